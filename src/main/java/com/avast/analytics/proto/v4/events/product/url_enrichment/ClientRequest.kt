/*
 * Holds a client request made of two optional strings, source and url, as an immutable protobuf
 * message and converts it to and from its wire form. Instances come from the constructor, from
 * copy, from Builder.build or from ADAPTER.decode, and newBuilder goes the other way by loading a
 * mutable Builder from an instance. ADAPTER's encodedSize and encode must stay in step. Both
 * handle tag 1, then tag 2, then the raw unknown bytes, which decode gathers from any other tag so
 * that a round trip keeps them.
 */
package com.avast.analytics.proto.v4.events.product.url_enrichment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The information of the client request for the analysis.
 *
 * @param source
 * The source of the request.
 *
 * @param url
 * The request URL.
 */
class ClientRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val source: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientRequest, ClientRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, so calling build() on the untouched builder yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.source = source
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientRequest) return false
    // Unknown bytes count toward equality, so two requests with the same source and url differ if
    // one carries extra fields the other lacks.
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. For hashes u, s
    // and v it is (u*37 + s)*37 + v, with a null field counting as 0. A hash that works out to
    // exactly 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a request with no fields prints ClientRequest{}.
    if (source != null) result += """source=${sanitize(source)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "ClientRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    source: String? = this.source,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): ClientRequest = ClientRequest(source, url, unknownFields)

  class Builder : Message.Builder<ClientRequest, Builder>() {
    @JvmField
    var source: String? = null

    @JvmField
    var url: String? = null

    /**
     * The source of the request.
     */
    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    /**
     * The request URL.
     */
    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    override fun build(): ClientRequest = ClientRequest(
        source = source,
        url = url,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientRequest> = object : ProtoAdapter<ClientRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientRequest::class, 
      "type.googleapis.com/ClientRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode writes. For source "ab", the key for tag 1 with the
      // length-delimited type fits in one byte, followed by one length byte and two data bytes,
      // giving 4.
      override fun encodedSize(value: ClientRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClientRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientRequest {
        var source: String? = null
        var url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value, so the last occurrence wins.
            1 -> source = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientRequest(
          source = source,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and source and url stay as they are.
      override fun redact(value: ClientRequest): ClientRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
