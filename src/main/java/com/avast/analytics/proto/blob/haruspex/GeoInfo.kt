/*
 * Pairs an IP address string with the country and continent for it as an immutable Wire protobuf
 * message, along with a Builder and a ProtoAdapter. Decode reads tags 1 to 3 into locals and
 * constructs a GeoInfo, while encode and encodedSize write the same three tags in order followed
 * by any unrecognized bytes. Unknown bytes are carried through newBuilder, copy and build, so
 * re-encoding does not lose tags this class does not know.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * All three properties are nullable; null means absent on the wire and nothing is emitted for it.
 */
class GeoInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ip: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val continent: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GeoInfo, GeoInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the unknown bytes as well as the three fields, so build() on the untouched result
   * equals this message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ip = ip
    builder.country = country
    builder.continent = continent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in the comparison, so messages differing only in unrecognized tags are
   * not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeoInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (ip != other.ip) return false
    if (country != other.country) return false
    if (continent != other.continent) return false
    return true
  }

  /**
   * A cached 0 means not yet computed. Example with only ip set: result = unknownFields hash, then
   * result*37 + ip hash, then two more steps of result*37 + 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ip?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (continent?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out entirely, so a GeoInfo with only country set prints
   * GeoInfo{country=...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (ip != null) result += """ip=${sanitize(ip)}"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (continent != null) result += """continent=${sanitize(continent)}"""
    return result.joinToString(prefix = "GeoInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ip: String? = this.ip,
    country: String? = this.country,
    continent: String? = this.continent,
    unknownFields: ByteString = this.unknownFields
  ): GeoInfo = GeoInfo(ip, country, continent, unknownFields)

  public class Builder : Message.Builder<GeoInfo, Builder>() {
    @JvmField
    public var ip: String? = null

    @JvmField
    public var country: String? = null

    @JvmField
    public var continent: String? = null

    public fun ip(ip: String?): Builder = apply {
      this.ip = ip
    }

    public fun country(country: String?): Builder = apply {
      this.country = country
    }

    public fun continent(continent: String?): Builder = apply {
      this.continent = continent
    }

    // Fields the caller never set stay null and are not encoded later.
    public override fun build(): GeoInfo = GeoInfo(
        ip = ip,
        country = country,
        continent = continent,
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GeoInfo> = object : ProtoAdapter<GeoInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      GeoInfo::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.GeoInfo",
      Syntax.PROTO_2,
      null
    ) {
      // Has to agree with encode byte for byte. For example, continent "EU" under tag 3 adds 1 key
      // byte, 1 length byte and 2 character bytes for 4 in total, while null fields add nothing.
      public override fun encodedSize(value: GeoInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.continent)
        return size
      }

      // The unknown bytes are written after the known tags, matching the size counted in
      // encodedSize.
      public override fun encode(writer: ProtoWriter, value: GeoInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.continent)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GeoInfo {
        var ip: String? = null
        var country: String? = null
        var continent: String? = null
        // A repeated tag keeps its last value. Tags other than 1 to 3 are stored through
        // readUnknownField and returned by forEachTag as the message's unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ip = ProtoAdapter.STRING.decode(reader)
            2 -> country = ProtoAdapter.STRING.decode(reader)
            3 -> continent = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GeoInfo(
          ip = ip,
          country = country,
          continent = continent,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, while ip, country and continent are kept unchanged.
      public override fun redact(value: GeoInfo): GeoInfo = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
