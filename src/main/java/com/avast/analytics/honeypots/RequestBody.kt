/*
 * Defines an immutable proto2 message with an optional string raw (tag 1) and an optional int32
 * bytes (tag 2), together with its Wire adapter. Instances come from the constructor, from
 * Builder.build(), or from copy() and newBuilder() on an existing one, and each carries any
 * unrecognised wire bytes in unknownFields. The adapter writes tag 1, then tag 2, then the unknown
 * bytes. It reads tags in any order and keeps the last value seen for each field. redact only
 * clears unknownFields and leaves both raw and bytes untouched.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString
import kotlin.jvm.JvmField

public class RequestBody(
  raw: String? = null,
  bytes: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestBody, RequestBody.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * Null means the field was absent on the wire; an empty string is a present value and is
   * distinct from null.
   */
  public val raw: String? = raw

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  /**
   * Set independently of raw; nothing in this class relates the count to the string's length.
   */
  public val bytes: Int? = bytes

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.raw = raw
    builder.bytes = bytes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestBody) return false
    // Unknown bytes take part in equality alongside raw and bytes.
    if (unknownFields != other.unknownFields) return false
    if (raw != other.raw) return false
    if (bytes != other.bytes) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached after the first call; 0 marks it as not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0, so a message with only bytes set and one with nothing set
      // differ only through the bytes term.
      result = result * 37 + (raw?.hashCode() ?: 0)
      result = result * 37 + (bytes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // raw passes through sanitize before printing while bytes is printed as is, and unknownFields
    // is never shown.
    if (raw != null) result += """raw=${sanitize(raw)}"""
    if (bytes != null) result += """bytes=$bytes"""
    return result.joinToString(prefix = "RequestBody{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, for example copy(bytes = 10) changes only bytes.
   */
  public fun copy(
    raw: String? = this.raw,
    bytes: Int? = this.bytes,
    unknownFields: ByteString = this.unknownFields,
  ): RequestBody = RequestBody(raw, bytes, unknownFields)

  public class Builder : Message.Builder<RequestBody, Builder>() {
    @JvmField
    public var raw: String? = null

    @JvmField
    public var bytes: Int? = null

    public fun raw(raw: String?): Builder {
      this.raw = raw
      return this
    }

    public fun bytes(bytes: Int?): Builder {
      this.bytes = bytes
      return this
    }

    // buildUnknownFields() keeps bytes added to the builder, such as those copied in by
    // newBuilder().
    public override fun build(): RequestBody = RequestBody(
      raw = raw,
      bytes = bytes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestBody> = object : ProtoAdapter<RequestBody>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestBody::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.RequestBody", 
      PROTO_2, 
      null
    ) {
      // This must equal what encode writes, because it sizes the length prefix when the message is
      // nested.
      public override fun encodedSize(value: RequestBody): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.bytes)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: RequestBody) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bytes)
        // Unknown bytes are written after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): RequestBody {
        var raw: String? = null
        var bytes: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, each decode overwrites raw, so the last value wins.
            1 -> raw = ProtoAdapter.STRING.decode(reader)
            2 -> bytes = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestBody(
          raw = raw,
          bytes = bytes,
          unknownFields = unknownFields
        )
      }

      // Neither field's WireField annotation marks it as redacted, so only the unknown bytes are
      // removed.
      public override fun redact(value: RequestBody): RequestBody = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
