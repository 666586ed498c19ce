/*
 * Carries the inputs of a spoofing inquiry and converts them to and from protobuf bytes: whether
 * ARP spoofing is present, whether the user preselected, a scan type and a driver version.
 * Instances are immutable. copy, or newBuilder followed by Builder.build, produce changed
 * versions. The companion ADAPTER encodes the known fields in tag order and then the unknown
 * bytes, and decodes them back. Tags start at 2, so a tag 1 arriving on the wire is unknown here
 * and is kept in unknownFields.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * All four fields are nullable with null meaning absent; Boolean? lets an absent flag differ from
 * an explicit false, which is still encoded.
 */
class SpoofingInquiry(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val arp_spoofing_present: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val user_preselected: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val scan_type: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val driver_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY) : Message<SpoofingInquiry, SpoofingInquiry.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Every field and the unknown bytes are copied, so newBuilder().build() equals the original
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.arp_spoofing_present = arp_spoofing_present
    builder.user_preselected = user_preselected
    builder.scan_type = scan_type
    builder.driver_version = driver_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too, so messages that differ only in unrecognised fields are not
   * equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpoofingInquiry) return false
    if (unknownFields != other.unknownFields) return false
    if (arp_spoofing_present != other.arp_spoofing_present) return false
    if (user_preselected != other.user_preselected) return false
    if (scan_type != other.scan_type) return false
    if (driver_version != other.driver_version) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
   * field folds in as result * 37 plus its hash, or plus 0 when null; for a Boolean that hash is
   * 1231 for true and 1237 for false.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (arp_spoofing_present?.hashCode() ?: 0)
      result = result * 37 + (user_preselected?.hashCode() ?: 0)
      result = result * 37 + (scan_type?.hashCode() ?: 0)
      result = result * 37 + (driver_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so arp_spoofing_present = true and user_preselected = false with both
   * strings null print as SpoofingInquiry{arp_spoofing_present=true, user_preselected=false}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (arp_spoofing_present != null)
        result += "arp_spoofing_present=$arp_spoofing_present"
    if (user_preselected != null)
        result += "user_preselected=$user_preselected"
    if (scan_type != null)
        result += "scan_type=${sanitize(scan_type)}"
    if (driver_version != null)
        result += "driver_version=${sanitize(driver_version)}"
    return result.joinToString(prefix = "SpoofingInquiry{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing unknownFields = ByteString.EMPTY drops
   * the unrecognised bytes, which is what redact does.
   */
  fun copy(
    arp_spoofing_present: Boolean? = this.arp_spoofing_present,
    user_preselected: Boolean? = this.user_preselected,
    scan_type: String? = this.scan_type,
    driver_version: String? = this.driver_version,
    unknownFields: ByteString = this.unknownFields,
  ): SpoofingInquiry = SpoofingInquiry(
    arp_spoofing_present = arp_spoofing_present,
    user_preselected = user_preselected,
    scan_type = scan_type,
    driver_version = driver_version,
    unknownFields = unknownFields
  )

  /**
   * The fields are public for Java callers, and each setter returns the builder for chaining.
   */
  class Builder : Message.Builder<SpoofingInquiry, Builder>() {
    @JvmField
    var arp_spoofing_present: Boolean? = null

    @JvmField
    var user_preselected: Boolean? = null

    @JvmField
    var scan_type: String? = null

    @JvmField
    var driver_version: String? = null

    fun arp_spoofing_present(arp_spoofing_present: Boolean?): Builder {
      this.arp_spoofing_present = arp_spoofing_present
      return this
    }

    fun user_preselected(user_preselected: Boolean?): Builder {
      this.user_preselected = user_preselected
      return this
    }

    fun scan_type(scan_type: String?): Builder {
      this.scan_type = scan_type
      return this
    }

    fun driver_version(driver_version: String?): Builder {
      this.driver_version = driver_version
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copies in.
    public override fun build(): SpoofingInquiry = SpoofingInquiry(
      arp_spoofing_present = arp_spoofing_present,
      user_preselected = user_preselected,
      scan_type = scan_type,
      driver_version = driver_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SpoofingInquiry> = object : ProtoAdapter<SpoofingInquiry>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpoofingInquiry::class, 
      "type.googleapis.com/com.avast.analytics.netid.SpoofingInquiry", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must stay in step with encode. A null field adds 0. arp_spoofing_present = true adds
      // 2 bytes, one tag byte (tag 2, varint) and one value byte. user_preselected = false also
      // adds 2 bytes, because only null is skipped.
      public override fun encodedSize(`value`: SpoofingInquiry): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.arp_spoofing_present)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.user_preselected)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.scan_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.driver_version)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SpoofingInquiry) {
        // Fields are written in ascending tag order, and the unknown bytes come last.
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.arp_spoofing_present)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.user_preselected)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.scan_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.driver_version)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SpoofingInquiry {
        var arp_spoofing_present: Boolean? = null
        var user_preselected: Boolean? = null
        var scan_type: String? = null
        var driver_version: String? = null
        // A repeated tag overwrites the earlier value. Tag 1 and any tag above 5 are read by
        // readUnknownField and end up in the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> arp_spoofing_present = ProtoAdapter.BOOL.decode(reader)
            3 -> user_preselected = ProtoAdapter.BOOL.decode(reader)
            4 -> scan_type = ProtoAdapter.STRING.decode(reader)
            5 -> driver_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpoofingInquiry(
          arp_spoofing_present = arp_spoofing_present,
          user_preselected = user_preselected,
          scan_type = scan_type,
          driver_version = driver_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the flags and strings are kept unchanged.
      public override fun redact(`value`: SpoofingInquiry): SpoofingInquiry = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
