/*
 * Defines a proto2 message that pairs an optional timestamp with a nested FileRepSingleRequest and
 * FileRepSingleResponse, and keeps unrecognized bytes next to them. It consists of an immutable
 * value class, a Builder for step-by-step construction, and a companion Wire ProtoAdapter whose
 * encodedSize, encode and decode walk tags 1 to 3 in the same order. Redaction hands the nested
 * values to their own adapters, so what gets masked depends on those types.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * The timestamp is a signed int64 varint, so a negative value costs ten bytes plus its tag on the
 * wire.
 */
class TreeMedusaRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.filerep.FileRepSingleRequest#ADAPTER"
  )
  @JvmField
  val request: FileRepSingleRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.filerep.FileRepSingleResponse#ADAPTER"
  )
  @JvmField
  val response: FileRepSingleResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TreeMedusaRequest, TreeMedusaRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes the nested request and response objects to the builder by reference rather than copying
   * them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp = timestamp
    builder.request = request
    builder.response = response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TreeMedusaRequest) return false
    // Nested messages are compared through their own equals, and the unknown bytes count too.
    return unknownFields == other.unknownFields &&
        timestamp == other.timestamp &&
        request == other.request &&
        response == other.response
  }

  /**
   * Computed once from unknownFields and the three fields, with a null field contributing 0 at its
   * step, and then cached in the base class.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    return result.joinToString(prefix = "TreeMedusaRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value; pass null to clear a field, so copy(response =
   * null) drops the response and keeps timestamp and request.
   */
  fun copy(
    timestamp: Long? = this.timestamp,
    request: FileRepSingleRequest? = this.request,
    response: FileRepSingleResponse? = this.response,
    unknownFields: ByteString = this.unknownFields
  ): TreeMedusaRequest = TreeMedusaRequest(timestamp, request, response, unknownFields)

  class Builder : Message.Builder<TreeMedusaRequest, Builder>() {
    @JvmField
    var timestamp: Long? = null

    @JvmField
    var request: FileRepSingleRequest? = null

    @JvmField
    var response: FileRepSingleResponse? = null

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    fun request(request: FileRepSingleRequest?): Builder {
      this.request = request
      return this
    }

    fun response(response: FileRepSingleResponse?): Builder {
      this.response = response
      return this
    }

    // Fields never set stay null and are left off the wire when the message is encoded.
    public override fun build(): TreeMedusaRequest = TreeMedusaRequest(
      timestamp = timestamp,
      request = request,
      response = response,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TreeMedusaRequest> = object : ProtoAdapter<TreeMedusaRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TreeMedusaRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.TreeMedusaRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing, and each nested message's size includes its tag and length
      // prefix, which keeps the total equal to what encode writes.
      override fun encodedSize(value: TreeMedusaRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp)
        size += FileRepSingleRequest.ADAPTER.encodedSizeWithTag(2, value.request)
        size += FileRepSingleResponse.ADAPTER.encodedSizeWithTag(3, value.response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TreeMedusaRequest) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        FileRepSingleRequest.ADAPTER.encodeWithTag(writer, 2, value.request)
        FileRepSingleResponse.ADAPTER.encodeWithTag(writer, 3, value.response)
        // Unknown bytes go last, after all known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TreeMedusaRequest {
        var timestamp: Long? = null
        var request: FileRepSingleRequest? = null
        var response: FileRepSingleResponse? = null
        // The last occurrence of a tag wins, so a second request tag replaces the first instead of
        // merging into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> request = FileRepSingleRequest.ADAPTER.decode(reader)
            3 -> response = FileRepSingleResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TreeMedusaRequest(
          timestamp = timestamp,
          request = request,
          response = response,
          unknownFields = unknownFields
        )
      }

      // The timestamp is kept as it is; only the nested messages go through their adapters'
      // redact, and the unknown bytes are cleared.
      override fun redact(value: TreeMedusaRequest): TreeMedusaRequest = value.copy(
        request = value.request?.let(FileRepSingleRequest.ADAPTER::redact),
        response = value.response?.let(FileRepSingleResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
