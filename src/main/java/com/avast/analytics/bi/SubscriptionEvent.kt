/*
 * Defines an immutable proto2 message with 39 optional fields: string identifiers, int32 and int64
 * numbers, and double amounts. It comes with a mutable Builder and a Wire ProtoAdapter that turns
 * instances into bytes and back. Callers either call the constructor or fill a Builder and call
 * build. ADAPTER.encode writes each set field under its tag, then appends any preserved unknown
 * bytes. ADAPTER.decode reads tags back into locals and keeps unrecognized ones as unknownFields,
 * so they survive a round trip. newBuilder, copy and redact each return a new object, and hashCode
 * caches its result in the Message base; tag numbers and adapters must stay identical across the
 * field annotations, encodedSize, encode and decode.
 */
package com.avast.analytics.bi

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

/**
 * Every field is nullable and defaults to null, which here means absent. A null field is never
 * written, so a field left unset and a field missing from decoded bytes end up the same.
 * unknownFields holds raw bytes for tags this class does not declare. It is passed to the Message
 * base together with ADAPTER, the adapter the base class uses whenever the instance is serialized.
 */
class SubscriptionEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_subtype: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val purchase_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val order_item_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_order_line_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val channel_id: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_subscription_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val installed_container_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val order_date: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val log_date: Long? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val effective_date: Long? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previoud_purchase_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previous_order_item_id: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previous_order_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previous_external_order_line_id: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previous_external_subscription_id: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val currency: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val list_price_cur: Double? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val list_price_usd: Double? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val income_net_cur: Double? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val income_net_usd: Double? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val income_gross_cur: Double? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val income_gross_usd: Double? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val discount_id: String? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val discount_amt_cur: Double? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val discount_amt_usd: Double? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val campaign_marker: String? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val number_of_installments: Int? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val product_id: Long? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val business_source_id: Int? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val asw_params: String? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val flow_id: String? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val conversion_rate: Double? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val payment_type_id: String? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val account_uuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SubscriptionEvent, SubscriptionEvent.Builder>(ADAPTER, unknownFields) {
  // Copies all 39 values into a fresh Builder, so later edits to that builder never reach this
  // instance. Calling build on the untouched builder yields an object equal to this one, because
  // unknownFields are carried over too.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.event_subtype = event_subtype
    builder.purchase_id = purchase_id
    builder.order_item_id = order_item_id
    builder.order_id = order_id
    builder.external_order_line_id = external_order_line_id
    builder.channel_id = channel_id
    builder.external_subscription_id = external_subscription_id
    builder.guid = guid
    builder.container_id = container_id
    builder.installed_container_id = installed_container_id
    builder.order_date = order_date
    builder.log_date = log_date
    builder.effective_date = effective_date
    builder.previoud_purchase_id = previoud_purchase_id
    builder.previous_order_item_id = previous_order_item_id
    builder.previous_order_id = previous_order_id
    builder.previous_external_order_line_id = previous_external_order_line_id
    builder.previous_external_subscription_id = previous_external_subscription_id
    builder.country = country
    builder.currency = currency
    builder.list_price_cur = list_price_cur
    builder.list_price_usd = list_price_usd
    builder.income_net_cur = income_net_cur
    builder.income_net_usd = income_net_usd
    builder.income_gross_cur = income_gross_cur
    builder.income_gross_usd = income_gross_usd
    builder.discount_id = discount_id
    builder.discount_amt_cur = discount_amt_cur
    builder.discount_amt_usd = discount_amt_usd
    builder.campaign_marker = campaign_marker
    builder.number_of_installments = number_of_installments
    builder.product_id = product_id
    builder.business_source_id = business_source_id
    builder.asw_params = asw_params
    builder.flow_id = flow_id
    builder.conversion_rate = conversion_rate
    builder.payment_type_id = payment_type_id
    builder.account_uuid = account_uuid
    // Without this step, unknown tags kept from decoding would be dropped whenever a message is
    // rebuilt through newBuilder().build(), and the result would no longer equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks identity and type first, then unknownFields, then every declared field in tag order.
  // Each check uses Kotlin's null-aware !=, so a field that is null on one side and set on the
  // other makes the two messages unequal. The first mismatch returns false without looking at the
  // remaining fields.
  public override fun equals(other: Any?): Boolean {
    // Identity shortcut that skips the forty comparisons below when an instance is compared with
    // itself.
    if (other === this) return true
    if (other !is SubscriptionEvent) return false
    // Two messages with identical declared fields but different leftover bytes from decoding are
    // unequal, which matches hashCode using unknownFields as its starting value.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (event_subtype != other.event_subtype) return false
    if (purchase_id != other.purchase_id) return false
    if (order_item_id != other.order_item_id) return false
    if (order_id != other.order_id) return false
    if (external_order_line_id != other.external_order_line_id) return false
    if (channel_id != other.channel_id) return false
    if (external_subscription_id != other.external_subscription_id) return false
    if (guid != other.guid) return false
    if (container_id != other.container_id) return false
    if (installed_container_id != other.installed_container_id) return false
    if (order_date != other.order_date) return false
    if (log_date != other.log_date) return false
    if (effective_date != other.effective_date) return false
    if (previoud_purchase_id != other.previoud_purchase_id) return false
    if (previous_order_item_id != other.previous_order_item_id) return false
    if (previous_order_id != other.previous_order_id) return false
    if (previous_external_order_line_id != other.previous_external_order_line_id) return false
    if (previous_external_subscription_id != other.previous_external_subscription_id) return false
    if (country != other.country) return false
    if (currency != other.currency) return false
    if (list_price_cur != other.list_price_cur) return false
    if (list_price_usd != other.list_price_usd) return false
    if (income_net_cur != other.income_net_cur) return false
    if (income_net_usd != other.income_net_usd) return false
    if (income_gross_cur != other.income_gross_cur) return false
    if (income_gross_usd != other.income_gross_usd) return false
    if (discount_id != other.discount_id) return false
    if (discount_amt_cur != other.discount_amt_cur) return false
    if (discount_amt_usd != other.discount_amt_usd) return false
    if (campaign_marker != other.campaign_marker) return false
    if (number_of_installments != other.number_of_installments) return false
    if (product_id != other.product_id) return false
    if (business_source_id != other.business_source_id) return false
    if (asw_params != other.asw_params) return false
    if (flow_id != other.flow_id) return false
    if (conversion_rate != other.conversion_rate) return false
    if (payment_type_id != other.payment_type_id) return false
    if (account_uuid != other.account_uuid) return false
    return true
  }

