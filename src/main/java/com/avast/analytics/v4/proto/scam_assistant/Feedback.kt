/*
 * Carries a feedback record as an immutable proto2 message: a trace id (field 1), a type string
 * (field 2) and an optional nested Error (field 100). Builder and copy create values, and ADAPTER
 * encodes and decodes them. The error field is handed to Error.ADAPTER, so a nested error is
 * sized, written, read and redacted by the same rules as a standalone one. Fields the schema does
 * not know are kept as raw bytes through decode and encode.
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

class Feedback(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val trace_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.avast.analytics.v4.proto.scam_assistant.Error#ADAPTER",
  )
  @JvmField
  val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Feedback, Feedback.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.trace_id = trace_id
    builder.type = type
    // The nested Error is immutable, so the builder and the message can share the one instance.
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Feedback) return false
    if (unknownFields != other.unknownFields) return false
    if (trace_id != other.trace_id) return false
    if (type != other.type) return false
    // The nested error is compared with Error.equals, so differences in its unknown bytes also
    // make two Feedback values unequal.
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (trace_id?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      // The nested part uses Error's own hashCode, which is cached inside that Error.
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    // The error is printed with its own toString, giving for example Feedback{type=x,
    // error=Error{code=y}}.
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "Feedback{", separator = ", ", postfix = "}")
  }

  fun copy(
    trace_id: String? = this.trace_id,
    type: String? = this.type,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): Feedback = Feedback(trace_id, type, error, unknownFields)

  class Builder : Message.Builder<Feedback, Builder>() {
    @JvmField
    var trace_id: String? = null

    @JvmField
    var type: String? = null

    @JvmField
    var error: Error? = null

    fun trace_id(trace_id: String?) = apply { this.trace_id = trace_id }

    fun type(type: String?) = apply { this.type = type }

    fun error(error: Error?) = apply { this.error = error }

    override fun build() = Feedback(
      trace_id = trace_id,
      type = type,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Feedback> = object : ProtoAdapter<Feedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      Feedback::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.scam_assistant.Feedback", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Feedback): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        // Field 100 needs a two-byte key, because (100 << 3) | 2 = 802 no longer fits in one
        // varint byte. The key is followed by a length prefix and then the bytes of the Error
        // itself.
        size += Error.ADAPTER.encodedSizeWithTag(100, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Feedback) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        // The error is written as a length-delimited submessage under tag 100, after fields 1 and
        // 2 and before the unknown bytes.
        Error.ADAPTER.encodeWithTag(writer, 100, value.error)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Feedback {
        var trace_id: String? = null
        var type: String? = null
        var error: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> trace_id = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            // If field 100 appears twice, the later Error replaces the earlier one outright; the
            // two are not merged.
            100 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Feedback(
          trace_id = trace_id,
          type = type,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested error, so unknown bytes are removed at both levels,
      // while trace_id and type are kept.
      override fun redact(value: Feedback): Feedback = value.copy(
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
