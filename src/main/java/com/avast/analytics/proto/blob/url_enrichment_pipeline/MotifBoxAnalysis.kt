/*
 * Wraps two optional nested messages: a BoxAnalysisDetails under tag 1 and a MotifBoxResponseData
 * under tag 2, plus the raw bytes of unrecognized fields. Its ADAPTER does not read or write the
 * nested contents itself; it hands each field to that type's own ADAPTER for sizing, encoding,
 * decoding and redacting. Changes go through newBuilder and Builder.build, or through copy.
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
 * Either nested message may be null, meaning it was absent on the wire; encode then writes nothing
 * for that tag.
 */
public class MotifBoxAnalysis(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.BoxAnalysisDetails#ADAPTER"
  )
  @JvmField
  public val box_analysis_details: BoxAnalysisDetails? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.MotifBoxResponseData#ADAPTER"
  )
  @JvmField
  public val response_data: MotifBoxResponseData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotifBoxAnalysis, MotifBoxAnalysis.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same nested object references, not copies of them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.box_analysis_details = box_analysis_details
    builder.response_data = response_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The nested messages are compared with their own equals, and unknownFields must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotifBoxAnalysis) return false
    if (unknownFields != other.unknownFields) return false
    if (box_analysis_details != other.box_analysis_details) return false
    if (response_data != other.response_data) return false
    return true
  }

  /**
   * Cached the same way as other messages here: 0 means not yet computed, each field is folded in
   * as result*37 + hash, and a null field counts as 0.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (box_analysis_details != null) result += "box_analysis_details=$box_analysis_details"
    if (response_data != null) result += "response_data=$response_data"
    return result.joinToString(prefix = "MotifBoxAnalysis{", separator = ", ", postfix = "}")
  }

  public fun copy(
    box_analysis_details: BoxAnalysisDetails? = this.box_analysis_details,
    response_data: MotifBoxResponseData? = this.response_data,
    unknownFields: ByteString = this.unknownFields,
  ): MotifBoxAnalysis = MotifBoxAnalysis(box_analysis_details, response_data, unknownFields)

  public class Builder : Message.Builder<MotifBoxAnalysis, Builder>() {
    @JvmField
    public var box_analysis_details: BoxAnalysisDetails? = null

    @JvmField
    public var response_data: MotifBoxResponseData? = null

    public fun box_analysis_details(box_analysis_details: BoxAnalysisDetails?): Builder {
      this.box_analysis_details = box_analysis_details
      return this
    }

    public fun response_data(response_data: MotifBoxResponseData?): Builder {
      this.response_data = response_data
      return this
    }

    override fun build(): MotifBoxAnalysis = MotifBoxAnalysis(
      box_analysis_details = box_analysis_details,
      response_data = response_data,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MotifBoxAnalysis> = object : ProtoAdapter<MotifBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED, 
      MotifBoxAnalysis::class, 
      "type.googleapis.com/MotifBoxAnalysis", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each nested size from encodeWithTag/encodedSizeWithTag covers its key and length prefix as
      // well as the body; a null field contributes 0.
      override fun encodedSize(`value`: MotifBoxAnalysis): Int {
        var size = value.unknownFields.size
        size += BoxAnalysisDetails.ADAPTER.encodedSizeWithTag(1,
            value.box_analysis_details)
        size += MotifBoxResponseData.ADAPTER.encodedSizeWithTag(2, value.response_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MotifBoxAnalysis) {
        BoxAnalysisDetails.ADAPTER.encodeWithTag(writer, 1, value.box_analysis_details)
        MotifBoxResponseData.ADAPTER.encodeWithTag(writer, 2, value.response_data)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag appears twice, the second decoded message replaces the first; the two are not
      // merged field by field.
      override fun decode(reader: ProtoReader): MotifBoxAnalysis {
        var box_analysis_details: BoxAnalysisDetails? = null
        var response_data: MotifBoxResponseData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> box_analysis_details = BoxAnalysisDetails.ADAPTER.decode(reader)
            2 -> response_data = MotifBoxResponseData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotifBoxAnalysis(
          box_analysis_details = box_analysis_details,
          response_data = response_data,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into each nested message through its own adapter, leaves a null field
      // null and drops this level's unrecognized bytes.
      override fun redact(`value`: MotifBoxAnalysis): MotifBoxAnalysis = value.copy(
        box_analysis_details = value.box_analysis_details?.let(BoxAnalysisDetails.ADAPTER::redact),
        response_data = value.response_data?.let(MotifBoxResponseData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