  // Memoizes the hash in the base class's hashCode field, where 0 means not yet computed; the
  // instance is immutable, so a cached value never goes stale. The formula starts from
  // unknownFields and, for each field in declaration order, multiplies by 37 and adds that field's
  // hash, or 0 for null. Example: if result is 2 and event_type hashes to 5, the step gives 2 * 37
  // + 5 = 79. Int overflow simply wraps around. A message whose hash happens to come out as 0 is
  // recomputed on every call, since that value cannot be told apart from unset.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Because each step multiplies before adding, the position of a value matters. The same
      // string placed in order_id instead of purchase_id generally gives a different hash.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (event_subtype?.hashCode() ?: 0)
      result = result * 37 + (purchase_id?.hashCode() ?: 0)
      result = result * 37 + (order_item_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (external_order_line_id?.hashCode() ?: 0)
      result = result * 37 + (channel_id?.hashCode() ?: 0)
      result = result * 37 + (external_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (installed_container_id?.hashCode() ?: 0)
      result = result * 37 + (order_date?.hashCode() ?: 0)
      result = result * 37 + (log_date?.hashCode() ?: 0)
      result = result * 37 + (effective_date?.hashCode() ?: 0)
      result = result * 37 + (previoud_purchase_id?.hashCode() ?: 0)
      result = result * 37 + (previous_order_item_id?.hashCode() ?: 0)
      result = result * 37 + (previous_order_id?.hashCode() ?: 0)
      result = result * 37 + (previous_external_order_line_id?.hashCode() ?: 0)
      result = result * 37 + (previous_external_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (list_price_cur?.hashCode() ?: 0)
      result = result * 37 + (list_price_usd?.hashCode() ?: 0)
      result = result * 37 + (income_net_cur?.hashCode() ?: 0)
      result = result * 37 + (income_net_usd?.hashCode() ?: 0)
      result = result * 37 + (income_gross_cur?.hashCode() ?: 0)
      result = result * 37 + (income_gross_usd?.hashCode() ?: 0)
      result = result * 37 + (discount_id?.hashCode() ?: 0)
      result = result * 37 + (discount_amt_cur?.hashCode() ?: 0)
      result = result * 37 + (discount_amt_usd?.hashCode() ?: 0)
      result = result * 37 + (campaign_marker?.hashCode() ?: 0)
      result = result * 37 + (number_of_installments?.hashCode() ?: 0)
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (business_source_id?.hashCode() ?: 0)
      result = result * 37 + (asw_params?.hashCode() ?: 0)
      result = result * 37 + (flow_id?.hashCode() ?: 0)
      result = result * 37 + (conversion_rate?.hashCode() ?: 0)
      result = result * 37 + (payment_type_id?.hashCode() ?: 0)
      result = result * 37 + (account_uuid?.hashCode() ?: 0)
      // Stores the result, so later calls return straight after the check above without reading
      // any field.
      super.hashCode = result
    }
    return result
  }

  // Collects a name=value entry for each non-null field in tag order, then joins them with ", "
  // inside "SubscriptionEvent{" and "}". String values pass through Wire's sanitize before being
  // embedded. Numbers are interpolated with Kotlin's default formatting. Example: with only
  // channel_id = 3 and product_id = 42 set, the output is SubscriptionEvent{channel_id=3,
  // product_id=42}. unknownFields never appears in the text.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=${sanitize(event_type)}"""
    if (event_subtype != null) result += """event_subtype=${sanitize(event_subtype)}"""
    if (purchase_id != null) result += """purchase_id=${sanitize(purchase_id)}"""
    if (order_item_id != null) result += """order_item_id=${sanitize(order_item_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (external_order_line_id != null) result +=
        """external_order_line_id=${sanitize(external_order_line_id)}"""
    // Numeric fields skip sanitize, so Int and Long values print exactly as Kotlin renders them,
    // including a leading minus sign for negatives.
    if (channel_id != null) result += """channel_id=$channel_id"""
    if (external_subscription_id != null) result +=
        """external_subscription_id=${sanitize(external_subscription_id)}"""
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (installed_container_id != null) result +=
        """installed_container_id=${sanitize(installed_container_id)}"""
    if (order_date != null) result += """order_date=$order_date"""
    if (log_date != null) result += """log_date=$log_date"""
    if (effective_date != null) result += """effective_date=$effective_date"""
    if (previoud_purchase_id != null) result +=
        """previoud_purchase_id=${sanitize(previoud_purchase_id)}"""
    if (previous_order_item_id != null) result +=
        """previous_order_item_id=${sanitize(previous_order_item_id)}"""
    if (previous_order_id != null) result += """previous_order_id=${sanitize(previous_order_id)}"""
    if (previous_external_order_line_id != null) result +=
        """previous_external_order_line_id=${sanitize(previous_external_order_line_id)}"""
    if (previous_external_subscription_id != null) result +=
        """previous_external_subscription_id=${sanitize(previous_external_subscription_id)}"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (currency != null) result += """currency=${sanitize(currency)}"""
    // Doubles use Kotlin's Double.toString, so 9.5 prints as 9.5, while values of 10^7 or more
    // switch to exponent form such as 1.0E7.
    if (list_price_cur != null) result += """list_price_cur=$list_price_cur"""
    if (list_price_usd != null) result += """list_price_usd=$list_price_usd"""
    if (income_net_cur != null) result += """income_net_cur=$income_net_cur"""
    if (income_net_usd != null) result += """income_net_usd=$income_net_usd"""
    if (income_gross_cur != null) result += """income_gross_cur=$income_gross_cur"""
    if (income_gross_usd != null) result += """income_gross_usd=$income_gross_usd"""
    if (discount_id != null) result += """discount_id=${sanitize(discount_id)}"""
    if (discount_amt_cur != null) result += """discount_amt_cur=$discount_amt_cur"""
    if (discount_amt_usd != null) result += """discount_amt_usd=$discount_amt_usd"""
    if (campaign_marker != null) result += """campaign_marker=${sanitize(campaign_marker)}"""
    if (number_of_installments != null) result +=
        """number_of_installments=$number_of_installments"""
    if (product_id != null) result += """product_id=$product_id"""
    if (business_source_id != null) result += """business_source_id=$business_source_id"""
    if (asw_params != null) result += """asw_params=${sanitize(asw_params)}"""
    if (flow_id != null) result += """flow_id=${sanitize(flow_id)}"""
    if (conversion_rate != null) result += """conversion_rate=$conversion_rate"""
    if (payment_type_id != null) result += """payment_type_id=${sanitize(payment_type_id)}"""
    if (account_uuid != null) result += """account_uuid=${sanitize(account_uuid)}"""
    // If every field is null the list is empty and the output is just SubscriptionEvent{}.
    return result.joinToString(prefix = "SubscriptionEvent{", separator = ", ", postfix = "}")
  }

  // Returns a new instance in which every omitted argument keeps this instance's value, while
  // passing null explicitly clears that field. unknownFields is kept by default, and redact below
  // relies on overriding it. The constructor call is positional, so the argument list must follow
  // the constructor's parameter order exactly; a swap between two same-typed fields would compile
  // and silently misplace values.
  public fun copy(
    event_type: String? = this.event_type,
    event_subtype: String? = this.event_subtype,
    purchase_id: String? = this.purchase_id,
    order_item_id: String? = this.order_item_id,
    order_id: String? = this.order_id,
    external_order_line_id: String? = this.external_order_line_id,
    channel_id: Int? = this.channel_id,
    external_subscription_id: String? = this.external_subscription_id,
    guid: String? = this.guid,
    container_id: String? = this.container_id,
    installed_container_id: String? = this.installed_container_id,
    order_date: Long? = this.order_date,
    log_date: Long? = this.log_date,
    effective_date: Long? = this.effective_date,
    previoud_purchase_id: String? = this.previoud_purchase_id,
    previous_order_item_id: String? = this.previous_order_item_id,
    previous_order_id: String? = this.previous_order_id,
    previous_external_order_line_id: String? = this.previous_external_order_line_id,
    previous_external_subscription_id: String? = this.previous_external_subscription_id,
    country: String? = this.country,
    currency: String? = this.currency,
    list_price_cur: Double? = this.list_price_cur,
    list_price_usd: Double? = this.list_price_usd,
    income_net_cur: Double? = this.income_net_cur,
    income_net_usd: Double? = this.income_net_usd,
    income_gross_cur: Double? = this.income_gross_cur,
    income_gross_usd: Double? = this.income_gross_usd,
    discount_id: String? = this.discount_id,
    discount_amt_cur: Double? = this.discount_amt_cur,
    discount_amt_usd: Double? = this.discount_amt_usd,
    campaign_marker: String? = this.campaign_marker,
    number_of_installments: Int? = this.number_of_installments,
    product_id: Long? = this.product_id,
    business_source_id: Int? = this.business_source_id,
    asw_params: String? = this.asw_params,
    flow_id: String? = this.flow_id,
    conversion_rate: Double? = this.conversion_rate,
    payment_type_id: String? = this.payment_type_id,
    account_uuid: String? = this.account_uuid,
    unknownFields: ByteString = this.unknownFields
  ): SubscriptionEvent = SubscriptionEvent(event_type, event_subtype, purchase_id,
      order_item_id, order_id, external_order_line_id, channel_id, external_subscription_id, guid,
      container_id, installed_container_id, order_date, log_date, effective_date,
      previoud_purchase_id, previous_order_item_id, previous_order_id,
      previous_external_order_line_id, previous_external_subscription_id, country, currency,
      list_price_cur, list_price_usd, income_net_cur, income_net_usd, income_gross_cur,
      income_gross_usd, discount_id, discount_amt_cur, discount_amt_usd, campaign_marker,
      number_of_installments, product_id, business_source_id, asw_params, flow_id, conversion_rate,
      payment_type_id, account_uuid, unknownFields)

  // Mutable counterpart of the message. Fields start as null, each fluent setter assigns a value
  // and returns the same builder, and build copies the current values into a new immutable
  // instance. Later setter calls do not change a message already built, because the constructor
  // received the values themselves and not the builder.
  public class Builder : Message.Builder<SubscriptionEvent, Builder>() {
    // Public @JvmField vars let Java callers assign directly, as in builder.event_type = x,
    // instead of using the setter methods. Both routes write the same storage that build reads.
    @JvmField
    public var event_type: String? = null

    @JvmField
    public var event_subtype: String? = null

    @JvmField
    public var purchase_id: String? = null

    @JvmField
    public var order_item_id: String? = null

    @JvmField
    public var order_id: String? = null

    @JvmField
    public var external_order_line_id: String? = null

    // Int fields are written as protobuf int32 varints. Small non-negative values are short, but
    // any negative value is sign-extended and costs ten bytes after its key.
    @JvmField
    public var channel_id: Int? = null

    @JvmField
    public var external_subscription_id: String? = null

    @JvmField
    public var guid: String? = null

    @JvmField
    public var container_id: String? = null

    @JvmField
    public var installed_container_id: String? = null

    // Long fields use int64 varints. For example, 300 needs 2 bytes after its key, a value below
    // 128 needs 1, and any negative value needs 10.
    @JvmField
    public var order_date: Long? = null

    @JvmField
    public var log_date: Long? = null

    @JvmField
    public var effective_date: Long? = null

    @JvmField
    public var previoud_purchase_id: String? = null

    @JvmField
    public var previous_order_item_id: String? = null

    @JvmField
    public var previous_order_id: String? = null

    @JvmField
    public var previous_external_order_line_id: String? = null

    @JvmField
    public var previous_external_subscription_id: String? = null

    @JvmField
    public var country: String? = null

    @JvmField
    public var currency: String? = null

    // Double fields are always written as fixed 8-byte values, whatever their magnitude, unlike
    // the varint integer fields.
    @JvmField
    public var list_price_cur: Double? = null

    @JvmField
    public var list_price_usd: Double? = null

    @JvmField
    public var income_net_cur: Double? = null

    @JvmField
    public var income_net_usd: Double? = null

    @JvmField
    public var income_gross_cur: Double? = null

    @JvmField
    public var income_gross_usd: Double? = null

    @JvmField
    public var discount_id: String? = null

    @JvmField
    public var discount_amt_cur: Double? = null

    @JvmField
    public var discount_amt_usd: Double? = null

    @JvmField
    public var campaign_marker: String? = null

    @JvmField
    public var number_of_installments: Int? = null

    @JvmField
    public var product_id: Long? = null

    @JvmField
    public var business_source_id: Int? = null

    @JvmField
    public var asw_params: String? = null

    @JvmField
    public var flow_id: String? = null

    @JvmField
    public var conversion_rate: Double? = null

    @JvmField
    public var payment_type_id: String? = null

    @JvmField
    public var account_uuid: String? = null

    // Every setter follows this pattern: assign the argument, which may be null to clear the
    // field, and return this so calls chain, as in Builder().order_id("A").channel_id(3).build().
    public fun event_type(event_type: String?): Builder {
      this.event_type = event_type
      return this
    }

    public fun event_subtype(event_subtype: String?): Builder {
      this.event_subtype = event_subtype
      return this
    }

    public fun purchase_id(purchase_id: String?): Builder {
      this.purchase_id = purchase_id
      return this
    }

    public fun order_item_id(order_item_id: String?): Builder {
      this.order_item_id = order_item_id
      return this
    }

    public fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    public fun external_order_line_id(external_order_line_id: String?): Builder {
      this.external_order_line_id = external_order_line_id
      return this
    }

    public fun channel_id(channel_id: Int?): Builder {
      this.channel_id = channel_id
      return this
    }

    public fun external_subscription_id(external_subscription_id: String?): Builder {
      this.external_subscription_id = external_subscription_id
      return this
    }

    public fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    public fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    public fun installed_container_id(installed_container_id: String?): Builder {
      this.installed_container_id = installed_container_id
      return this
    }

    public fun order_date(order_date: Long?): Builder {
      this.order_date = order_date
      return this
    }

    public fun log_date(log_date: Long?): Builder {
      this.log_date = log_date
      return this
    }

    public fun effective_date(effective_date: Long?): Builder {
      this.effective_date = effective_date
      return this
    }

    public fun previoud_purchase_id(previoud_purchase_id: String?): Builder {
      this.previoud_purchase_id = previoud_purchase_id
      return this
    }

    public fun previous_order_item_id(previous_order_item_id: String?): Builder {
      this.previous_order_item_id = previous_order_item_id
      return this
    }

    public fun previous_order_id(previous_order_id: String?): Builder {
      this.previous_order_id = previous_order_id
      return this
    }

    public fun previous_external_order_line_id(previous_external_order_line_id: String?): Builder {
      this.previous_external_order_line_id = previous_external_order_line_id
      return this
    }

    public fun previous_external_subscription_id(previous_external_subscription_id: String?):
        Builder {
      this.previous_external_subscription_id = previous_external_subscription_id
      return this
    }

    public fun country(country: String?): Builder {
      this.country = country
      return this
    }

    public fun currency(currency: String?): Builder {
      this.currency = currency
      return this
    }

    public fun list_price_cur(list_price_cur: Double?): Builder {
      this.list_price_cur = list_price_cur
      return this
    }

    public fun list_price_usd(list_price_usd: Double?): Builder {
      this.list_price_usd = list_price_usd
      return this
    }

    public fun income_net_cur(income_net_cur: Double?): Builder {
      this.income_net_cur = income_net_cur
      return this
    }

    public fun income_net_usd(income_net_usd: Double?): Builder {
      this.income_net_usd = income_net_usd
      return this
    }

    public fun income_gross_cur(income_gross_cur: Double?): Builder {
      this.income_gross_cur = income_gross_cur
      return this
    }

    public fun income_gross_usd(income_gross_usd: Double?): Builder {
      this.income_gross_usd = income_gross_usd
      return this
    }

    public fun discount_id(discount_id: String?): Builder {
      this.discount_id = discount_id
      return this
    }

    public fun discount_amt_cur(discount_amt_cur: Double?): Builder {
      this.discount_amt_cur = discount_amt_cur
      return this
    }

    public fun discount_amt_usd(discount_amt_usd: Double?): Builder {
      this.discount_amt_usd = discount_amt_usd
      return this
    }

    public fun campaign_marker(campaign_marker: String?): Builder {
      this.campaign_marker = campaign_marker
      return this
    }

    public fun number_of_installments(number_of_installments: Int?): Builder {
      this.number_of_installments = number_of_installments
      return this
    }

    public fun product_id(product_id: Long?): Builder {
      this.product_id = product_id
      return this
    }

    public fun business_source_id(business_source_id: Int?): Builder {
      this.business_source_id = business_source_id
      return this
    }

    public fun asw_params(asw_params: String?): Builder {
      this.asw_params = asw_params
      return this
    }

    public fun flow_id(flow_id: String?): Builder {
      this.flow_id = flow_id
      return this
    }

    public fun conversion_rate(conversion_rate: Double?): Builder {
      this.conversion_rate = conversion_rate
      return this
    }

    public fun payment_type_id(payment_type_id: String?): Builder {
      this.payment_type_id = payment_type_id
      return this
    }

    public fun account_uuid(account_uuid: String?): Builder {
      this.account_uuid = account_uuid
      return this
    }

    // Passes the builder's values positionally in constructor order, so adding or reordering a
    // field means updating this list together with the constructor, copy and newBuilder. No field
    // is required, so build performs no presence checks and succeeds even with every field null.
    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    public override fun build(): SubscriptionEvent = SubscriptionEvent(
      event_type,
      event_subtype,
      purchase_id,
      order_item_id,
      order_id,
      external_order_line_id,
      channel_id,
      external_subscription_id,
      guid,
      container_id,
      installed_container_id,
      order_date,
      log_date,
      effective_date,
      previoud_purchase_id,
      previous_order_item_id,
      previous_order_id,
      previous_external_order_line_id,
      previous_external_subscription_id,
      country,
      currency,
      list_price_cur,
      list_price_usd,
      income_net_cur,
      income_net_usd,
      income_gross_cur,
      income_gross_usd,
      discount_id,
      discount_amt_cur,
      discount_amt_usd,
      campaign_marker,
      number_of_installments,
      product_id,
      business_source_id,
      asw_params,
      flow_id,
      conversion_rate,
      payment_type_id,
      account_uuid,
      buildUnknownFields()
    )
  }

  // Holds the single adapter instance that the constructor passes to Message; every encode, decode
  // and size calculation for this type goes through it.
  public companion object {
    /**
     * Fixed version id for Java serialization of instances; changing it stops objects serialized
     * under the old id from deserializing.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED because a message embedded in another is written as a length-prefixed blob.
     * The type.googleapis.com URL is the form a protobuf Any wrapper carries to name this type,
     * and PROTO_2 selects proto2 field semantics, under which null means absent.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscriptionEvent> = object :
        ProtoAdapter<SubscriptionEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionEvent::class, 
      "type.googleapis.com/com.avast.analytics.bi.SubscriptionEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact number of bytes encode will emit: the length of unknownFields plus, for
      // each set field, its key and payload. It must agree with encode byte for byte, because the
      // size is used to write length prefixes when this message is nested or sent
      // length-delimited. Worked example: event_type = "abc" costs 1 key byte (tag 1, wire type 2)
      // + 1 length byte + 3 UTF-8 bytes = 5; channel_id = 7 costs 1 + 1 = 2.
      public override fun encodedSize(value: SubscriptionEvent): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so unset fields add nothing. A string's
        // length counts UTF-8 bytes, not characters; for example, é adds two.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.event_subtype)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.purchase_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.order_item_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.external_order_line_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.channel_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.external_subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.container_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.installed_container_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.order_date)
        size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.log_date)
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.effective_date)
        // Tag 15 is the last with a one-byte key, since (15 << 3) | 2 = 122 is below 128. From tag
        // 16 on, (16 << 3) = 128 and above, so every key takes two bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.previoud_purchase_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.previous_order_item_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.previous_order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.previous_external_order_line_id)
        size +=
            ProtoAdapter.STRING.encodedSizeWithTag(19, value.previous_external_subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.currency)
        // A DOUBLE payload is always 8 bytes, so list_price_cur at tag 22 costs 2 key bytes + 8 =
        // 10 whenever it is set.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(22, value.list_price_cur)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(23, value.list_price_usd)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(24, value.income_net_cur)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(25, value.income_net_usd)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(26, value.income_gross_cur)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(27, value.income_gross_usd)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.discount_id)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(29, value.discount_amt_cur)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(30, value.discount_amt_usd)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.campaign_marker)
        size += ProtoAdapter.INT32.encodedSizeWithTag(32, value.number_of_installments)
        size += ProtoAdapter.INT64.encodedSizeWithTag(33, value.product_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(34, value.business_source_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.asw_params)
        size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.flow_id)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(37, value.conversion_rate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.payment_type_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.account_uuid)
        return size
      }

      // Writes known fields in ascending tag order, each only when non-null, then appends the
      // preserved unknown bytes. Proto parsers accept fields in any order, but the exact byte
      // output depends on keeping this sequence. The adapter used for each tag must match the one
      // in encodedSize and decode; switching INT64 to SINT64 in only one place, for instance,
      // would corrupt round trips.
      public override fun encode(writer: ProtoWriter, value: SubscriptionEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event_subtype)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.purchase_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.order_item_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.external_order_line_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.channel_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.external_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.container_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.installed_container_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.order_date)
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.log_date)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.effective_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.previoud_purchase_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.previous_order_item_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.previous_order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.previous_external_order_line_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.previous_external_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.currency)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 22, value.list_price_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 23, value.list_price_usd)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 24, value.income_net_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 25, value.income_net_usd)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 26, value.income_gross_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 27, value.income_gross_usd)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.discount_id)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 29, value.discount_amt_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 30, value.discount_amt_usd)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.campaign_marker)
        ProtoAdapter.INT32.encodeWithTag(writer, 32, value.number_of_installments)
        ProtoAdapter.INT64.encodeWithTag(writer, 33, value.product_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 34, value.business_source_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 35, value.asw_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 36, value.flow_id)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 37, value.conversion_rate)
        ProtoAdapter.STRING.encodeWithTag(writer, 38, value.payment_type_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 39, value.account_uuid)
        // Unknown fields go last, after all declared tags, so re-encoding a decoded message keeps
        // fields this class does not declare instead of dropping them.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every local at null, then lets forEachTag walk the fields until the message ends,
      // assigning each known tag with its matching adapter. If a tag appears twice, the later
      // assignment overwrites the earlier, so the last value wins, as proto2 specifies for
      // singular fields. Fields absent from the input stay null, so input that contains no fields
      // decodes to an instance with all fields null.
      public override fun decode(reader: ProtoReader): SubscriptionEvent {
        var event_type: String? = null
        var event_subtype: String? = null
        var purchase_id: String? = null
        var order_item_id: String? = null
        var order_id: String? = null
        var external_order_line_id: String? = null
        var channel_id: Int? = null
        var external_subscription_id: String? = null
        var guid: String? = null
        var container_id: String? = null
        var installed_container_id: String? = null
        var order_date: Long? = null
        var log_date: Long? = null
        var effective_date: Long? = null
        var previoud_purchase_id: String? = null
        var previous_order_item_id: String? = null
        var previous_order_id: String? = null
        var previous_external_order_line_id: String? = null
        var previous_external_subscription_id: String? = null
        var country: String? = null
        var currency: String? = null
        var list_price_cur: Double? = null
        var list_price_usd: Double? = null
        var income_net_cur: Double? = null
        var income_net_usd: Double? = null
        var income_gross_cur: Double? = null
        var income_gross_usd: Double? = null
        var discount_id: String? = null
        var discount_amt_cur: Double? = null
        var discount_amt_usd: Double? = null
        var campaign_marker: String? = null
        var number_of_installments: Int? = null
        var product_id: Long? = null
        var business_source_id: Int? = null
        var asw_params: String? = null
        var flow_id: String? = null
        var conversion_rate: Double? = null
        var payment_type_id: String? = null
        var account_uuid: String? = null
        // Each call of the lambda must consume exactly one field, which every branch does. Tags
        // outside 1 to 39 fall to readUnknownField, and forEachTag returns the bytes gathered that
        // way, which become unknownFields here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_type = ProtoAdapter.STRING.decode(reader)
            2 -> event_subtype = ProtoAdapter.STRING.decode(reader)
            3 -> purchase_id = ProtoAdapter.STRING.decode(reader)
            4 -> order_item_id = ProtoAdapter.STRING.decode(reader)
            5 -> order_id = ProtoAdapter.STRING.decode(reader)
            6 -> external_order_line_id = ProtoAdapter.STRING.decode(reader)
            7 -> channel_id = ProtoAdapter.INT32.decode(reader)
            8 -> external_subscription_id = ProtoAdapter.STRING.decode(reader)
            9 -> guid = ProtoAdapter.STRING.decode(reader)
            10 -> container_id = ProtoAdapter.STRING.decode(reader)
            11 -> installed_container_id = ProtoAdapter.STRING.decode(reader)
            // The three int64 values at tags 12, 13 and 14 are stored as read; no unit or
            // conversion is applied on decode.
            12 -> order_date = ProtoAdapter.INT64.decode(reader)
            13 -> log_date = ProtoAdapter.INT64.decode(reader)
            14 -> effective_date = ProtoAdapter.INT64.decode(reader)
            15 -> previoud_purchase_id = ProtoAdapter.STRING.decode(reader)
            16 -> previous_order_item_id = ProtoAdapter.STRING.decode(reader)
            17 -> previous_order_id = ProtoAdapter.STRING.decode(reader)
            18 -> previous_external_order_line_id = ProtoAdapter.STRING.decode(reader)
            19 -> previous_external_subscription_id = ProtoAdapter.STRING.decode(reader)
            20 -> country = ProtoAdapter.STRING.decode(reader)
            21 -> currency = ProtoAdapter.STRING.decode(reader)
            // DOUBLE fields read exactly 8 bytes each, mirroring the fixed size counted in
            // encodedSize.
            22 -> list_price_cur = ProtoAdapter.DOUBLE.decode(reader)
            23 -> list_price_usd = ProtoAdapter.DOUBLE.decode(reader)
            24 -> income_net_cur = ProtoAdapter.DOUBLE.decode(reader)
            25 -> income_net_usd = ProtoAdapter.DOUBLE.decode(reader)
            26 -> income_gross_cur = ProtoAdapter.DOUBLE.decode(reader)
            27 -> income_gross_usd = ProtoAdapter.DOUBLE.decode(reader)
            28 -> discount_id = ProtoAdapter.STRING.decode(reader)
            29 -> discount_amt_cur = ProtoAdapter.DOUBLE.decode(reader)
            30 -> discount_amt_usd = ProtoAdapter.DOUBLE.decode(reader)
            31 -> campaign_marker = ProtoAdapter.STRING.decode(reader)
            32 -> number_of_installments = ProtoAdapter.INT32.decode(reader)
            33 -> product_id = ProtoAdapter.INT64.decode(reader)
            34 -> business_source_id = ProtoAdapter.INT32.decode(reader)
            35 -> asw_params = ProtoAdapter.STRING.decode(reader)
            36 -> flow_id = ProtoAdapter.STRING.decode(reader)
            37 -> conversion_rate = ProtoAdapter.DOUBLE.decode(reader)
            38 -> payment_type_id = ProtoAdapter.STRING.decode(reader)
            39 -> account_uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments here, unlike the positional calls in copy and build, so this mapping
        // stays correct even if constructor parameters are reordered.
        return SubscriptionEvent(
          event_type = event_type,
          event_subtype = event_subtype,
          purchase_id = purchase_id,
          order_item_id = order_item_id,
          order_id = order_id,
          external_order_line_id = external_order_line_id,
          channel_id = channel_id,
          external_subscription_id = external_subscription_id,
          guid = guid,
          container_id = container_id,
          installed_container_id = installed_container_id,
          order_date = order_date,
          log_date = log_date,
          effective_date = effective_date,
          previoud_purchase_id = previoud_purchase_id,
          previous_order_item_id = previous_order_item_id,
          previous_order_id = previous_order_id,
          previous_external_order_line_id = previous_external_order_line_id,
          previous_external_subscription_id = previous_external_subscription_id,
          country = country,
          currency = currency,
          list_price_cur = list_price_cur,
          list_price_usd = list_price_usd,
          income_net_cur = income_net_cur,
          income_net_usd = income_net_usd,
          income_gross_cur = income_gross_cur,
          income_gross_usd = income_gross_usd,
          discount_id = discount_id,
          discount_amt_cur = discount_amt_cur,
          discount_amt_usd = discount_amt_usd,
          campaign_marker = campaign_marker,
          number_of_installments = number_of_installments,
          product_id = product_id,
          business_source_id = business_source_id,
          asw_params = asw_params,
          flow_id = flow_id,
          conversion_rate = conversion_rate,
          payment_type_id = payment_type_id,
          account_uuid = account_uuid,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields emptied and every declared field kept as is, because
      // none of the 39 fields is treated as sensitive here. The input instance is left unchanged.
      public override fun redact(value: SubscriptionEvent): SubscriptionEvent =
          value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
