/*
 * Defines an immutable proto2 record of campaign timing values, a messaging id and a caching flag,
 * with its Wire binary codec. A Builder or the copy function produces instances, and the companion
 * ADAPTER converts them to and from bytes. Every field is nullable, and null means the field is
 * absent on the wire. Tags not known here are kept as raw unknownFields bytes. Those bytes are
 * written back after the known fields, so data from unrecognised tags survives a decode and
 * re-encode round trip.
 */
package com.avast.analytics.proto.blob.campaignstracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Tag numbers do not follow declaration order: from_request_to_shown_time is declared fifth but
 * uses tag 8, and tag 5 is absent, so a tag-5 field read from the wire lands in unknownFields.
 */
class CampaignMeasurement(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val offers_loading_time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val loading_data_from_filesystem_time: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val content_transformation_time: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val creating_webview_time: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val from_request_to_shown_time: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val messaging_id_value: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val resource_caching_enabled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CampaignMeasurement, CampaignMeasurement.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field and the unknown bytes, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.offers_loading_time = offers_loading_time
    builder.loading_data_from_filesystem_time = loading_data_from_filesystem_time
    builder.content_transformation_time = content_transformation_time
    builder.creating_webview_time = creating_webview_time
    builder.from_request_to_shown_time = from_request_to_shown_time
    builder.messaging_id_value = messaging_id_value
    builder.resource_caching_enabled = resource_caching_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known values but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CampaignMeasurement) return false
    if (unknownFields != other.unknownFields) return false
    if (offers_loading_time != other.offers_loading_time) return false
    if (loading_data_from_filesystem_time != other.loading_data_from_filesystem_time) return false
    if (content_transformation_time != other.content_transformation_time) return false
    if (creating_webview_time != other.creating_webview_time) return false
    if (from_request_to_shown_time != other.from_request_to_shown_time) return false
    if (messaging_id_value != other.messaging_id_value) return false
    if (resource_caching_enabled != other.resource_caching_enabled) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed; a message
   * whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
   * field hash, or 0 when the field is null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (offers_loading_time?.hashCode() ?: 0)
      result = result * 37 + (loading_data_from_filesystem_time?.hashCode() ?: 0)
      result = result * 37 + (content_transformation_time?.hashCode() ?: 0)
      result = result * 37 + (creating_webview_time?.hashCode() ?: 0)
      result = result * 37 + (from_request_to_shown_time?.hashCode() ?: 0)
      result = result * 37 + (messaging_id_value?.hashCode() ?: 0)
      result = result * 37 + (resource_caching_enabled?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with no fields set prints as CampaignMeasurement{}; the
   * string value is passed through sanitize before it is embedded.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (offers_loading_time != null) result += """offers_loading_time=$offers_loading_time"""
    if (loading_data_from_filesystem_time != null) result +=
        """loading_data_from_filesystem_time=$loading_data_from_filesystem_time"""
    if (content_transformation_time != null) result +=
        """content_transformation_time=$content_transformation_time"""
    if (creating_webview_time != null) result += """creating_webview_time=$creating_webview_time"""
    if (from_request_to_shown_time != null) result +=
        """from_request_to_shown_time=$from_request_to_shown_time"""
    if (messaging_id_value != null) result += """messaging_id_value=${sanitize(messaging_id_value)}"""
    if (resource_caching_enabled != null) result +=
        """resource_caching_enabled=$resource_caching_enabled"""
    return result.joinToString(prefix = "CampaignMeasurement{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, so only the named ones change; passing null
   * explicitly clears a field.
   */
  fun copy(
    offers_loading_time: Long? = this.offers_loading_time,
    loading_data_from_filesystem_time: Long? = this.loading_data_from_filesystem_time,
    content_transformation_time: Long? = this.content_transformation_time,
    creating_webview_time: Long? = this.creating_webview_time,
    from_request_to_shown_time: Long? = this.from_request_to_shown_time,
    messaging_id_value: String? = this.messaging_id_value,
    resource_caching_enabled: Boolean? = this.resource_caching_enabled,
    unknownFields: ByteString = this.unknownFields
  ): CampaignMeasurement = CampaignMeasurement(offers_loading_time, loading_data_from_filesystem_time,
      content_transformation_time, creating_webview_time, from_request_to_shown_time,
      messaging_id_value, resource_caching_enabled, unknownFields)

  /**
   * Mutable staging area for a message; public JvmField vars let Java code assign fields directly,
   * and each setter returns the builder for chaining.
   */
  class Builder : Message.Builder<CampaignMeasurement, Builder>() {
    @JvmField
    var offers_loading_time: Long? = null

    @JvmField
    var loading_data_from_filesystem_time: Long? = null

    @JvmField
    var content_transformation_time: Long? = null

    @JvmField
    var creating_webview_time: Long? = null

    @JvmField
    var from_request_to_shown_time: Long? = null

    @JvmField
    var messaging_id_value: String? = null

    @JvmField
    var resource_caching_enabled: Boolean? = null

    fun offers_loading_time(offers_loading_time: Long?): Builder {
      this.offers_loading_time = offers_loading_time
      return this
    }

    fun loading_data_from_filesystem_time(loading_data_from_filesystem_time: Long?): Builder {
      this.loading_data_from_filesystem_time = loading_data_from_filesystem_time
      return this
    }

    fun content_transformation_time(content_transformation_time: Long?): Builder {
      this.content_transformation_time = content_transformation_time
      return this
    }

    fun creating_webview_time(creating_webview_time: Long?): Builder {
      this.creating_webview_time = creating_webview_time
      return this
    }

    fun from_request_to_shown_time(from_request_to_shown_time: Long?): Builder {
      this.from_request_to_shown_time = from_request_to_shown_time
      return this
    }

    fun messaging_id_value(messaging_id_value: String?): Builder {
      this.messaging_id_value = messaging_id_value
      return this
    }

    fun resource_caching_enabled(resource_caching_enabled: Boolean?): Builder {
      this.resource_caching_enabled = resource_caching_enabled
      return this
    }

    // Unknown fields collected through addUnknownFields, for example by newBuilder, are carried
    // into the new message.
    override fun build(): CampaignMeasurement = CampaignMeasurement(
      offers_loading_time,
      loading_data_from_filesystem_time,
      content_transformation_time,
      creating_webview_time,
      from_request_to_shown_time,
      messaging_id_value,
      resource_caching_enabled,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding of any embedded message, so this adapter writes a length
     * prefix when the record is nested in another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CampaignMeasurement> = object : ProtoAdapter<CampaignMeasurement>(
      FieldEncoding.LENGTH_DELIMITED, 
      CampaignMeasurement::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.CampaignMeasurement",
      Syntax.PROTO_2, 
      null
    ) {
      // Must give the exact byte count that encode writes. encodedSizeWithTag adds nothing for a
      // null field. For example, tag 1 holding 5 costs one key byte plus one varint byte, which is
      // 2 bytes, while a negative INT64 always takes a 10-byte varint.
      override fun encodedSize(value: CampaignMeasurement): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.offers_loading_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.loading_data_from_filesystem_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.content_transformation_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.creating_webview_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.from_request_to_shown_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.messaging_id_value)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.resource_caching_enabled)
        return size
      }

      // Fields are written in declaration order, so tag 8 is written before tags 6 and 7; decode
      // accepts any order, so the two sides still agree.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CampaignMeasurement) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.offers_loading_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.loading_data_from_filesystem_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.content_transformation_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.creating_webview_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.from_request_to_shown_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.messaging_id_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.resource_caching_enabled)
        // Unknown bytes go last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null so any tag missing from the input stays absent.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CampaignMeasurement {
        val token = reader.beginMessage()
        var offers_loading_time: Long? = null
        var loading_data_from_filesystem_time: Long? = null
        var content_transformation_time: Long? = null
        var creating_webview_time: Long? = null
        var from_request_to_shown_time: Long? = null
        var messaging_id_value: String? = null
        var resource_caching_enabled: Boolean? = null
        // nextTag returns -1 at the end of this message's bytes, which ends the loop; if a tag
        // occurs twice, the later value overwrites the earlier one.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> offers_loading_time = ProtoAdapter.INT64.decode(reader)
            2 -> loading_data_from_filesystem_time = ProtoAdapter.INT64.decode(reader)
            3 -> content_transformation_time = ProtoAdapter.INT64.decode(reader)
            4 -> creating_webview_time = ProtoAdapter.INT64.decode(reader)
            6 -> messaging_id_value = ProtoAdapter.STRING.decode(reader)
            7 -> resource_caching_enabled = ProtoAdapter.BOOL.decode(reader)
            8 -> from_request_to_shown_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields closes the token opened by beginMessage and returns the
        // bytes buffered for unknown tags.
        return CampaignMeasurement(
          offers_loading_time = offers_loading_time,
          loading_data_from_filesystem_time = loading_data_from_filesystem_time,
          content_transformation_time = content_transformation_time,
          creating_webview_time = creating_webview_time,
          from_request_to_shown_time = from_request_to_shown_time,
          messaging_id_value = messaging_id_value,
          resource_caching_enabled = resource_caching_enabled,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No known field is treated as sensitive, so redaction only drops the unknown bytes and
      // keeps every timing value, the id and the flag as they are.
      override fun redact(value: CampaignMeasurement): CampaignMeasurement = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0, which keeps the Java serialization id of this class stable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
