/*
 * Carries an update error as two optional strings, code and msg, and converts it to and from
 * protobuf bytes with Wire. Values are immutable; copy, or newBuilder followed by build, produces
 * changed instances. Bytes under tags other than 1 and 2 are kept in unknownFields so that they
 * are written back unchanged.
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

class UpdateError(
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
  val msg: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateError, UpdateError.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.msg = msg
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateError) return false
    // unknownFields are compared too, so two errors with equal code and msg but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (msg != other.msg) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
    // example, if the unknownFields hash to h, code is "E" and msg is null, the result is (h * 37
    // + "E".hashCode()) * 37.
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
    // Both strings go through sanitize before printing, and a null string is left out.
    if (code != null) result += """code=${sanitize(code)}"""
    if (msg != null) result += """msg=${sanitize(msg)}"""
    return result.joinToString(prefix = "UpdateError{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: String? = this.code,
    msg: String? = this.msg,
    unknownFields: ByteString = this.unknownFields
  ): UpdateError = UpdateError(code, msg, unknownFields)

  class Builder : Message.Builder<UpdateError, Builder>() {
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

    override fun build(): UpdateError = UpdateError(
      code = code,
      msg = msg,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateError> = object : ProtoAdapter<UpdateError>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateError::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UpdateError", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to match what encode writes: the tagged size of code, the tagged size of msg, and the
      // length of the stored unknown bytes.
      override fun encodedSize(value: UpdateError): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UpdateError) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateError {
        var code: String? = null
        var msg: String? = null
        // Any tag other than 1 or 2 is read by readUnknownField and collected into the returned
        // unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 or 2 overwrites the earlier string, so the last value in the input
            // wins.
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateError(
          code = code,
          msg = msg,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; code and msg are returned unchanged.
      override fun redact(value: UpdateError): UpdateError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
