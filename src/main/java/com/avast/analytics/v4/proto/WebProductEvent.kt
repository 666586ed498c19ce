/*
 * Defines an immutable proto2 message with an optional event string under tag 1 and a repeated
 * CartProduct list under tag 2, plus the Wire adapter that converts it to and from bytes. A
 * Builder is filled field by field and build() freezes it into a message, while newBuilder()
 * copies a message back into a builder. Products are sized, written, read and redacted through
 * CartProduct.ADAPTER. Unrecognised tags are kept in unknownFields and re-emitted after the known
 * fields when encoding.
 */
package com.avast.analytics.v4.proto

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * products is a plain parameter because the body stores it via immutableCopyOf, which keeps later
 * changes to the caller's list from reaching the message.
 */
class WebProductEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val event: String? = null,
  products: List<CartProduct> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebProductEvent, WebProductEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Each CartProduct goes out as a separate tag-2 entry rather than one packed block, since
   * messages cannot be packed.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.CartProduct#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val products: List<CartProduct> = immutableCopyOf("products", products)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.products = products
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so equal event and products are not enough when the preserved
   * bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebProductEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (products != other.products) return false
    return true
  }

  /**
   * The computed hash is stored in the inherited hashCode field and reused while it is nonzero.
   * With no event, for example, the result is (unknownHash*37 + 0)*37 + productsHash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + products.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to the event text before it goes into the string form, while products
    // print through their own toString.
    if (event != null) result += """event=${sanitize(event)}"""
    if (products.isNotEmpty()) result += """products=$products"""
    return result.joinToString(prefix = "WebProductEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event: String? = this.event,
    products: List<CartProduct> = this.products,
    unknownFields: ByteString = this.unknownFields,
  ): WebProductEvent = WebProductEvent(event, products, unknownFields)

  public class Builder : Message.Builder<WebProductEvent, Builder>() {
    @JvmField
    public var event: String? = null

    @JvmField
    public var products: List<CartProduct> = listOf()

    public fun event(event: String?): Builder {
      this.event = event
      return this
    }

    // A list holding a null element fails here rather than later in build() or encode.
    public fun products(products: List<CartProduct>): Builder {
      checkElementsNotNull(products)
      this.products = products
      return this
    }

    public override fun build(): WebProductEvent = WebProductEvent(
      event = event,
      products = products,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebProductEvent> = object :
        ProtoAdapter<WebProductEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebProductEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebProductEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // null event adds no bytes; the total must equal what encode writes or length prefixes of
      // enclosing messages break.
      public override fun encodedSize(`value`: WebProductEvent): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.event)
        size += CartProduct.ADAPTER.asRepeated().encodedSizeWithTag(2, value.products)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WebProductEvent): Unit {
        STRING.encodeWithTag(writer, 1, value.event)
        CartProduct.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.products)
        writer.writeBytes(value.unknownFields)
      }

      // Repeated tag-1 values overwrite each other, so the last event read is kept. Tag-2 entries
      // accumulate in arrival order.
      public override fun decode(reader: ProtoReader): WebProductEvent {
        var event: String? = null
        var products: MutableList<CartProduct>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = STRING.decode(reader)
            2 -> {
              if (products == null)
                 { 
                  products = mutableListOf()
                }
              products!!.add(CartProduct.ADAPTER.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }

        // orEmpty() gives an empty product list when no tag-2 entry was read.
        return WebProductEvent(
          event = event,
          products = products.orEmpty(),
          unknownFields = unknownFields
        )
      }

      // event is left as-is, because only products and unknown bytes are changed. Each product
      // passes through CartProduct.ADAPTER.redact, and unknown fields are cleared.
      public override fun redact(`value`: WebProductEvent): WebProductEvent = value.copy(
        products = value.products.redactElements(CartProduct.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
