/*
 * Holds an immutable proto2 message with two optional nested messages: box analysis details at tag
 * 1 and response data at tag 2. Bytes with tags this schema does not know are kept in
 * unknownFields. The companion ADAPTER works on the binary form: encodedSize and encode emit tag
 * 1, then tag 2, then the saved unknown bytes, and decode rebuilds an instance from a tag stream.
 * newBuilder seeds a Builder from the current values, and copy gives a direct way to change single
 * fields. redact passes each nested message to that message's own adapter and drops the unknown
 * bytes.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class UrlClassificationBoxAnalysis(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.BoxAnalysisDetails#ADAPTER"
  )
  @JvmField
  val box_analysis_details: BoxAnalysisDetails? = null,
  @field:WireField(
    tag = 2,
    adapter =
        "com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlClassificationBoxResponseData#ADAPTER"
  )
  @JvmField
  val response_data: UrlClassificationBoxResponseData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlClassificationBoxAnalysis, UrlClassificationBoxAnalysis.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries every field, unknown bytes included, into the Builder, so calling build() right away
   * yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.box_analysis_details = box_analysis_details
    builder.response_data = response_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with equal known fields but different
   * preserved unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlClassificationBoxAnalysis) return false
    if (unknownFields != other.unknownFields) return false
    if (box_analysis_details != other.box_analysis_details) return false
    if (response_data != other.response_data) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really comes out as 0 is recomputed on every call. With unknown-bytes hash u, details
   * hash d and null response data, the result is (u*37 + d)*37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (box_analysis_details?.hashCode() ?: 0)
      result = result * 37 + (response_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with both fields unset prints as
   * UrlClassificationBoxAnalysis{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (box_analysis_details != null) result += """box_analysis_details=$box_analysis_details"""
    if (response_data != null) result += """response_data=$response_data"""
    return result.joinToString(prefix = "UrlClassificationBoxAnalysis{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only what changes, and the nested
   * message references are passed through unchanged.
   */
  fun copy(
    box_analysis_details: BoxAnalysisDetails? = this.box_analysis_details,
    response_data: UrlClassificationBoxResponseData? = this.response_data,
    unknownFields: ByteString = this.unknownFields
  ): UrlClassificationBoxAnalysis = UrlClassificationBoxAnalysis(box_analysis_details, response_data, unknownFields)

  /**
   * Mutable counterpart for assembling a message field by field; each setter returns the Builder
   * so calls chain.
   */
  class Builder : Message.Builder<UrlClassificationBoxAnalysis, Builder>() {
    @JvmField
    var box_analysis_details: BoxAnalysisDetails? = null

    @JvmField
    var response_data: UrlClassificationBoxResponseData? = null

    fun box_analysis_details(box_analysis_details: BoxAnalysisDetails?): Builder {
      this.box_analysis_details = box_analysis_details
      return this
    }

    fun response_data(response_data: UrlClassificationBoxResponseData?): Builder {
      this.response_data = response_data
      return this
    }

    // buildUnknownFields() supplies any unknown bytes added earlier, such as those copied in by
    // newBuilder.
    override fun build(): UrlClassificationBoxAnalysis =
        UrlClassificationBoxAnalysis(box_analysis_details, response_data, buildUnknownFields())
  }

  companion object {
    /**
     * Shared codec that other messages reference by name in their WireField annotations, as this
     * class does for its own nested fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UrlClassificationBoxAnalysis> = object :
        ProtoAdapter<UrlClassificationBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED,
      UrlClassificationBoxAnalysis::class,
      "type.googleapis.com/UrlClassificationBoxAnalysis",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree with what encode writes; encodedSizeWithTag gives 0 for a null field, so unset
      // fields add no bytes.
      override fun encodedSize(value: UrlClassificationBoxAnalysis): Int {
        var size = value.unknownFields.size
        size += BoxAnalysisDetails.ADAPTER.encodedSizeWithTag(1, value.box_analysis_details)
        size += UrlClassificationBoxResponseData.ADAPTER.encodedSizeWithTag(2, value.response_data)
        return size
      }

      // Writes the known fields in tag order and then appends the saved unknown bytes, so a
      // decode-then-encode round trip keeps fields this schema does not know.
      override fun encode(writer: ProtoWriter, value: UrlClassificationBoxAnalysis) {
        BoxAnalysisDetails.ADAPTER.encodeWithTag(writer, 1, value.box_analysis_details)
        UrlClassificationBoxResponseData.ADAPTER.encodeWithTag(writer, 2, value.response_data)
        writer.writeBytes(value.unknownFields)
      }

      // Both fields start null and are set only if their tag appears. If a tag occurs twice, the
      // later value replaces the earlier one. Unrecognised tags are read and gathered by
      // forEachTag into the returned unknown bytes.
      override fun decode(reader: ProtoReader): UrlClassificationBoxAnalysis {
        var box_analysis_details: BoxAnalysisDetails? = null
        var response_data: UrlClassificationBoxResponseData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> box_analysis_details = BoxAnalysisDetails.ADAPTER.decode(reader)
            2 -> response_data = UrlClassificationBoxResponseData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlClassificationBoxAnalysis(
          box_analysis_details = box_analysis_details,
          response_data = response_data,
          unknownFields = unknownFields
        )
      }

      // Null fields stay null; present ones are replaced by their adapter's redacted form, and
      // unknown bytes are always cleared.
      override fun redact(value: UrlClassificationBoxAnalysis): UrlClassificationBoxAnalysis =
          value.copy(
        box_analysis_details = value.box_analysis_details?.let { BoxAnalysisDetails.ADAPTER.redact(it) },
        response_data = value.response_data?.let { UrlClassificationBoxResponseData.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
