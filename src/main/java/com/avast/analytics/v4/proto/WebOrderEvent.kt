/*
 * Defines a proto2 message that pairs an optional event string with an optional CartOrder, encoded
 * with Wire. The class is immutable, and newBuilder, Builder and copy are the ways to get a
 * changed instance; each of them passes unknownFields along. The companion ADAPTER writes event as
 * tag 1 and cart_order as tag 2, then appends any unknown fields read during decode. Unrecognized
 * data therefore survives a decode and re-encode round trip.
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
import kotlin.jvm.JvmField
import okio.ByteString

class WebOrderEvent(
  event: String? = null,
  cart_order: CartOrder? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebOrderEvent, WebOrderEvent.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = event

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.CartOrder#ADAPTER"
  )
  @JvmField
  val cart_order: CartOrder? = cart_order

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.cart_order = cart_order
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebOrderEvent) return false
    return unknownFields == other.unknownFields
        && event == other.event
        && cart_order == other.cart_order
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a multiplier of 37, and a null field counts as 0. The result
      // is cached in super.hashCode once it is nonzero.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (cart_order?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // event goes through sanitize before it is printed, while cart_order uses its own toString.
    if (event != null) result += """event=${sanitize(event)}"""
    if (cart_order != null) result += """cart_order=$cart_order"""
    return result.joinToString(prefix = "WebOrderEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: String? = this.event,
    cart_order: CartOrder? = this.cart_order,
    unknownFields: ByteString = this.unknownFields
  ): WebOrderEvent = WebOrderEvent(event, cart_order, unknownFields)

  class Builder : Message.Builder<WebOrderEvent, Builder>() {
    @JvmField
    var event: String? = null

    @JvmField
    var cart_order: CartOrder? = null

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun cart_order(cart_order: CartOrder?): Builder {
      this.cart_order = cart_order
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder, so a rebuilt message keeps them.
    override fun build(): WebOrderEvent = WebOrderEvent(
      event = event,
      cart_order = cart_order,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebOrderEvent> = object : ProtoAdapter<WebOrderEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebOrderEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebOrderEvent", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: WebOrderEvent): Int {
        var size = value.unknownFields.size
        // For event "ab" this adds 4 bytes: one key byte for tag 1 with length-delimited encoding,
        // one length byte and two bytes of UTF-8. A null event adds 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += CartOrder.ADAPTER.encodedSizeWithTag(2, value.cart_order)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebOrderEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        CartOrder.ADAPTER.encodeWithTag(writer, 2, value.cart_order)
        // Unknown fields are written last, after the known tags, and encodedSize counts them as
        // well.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebOrderEvent {
        var event: String? = null
        var cart_order: CartOrder? = null
        val token = reader.beginMessage()
        while (true) {
          // Tags are read until nextTag returns -1. Any tag other than 1 or 2 is consumed by
          // readUnknownField and kept for unknownFields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> cart_order = CartOrder.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebOrderEvent(
          event = event,
          cart_order = cart_order,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only cart_order is redacted recursively, and the unknown fields are dropped. event is kept
      // unchanged in the copy.
      override fun redact(`value`: WebOrderEvent): WebOrderEvent = value.copy(
        cart_order = value.cart_order?.let(CartOrder.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
