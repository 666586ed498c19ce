/*
 * Holds an immutable proto2 message with six optional HTTP response attributes and converts it to
 * and from the protobuf wire format through the ADAPTER in its companion object. Decoding fills
 * local variables tag by tag and only then calls the constructor, while encoding and encodedSize
 * walk the same tags 1 to 6 in order and finally append any unknown fields. The Builder is the
 * mutable counterpart: newBuilder copies every field into it and build constructs a new message,
 * so unrecognized bytes survive a round trip through either path. Equality, hashing and toString
 * all read the same six fields, and equality and hashing also read the unknown bytes.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class HttpResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val status: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val content_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val content_length: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val accept_ranges: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val location_redirect: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val content_encoding: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HttpResponse, HttpResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each of the six fields and the retained unknown bytes, so calling build on the result
   * without changes yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.content_type = content_type
    builder.content_length = content_length
    builder.accept_ranges = accept_ranges
    builder.location_redirect = location_redirect
    builder.content_encoding = content_encoding
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in the comparison, so two messages with identical declared fields but
   * different unrecognized tags are not equal; a null field compares equal only to null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HttpResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (content_type != other.content_type) return false
    if (content_length != other.content_length) return false
    if (accept_ranges != other.accept_ranges) return false
    if (location_redirect != other.location_redirect) return false
    if (content_encoding != other.content_encoding) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using zero as the not-yet-computed marker,
   * so a message whose combined hash happens to be zero is recomputed on every call; each null
   * field contributes 0 before the next multiplication by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (content_type?.hashCode() ?: 0)
      result = result * 37 + (content_length?.hashCode() ?: 0)
      result = result * 37 + (accept_ranges?.hashCode() ?: 0)
      result = result * 37 + (location_redirect?.hashCode() ?: 0)
      result = result * 37 + (content_encoding?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with every field null prints as HttpResponse{};
   * string fields go through sanitize while the two numbers print as they are.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (content_type != null) result += """content_type=${sanitize(content_type)}"""
    if (content_length != null) result += """content_length=$content_length"""
    if (accept_ranges != null) result += """accept_ranges=${sanitize(accept_ranges)}"""
    if (location_redirect != null) result += """location_redirect=${sanitize(location_redirect)}"""
    if (content_encoding != null) result += """content_encoding=${sanitize(content_encoding)}"""
    return result.joinToString(prefix = "HttpResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(status = 404) changes only the status
   * and keeps the other fields and the unknown bytes.
   */
  public fun copy(
    status: Int? = this.status,
    content_type: String? = this.content_type,
    content_length: Long? = this.content_length,
    accept_ranges: String? = this.accept_ranges,
    location_redirect: String? = this.location_redirect,
    content_encoding: String? = this.content_encoding,
    unknownFields: ByteString = this.unknownFields
  ): HttpResponse = HttpResponse(status, content_type, content_length, accept_ranges,
      location_redirect, content_encoding, unknownFields)

  /**
   * Fields are public and mutable, each setter returns the same Builder so calls can be chained,
   * and nothing is checked before build.
   */
  public class Builder : Message.Builder<HttpResponse, Builder>() {
    @JvmField
    public var status: Int? = null

    @JvmField
    public var content_type: String? = null

    @JvmField
    public var content_length: Long? = null

    @JvmField
    public var accept_ranges: String? = null

    @JvmField
    public var location_redirect: String? = null

    @JvmField
    public var content_encoding: String? = null

    public fun status(status: Int?): Builder {
      this.status = status
      return this
    }

    public fun content_type(content_type: String?): Builder {
      this.content_type = content_type
      return this
    }

    public fun content_length(content_length: Long?): Builder {
      this.content_length = content_length
      return this
    }

    public fun accept_ranges(accept_ranges: String?): Builder {
      this.accept_ranges = accept_ranges
      return this
    }

    public fun location_redirect(location_redirect: String?): Builder {
      this.location_redirect = location_redirect
      return this
    }

    public fun content_encoding(content_encoding: String?): Builder {
      this.content_encoding = content_encoding
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, which is how newBuilder
    // carries unrecognized tags into the rebuilt message.
    public override fun build(): HttpResponse = HttpResponse(
      status = status,
      content_type = content_type,
      content_length = content_length,
      accept_ranges = accept_ranges,
      location_redirect = location_redirect,
      content_encoding = content_encoding,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Reads and writes the message as length-delimited proto2 with tags 1 to 6, and the type URL
     * string names the message type.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HttpResponse> = object : ProtoAdapter<HttpResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HttpResponse::class, 
      "type.googleapis.com/HttpResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // Starts from the raw unknown bytes and adds each field's key-plus-value size, with a null
      // field adding nothing; status 200 alone costs 3 bytes, one for the key and two for the
      // varint 200, while a negative status takes a 10-byte varint plus the key. The total must
      // match what encode writes byte for byte.
      public override fun encodedSize(value: HttpResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.content_length)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.accept_ranges)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.location_redirect)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.content_encoding)
        return size
      }

      // Writes fields in tag order, skips nulls, and appends the unknown bytes unchanged at the
      // end, so an unrecognized tag read by decode is written back out.
      public override fun encode(writer: ProtoWriter, value: HttpResponse) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.content_length)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accept_ranges)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location_redirect)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content_encoding)
        writer.writeBytes(value.unknownFields)
      }

      // A tag seen more than once overwrites the earlier value, so the last occurrence wins; any
      // tag other than 1 to 6 is kept by readUnknownField and returned from forEachTag as the
      // unknownFields bytes, and an absent tag leaves its field null.
      public override fun decode(reader: ProtoReader): HttpResponse {
        var status: Int? = null
        var content_type: String? = null
        var content_length: Long? = null
        var accept_ranges: String? = null
        var location_redirect: String? = null
        var content_encoding: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ProtoAdapter.INT32.decode(reader)
            2 -> content_type = ProtoAdapter.STRING.decode(reader)
            3 -> content_length = ProtoAdapter.INT64.decode(reader)
            4 -> accept_ranges = ProtoAdapter.STRING.decode(reader)
            5 -> location_redirect = ProtoAdapter.STRING.decode(reader)
            6 -> content_encoding = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HttpResponse(
          status = status,
          content_type = content_type,
          content_length = content_length,
          accept_ranges = accept_ranges,
          location_redirect = location_redirect,
          content_encoding = content_encoding,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes and keeps all six declared fields, since none of their
      // annotations marks them for redaction.
      public override fun redact(value: HttpResponse): HttpResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
