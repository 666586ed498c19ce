/*
 * Carries one optional text payload in an immutable proto2 message that the companion ADAPTER
 * reads and writes as tag 1. Unrecognised tags are kept as unknownFields and written back after
 * the payload. toString passes the payload through sanitize, and redact keeps the payload and
 * clears only the unknown fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Analytics payload which does not comply with the Segment2 tracking plan.
 */
class SegmentViolatingEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val payload: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SegmentViolatingEvent, SegmentViolatingEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Gives a builder that starts with this payload and these unknown fields, so build() on it gives
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payload = payload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Both the payload text and the unknown bytes must match for two events to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SegmentViolatingEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (payload != other.payload) return false
    return true
  }

  /**
   * Computed once and cached; with a null payload only the unknown-field hash times 37 remains.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payload?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The payload goes through sanitize before printing, and a null payload prints as
   * SegmentViolatingEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payload != null) result += """payload=${sanitize(payload)}"""
    return result.joinToString(prefix = "SegmentViolatingEvent{", separator = ", ", postfix = "}")
  }

  fun copy(payload: String? = this.payload, unknownFields: ByteString = this.unknownFields):
      SegmentViolatingEvent = SegmentViolatingEvent(payload, unknownFields)

  class Builder : Message.Builder<SegmentViolatingEvent, Builder>() {
    @JvmField
    var payload: String? = null

    // Stores the value as given, null included, without any check.
    fun payload(payload: String?): Builder {
      this.payload = payload
      return this
    }

    override fun build(): SegmentViolatingEvent = SegmentViolatingEvent(payload, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SegmentViolatingEvent> = object :
        ProtoAdapter<SegmentViolatingEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SegmentViolatingEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SegmentViolatingEvent", 
      PROTO_2, 
      null
    ) {
      // A non-null payload adds one key byte, a length varint and its UTF-8 bytes; for example
      // "abc" gives 1 + 1 + 3 = 5, and null adds 0.
      override fun encodedSize(value: SegmentViolatingEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payload)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SegmentViolatingEvent) {
        // The payload comes before the unknown bytes, in step with encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SegmentViolatingEvent {
        var payload: String? = null
        val token = reader.beginMessage()
        while (true) {
          // A repeated tag 1 replaces the earlier payload, so the last one wins; -1 marks the end
          // of the message.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> payload = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SegmentViolatingEvent(
          payload = payload,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown fields are cleared; the payload is returned unchanged.
      override fun redact(value: SegmentViolatingEvent): SegmentViolatingEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
