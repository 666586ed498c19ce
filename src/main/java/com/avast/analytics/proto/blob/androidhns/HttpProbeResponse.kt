/*
 * Models a protobuf message with a repeated headers string list and optional status and content
 * strings, built on the Wire runtime. Instances come from the constructor, from copy, or from the
 * nested Builder, whose build passes the collected values and unknown fields back to the
 * constructor. The companion ADAPTER sizes, encodes and decodes the wire form by tag number. It
 * keeps any tag it does not recognise as unknownFields, so those bytes are written back out on
 * re-encoding.
 */
package com.avast.analytics.proto.blob.androidhns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * headers is a plain constructor parameter stored through immutableCopyOf below, while status and
 * content map directly to tags 2 and 3.
 */
class HttpProbeResponse(
    headers: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val status: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val content: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HttpProbeResponse, HttpProbeResponse.Builder>(ADAPTER, unknownFields) {

  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
  )
  @JvmField
  val headers: List<String> = immutableCopyOf("headers", headers)

  /**
   * The builder gets the same headers list reference, and the unknown-field bytes are added to its
   * buffer, so building without changes gives back the same field values.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.headers = headers
    builder.status = status
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HttpProbeResponse) return false
    // Unknown fields take part in equality, so two messages with identical known values but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (headers != other.headers) return false
    if (status != other.status) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache field lives in the base Message, and 0 means "not yet computed", so a hash that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding. With headers empty (list hash 1) and both
      // strings null, the result is ((u*37+1)*37+0)*37+0, where u is the unknown-field hash.
      result = result * 37 + headers.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null or empty fields are omitted, so a message with no fields set prints as
    // HttpProbeResponse{}.
    if (headers.isNotEmpty()) result += """headers=${sanitize(headers)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (content != null) result += """content=${sanitize(content)}"""
    return result.joinToString(prefix = "HttpProbeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
      headers: List<String> = this.headers,
      status: String? = this.status,
      content: String? = this.content,
      unknownFields: ByteString = this.unknownFields,
  ): HttpProbeResponse = HttpProbeResponse(headers, status, content, unknownFields)

  class Builder : Message.Builder<HttpProbeResponse, Builder>() {
    @JvmField
    var headers: List<String> = emptyList()

    @JvmField
    var status: String? = null

    @JvmField
    var content: String? = null

    // Only this setter runs checkElementsNotNull, and assigning the public headers field directly
    // skips that check.
    fun headers(headers: List<String>) =
        apply {
          checkElementsNotNull(headers)
          this.headers = headers
        }

    fun status(status: String?) =
        apply {
          this.status = status
        }

    fun content(content: String?) =
        apply {
          this.content = content
        }

    override fun build(): HttpProbeResponse = HttpProbeResponse(
        headers = headers,
        status = status,
        content = content,
        unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HttpProbeResponse> = object :
        ProtoAdapter<HttpProbeResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          HttpProbeResponse::class, 
          "type.googleapis.com/com.avast.android.sdk.proto.HttpProbeResponse", 
          Syntax.PROTO_2, 
          null
        ) {
      // Adds the raw unknown-field size to the sizes of the same three tags that encode writes. It
      // must stay in step with encode, or a length prefix computed from it will be wrong.
      override fun encodedSize(value: HttpProbeResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.headers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HttpProbeResponse) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.headers)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
        // Unknown fields are written after all known tags, so their original position among the
        // fields is not kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HttpProbeResponse {
        val headers = mutableListOf<String>()
        var status: String? = null
        var content: String? = null
        // forEachTag walks the message tag by tag and returns the bytes that readUnknownField
        // collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends to the list, whereas a repeated tag 2 or 3 overwrites,
            // so the last value read wins.
            1 -> headers.add(ProtoAdapter.STRING.decode(reader))
            2 -> status = ProtoAdapter.STRING.decode(reader)
            3 -> content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HttpProbeResponse(
          headers = headers,
          status = status,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Keeps headers, status and content unchanged and drops only the unknown fields.
      override fun redact(value: HttpProbeResponse): HttpProbeResponse = value.copy(
      unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
