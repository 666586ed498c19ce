/*
 * Holds one mobile subscription record of 25 optional fields (text, 64-bit integers and doubles)
 * and converts it to and from the protobuf binary format through the Wire runtime. Instances are
 * immutable: a caller changes one either with copy, or with newBuilder, which fills a mutable
 * Builder whose build returns a new instance. The ADAPTER in the companion object is the codec.
 * encodedSize and encode walk the fields in tag order and then append any unknown bytes, while
 * decode accepts tags in any order and keeps the ones it does not recognize. Those unknown bytes
 * travel through newBuilder, copy, equals, hashCode and encode, so data from a wider schema
 * survives a decode and encode round trip; only redact drops them. Each field is named in every
 * one of these members, so adding or renaming a field means editing all of them together.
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
import okio.ByteString

/**
 * The tag number in each WireField annotation is the field's identity in the encoded bytes, and
 * the adapter name picks its wire encoding. Changing either one breaks reading of data already
 * written, while renaming a property does not. Every property is nullable and defaults to null,
 * which means the field is absent and is neither written nor printed. The constructor hands
 * ADAPTER and the leftover unknownFields bytes to the Message base class, and unknownFields is
 * empty unless decode or a builder supplied some.
 */
class MobileSubscriptionEvent(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val event_type: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val purchase_id: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val original_purchase_id: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val guid: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val container_id: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val event_date: Long? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val event_timestamp: Long? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val insert_date: Long? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val insert_timestamp: Long? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val country: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val currency: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val list_price_cur: Double? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val list_price_usd: Double? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val income_net_cur: Double? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val income_net_usd: Double? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val income_gross_cur: Double? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val income_gross_usd: Double? = null,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val discount_amt_cur: Double? = null,
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val discount_amt_usd: Double? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val campaign_marker: String? = null,
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val product_id: Long? = null,
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val product_edition: Long? = null,
    @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val flow_id: String? = null,
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val sku: String? = null,
    @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val subscription_type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MobileSubscriptionEvent, MobileSubscriptionEvent.Builder>(ADAPTER, unknownFields) {

  // Builds a Builder that holds every current value, so a caller can change a few fields and call
  // build to get a new instance without touching this one. The values are copied by reference,
  // which is harmless because each of them is an immutable String, Long or Double.
  override fun newBuilder(): Builder = Builder().apply {
    event_type = this@MobileSubscriptionEvent.event_type
    purchase_id = this@MobileSubscriptionEvent.purchase_id
    original_purchase_id = this@MobileSubscriptionEvent.original_purchase_id
    guid = this@MobileSubscriptionEvent.guid
    container_id = this@MobileSubscriptionEvent.container_id
    event_date = this@MobileSubscriptionEvent.event_date
    event_timestamp = this@MobileSubscriptionEvent.event_timestamp
    insert_date = this@MobileSubscriptionEvent.insert_date
    insert_timestamp = this@MobileSubscriptionEvent.insert_timestamp
    country = this@MobileSubscriptionEvent.country
    currency = this@MobileSubscriptionEvent.currency
    list_price_cur = this@MobileSubscriptionEvent.list_price_cur
    list_price_usd = this@MobileSubscriptionEvent.list_price_usd
    income_net_cur = this@MobileSubscriptionEvent.income_net_cur
    income_net_usd = this@MobileSubscriptionEvent.income_net_usd
    income_gross_cur = this@MobileSubscriptionEvent.income_gross_cur
    income_gross_usd = this@MobileSubscriptionEvent.income_gross_usd
    discount_amt_cur = this@MobileSubscriptionEvent.discount_amt_cur
    discount_amt_usd = this@MobileSubscriptionEvent.discount_amt_usd
    campaign_marker = this@MobileSubscriptionEvent.campaign_marker
    product_id = this@MobileSubscriptionEvent.product_id
    product_edition = this@MobileSubscriptionEvent.product_edition
    flow_id = this@MobileSubscriptionEvent.flow_id
    sku = this@MobileSubscriptionEvent.sku
    subscription_type = this@MobileSubscriptionEvent.subscription_type
    // Without this step, unrecognized fields that came in through decode would be lost on a
    // newBuilder then build round trip. Builder.build later returns them through
    // buildUnknownFields.
    addUnknownFields(unknownFields)
  }

  // Two messages are equal only when their runtime types match and all 25 fields plus the unknown
  // bytes match. Null equals only null, so an absent field differs from a field that is present
  // with any value, including zero or an empty string.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileSubscriptionEvent) return false
    // The unknown bytes are compared first and as raw bytes. Two events with identical known
    // fields but different unrecognized fields therefore compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (purchase_id != other.purchase_id) return false
    if (original_purchase_id != other.original_purchase_id) return false
    if (guid != other.guid) return false
    if (container_id != other.container_id) return false
    // The boxed Long values are compared by value through ==, not by reference, so two separately
    // decoded copies of the same number are equal.
    if (event_date != other.event_date) return false
    if (event_timestamp != other.event_timestamp) return false
    if (insert_date != other.insert_date) return false
    if (insert_timestamp != other.insert_timestamp) return false
    if (country != other.country) return false
    if (currency != other.currency) return false
    if (list_price_cur != other.list_price_cur) return false
    if (list_price_usd != other.list_price_usd) return false
    if (income_net_cur != other.income_net_cur) return false
    if (income_net_usd != other.income_net_usd) return false
    if (income_gross_cur != other.income_gross_cur) return false
    if (income_gross_usd != other.income_gross_usd) return false
    if (discount_amt_cur != other.discount_amt_cur) return false
    if (discount_amt_usd != other.discount_amt_usd) return false
    if (campaign_marker != other.campaign_marker) return false
    if (product_id != other.product_id) return false
    if (product_edition != other.product_edition) return false
    if (flow_id != other.flow_id) return false
    if (sku != other.sku) return false
    if (subscription_type != other.subscription_type) return false
    return true
  }

  // Combines the hash of the unknown bytes with each field's hash in declaration order and caches
  // the result in the base class, which keeps it consistent with equals over exactly the same
  // members.
  override fun hashCode(): Int {
    // Computed once and cached in Message.hashCode
    var result = super.hashCode
    // Zero serves as the "not yet computed" marker. A message whose combined hash happens to come
    // out as exactly zero is therefore recomputed on every call, which gives the same answer but
    // costs the full loop each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, or adds 0
      // when the field is null. For example, a running value of 2 followed by a field hashing to 5
      // gives 2 * 37 + 5 = 79. Int overflow wraps silently, which is acceptable for a hash.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (purchase_id?.hashCode() ?: 0)
      result = result * 37 + (original_purchase_id?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (event_date?.hashCode() ?: 0)
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (insert_date?.hashCode() ?: 0)
      result = result * 37 + (insert_timestamp?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (list_price_cur?.hashCode() ?: 0)
      result = result * 37 + (list_price_usd?.hashCode() ?: 0)
      result = result * 37 + (income_net_cur?.hashCode() ?: 0)
      result = result * 37 + (income_net_usd?.hashCode() ?: 0)
      result = result * 37 + (income_gross_cur?.hashCode() ?: 0)
      result = result * 37 + (income_gross_usd?.hashCode() ?: 0)
      result = result * 37 + (discount_amt_cur?.hashCode() ?: 0)
      result = result * 37 + (discount_amt_usd?.hashCode() ?: 0)
      result = result * 37 + (campaign_marker?.hashCode() ?: 0)
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (product_edition?.hashCode() ?: 0)
      result = result * 37 + (flow_id?.hashCode() ?: 0)
      result = result * 37 + (sku?.hashCode() ?: 0)
      result = result * 37 + (subscription_type?.hashCode() ?: 0)
      // The result is stored so that later calls return it straight from the base field, since the
      // message is immutable and its fields cannot change.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are present, in declaration order, as name=value pairs. Strings go
  // through sanitize and numbers print in Kotlin's default form. The unknown bytes are never
  // printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=${sanitize(event_type)}"""
    if (purchase_id != null) result += """purchase_id=${sanitize(purchase_id)}"""
    if (original_purchase_id != null) result += """original_purchase_id=${sanitize(original_purchase_id)}"""
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (event_date != null) result += """event_date=$event_date"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    if (insert_date != null) result += """insert_date=$insert_date"""
    if (insert_timestamp != null) result += """insert_timestamp=$insert_timestamp"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (currency != null) result += """currency=${sanitize(currency)}"""
    if (list_price_cur != null) result += """list_price_cur=$list_price_cur"""
    if (list_price_usd != null) result += """list_price_usd=$list_price_usd"""
    if (income_net_cur != null) result += """income_net_cur=$income_net_cur"""
    if (income_net_usd != null) result += """income_net_usd=$income_net_usd"""
    if (income_gross_cur != null) result += """income_gross_cur=$income_gross_cur"""
    if (income_gross_usd != null) result += """income_gross_usd=$income_gross_usd"""
    if (discount_amt_cur != null) result += """discount_amt_cur=$discount_amt_cur"""
    if (discount_amt_usd != null) result += """discount_amt_usd=$discount_amt_usd"""
    if (campaign_marker != null) result += """campaign_marker=${sanitize(campaign_marker)}"""
    if (product_id != null) result += """product_id=$product_id"""
    if (product_edition != null) result += """product_edition=$product_edition"""
    if (flow_id != null) result += """flow_id=${sanitize(flow_id)}"""
    if (sku != null) result += """sku=${sanitize(sku)}"""
    if (subscription_type != null) result += """subscription_type=${sanitize(subscription_type)}"""
    // With only event_date = 5 and product_id = 7 set, the result is
    // "MobileSubscriptionEvent{event_date=5, product_id=7}". With every field null it is
    // "MobileSubscriptionEvent{}".
    return result.joinToString(prefix = "MobileSubscriptionEvent{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so a named call such as copy(sku = null)
  // changes just that field and keeps all others, including the unknown bytes. Passing null
  // explicitly clears a field. The arguments are passed by position, so their order here must
  // match the constructor's parameter order exactly.
  fun copy(
    event_type: String? = this.event_type,
    purchase_id: String? = this.purchase_id,
    original_purchase_id: String? = this.original_purchase_id,
    guid: String? = this.guid,
    container_id: String? = this.container_id,
    event_date: Long? = this.event_date,
    event_timestamp: Long? = this.event_timestamp,
    insert_date: Long? = this.insert_date,
    insert_timestamp: Long? = this.insert_timestamp,
    country: String? = this.country,
    currency: String? = this.currency,
    list_price_cur: Double? = this.list_price_cur,
    list_price_usd: Double? = this.list_price_usd,
    income_net_cur: Double? = this.income_net_cur,
    income_net_usd: Double? = this.income_net_usd,
    income_gross_cur: Double? = this.income_gross_cur,
    income_gross_usd: Double? = this.income_gross_usd,
    discount_amt_cur: Double? = this.discount_amt_cur,
    discount_amt_usd: Double? = this.discount_amt_usd,
    campaign_marker: String? = this.campaign_marker,
    product_id: Long? = this.product_id,
    product_edition: Long? = this.product_edition,
    flow_id: String? = this.flow_id,
    sku: String? = this.sku,
    subscription_type: String? = this.subscription_type,
    unknownFields: ByteString = this.unknownFields
  ): MobileSubscriptionEvent = MobileSubscriptionEvent(event_type, purchase_id, original_purchase_id, guid,
      container_id, event_date, event_timestamp, insert_date, insert_timestamp, country, currency,
      list_price_cur, list_price_usd, income_net_cur, income_net_usd, income_gross_cur, income_gross_usd,
      discount_amt_cur, discount_amt_usd, campaign_marker, product_id, product_edition, flow_id, sku,
      subscription_type, unknownFields)

  // This is the mutable counterpart used by newBuilder and by callers that assemble an event step
  // by step. A fresh Builder starts with every field null and with no unknown bytes, so calling
  // build at once gives an empty event.
  class Builder : Message.Builder<MobileSubscriptionEvent, Builder>() {
    // Each field is a public mutable property, exposed as a plain JVM field. A caller may assign
    // it directly or through the same-named chaining setter below; both have the same effect.
    @JvmField
    var event_type: String? = null

    @JvmField
    var purchase_id: String? = null

    @JvmField
    var original_purchase_id: String? = null

    @JvmField
    var guid: String? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var event_date: Long? = null

    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var insert_date: Long? = null

    @JvmField
    var insert_timestamp: Long? = null

    @JvmField
    var country: String? = null

    @JvmField
    var currency: String? = null

    @JvmField
    var list_price_cur: Double? = null

    @JvmField
    var list_price_usd: Double? = null

    @JvmField
    var income_net_cur: Double? = null

    @JvmField
    var income_net_usd: Double? = null

    @JvmField
    var income_gross_cur: Double? = null

    @JvmField
    var income_gross_usd: Double? = null

    @JvmField
    var discount_amt_cur: Double? = null

    @JvmField
    var discount_amt_usd: Double? = null

    @JvmField
    var campaign_marker: String? = null

    @JvmField
    var product_id: Long? = null

    @JvmField
    var product_edition: Long? = null

    @JvmField
    var flow_id: String? = null

    @JvmField
    var sku: String? = null

    @JvmField
    var subscription_type: String? = null

    // Each setter stores its argument and returns this same Builder so that calls can be chained.
    // Passing null clears the field, and calling a setter twice keeps the last value.
    fun event_type(event_type: String?) = apply { this.event_type = event_type }

    fun purchase_id(purchase_id: String?) = apply { this.purchase_id = purchase_id }

    fun original_purchase_id(original_purchase_id: String?) = apply { this.original_purchase_id = original_purchase_id }

    fun guid(guid: String?) = apply { this.guid = guid }

    fun container_id(container_id: String?) = apply { this.container_id = container_id }

    fun event_date(event_date: Long?) = apply { this.event_date = event_date }

    fun event_timestamp(event_timestamp: Long?) = apply { this.event_timestamp = event_timestamp }

    fun insert_date(insert_date: Long?) = apply { this.insert_date = insert_date }

    fun insert_timestamp(insert_timestamp: Long?) = apply { this.insert_timestamp = insert_timestamp }

    fun country(country: String?) = apply { this.country = country }

    fun currency(currency: String?) = apply { this.currency = currency }

    fun list_price_cur(list_price_cur: Double?) = apply { this.list_price_cur = list_price_cur }

    fun list_price_usd(list_price_usd: Double?) = apply { this.list_price_usd = list_price_usd }

    fun income_net_cur(income_net_cur: Double?) = apply { this.income_net_cur = income_net_cur }

    fun income_net_usd(income_net_usd: Double?) = apply { this.income_net_usd = income_net_usd }

    fun income_gross_cur(income_gross_cur: Double?) = apply { this.income_gross_cur = income_gross_cur }

    fun income_gross_usd(income_gross_usd: Double?) = apply { this.income_gross_usd = income_gross_usd }

    fun discount_amt_cur(discount_amt_cur: Double?) = apply { this.discount_amt_cur = discount_amt_cur }

    fun discount_amt_usd(discount_amt_usd: Double?) = apply { this.discount_amt_usd = discount_amt_usd }

    fun campaign_marker(campaign_marker: String?) = apply { this.campaign_marker = campaign_marker }

    fun product_id(product_id: Long?) = apply { this.product_id = product_id }

    fun product_edition(product_edition: Long?) = apply { this.product_edition = product_edition }

    fun flow_id(flow_id: String?) = apply { this.flow_id = flow_id }

    fun sku(sku: String?) = apply { this.sku = sku }

    fun subscription_type(subscription_type: String?) = apply { this.subscription_type = subscription_type }

    // Copies the current builder values into a new immutable event. Later changes to the builder
    // do not affect events that were already built. buildUnknownFields supplies any bytes added
    // through addUnknownFields, or an empty value when none were added.
    override fun build(): MobileSubscriptionEvent = MobileSubscriptionEvent(
      event_type = event_type,
      purchase_id = purchase_id,
      original_purchase_id = original_purchase_id,
      guid = guid,
      container_id = container_id,
      event_date = event_date,
      event_timestamp = event_timestamp,
      insert_date = insert_date,
      insert_timestamp = insert_timestamp,
      country = country,
      currency = currency,
      list_price_cur = list_price_cur,
      list_price_usd = list_price_usd,
      income_net_cur = income_net_cur,
      income_net_usd = income_net_usd,
      income_gross_cur = income_gross_cur,
      income_gross_usd = income_gross_usd,
      discount_amt_cur = discount_amt_cur,
      discount_amt_usd = discount_amt_usd,
      campaign_marker = campaign_marker,
      product_id = product_id,
      product_edition = product_edition,
      flow_id = flow_id,
      sku = sku,
      subscription_type = subscription_type,
      unknownFields = buildUnknownFields()
    )
  }

  // The companion holds the shared codec that the constructor passes to Message, together with the
  // serialization id.
  companion object {
    /**
     * The singleton codec for this type. It declares a length-delimited encoding, so that when
     * this message is nested inside another message it is written with a length prefix, and it
     * uses proto2 rules. The string argument is the type URL that identifies the message type. The
     * last constructor argument is null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MobileSubscriptionEvent> = object :
        ProtoAdapter<MobileSubscriptionEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileSubscriptionEvent::class, 
      "type.googleapis.com/com.avast.analytics.bi.MobileSubscriptionEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact byte count that encode will produce. It is the sum of each present
      // field's tag, length and value bytes plus the raw length of the unknown bytes. Absent
      // fields add 0.
      override fun encodedSize(value: MobileSubscriptionEvent): Int {
        // Some worked sizes: an INT64 at tag 6 holding 5 takes 1 key byte and 1 varint byte, so 2
        // bytes. A negative INT64 always takes a 10-byte varint. A DOUBLE at tag 12 takes 1 key
        // byte plus 8 value bytes, so 9, but at tags 16 to 19 its key needs 2 bytes, so 10. A
        // STRING "abc" at tag 1 takes key, length and 3 bytes, so 5.
        var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_type) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.purchase_id) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.original_purchase_id) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.guid) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.container_id) +
            ProtoAdapter.INT64.encodedSizeWithTag(6, value.event_date) +
            ProtoAdapter.INT64.encodedSizeWithTag(7, value.event_timestamp) +
            ProtoAdapter.INT64.encodedSizeWithTag(8, value.insert_date) +
            ProtoAdapter.INT64.encodedSizeWithTag(9, value.insert_timestamp) +
            ProtoAdapter.STRING.encodedSizeWithTag(10, value.country) +
            ProtoAdapter.STRING.encodedSizeWithTag(11, value.currency) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.list_price_cur) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(13, value.list_price_usd) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.income_net_cur) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(15, value.income_net_usd) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(16, value.income_gross_cur) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(17, value.income_gross_usd) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(18, value.discount_amt_cur) +
            ProtoAdapter.DOUBLE.encodedSizeWithTag(19, value.discount_amt_usd) +
            ProtoAdapter.STRING.encodedSizeWithTag(20, value.campaign_marker) +
            ProtoAdapter.INT64.encodedSizeWithTag(21, value.product_id) +
            ProtoAdapter.INT64.encodedSizeWithTag(22, value.product_edition) +
            ProtoAdapter.STRING.encodedSizeWithTag(23, value.flow_id) +
            ProtoAdapter.STRING.encodedSizeWithTag(24, value.sku) +
            ProtoAdapter.STRING.encodedSizeWithTag(25, value.subscription_type)
        // This sum must stay in step with encode field for field. A mismatch corrupts any length
        // prefix that a caller writes from this value.
        return size
      }

      // Writes each present field as key, then value, in ascending tag order, and then the
      // preserved unknown bytes. Decoding does not depend on this order, but it keeps the output
      // for a given message stable.
      override fun encode(writer: ProtoWriter, value: MobileSubscriptionEvent) {
        // A null value writes nothing, which is how an absent optional field is left out of the
        // bytes. A present empty string or a zero is still written.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.purchase_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.original_purchase_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.container_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.event_date)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.event_timestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.insert_date)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.insert_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.currency)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.list_price_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.list_price_usd)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.income_net_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 15, value.income_net_usd)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 16, value.income_gross_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 17, value.income_gross_usd)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 18, value.discount_amt_cur)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 19, value.discount_amt_usd)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.campaign_marker)
        ProtoAdapter.INT64.encodeWithTag(writer, 21, value.product_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 22, value.product_edition)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.flow_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.sku)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.subscription_type)
        // The unknown bytes are already complete key and value records, so they are appended as
        // they are. This lets fields from a wider schema pass through this code unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one encoded message into a new immutable event. Fields missing from the input stay
      // null.
      override fun decode(reader: ProtoReader): MobileSubscriptionEvent {
        // Each local starts as null so that any tag absent from the input yields a null property
        // instead of a default value such as 0 or an empty string.
        var event_type: String? = null
        var purchase_id: String? = null
        var original_purchase_id: String? = null
        var guid: String? = null
        var container_id: String? = null
        var event_date: Long? = null
        var event_timestamp: Long? = null
        var insert_date: Long? = null
        var insert_timestamp: Long? = null
        var country: String? = null
        var currency: String? = null
        var list_price_cur: Double? = null
        var list_price_usd: Double? = null
        var income_net_cur: Double? = null
        var income_net_usd: Double? = null
        var income_gross_cur: Double? = null
        var income_gross_usd: Double? = null
        var discount_amt_cur: Double? = null
        var discount_amt_usd: Double? = null
        var campaign_marker: String? = null
        var product_id: Long? = null
        var product_edition: Long? = null
        var flow_id: String? = null
        var sku: String? = null
        var subscription_type: String? = null
        // forEachTag hands over each field key in the order found in the input. It returns, as a
        // byte string, everything that the else branch passed to readUnknownField, so tags outside
        // 1 to 25 are kept rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears more than once, each match overwrites the local, so the last
            // occurrence wins. For example, tag 1 read first as "a" and then as "b" leaves
            // event_type equal to "b".
            1 -> event_type = ProtoAdapter.STRING.decode(reader)
            2 -> purchase_id = ProtoAdapter.STRING.decode(reader)
            3 -> original_purchase_id = ProtoAdapter.STRING.decode(reader)
            4 -> guid = ProtoAdapter.STRING.decode(reader)
            5 -> container_id = ProtoAdapter.STRING.decode(reader)
            // INT64 values are read as plain varints, so a field written by a sender with a
            // different integer encoding for the same tag will not decode to the intended number.
            6 -> event_date = ProtoAdapter.INT64.decode(reader)
            7 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            8 -> insert_date = ProtoAdapter.INT64.decode(reader)
            9 -> insert_timestamp = ProtoAdapter.INT64.decode(reader)
            10 -> country = ProtoAdapter.STRING.decode(reader)
            11 -> currency = ProtoAdapter.STRING.decode(reader)
            12 -> list_price_cur = ProtoAdapter.DOUBLE.decode(reader)
            13 -> list_price_usd = ProtoAdapter.DOUBLE.decode(reader)
            14 -> income_net_cur = ProtoAdapter.DOUBLE.decode(reader)
            15 -> income_net_usd = ProtoAdapter.DOUBLE.decode(reader)
            16 -> income_gross_cur = ProtoAdapter.DOUBLE.decode(reader)
            17 -> income_gross_usd = ProtoAdapter.DOUBLE.decode(reader)
            18 -> discount_amt_cur = ProtoAdapter.DOUBLE.decode(reader)
            19 -> discount_amt_usd = ProtoAdapter.DOUBLE.decode(reader)
            20 -> campaign_marker = ProtoAdapter.STRING.decode(reader)
            21 -> product_id = ProtoAdapter.INT64.decode(reader)
            22 -> product_edition = ProtoAdapter.INT64.decode(reader)
            23 -> flow_id = ProtoAdapter.STRING.decode(reader)
            24 -> sku = ProtoAdapter.STRING.decode(reader)
            25 -> subscription_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The event is built only after the whole input has been read, so a partial event is never
        // returned. A read failure ends decode by throwing before this point.
        return MobileSubscriptionEvent(
          event_type = event_type,
          purchase_id = purchase_id,
          original_purchase_id = original_purchase_id,
          guid = guid,
          container_id = container_id,
          event_date = event_date,
          event_timestamp = event_timestamp,
          insert_date = insert_date,
          insert_timestamp = insert_timestamp,
          country = country,
          currency = currency,
          list_price_cur = list_price_cur,
          list_price_usd = list_price_usd,
          income_net_cur = income_net_cur,
          income_net_usd = income_net_usd,
          income_gross_cur = income_gross_cur,
          income_gross_usd = income_gross_usd,
          discount_amt_cur = discount_amt_cur,
          discount_amt_usd = discount_amt_usd,
          campaign_marker = campaign_marker,
          product_id = product_id,
          product_edition = product_edition,
          flow_id = flow_id,
          sku = sku,
          subscription_type = subscription_type,
          unknownFields = unknownFields
        )
      }

      // Returns a copy that keeps all 25 known fields and drops only the unknown bytes, because no
      // field here carries a redaction marker. The original value is left untouched.
      override fun redact(value: MobileSubscriptionEvent): MobileSubscriptionEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is the fixed id for Java serialization of these messages.
     */
    private const val serialVersionUID: Long = 0L
  }
}
