/*
 * Defines an immutable proto2 message with six optional fields: one signed 32-bit int, two
 * unsigned 32-bit ints held in Kotlin Ints, and three strings. The companion ADAPTER converts
 * between bytes and instances. decode gathers the tags into locals and then calls the constructor.
 * encode writes each present field by tag and then appends the unrecognized bytes. newBuilder and
 * Builder.build carry every field and the unknown-field bytes across, so the two round-trip.
 * hashCode caches its result in a field inherited from Message.
 */
package com.avast.analytics.payload.urlrefinery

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

/**
 * A null field means the tag was absent on decode, and encode skips it. unknownFields holds the
 * bytes of tags this class does not recognize, so they survive a decode followed by an encode.
 */
class Response(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val code: Int? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  @JvmField
  val content_type: Int? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  @JvmField
  val content_size: Int? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val content_sha: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val location: String? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val server_header: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Response, Response.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets every field plus the unknown bytes, so calling build() on an unmodified
   * builder returns a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.content_type = content_type
    builder.content_size = content_size
    builder.content_sha = content_sha
    builder.location = location
    builder.server_header = server_header
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Response) return false
    // Unknown bytes are part of equality, so two messages with identical known fields are unequal
    // if only one carries extra unrecognized tags.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (content_type != other.content_type) return false
    if (content_size != other.content_size) return false
    if (content_sha != other.content_sha) return false
    if (location != other.location) return false
    if (server_header != other.server_header) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited field is 0 until the hash is first computed. A message whose hash really is 0
    // therefore recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0, so the
      // order of these lines changes the result.
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (content_type?.hashCode() ?: 0)
      result = result * 37 + (content_size?.hashCode() ?: 0)
      result = result * 37 + (content_sha?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + (server_header?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed. Response(code = 200) prints Response{code=200}, and an
    // empty message prints Response{}.
    if (code != null) result += """code=$code"""
    if (content_type != null) result += """content_type=$content_type"""
    if (content_size != null) result += """content_size=$content_size"""
    // String values pass through sanitize before they are embedded, unlike the numeric ones above.
    if (content_sha != null) result += """content_sha=${sanitize(content_sha)}"""
    if (location != null) result += """location=${sanitize(location)}"""
    if (server_header != null) result += """server_header=${sanitize(server_header)}"""
    return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(location = null) clears only that field
   * and keeps the unknown bytes.
   */
  public fun copy(
    code: Int? = this.code,
    content_type: Int? = this.content_type,
    content_size: Int? = this.content_size,
    content_sha: String? = this.content_sha,
    location: String? = this.location,
    server_header: String? = this.server_header,
    unknownFields: ByteString = this.unknownFields,
  ): Response = Response(code, content_type, content_size, content_sha, location, server_header,
      unknownFields)

  /**
   * The fields are public and mutable. Each setter only assigns and returns the builder for
   * chaining, with no validation.
   */
  public class Builder : Message.Builder<Response, Builder>() {
    @JvmField
    public var code: Int? = null

    @JvmField
    public var content_type: Int? = null

    @JvmField
    public var content_size: Int? = null

    @JvmField
    public var content_sha: String? = null

    @JvmField
    public var location: String? = null

    @JvmField
    public var server_header: String? = null

    public fun code(code: Int?): Builder {
      this.code = code
      return this
    }

    public fun content_type(content_type: Int?): Builder {
      this.content_type = content_type
      return this
    }

    public fun content_size(content_size: Int?): Builder {
      this.content_size = content_size
      return this
    }

    public fun content_sha(content_sha: String?): Builder {
      this.content_sha = content_sha
      return this
    }

    public fun location(location: String?): Builder {
      this.location = location
      return this
    }

    public fun server_header(server_header: String?): Builder {
      this.server_header = server_header
      return this
    }

    // buildUnknownFields supplies the bytes that were collected through addUnknownFields, for
    // example in newBuilder.
    public override fun build(): Response = Response(
      code = code,
      content_type = content_type,
      content_size = content_size,
      content_sha = content_sha,
      location = location,
      server_header = server_header,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * A message is length-delimited when embedded in another message. The URL string names the
     * type, and proto2 syntax keeps absent optional fields null instead of defaulting them.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
      FieldEncoding.LENGTH_DELIMITED, 
      Response::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Response", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Response): Int {
        // The size starts from the raw unknown bytes. encodedSizeWithTag returns 0 for null, so
        // absent fields add nothing. This sum must match what encode writes byte for byte.
        var size = value.unknownFields.size
        // INT32 sign-extends negatives, so code = -1 costs a 10-byte varint plus a 1-byte tag.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.code)
        // UINT32 values are stored in an Int. A wire value of 4294967295 decodes as -1, and
        // encoding -1 writes that same unsigned value back.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.content_type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.content_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.content_sha)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.location)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.server_header)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Response): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.content_type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.content_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content_sha)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.server_header)
        // Unknown bytes always come after the known tags, even if they appeared earlier in the
        // decoded input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Response {
        var code: Int? = null
        var content_type: Int? = null
        var content_size: Int? = null
        var content_sha: String? = null
        var location: String? = null
        var server_header: String? = null
        // forEachTag visits every tag and returns the bytes of those sent to readUnknownField. A
        // repeated scalar tag overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.INT32.decode(reader)
            2 -> content_type = ProtoAdapter.UINT32.decode(reader)
            3 -> content_size = ProtoAdapter.UINT32.decode(reader)
            4 -> content_sha = ProtoAdapter.STRING.decode(reader)
            5 -> location = ProtoAdapter.STRING.decode(reader)
            6 -> server_header = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Response(
          code = code,
          content_type = content_type,
          content_size = content_size,
          content_sha = content_sha,
          location = location,
          server_header = server_header,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. No field here is marked redacted, so all six values
      // are kept.
      public override fun redact(`value`: Response): Response = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
