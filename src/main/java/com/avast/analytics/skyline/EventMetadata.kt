/*
 * Wraps a single optional unsigned 64-bit value under tag 1 and converts it to and from protobuf
 * bytes through ADAPTER, keeping unrecognised tags in unknownFields for re-encoding.
 */
package com.avast.analytics.skyline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The value is a uint64 held in a signed Long, so wire values at or above 2^63 appear negative
 * here, and null means tag 1 was absent.
 */
class EventMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val event_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EventMetadata, EventMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknown fields across, so build() on the result round-trips to an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_time = event_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (event_time != other.event_time) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode folds the high and low 32 bits together, and null contributes 0.
      result = result * 37 + (event_time?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Numbers need no sanitize call and print as plain decimal, which for values at or above 2^63
    // is a negative number.
    if (event_time != null) result += """event_time=$event_time"""
    return result.joinToString(prefix = "EventMetadata{", separator = ", ", postfix = "}")
  }

  fun copy(event_time: Long? = this.event_time, unknownFields: ByteString = this.unknownFields):
      EventMetadata = EventMetadata(event_time, unknownFields)

  class Builder : Message.Builder<EventMetadata, Builder>() {
    @JvmField
    var event_time: Long? = null

    // Returns the builder so calls can be chained.
    fun event_time(event_time: Long?) = apply {
      this.event_time = event_time
    }

    override fun build(): EventMetadata = EventMetadata(
      event_time = event_time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventMetadata> = object : ProtoAdapter<EventMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventMetadata::class, 
      "type.googleapis.com/com.avast.analytics.skyline.EventMetadata",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: EventMetadata): Int {
        var size = value.unknownFields.size
        // The tag takes one byte and the value a varint, so event_time = 1 adds 2 bytes, while -1
        // read as a uint64 needs the full 10-byte varint and adds 11.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.event_time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EventMetadata) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.event_time)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EventMetadata {
        var event_time: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one in the input wins.
            1 -> event_time = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventMetadata(
          event_time = event_time,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: EventMetadata): EventMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
