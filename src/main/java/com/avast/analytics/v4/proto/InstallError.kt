/*
 * Carries an install failure as two optional strings, a code and a message, in a protobuf message
 * with a builder and a Wire adapter. The adapter writes both strings by tag and then any unknown
 * bytes, and decoding reads them back, keeping unrecognised tags as unknown bytes. newBuilder and
 * copy carry those bytes along, and equality and hashing cover both strings and the unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class InstallError(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val msg: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstallError, InstallError.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.msg = msg
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallError) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (msg != other.msg) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field and recomputed only while it is 0; with
    // unknown-field hash h, code hash c and msg null it is (h*37 + c)*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (msg?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through Wire's sanitize before printing, and a null field is omitted.
    if (code != null) result += """code=${sanitize(code)}"""
    if (msg != null) result += """msg=${sanitize(msg)}"""
    return result.joinToString(prefix = "InstallError{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: String? = this.code,
    msg: String? = this.msg,
    unknownFields: ByteString = this.unknownFields,
  ): InstallError = InstallError(code, msg, unknownFields)

  class Builder : Message.Builder<InstallError, Builder>() {
    @JvmField
    var code: String? = null

    @JvmField
    var msg: String? = null

    fun code(code: String?): Builder {
      this.code = code
      return this
    }

    fun msg(msg: String?): Builder {
      this.msg = msg
      return this
    }

    override fun build(): InstallError = InstallError(
      code = code,
      msg = msg,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallError> = object : ProtoAdapter<InstallError>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstallError::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InstallError", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: InstallError): Int {
        var size = value.unknownFields.size
        // A null string adds nothing; a set string costs its tag, a length prefix and its UTF-8
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InstallError) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InstallError {
        var code: String? = null
        var msg: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value, so the last code or msg in the stream
            // wins.
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstallError(
          code = code,
          msg = msg,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; code and msg stay in the redacted copy, and Install's
      // redact passes its error through here.
      override fun redact(value: InstallError): InstallError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
