/*
 * Holds a proto2 message with an optional event string and an optional nested WebElement, and
 * converts it to and from protobuf bytes. Instances are immutable: Builder gathers field values
 * and build() makes a message, while newBuilder() and copy() start from an existing one. The
 * companion ADAPTER writes field 1, then field 2, then any preserved unknown bytes. When reading,
 * it keeps tags it does not recognise as unknown fields so they survive re-encoding.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class WebElementEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.WebElement#ADAPTER",
  )
  @JvmField
  val element: WebElement? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebElementEvent, WebElementEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.element = element
    // Carries over the preserved unknown bytes, so a message rebuilt from this builder re-encodes
    // them unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebElementEvent) return false
    // Preserved unknown bytes count toward equality, so two messages with the same event and
    // element can still be unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (element != other.element) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a result that is
    // truly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (element?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The event text passes through sanitize before being added to the output, while element uses
    // its own toString.
    if (event != null) result += """event=${sanitize(event)}"""
    if (element != null) result += """element=$element"""
    return result.joinToString(prefix = "WebElementEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: String? = this.event,
    element: WebElement? = this.element,
    unknownFields: ByteString = this.unknownFields,
  ): WebElementEvent = WebElementEvent(event, element, unknownFields)

  class Builder : Message.Builder<WebElementEvent, Builder>() {
    @JvmField
    public var event: String? = null

    @JvmField
    public var element: WebElement? = null

    public fun event(event: String?): Builder {
      this.event = event
      return this
    }

    public fun element(element: WebElement?): Builder {
      this.element = element
      return this
    }

    // buildUnknownFields() turns the unknown bytes gathered through addUnknownFields into the new
    // message's unknownFields.
    override fun build(): WebElementEvent = WebElementEvent(
      event = event,
      element = element,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebElementEvent> = object : ProtoAdapter<WebElementEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebElementEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebElementEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: WebElementEvent): Int {
        // Starts from the unknown bytes because encode appends them after the known fields; a null
        // field adds nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += WebElement.ADAPTER.encodedSizeWithTag(2, value.element)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebElementEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        WebElement.ADAPTER.encodeWithTag(writer, 2, value.element)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebElementEvent {
        var event: String? = null
        var element: WebElement? = null
        // forEachTag returns the unknown fields it collected; if a tag appears more than once, the
        // later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> element = WebElement.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebElementEvent(
          event = event,
          element = element,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested element recursively and drops the unknown bytes, while event is kept as
      // it is.
      override fun redact(`value`: WebElementEvent): WebElementEvent = value.copy(
        element = value.element?.let(WebElement.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
