/*
 * Combines an analysis id, the ClientRequest that prompted it, an AnalysisType, a repeated list of
 * BoxResultData and an AnalysisResult into one proto2 message. ADAPTER encodes and decodes each
 * field by handing it to that field type's own adapter, so nested messages are written inside this
 * one. On decode, an enum number that AnalysisType or AnalysisResult does not define is moved into
 * unknownFields rather than causing a failure. box_results is held as an immutable copy, so
 * neither a builder nor the decoder can change a message after it is built.
 */
package com.avast.analytics.payload.url_enrichment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class EnrichedURL(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val analysis_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.url_enrichment.ClientRequest#ADAPTER"
  )
  @JvmField
  val client_request: ClientRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.url_enrichment.AnalysisType#ADAPTER"
  )
  @JvmField
  val analysis_type: AnalysisType? = null,
  box_results: List<BoxResultData> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.url_enrichment.AnalysisResult#ADAPTER"
  )
  @JvmField
  val analysis_result: AnalysisResult? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnrichedURL, EnrichedURL.Builder>(ADAPTER, unknownFields) {
  /**
   * This repeated field is declared in the class body instead of the constructor, so the incoming
   * list can be copied before it is stored.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.url_enrichment.BoxResultData#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf detaches the message from the caller's list, including the mutable list built
   * up during decode.
   */
  @JvmField
  val box_results: List<BoxResultData> = immutableCopyOf("box_results", box_results)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.analysis_id = analysis_id
    builder.client_request = client_request
    builder.analysis_type = analysis_type
    // The Builder gets the message's already immutable list. Calling box_results on the builder
    // replaces that list rather than adding to it.
    builder.box_results = box_results
    builder.analysis_result = analysis_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnrichedURL) return false
    if (unknownFields != other.unknownFields) return false
    if (analysis_id != other.analysis_id) return false
    if (client_request != other.client_request) return false
    if (analysis_type != other.analysis_type) return false
    // List equality compares elements in order, so the same box results in a different order make
    // two messages unequal.
    if (box_results != other.box_results) return false
    if (analysis_result != other.analysis_result) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (analysis_id?.hashCode() ?: 0)
      result = result * 37 + (client_request?.hashCode() ?: 0)
      result = result * 37 + (analysis_type?.hashCode() ?: 0)
      // box_results is never null, so no null check is needed here. An empty list contributes
      // List.hashCode() == 1.
      result = result * 37 + box_results.hashCode()
      result = result * 37 + (analysis_result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (analysis_id != null) result += """analysis_id=${sanitize(analysis_id)}"""
    if (client_request != null) result += """client_request=$client_request"""
    if (analysis_type != null) result += """analysis_type=$analysis_type"""
    // An empty box_results is left out of the text, just as null fields are.
    if (box_results.isNotEmpty()) result += """box_results=$box_results"""
    if (analysis_result != null) result += """analysis_result=$analysis_result"""
    return result.joinToString(prefix = "EnrichedURL{", separator = ", ", postfix = "}")
  }

  fun copy(
    analysis_id: String? = this.analysis_id,
    client_request: ClientRequest? = this.client_request,
    analysis_type: AnalysisType? = this.analysis_type,
    box_results: List<BoxResultData> = this.box_results,
    analysis_result: AnalysisResult? = this.analysis_result,
    unknownFields: ByteString = this.unknownFields
  ): EnrichedURL = EnrichedURL(
    analysis_id = analysis_id,
    client_request = client_request,
    analysis_type = analysis_type,
    box_results = box_results,
    analysis_result = analysis_result,
    unknownFields = unknownFields
  )

  class Builder : Message.Builder<EnrichedURL, Builder>() {
    @JvmField
    public var analysis_id: String? = null

    @JvmField
    public var client_request: ClientRequest? = null

    @JvmField
    public var analysis_type: AnalysisType? = null

    @JvmField
    public var box_results: List<BoxResultData> = emptyList()

    @JvmField
    public var analysis_result: AnalysisResult? = null

    public fun analysis_id(analysis_id: String?): Builder {
      this.analysis_id = analysis_id
      return this
    }

    public fun client_request(client_request: ClientRequest?): Builder {
      this.client_request = client_request
      return this
    }

    public fun analysis_type(analysis_type: AnalysisType?): Builder {
      this.analysis_type = analysis_type
      return this
    }

    public fun box_results(box_results: List<BoxResultData>): Builder {
      // Rejects a list that contains a null element at the moment it is set. Assigning the public
      // field directly does not go through this check.
      checkElementsNotNull(box_results)
      this.box_results = box_results
      return this
    }

    public fun analysis_result(analysis_result: AnalysisResult?): Builder {
      this.analysis_result = analysis_result
      return this
    }

    override fun build(): EnrichedURL = EnrichedURL(
        analysis_id = analysis_id,
        client_request = client_request,
        analysis_type = analysis_type,
        box_results = box_results,
        analysis_result = analysis_result,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnrichedURL> = object : ProtoAdapter<EnrichedURL>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnrichedURL::class, 
      "type.googleapis.com/com.avast.analytics.payload.url_enrichment.EnrichedURL", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: EnrichedURL): Int = 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.analysis_id) +
        ClientRequest.ADAPTER.encodedSizeWithTag(2, value.client_request) +
        AnalysisType.ADAPTER.encodedSizeWithTag(3, value.analysis_type) +
        BoxResultData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.box_results) +
        AnalysisResult.ADAPTER.encodedSizeWithTag(5, value.analysis_result) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: EnrichedURL) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.analysis_id)
        ClientRequest.ADAPTER.encodeWithTag(writer, 2, value.client_request)
        AnalysisType.ADAPTER.encodeWithTag(writer, 3, value.analysis_type)
        // Each BoxResultData is written as its own tag-4 field, in list order.
        BoxResultData.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.box_results)
        AnalysisResult.ADAPTER.encodeWithTag(writer, 5, value.analysis_result)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnrichedURL {
        var analysis_id: String? = null
        var client_request: ClientRequest? = null
        var analysis_type: AnalysisType? = null
        val box_results = mutableListOf<BoxResultData>()
        var analysis_result: AnalysisResult? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> analysis_id = ProtoAdapter.STRING.decode(reader)
            2 -> client_request = ClientRequest.ADAPTER.decode(reader)
            // If the varint is not an AnalysisType constant, the raw number is kept as a tag-3
            // varint unknown field so that re-encoding puts it back. For example, if 99 is
            // undefined, analysis_type keeps its earlier value (null if there was none) and
            // unknownFields carries tag 3 with the value 99.
            3 -> try {
              analysis_type = AnalysisType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-4 occurrence appends one element, so the order on the wire becomes the list
            // order.
            4 -> box_results.add(BoxResultData.ADAPTER.decode(reader))
            // Tag 5 gets the same handling as tag 3: an AnalysisResult number that is not defined
            // ends up in unknownFields.
            5 -> try {
              analysis_result = AnalysisResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return EnrichedURL(
          analysis_id = analysis_id,
          client_request = client_request,
          analysis_type = analysis_type,
          box_results = box_results,
          analysis_result = analysis_result,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into client_request and into each box result, and it clears this
      // message's unknownFields. analysis_id, analysis_type and analysis_result are kept as they
      // are.
      override fun redact(value: EnrichedURL): EnrichedURL = value.copy(
        client_request = value.client_request?.let(ClientRequest.ADAPTER::redact),
        box_results = value.box_results.redactElements(BoxResultData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
