/*
 * Carries an error as two optional strings, a code and a message, and converts it to and from
 * proto2 bytes through Wire. Decoding fills locals tag by tag and then calls the constructor.
 * Encoding writes tags 1 and 2 followed by any unknown bytes. Builder, newBuilder and copy are the
 * ways to get a changed copy of this immutable value.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * code is text on the wire (STRING, tag 1), not a number. Both fields default to null, meaning
 * absent, and a null field writes nothing.
 */
class LicensingError(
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
) : Message<LicensingError, LicensingError.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.msg = msg
    // Keeping unknownFields means unrecognised tags survive a newBuilder and build round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensingError) return false
    // Unknown bytes count toward equality, so matching code and msg alone are not enough.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (msg != other.msg) return false
    return true
  }

  override fun hashCode(): Int {
    // This reads the cache field inherited from Message, where zero means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, an unknownFields hash of 3 and a code hash of 4 give 3 * 37 + 4 = 115, which
      // is then multiplied by 37 before the msg hash is added. A null field adds 0.
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (msg?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are printed, each passed through sanitize, so a message with no fields
    // set prints as LicensingError{}.
    if (code != null) result += """code=${sanitize(code)}"""
    if (msg != null) result += """msg=${sanitize(msg)}"""
    return result.joinToString(prefix = "LicensingError{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: String? = this.code,
    msg: String? = this.msg,
    unknownFields: ByteString = this.unknownFields
  ): LicensingError = LicensingError(code, msg, unknownFields)

  class Builder : Message.Builder<LicensingError, Builder>() {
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

    // No validation is done, so both fields may be null, and any unknown bytes added to the
    // builder become unknownFields.
    override fun build(): LicensingError = LicensingError(
      code = code,
      msg = msg,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensingError> = object : ProtoAdapter<LicensingError>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensingError::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LicensingError", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: LicensingError): Int {
        var size = value.unknownFields.size
        // Each present string costs its tag, a length prefix and its UTF-8 bytes, so code "E1"
        // takes 1 + 1 + 2 = 4 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
        return size
      }

      // This must write exactly what encodedSize counts, and unknown bytes always come after the
      // known tags.
      override fun encode(writer: ProtoWriter, value: LicensingError) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicensingError {
        var code: String? = null
        var msg: String? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, and a known tag
        // seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> msg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensingError(
          code = code,
          msg = msg,
          unknownFields = unknownFields
        )
      }

      // Neither string is redacted, so redact only drops the unknown bytes.
      override fun redact(value: LicensingError): LicensingError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
