/*
 * Defines an immutable proto2 account tracking event whose fields are all optional and null when
 * unset, and converts it to and from the protobuf wire format. A mutable Builder collects values
 * and build() freezes them into an event, while newBuilder() and copy() carry an event's values
 * back out for changes. The companion ADAPTER measures, writes, reads and redacts events, calling
 * the adapters of Brand, LicensingBilling, Environment and Utm for those fields. Wire data this
 * class does not recognise is kept in unknownFields, so re-encoding a decoded event preserves it.
 */
package com.avast.analytics.payload.account

import com.avast.analytics.payload.id.Brand
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each constructor parameter maps to the protobuf field number in its tag and is read and written
 * by the named adapter. The numbers run 1 to 16 without 8, so a tag 8 on the wire is handled by
 * decode's unknown-field branch.
 */
class AccountTrackingEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val event_timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uuid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.id.Brand#ADAPTER"
  )
  @JvmField
  val brand: Brand? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val domain: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val page: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.account.LicensingBilling#ADAPTER"
  )
  @JvmField
  val licensing_billing: LicensingBilling? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.payload.account.Environment#ADAPTER"
  )
  @JvmField
  val environment: Environment? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_testing: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val test_variant: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val page_variant: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val locale: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ga: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.payload.account.Utm#ADAPTER"
  )
  @JvmField
  val utm: Utm? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AccountTrackingEvent, AccountTrackingEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the stored unknown bytes, so calling build() on the result without
  // changes gives an event equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_timestamp = event_timestamp
    builder.uuid = uuid
    builder.brand = brand
    builder.domain = domain
    builder.page = page
    builder.event = event
    builder.licensing_billing = licensing_billing
    builder.environment = environment
    builder.is_testing = is_testing
    builder.test_variant = test_variant
    builder.page_variant = page_variant
    builder.locale = locale
    builder.reason = reason
    builder.ga = ga
    builder.utm = utm
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields as well as the declared fields, so two events with identical known
  // values but different unrecognised wire data are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccountTrackingEvent) return false
    // Comparing the unknown bytes first lets events that differ only in retained wire data fail
    // before any field comparison.
    if (unknownFields != other.unknownFields) return false
    if (event_timestamp != other.event_timestamp) return false
    if (uuid != other.uuid) return false
    if (brand != other.brand) return false
    if (domain != other.domain) return false
    if (page != other.page) return false
    if (event != other.event) return false
    if (licensing_billing != other.licensing_billing) return false
    if (environment != other.environment) return false
    if (is_testing != other.is_testing) return false
    if (test_variant != other.test_variant) return false
    if (page_variant != other.page_variant) return false
    if (locale != other.locale) return false
    if (reason != other.reason) return false
    if (ga != other.ga) return false
    if (utm != other.utm) return false
    return true
  }

  // The result is cached in the inherited hashCode property, with 0 meaning not yet computed. A
  // hash that truly comes out as 0 is therefore recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Each following step multiplies the running value by 37 and adds the field's hash, or 0 for
      // a null field, so field order affects the result and Int overflow wraps silently. For
      // example, a running value of 2 followed by a null event_timestamp becomes 74.
      result = unknownFields.hashCode()
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (licensing_billing?.hashCode() ?: 0)
      result = result * 37 + (environment?.hashCode() ?: 0)
      result = result * 37 + (is_testing?.hashCode() ?: 0)
      result = result * 37 + (test_variant?.hashCode() ?: 0)
      result = result * 37 + (page_variant?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (ga?.hashCode() ?: 0)
      result = result * 37 + (utm?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, and string fields pass through sanitize. An event with only
  // is_testing set prints as AccountTrackingEvent{is_testing=true}, and an empty one prints as
  // AccountTrackingEvent{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (brand != null) result += """brand=$brand"""
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (page != null) result += """page=${sanitize(page)}"""
    if (event != null) result += """event=${sanitize(event)}"""
    if (licensing_billing != null) result += """licensing_billing=$licensing_billing"""
    if (environment != null) result += """environment=$environment"""
    if (is_testing != null) result += """is_testing=$is_testing"""
    if (test_variant != null) result += """test_variant=${sanitize(test_variant)}"""
    if (page_variant != null) result += """page_variant=${sanitize(page_variant)}"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (ga != null) result += """ga=${sanitize(ga)}"""
    if (utm != null) result += """utm=$utm"""
    return result.joinToString(prefix = "AccountTrackingEvent{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this event's current value, so only the named arguments change.
  // Passing null explicitly clears a field.
  fun copy(
    event_timestamp: Long? = this.event_timestamp,
    uuid: String? = this.uuid,
    brand: Brand? = this.brand,
    domain: String? = this.domain,
    page: String? = this.page,
    event: String? = this.event,
    licensing_billing: LicensingBilling? = this.licensing_billing,
    environment: Environment? = this.environment,
    is_testing: Boolean? = this.is_testing,
    test_variant: String? = this.test_variant,
    page_variant: String? = this.page_variant,
    locale: String? = this.locale,
    reason: String? = this.reason,
    ga: String? = this.ga,
    utm: Utm? = this.utm,
    unknownFields: ByteString = this.unknownFields
  ): AccountTrackingEvent = AccountTrackingEvent(event_timestamp, uuid, brand, domain, page, event,
      licensing_billing, environment, is_testing, test_variant, page_variant, locale, reason, ga,
      utm, unknownFields)

  // Holds mutable, publicly visible field values. Each setter method assigns one field and returns
  // the same Builder, so calls can be chained before build().
  class Builder : Message.Builder<AccountTrackingEvent, Builder>() {
    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var uuid: String? = null

    @JvmField
    var brand: Brand? = null

    @JvmField
    var domain: String? = null

    @JvmField
    var page: String? = null

    @JvmField
    var event: String? = null

    @JvmField
    var licensing_billing: LicensingBilling? = null

    @JvmField
    var environment: Environment? = null

    @JvmField
    var is_testing: Boolean? = null

    @JvmField
    var test_variant: String? = null

    @JvmField
    var page_variant: String? = null

    @JvmField
    var locale: String? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var ga: String? = null

    @JvmField
    var utm: Utm? = null

    fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    fun brand(brand: Brand?): Builder {
      this.brand = brand
      return this
    }

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    fun page(page: String?): Builder {
      this.page = page
      return this
    }

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun licensing_billing(licensing_billing: LicensingBilling?): Builder {
      this.licensing_billing = licensing_billing
      return this
    }

    fun environment(environment: Environment?): Builder {
      this.environment = environment
      return this
    }

    fun is_testing(is_testing: Boolean?): Builder {
      this.is_testing = is_testing
      return this
    }

    fun test_variant(test_variant: String?): Builder {
      this.test_variant = test_variant
      return this
    }

    fun page_variant(page_variant: String?): Builder {
      this.page_variant = page_variant
      return this
    }

    fun locale(locale: String?): Builder {
      this.locale = locale
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun ga(ga: String?): Builder {
      this.ga = ga
      return this
    }

    fun utm(utm: Utm?): Builder {
      this.utm = utm
      return this
    }

    // Unknown fields come from buildUnknownFields(), which returns what was added through
    // addUnknownFields, for example by newBuilder().
    override fun build(): AccountTrackingEvent = AccountTrackingEvent(
      event_timestamp = event_timestamp,
      uuid = uuid,
      brand = brand,
      domain = domain,
      page = page,
      event = event,
      licensing_billing = licensing_billing,
      environment = environment,
      is_testing = is_testing,
      test_variant = test_variant,
      page_variant = page_variant,
      locale = locale,
      reason = reason,
      ga = ga,
      utm = utm,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declares the message as length-delimited proto2 under the type URL shown. Both encodedSize
     * and encode must visit the same fields with the same adapters, or the size a writer reserves
     * will not match the bytes written.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AccountTrackingEvent> = object :
        ProtoAdapter<AccountTrackingEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccountTrackingEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.account.AccountTrackingEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag contributes 0 for a null value, so unset fields add nothing. For
      // example, is_testing = true adds 2 bytes: one key byte (10 shl 3 or 0 = 80) plus one byte
      // for the value. The unknown bytes count at their raw length.
      override fun encodedSize(value: AccountTrackingEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.event_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid)
        size += Brand.ADAPTER.encodedSizeWithTag(3, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.page)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.event)
        size += LicensingBilling.ADAPTER.encodedSizeWithTag(7, value.licensing_billing)
        size += Environment.ADAPTER.encodedSizeWithTag(9, value.environment)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_testing)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.test_variant)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.page_variant)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.locale)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.ga)
        size += Utm.ADAPTER.encodedSizeWithTag(16, value.utm)
        return size
      }

      // Fields are written in ascending tag order and null values are skipped. The retained
      // unknown bytes are appended unchanged after the known fields, so data decoded from a newer
      // schema survives a round trip.
      override fun encode(writer: ProtoWriter, value: AccountTrackingEvent) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.event_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
        Brand.ADAPTER.encodeWithTag(writer, 3, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.page)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.event)
        LicensingBilling.ADAPTER.encodeWithTag(writer, 7, value.licensing_billing)
        Environment.ADAPTER.encodeWithTag(writer, 9, value.environment)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_testing)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.test_variant)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.page_variant)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.locale)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.ga)
        Utm.ADAPTER.encodeWithTag(writer, 16, value.utm)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears. When a tag repeats, the
      // assignment keeps the last value read, including for the nested message fields.
      override fun decode(reader: ProtoReader): AccountTrackingEvent {
        var event_timestamp: Long? = null
        var uuid: String? = null
        var brand: Brand? = null
        var domain: String? = null
        var page: String? = null
        var event: String? = null
        var licensing_billing: LicensingBilling? = null
        var environment: Environment? = null
        var is_testing: Boolean? = null
        var test_variant: String? = null
        var page_variant: String? = null
        var locale: String? = null
        var reason: String? = null
        var ga: String? = null
        var utm: Utm? = null
        // forEachTag walks every field in the message and returns the bytes that were recorded as
        // unknown along the way, which become the new event's unknownFields.
        val unknownFields = reader.forEachTag{ tag ->
          when (tag) {
            1 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> uuid = ProtoAdapter.STRING.decode(reader)
            // A brand number with no matching Brand constant throws. The catch stores the raw
            // number as a varint unknown field under tag 3, so brand stays null but the value is
            // written back on re-encode.
            3 ->
              try {
                brand = Brand.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            4 -> domain = ProtoAdapter.STRING.decode(reader)
            5 -> page = ProtoAdapter.STRING.decode(reader)
            6 -> event = ProtoAdapter.STRING.decode(reader)
            7 -> licensing_billing = LicensingBilling.ADAPTER.decode(reader)
            // Handles an unrecognised Environment number the same way as brand, keeping it as a
            // tag 9 varint in the unknown fields.
            9 ->
              try {
                environment = Environment.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            10 -> is_testing = ProtoAdapter.BOOL.decode(reader)
            11 -> test_variant = ProtoAdapter.STRING.decode(reader)
            12 -> page_variant = ProtoAdapter.STRING.decode(reader)
            13 -> locale = ProtoAdapter.STRING.decode(reader)
            14 -> reason = ProtoAdapter.STRING.decode(reader)
            15 -> ga = ProtoAdapter.STRING.decode(reader)
            16 -> utm = Utm.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The event is built in one step from the collected locals, so it holds only the final
        // value for each tag.
        return AccountTrackingEvent(
          event_timestamp = event_timestamp,
          uuid = uuid,
          brand = brand,
          domain = domain,
          page = page,
          event = event,
          licensing_billing = licensing_billing,
          environment = environment,
          is_testing = is_testing,
          test_variant = test_variant,
          page_variant = page_variant,
          locale = locale,
          reason = reason,
          ga = ga,
          utm = utm,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which both nested messages are replaced by their own adapters' redacted
      // forms and all unknown bytes are dropped. Every other field is copied unchanged.
      override fun redact(value: AccountTrackingEvent): AccountTrackingEvent = value.copy(
        licensing_billing = value.licensing_billing?.let(LicensingBilling.ADAPTER::redact),
        utm = value.utm?.let(Utm.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
