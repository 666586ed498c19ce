/*
 * Models one offer record as an immutable protocol buffers message in proto2 form, with 39
 * optional fields numbered by tags 1 to 39. Offer holds the values, and Offer.Builder gathers them
 * mutably until build(). The companion ADAPTER turns an Offer into wire bytes and back. On
 * reading, decode fills local variables tag by tag and then calls the constructor; on writing,
 * encodedSize and encode walk the same fields in the same tag order and must stay in step. Tags
 * the code does not know are kept as raw bytes in unknownFields, carried through newBuilder, copy,
 * equals, hashCode and encode, and dropped by redact.
 */
package com.avast.analytics.payload.safeprice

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
 * Every constructor parameter is nullable and defaults to null, and null means the field is
 * absent, so it is neither written by ADAPTER nor printed by toString. The fields are 29 strings,
 * 4 booleans, one double, three UINT32 values held in Int and two UINT64 values held in Long. Each
 * WireField tag must match the number used in encodedSize, encode and decode; changing one without
 * the others makes bytes land in the wrong field. unknownFields holds the raw bytes of
 * unrecognised tags and is handed to Message together with ADAPTER.
 */
class Offer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val affiliate: String? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val affiliate_image: String? = null,

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val availability: String? = null,

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val availability_code: String? = null,

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val category: String? = null,

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val currency: String? = null,

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val fprice: String? = null,

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val fprice_sup: String? = null,

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val image_url: String? = null,

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val label: String? = null,

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val label_quality: String? = null,

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val description: String? = null,

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val origin: Boolean? = null,

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val price: Double? = null,

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val priority: Int? = null,

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_id: String? = null,

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val saving: String? = null,

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val shipping: String? = null,

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val slug: String? = null,

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val sortorder: Long? = null,

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val templateref: String? = null,

  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,

  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val coupon_exception: String? = null,

  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val coupon_existing_customers: Boolean? = null,

  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val coupon_expire_date: String? = null,

  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val coupon_expires: Int? = null,

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val coupon_expires_df: String? = null,

  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val coupon_freeshipping: Boolean? = null,

  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val coupon_minimum_order_value: String? = null,

  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val coupon_new_customers: String? = null,

  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val domain_label: String? = null,

  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,

  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val created: String? = null,

  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val external_id: String? = null,

  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val time: Long? = null,

  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val views: Int? = null,

  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val coupon_code: String? = null,

  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val coupon_text: String? = null,

  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val recommended: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Offer, Offer.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the retained unknown bytes into a fresh Builder, so edits made to the
  // builder never change this message. Calling build() on it with no edits gives an Offer with the
  // same field values as this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.affiliate = affiliate
    builder.affiliate_image = affiliate_image
    builder.availability = availability
    builder.availability_code = availability_code
    builder.category = category
    builder.currency = currency
    builder.fprice = fprice
    builder.fprice_sup = fprice_sup
    builder.image_url = image_url
    builder.label = label
    builder.label_quality = label_quality
    builder.description = description
    builder.origin = origin
    builder.price = price
    builder.priority = priority
    builder.product_id = product_id
    builder.saving = saving
    builder.shipping = shipping
    builder.slug = slug
    builder.sortorder = sortorder
    builder.templateref = templateref
    builder.url = url
    builder.coupon_exception = coupon_exception
    builder.coupon_existing_customers = coupon_existing_customers
    builder.coupon_expire_date = coupon_expire_date
    builder.coupon_expires = coupon_expires
    builder.coupon_expires_df = coupon_expires_df
    builder.coupon_freeshipping = coupon_freeshipping
    builder.coupon_minimum_order_value = coupon_minimum_order_value
    builder.coupon_new_customers = coupon_new_customers
    builder.domain_label = domain_label
    builder.value = value
    builder.created = created
    builder.external_id = external_id
    builder.time = time
    builder.views = views
    builder.coupon_code = coupon_code
    builder.coupon_text = coupon_text
    builder.recommended = recommended
    // Without this step, the bytes of unrecognised tags read by decode would be lost when an offer
    // passes through a builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares by value rather than identity; the reference check is only a shortcut. After it, the
  // unknown bytes and then all 39 fields are compared in tag order, stopping at the first
  // difference. A field that is null in one offer and set in the other makes them unequal, even
  // when the set value is false or 0.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Offer) return false
    // Retained unknown bytes count toward equality, so two offers decoded from inputs that differ
    // only in an unrecognised tag compare unequal, while their redacted copies may compare equal.
    if (unknownFields != other.unknownFields) return false
    if (affiliate != other.affiliate) return false
    if (affiliate_image != other.affiliate_image) return false
    if (availability != other.availability) return false
    if (availability_code != other.availability_code) return false
    if (category != other.category) return false
    if (currency != other.currency) return false
    if (fprice != other.fprice) return false
    if (fprice_sup != other.fprice_sup) return false
    if (image_url != other.image_url) return false
    if (label != other.label) return false
    if (label_quality != other.label_quality) return false
    if (description != other.description) return false
    if (origin != other.origin) return false
    if (price != other.price) return false
    if (priority != other.priority) return false
    if (product_id != other.product_id) return false
    if (saving != other.saving) return false
    if (shipping != other.shipping) return false
    if (slug != other.slug) return false
    if (sortorder != other.sortorder) return false
    if (templateref != other.templateref) return false
    if (url != other.url) return false
    if (coupon_exception != other.coupon_exception) return false
    if (coupon_existing_customers != other.coupon_existing_customers) return false
    if (coupon_expire_date != other.coupon_expire_date) return false
    if (coupon_expires != other.coupon_expires) return false
    if (coupon_expires_df != other.coupon_expires_df) return false
    if (coupon_freeshipping != other.coupon_freeshipping) return false
    if (coupon_minimum_order_value != other.coupon_minimum_order_value) return false
    if (coupon_new_customers != other.coupon_new_customers) return false
    if (domain_label != other.domain_label) return false
    if (value != other.value) return false
    if (created != other.created) return false
    if (external_id != other.external_id) return false
    if (time != other.time) return false
    if (views != other.views) return false
    if (coupon_code != other.coupon_code) return false
    if (coupon_text != other.coupon_text) return false
    if (recommended != other.recommended) return false
    return true
  }

  // Computes the hash once and stores it in the hashCode property inherited from Message, so later
  // calls return the cached value; this works because every field is a read-only val. The fold
  // starts from the hash of the unknown bytes. For each field in tag order, it multiplies by 37
  // and adds that field's hash, or 0 for null, wrapping on Int overflow.
  override fun hashCode(): Int {
    var result = hashCode
    // 0 marks the hash as not yet computed, so a message whose folded result happens to be 0 is
    // recomputed on each call; the returned value is the same either way.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked case: with unknown-bytes hash h and only affiliate set to a string with hash a,
      // this step gives h*37 + a. That value is then multiplied by 37 once for each of the 38
      // later null fields. The same string stored in affiliate_image instead gives h*37^39 +
      // a*37^37 rather than h*37^39 + a*37^38, so position matters.
      result = result * 37 + (affiliate?.hashCode() ?: 0)
      result = result * 37 + (affiliate_image?.hashCode() ?: 0)
      result = result * 37 + (availability?.hashCode() ?: 0)
      result = result * 37 + (availability_code?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (fprice?.hashCode() ?: 0)
      result = result * 37 + (fprice_sup?.hashCode() ?: 0)
      result = result * 37 + (image_url?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      result = result * 37 + (label_quality?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (priority?.hashCode() ?: 0)
      result = result * 37 + (product_id?.hashCode() ?: 0)
      result = result * 37 + (saving?.hashCode() ?: 0)
      result = result * 37 + (shipping?.hashCode() ?: 0)
      result = result * 37 + (slug?.hashCode() ?: 0)
      result = result * 37 + (sortorder?.hashCode() ?: 0)
      result = result * 37 + (templateref?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (coupon_exception?.hashCode() ?: 0)
      result = result * 37 + (coupon_existing_customers?.hashCode() ?: 0)
      result = result * 37 + (coupon_expire_date?.hashCode() ?: 0)
      result = result * 37 + (coupon_expires?.hashCode() ?: 0)
      result = result * 37 + (coupon_expires_df?.hashCode() ?: 0)
      result = result * 37 + (coupon_freeshipping?.hashCode() ?: 0)
      result = result * 37 + (coupon_minimum_order_value?.hashCode() ?: 0)
      result = result * 37 + (coupon_new_customers?.hashCode() ?: 0)
      result = result * 37 + (domain_label?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (external_id?.hashCode() ?: 0)
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (views?.hashCode() ?: 0)
      result = result * 37 + (coupon_code?.hashCode() ?: 0)
      result = result * 37 + (coupon_text?.hashCode() ?: 0)
      result = result * 37 + (recommended?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds a one-line form listing only the non-null fields, in tag order, as name=value pairs
  // joined by a comma and a space. Null fields and the unknown bytes are left out. With only price
  // = 9.5 and views = 3 set, the result is Offer{price=9.5, views=3}; with nothing set, it is
  // Offer{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through the Wire runtime's sanitize before being embedded, while booleans
    // and numbers use their plain Kotlin string form.
    if (affiliate != null) result += """affiliate=${sanitize(affiliate)}"""
    if (affiliate_image != null) result += """affiliate_image=${sanitize(affiliate_image)}"""
    if (availability != null) result += """availability=${sanitize(availability)}"""
    if (availability_code != null) result += """availability_code=${sanitize(availability_code)}"""
    if (category != null) result += """category=${sanitize(category)}"""
    if (currency != null) result += """currency=${sanitize(currency)}"""
    if (fprice != null) result += """fprice=${sanitize(fprice)}"""
    if (fprice_sup != null) result += """fprice_sup=${sanitize(fprice_sup)}"""
    if (image_url != null) result += """image_url=${sanitize(image_url)}"""
    if (label != null) result += """label=${sanitize(label)}"""
    if (label_quality != null) result += """label_quality=${sanitize(label_quality)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    if (origin != null) result += """origin=$origin"""
    if (price != null) result += """price=$price"""
    if (priority != null) result += """priority=$priority"""
    if (product_id != null) result += """product_id=${sanitize(product_id)}"""
    if (saving != null) result += """saving=${sanitize(saving)}"""
    if (shipping != null) result += """shipping=${sanitize(shipping)}"""
    if (slug != null) result += """slug=${sanitize(slug)}"""
    if (sortorder != null) result += """sortorder=$sortorder"""
    if (templateref != null) result += """templateref=${sanitize(templateref)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (coupon_exception != null) result += """coupon_exception=${sanitize(coupon_exception)}"""
    if (coupon_existing_customers != null) result +=
        """coupon_existing_customers=$coupon_existing_customers"""
    if (coupon_expire_date != null) result += """coupon_expire_date=${sanitize(coupon_expire_date)}"""
    if (coupon_expires != null) result += """coupon_expires=$coupon_expires"""
    if (coupon_expires_df != null) result += """coupon_expires_df=${sanitize(coupon_expires_df)}"""
    if (coupon_freeshipping != null) result += """coupon_freeshipping=$coupon_freeshipping"""
    if (coupon_minimum_order_value != null) result +=
        """coupon_minimum_order_value=${sanitize(coupon_minimum_order_value)}"""
    if (coupon_new_customers != null) result += """coupon_new_customers=${sanitize(coupon_new_customers)}"""
    if (domain_label != null) result += """domain_label=${sanitize(domain_label)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    if (created != null) result += """created=${sanitize(created)}"""
    if (external_id != null) result += """external_id=${sanitize(external_id)}"""
    if (time != null) result += """time=$time"""
    if (views != null) result += """views=$views"""
    if (coupon_code != null) result += """coupon_code=${sanitize(coupon_code)}"""
    if (coupon_text != null) result += """coupon_text=${sanitize(coupon_text)}"""
    if (recommended != null) result += """recommended=$recommended"""
    return result.joinToString(prefix = "Offer{", separator = ", ", postfix = "}")
  }

  // Returns a new Offer in which each named argument replaces one field and every omitted argument
  // keeps this message's value; the receiver itself is not changed. Passing null explicitly clears
  // a field: copy(price = null) yields an offer without price that matches the original in every
  // other field and in unknownFields. The constructor call below is positional, so its argument
  // order must follow the constructor's parameter order exactly.
  fun copy(
    affiliate: String? = this.affiliate,
    affiliate_image: String? = this.affiliate_image,
    availability: String? = this.availability,
    availability_code: String? = this.availability_code,
    category: String? = this.category,
    currency: String? = this.currency,
    fprice: String? = this.fprice,
    fprice_sup: String? = this.fprice_sup,
    image_url: String? = this.image_url,
    label: String? = this.label,
    label_quality: String? = this.label_quality,
    description: String? = this.description,
    origin: Boolean? = this.origin,
    price: Double? = this.price,
    priority: Int? = this.priority,
    product_id: String? = this.product_id,
    saving: String? = this.saving,
    shipping: String? = this.shipping,
    slug: String? = this.slug,
    sortorder: Long? = this.sortorder,
    templateref: String? = this.templateref,
    url: String? = this.url,
    coupon_exception: String? = this.coupon_exception,
    coupon_existing_customers: Boolean? = this.coupon_existing_customers,
    coupon_expire_date: String? = this.coupon_expire_date,
    coupon_expires: Int? = this.coupon_expires,
    coupon_expires_df: String? = this.coupon_expires_df,
    coupon_freeshipping: Boolean? = this.coupon_freeshipping,
    coupon_minimum_order_value: String? = this.coupon_minimum_order_value,
    coupon_new_customers: String? = this.coupon_new_customers,
    domain_label: String? = this.domain_label,
    value: String? = this.value,
    created: String? = this.created,
    external_id: String? = this.external_id,
    time: Long? = this.time,
    views: Int? = this.views,
    coupon_code: String? = this.coupon_code,
    coupon_text: String? = this.coupon_text,
    recommended: Boolean? = this.recommended,
    unknownFields: ByteString = this.unknownFields
  ): Offer = Offer(affiliate, affiliate_image, availability, availability_code,
      category, currency, fprice, fprice_sup, image_url, label, label_quality,
      description, origin, price, priority, product_id, saving, shipping, slug,
      sortorder, templateref, url, coupon_exception, coupon_existing_customers,
      coupon_expire_date, coupon_expires, coupon_expires_df, coupon_freeshipping,
      coupon_minimum_order_value, coupon_new_customers, domain_label, value,
      created, external_id, time, views, coupon_code, coupon_text, recommended,
      unknownFields)

  // Mutable counterpart of Offer. Each field can be assigned directly, since it is exposed as a
  // plain JVM field, or through the chained setter of the same name. build() copies the current
  // values into a new immutable Offer. Fields left untouched stay null and so are absent from the
  // built message and from its encoding.
  class Builder : Message.Builder<Offer, Builder>() {
    // Starts null like every builder field; null here means the field is left out of the built
    // Offer.
    @JvmField
    var affiliate: String? = null

    @JvmField
    var affiliate_image: String? = null

    @JvmField
    var availability: String? = null

    @JvmField
    var availability_code: String? = null

    @JvmField
    var category: String? = null

    @JvmField
    var currency: String? = null

    @JvmField
    var fprice: String? = null

    @JvmField
    var fprice_sup: String? = null

    @JvmField
    var image_url: String? = null

    @JvmField
    var label: String? = null

    @JvmField
    var label_quality: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var origin: Boolean? = null

    @JvmField
    var price: Double? = null

    @JvmField
    var priority: Int? = null

    @JvmField
    var product_id: String? = null

    @JvmField
    var saving: String? = null

    @JvmField
    var shipping: String? = null

    @JvmField
    var slug: String? = null

    @JvmField
    var sortorder: Long? = null

    @JvmField
    var templateref: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var coupon_exception: String? = null

    @JvmField
    var coupon_existing_customers: Boolean? = null

    @JvmField
    var coupon_expire_date: String? = null

    @JvmField
    var coupon_expires: Int? = null

    @JvmField
    var coupon_expires_df: String? = null

    @JvmField
    var coupon_freeshipping: Boolean? = null

    @JvmField
    var coupon_minimum_order_value: String? = null

    @JvmField
    var coupon_new_customers: String? = null

    @JvmField
    var domain_label: String? = null

    @JvmField
    var value: String? = null

    @JvmField
    var created: String? = null

    @JvmField
    var external_id: String? = null

    @JvmField
    var time: Long? = null

    @JvmField
    var views: Int? = null

    @JvmField
    var coupon_code: String? = null

    @JvmField
    var coupon_text: String? = null

    @JvmField
    var recommended: Boolean? = null

    // Each setter stores its argument, null included, and returns the same builder so calls can be
    // chained, as in Builder().price(9.5).views(3).build(). A later call for the same field
    // overwrites the earlier value.
    fun affiliate(affiliate: String?): Builder {
      this.affiliate = affiliate
      return this
    }

    fun affiliate_image(affiliate_image: String?): Builder {
      this.affiliate_image = affiliate_image
      return this
    }

    fun availability(availability: String?): Builder {
      this.availability = availability
      return this
    }

    fun availability_code(availability_code: String?): Builder {
      this.availability_code = availability_code
      return this
    }

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun currency(currency: String?): Builder {
      this.currency = currency
      return this
    }

    fun fprice(fprice: String?): Builder {
      this.fprice = fprice
      return this
    }

    fun fprice_sup(fprice_sup: String?): Builder {
      this.fprice_sup = fprice_sup
      return this
    }

    fun image_url(image_url: String?): Builder {
      this.image_url = image_url
      return this
    }

    fun label(label: String?): Builder {
      this.label = label
      return this
    }

    fun label_quality(label_quality: String?): Builder {
      this.label_quality = label_quality
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    fun origin(origin: Boolean?): Builder {
      this.origin = origin
      return this
    }

    fun price(price: Double?): Builder {
      this.price = price
      return this
    }

    fun priority(priority: Int?): Builder {
      this.priority = priority
      return this
    }

    fun product_id(product_id: String?): Builder {
      this.product_id = product_id
      return this
    }

    fun saving(saving: String?): Builder {
      this.saving = saving
      return this
    }

    fun shipping(shipping: String?): Builder {
      this.shipping = shipping
      return this
    }

    fun slug(slug: String?): Builder {
      this.slug = slug
      return this
    }

    fun sortorder(sortorder: Long?): Builder {
      this.sortorder = sortorder
      return this
    }

    fun templateref(templateref: String?): Builder {
      this.templateref = templateref
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun coupon_exception(coupon_exception: String?): Builder {
      this.coupon_exception = coupon_exception
      return this
    }

    fun coupon_existing_customers(coupon_existing_customers: Boolean?): Builder {
      this.coupon_existing_customers = coupon_existing_customers
      return this
    }

    fun coupon_expire_date(coupon_expire_date: String?): Builder {
      this.coupon_expire_date = coupon_expire_date
      return this
    }

    fun coupon_expires(coupon_expires: Int?): Builder {
      this.coupon_expires = coupon_expires
      return this
    }

    fun coupon_expires_df(coupon_expires_df: String?): Builder {
      this.coupon_expires_df = coupon_expires_df
      return this
    }

    fun coupon_freeshipping(coupon_freeshipping: Boolean?): Builder {
      this.coupon_freeshipping = coupon_freeshipping
      return this
    }

    fun coupon_minimum_order_value(coupon_minimum_order_value: String?): Builder {
      this.coupon_minimum_order_value = coupon_minimum_order_value
      return this
    }

    fun coupon_new_customers(coupon_new_customers: String?): Builder {
      this.coupon_new_customers = coupon_new_customers
      return this
    }

    fun domain_label(domain_label: String?): Builder {
      this.domain_label = domain_label
      return this
    }

    fun value(`value`: String?): Builder {
      this.value = value
      return this
    }

    fun created(created: String?): Builder {
      this.created = created
      return this
    }

    fun external_id(external_id: String?): Builder {
      this.external_id = external_id
      return this
    }

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    fun views(views: Int?): Builder {
      this.views = views
      return this
    }

    fun coupon_code(coupon_code: String?): Builder {
      this.coupon_code = coupon_code
      return this
    }

    fun coupon_text(coupon_text: String?): Builder {
      this.coupon_text = coupon_text
      return this
    }

    fun recommended(recommended: Boolean?): Builder {
      this.recommended = recommended
      return this
    }

    // Creates the immutable Offer from the current builder values by name, so the order of these
    // lines does not matter. It also gathers any bytes added through addUnknownFields into the new
    // message's unknownFields. No field is required, so a builder with nothing set still builds,
    // giving an offer with every field null.
    override fun build(): Offer = Offer(
      affiliate = affiliate,
      affiliate_image = affiliate_image,
      availability = availability,
      availability_code = availability_code,
      category = category,
      currency = currency,
      fprice = fprice,
      fprice_sup = fprice_sup,
      image_url = image_url,
      label = label,
      label_quality = label_quality,
      description = description,
      origin = origin,
      price = price,
      priority = priority,
      product_id = product_id,
      saving = saving,
      shipping = shipping,
      slug = slug,
      sortorder = sortorder,
      templateref = templateref,
      url = url,
      coupon_exception = coupon_exception,
      coupon_existing_customers = coupon_existing_customers,
      coupon_expire_date = coupon_expire_date,
      coupon_expires = coupon_expires,
      coupon_expires_df = coupon_expires_df,
      coupon_freeshipping = coupon_freeshipping,
      coupon_minimum_order_value = coupon_minimum_order_value,
      coupon_new_customers = coupon_new_customers,
      domain_label = domain_label,
      value = value,
      created = created,
      external_id = external_id,
      time = time,
      views = views,
      coupon_code = coupon_code,
      coupon_text = coupon_text,
      recommended = recommended,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixed Java serialization version id for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Single adapter through which every encoding and decoding of Offer goes; Message receives it
     * in the constructor. LENGTH_DELIMITED means that when an Offer is nested in another message,
     * it is written as a length prefix followed by its bytes, which is why encodedSize must be
     * exact. The type URL is the name used when an Offer is packed into a google.protobuf.Any.
     * PROTO_2 keeps field presence: a field set to false or 0 is still written, unlike a null one.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Offer> = object : ProtoAdapter<Offer>(
      FieldEncoding.LENGTH_DELIMITED, 
      Offer::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.Offer", 
      Syntax.PROTO_2, 
      null	
  ) {
      // Sums, per field, the size of its tag key plus its value, with null fields contributing 0,
      // and adds the size of the raw unknown bytes. Keys for tags 1 to 15 fit in one byte, and
      // tags 16 to 39 need two. So affiliate = "abc" costs 1 key + 1 length + 3 bytes = 5, while
      // coupon_code = "abc" at tag 37 costs 6. price at tag 14 always costs 1 + 8 = 9, and origin
      // at tag 13 costs 2. The total must equal what encode writes.
      override fun encodedSize(value: Offer): Int = 
          value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.affiliate) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.affiliate_image) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.availability) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.availability_code) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.category) +
          ProtoAdapter.STRING.encodedSizeWithTag(6, value.currency) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.fprice) +
          ProtoAdapter.STRING.encodedSizeWithTag(8, value.fprice_sup) +
          ProtoAdapter.STRING.encodedSizeWithTag(9, value.image_url) +
          ProtoAdapter.STRING.encodedSizeWithTag(10, value.label) +
          ProtoAdapter.STRING.encodedSizeWithTag(11, value.label_quality) +
          ProtoAdapter.STRING.encodedSizeWithTag(12, value.description) +
          ProtoAdapter.BOOL.encodedSizeWithTag(13, value.origin) +
          ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.price) +
          ProtoAdapter.UINT32.encodedSizeWithTag(15, value.priority) +
          ProtoAdapter.STRING.encodedSizeWithTag(16, value.product_id) +
          ProtoAdapter.STRING.encodedSizeWithTag(17, value.saving) +
          ProtoAdapter.STRING.encodedSizeWithTag(18, value.shipping) +
          ProtoAdapter.STRING.encodedSizeWithTag(19, value.slug) +
          ProtoAdapter.UINT64.encodedSizeWithTag(20, value.sortorder) +
          ProtoAdapter.STRING.encodedSizeWithTag(21, value.templateref) +
          ProtoAdapter.STRING.encodedSizeWithTag(22, value.url) +
          ProtoAdapter.STRING.encodedSizeWithTag(23, value.coupon_exception) +
          ProtoAdapter.BOOL.encodedSizeWithTag(24, value.coupon_existing_customers) +
          ProtoAdapter.STRING.encodedSizeWithTag(25, value.coupon_expire_date) +
          ProtoAdapter.UINT32.encodedSizeWithTag(26, value.coupon_expires) +
          ProtoAdapter.STRING.encodedSizeWithTag(27, value.coupon_expires_df) +
          ProtoAdapter.BOOL.encodedSizeWithTag(28, value.coupon_freeshipping) +
          ProtoAdapter.STRING.encodedSizeWithTag(29, value.coupon_minimum_order_value) +
          ProtoAdapter.STRING.encodedSizeWithTag(30, value.coupon_new_customers) +
          ProtoAdapter.STRING.encodedSizeWithTag(31, value.domain_label) +
          ProtoAdapter.STRING.encodedSizeWithTag(32, value.value) +
          ProtoAdapter.STRING.encodedSizeWithTag(33, value.created) +
          ProtoAdapter.STRING.encodedSizeWithTag(34, value.external_id) +
          ProtoAdapter.UINT64.encodedSizeWithTag(35, value.time) +
          ProtoAdapter.UINT32.encodedSizeWithTag(36, value.views) +
          ProtoAdapter.STRING.encodedSizeWithTag(37, value.coupon_code) +
          ProtoAdapter.STRING.encodedSizeWithTag(38, value.coupon_text) +
          ProtoAdapter.BOOL.encodedSizeWithTag(39, value.recommended)

      // Writes each non-null field as key plus value in ascending tag order, since the
      // encodeWithTag calls skip null values; this is how absence shows on the wire. It then
      // appends the retained unknown bytes unchanged, so a message that is decoded and re-encoded
      // keeps the tags this code does not know.
      override fun encode(writer: ProtoWriter, value: Offer) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.affiliate)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.affiliate_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.availability)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.availability_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.currency)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.fprice)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fprice_sup)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.image_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.label)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.label_quality)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.description)
        // origin is written when it is false too, taking 2 bytes, because only null is skipped.
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.origin)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.price)
        // priority is written as an unsigned 32-bit varint, so a negative Int goes out as its
        // unsigned bit pattern; -1 is sent as 4294967295.
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.priority)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.product_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.saving)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.shipping)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.slug)
        // sortorder is written as an unsigned 64-bit varint, so a negative Long goes out as its
        // unsigned bit pattern and reads back as the same negative Long.
        ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.sortorder)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.templateref)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.coupon_exception)
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.coupon_existing_customers)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.coupon_expire_date)
        ProtoAdapter.UINT32.encodeWithTag(writer, 26, value.coupon_expires)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.coupon_expires_df)
        ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.coupon_freeshipping)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.coupon_minimum_order_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.coupon_new_customers)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.domain_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.value)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.created)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.external_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 35, value.time)
        ProtoAdapter.UINT32.encodeWithTag(writer, 36, value.views)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.coupon_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 38, value.coupon_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.recommended)
        // Unknown bytes go last, after every known tag, regardless of where they appeared in the
        // decoded input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one Offer from the reader's current message, starting every field as null so that
      // tags missing from the input stay absent. Values land in local variables first, and the
      // Offer is constructed once at the end, because the message cannot be changed after
      // construction.
      override fun decode(reader: ProtoReader): Offer {
        var affiliate: String? = null
        var affiliate_image: String? = null
        var availability: String? = null
        var availability_code: String? = null
        var category: String? = null
        var currency: String? = null
        var fprice: String? = null
        var fprice_sup: String? = null
        var image_url: String? = null
        var label: String? = null
        var label_quality: String? = null
        var description: String? = null
        var origin: Boolean? = null
        var price: Double? = null
        var priority: Int? = null
        var product_id: String? = null
        var saving: String? = null
        var shipping: String? = null
        var slug: String? = null
        var sortorder: Long? = null
        var templateref: String? = null
        var url: String? = null
        var coupon_exception: String? = null
        var coupon_existing_customers: Boolean? = null
        var coupon_expire_date: String? = null
        var coupon_expires: Int? = null
        var coupon_expires_df: String? = null
        var coupon_freeshipping: Boolean? = null
        var coupon_minimum_order_value: String? = null
        var coupon_new_customers: String? = null
        var domain_label: String? = null
        var value: String? = null
        var created: String? = null
        var external_id: String? = null
        var time: Long? = null
        var views: Int? = null
        var coupon_code: String? = null
        var coupon_text: String? = null
        var recommended: Boolean? = null
        // forEachTag calls the lambda once for each field key until the end of this message. It
        // returns the bytes of all fields passed to readUnknownField. A tag outside 1 to 39, such
        // as 40, is therefore kept rather than raising an error, and encode writes it back.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When the same tag occurs more than once, each occurrence overwrites the variable, so
            // the last value read wins: two tag 1 entries "a" then "b" leave affiliate as "b".
            1 -> affiliate = ProtoAdapter.STRING.decode(reader)
            2 -> affiliate_image = ProtoAdapter.STRING.decode(reader)
            3 -> availability = ProtoAdapter.STRING.decode(reader)
            4 -> availability_code = ProtoAdapter.STRING.decode(reader)
            5 -> category = ProtoAdapter.STRING.decode(reader)
            6 -> currency = ProtoAdapter.STRING.decode(reader)
            7 -> fprice = ProtoAdapter.STRING.decode(reader)
            8 -> fprice_sup = ProtoAdapter.STRING.decode(reader)
            9 -> image_url = ProtoAdapter.STRING.decode(reader)
            10 -> label = ProtoAdapter.STRING.decode(reader)
            11 -> label_quality = ProtoAdapter.STRING.decode(reader)
            12 -> description = ProtoAdapter.STRING.decode(reader)
            13 -> origin = ProtoAdapter.BOOL.decode(reader)
            // price is read as a fixed 8-byte double, whatever its value.
            14 -> price = ProtoAdapter.DOUBLE.decode(reader)
            // UINT32 values are held in a signed Int, so wire values of 2^31 and above come back
            // negative: 4294967295 on the wire becomes -1 here. The same holds for coupon_expires
            // and views.
            15 -> priority = ProtoAdapter.UINT32.decode(reader)
            16 -> product_id = ProtoAdapter.STRING.decode(reader)
            17 -> saving = ProtoAdapter.STRING.decode(reader)
            18 -> shipping = ProtoAdapter.STRING.decode(reader)
            19 -> slug = ProtoAdapter.STRING.decode(reader)
            20 -> sortorder = ProtoAdapter.UINT64.decode(reader)
            21 -> templateref = ProtoAdapter.STRING.decode(reader)
            22 -> url = ProtoAdapter.STRING.decode(reader)
            23 -> coupon_exception = ProtoAdapter.STRING.decode(reader)
            24 -> coupon_existing_customers = ProtoAdapter.BOOL.decode(reader)
            25 -> coupon_expire_date = ProtoAdapter.STRING.decode(reader)
            26 -> coupon_expires = ProtoAdapter.UINT32.decode(reader)
            27 -> coupon_expires_df = ProtoAdapter.STRING.decode(reader)
            28 -> coupon_freeshipping = ProtoAdapter.BOOL.decode(reader)
            29 -> coupon_minimum_order_value = ProtoAdapter.STRING.decode(reader)
            30 -> coupon_new_customers = ProtoAdapter.STRING.decode(reader)
            31 -> domain_label = ProtoAdapter.STRING.decode(reader)
            32 -> value = ProtoAdapter.STRING.decode(reader)
            33 -> created = ProtoAdapter.STRING.decode(reader)
            34 -> external_id = ProtoAdapter.STRING.decode(reader)
            // time is a UINT64 held in a Long, so wire values of 2^63 and above come back as
            // negative numbers; sortorder behaves the same way.
            35 -> time = ProtoAdapter.UINT64.decode(reader)
            36 -> views = ProtoAdapter.UINT32.decode(reader)
            37 -> coupon_code = ProtoAdapter.STRING.decode(reader)
            38 -> coupon_text = ProtoAdapter.STRING.decode(reader)
            39 -> recommended = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes every decoded value by name, together with the collected unknown bytes. Encoding
        // the result writes the same field values back, with known tags in ascending order.
        return Offer(
          affiliate = affiliate,
          affiliate_image = affiliate_image,
          availability = availability,
          availability_code = availability_code,
          category = category,
          currency = currency,
          fprice = fprice,
          fprice_sup = fprice_sup,
          image_url = image_url,
          label = label,
          label_quality = label_quality,
          description = description,
          origin = origin,
          price = price,
          priority = priority,
          product_id = product_id,
          saving = saving,
          shipping = shipping,
          slug = slug,
          sortorder = sortorder,
          templateref = templateref,
          url = url,
          coupon_exception = coupon_exception,
          coupon_existing_customers = coupon_existing_customers,
          coupon_expire_date = coupon_expire_date,
          coupon_expires = coupon_expires,
          coupon_expires_df = coupon_expires_df,
          coupon_freeshipping = coupon_freeshipping,
          coupon_minimum_order_value = coupon_minimum_order_value,
          coupon_new_customers = coupon_new_customers,
          domain_label = domain_label,
          value = value,
          created = created,
          external_id = external_id,
          time = time,
          views = views,
          coupon_code = coupon_code,
          coupon_text = coupon_text,
          recommended = recommended,
          unknownFields = unknownFields
        )
      }

      // Returns a copy that keeps all 39 field values and clears only the unknown bytes, because
      // none of the WireField annotations above marks a field as redacted. A field is hidden by
      // redaction only if this copy call also sets it to null.
      override fun redact(value: Offer): Offer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
