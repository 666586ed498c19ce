/*
 * Holds two ordered lists of KeyValue pairs, one under field tag 1 and one under tag 2, as an
 * immutable proto2 message that also keeps any unrecognised fields as raw bytes. The constructor,
 * copy and Builder.build all pass through the same primary constructor, so every instance holds
 * immutable copies of its lists. The companion ADAPTER turns instances into wire bytes and back,
 * hands each list element to KeyValue.ADAPTER, and also produces redacted copies.
 */
package com.avast.analytics.proto.blob.redirkill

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
import okio.ByteString

public class HttpMetadata(
  request_headers: List<KeyValue> = emptyList(),
  response_headers: List<KeyValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HttpMetadata, HttpMetadata.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.redirkill.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored as an immutable copy, so later changes to the caller's list do not reach the message.
   */
  @JvmField
  public val request_headers: List<KeyValue> = immutableCopyOf("request_headers", request_headers)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.redirkill.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val response_headers: List<KeyValue> = immutableCopyOf("response_headers", response_headers)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the message's own immutable lists, and its setters replace them rather
    // than change them in place.
    builder.request_headers = request_headers
    builder.response_headers = response_headers
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HttpMetadata) return false
    // Unknown fields take part in equality, so two messages with the same headers but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (request_headers != other.request_headers) return false
    if (response_headers != other.response_headers) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed value is cached in the base class, where zero means not yet computed, so a hash
    // that really comes out as zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The three parts are combined in a fixed order with multiplier 37, and they are the same
      // parts that equals compares.
      result = result * 37 + request_headers.hashCode()
      result = result * 37 + response_headers.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and unknown fields are left out, so a message with one response header prints as
    // HttpMetadata{response_headers=[KeyValue{...}]} and an empty message prints as
    // HttpMetadata{}.
    if (request_headers.isNotEmpty()) result += """request_headers=$request_headers"""
    if (response_headers.isNotEmpty()) result += """response_headers=$response_headers"""
    return result.joinToString(prefix = "HttpMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    request_headers: List<KeyValue> = this.request_headers,
    response_headers: List<KeyValue> = this.response_headers,
    unknownFields: ByteString = this.unknownFields
  ): HttpMetadata = HttpMetadata(request_headers, response_headers, unknownFields)

  public class Builder : Message.Builder<HttpMetadata, Builder>() {
    @JvmField
    public var request_headers: List<KeyValue> = emptyList()

    @JvmField
    public var response_headers: List<KeyValue> = emptyList()

    public fun request_headers(request_headers: List<KeyValue>): Builder {
      // Rejects a list that contains null elements before storing it; assigning the public field
      // directly does not run this check.
      checkElementsNotNull(request_headers)
      this.request_headers = request_headers
      return this
    }

    public fun response_headers(response_headers: List<KeyValue>): Builder {
      checkElementsNotNull(response_headers)
      this.response_headers = response_headers
      return this
    }

    // Unknown fields gathered through addUnknownFields, such as those copied in by newBuilder, are
    // carried into the new message.
    public override fun build(): HttpMetadata = HttpMetadata(
      request_headers = request_headers,
      response_headers = response_headers,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HttpMetadata> = object : ProtoAdapter<HttpMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      HttpMetadata::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.HttpMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: HttpMetadata): Int {
        var size = value.unknownFields.size
        // Must add up to exactly the bytes that encode writes: each list element costs its tag,
        // its length prefix and its own KeyValue size, and an empty list adds nothing.
        size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.request_headers)
        size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.response_headers)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HttpMetadata) {
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.request_headers)
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.response_headers)
        // Preserved unknown bytes are written after the known fields, so on re-encoding they end
        // up after tags 1 and 2 wherever they sat in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HttpMetadata {
        val request_headers = mutableListOf<KeyValue>()
        val response_headers = mutableListOf<KeyValue>()
        // forEachTag reads fields until the message ends and returns the bytes kept by
        // readUnknownField. Each occurrence of tag 1 or 2 appends one element, so elements with
        // the same tag keep their input order even when the two tags are interleaved.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request_headers.add(KeyValue.ADAPTER.decode(reader))
            2 -> response_headers.add(KeyValue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HttpMetadata(
          request_headers = request_headers,
          response_headers = response_headers,
          unknownFields = unknownFields
        )
      }

      // Each header goes through KeyValue's redaction and all unknown fields are dropped, so a
      // redacted message re-encodes only tags 1 and 2.
      public override fun redact(value: HttpMetadata): HttpMetadata = value.copy(
        request_headers = value.request_headers.redactElements(KeyValue.ADAPTER),
        response_headers = value.response_headers.redactElements(KeyValue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
