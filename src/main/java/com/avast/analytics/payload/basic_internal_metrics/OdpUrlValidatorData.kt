/*
 * Holds one protobuf (proto2) message with eight optional scalar fields and one repeated string
 * list, and converts it to and from the wire format through the Wire library. Instances are
 * immutable. To change one, call copy(), or call newBuilder(), which fills a mutable Builder from
 * the current values; its build() then makes a new instance. The companion ADAPTER computes
 * encoded size, encodes, decodes and redacts, and encodedSize must count exactly the fields encode
 * writes. Fields read with unrecognised tags are kept as unknownFields and written back unchanged
 * on encode.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property maps to the protobuf tag in its WireField annotation, and null means the field is
 * absent. detection_names is a plain constructor parameter rather than a property so that the
 * class body can store a copy of it.
 */
class OdpUrlValidatorData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  detection_names: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val detections_creator_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val sorting_flag: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val time_frame: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val relative_date: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val product_code: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val product_variant: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val geo_country: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OdpUrlValidatorData, OdpUrlValidatorData.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 2 is declared in the body, not the constructor, so immutableCopyOf can run on the
   * incoming list. Later changes to the caller's list, such as the mutable list built in decode,
   * do not reach this message.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

  /**
   * The builder receives the same immutable detection_names list, so Builder.detection_names()
   * replaces the list rather than editing it. The retained unknown bytes are carried over too, so
   * a rebuilt message re-encodes them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.detection_names = detection_names
    builder.detections_creator_name = detections_creator_name
    builder.sorting_flag = sorting_flag
    builder.time_frame = time_frame
    builder.relative_date = relative_date
    builder.product_code = product_code
    builder.product_variant = product_variant
    builder.geo_country = geo_country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * retained unknown bytes are not equal. Lists compare element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OdpUrlValidatorData) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (detection_names != other.detection_names) return false
    if (detections_creator_name != other.detections_creator_name) return false
    if (sorting_flag != other.sorting_flag) return false
    if (time_frame != other.time_frame) return false
    if (relative_date != other.relative_date) return false
    if (product_code != other.product_code) return false
    if (product_variant != other.product_variant) return false
    if (geo_country != other.geo_country) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies the running
   * value by 37 and adds the next field's hash, with null adding 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + detection_names.hashCode()
      result = result * 37 + (detections_creator_name?.hashCode() ?: 0)
      result = result * 37 + (sorting_flag?.hashCode() ?: 0)
      result = result * 37 + (time_frame?.hashCode() ?: 0)
      result = result * 37 + (relative_date?.hashCode() ?: 0)
      result = result * 37 + (product_code?.hashCode() ?: 0)
      result = result * 37 + (product_variant?.hashCode() ?: 0)
      result = result * 37 + (geo_country?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty detection_names are left out, strings pass through sanitize, and
   * numbers print as they are. For example, time_frame=60 and product_code=5 with nothing else set
   * gives "OdpUrlValidatorData{time_frame=60, product_code=5}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=${sanitize(url)}"""
    if (detection_names.isNotEmpty()) result +=
        """detection_names=${sanitize(detection_names)}"""
    if (detections_creator_name != null) result +=
        """detections_creator_name=${sanitize(detections_creator_name)}"""
    if (sorting_flag != null) result += """sorting_flag=$sorting_flag"""
    if (time_frame != null) result += """time_frame=$time_frame"""
    if (relative_date != null) result += """relative_date=${sanitize(relative_date)}"""
    if (product_code != null) result += """product_code=$product_code"""
    if (product_variant != null) result += """product_variant=$product_variant"""
    if (geo_country != null) result += """geo_country=${sanitize(geo_country)}"""
    return result.joinToString(prefix = "OdpUrlValidatorData{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the primary constructor, so detection_names is copied again and a mutable list
   * passed here cannot change the result afterwards.
   */
  fun copy(
    url: String? = this.url,
    detection_names: List<String> = this.detection_names,
    detections_creator_name: String? = this.detections_creator_name,
    sorting_flag: Long? = this.sorting_flag,
    time_frame: Long? = this.time_frame,
    relative_date: String? = this.relative_date,
    product_code: Long? = this.product_code,
    product_variant: Long? = this.product_variant,
    geo_country: String? = this.geo_country,
    unknownFields: ByteString = this.unknownFields
  ): OdpUrlValidatorData = OdpUrlValidatorData(url, detection_names, detections_creator_name,
      sorting_flag, time_frame, relative_date, product_code, product_variant, geo_country,
      unknownFields)

  class Builder : Message.Builder<OdpUrlValidatorData, Builder>() {
    @JvmField
    var url: String? = null

    @JvmField
    var detection_names: List<String> = emptyList()

    @JvmField
    var detections_creator_name: String? = null

    @JvmField
    var sorting_flag: Long? = null

    @JvmField
    var time_frame: Long? = null

    @JvmField
    var relative_date: String? = null

    @JvmField
    var product_code: Long? = null

    @JvmField
    var product_variant: Long? = null

    @JvmField
    var geo_country: String? = null

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    // Rejects a list holding null elements, which Java callers can pass despite the Kotlin type;
    // the list is stored as given and only copied in build().
    fun detection_names(detection_names: List<String>): Builder {
      checkElementsNotNull(detection_names)
      this.detection_names = detection_names
      return this
    }

    fun detections_creator_name(detections_creator_name: String?): Builder {
      this.detections_creator_name = detections_creator_name
      return this
    }

    fun sorting_flag(sorting_flag: Long?): Builder {
      this.sorting_flag = sorting_flag
      return this
    }

    fun time_frame(time_frame: Long?): Builder {
      this.time_frame = time_frame
      return this
    }

    fun relative_date(relative_date: String?): Builder {
      this.relative_date = relative_date
      return this
    }

    fun product_code(product_code: Long?): Builder {
      this.product_code = product_code
      return this
    }

    fun product_variant(product_variant: Long?): Builder {
      this.product_variant = product_variant
      return this
    }

    fun geo_country(geo_country: String?): Builder {
      this.geo_country = geo_country
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder().
    override fun build(): OdpUrlValidatorData = OdpUrlValidatorData(
      url = url,
      detection_names = detection_names,
      detections_creator_name = detections_creator_name,
      sorting_flag = sorting_flag,
      time_frame = time_frame,
      relative_date = relative_date,
      product_code = product_code,
      product_variant = product_variant,
      geo_country = geo_country,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixed serialization version for the Serializable support Message provides.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * A single shared adapter used for every encode, decode and size call on this type, with
     * messages framed as length-delimited proto2 data.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OdpUrlValidatorData> = object :
        ProtoAdapter<OdpUrlValidatorData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OdpUrlValidatorData::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.OdpUrlValidatorData",
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. For example,
      // url "ab" costs 4 bytes: one key byte ((1 << 3) | 2 = 10), one length byte and two data
      // bytes, and sorting_flag 300 costs 3 bytes: one key byte plus a two-byte varint.
      override fun encodedSize(value: OdpUrlValidatorData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.detection_names)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detections_creator_name)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.sorting_flag)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.time_frame)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.relative_date)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.product_code)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.product_variant)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.geo_country)
        return size
      }

      // Known fields are written in tag order, then the retained unknown bytes. Each
      // detection_names element becomes its own tag-2 record, because strings cannot be packed,
      // and null fields write nothing.
      override fun encode(writer: ProtoWriter, value: OdpUrlValidatorData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.detection_names)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detections_creator_name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.sorting_flag)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.time_frame)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.relative_date)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.product_code)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.product_variant)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.geo_country)
        writer.writeBytes(value.unknownFields)
      }

      // Every non-repeated field starts null and keeps the value of its last occurrence if a tag
      // repeats in the input. Tag 2 appends instead, so the list order follows the order in the
      // bytes.
      override fun decode(reader: ProtoReader): OdpUrlValidatorData {
        var url: String? = null
        val detection_names = mutableListOf<String>()
        var detections_creator_name: String? = null
        var sorting_flag: Long? = null
        var time_frame: Long? = null
        var relative_date: String? = null
        var product_code: Long? = null
        var product_variant: Long? = null
        var geo_country: String? = null
        // forEachTag reads until the end of this message and returns the bytes saved by
        // readUnknownField for tags outside 1 to 9, so unknown fields survive a decode and
        // re-encode round trip.
        val unknownFields = reader.forEachTag { tag: Int -> when (tag) {
          1 -> url = ProtoAdapter.STRING.decode(reader)
          2 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
          3 -> detections_creator_name = ProtoAdapter.STRING.decode(reader)
          4 -> sorting_flag = ProtoAdapter.UINT64.decode(reader)
          5 -> time_frame = ProtoAdapter.UINT64.decode(reader)
          6 -> relative_date = ProtoAdapter.STRING.decode(reader)
          7 -> product_code = ProtoAdapter.UINT64.decode(reader)
          8 -> product_variant = ProtoAdapter.UINT64.decode(reader)
          9 -> geo_country = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        // The mutable list is handed to the constructor, which keeps an immutable copy, so later
        // changes to the local list do not affect the message.
        return OdpUrlValidatorData(
          url = url,
          detection_names = detection_names,
          detections_creator_name = detections_creator_name,
          sorting_flag = sorting_flag,
          time_frame = time_frame,
          relative_date = relative_date,
          product_code = product_code,
          product_variant = product_variant,
          geo_country = geo_country,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the retained unknown bytes are dropped and
      // all known values stay in the copy.
      override fun redact(value: OdpUrlValidatorData): OdpUrlValidatorData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
