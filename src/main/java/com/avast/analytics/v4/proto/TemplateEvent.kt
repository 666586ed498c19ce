/*
 * Defines a proto2 message with no declared fields. Whatever it receives is held only as unknown
 * bytes, which decoding keeps and encoding writes back out. Equality, hashing and size are all
 * based on those bytes alone.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class TemplateEvent(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TemplateEvent, TemplateEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TemplateEvent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this hash is not cached and is recomputed from the unknown bytes
   * on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * With no known fields the list stays empty, so this always returns TemplateEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TemplateEvent{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): TemplateEvent =
      TemplateEvent(unknownFields)

  class Builder : Message.Builder<TemplateEvent, Builder>() {
    override fun build(): TemplateEvent = TemplateEvent(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TemplateEvent> = object : ProtoAdapter<TemplateEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TemplateEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.TemplateEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is just the unknown byte count, which matches encode() writing exactly those
      // bytes.
      override fun encodedSize(value: TemplateEvent): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TemplateEvent) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is treated as unknown, so a decode followed by an encode gives back the same
      // payload.
      override fun decode(reader: ProtoReader): TemplateEvent {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TemplateEvent(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves a message equal to TemplateEvent().
      override fun redact(value: TemplateEvent): TemplateEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
