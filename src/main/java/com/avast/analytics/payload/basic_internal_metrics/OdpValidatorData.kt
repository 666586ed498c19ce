/*
 * Holds one protobuf message of twelve optional fields and converts it to and from the protobuf
 * wire format through the Wire library. The fields are strings, unsigned 64-bit numbers kept as
 * Long, and lists of strings. Instances are immutable: values arrive through the constructor,
 * copy, the nested Builder or ADAPTER.decode, and the constructor passes all five lists through
 * immutableCopyOf. ADAPTER is the codec: encodedSize and encode walk the fields in tag order and
 * append unrecognised bytes last, while decode rebuilds an instance and collects those bytes.
 * newBuilder and Builder.build carry the unrecognised bytes along, so reading, editing and writing
 * a message keeps fields this class does not map.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Scalar fields are constructor properties, while the five list parameters are only arguments that
 * become the fields declared in the body. Tags run from 1 to 13 with 5 unused, so a tag-5 field in
 * the input ends up in unknownFields. unknownFields holds the raw wire bytes of every tag this
 * class does not map.
 */
class OdpValidatorData(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  @JvmField
  public val sha256: String? = null,
  detection_names_before_rescan: List<String> = emptyList(),
  detection_names_after_rescan: List<String> = emptyList(),
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
  @JvmField
  public val sorting_flag: Long? = null,
  filetype_big: List<String> = emptyList(),
  filetype_fine: List<String> = emptyList(),
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
  @JvmField
  public val time_frame: Long? = null,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
  @JvmField
  public val relative_date: String? = null,
  detections_creators_names: List<String> = emptyList(),
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
  @JvmField
  public val product_code: String? = null,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
  @JvmField
  public val product_variant: String? = null,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
  @JvmField
  public val geo_country: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OdpValidatorData, OdpValidatorData.Builder>(ADAPTER, unknownFields) {
  /**
   * Stored through immutableCopyOf, which copies the caller's list into a read-only one and
   * rejects null elements, naming this field in the error. Later changes to the list the caller
   * passed do not show here. The same holds for the four list fields below.
   */
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
  @JvmField
  public val detection_names_before_rescan: List<String> =
      immutableCopyOf("detection_names_before_rescan", detection_names_before_rescan)

  /**
   * Each element goes on the wire as its own length-delimited tag-3 record, because proto2 strings
   * cannot be packed.
   */
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
  @JvmField
  public val detection_names_after_rescan: List<String> =
      immutableCopyOf("detection_names_after_rescan", detection_names_after_rescan)

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 6)
  @JvmField
  public val filetype_big: List<String> = immutableCopyOf("filetype_big", filetype_big)

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 7)
  @JvmField
  public val filetype_fine: List<String> = immutableCopyOf("filetype_fine", filetype_fine)

  /**
   * Tag 10 is the last repeated field; tags 11 to 13 are singular strings held in the constructor
   * properties.
   */
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 10)
  @JvmField
  public val detections_creators_names: List<String> =
      immutableCopyOf("detections_creators_names", detections_creators_names)

  /**
   * Copies every field and the unknown bytes into a fresh Builder. The lists are handed over by
   * reference, which does no harm because they are read-only, and build copies them again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.detection_names_before_rescan = detection_names_before_rescan
    builder.detection_names_after_rescan = detection_names_after_rescan
    builder.sorting_flag = sorting_flag
    builder.filetype_big = filetype_big
    builder.filetype_fine = filetype_fine
    builder.time_frame = time_frame
    builder.relative_date = relative_date
    builder.detections_creators_names = detections_creators_names
    builder.product_code = product_code
    builder.product_variant = product_variant
    builder.geo_country = geo_country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with the same known fields but different
   * unrecognised wire data are not equal. Lists compare element by element, in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OdpValidatorData) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (detection_names_before_rescan != other.detection_names_before_rescan) return false
    if (detection_names_after_rescan != other.detection_names_after_rescan) return false
    if (sorting_flag != other.sorting_flag) return false
    if (filetype_big != other.filetype_big) return false
    if (filetype_fine != other.filetype_fine) return false
    if (time_frame != other.time_frame) return false
    if (relative_date != other.relative_date) return false
    if (detections_creators_names != other.detections_creators_names) return false
    if (product_code != other.product_code) return false
    if (product_variant != other.product_variant) return false
    if (geo_country != other.geo_country) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field and uses 0 to mean not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
   * adds the next field, and a null counts as 0. If the unknown-bytes hash is h and sha256 is
   * null, the value after the second step is 37h. The order of the steps is part of the result, so
   * reordering them changes every hash.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + detection_names_before_rescan.hashCode()
      result = result * 37 + detection_names_after_rescan.hashCode()
      result = result * 37 + (sorting_flag?.hashCode() ?: 0)
      result = result * 37 + filetype_big.hashCode()
      result = result * 37 + filetype_fine.hashCode()
      result = result * 37 + (time_frame?.hashCode() ?: 0)
      result = result * 37 + (relative_date?.hashCode() ?: 0)
      result = result * 37 + detections_creators_names.hashCode()
      result = result * 37 + (product_code?.hashCode() ?: 0)
      result = result * 37 + (product_variant?.hashCode() ?: 0)
      result = result * 37 + (geo_country?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set and leaves out null scalars and empty lists. Strings go through
   * sanitize and numbers print as they are. With sha256 "ab" and sorting_flag 5 the output is
   * OdpValidatorData{sha256=ab, sorting_flag=5}. Unknown bytes are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (detection_names_before_rescan.isNotEmpty()) result +=
        """detection_names_before_rescan=${sanitize(detection_names_before_rescan)}"""
    if (detection_names_after_rescan.isNotEmpty()) result +=
        """detection_names_after_rescan=${sanitize(detection_names_after_rescan)}"""
    if (sorting_flag != null) result += """sorting_flag=$sorting_flag"""
    if (filetype_big.isNotEmpty()) result += """filetype_big=${sanitize(filetype_big)}"""
    if (filetype_fine.isNotEmpty()) result += """filetype_fine=${sanitize(filetype_fine)}"""
    if (time_frame != null) result += """time_frame=$time_frame"""
    if (relative_date != null) result += """relative_date=${sanitize(relative_date)}"""
    if (detections_creators_names.isNotEmpty()) result +=
        """detections_creators_names=${sanitize(detections_creators_names)}"""
    if (product_code != null) result += """product_code=${sanitize(product_code)}"""
    if (product_variant != null) result += """product_variant=${sanitize(product_variant)}"""
    if (geo_country != null) result += """geo_country=${sanitize(geo_country)}"""
    return result.joinToString(prefix = "OdpValidatorData{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes. The result is
   * built through the constructor, so any new lists are copied and checked again.
   */
  public fun copy(
    sha256: String? = this.sha256,
    detection_names_before_rescan: List<String> = this.detection_names_before_rescan,
    detection_names_after_rescan: List<String> = this.detection_names_after_rescan,
    sorting_flag: Long? = this.sorting_flag,
    filetype_big: List<String> = this.filetype_big,
    filetype_fine: List<String> = this.filetype_fine,
    time_frame: Long? = this.time_frame,
    relative_date: String? = this.relative_date,
    detections_creators_names: List<String> = this.detections_creators_names,
    product_code: String? = this.product_code,
    product_variant: String? = this.product_variant,
    geo_country: String? = this.geo_country,
    unknownFields: ByteString = this.unknownFields,
  ): OdpValidatorData = OdpValidatorData(sha256, detection_names_before_rescan,
      detection_names_after_rescan, sorting_flag, filetype_big, filetype_fine, time_frame,
      relative_date, detections_creators_names, product_code, product_variant, geo_country,
      unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers who assemble a message step by step. Its
   * fields are public, so callers can assign them directly and skip the null-element check that
   * the list setters make; build still goes through the constructor's copy.
   */
  public class Builder : Message.Builder<OdpValidatorData, Builder>() {
    @JvmField
    public var sha256: String? = null

    @JvmField
    public var detection_names_before_rescan: List<String> = listOf()

    @JvmField
    public var detection_names_after_rescan: List<String> = listOf()

    @JvmField
    public var sorting_flag: Long? = null

    @JvmField
    public var filetype_big: List<String> = listOf()

    @JvmField
    public var filetype_fine: List<String> = listOf()

    @JvmField
    public var time_frame: Long? = null

    @JvmField
    public var relative_date: String? = null

    @JvmField
    public var detections_creators_names: List<String> = listOf()

    @JvmField
    public var product_code: String? = null

    @JvmField
    public var product_variant: String? = null

    @JvmField
    public var geo_country: String? = null

    // Each setter returns the builder itself so calls can be chained, as in
    // Builder().sha256(x).sorting_flag(1).build().
    public fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    // checkElementsNotNull fails at once on a null element instead of at build time. The list is
    // stored without a copy, so changes made to it before build are picked up.
    public fun detection_names_before_rescan(detection_names_before_rescan: List<String>):
        Builder {
      checkElementsNotNull(detection_names_before_rescan)
      this.detection_names_before_rescan = detection_names_before_rescan
      return this
    }

    public fun detection_names_after_rescan(detection_names_after_rescan: List<String>): Builder {
      checkElementsNotNull(detection_names_after_rescan)
      this.detection_names_after_rescan = detection_names_after_rescan
      return this
    }

    public fun sorting_flag(sorting_flag: Long?): Builder {
      this.sorting_flag = sorting_flag
      return this
    }

    public fun filetype_big(filetype_big: List<String>): Builder {
      checkElementsNotNull(filetype_big)
      this.filetype_big = filetype_big
      return this
    }

    public fun filetype_fine(filetype_fine: List<String>): Builder {
      checkElementsNotNull(filetype_fine)
      this.filetype_fine = filetype_fine
      return this
    }

    public fun time_frame(time_frame: Long?): Builder {
      this.time_frame = time_frame
      return this
    }

    public fun relative_date(relative_date: String?): Builder {
      this.relative_date = relative_date
      return this
    }

    public fun detections_creators_names(detections_creators_names: List<String>): Builder {
      checkElementsNotNull(detections_creators_names)
      this.detections_creators_names = detections_creators_names
      return this
    }

    public fun product_code(product_code: String?): Builder {
      this.product_code = product_code
      return this
    }

    public fun product_variant(product_variant: String?): Builder {
      this.product_variant = product_variant
      return this
    }

    public fun geo_country(geo_country: String?): Builder {
      this.geo_country = geo_country
      return this
    }

    // Turns the current values into a message. buildUnknownFields supplies any bytes added through
    // addUnknownFields, such as those that newBuilder copies in.
    public override fun build(): OdpValidatorData = OdpValidatorData(
      sha256 = sha256,
      detection_names_before_rescan = detection_names_before_rescan,
      detection_names_after_rescan = detection_names_after_rescan,
      sorting_flag = sorting_flag,
      filetype_big = filetype_big,
      filetype_fine = filetype_fine,
      time_frame = time_frame,
      relative_date = relative_date,
      detections_creators_names = detections_creators_names,
      product_code = product_code,
      product_variant = product_variant,
      geo_country = geo_country,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Encodes the message as a length-delimited record in proto2 syntax. The type URL is the name
     * used when the message is packed into google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OdpValidatorData> = object :
        ProtoAdapter<OdpValidatorData>(FieldEncoding.LENGTH_DELIMITED, OdpValidatorData::class,
        "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.OdpValidatorData",
        Syntax.PROTO_2, null) {
      // Must total exactly the bytes that encode writes, because an enclosing message uses this
      // number as the length prefix. Null scalars and empty lists add 0. For example, a
      // 64-character sha256 costs 1 tag byte, 1 length byte and 64 content bytes, 66 in all, and a
      // sorting_flag of 300 costs 1 tag byte plus a 2-byte varint.
      public override fun encodedSize(`value`: OdpValidatorData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
            value.detection_names_before_rescan)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
            value.detection_names_after_rescan)
        // A uint64 held in a signed Long: values above Long.MAX_VALUE appear as negative numbers
        // and take the full ten varint bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.sorting_flag)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.filetype_big)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.filetype_fine)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.time_frame)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.relative_date)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10,
            value.detections_creators_names)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.product_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.product_variant)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.geo_country)
        return size
      }

      // Writes the fields in tag order and skips nulls and empty lists. It then appends the
      // unknown bytes unchanged, so data read with unrecognised tags is written back out.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: OdpValidatorData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.detection_names_before_rescan)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.detection_names_after_rescan)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.sorting_flag)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.filetype_big)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.filetype_fine)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.time_frame)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.relative_date)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.detections_creators_names)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.product_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.product_variant)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.geo_country)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every scalar at null and every list empty, so a field missing from the input
      // decodes to the same default the constructor uses.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): OdpValidatorData {
        var sha256: String? = null
        val detection_names_before_rescan = mutableListOf<String>()
        val detection_names_after_rescan = mutableListOf<String>()
        var sorting_flag: Long? = null
        val filetype_big = mutableListOf<String>()
        val filetype_fine = mutableListOf<String>()
        var time_frame: Long? = null
        var relative_date: String? = null
        val detections_creators_names = mutableListOf<String>()
        var product_code: String? = null
        var product_variant: String? = null
        var geo_country: String? = null
        // forEachTag runs the block once for each field read and returns the bytes of the fields
        // handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular field appears more than once, the last value read wins.
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            // Repeated fields append in wire order, so the order of elements survives a round
            // trip.
            2 -> detection_names_before_rescan.add(ProtoAdapter.STRING.decode(reader))
            3 -> detection_names_after_rescan.add(ProtoAdapter.STRING.decode(reader))
            4 -> sorting_flag = ProtoAdapter.UINT64.decode(reader)
            6 -> filetype_big.add(ProtoAdapter.STRING.decode(reader))
            7 -> filetype_fine.add(ProtoAdapter.STRING.decode(reader))
            8 -> time_frame = ProtoAdapter.UINT64.decode(reader)
            9 -> relative_date = ProtoAdapter.STRING.decode(reader)
            10 -> detections_creators_names.add(ProtoAdapter.STRING.decode(reader))
            11 -> product_code = ProtoAdapter.STRING.decode(reader)
            12 -> product_variant = ProtoAdapter.STRING.decode(reader)
            13 -> geo_country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists go to the constructor, which copies them into read-only lists.
        return OdpValidatorData(
          sha256 = sha256,
          detection_names_before_rescan = detection_names_before_rescan,
          detection_names_after_rescan = detection_names_after_rescan,
          sorting_flag = sorting_flag,
          filetype_big = filetype_big,
          filetype_fine = filetype_fine,
          time_frame = time_frame,
          relative_date = relative_date,
          detections_creators_names = detections_creators_names,
          product_code = product_code,
          product_variant = product_variant,
          geo_country = geo_country,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so redaction keeps every known value and drops only
      // the unknown bytes.
      public override fun redact(`value`: OdpValidatorData): OdpValidatorData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number used when the message is serialized with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
