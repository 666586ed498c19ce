/*
 * Holds one subscription record as an immutable proto2 message and converts it to and from the
 * Protocol Buffers wire format through the Wire library. Values come in through the constructor,
 * the Builder, copy or ADAPTER.decode, and every property is a val afterwards. newBuilder followed
 * by build gives back every field, including the unknown bytes. ADAPTER.encodedSize and
 * ADAPTER.encode walk the same fields in the same tag order, so adding or changing a field means
 * editing both of them, decode, redact, equals, hashCode, toString, copy and the Builder together.
 * Four nested enums map wire numbers to constants, and decode keeps numbers they don't know as
 * unknown fields instead of failing.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Complete Master Subscription object containing subscriber data, channel information and detailed information
 * about subscribed products etc.
 */
class MasterSubscription(
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val master_subscription_id: String? = null,
  event_type: EventType? = null,
  event_change_type: EventChangeType? = null,
  expiration: Long? = null,
  channel: Channel? = null,
  customer: Customer? = null,
  internal_reference: InternalReference? = null,
  external_reference: ExternalReference? = null,
  created_at: Long? = null,
  last_modified_at: Long? = null,
  status_type: StatusType? = null,
  suspend_type: SuspendType? = null,
  grace_period_date: Long? = null,
  auto_billing_enabled: Boolean? = null,
  next_renewal_date: Long? = null,
  next_renewal_price: Float? = null,
  next_renewal_currency: String? = null,
  next_renewal_product_id: String? = null,
  test: Boolean? = null,
  auto_billing_cancelled: Boolean? = null,
  product: Product? = null,
  changed: Change? = null,
  payment_option_id: String? = null,
  event_change_reason: String? = null,
  extended_attributes: List<ExtendedAttribute> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MasterSubscription, MasterSubscription.Builder>(ADAPTER, unknownFields) {
  /**
   * Enum field on tag 2, written as a varint of EventType.value. If the wire carries a number
   * EventType.fromValue doesn't know, decode leaves this null and stores the raw number in
   * unknownFields, so it is still written back out on encode.
   */
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.avast.hera.MasterSubscription${'$'}EventType#ADAPTER"
  )
  val event_type: EventType? = event_type

  /**
   * Type of event change
   */
  @field:JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.avast.hera.MasterSubscription${'$'}EventChangeType#ADAPTER"
  )
  /**
   * Tag 3 is decoded the same way as event_type: an unknown number leaves this null and is kept as
   * a varint in unknownFields instead of being dropped.
   */
  val event_change_type: EventChangeType? = event_change_type

  /**
   * Expiration date
   */
  @field:JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  /**
   * INT64 is a plain varint on the wire, so a negative value takes ten bytes, while a small
   * positive value such as 100 takes one byte plus the one-byte tag.
   */
  val expiration: Long? = expiration

  /**
   * Nested message on tag 5, written length-prefixed. It is one of the fields that ADAPTER.redact
   * replaces with Channel.ADAPTER.redact of itself.
   */
  @field:JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.avast.hera.Channel#ADAPTER"
  )
  val channel: Channel? = channel

  /**
   * Customer info
   */
  @field:JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.avast.hera.Customer#ADAPTER"
  )
  /**
   * ADAPTER.redact passes this nested message through Customer.ADAPTER.redact, so whatever that
   * adapter strips does not show in a redacted copy.
   */
  val customer: Customer? = customer

  /**
   * Nested message on tag 7, null when absent. redact runs it through
   * InternalReference.ADAPTER.redact.
   */
  @field:JvmField
  @field:WireField(
    tag = 7,
    adapter = "com.avast.hera.InternalReference#ADAPTER"
  )
  val internal_reference: InternalReference? = internal_reference

  /**
   * Nested message on tag 8, null when absent. redact runs it through
   * ExternalReference.ADAPTER.redact.
   */
  @field:JvmField
  @field:WireField(
    tag = 8,
    adapter = "com.avast.hera.ExternalReference#ADAPTER"
  )
  val external_reference: ExternalReference? = external_reference

  /**
   * INT64 on tag 9. A null value writes nothing and adds zero to encodedSize, so absent and unset
   * can't be told apart after a round trip.
   */
  @field:JvmField
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val created_at: Long? = created_at

  /**
   * INT64 on tag 10, handled exactly like created_at in encode, decode and equality.
   */
  @field:JvmField
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val last_modified_at: Long? = last_modified_at

  /**
   * Master subscription status
   */
  @field:JvmField
  @field:WireField(
    tag = 11,
    adapter = "com.avast.hera.MasterSubscription${'$'}StatusType#ADAPTER"
  )
  /**
   * Enum on tag 11. An unknown wire number leaves this null and is kept in unknownFields by
   * decode.
   */
  val status_type: StatusType? = status_type

  @field:JvmField
  @field:WireField(
    tag = 12,
    adapter = "com.avast.hera.MasterSubscription${'$'}SuspendType#ADAPTER"
  )
  /**
   * Enum on tag 12. An unknown number is handled like the other enum fields: the field stays null
   * and the raw varint goes to unknownFields.
   */
  val suspend_type: SuspendType? = suspend_type

  /**
   * Tag 14 follows tag 12 directly. No field here uses tag 13, so a tag-13 entry on the wire falls
   * to decode's else branch and survives only inside unknownFields.
   */
  @field:JvmField
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val grace_period_date: Long? = grace_period_date

  /**
   * Auto billing flag on this master subscription
   */
  @field:JvmField
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  /**
   * Proto BOOL on tag 15, one varint byte after the tag. A null value is left off the wire, which
   * is not the same as false.
   */
  val auto_billing_enabled: Boolean? = auto_billing_enabled

  /**
   * INT64 on tag 16, encoded as a varint like the other Long fields.
   */
  @field:JvmField
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val next_renewal_date: Long? = next_renewal_date

  /**
   * FLOAT is a fixed 32-bit value on the wire, so a non-null price always costs four bytes plus
   * the one-byte tag, whatever the number.
   */
  @field:JvmField
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  val next_renewal_price: Float? = next_renewal_price

  /**
   * String on tag 18, written as UTF-8 with a length prefix. toString passes it through sanitize
   * before printing.
   */
  @field:JvmField
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val next_renewal_currency: String? = next_renewal_currency

  /**
   * String on tag 19, length-prefixed UTF-8. toString shows it through sanitize.
   */
  @field:JvmField
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val next_renewal_product_id: String? = next_renewal_product_id

  /**
   * BOOL on tag 20. Null means the tag is not written at all.
   */
  @field:JvmField
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val test: Boolean? = test

  /**
   * BOOL on tag 21, kept apart from auto_billing_enabled on tag 15. Each of the two has its own
   * tri-state of null, true and false.
   */
  @field:JvmField
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val auto_billing_cancelled: Boolean? = auto_billing_cancelled

  /**
   * Information about current product subscribed by customer
   */
  @field:JvmField
  @field:WireField(
    tag = 22,
    adapter = "com.avast.hera.Product#ADAPTER"
  )
  /**
   * Nested message on tag 22. redact replaces it with Product.ADAPTER.redact of itself, and null
   * stays null.
   */
  val product: Product? = product

  /**
   * Additional change information
   */
  @field:JvmField
  @field:WireField(
    tag = 23,
    adapter = "com.avast.hera.Change#ADAPTER"
  )
  /**
   * Nested message on tag 23, which redact also passes through its own adapter.
   */
  val changed: Change? = changed

  /**
   * String on tag 24, shown through sanitize in toString.
   */
  @field:JvmField
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val payment_option_id: String? = payment_option_id

  /**
   * String on tag 25, shown through sanitize in toString.
   */
  @field:JvmField
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val event_change_reason: String? = event_change_reason

  /**
   * Repeated nested message on tag 26. Each element is written as its own tag-26 entry in list
   * order, and an empty list writes nothing. The list is never null, so equals and hashCode use it
   * without a null check.
   */
  @field:JvmField
  @field:WireField(
    tag = 26,
    adapter = "com.avast.hera.ExtendedAttribute#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val extended_attributes: List<ExtendedAttribute> = immutableCopyOf("extended_attributes",
      extended_attributes)

  /**
   * Seeds a fresh Builder with every current value and the unknown bytes. A following build()
   * therefore gives an equal message unless a setter is called in between.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.master_subscription_id = master_subscription_id
    builder.event_type = event_type
    builder.event_change_type = event_change_type
    builder.expiration = expiration
    builder.channel = channel
    builder.customer = customer
    builder.internal_reference = internal_reference
    builder.external_reference = external_reference
    builder.created_at = created_at
    builder.last_modified_at = last_modified_at
    builder.status_type = status_type
    builder.suspend_type = suspend_type
    builder.grace_period_date = grace_period_date
    builder.auto_billing_enabled = auto_billing_enabled
    builder.next_renewal_date = next_renewal_date
    builder.next_renewal_price = next_renewal_price
    builder.next_renewal_currency = next_renewal_currency
    builder.next_renewal_product_id = next_renewal_product_id
    builder.test = test
    builder.auto_billing_cancelled = auto_billing_cancelled
    builder.product = product
    builder.changed = changed
    builder.payment_option_id = payment_option_id
    builder.event_change_reason = event_change_reason
    builder.extended_attributes = extended_attributes
    // Without this step the Builder would start with no unknown bytes, and build() would drop any
    // unrecognised fields that decode had kept.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with identical known fields but different
   * preserved unknown bytes, such as an unrecognised enum number, are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MasterSubscription) return false
    if (unknownFields != other.unknownFields) return false
    if (master_subscription_id != other.master_subscription_id) return false
    if (event_type != other.event_type) return false
    if (event_change_type != other.event_change_type) return false
    if (expiration != other.expiration) return false
    if (channel != other.channel) return false
    if (customer != other.customer) return false
    if (internal_reference != other.internal_reference) return false
    if (external_reference != other.external_reference) return false
    if (created_at != other.created_at) return false
    if (last_modified_at != other.last_modified_at) return false
    if (status_type != other.status_type) return false
    if (suspend_type != other.suspend_type) return false
    if (grace_period_date != other.grace_period_date) return false
    if (auto_billing_enabled != other.auto_billing_enabled) return false
    if (next_renewal_date != other.next_renewal_date) return false
    if (next_renewal_price != other.next_renewal_price) return false
    if (next_renewal_currency != other.next_renewal_currency) return false
    if (next_renewal_product_id != other.next_renewal_product_id) return false
    if (test != other.test) return false
    if (auto_billing_cancelled != other.auto_billing_cancelled) return false
    if (product != other.product) return false
    if (changed != other.changed) return false
    if (payment_option_id != other.payment_option_id) return false
    if (event_change_reason != other.event_change_reason) return false
    if (extended_attributes != other.extended_attributes) return false
    return true
  }

  /**
   * `hashCode` is the cache slot inherited from Message, and 0 means not yet computed. The first
   * call folds each field in as result * 37 + fieldHash, with a null field adding 0. For example,
   * a running value of 5 and a field hash of 2 give 5 * 37 + 2 = 187. Int arithmetic wraps on
   * overflow. If the final sum happens to be 0, nothing is cached and the sum is recomputed on
   * every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (master_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (event_change_type?.hashCode() ?: 0)
      result = result * 37 + (expiration?.hashCode() ?: 0)
      result = result * 37 + (channel?.hashCode() ?: 0)
      result = result * 37 + (customer?.hashCode() ?: 0)
      result = result * 37 + (internal_reference?.hashCode() ?: 0)
      result = result * 37 + (external_reference?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (last_modified_at?.hashCode() ?: 0)
      result = result * 37 + (status_type?.hashCode() ?: 0)
      result = result * 37 + (suspend_type?.hashCode() ?: 0)
      result = result * 37 + (grace_period_date?.hashCode() ?: 0)
      result = result * 37 + (auto_billing_enabled?.hashCode() ?: 0)
      result = result * 37 + (next_renewal_date?.hashCode() ?: 0)
      result = result * 37 + (next_renewal_price?.hashCode() ?: 0)
      result = result * 37 + (next_renewal_currency?.hashCode() ?: 0)
      result = result * 37 + (next_renewal_product_id?.hashCode() ?: 0)
      result = result * 37 + (test?.hashCode() ?: 0)
      result = result * 37 + (auto_billing_cancelled?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (changed?.hashCode() ?: 0)
      result = result * 37 + (payment_option_id?.hashCode() ?: 0)
      result = result * 37 + (event_change_reason?.hashCode() ?: 0)
      // The list's own hashCode is used here, so two lists with the same elements in the same
      // order hash alike, matching the list comparison in equals.
      result = result * 37 + extended_attributes.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, plus extended_attributes when it is not empty, in tag order. Every
   * String field goes through sanitize first. A message with nothing set prints as
   * MasterSubscription{}, because joinToString still adds the prefix and postfix around an empty
   * list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (master_subscription_id != null) result += """master_subscription_id=${sanitize(master_subscription_id)}"""
    if (event_type != null) result += """event_type=$event_type"""
    if (event_change_type != null) result += """event_change_type=$event_change_type"""
    if (expiration != null) result += """expiration=$expiration"""
    if (channel != null) result += """channel=$channel"""
    if (customer != null) result += """customer=$customer"""
    if (internal_reference != null) result += """internal_reference=$internal_reference"""
    if (external_reference != null) result += """external_reference=$external_reference"""
    if (created_at != null) result += """created_at=$created_at"""
    if (last_modified_at != null) result += """last_modified_at=$last_modified_at"""
    if (status_type != null) result += """status_type=$status_type"""
    if (suspend_type != null) result += """suspend_type=$suspend_type"""
    if (grace_period_date != null) result += """grace_period_date=$grace_period_date"""
    if (auto_billing_enabled != null) result += """auto_billing_enabled=$auto_billing_enabled"""
    if (next_renewal_date != null) result += """next_renewal_date=$next_renewal_date"""
    if (next_renewal_price != null) result += """next_renewal_price=$next_renewal_price"""
    if (next_renewal_currency != null) result += """next_renewal_currency=${sanitize(next_renewal_currency)}"""
    if (next_renewal_product_id != null) result += """next_renewal_product_id=${sanitize(next_renewal_product_id)}"""
    if (test != null) result += """test=$test"""
    if (auto_billing_cancelled != null) result += """auto_billing_cancelled=$auto_billing_cancelled"""
    if (product != null) result += """product=$product"""
    if (changed != null) result += """changed=$changed"""
    if (payment_option_id != null) result += """payment_option_id=${sanitize(payment_option_id)}"""
    if (event_change_reason != null) result += """event_change_reason=${sanitize(event_change_reason)}"""
    if (extended_attributes.isNotEmpty()) result += """extended_attributes=$extended_attributes"""
    return result.joinToString(prefix = "MasterSubscription{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(test = true) changes only that field.
   * The result comes from the primary constructor, which puts extended_attributes through
   * immutableCopyOf again. redact relies on this method.
   */
  fun copy(
    master_subscription_id: String? = this.master_subscription_id,
    event_type: EventType? = this.event_type,
    event_change_type: EventChangeType? = this.event_change_type,
    expiration: Long? = this.expiration,
    channel: Channel? = this.channel,
    customer: Customer? = this.customer,
    internal_reference: InternalReference? = this.internal_reference,
    external_reference: ExternalReference? = this.external_reference,
    created_at: Long? = this.created_at,
    last_modified_at: Long? = this.last_modified_at,
    status_type: StatusType? = this.status_type,
    suspend_type: SuspendType? = this.suspend_type,
    grace_period_date: Long? = this.grace_period_date,
    auto_billing_enabled: Boolean? = this.auto_billing_enabled,
    next_renewal_date: Long? = this.next_renewal_date,
    next_renewal_price: Float? = this.next_renewal_price,
    next_renewal_currency: String? = this.next_renewal_currency,
    next_renewal_product_id: String? = this.next_renewal_product_id,
    test: Boolean? = this.test,
    auto_billing_cancelled: Boolean? = this.auto_billing_cancelled,
    product: Product? = this.product,
    changed: Change? = this.changed,
    payment_option_id: String? = this.payment_option_id,
    event_change_reason: String? = this.event_change_reason,
    extended_attributes: List<ExtendedAttribute> = this.extended_attributes,
    unknownFields: ByteString = this.unknownFields
  ): MasterSubscription = MasterSubscription(
    master_subscription_id = master_subscription_id,
    event_type = event_type,
    event_change_type = event_change_type,
    expiration = expiration,
    channel = channel,
    customer = customer,
    internal_reference = internal_reference,
    external_reference = external_reference,
    created_at = created_at,
    last_modified_at = last_modified_at,
    status_type = status_type,
    suspend_type = suspend_type,
    grace_period_date = grace_period_date,
    auto_billing_enabled = auto_billing_enabled,
    next_renewal_date = next_renewal_date,
    next_renewal_price = next_renewal_price,
    next_renewal_currency = next_renewal_currency,
    next_renewal_product_id = next_renewal_product_id,
    test = test,
    auto_billing_cancelled = auto_billing_cancelled,
    product = product,
    changed = changed,
    payment_option_id = payment_option_id,
    event_change_reason = event_change_reason,
    extended_attributes = extended_attributes,
    unknownFields = unknownFields
  )

  /**
   * Mutable counterpart of the message. Every field starts as null or an empty list, setters
   * return the same Builder for chaining, and nothing is checked until build(). Fields are also
   * public JVM fields, so they can be assigned directly.
   */
  class Builder : Message.Builder<MasterSubscription, Builder>() {
    @JvmField
    var master_subscription_id: String? = null

    @JvmField
    var event_type: EventType? = null

    @JvmField
    var event_change_type: EventChangeType? = null

    @JvmField
    var expiration: Long? = null

    @JvmField
    var channel: Channel? = null

    @JvmField
    var customer: Customer? = null

    @JvmField
    var internal_reference: InternalReference? = null

    @JvmField
    var external_reference: ExternalReference? = null

    @JvmField
    var created_at: Long? = null

    @JvmField
    var last_modified_at: Long? = null

    @JvmField
    var status_type: StatusType? = null

    @JvmField
    var suspend_type: SuspendType? = null

    @JvmField
    var grace_period_date: Long? = null

    @JvmField
    var auto_billing_enabled: Boolean? = null

    @JvmField
    var next_renewal_date: Long? = null

    @JvmField
    var next_renewal_price: Float? = null

    @JvmField
    var next_renewal_currency: String? = null

    @JvmField
    var next_renewal_product_id: String? = null

    @JvmField
    var test: Boolean? = null

    @JvmField
    var auto_billing_cancelled: Boolean? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var changed: Change? = null

    @JvmField
    var payment_option_id: String? = null

    @JvmField
    var event_change_reason: String? = null

    // Assigning this field directly skips the null-element check done by the extended_attributes
    // setter. Anything assigned here still reaches build() and then the message constructor.
    @JvmField
    var extended_attributes: List<ExtendedAttribute> = emptyList()

    /**
     * Unique identifier of subscription
     */
    fun master_subscription_id(master_subscription_id: String?): Builder {
      this.master_subscription_id = master_subscription_id
      return this
    }

    // Like every single-value setter here, this stores the argument, null included, and returns
    // this. Passing null clears the field so that it is left off the wire.
    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    /**
     * Type of event change
     */
    fun event_change_type(event_change_type: EventChangeType?): Builder {
      this.event_change_type = event_change_type
      return this
    }

    /**
     * Expiration date
     */
    fun expiration(expiration: Long?): Builder {
      this.expiration = expiration
      return this
    }

    fun channel(channel: Channel?): Builder {
      this.channel = channel
      return this
    }

    /**
     * Customer info
     */
    fun customer(customer: Customer?): Builder {
      this.customer = customer
      return this
    }

    fun internal_reference(internal_reference: InternalReference?): Builder {
      this.internal_reference = internal_reference
      return this
    }

    fun external_reference(external_reference: ExternalReference?): Builder {
      this.external_reference = external_reference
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

    /**
     * Master subscription status
     */
    fun status_type(status_type: StatusType?): Builder {
      this.status_type = status_type
      return this
    }

    fun suspend_type(suspend_type: SuspendType?): Builder {
      this.suspend_type = suspend_type
      return this
    }

    fun grace_period_date(grace_period_date: Long?): Builder {
      this.grace_period_date = grace_period_date
      return this
    }

    /**
     * Auto billing flag on this master subscription
     */
    fun auto_billing_enabled(auto_billing_enabled: Boolean?): Builder {
      this.auto_billing_enabled = auto_billing_enabled
      return this
    }

    fun next_renewal_date(next_renewal_date: Long?): Builder {
      this.next_renewal_date = next_renewal_date
      return this
    }

    fun next_renewal_price(next_renewal_price: Float?): Builder {
      this.next_renewal_price = next_renewal_price
      return this
    }

    fun next_renewal_currency(next_renewal_currency: String?): Builder {
      this.next_renewal_currency = next_renewal_currency
      return this
    }

    fun next_renewal_product_id(next_renewal_product_id: String?): Builder {
      this.next_renewal_product_id = next_renewal_product_id
      return this
    }

    fun test(test: Boolean?): Builder {
      this.test = test
      return this
    }

    fun auto_billing_cancelled(auto_billing_cancelled: Boolean?): Builder {
      this.auto_billing_cancelled = auto_billing_cancelled
      return this
    }

    /**
     * Information about current product subscribed by customer
     */
    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    /**
     * Additional change information
     */
    fun changed(changed: Change?): Builder {
      this.changed = changed
      return this
    }

    fun payment_option_id(payment_option_id: String?): Builder {
      this.payment_option_id = payment_option_id
      return this
    }

    fun event_change_reason(event_change_reason: String?): Builder {
      this.event_change_reason = event_change_reason
      return this
    }

    fun extended_attributes(extended_attributes: List<ExtendedAttribute>): Builder {
      // Rejects a list that contains a null element before it is stored. Without this, the null
      // would only surface later, when build() and encode run.
      checkElementsNotNull(extended_attributes)
      this.extended_attributes = extended_attributes
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those copied
    // in by newBuilder, so unrecognised data survives a rebuild.
    override fun build(): MasterSubscription = MasterSubscription(
      master_subscription_id = master_subscription_id,
      event_type = event_type,
      event_change_type = event_change_type,
      expiration = expiration,
      channel = channel,
      customer = customer,
      internal_reference = internal_reference,
      external_reference = external_reference,
      created_at = created_at,
      last_modified_at = last_modified_at,
      status_type = status_type,
      suspend_type = suspend_type,
      grace_period_date = grace_period_date,
      auto_billing_enabled = auto_billing_enabled,
      next_renewal_date = next_renewal_date,
      next_renewal_price = next_renewal_price,
      next_renewal_currency = next_renewal_currency,
      next_renewal_product_id = next_renewal_product_id,
      test = test,
      auto_billing_cancelled = auto_billing_cancelled,
      product = product,
      changed = changed,
      payment_option_id = payment_option_id,
      event_change_reason = event_change_reason,
      extended_attributes = extended_attributes,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Wire numbers are fixed per constant through value, not through ordinal. Reordering the
   * constants is harmless, but changing a number changes what is read and written.
   */
  enum class EventType(
    override val value: Int
  ) : WireEnum {
    CREATE(0),

    CHANGE(1),

    INITIAL_IMPORT(2);

    companion object {
      /**
       * CREATE is passed as the adapter's default constant. The adapter reads a varint and turns
       * it into a constant through the fromValue override below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
        EventType::class,
        PROTO_2,
        CREATE
      ) {
        // Wire's EnumAdapter throws EnumConstantNotFoundException when this returns null.
        // MasterSubscription's decode catches that exception for tag 2.
        override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): EventType? = when (value) {
        0 -> CREATE
        1 -> CHANGE
        2 -> INITIAL_IMPORT
        else -> null
      }
    }
  }

  /**
   * Eight constants numbered 0 to 7. Any other number read from tag 3 goes to unknownFields.
   */
  enum class EventChangeType(
    override val value: Int
  ) : WireEnum {
    CHANGED(0),

    UPDATE_BY_PURCHASE(1),

    SUBSCRIBED(2),

    SUSPEND(3),

    PAYMENT_FAILURE(4),

    UNSUBSCRIBED(5),

    PRICE_CHANGED(6),

    SUBSCRIPTION_CHANNEL_MIGRATION(7);

    companion object {
      /**
       * Same pattern as EventType.ADAPTER, with CHANGED as the default constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<EventChangeType> = object : EnumAdapter<EventChangeType>(
        EventChangeType::class,
        PROTO_2,
        CHANGED
      ) {
        override fun fromValue(value: Int): EventChangeType? = EventChangeType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): EventChangeType? = when (value) {
        0 -> CHANGED
        1 -> UPDATE_BY_PURCHASE
        2 -> SUBSCRIBED
        3 -> SUSPEND
        4 -> PAYMENT_FAILURE
        5 -> UNSUBSCRIBED
        6 -> PRICE_CHANGED
        7 -> SUBSCRIPTION_CHANNEL_MIGRATION
        else -> null
      }
    }
  }

  /**
   * Two constants. A value of 2 or more on tag 11 is not a constant here and is kept as an unknown
   * field.
   */
  enum class StatusType(
    override val value: Int
  ) : WireEnum {
    VALID(0),

    SUSPENDED(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StatusType> = object : EnumAdapter<StatusType>(
        StatusType::class,
        PROTO_2,
        VALID
      ) {
        override fun fromValue(value: Int): StatusType? = StatusType.fromValue(value)
      }

      /**
       * 0 gives VALID, 1 gives SUSPENDED, and anything else gives null.
       */
      @JvmStatic
      fun fromValue(value: Int): StatusType? = when (value) {
        0 -> VALID
        1 -> SUSPENDED
        else -> null
      }
    }
  }

  /**
   * Five constants numbered 0 to 4, read and written on tag 12.
   */
  enum class SuspendType(
    override val value: Int
  ) : WireEnum {
    EXPIRED(0),

    CANCELLED(1),

    RETURNED(2),

    BLACKLISTED(3),

    MERGED(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuspendType> = object : EnumAdapter<SuspendType>(
        SuspendType::class,
        PROTO_2,
        EXPIRED
      ) {
        override fun fromValue(value: Int): SuspendType? = SuspendType.fromValue(value)
      }

      /**
       * For example, 4 gives MERGED and 5 gives null, which decode stores as an unknown varint on
       * tag 12.
       */
      @JvmStatic
      fun fromValue(value: Int): SuspendType? = when (value) {
        0 -> EXPIRED
        1 -> CANCELLED
        2 -> RETURNED
        3 -> BLACKLISTED
        4 -> MERGED
        else -> null
      }
    }
  }

  /**
   * Holds the single ADAPTER that the class hands to Message and that the Builder and codec depend
   * on.
   */
  companion object {
    /**
     * LENGTH_DELIMITED lets this message be nested inside others with a length prefix. The type
     * URL string names this type when it is packed into an Any. PROTO_2 means a null field is
     * simply left out.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MasterSubscription> = object : ProtoAdapter<MasterSubscription>(
      FieldEncoding.LENGTH_DELIMITED, 
      MasterSubscription::class, 
      "type.googleapis.com/com.avast.hera.MasterSubscription", 
      PROTO_2, 
      null
    ) {
      // Adds up the encoded size of each field with its tag, plus the raw unknown bytes. A null
      // field or an empty list adds 0. The total has to equal what encode writes, since callers
      // use it as the length prefix when this message is nested.
      override fun encodedSize(value: MasterSubscription): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.master_subscription_id)
        size += EventType.ADAPTER.encodedSizeWithTag(2, value.event_type)
        size += EventChangeType.ADAPTER.encodedSizeWithTag(3, value.event_change_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.expiration)
        size += Channel.ADAPTER.encodedSizeWithTag(5, value.channel)
        size += Customer.ADAPTER.encodedSizeWithTag(6, value.customer)
        size += InternalReference.ADAPTER.encodedSizeWithTag(7, value.internal_reference)
        size += ExternalReference.ADAPTER.encodedSizeWithTag(8, value.external_reference)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.created_at)
        size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.last_modified_at)
        size += StatusType.ADAPTER.encodedSizeWithTag(11, value.status_type)
        size += SuspendType.ADAPTER.encodedSizeWithTag(12, value.suspend_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.grace_period_date)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.auto_billing_enabled)
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.next_renewal_date)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(17, value.next_renewal_price)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.next_renewal_currency)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.next_renewal_product_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.test)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.auto_billing_cancelled)
        size += Product.ADAPTER.encodedSizeWithTag(22, value.product)
        size += Change.ADAPTER.encodedSizeWithTag(23, value.changed)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.payment_option_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.event_change_reason)
        // asRepeated counts one tag and length prefix for each element. For example, two
        // attributes of 3 encoded bytes each cost 2 * (1 + 1 + 3) = 10 bytes.
        size += ExtendedAttribute.ADAPTER.asRepeated().encodedSizeWithTag(26, value.extended_attributes)
        return size
      }

      // Writes fields in ascending tag order, with the same tags and adapters as encodedSize. Null
      // values and an empty list write nothing.
      override fun encode(writer: ProtoWriter, value: MasterSubscription) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.master_subscription_id)
        EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type)
        EventChangeType.ADAPTER.encodeWithTag(writer, 3, value.event_change_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiration)
        Channel.ADAPTER.encodeWithTag(writer, 5, value.channel)
        Customer.ADAPTER.encodeWithTag(writer, 6, value.customer)
        InternalReference.ADAPTER.encodeWithTag(writer, 7, value.internal_reference)
        ExternalReference.ADAPTER.encodeWithTag(writer, 8, value.external_reference)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.created_at)
        ProtoAdapter.INT64.encodeWithTag(writer, 10, value.last_modified_at)
        StatusType.ADAPTER.encodeWithTag(writer, 11, value.status_type)
        SuspendType.ADAPTER.encodeWithTag(writer, 12, value.suspend_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.grace_period_date)
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.auto_billing_enabled)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.next_renewal_date)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 17, value.next_renewal_price)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.next_renewal_currency)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.next_renewal_product_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.test)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.auto_billing_cancelled)
        Product.ADAPTER.encodeWithTag(writer, 22, value.product)
        Change.ADAPTER.encodeWithTag(writer, 23, value.changed)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.payment_option_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.event_change_reason)
        ExtendedAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.extended_attributes)
        // Unknown bytes are appended after all known fields, so fields this class doesn't model,
        // including unrecognised enum numbers, are written back out.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null or an empty list, then overwrites as tags arrive. A field
      // absent from the input stays null, and an empty input gives a message with nothing set.
      override fun decode(reader: ProtoReader): MasterSubscription {
        var master_subscription_id: String? = null
        var event_type: EventType? = null
        var event_change_type: EventChangeType? = null
        var expiration: Long? = null
        var channel: Channel? = null
        var customer: Customer? = null
        var internal_reference: InternalReference? = null
        var external_reference: ExternalReference? = null
        var created_at: Long? = null
        var last_modified_at: Long? = null
        var status_type: StatusType? = null
        var suspend_type: SuspendType? = null
        var grace_period_date: Long? = null
        var auto_billing_enabled: Boolean? = null
        var next_renewal_date: Long? = null
        var next_renewal_price: Float? = null
        var next_renewal_currency: String? = null
        var next_renewal_product_id: String? = null
        var test: Boolean? = null
        var auto_billing_cancelled: Boolean? = null
        var product: Product? = null
        var changed: Change? = null
        var payment_option_id: String? = null
        var event_change_reason: String? = null
        val extended_attributes = mutableListOf<ExtendedAttribute>()
        // forEachTag reads one tag at a time until the message ends and returns the bytes
        // collected through readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Proto2 lets a non-repeated tag appear more than once, and with plain assignment the
            // last occurrence wins.
            1 -> master_subscription_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant is re-recorded as a varint unknown field on
            // the same tag, so decoding carries on and encode writes the number back unchanged.
            2 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              event_change_type = EventChangeType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> expiration = ProtoAdapter.INT64.decode(reader)
            // Nested messages are decoded fresh each time their tag appears, so a repeated tag 5
            // keeps only the last Channel and does not merge it with earlier ones.
            5 -> channel = Channel.ADAPTER.decode(reader)
            6 -> customer = Customer.ADAPTER.decode(reader)
            7 -> internal_reference = InternalReference.ADAPTER.decode(reader)
            8 -> external_reference = ExternalReference.ADAPTER.decode(reader)
            9 -> created_at = ProtoAdapter.INT64.decode(reader)
            10 -> last_modified_at = ProtoAdapter.INT64.decode(reader)
            11 -> try {
              status_type = StatusType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> try {
              suspend_type = SuspendType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // No branch here handles tag 13, so that number goes to the else branch and ends up in
            // unknownFields.
            14 -> grace_period_date = ProtoAdapter.INT64.decode(reader)
            15 -> auto_billing_enabled = ProtoAdapter.BOOL.decode(reader)
            16 -> next_renewal_date = ProtoAdapter.INT64.decode(reader)
            17 -> next_renewal_price = ProtoAdapter.FLOAT.decode(reader)
            18 -> next_renewal_currency = ProtoAdapter.STRING.decode(reader)
            19 -> next_renewal_product_id = ProtoAdapter.STRING.decode(reader)
            20 -> test = ProtoAdapter.BOOL.decode(reader)
            21 -> auto_billing_cancelled = ProtoAdapter.BOOL.decode(reader)
            22 -> product = Product.ADAPTER.decode(reader)
            23 -> changed = Change.ADAPTER.decode(reader)
            24 -> payment_option_id = ProtoAdapter.STRING.decode(reader)
            25 -> event_change_reason = ProtoAdapter.STRING.decode(reader)
            // Each tag-26 entry adds one element in wire order, so the decoded list keeps the
            // order in which the elements were written.
            26 -> extended_attributes.add(ExtendedAttribute.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected values and unknown bytes go through the primary constructor, the same path
        // build() and copy use.
        return MasterSubscription(
          master_subscription_id = master_subscription_id,
          event_type = event_type,
          event_change_type = event_change_type,
          expiration = expiration,
          channel = channel,
          customer = customer,
          internal_reference = internal_reference,
          external_reference = external_reference,
          created_at = created_at,
          last_modified_at = last_modified_at,
          status_type = status_type,
          suspend_type = suspend_type,
          grace_period_date = grace_period_date,
          auto_billing_enabled = auto_billing_enabled,
          next_renewal_date = next_renewal_date,
          next_renewal_price = next_renewal_price,
          next_renewal_currency = next_renewal_currency,
          next_renewal_product_id = next_renewal_product_id,
          test = test,
          auto_billing_cancelled = auto_billing_cancelled,
          product = product,
          changed = changed,
          payment_option_id = payment_option_id,
          event_change_reason = event_change_reason,
          extended_attributes = extended_attributes,
          unknownFields = unknownFields
        )
      }

      // Keeps scalar and string fields as they are and passes each non-null nested message and
      // every list element through its own adapter's redact. It also drops the unknown bytes, so
      // nothing unrecognised reaches the redacted copy.
      override fun redact(value: MasterSubscription): MasterSubscription = value.copy(
        channel = value.channel?.let(Channel.ADAPTER::redact),
        customer = value.customer?.let(Customer.ADAPTER::redact),
        internal_reference = value.internal_reference?.let(InternalReference.ADAPTER::redact),
        external_reference = value.external_reference?.let(ExternalReference.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        changed = value.changed?.let(Change.ADAPTER::redact),
        extended_attributes = value.extended_attributes.redactElements(ExtendedAttribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version number of this class to 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
