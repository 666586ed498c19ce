/*
 * Models one URL enrichment event as an immutable protobuf message, with conversion to and from
 * its wire form. The event holds an analysis id, a nested ClientRequest, two enum values, a
 * repeated list of BoxResultData, and unknown bytes. The constructor freezes box_results, while
 * Builder and newBuilder move data between the immutable message and a mutable form. ADAPTER reads
 * and writes the bytes by handing each nested field to that type's own ADAPTER. encodedSize and
 * encode walk tags 1 to 5 in the same order and append unknown bytes last. decode routes enum
 * numbers it cannot map into those unknown bytes, so re-encoding keeps them.
 */
package com.avast.analytics.proto.v4.events.product.url_enrichment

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

/**
 * The URL enrichment event.
 *
 * @param analysis_id
 * The identifier of the analysis.
 *
 * @param client_request
 * The client request parameters.
 *
 * @param analysis_type
 * The type of the analysis.
 *
 * @param box_results
 * The box results.
 *
 * @param analysis_result
 * The result of the analysis.
 */
class EnrichedURL(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val analysis_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.v4.events.product.url_enrichment.ClientRequest#ADAPTER",
  )
  @JvmField
  val client_request: ClientRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.v4.events.product.url_enrichment.AnalysisType#ADAPTER",
  )
  @JvmField
  val analysis_type: AnalysisType? = null,
  box_results: List<BoxResultData> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.v4.events.product.url_enrichment.AnalysisResult#ADAPTER",
  )
  @JvmField
  val analysis_result: AnalysisResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EnrichedURL, EnrichedURL.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter is only the input list, and this field holds an immutable copy taken
   * at construction. Later changes to the passed list, such as the mutable list decode fills,
   * therefore don't reach the message.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.v4.events.product.url_enrichment.BoxResultData#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val box_results: List<BoxResultData> = immutableCopyOf("box_results", box_results)

  /**
   * The builder receives the message's own read-only list. Setting Builder.box_results replaces
   * that list rather than adding to it, so appending needs a new list.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.analysis_id = analysis_id
    builder.client_request = client_request
    builder.analysis_type = analysis_type
    builder.box_results = box_results
    builder.analysis_result = analysis_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnrichedURL) return false
    // Equality covers the unknown bytes. It compares box_results element by element in order, so
    // the same results in another order make a different event.
    if (unknownFields != other.unknownFields) return false
    if (analysis_id != other.analysis_id) return false
    if (client_request != other.client_request) return false
    if (analysis_type != other.analysis_type) return false
    if (box_results != other.box_results) return false
    if (analysis_result != other.analysis_result) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and cached in the base class, though a result of 0 is recomputed on each call.
    // Unlike the nullable fields, box_results always adds its list hash, which is 1 for an empty
    // list under the List contract.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (analysis_id?.hashCode() ?: 0)
      result = result * 37 + (client_request?.hashCode() ?: 0)
      result = result * 37 + (analysis_type?.hashCode() ?: 0)
      result = result * 37 + box_results.hashCode()
      result = result * 37 + (analysis_result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only analysis_id goes through sanitize. Nested messages and enums print through their own
    // toString, and an empty box_results is left out.
    if (analysis_id != null) result += """analysis_id=${sanitize(analysis_id)}"""
    if (client_request != null) result += """client_request=$client_request"""
    if (analysis_type != null) result += """analysis_type=$analysis_type"""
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
    unknownFields: ByteString = this.unknownFields,
  ): EnrichedURL = EnrichedURL(analysis_id, client_request, analysis_type, box_results,
      analysis_result, unknownFields)

  class Builder : Message.Builder<EnrichedURL, Builder>() {
    @JvmField
    var analysis_id: String? = null

    @JvmField
    var client_request: ClientRequest? = null

    @JvmField
    var analysis_type: AnalysisType? = null

    @JvmField
    var box_results: List<BoxResultData> = emptyList()

    @JvmField
    var analysis_result: AnalysisResult? = null

    /**
     * The identifier of the analysis.
     */
    fun analysis_id(analysis_id: String?): Builder {
      this.analysis_id = analysis_id
      return this
    }

    /**
     * The client request parameters.
     */
    fun client_request(client_request: ClientRequest?): Builder {
      this.client_request = client_request
      return this
    }

    /**
     * The type of the analysis.
     */
    fun analysis_type(analysis_type: AnalysisType?): Builder {
      this.analysis_type = analysis_type
      return this
    }

    /**
     * The box results.
     */
    fun box_results(box_results: List<BoxResultData>): Builder {
      // Rejects a list that holds a null element at the moment it is set, before build copies it.
      checkElementsNotNull(box_results)
      this.box_results = box_results
      return this
    }

    /**
     * The result of the analysis.
     */
    fun analysis_result(analysis_result: AnalysisResult?): Builder {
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
    val ADAPTER: ProtoAdapter<EnrichedURL> = object : ProtoAdapter<EnrichedURL>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnrichedURL::class, 
      "type.googleapis.com/EnrichedURL", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: EnrichedURL): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.analysis_id)
        // The nested ClientRequest adds its full encoded size plus the key and length prefix for
        // tag 2. Each BoxResultData element gets its own tag-4 entry, so three results add three
        // keys.
        size += ClientRequest.ADAPTER.encodedSizeWithTag(2, value.client_request)
        size += AnalysisType.ADAPTER.encodedSizeWithTag(3, value.analysis_type)
        size += BoxResultData.ADAPTER.asRepeated().encodedSizeWithTag(4, value.box_results)
        size += AnalysisResult.ADAPTER.encodedSizeWithTag(5, value.analysis_result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnrichedURL) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.analysis_id)
        ClientRequest.ADAPTER.encodeWithTag(writer, 2, value.client_request)
        AnalysisType.ADAPTER.encodeWithTag(writer, 3, value.analysis_type)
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
            // A second tag 2 replaces the earlier ClientRequest rather than merging into it. Tags
            // 1, 3 and 5 likewise keep their last value.
            2 -> client_request = ClientRequest.ADAPTER.decode(reader)
            // An enum number that AnalysisType cannot map raises an exception here. The number is
            // saved as a varint unknown field under tag 3 so that encode writes it back, while
            // analysis_type keeps its earlier value or stays null.
            3 -> try {
              analysis_type = AnalysisType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag 4 entry appends, so the list keeps the wire order.
            4 -> box_results.add(BoxResultData.ADAPTER.decode(reader))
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

      // Redaction reaches into nested messages: the client request and each box result go through
      // their own adapters' redact. All unknown bytes are dropped, including any enum numbers
      // decode kept there, while analysis_id and both enum fields are kept.
      override fun redact(value: EnrichedURL): EnrichedURL = value.copy(
        client_request = value.client_request?.let(ClientRequest.ADAPTER::redact),
        box_results = value.box_results.redactElements(BoxResultData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
