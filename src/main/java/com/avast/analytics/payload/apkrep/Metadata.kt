/*
 * Metadata is an immutable proto2 message that holds a timestamp, IP bytes, a geo-IP country
 * string, SDK key bytes and a scan type, and it is read and written through Wire. A Builder
 * collects field values, and build() turns them into an instance that also carries any buffered
 * unknown fields. newBuilder() and copy() go the other way, from an instance back to editable
 * values. The shared ADAPTER writes tags 1 to 5 and then the raw unknown-field bytes. On decode it
 * keeps unrecognised tags in unknownFields, so a decode followed by an encode preserves them.
 */
package com.avast.analytics.payload.apkrep

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Metadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val ip: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val geo_ip_country: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sdk_key: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.apkrep.Metadata${'$'}ScanType#ADAPTER"
  )
  @JvmField
  val scan_type: ScanType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Wire values run from 0 to 3. UNSPECIFIED (0) is the identity value passed to the EnumAdapter
   * below.
   */
  enum class ScanType(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    SCAN_ON_INSTALL(1),
    SCAN_ON_DEMAND(2),
    SCAN_ON_DEMAND_MULTI(3),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ScanType> = object : EnumAdapter<ScanType>(ScanType::class, Syntax.PROTO_2, UNSPECIFIED) {
        override fun fromValue(`value`: Int): ScanType? = ScanType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ScanType? = when (value) {
        0 -> UNSPECIFIED
        1 -> SCAN_ON_INSTALL
        2 -> SCAN_ON_DEMAND
        3 -> SCAN_ON_DEMAND_MULTI
        else -> null
      }
    }
  }

  /**
   * All fields and the unknown fields are copied, so calling build() on an unchanged builder
   * returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp = timestamp
    builder.ip = ip
    builder.geo_ip_country = geo_ip_country
    builder.sdk_key = sdk_key
    builder.scan_type = scan_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages that differ only in unrecognised tags are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (ip != other.ip) return false
    if (geo_ip_country != other.geo_ip_country) return false
    if (sdk_key != other.sdk_key) return false
    if (scan_type != other.scan_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. If the combined hash really is 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (ip?.hashCode() ?: 0)
      result = result * 37 + (geo_ip_country?.hashCode() ?: 0)
      result = result * 37 + (sdk_key?.hashCode() ?: 0)
      result = result * 37 + (scan_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. For example, a message with only timestamp 5 prints
   * "Metadata{timestamp=5}". The country string is passed through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (ip != null) result += """ip=$ip"""
    if (geo_ip_country != null) result += """geo_ip_country=${sanitize(geo_ip_country)}"""
    if (sdk_key != null) result += """sdk_key=$sdk_key"""
    if (scan_type != null) result += """scan_type=$scan_type"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the arguments that are passed change.
   */
  fun copy(
    timestamp: Long? = this.timestamp,
    ip: ByteString? = this.ip,
    geo_ip_country: String? = this.geo_ip_country,
    sdk_key: ByteString? = this.sdk_key,
    scan_type: ScanType? = this.scan_type,
    unknownFields: ByteString = this.unknownFields,
  )
      = Metadata(timestamp, ip, geo_ip_country, sdk_key, scan_type, unknownFields)

  /**
   * The builder is mutable, and each setter returns the builder so calls can be chained.
   */
  class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    var timestamp: Long? = null

    @JvmField
    var ip: ByteString? = null

    @JvmField
    var geo_ip_country: String? = null

    @JvmField
    var sdk_key: ByteString? = null

    @JvmField
    var scan_type: ScanType? = null

    fun timestamp(timestamp: Long?): Builder = apply {
      this.timestamp = timestamp
    }

    fun ip(ip: ByteString?): Builder = apply {
      this.ip = ip
    }

    fun geo_ip_country(geo_ip_country: String?): Builder = apply {
      this.geo_ip_country = geo_ip_country
    }

    fun sdk_key(sdk_key: ByteString?): Builder = apply {
      this.sdk_key = sdk_key
    }

    fun scan_type(scan_type: ScanType?): Builder = apply {
      this.scan_type = scan_type
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, for example by
    // newBuilder().
    override fun build(): Metadata = Metadata(
      timestamp = timestamp,
      ip = ip,
      geo_ip_country = geo_ip_country,
      sdk_key = sdk_key,
      scan_type = scan_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metadata::class, 
      "type.googleapis.com/com.avast.rep.apk.proto.Metadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes that encode() writes. Null fields add 0, and the
      // unknown-field bytes are counted at their raw size.
      override fun encodedSize(`value`: Metadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.geo_ip_country)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.sdk_key)
        size += ScanType.ADAPTER.encodedSizeWithTag(5, value.scan_type)
        return size
      }

      // Known fields are written in tag order 1 to 5, and then the unknown bytes are appended
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: Metadata) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.geo_ip_country)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.sdk_key)
        ScanType.ADAPTER.encodeWithTag(writer, 5, value.scan_type)
        writer.writeBytes(value.unknownFields)
      }

      // Tags are processed as they arrive. If a tag repeats, the later value overwrites the
      // earlier one.
      override fun decode(reader: ProtoReader): Metadata {
        var timestamp: Long? = null
        var ip: ByteString? = null
        var geo_ip_country: String? = null
        var sdk_key: ByteString? = null
        var scan_type: ScanType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> ip = ProtoAdapter.BYTES.decode(reader)
            3 -> geo_ip_country = ProtoAdapter.STRING.decode(reader)
            4 -> sdk_key = ProtoAdapter.BYTES.decode(reader)
            // An unrecognised scan number, such as 7, leaves scan_type null but is saved as a
            // varint unknown field under tag 5, so re-encoding keeps it.
            5 -> try {
              scan_type = ScanType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Metadata(
          timestamp = timestamp,
          ip = ip,
          geo_ip_country = geo_ip_country,
          sdk_key = sdk_key,
          scan_type = scan_type,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown fields and keeps every declared field.
      override fun redact(`value`: Metadata): Metadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
