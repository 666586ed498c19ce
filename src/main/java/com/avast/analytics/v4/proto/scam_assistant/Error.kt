/*
 * Holds an error report as an immutable proto2 message with three optional fields: a code string
 * (field 1), a message string (field 2) and a 64-bit timestamp (field 3). It also keeps the raw
 * bytes of any fields the schema does not know. Values are made through Builder or copy, and
 * ADAPTER turns them into and out of wire bytes. Unknown fields read by decode are kept and
 * written back after the known ones, so a message passes through unchanged; redact is the only
 * path here that drops them.
 */
package com.avast.analytics.v4.proto.scam_assistant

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

class Error(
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
  val message: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val timestamp: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are carried over, so calling build() on an untouched builder
   * gives an Error equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.message = message
    builder.timestamp = timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    // Unknown field bytes take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; if the
    // fields really hash to 0, the value is recomputed on every call. Caching holds because every
    // field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running hash by 37 and adds the field's hash, with a null field
      // counting as 0.
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and strings pass through sanitize, so an Error with only timestamp
    // 5 prints as Error{timestamp=5}, and one with no fields prints as Error{}.
    if (code != null) result += """code=${sanitize(code)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, unknown bytes included.
   */
  fun copy(
    code: String? = this.code,
    message: String? = this.message,
    timestamp: Long? = this.timestamp,
    unknownFields: ByteString = this.unknownFields,
  ): Error = Error(code, message, timestamp, unknownFields)

  class Builder : Message.Builder<Error, Builder>() {
    @JvmField
    var code: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var timestamp: Long? = null

    fun code(code: String?) = apply { this.code = code }

    fun message(message: String?) = apply { this.message = message }

    fun timestamp(timestamp: Long?) = apply { this.timestamp = timestamp }

    // Unknown bytes gathered through addUnknownFields end up in the built message.
    override fun build() = Error(
      code = code,
      message = message,
      timestamp = timestamp,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.Error", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Error): Int {
        // The size is the unknown bytes plus each present field's tag and value;
        // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Error) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp)
        // Unknown bytes go last, after fields 1 to 3, which matches the total counted by
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Error {
        var code: String? = null
        var message: String? = null
        var timestamp: Long? = null
        // forEachTag reads to the end of the message and returns the bytes kept by
        // readUnknownField. If a known tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          code = code,
          message = message,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped, and code, message
      // and timestamp stay as they are.
      override fun redact(value: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
