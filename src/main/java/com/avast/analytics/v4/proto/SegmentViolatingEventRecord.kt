/*
 * Pairs an optional Event with an optional SegmentViolatingEvent as one Wire proto2 message, the
 * element type of the envelope's record list. The companion ADAPTER writes event under tag 1 and
 * segmentViolatingEvent under tag 1000, then appends any unrecognised bytes kept in unknownFields.
 * Decoding fills two local variables from the tag stream and builds the message through the
 * constructor. Both fields are nullable, and a null field is neither written nor shown in
 * toString.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are stored as given, and the unknownFields bytes are kept so that a decode and
 * re-encode round trip keeps tags this class does not know.
 */
class SegmentViolatingEventRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.SegmentViolatingEvent#ADAPTER"
  )
  @JvmField
  val segmentViolatingEvent: SegmentViolatingEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SegmentViolatingEventRecord, SegmentViolatingEventRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from the current values and unknown bytes, so build() on an unchanged
   * builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.segmentViolatingEvent = segmentViolatingEvent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknownFields check comes first, so messages decoded from different extra tags are unequal
   * even when event and segmentViolatingEvent match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SegmentViolatingEventRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (segmentViolatingEvent != other.segmentViolatingEvent) return false
    return true
  }

  /**
   * The hash is cached in the inherited field. A null field adds 0, so with both null the result
   * is u*37*37, where u is the unknownFields hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (segmentViolatingEvent?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (segmentViolatingEvent != null) result +=
        """segmentViolatingEvent=$segmentViolatingEvent"""
    return result.joinToString(prefix = "SegmentViolatingEventRecord{", separator = ", ",
        postfix = "}")
  }

  /**
   * Arguments that are left out keep the current values; copy(event = null) drops only the event.
   */
  fun copy(
    event: Event? = this.event,
    segmentViolatingEvent: SegmentViolatingEvent? = this.segmentViolatingEvent,
    unknownFields: ByteString = this.unknownFields
  ): SegmentViolatingEventRecord = SegmentViolatingEventRecord(event, segmentViolatingEvent,
      unknownFields)

  /**
   * Unlike the envelope builder, neither setter validates anything, because both fields are single
   * nullable messages.
   */
  class Builder : Message.Builder<SegmentViolatingEventRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var segmentViolatingEvent: SegmentViolatingEvent? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun segmentViolatingEvent(segmentViolatingEvent: SegmentViolatingEvent?): Builder {
      this.segmentViolatingEvent = segmentViolatingEvent
      return this
    }

    override fun build(): SegmentViolatingEventRecord = SegmentViolatingEventRecord(
        event, segmentViolatingEvent, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SegmentViolatingEventRecord> = object :
        ProtoAdapter<SegmentViolatingEventRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SegmentViolatingEventRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SegmentViolatingEventRecord", 
      PROTO_2, 
      null
    ) {
      // The key for tag 1 takes one varint byte, but tag 1000 gives the key 1000*8+2 = 8002, which
      // is two varint bytes; encodedSizeWithTag accounts for this and adds 0 for a null field.
      override fun encodedSize(`value`: SegmentViolatingEventRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += SegmentViolatingEvent.ADAPTER.encodedSizeWithTag(1000, value.segmentViolatingEvent)
        return size
      }

      // Fields are written in tag order, then the unknown bytes, and the total must match
      // encodedSize.
      override fun encode(writer: ProtoWriter, `value`: SegmentViolatingEventRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        SegmentViolatingEvent.ADAPTER.encodeWithTag(writer, 1000, value.segmentViolatingEvent)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SegmentViolatingEventRecord {
        var event: Event? = null
        var segmentViolatingEvent: SegmentViolatingEvent? = null
        // forEachTag reads the nested length-delimited body and returns the bytes of every tag
        // sent to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 1000 appears twice, plain assignment keeps only the last decoded
            // value.
            1 -> event = Event.ADAPTER.decode(reader)
            1000 -> segmentViolatingEvent = SegmentViolatingEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SegmentViolatingEventRecord(
          event = event,
          segmentViolatingEvent = segmentViolatingEvent,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and the unknown bytes are dropped
      // since their content can't be checked.
      override fun redact(`value`: SegmentViolatingEventRecord): SegmentViolatingEventRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        segmentViolatingEvent =
            value.segmentViolatingEvent?.let(SegmentViolatingEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
