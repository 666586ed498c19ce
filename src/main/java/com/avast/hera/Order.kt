/*
 * Models an order record as an immutable proto2 protocol buffer message on the Wire runtime, with
 * a nested Customer message and an EventType enum. Instances come from the constructor, from copy,
 * or from a mutable Builder whose build hands its fields back to the constructor; newBuilder goes
 * the other way. The companion ADAPTER objects convert messages to bytes and back. Encode writes
 * each non-null field under its tag and then any unknown bytes, encodedSize must count exactly the
 * same bytes, and decode collects tags into locals before constructing the message. Unrecognised
 * fields are kept in unknownFields so they survive a round trip, and redact returns a copy without
 * them and with nested messages redacted.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every singular field is nullable, and null means absent on the wire. The two repeated fields are
 * plain constructor parameters rather than properties, so the class body can initialise same-named
 * properties from them through immutableCopyOf.
 */
class Order(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val order_internal_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val order_external_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.hera.Order${'$'}EventType#ADAPTER"
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.hera.Channel#ADAPTER"
  )
  @JvmField
  val channel: Channel? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.hera.Order${'$'}Customer#ADAPTER"
  )
  @JvmField
  val customer: Customer? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val created_at: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_modified_at: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val test: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.hera.Address#ADAPTER"
  )
  @JvmField
  val billing_address: Address? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.hera.Address#ADAPTER"
  )
  @JvmField
  val shipping_address: Address? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.hera.PaymentInfo#ADAPTER"
  )
  @JvmField
  val payment_info: PaymentInfo? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val locale: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_id: String? = null,
  extended_attributes: List<ExtendedAttribute> = emptyList(),
  order_items: List<OrderItem> = emptyList(),
  @field:WireField(
    tag = 16,
    adapter = "com.avast.hera.OriginalOrderInfo#ADAPTER"
  )
  @JvmField
  val original_order_info: OriginalOrderInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Order, Order.Builder>(ADAPTER, unknownFields) {
  // Tag 14 may occur any number of times. The annotation sits here instead of in the constructor
  // because the property is declared in the body.
  @field:WireField(
    tag = 14,
    adapter = "com.avast.hera.ExtendedAttribute#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Initialised through immutableCopyOf, given the field name, rather than assigned directly; copy
  // and Builder.build both route their lists back through this initialiser.
  @JvmField
  val extended_attributes: List<ExtendedAttribute> = immutableCopyOf("extended_attributes",
      extended_attributes)

  @field:WireField(
    tag = 15,
    adapter = "com.avast.hera.OrderItem#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Tag 15 works the same way as extended_attributes: decode appends one OrderItem per occurrence,
  // and the constructor passes the list through immutableCopyOf.
  @JvmField
  val order_items: List<OrderItem> = immutableCopyOf("order_items", order_items)

  // Moves every field, lists included, into a fresh Builder and attaches the retained unknown
  // bytes, so calling build on an unchanged Builder gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_internal_id = order_internal_id
    builder.order_external_id = order_external_id
    builder.event_type = event_type
    builder.channel = channel
    builder.customer = customer
    builder.created_at = created_at
    builder.last_modified_at = last_modified_at
    builder.test = test
    builder.billing_address = billing_address
    builder.shipping_address = shipping_address
    builder.payment_info = payment_info
    builder.locale = locale
    builder.company_id = company_id
    builder.extended_attributes = extended_attributes
    builder.order_items = order_items
    builder.original_order_info = original_order_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the retained unknown bytes first, then each field in tag order. Two orders with equal
  // known fields but different unknown bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Order) return false
    if (unknownFields != other.unknownFields) return false
    if (order_internal_id != other.order_internal_id) return false
    if (order_external_id != other.order_external_id) return false
    if (event_type != other.event_type) return false
    if (channel != other.channel) return false
    if (customer != other.customer) return false
    if (created_at != other.created_at) return false
    if (last_modified_at != other.last_modified_at) return false
    if (test != other.test) return false
    if (billing_address != other.billing_address) return false
    if (shipping_address != other.shipping_address) return false
    if (payment_info != other.payment_info) return false
    if (locale != other.locale) return false
    if (company_id != other.company_id) return false
    // List equality is element by element and in order, so the same attributes in a different
    // order make two orders unequal.
    if (extended_attributes != other.extended_attributes) return false
    if (order_items != other.order_items) return false
    if (original_order_info != other.original_order_info) return false
    return true
  }

  // Caches the result in the base class's hashCode slot, where 0 means not yet computed. Each
  // field folds in as result*37 + fieldHash, with null counting as 0, and Int overflow simply
  // wraps. A total that happens to be 0 is indistinguishable from uncomputed, so it is
  // recalculated on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (order_internal_id?.hashCode() ?: 0)
      result = result * 37 + (order_external_id?.hashCode() ?: 0)
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (channel?.hashCode() ?: 0)
      result = result * 37 + (customer?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (last_modified_at?.hashCode() ?: 0)
      result = result * 37 + (test?.hashCode() ?: 0)
      result = result * 37 + (billing_address?.hashCode() ?: 0)
      result = result * 37 + (shipping_address?.hashCode() ?: 0)
      result = result * 37 + (payment_info?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + extended_attributes.hashCode()
      result = result * 37 + order_items.hashCode()
      result = result * 37 + (original_order_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only fields that are set; null singular fields and empty lists are left out, so an order
  // with only test = true prints Order{test=true}. Strings pass through sanitize, enums, numbers
  // and nested messages use their own toString, and unknownFields are not printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (order_internal_id != null) result += """order_internal_id=${sanitize(order_internal_id)}"""
    if (order_external_id != null) result += """order_external_id=${sanitize(order_external_id)}"""
    if (event_type != null) result += """event_type=$event_type"""
    if (channel != null) result += """channel=$channel"""
    if (customer != null) result += """customer=$customer"""
    if (created_at != null) result += """created_at=$created_at"""
    if (last_modified_at != null) result += """last_modified_at=$last_modified_at"""
    if (test != null) result += """test=$test"""
    if (billing_address != null) result += """billing_address=$billing_address"""
    if (shipping_address != null) result += """shipping_address=$shipping_address"""
    if (payment_info != null) result += """payment_info=$payment_info"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (extended_attributes.isNotEmpty()) result += """extended_attributes=$extended_attributes"""
    if (order_items.isNotEmpty()) result += """order_items=$order_items"""
    if (original_order_info != null) result += """original_order_info=$original_order_info"""
    return result.joinToString(prefix = "Order{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(test = false) changes one field and keeps
  // the rest, unknown bytes included. The constructor then applies immutableCopyOf to the lists
  // again.
  fun copy(
    order_internal_id: String? = this.order_internal_id,
    order_external_id: String? = this.order_external_id,
    event_type: EventType? = this.event_type,
    channel: Channel? = this.channel,
    customer: Customer? = this.customer,
    created_at: Long? = this.created_at,
    last_modified_at: Long? = this.last_modified_at,
    test: Boolean? = this.test,
    billing_address: Address? = this.billing_address,
    shipping_address: Address? = this.shipping_address,
    payment_info: PaymentInfo? = this.payment_info,
    locale: String? = this.locale,
    company_id: String? = this.company_id,
    extended_attributes: List<ExtendedAttribute> = this.extended_attributes,
    order_items: List<OrderItem> = this.order_items,
    original_order_info: OriginalOrderInfo? = this.original_order_info,
    unknownFields: ByteString = this.unknownFields
  ): Order = Order(order_internal_id, order_external_id, event_type, channel, customer, created_at,
      last_modified_at, test, billing_address, shipping_address, payment_info, locale, company_id,
      extended_attributes, order_items, original_order_info, unknownFields)

  // Mutable staging area for an Order. Fields start null or empty, build can be called at any
  // point, and the unknown bytes in the result are whatever was added to this Builder.
  class Builder : Message.Builder<Order, Builder>() {
    // The public fields mirror Order's singular fields, and a field left null is absent when the
    // built message is encoded.
    @JvmField
    var order_internal_id: String? = null

    @JvmField
    var order_external_id: String? = null

    @JvmField
    var event_type: EventType? = null

    @JvmField
    var channel: Channel? = null

    @JvmField
    var customer: Customer? = null

    @JvmField
    var created_at: Long? = null

    @JvmField
    var last_modified_at: Long? = null

    @JvmField
    var test: Boolean? = null

    @JvmField
    var billing_address: Address? = null

    @JvmField
    var shipping_address: Address? = null

    @JvmField
    var payment_info: PaymentInfo? = null

    @JvmField
    var locale: String? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var original_order_info: OriginalOrderInfo? = null

    // The repeated fields default to empty lists rather than null, matching the constructor
    // defaults.
    @JvmField
    var extended_attributes: List<ExtendedAttribute> = emptyList()

    @JvmField
    var order_items: List<OrderItem> = emptyList()

    // Each setter assigns its field and returns this Builder so calls can be chained, for example
    // Builder().test(true).created_at(5L).build(). The singular setters accept null and do not
    // validate their argument.
    fun order_internal_id(order_internal_id: String?): Builder {
      this.order_internal_id = order_internal_id
      return this
    }

    fun order_external_id(order_external_id: String?): Builder {
      this.order_external_id = order_external_id
      return this
    }

    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun channel(channel: Channel?): Builder {
      this.channel = channel
      return this
    }

    fun customer(customer: Customer?): Builder {
      this.customer = customer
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

    fun test(test: Boolean?): Builder {
      this.test = test
      return this
    }

    fun billing_address(billing_address: Address?): Builder {
      this.billing_address = billing_address
      return this
    }

    fun shipping_address(shipping_address: Address?): Builder {
      this.shipping_address = shipping_address
      return this
    }

    fun payment_info(payment_info: PaymentInfo?): Builder {
      this.payment_info = payment_info
      return this
    }

    fun locale(locale: String?): Builder {
      this.locale = locale
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun original_order_info(original_order_info: OriginalOrderInfo?): Builder {
      this.original_order_info = original_order_info
      return this
    }

    // checkElementsNotNull rejects a list that contains a null element before the list is stored.
    fun extended_attributes(extended_attributes: List<ExtendedAttribute>): Builder {
      checkElementsNotNull(extended_attributes)
      this.extended_attributes = extended_attributes
      return this
    }

    // Applies the same null-element check as extended_attributes before storing the list.
    fun order_items(order_items: List<OrderItem>): Builder {
      checkElementsNotNull(order_items)
      this.order_items = order_items
      return this
    }

    // Passes the staged fields to the constructor in its parameter order. buildUnknownFields
    // supplies the bytes added to this Builder, which come from the source message when the
    // Builder was made by newBuilder.
    override fun build(): Order = Order(order_internal_id, order_external_id, event_type, channel,
        customer, created_at, last_modified_at, test, billing_address, shipping_address,
        payment_info, locale, company_id, extended_attributes, order_items, original_order_info,
        buildUnknownFields())
  }

  // Each constant carries its wire number as value, and that number is what gets encoded under tag
  // 3.
  enum class EventType(override val value: Int) : WireEnum {
    CREATE(0),

    CHANGE(1),

    INITIAL_IMPORT(2);

    companion object {
      /**
       * EnumAdapter reads a varint and turns it into a constant through fromValue, with CREATE
       * passed as the identity constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
        EventType::class,
        PROTO_2,
        EventType.CREATE
      ) {
        // Delegates to the companion fromValue, so the adapter and direct callers share one
        // mapping.
        override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
      }

      /**
       * Maps 0, 1 and 2 to constants and any other number to null; for example, 5 gives null. The
       * adapter then raises EnumConstantNotFoundException, which Order's decode catches.
       */
      @JvmStatic
      fun fromValue(value: Int): EventType? = when (value) {
        0 -> CREATE
        1 -> CHANGE
        2 -> INITIAL_IMPORT
        else -> null
      }
    }
  }

  // Nested message holding two optional strings. It follows the same constructor, Builder, equals,
  // hashCode, toString and ADAPTER pattern as Order.
  class Customer(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val account_uuid: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sfdc_customer_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Customer, Customer.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both strings and the retained unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.account_uuid = account_uuid
      builder.sfdc_customer_id = sfdc_customer_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, then account_uuid and sfdc_customer_id.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Customer) return false
      if (unknownFields != other.unknownFields) return false
      if (account_uuid != other.account_uuid) return false
      if (sfdc_customer_id != other.sfdc_customer_id) return false
      return true
    }

    /**
     * Uses the same cached multiply-by-37 scheme. With both strings null and unknown bytes hashing
     * to u, the result is (u*37+0)*37+0 = u*1369.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (account_uuid?.hashCode() ?: 0)
        result = result * 37 + (sfdc_customer_id?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only set strings through sanitize, so a Customer with neither field set prints
     * Customer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (account_uuid != null) result += """account_uuid=${sanitize(account_uuid)}"""
      if (sfdc_customer_id != null) result += """sfdc_customer_id=${sanitize(sfdc_customer_id)}"""
      return result.joinToString(prefix = "Customer{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments default to the current values, so copy(sfdc_customer_id = null) clears one field
     * and keeps the other.
     */
    fun copy(
      account_uuid: String? = this.account_uuid,
      sfdc_customer_id: String? = this.sfdc_customer_id,
      unknownFields: ByteString = this.unknownFields
    ): Customer = Customer(account_uuid, sfdc_customer_id, unknownFields)

    /**
     * Mutable staging area for a Customer; both fields start null, and each setter returns the
     * Builder for chaining.
     */
    class Builder : Message.Builder<Customer, Builder>() {
      @JvmField
      var account_uuid: String? = null

      @JvmField
      var sfdc_customer_id: String? = null

      fun account_uuid(account_uuid: String?): Builder {
        this.account_uuid = account_uuid
        return this
      }

      fun sfdc_customer_id(sfdc_customer_id: String?): Builder {
        this.sfdc_customer_id = sfdc_customer_id
        return this
      }

      // buildUnknownFields supplies whatever unknown bytes were added to this Builder.
      override fun build(): Customer = Customer(account_uuid, sfdc_customer_id,
          buildUnknownFields())
    }

    companion object {
      /**
       * Uses length-delimited encoding, so a Customer nested in Order under tag 5 is written with
       * a length prefix taken from encodedSize. The type URL names the message for packing into
       * Any.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Customer> = object : ProtoAdapter<Customer>(
        FieldEncoding.LENGTH_DELIMITED, 
        Customer::class, 
        "type.googleapis.com/com.avast.hera.Order.Customer",
        PROTO_2, 
        null
      ) {
        // Starts from the retained unknown bytes and adds each string's tagged size. A null string
        // adds 0, so a Customer with nothing set and no unknown bytes measures 0.
        override fun encodedSize(value: Customer): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_uuid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sfdc_customer_id)
          return size
        }

        // Writes tag 1 and then tag 2, skipping nulls, and copies the unknown bytes verbatim at
        // the end. The byte total must equal encodedSize.
        override fun encode(writer: ProtoWriter, value: Customer) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_uuid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sfdc_customer_id)
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until the message ends. A repeated tag 1 or 2 overwrites the earlier value,
        // and any other tag is kept by readUnknownField in the bytes that forEachTag returns.
        override fun decode(reader: ProtoReader): Customer {
          var account_uuid: String? = null
          var sfdc_customer_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> account_uuid = ProtoAdapter.STRING.decode(reader)
              2 -> sfdc_customer_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Customer(
            account_uuid = account_uuid,
            sfdc_customer_id = sfdc_customer_id,
            unknownFields = unknownFields
          )
        }

        // Keeps both strings unchanged and drops only the unknown bytes.
        override fun redact(value: Customer): Customer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization id for Java serialization of this message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Uses length-delimited encoding with Order's Any type URL. The three methods below must agree
     * on tags and field types, or bytes written by one will not decode with the other.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Order> = object : ProtoAdapter<Order>(
      FieldEncoding.LENGTH_DELIMITED, 
      Order::class, 
      "type.googleapis.com/com.avast.hera.Order",
      PROTO_2, 
      null
    ) {
      // Sums tagged sizes in the same field order that encode uses; null singular fields and empty
      // lists add nothing. If this disagrees with encode, any parent that writes an Order as a
      // nested field emits a wrong length prefix.
      override fun encodedSize(value: Order): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_internal_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_external_id)
        size += EventType.ADAPTER.encodedSizeWithTag(3, value.event_type)
        size += Channel.ADAPTER.encodedSizeWithTag(4, value.channel)
        size += Customer.ADAPTER.encodedSizeWithTag(5, value.customer)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.created_at)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.last_modified_at)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.test)
        size += Address.ADAPTER.encodedSizeWithTag(9, value.billing_address)
        size += Address.ADAPTER.encodedSizeWithTag(10, value.shipping_address)
        size += PaymentInfo.ADAPTER.encodedSizeWithTag(11, value.payment_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.locale)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.company_id)
        // asRepeated counts a separate tag and length header for each element, so a list of three
        // attributes costs three headers plus the three encoded bodies.
        size += ExtendedAttribute.ADAPTER.asRepeated().encodedSizeWithTag(14, value.extended_attributes)
        size += OrderItem.ADAPTER.asRepeated().encodedSizeWithTag(15, value.order_items)
        size += OriginalOrderInfo.ADAPTER.encodedSizeWithTag(16, value.original_order_info)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last. After a decode
      // and re-encode, unrecognised fields therefore end up after tag 16 rather than at their
      // original positions.
      override fun encode(writer: ProtoWriter, value: Order) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_internal_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_external_id)
        EventType.ADAPTER.encodeWithTag(writer, 3, value.event_type)
        Channel.ADAPTER.encodeWithTag(writer, 4, value.channel)
        Customer.ADAPTER.encodeWithTag(writer, 5, value.customer)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.created_at)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_modified_at)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.test)
        Address.ADAPTER.encodeWithTag(writer, 9, value.billing_address)
        Address.ADAPTER.encodeWithTag(writer, 10, value.shipping_address)
        PaymentInfo.ADAPTER.encodeWithTag(writer, 11, value.payment_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.locale)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.company_id)
        ExtendedAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.extended_attributes)
        OrderItem.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.order_items)
        OriginalOrderInfo.ADAPTER.encodeWithTag(writer, 16, value.original_order_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Order {
        var order_internal_id: String? = null
        var order_external_id: String? = null
        var event_type: EventType? = null
        var channel: Channel? = null
        var customer: Customer? = null
        var created_at: Long? = null
        var last_modified_at: Long? = null
        var test: Boolean? = null
        var billing_address: Address? = null
        var shipping_address: Address? = null
        var payment_info: PaymentInfo? = null
        var locale: String? = null
        var company_id: String? = null
        var original_order_info: OriginalOrderInfo? = null
        // Repeated fields collect into mutable lists here, and the constructor stores them through
        // immutableCopyOf.
        val extended_attributes = mutableListOf<ExtendedAttribute>()
        val order_items = mutableListOf<OrderItem>()
        // forEachTag calls the lambda once per field in the input, with the reader positioned on
        // that field's value, and returns the bytes gathered for unknown tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_internal_id = ProtoAdapter.STRING.decode(reader)
            2 -> order_external_id = ProtoAdapter.STRING.decode(reader)
            // An event_type number outside 0 to 2 is not discarded. It is recorded as an unknown
            // varint under tag 3, and event_type stays null unless an earlier tag 3 in the same
            // input set it. For example, value 7 yields event_type null with tag 3 = 7 in
            // unknownFields, and encode writes that value back.
            3 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> channel = Channel.ADAPTER.decode(reader)
            5 -> customer = Customer.ADAPTER.decode(reader)
            6 -> created_at = ProtoAdapter.INT64.decode(reader)
            7 -> last_modified_at = ProtoAdapter.INT64.decode(reader)
            8 -> test = ProtoAdapter.BOOL.decode(reader)
            9 -> billing_address = Address.ADAPTER.decode(reader)
            10 -> shipping_address = Address.ADAPTER.decode(reader)
            11 -> payment_info = PaymentInfo.ADAPTER.decode(reader)
            12 -> locale = ProtoAdapter.STRING.decode(reader)
            13 -> company_id = ProtoAdapter.STRING.decode(reader)
            // Each occurrence appends, so two tag 14 entries produce a list of two in input order.
            // A repeated singular tag instead overwrites its earlier value.
            14 -> extended_attributes.add(ExtendedAttribute.ADAPTER.decode(reader))
            15 -> order_items.add(OrderItem.ADAPTER.decode(reader))
            16 -> original_order_info = OriginalOrderInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Order(
          order_internal_id = order_internal_id,
          order_external_id = order_external_id,
          event_type = event_type,
          channel = channel,
          customer = customer,
          created_at = created_at,
          last_modified_at = last_modified_at,
          test = test,
          billing_address = billing_address,
          shipping_address = shipping_address,
          payment_info = payment_info,
          locale = locale,
          company_id = company_id,
          extended_attributes = extended_attributes,
          order_items = order_items,
          original_order_info = original_order_info,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message with its own adapter, keeping null as null and handling lists
      // element by element, and drops the unknown bytes. The ids, timestamps, test flag,
      // event_type, locale and company_id are carried over unchanged.
      override fun redact(value: Order): Order = value.copy(
        channel = value.channel?.let(Channel.ADAPTER::redact),
        customer = value.customer?.let(Customer.ADAPTER::redact),
        billing_address = value.billing_address?.let(Address.ADAPTER::redact),
        shipping_address = value.shipping_address?.let(Address.ADAPTER::redact),
        payment_info = value.payment_info?.let(PaymentInfo.ADAPTER::redact),
        extended_attributes = value.extended_attributes.redactElements(ExtendedAttribute.ADAPTER),
        order_items = value.order_items.redactElements(OrderItem.ADAPTER),
        original_order_info = value.original_order_info?.let(OriginalOrderInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization id for Java serialization of Order.
     */
    private const val serialVersionUID: Long = 0L
  }
}
