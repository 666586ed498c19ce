/*
 * Pairs two optional nested messages, box analysis details and response data, into one proto2
 * message that keeps unknown fields. The companion ADAPTER hands each nested field to that type's
 * own ADAPTER for sizing, encoding, decoding and redaction, so changes to those types carry
 * through here. Building, copying, equality and hashing follow the same pattern as the other
 * messages in this package.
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

/**
 * Both fields are nullable, and null means absent on the wire. The tags 1 and 2 here must match
 * those used in ADAPTER.
 */
public class DetectionAssistantBoxAnalysis(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.BoxAnalysisDetails#ADAPTER",
  )
  @JvmField
  val box_analysis_details: BoxAnalysisDetails? = null,
  @field:WireField(
    tag = 2,
    adapter =
        "com.avast.analytics.proto.blob.url_enrichment_pipeline.DetectionAssistantBoxResponseData#ADAPTER",
  )
  @JvmField
  val response_data: DetectionAssistantBoxResponseData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DetectionAssistantBoxAnalysis, DetectionAssistantBoxAnalysis.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The nested messages are handed over by reference, which is sound only because Wire messages
   * are immutable.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.boxAnalysisDetails = box_analysis_details
    builder.responseData = response_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages are compared with their own equals, so any difference inside them, including
   * their unknown fields, makes this unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetectionAssistantBoxAnalysis) return false
    if (unknownFields != other.unknownFields) return false
    if (box_analysis_details != other.box_analysis_details) return false
    if (response_data != other.response_data) return false
    return true
  }

  /**
   * The hash is cached once it is non-zero. It folds in the nested messages' hashes, and each of
   * those is cached in its own instance.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (box_analysis_details?.hashCode() ?: 0)
      result = result * 37 + (response_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Nested values are printed through their own toString with no sanitising at this level; absent
   * fields are left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (box_analysis_details != null) result += """box_analysis_details=$box_analysis_details"""
    if (response_data != null) result += """response_data=$response_data"""
    return result.joinToString(prefix = "DetectionAssistantBoxAnalysis{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out keep the current values; the nested messages are reused, not rebuilt.
   */
  public fun copy(
    box_analysis_details: BoxAnalysisDetails? = this.box_analysis_details,
    response_data: DetectionAssistantBoxResponseData? = this.response_data,
    unknownFields: ByteString = this.unknownFields,
  ): DetectionAssistantBoxAnalysis = DetectionAssistantBoxAnalysis(box_analysis_details,
      response_data, unknownFields)

  /**
   * Each field holds a complete nested message, so callers build the inner messages first and then
   * assign them here.
   */
  public class Builder : Message.Builder<DetectionAssistantBoxAnalysis, Builder>() {
    @JvmField
    public var boxAnalysisDetails: BoxAnalysisDetails? = null

    @JvmField
    public var responseData: DetectionAssistantBoxResponseData? = null

    public fun setBoxAnalysisDetails(boxAnalysisDetails: BoxAnalysisDetails?): Builder = apply {
      this.boxAnalysisDetails = boxAnalysisDetails
    }

    public fun setResponseData(responseData: DetectionAssistantBoxResponseData?): Builder = apply {
      this.responseData = responseData
    }

    // Unknown bytes come from addUnknownFields, either directly or through newBuilder.
    public override fun build(): DetectionAssistantBoxAnalysis = DetectionAssistantBoxAnalysis(
      box_analysis_details = boxAnalysisDetails,
      response_data = responseData,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DetectionAssistantBoxAnalysis> = object :
        ProtoAdapter<DetectionAssistantBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED, 
      DetectionAssistantBoxAnalysis::class, 
      "type.googleapis.com/DetectionAssistantBoxAnalysis", 
      Syntax.PROTO_2, 
      null
    ) {
      // A nested message's size covers the tag key, a length prefix and its own encodedSize, so
      // size changes in nested types flow through here.
      public override fun encodedSize(value: DetectionAssistantBoxAnalysis): Int {
        var size = value.unknownFields.size
        size += BoxAnalysisDetails.ADAPTER.encodedSizeWithTag(1, value.box_analysis_details)
        size += DetectionAssistantBoxResponseData.ADAPTER.encodedSizeWithTag(2, value.response_data)
        return size
      }

      // Each nested field is written as a length-delimited entry under its tag, and null fields
      // are skipped. Unknown bytes go last.
      public override fun encode(writer: ProtoWriter, value: DetectionAssistantBoxAnalysis) {
        BoxAnalysisDetails.ADAPTER.encodeWithTag(writer, 1, value.box_analysis_details)
        DetectionAssistantBoxResponseData.ADAPTER.encodeWithTag(writer, 2, value.response_data)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag replaces the earlier nested message rather than merging into it, since each
      // match simply assigns the newly decoded value.
      public override fun decode(reader: ProtoReader): DetectionAssistantBoxAnalysis {
        var boxAnalysisDetails: BoxAnalysisDetails? = null
        var responseData: DetectionAssistantBoxResponseData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> boxAnalysisDetails = BoxAnalysisDetails.ADAPTER.decode(reader)
            2 -> responseData = DetectionAssistantBoxResponseData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DetectionAssistantBoxAnalysis(
          box_analysis_details = boxAnalysisDetails,
          response_data = responseData,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each present nested message goes through its own adapter's redact, and
      // this level's unknown bytes are cleared.
      public override fun redact(value: DetectionAssistantBoxAnalysis): DetectionAssistantBoxAnalysis =
          value.copy(
        box_analysis_details = value.box_analysis_details?.let(BoxAnalysisDetails.ADAPTER::redact),
        response_data = value.response_data?.let(DetectionAssistantBoxResponseData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
