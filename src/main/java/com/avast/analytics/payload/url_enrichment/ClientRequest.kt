/*
 * Holds an immutable proto2 message with two optional strings, source under tag 1 and url under
 * tag 2. The nested Builder assembles a message field by field. The companion ADAPTER sizes,
 * writes, reads and redacts messages in protobuf wire format. Decoding keeps every tag it does not
 * recognize as raw bytes in unknownFields, and encoding writes those bytes back after the known
 * fields. newBuilder and copy both carry unknownFields along, so a read-modify-write round trip
 * preserves data from newer schemas.
 */
package com.avast.analytics.payload.url_enrichment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class ClientRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientRequest, ClientRequest.Builder>(ADAPTER, unknownFields) {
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
    // Unknown bytes take part in equality, so two messages with the same source and url but
    // different unrecognized fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning "not yet computed". Caching is valid
    // because every field is immutable, but a message whose hash really is 0 is recomputed on each
    // call.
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
    // Null fields are left out, so a message with neither field set prints as "ClientRequest{}".
    if (source != null) result += """source=${sanitize(source)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "ClientRequest{", separator = ", ", postfix = "}")
  }

  fun copy(source: String? = this.source, url: String? = this.url, unknownFields: ByteString =
      this.unknownFields): ClientRequest = ClientRequest(source, url, unknownFields)

  class Builder : Message.Builder<ClientRequest, Builder>() {
    @JvmField
    public var source: String? = null

    @JvmField
    public var url: String? = null

    public fun source(source: String?): Builder {
      this.source = source
      return this
    }

    public fun url(url: String?): Builder {
      this.url = url
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): ClientRequest = ClientRequest(
        source = source,
        url = url,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientRequest> = object : ProtoAdapter<ClientRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.url_enrichment.ClientRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes. With only url = "ab" set, the size is 1 key byte + 1 length
      // byte + 2 = 4.
      override fun encodedSize(value: ClientRequest): Int = 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.source) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ClientRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        // The unknown bytes already contain their own tags, so they are appended unchanged after
        // the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClientRequest {
        var source: String? = null
        var url: String? = null
        // forEachTag returns the collected unknown fields. If tag 1 or 2 appears more than once,
        // the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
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

      // Only unknownFields is cleared; source and url are returned as they are.
      override fun redact(value: ClientRequest): ClientRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
