/*
 * Models a proto2 message with two optional strings, code and description, plus any unknown fields
 * read from the wire. ADAPTER encodes and decodes it, newBuilder and Builder.build convert between
 * the immutable message and a mutable builder, and copy makes altered instances. Unknown fields
 * are carried through each of these paths, so bytes under tags other than 1 and 2 survive a decode
 * and re-encode.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder so that build() restores them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    // Unknown fields take part in equality, so two messages with equal strings but different extra
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (description != other.description) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a hash that really is
    // 0 is therefore recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (code != null) result += """code=${sanitize(code)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    // Null fields are left out, so an Error with both fields null prints as Error{}.
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: String? = this.code,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields
  ): Error = Error(code, description, unknownFields)

  class Builder : Message.Builder<Error, Builder>() {
    @JvmField
    var code: String? = null

    @JvmField
    var description: String? = null

    fun code(code: String?): Builder {
      this.code = code
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    override fun build(): Error = Error(
      code = code,
      description = description,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/com.avast.vpn.analytics.Error",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. A null field adds 0; a code of "ab" adds 4: one key
      // byte for tag 1, one length byte and two data bytes.
      override fun encodedSize(value: Error): Int = 
        value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Error) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
        // Unknown field bytes are written last, after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Error {
        var code: String? = null
        var description: String? = null
        // forEachTag returns the bytes gathered by readUnknownField; if a known tag appears twice,
        // the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          code = code,
          description = description,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps code and description and only discards unknown fields.
      override fun redact(value: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
