/*
 * Defines a proto2 protobuf message for one order line with ten optional fields: nine strings,
 * including the three unit prices, and an integer quantity. Instances are immutable. Changes go
 * through copy, or through newBuilder, the Builder's chainable setters and build. The companion
 * ADAPTER turns a message into tagged wire bytes and back. It keeps any tags it does not know as
 * raw unknownFields, so a decode followed by an encode carries them through. equals, hashCode and
 * toString all read the same ten fields, and the first two also read unknownFields.
 */
package com.avast.analytics.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable with a null default, and null means the field is absent from the encoded
 * bytes. The tag in each WireField annotation is the field number the ADAPTER reads and writes, so
 * changing one makes bytes already written decode into the wrong field.
 */
class OrderLine(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val line_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_variant_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val quantity: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sale_channel_sku: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val offer_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val billing_subscription_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val channel_order_line_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val unit_net_price: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val unit_discount_price: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val unit_tax_price: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OrderLine, OrderLine.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so building it straight away
  // gives a message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.line_id = line_id
    builder.product_variant_id = product_variant_id
    builder.quantity = quantity
    builder.sale_channel_sku = sale_channel_sku
    builder.offer_id = offer_id
    builder.billing_subscription_id = billing_subscription_id
    builder.channel_order_line_id = channel_order_line_id
    builder.unit_net_price = unit_net_price
    builder.unit_discount_price = unit_discount_price
    builder.unit_tax_price = unit_tax_price
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderLine) return false
    // Unknown bytes take part in equality, so two lines with the same ten fields are unequal if
    // one was decoded with extra tags the other lacks.
    if (unknownFields != other.unknownFields) return false
    if (line_id != other.line_id) return false
    if (product_variant_id != other.product_variant_id) return false
    if (quantity != other.quantity) return false
    if (sale_channel_sku != other.sale_channel_sku) return false
    if (offer_id != other.offer_id) return false
    if (billing_subscription_id != other.billing_subscription_id) return false
    if (channel_order_line_id != other.channel_order_line_id) return false
    if (unit_net_price != other.unit_net_price) return false
    if (unit_discount_price != other.unit_discount_price) return false
    if (unit_tax_price != other.unit_tax_price) return false
    return true
  }

  // Folds the unknown bytes and then the ten fields, in declaration order, into one Int,
  // multiplying by 37 before each addition and wrapping on overflow; a null field adds 0. For
  // example, with unknownFields hash h and only line_id set to a string of hash s, the result is
  // (h*37+s)*37^9.
  public override fun hashCode(): Int {
    var result = hashCode
    // The result is kept in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on each call, which gives the same value
    // because the fields never change.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (line_id?.hashCode() ?: 0)
      result = result * 37 + (product_variant_id?.hashCode() ?: 0)
      result = result * 37 + (quantity?.hashCode() ?: 0)
      result = result * 37 + (sale_channel_sku?.hashCode() ?: 0)
      result = result * 37 + (offer_id?.hashCode() ?: 0)
      result = result * 37 + (billing_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (channel_order_line_id?.hashCode() ?: 0)
      result = result * 37 + (unit_net_price?.hashCode() ?: 0)
      result = result * 37 + (unit_discount_price?.hashCode() ?: 0)
      result = result * 37 + (unit_tax_price?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, as name=value pairs, and never prints the
  // unknown bytes; with every field null the output is just OrderLine{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (line_id != null) result += """line_id=${sanitize(line_id)}"""
    if (product_variant_id != null) result += """product_variant_id=${sanitize(product_variant_id)}"""
    // quantity is an Int, so it is printed directly, while every string field goes through
    // sanitize.
    if (quantity != null) result += """quantity=$quantity"""
    if (sale_channel_sku != null) result += """sale_channel_sku=${sanitize(sale_channel_sku)}"""
    if (offer_id != null) result += """offer_id=${sanitize(offer_id)}"""
    if (billing_subscription_id != null) result += """billing_subscription_id=${sanitize(billing_subscription_id)}"""
    if (channel_order_line_id != null) result += """channel_order_line_id=${sanitize(channel_order_line_id)}"""
    if (unit_net_price != null) result += """unit_net_price=${sanitize(unit_net_price)}"""
    if (unit_discount_price != null) result += """unit_discount_price=${sanitize(unit_discount_price)}"""
    if (unit_tax_price != null) result += """unit_tax_price=${sanitize(unit_tax_price)}"""
    return result.joinToString(prefix = "OrderLine{", separator = ", ", postfix = "}")
  }

  // Builds a new message in which any argument left out keeps this message's value; passing null
  // explicitly clears that field.
  public fun copy(
    line_id: String? = this.line_id,
    product_variant_id: String? = this.product_variant_id,
    quantity: Int? = this.quantity,
    sale_channel_sku: String? = this.sale_channel_sku,
    offer_id: String? = this.offer_id,
    billing_subscription_id: String? = this.billing_subscription_id,
    channel_order_line_id: String? = this.channel_order_line_id,
    unit_net_price: String? = this.unit_net_price,
    unit_discount_price: String? = this.unit_discount_price,
    unit_tax_price: String? = this.unit_tax_price,
    unknownFields: ByteString = this.unknownFields
  ): OrderLine = OrderLine(line_id, product_variant_id, quantity, sale_channel_sku, offer_id,
      billing_subscription_id, channel_order_line_id, unit_net_price, unit_discount_price,
      unit_tax_price, unknownFields)

  // Mutable counterpart used to assemble a message field by field. Each public field may be set
  // directly or through the setter of the same name, which returns this Builder so calls can be
  // chained.
  public class Builder : Message.Builder<OrderLine, Builder>() {
    @JvmField
    public var line_id: String? = null

    @JvmField
    public var product_variant_id: String? = null

    @JvmField
    public var quantity: Int? = null

    @JvmField
    public var sale_channel_sku: String? = null

    @JvmField
    public var offer_id: String? = null

    @JvmField
    public var billing_subscription_id: String? = null

    @JvmField
    public var channel_order_line_id: String? = null

    @JvmField
    public var unit_net_price: String? = null

    @JvmField
    public var unit_discount_price: String? = null

    @JvmField
    public var unit_tax_price: String? = null

    // Like every setter below, accepts null, which clears the field.
    public fun line_id(line_id: String?): Builder {
      this.line_id = line_id
      return this
    }

    public fun product_variant_id(product_variant_id: String?): Builder {
      this.product_variant_id = product_variant_id
      return this
    }

    public fun quantity(quantity: Int?): Builder {
      this.quantity = quantity
      return this
    }

    public fun sale_channel_sku(sale_channel_sku: String?): Builder {
      this.sale_channel_sku = sale_channel_sku
      return this
    }

    public fun offer_id(offer_id: String?): Builder {
      this.offer_id = offer_id
      return this
    }

    public fun billing_subscription_id(billing_subscription_id: String?): Builder {
      this.billing_subscription_id = billing_subscription_id
      return this
    }

    public fun channel_order_line_id(channel_order_line_id: String?): Builder {
      this.channel_order_line_id = channel_order_line_id
      return this
    }

    public fun unit_net_price(unit_net_price: String?): Builder {
      this.unit_net_price = unit_net_price
      return this
    }

    public fun unit_discount_price(unit_discount_price: String?): Builder {
      this.unit_discount_price = unit_discount_price
      return this
    }

    public fun unit_tax_price(unit_tax_price: String?): Builder {
      this.unit_tax_price = unit_tax_price
      return this
    }

    // Each call creates a new OrderLine from the current field values, so the Builder may be
    // changed and built again without affecting messages already built. The unknown bytes come
    // from whatever was added through addUnknownFields.
    public override fun build(): OrderLine = OrderLine(
      line_id = line_id,
      product_variant_id = product_variant_id,
      quantity = quantity,
      sale_channel_sku = sale_channel_sku,
      offer_id = offer_id,
      billing_subscription_id = billing_subscription_id,
      channel_order_line_id = channel_order_line_id,
      unit_net_price = unit_net_price,
      unit_discount_price = unit_discount_price,
      unit_tax_price = unit_tax_price,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited adapter registered under the type URL shown. encode, encodedSize and decode
     * below must use the same tag and adapter pairs, or bytes written by one would be misread by
     * another.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderLine> = object : ProtoAdapter<OrderLine>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderLine::class, 
      "type.googleapis.com/com.avast.analytics.alpha.OrderLine", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the bytes encode will write: the unknown bytes as they are, plus the tag and value of
      // each set field. A null field adds nothing, so a line with every field null and no unknown
      // bytes has size 0.
      public override fun encodedSize(value: OrderLine): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.line_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_variant_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.quantity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sale_channel_sku)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.offer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.billing_subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.channel_order_line_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.unit_net_price)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.unit_discount_price)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.unit_tax_price)
        return size
      }

      // Writes the known fields in tag order, skipping null ones, then appends the stored unknown
      // bytes unchanged, so tags this class does not know always come after tags 1 to 10 in the
      // output.
      public override fun encode(writer: ProtoWriter, value: OrderLine) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.line_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_variant_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sale_channel_sku)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.offer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.billing_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.channel_order_line_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.unit_net_price)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.unit_discount_price)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.unit_tax_price)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null so a tag missing from the input leaves that field null in the
      // result.
      public override fun decode(reader: ProtoReader): OrderLine {
        var line_id: String? = null
        var product_variant_id: String? = null
        var quantity: Int? = null
        var sale_channel_sku: String? = null
        var offer_id: String? = null
        var billing_subscription_id: String? = null
        var channel_order_line_id: String? = null
        var unit_net_price: String? = null
        var unit_discount_price: String? = null
        var unit_tax_price: String? = null
        // forEachTag runs the block once per tag read and returns the bytes that readUnknownField
        // collected for tags other than 1 to 10. If a known tag appears more than once, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> line_id = ProtoAdapter.STRING.decode(reader)
            2 -> product_variant_id = ProtoAdapter.STRING.decode(reader)
            3 -> quantity = ProtoAdapter.INT32.decode(reader)
            4 -> sale_channel_sku = ProtoAdapter.STRING.decode(reader)
            5 -> offer_id = ProtoAdapter.STRING.decode(reader)
            6 -> billing_subscription_id = ProtoAdapter.STRING.decode(reader)
            7 -> channel_order_line_id = ProtoAdapter.STRING.decode(reader)
            8 -> unit_net_price = ProtoAdapter.STRING.decode(reader)
            9 -> unit_discount_price = ProtoAdapter.STRING.decode(reader)
            10 -> unit_tax_price = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderLine(
          line_id = line_id,
          product_variant_id = product_variant_id,
          quantity = quantity,
          sale_channel_sku = sale_channel_sku,
          offer_id = offer_id,
          billing_subscription_id = billing_subscription_id,
          channel_order_line_id = channel_order_line_id,
          unit_net_price = unit_net_price,
          unit_discount_price = unit_discount_price,
          unit_tax_price = unit_tax_price,
          unknownFields = unknownFields
        )
      }

      // Returns the same field values with the unknown bytes dropped; none of the ten declared
      // fields is changed.
      public override fun redact(value: OrderLine): OrderLine = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
