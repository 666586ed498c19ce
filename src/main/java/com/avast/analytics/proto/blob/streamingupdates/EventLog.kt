/*
 * Holds an ordered list of LogEvent messages as a proto2 message and converts it to and from
 * protobuf bytes through the ADAPTER in the companion object. Decoding reads each tag-1 record
 * with LogEvent.ADAPTER and keeps any other tags as raw unknownFields, which encoding writes back
 * after the events. Instances are read-only, so a change is made with copy, or with newBuilder
 * followed by setting events and calling build.
 */
package com.avast.analytics.proto.blob.streamingupdates

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class EventLog(
  events: List<LogEvent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EventLog, EventLog.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated. Each event is written as its own length-delimited record with tag 1, and
   * the order of the list is the order on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.streamingupdates.LogEvent#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val events: List<LogEvent> = immutableCopyOf("events", events)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventLog) return false
    return unknownFields == other.unknownFields
        && events == other.events
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet; a combination
    // that happens to come out as 0 is computed again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no events prints as EventLog{}.
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "EventLog{", separator = ", ", postfix = "}")
  }

  fun copy(events: List<LogEvent> = this.events, unknownFields: ByteString = this.unknownFields):
      EventLog = EventLog(events, unknownFields)

  class Builder : Message.Builder<EventLog, Builder>() {
    @JvmField
    var events: List<LogEvent> = emptyList()

    fun events(events: List<LogEvent>): Builder {
      // Only this setter checks for null elements; assigning the events field directly skips that
      // check.
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    // Unknown fields gathered on the builder, including those copied in by newBuilder, are carried
    // into the new message.
    override fun build(): EventLog = EventLog(
      events = events,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventLog> = object : ProtoAdapter<EventLog>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventLog::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.streamingupdates.EventLog", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: EventLog): Int {
        var size = value.unknownFields.size
        // This is the size of every event with its tag and length prefix. An empty list adds 0, so
        // an empty message with no unknown fields has size 0.
        size += LogEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EventLog) {
        // Unknown fields are written after the events. A decode and re-encode keeps them, but any
        // unknown tags that sat between events move to the end.
        LogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EventLog {
        var events = mutableListOf<LogEvent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one event, so events spread across the input are
            // collected in the order they were read.
            1 -> events.add(LogEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return EventLog(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each event is redacted with LogEvent.ADAPTER, and unknown fields are dropped, so none of
      // their raw bytes remain.
      override fun redact(`value`: EventLog): EventLog = value.copy(
        events = value.events.redactElements(LogEvent.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
