/*
 * Defines a proto2 message for one order line item, together with its Wire serialization.
 * Instances are immutable: the constructor copies the three repeated lists, and changes go through
 * copy() or newBuilder(). The Builder collects values and calls the constructor again in build().
 * The companion ADAPTER converts between instances and protobuf bytes. Encode writes tags 1 to 11
 * in order and then appends the unrecognized bytes kept from decode, so fields this class does not
 * know survive a read and write round trip. Redact returns a copy whose nested messages are
 * redacted through their own adapters and whose unknown fields are dropped.
 */
package com.avast.hera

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every scalar and nested field is optional, and null means it is absent on the wire. Repeated
 * fields default to empty lists and end up as immutable lists with no null elements.
 */
class OrderItem(
  order_item_internal_id: String? = null,
  order_item_external_id: String? = null,
  created_at: Long? = null,
  last_modified_at: Long? = null,
  product_variant_id: String? = null,
  quantity: Int? = null,
  payment_info: OrderItemPaymentInfo? = null,
  offer: Offer? = null,
  extended_attributes: List<ExtendedAttribute> = emptyList(),
  internal_reference_ids: List<OrderItemInternalReference> = emptyList(),
  offers: List<Offer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OrderItem, OrderItem.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag numbers in these annotations must match the ones used by ADAPTER's encode, decode and
   * encodedSize. The adapter string names the ProtoAdapter that handles the field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val order_item_internal_id: String?

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val order_item_external_id: String?

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * This is a varint INT64, so a negative value takes ten bytes on the wire.
   */
  @JvmField
  val created_at: Long?

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_modified_at: Long?

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_variant_id: String?

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  /**
   * This is INT32 on the wire, so a negative quantity is sign-extended and also takes ten bytes.
   */
  @JvmField
  val quantity: Int?

  @WireField(
      tag = 7,
      adapter = "com.avast.hera.OrderItemPaymentInfo#ADAPTER"
  )
  @JvmField
  val payment_info: OrderItemPaymentInfo?

  @WireField(
      tag = 8,
      adapter = "com.avast.hera.Offer#ADAPTER"
  )
  /**
   * This single offer at tag 8 is separate from the repeated offers list at tag 11, even though
   * both use Offer.ADAPTER. Decoding fills each one only from its own tag.
   */
  @JvmField
  val offer: Offer?

  @WireField(
      tag = 9,
      adapter = "com.avast.hera.ExtendedAttribute#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val extended_attributes: List<ExtendedAttribute>

  /**
   * Repeated message fields are written unpacked, as one tagged, length-prefixed element per
   * entry, because message elements cannot be packed.
   */
  @WireField(
      tag = 10,
      adapter = "com.avast.hera.OrderItemInternalReference#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val internal_reference_ids: List<OrderItemInternalReference>

  @WireField(
      tag = 11,
      adapter = "com.avast.hera.Offer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val offers: List<Offer>

  /**
   * immutableCopyOf copies each list and fails on a null element, naming the field in the error.
   * Because of the copy, later changes to a caller's or a Builder's list never reach this message.
   */
  init {
    this.order_item_internal_id = order_item_internal_id
    this.order_item_external_id = order_item_external_id
    this.created_at = created_at
    this.last_modified_at = last_modified_at
    this.product_variant_id = product_variant_id
    this.quantity = quantity
    this.payment_info = payment_info
    this.offer = offer
    this.extended_attributes = immutableCopyOf("extended_attributes", extended_attributes)
    this.internal_reference_ids = immutableCopyOf("internal_reference_ids", internal_reference_ids)
    this.offers = immutableCopyOf("offers", offers)
  }

  /**
   * The builder receives this message's already-immutable lists directly. Its list setters replace
   * those lists rather than mutate them, and build() copies again. Unknown fields are carried
   * over, so a rebuilt message still re-encodes them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_item_internal_id = order_item_internal_id
    builder.order_item_external_id = order_item_external_id
    builder.created_at = created_at
    builder.last_modified_at = last_modified_at
    builder.product_variant_id = product_variant_id
    builder.quantity = quantity
    builder.payment_info = payment_info
    builder.offer = offer
    builder.extended_attributes = extended_attributes
    builder.internal_reference_ids = internal_reference_ids
    builder.offers = offers
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two items with the same known fields but different
   * unrecognized bytes from decoding are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderItem) return false
    if (unknownFields != other.unknownFields) return false
    if (order_item_internal_id != other.order_item_internal_id) return false
    if (order_item_external_id != other.order_item_external_id) return false
    if (created_at != other.created_at) return false
    if (last_modified_at != other.last_modified_at) return false
    if (product_variant_id != other.product_variant_id) return false
    if (quantity != other.quantity) return false
    if (payment_info != other.payment_info) return false
    if (offer != other.offer) return false
    if (extended_attributes != other.extended_attributes) return false
    if (internal_reference_ids != other.internal_reference_ids) return false
    if (offers != other.offers) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each step multiplies the running
   * value by 37 and adds the field's hash, or 0 for null. For example, quantity = 5 adds 5 at its
   * step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (order_item_internal_id?.hashCode() ?: 0)
      result = result * 37 + (order_item_external_id?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (last_modified_at?.hashCode() ?: 0)
      result = result * 37 + (product_variant_id?.hashCode() ?: 0)
      result = result * 37 + (quantity?.hashCode() ?: 0)
      result = result * 37 + (payment_info?.hashCode() ?: 0)
      result = result * 37 + (offer?.hashCode() ?: 0)
      result = result * 37 + extended_attributes.hashCode()
      result = result * 37 + internal_reference_ids.hashCode()
      result = result * 37 + offers.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields and non-empty lists appear, and strings pass through sanitize. An item with
   * only quantity = 3 prints OrderItem{quantity=3}, and an item with nothing set prints
   * OrderItem{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (order_item_internal_id != null) result += """order_item_internal_id=${sanitize(order_item_internal_id)}"""
    if (order_item_external_id != null) result += """order_item_external_id=${sanitize(order_item_external_id)}"""
    if (created_at != null) result += """created_at=$created_at"""
    if (last_modified_at != null) result += """last_modified_at=$last_modified_at"""
    if (product_variant_id != null) result += """product_variant_id=${sanitize(product_variant_id)}"""
    if (quantity != null) result += """quantity=$quantity"""
    if (payment_info != null) result += """payment_info=$payment_info"""
    if (offer != null) result += """offer=$offer"""
    if (extended_attributes.isNotEmpty()) result += """extended_attributes=$extended_attributes"""
    if (internal_reference_ids.isNotEmpty()) result += """internal_reference_ids=$internal_reference_ids"""
    if (offers.isNotEmpty()) result += """offers=$offers"""
    return result.joinToString(prefix = "OrderItem{", separator = ", ", postfix = "}")
  }

  /**
   * Every default is the current value, so copy(quantity = 2) changes only quantity. The result is
   * built by the constructor, which copies the lists again and checks them for null elements.
   */
  fun copy(
    order_item_internal_id: String? = this.order_item_internal_id,
    order_item_external_id: String? = this.order_item_external_id,
    created_at: Long? = this.created_at,
    last_modified_at: Long? = this.last_modified_at,
    product_variant_id: String? = this.product_variant_id,
    quantity: Int? = this.quantity,
    payment_info: OrderItemPaymentInfo? = this.payment_info,
    offer: Offer? = this.offer,
    extended_attributes: List<ExtendedAttribute> = this.extended_attributes,
    internal_reference_ids: List<OrderItemInternalReference> = this.internal_reference_ids,
    offers: List<Offer> = this.offers,
    unknownFields: ByteString = this.unknownFields
  ): OrderItem = OrderItem(order_item_internal_id, order_item_external_id, created_at,
      last_modified_at, product_variant_id, quantity, payment_info, offer, extended_attributes,
      internal_reference_ids, offers, unknownFields)

  class Builder : Message.Builder<OrderItem, Builder>() {
    @JvmField
    var order_item_internal_id: String? = null

    @JvmField
    var order_item_external_id: String? = null

    @JvmField
    var created_at: Long? = null

    @JvmField
    var last_modified_at: Long? = null

    @JvmField
    var product_variant_id: String? = null

    @JvmField
    var quantity: Int? = null

    @JvmField
    var payment_info: OrderItemPaymentInfo? = null

    @JvmField
    var offer: Offer? = null

    @JvmField
    var extended_attributes: List<ExtendedAttribute> = emptyList()

    @JvmField
    var internal_reference_ids: List<OrderItemInternalReference> = emptyList()

    @JvmField
    var offers: List<Offer> = emptyList()

    fun order_item_internal_id(order_item_internal_id: String?): Builder {
      this.order_item_internal_id = order_item_internal_id
      return this
    }

    fun order_item_external_id(order_item_external_id: String?): Builder {
      this.order_item_external_id = order_item_external_id
      return this
    }

    fun created_at(created_at: Long?): Builder {
      this.created_at = created_at
      return this
    }

    fun last_modified_at(last_modified_at: Long?): Builder {
      this.last_modified_at = last_modified_at
      return this
    }

    fun product_variant_id(product_variant_id: String?): Builder {
      this.product_variant_id = product_variant_id
      return this
    }

    fun quantity(quantity: Int?): Builder {
      this.quantity = quantity
      return this
    }

    fun payment_info(payment_info: OrderItemPaymentInfo?): Builder {
      this.payment_info = payment_info
      return this
    }

    fun offer(offer: Offer?): Builder {
      this.offer = offer
      return this
    }

    // checkElementsNotNull fails at once on a null element, here rather than later in build(). The
    // list is stored as given and is only copied when build() runs, so changing it before then
    // changes what gets built.
    fun extended_attributes(extended_attributes: List<ExtendedAttribute>): Builder {
      checkElementsNotNull(extended_attributes)
      this.extended_attributes = extended_attributes
      return this
    }

    fun internal_reference_ids(internal_reference_ids: List<OrderItemInternalReference>): Builder {
      checkElementsNotNull(internal_reference_ids)
      this.internal_reference_ids = internal_reference_ids
      return this
    }

    fun offers(offers: List<Offer>): Builder {
      checkElementsNotNull(offers)
      this.offers = offers
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those carried
    // over by newBuilder().
    override fun build(): OrderItem = OrderItem(order_item_internal_id, order_item_external_id,
        created_at, last_modified_at, product_variant_id, quantity, payment_info, offer,
        extended_attributes, internal_reference_ids, offers, buildUnknownFields())
  }

  companion object {
    /**
     * The encoding is length-delimited because a message is embedded as bytes prefixed with its
     * length. The type URL is the name used when the message is packed into an Any, and null is
     * passed as the identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OrderItem> = object : ProtoAdapter<OrderItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderItem::class, 
      "type.googleapis.com/com.avast.hera.OrderItem", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up to exactly what encode writes, or the length prefix written for an
      // enclosing message will not match its body. A null field adds 0 because encodedSizeWithTag
      // skips absent values, and an empty repeated list adds 0 as well.
      override fun encodedSize(value: OrderItem): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_item_internal_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_item_external_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.created_at)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.last_modified_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.product_variant_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.quantity)
        size += OrderItemPaymentInfo.ADAPTER.encodedSizeWithTag(7, value.payment_info)
        size += Offer.ADAPTER.encodedSizeWithTag(8, value.offer)
        size += ExtendedAttribute.ADAPTER.asRepeated().encodedSizeWithTag(9, value.extended_attributes)
        size += OrderItemInternalReference.ADAPTER.asRepeated().encodedSizeWithTag(10, value.internal_reference_ids)
        size += Offer.ADAPTER.asRepeated().encodedSizeWithTag(11, value.offers)
        return size
      }

      // Known fields go out in tag order, followed by the raw unknown-field bytes. Those bytes
      // already contain their own tags, so writeBytes appends them unchanged with no added tag or
      // length.
      override fun encode(writer: ProtoWriter, value: OrderItem) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_item_internal_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_item_external_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.created_at)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.last_modified_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.product_variant_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.quantity)
        OrderItemPaymentInfo.ADAPTER.encodeWithTag(writer, 7, value.payment_info)
        Offer.ADAPTER.encodeWithTag(writer, 8, value.offer)
        ExtendedAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.extended_attributes)
        OrderItemInternalReference.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.internal_reference_ids)
        Offer.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.offers)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tag and value pairs until nextTag returns -1 at the end of this message's bytes. If
      // a scalar or nested field appears twice, the later value replaces the earlier one. Each
      // occurrence of tag 9, 10 or 11 appends one element, so elements keep their wire order.
      override fun decode(reader: ProtoReader): OrderItem {
        var order_item_internal_id: String? = null
        var order_item_external_id: String? = null
        var created_at: Long? = null
        var last_modified_at: Long? = null
        var product_variant_id: String? = null
        var quantity: Int? = null
        var payment_info: OrderItemPaymentInfo? = null
        var offer: Offer? = null
        val extended_attributes = mutableListOf<ExtendedAttribute>()
        val internal_reference_ids = mutableListOf<OrderItemInternalReference>()
        val offers = mutableListOf<Offer>()
        // beginMessage returns a token that endMessageAndGetUnknownFields needs at the end to hand
        // back the bytes read for this message's unknown tags.
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        while (tag != -1) {
          when (tag) {
            1 -> order_item_internal_id = ProtoAdapter.STRING.decode(reader)
            2 -> order_item_external_id = ProtoAdapter.STRING.decode(reader)
            3 -> created_at = ProtoAdapter.INT64.decode(reader)
            4 -> last_modified_at = ProtoAdapter.INT64.decode(reader)
            5 -> product_variant_id = ProtoAdapter.STRING.decode(reader)
            6 -> quantity = ProtoAdapter.INT32.decode(reader)
            7 -> payment_info = OrderItemPaymentInfo.ADAPTER.decode(reader)
            8 -> offer = Offer.ADAPTER.decode(reader)
            9 -> extended_attributes.add(ExtendedAttribute.ADAPTER.decode(reader))
            10 -> internal_reference_ids.add(OrderItemInternalReference.ADAPTER.decode(reader))
            11 -> offers.add(Offer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
          tag = reader.nextTag()
        }
        // The constructor copies the mutable lists collected here into immutable ones.
        return OrderItem(
          order_item_internal_id = order_item_internal_id,
          order_item_external_id = order_item_external_id,
          created_at = created_at,
          last_modified_at = last_modified_at,
          product_variant_id = product_variant_id,
          quantity = quantity,
          payment_info = payment_info,
          offer = offer,
          extended_attributes = extended_attributes,
          internal_reference_ids = internal_reference_ids,
          offers = offers,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested messages are redacted through their own adapters. No scalar field here is marked as
      // redacted, so scalars are kept as they are. Unknown fields are cleared, since their content
      // cannot be inspected.
      override fun redact(value: OrderItem): OrderItem = value.copy(
        payment_info = value.payment_info?.let(OrderItemPaymentInfo.ADAPTER::redact),
        offer = value.offer?.let(Offer.ADAPTER::redact),
        extended_attributes = value.extended_attributes.redactElements(ExtendedAttribute.ADAPTER),
        internal_reference_ids = value.internal_reference_ids.redactElements(OrderItemInternalReference.ADAPTER),
        offers = value.offers.redactElements(Offer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is a fixed serial version for Java serialization of this Message subclass.
     */
    private const val serialVersionUID: Long = 0L
  }
}
