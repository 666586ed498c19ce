/*
 * Holds one structure-analysis result as an immutable protobuf message with two optional nested
 * parts: the box analysis details and the response data. The companion ADAPTER turns values to and
 * from the proto2 wire format, using tag 1 for the details and tag 2 for the response data.
 * Builder gives a mutable route to the same value, and newBuilder and copy start from an existing
 * one. Tags the code does not know are kept as raw bytes through decoding, copying, building and
 * encoding, so they survive a round trip.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class UrlStructureBoxAnalysis(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.BoxAnalysisDetails#ADAPTER"
  )
  val box_analysis_details: BoxAnalysisDetails? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlStructureBoxResponseData#ADAPTER"
  )
  val response_data: UrlStructureBoxResponseData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlStructureBoxAnalysis, UrlStructureBoxAnalysis.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Copies both fields and the retained unknown bytes into a fresh Builder, so an edited message
   * built from it still carries tags this class cannot read.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.box_analysis_details = box_analysis_details
    builder.response_data = response_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    box_analysis_details: BoxAnalysisDetails? = this.box_analysis_details,
    response_data: UrlStructureBoxResponseData? = this.response_data,
    unknownFields: ByteString = this.unknownFields
  ): UrlStructureBoxAnalysis {
    return UrlStructureBoxAnalysis(box_analysis_details, response_data, unknownFields)
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same known fields but different
   * unread tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlStructureBoxAnalysis) return false
    if (unknownFields != other.unknownFields) return false
    if (box_analysis_details != other.box_analysis_details) return false
    if (response_data != other.response_data) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a true
   * result of 0 is recomputed on every call; each field is folded in with multiplier 37, and a
   * null field adds 0.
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
   * Null fields are left out, so a message with both fields null prints as
   * UrlStructureBoxAnalysis{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (box_analysis_details != null) result += """box_analysis_details=$box_analysis_details"""
    if (response_data != null) result += """response_data=$response_data"""
    return result.joinToString(prefix = "UrlStructureBoxAnalysis{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<UrlStructureBoxAnalysis, Builder>() {
    @JvmField
    var box_analysis_details: BoxAnalysisDetails? = null

    @JvmField
    var response_data: UrlStructureBoxResponseData? = null

    fun box_analysis_details(box_analysis_details: BoxAnalysisDetails?): Builder {
      this.box_analysis_details = box_analysis_details
      return this
    }

    fun response_data(response_data: UrlStructureBoxResponseData?): Builder {
      this.response_data = response_data
      return this
    }

    /**
     * Attaches the unknown bytes gathered by the builder, which newBuilder seeds from the source
     * message.
     */
    override fun build(): UrlStructureBoxAnalysis {
      return UrlStructureBoxAnalysis(box_analysis_details, response_data, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlStructureBoxAnalysis> = object :
        ProtoAdapter<UrlStructureBoxAnalysis>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlStructureBoxAnalysis::class, 
      "type.googleapis.com/UrlStructureBoxAnalysis", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing here because encodedSizeWithTag gives 0 for null, and the total
      // must match the bytes that encode writes.
      override fun encodedSize(value: UrlStructureBoxAnalysis): Int {
        var size = value.unknownFields.size
        size += BoxAnalysisDetails.ADAPTER.encodedSizeWithTag(1, value.box_analysis_details)
        size += UrlStructureBoxResponseData.ADAPTER.encodedSizeWithTag(2, value.response_data)
        return size
      }

      // Known fields go out in tag order, and the retained unknown bytes are appended unchanged
      // after them.
      override fun encode(writer: ProtoWriter, value: UrlStructureBoxAnalysis) {
        BoxAnalysisDetails.ADAPTER.encodeWithTag(writer, 1, value.box_analysis_details)
        UrlStructureBoxResponseData.ADAPTER.encodeWithTag(writer, 2, value.response_data)
        writer.writeBytes(value.unknownFields)
      }

      // A field missing from the input stays null, and a repeated tag is overwritten by its last
      // occurrence; forEachTag returns the bytes that readUnknownField collected.
      override fun decode(reader: ProtoReader): UrlStructureBoxAnalysis {
        var box_analysis_details: BoxAnalysisDetails? = null
        var response_data: UrlStructureBoxResponseData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> box_analysis_details = BoxAnalysisDetails.ADAPTER.decode(reader)
            2 -> response_data = UrlStructureBoxResponseData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlStructureBoxAnalysis(
          box_analysis_details = box_analysis_details,
          response_data = response_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter, keeps null parts as null, and drops
      // all unknown bytes.
      override fun redact(value: UrlStructureBoxAnalysis): UrlStructureBoxAnalysis = value.copy(
        box_analysis_details = value.box_analysis_details?.let(BoxAnalysisDetails.ADAPTER::redact),
        response_data = value.response_data?.let(UrlStructureBoxResponseData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
