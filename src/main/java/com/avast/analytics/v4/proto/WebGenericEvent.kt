/*
 * Defines a message that carries one optional string, event, under tag 1, with unknown fields kept
 * alongside it. The companion ADAPTER reads and writes that string with Wire's built-in STRING
 * adapter. newBuilder, Builder.build and copy pass the value and the unknown fields between
 * instances unchanged. equals and hashCode both depend on the event text and the unknown bytes.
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

class WebGenericEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebGenericEvent, WebGenericEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebGenericEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    return true
  }

  /**
   * 0 marks a hash that has not been computed yet. The unknown bytes and the event text are
   * combined using the factor 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null event is left out entirely, so an empty message prints as WebGenericEvent{}. A
    // non-null value goes through sanitize before it is printed.
    if (event != null) result += """event=${sanitize(event)}"""
    return result.joinToString(prefix = "WebGenericEvent{", separator = ", ", postfix = "}")
  }

  fun copy(event: String? = this.event, unknownFields: ByteString = this.unknownFields):
      WebGenericEvent = WebGenericEvent(event, unknownFields)

  class Builder : Message.Builder<WebGenericEvent, Builder>() {
    @JvmField
    var event: String? = null

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    override fun build(): WebGenericEvent = WebGenericEvent(
      event = event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebGenericEvent> = object : ProtoAdapter<WebGenericEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebGenericEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebGenericEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebGenericEvent): Int {
        var size = value.unknownFields.size
        // For example, event "abc" adds 5 bytes: one key byte, one length byte and three UTF-8
        // bytes. A null event adds 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebGenericEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebGenericEvent {
        var event: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last string read is kept.
            1 -> event = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebGenericEvent(
          event = event,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; event is copied over as it is.
      override fun redact(value: WebGenericEvent): WebGenericEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
