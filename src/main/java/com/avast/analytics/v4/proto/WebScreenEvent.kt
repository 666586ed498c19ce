/*
 * Defines a proto2 message with two optional fields: an event string at tag 1 and a WebScreen at
 * tag 2, plus any unrecognised bytes kept from decoding. The companion ADAPTER sizes, encodes and
 * decodes these fields in tag order and appends the unknown bytes last. Builder, copy and decode
 * all end in the constructor, which stores both values as given. Redaction keeps the event text
 * unchanged, redacts the nested screen and clears the unknown bytes.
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

class WebScreenEvent(
  event: String? = null,
  screen: WebScreen? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebScreenEvent, WebScreenEvent.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = event

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.WebScreen#ADAPTER"
  )
  @JvmField
  val screen: WebScreen? = screen

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.screen = screen
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebScreenEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (screen != other.screen) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0. For example, an empty unknownFields (hash 0), a null event and
      // a null screen give (0*37+0)*37+0 = 0, so that value is never cached and is rebuilt on each
      // call.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (screen?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The event text passes through sanitize before it is placed in the braces.
    if (event != null) result += """event=${sanitize(event)}"""
    if (screen != null) result += """screen=$screen"""
    return result.joinToString(prefix = "WebScreenEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: String? = this.event,
    screen: WebScreen? = this.screen,
    unknownFields: ByteString = this.unknownFields,
  ): WebScreenEvent = WebScreenEvent(event, screen, unknownFields)

  class Builder : Message.Builder<WebScreenEvent, Builder>() {
    @JvmField
    var event: String? = null

    @JvmField
    var screen: WebScreen? = null

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun screen(screen: WebScreen?): Builder {
      this.screen = screen
      return this
    }

    override fun build(): WebScreenEvent = WebScreenEvent(
      event = event,
      screen = screen,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebScreenEvent> = object : ProtoAdapter<WebScreenEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebScreenEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebScreenEvent",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: WebScreenEvent): Int {
        var size = value.unknownFields.size
        // A null event or screen adds nothing, so an instance with neither field set has the size
        // of its unknown bytes alone.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += WebScreen.ADAPTER.encodedSizeWithTag(2, value.screen)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebScreenEvent) {
        // Fields are written in the same order encodedSize counts them, and the unknown bytes are
        // written last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        WebScreen.ADAPTER.encodeWithTag(writer, 2, value.screen)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebScreenEvent {
        var event: String? = null
        var screen: WebScreen? = null
        // A repeated tag overwrites the earlier value, so only the last event or screen on the
        // wire is kept. Any other tag is captured into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> screen = WebScreen.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebScreenEvent(
          event = event,
          screen = screen,
          unknownFields = unknownFields
        )
      }

      // event is not listed here, so copy keeps its original value. Only screen, which is redacted
      // when present, and the unknown bytes change.
      override fun redact(`value`: WebScreenEvent): WebScreenEvent = value.copy(
        screen = value.screen?.let(WebScreen.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
