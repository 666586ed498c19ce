/*
 * Holds one billing subscription record as an immutable proto2 message and converts it to and from
 * the protobuf wire format through the Wire library. The message class stores seventeen known
 * fields plus any bytes it could not interpret. Builder collects values mutably, and build() or
 * copy() produces new instances. The companion ADAPTER sizes, encodes, decodes and redacts
 * messages, and decode passes its results back through the constructor. A change to any field has
 * to be mirrored in the constructor, newBuilder, equals, hashCode, toString, copy, Builder, build,
 * encodedSize, encode and decode, since each of them lists the fields by hand.
 */
package com.avast.analytics.alpha

import com.avast.hera.ExtendedAttribute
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
 * Every scalar and enum field is nullable, with null meaning the field was absent on the wire. The
 * tag in each WireField annotation is the field number used on the wire, and no field here has tag
 * 14. extended_attributes is taken as a plain parameter so that the class body can store an
 * immutable copy of it.
 */
class BillingSubscription(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val billing_subscription_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val auto: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val last_charge: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val next_charge: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.alpha.PaymentMethod#ADAPTER",
  )
  @JvmField
  val payment_method: PaymentMethod? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val channel_billing_subscription_id: String? = null,
  extended_attributes: List<ExtendedAttribute> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.alpha.ChangeReason#ADAPTER",
  )
  @JvmField
  val change_reason: ChangeReason? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.alpha.ChangeInitiator#ADAPTER",
  )
  @JvmField
  val change_initiator: ChangeInitiator? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val notification_link: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val test_flag: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter =
        "com.avast.analytics.alpha.SubscriptionStatus#ADAPTER"
            )
  @JvmField
  val status: SubscriptionStatus? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val payment_failure_count: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val external_reference_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val expiration_date: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val grace_date: Long? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_cancelled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BillingSubscription, BillingSubscription.Builder>(ADAPTER, unknownFields) {
  // The repeated field is declared in the body rather than in the constructor so the incoming list
  // can be copied first. immutableCopyOf makes a read-only copy, so later changes to the caller's
  // list never show through this message. That covers both the mutable list filled in decode and a
  // Builder's list.
  @field:WireField(
    tag = 7,
    adapter = "com.avast.hera.ExtendedAttribute#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val extended_attributes: List<ExtendedAttribute> =
      immutableCopyOf("extended_attributes", extended_attributes)

  // Copies every field and the unknown bytes into a fresh Builder. A message is therefore changed
  // by calling newBuilder(), then setters, then build(), and the original message is left
  // untouched.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.billing_subscription_id = billing_subscription_id
    builder.auto = auto
    builder.last_charge = last_charge
    builder.next_charge = next_charge
    builder.payment_method = payment_method
    builder.channel_billing_subscription_id = channel_billing_subscription_id
    // The list is handed over as is. build() later passes whatever list the builder holds back
    // through the constructor's immutableCopyOf.
    builder.extended_attributes = extended_attributes
    builder.change_reason = change_reason
    builder.change_initiator = change_initiator
    builder.notification_link = notification_link
    builder.test_flag = test_flag
    builder.status = status
    builder.payment_failure_count = payment_failure_count
    builder.external_reference_id = external_reference_id
    builder.expiration_date = expiration_date
    builder.grace_date = grace_date
    builder.is_cancelled = is_cancelled
    // Keeps the bytes from unrecognised tags so that they survive a round trip through the
    // builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every known field and the raw unknownFields bytes both match.
  // Two messages with the same known values but different unknown bytes are therefore unequal. One
  // example is an unrecognised enum number that decode kept as unknown bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillingSubscription) return false
    if (unknownFields != other.unknownFields) return false
    if (billing_subscription_id != other.billing_subscription_id) return false
    if (auto != other.auto) return false
    if (last_charge != other.last_charge) return false
    if (next_charge != other.next_charge) return false
    if (payment_method != other.payment_method) return false
    if (channel_billing_subscription_id != other.channel_billing_subscription_id) return false
    // List equality compares elements in order, so the same attributes in a different order make
    // the messages unequal.
    if (extended_attributes != other.extended_attributes) return false
    if (change_reason != other.change_reason) return false
    if (change_initiator != other.change_initiator) return false
    if (notification_link != other.notification_link) return false
    if (test_flag != other.test_flag) return false
    if (status != other.status) return false
    if (payment_failure_count != other.payment_failure_count) return false
    if (external_reference_id != other.external_reference_id) return false
    if (expiration_date != other.expiration_date) return false
    if (grace_date != other.grace_date) return false
    if (is_cancelled != other.is_cancelled) return false
    return true
  }

  // Hashes the unknown bytes first, then each field in declaration order using the multiply-by-37
  // scheme, with null folded to 0. Int arithmetic wraps silently on overflow. Example: with a
  // running value h, a null billing_subscription_id gives h*37 + 0; auto = true then gives
  // (h*37)*37 + true.hashCode().
  override fun hashCode(): Int {
    // super.hashCode caches the result on the instance, and 0 means not yet computed. A message
    // whose hash really is 0 is therefore recomputed on every call. The cache stays valid because
    // every field is immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (billing_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (auto?.hashCode() ?: 0)
      result = result * 37 + (last_charge?.hashCode() ?: 0)
      result = result * 37 + (next_charge?.hashCode() ?: 0)
      result = result * 37 + (payment_method?.hashCode() ?: 0)
      result = result * 37 + (channel_billing_subscription_id?.hashCode() ?: 0)
      // The list's own hashCode depends on element order, which is consistent with equals above.
      result = result * 37 + extended_attributes.hashCode()
      result = result * 37 + (change_reason?.hashCode() ?: 0)
      result = result * 37 + (change_initiator?.hashCode() ?: 0)
      result = result * 37 + (notification_link?.hashCode() ?: 0)
      result = result * 37 + (test_flag?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (payment_failure_count?.hashCode() ?: 0)
      result = result * 37 + (external_reference_id?.hashCode() ?: 0)
      result = result * 37 + (expiration_date?.hashCode() ?: 0)
      result = result * 37 + (grace_date?.hashCode() ?: 0)
      result = result * 37 + (is_cancelled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Builds a readable form that lists only the fields that are set. Null fields and an empty
  // extended_attributes are left out, so a message with nothing set prints as
  // BillingSubscription{}. String values pass through Wire's sanitize before printing. Numbers,
  // booleans, enums and nested values print with their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (billing_subscription_id != null)
        result += """billing_subscription_id=${sanitize(billing_subscription_id)}"""
    if (auto != null) result += """auto=$auto"""
    if (last_charge != null) result += """last_charge=$last_charge"""
    if (next_charge != null) result += """next_charge=$next_charge"""
    if (payment_method != null) result += """payment_method=$payment_method"""
    if (channel_billing_subscription_id != null)
        result += """channel_billing_subscription_id=${sanitize(channel_billing_subscription_id)}"""
    // An empty list counts as unset here, matching encode, which writes nothing for an empty
    // repeated field.
    if (extended_attributes.isNotEmpty()) result += """extended_attributes=$extended_attributes"""
    if (change_reason != null) result += """change_reason=$change_reason"""
    if (change_initiator != null) result += """change_initiator=$change_initiator"""
    if (notification_link != null)
        result += """notification_link=${sanitize(notification_link)}"""
    if (test_flag != null) result += """test_flag=$test_flag"""
    if (status != null) result += """status=$status"""
    if (payment_failure_count != null) result += """payment_failure_count=$payment_failure_count"""
    if (external_reference_id != null)
        result += """external_reference_id=${sanitize(external_reference_id)}"""
    if (expiration_date != null) result += """expiration_date=$expiration_date"""
    if (grace_date != null) result += """grace_date=$grace_date"""
    if (is_cancelled != null) result += """is_cancelled=$is_cancelled"""
    return result.joinToString(prefix = "BillingSubscription{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the named arguments replaced and everything else carried over,
  // including unknownFields. Arguments reach the constructor by position, so their order here must
  // match the constructor's parameter order. The constructor copies extended_attributes again.
  fun copy(
    billing_subscription_id: String? = this.billing_subscription_id,
    auto: Boolean? = this.auto,
    last_charge: Long? = this.last_charge,
    next_charge: Long? = this.next_charge,
    payment_method: PaymentMethod? = this.payment_method,
    channel_billing_subscription_id: String? = this.channel_billing_subscription_id,
    extended_attributes: List<ExtendedAttribute> = this.extended_attributes,
    change_reason: ChangeReason? = this.change_reason,
    change_initiator: ChangeInitiator? = this.change_initiator,
    notification_link: String? = this.notification_link,
    test_flag: Boolean? = this.test_flag,
    status: SubscriptionStatus? = this.status,
    payment_failure_count: Int? = this.payment_failure_count,
    external_reference_id: String? = this.external_reference_id,
    expiration_date: Long? = this.expiration_date,
    grace_date: Long? = this.grace_date,
    is_cancelled: Boolean? = this.is_cancelled,
    unknownFields: ByteString = this.unknownFields
  ): BillingSubscription = BillingSubscription(billing_subscription_id, auto, last_charge,
      next_charge, payment_method, channel_billing_subscription_id, extended_attributes,
      change_reason, change_initiator, notification_link, test_flag, status, payment_failure_count,
      external_reference_id, expiration_date, grace_date, is_cancelled, unknownFields)

  // Mutable counterpart of the message. Its fields start null or empty, each fluent setter returns
  // this for chaining, and build() turns the current values into an immutable message.
  class Builder : Message.Builder<BillingSubscription, Builder>() {
    @JvmField
    var billing_subscription_id: String? = null

    @JvmField
    var auto: Boolean? = null

    @JvmField
    var last_charge: Long? = null

    @JvmField
    var next_charge: Long? = null

    @JvmField
    var payment_method: PaymentMethod? = null

    @JvmField
    var channel_billing_subscription_id: String? = null

    // Starts as an empty list, so a builder that never sets it builds a message with no attributes
    // rather than null.
    @JvmField
    var extended_attributes: List<ExtendedAttribute> = emptyList()

    @JvmField
    var change_reason: ChangeReason? = null

    @JvmField
    var change_initiator: ChangeInitiator? = null

    @JvmField
    var notification_link: String? = null

    @JvmField
    var test_flag: Boolean? = null

    @JvmField
    var status: SubscriptionStatus? = null

    @JvmField
    var payment_failure_count: Int? = null

    @JvmField
    var external_reference_id: String? = null

    @JvmField
    var expiration_date: Long? = null

    @JvmField
    var grace_date: Long? = null

    @JvmField
    var is_cancelled: Boolean? = null

    fun billing_subscription_id(billing_subscription_id: String?): Builder {
      this.billing_subscription_id = billing_subscription_id
      return this
    }

    fun auto(auto: Boolean?): Builder {
      this.auto = auto
      return this
    }

    fun last_charge(last_charge: Long?): Builder {
      this.last_charge = last_charge
      return this
    }

    fun next_charge(next_charge: Long?): Builder {
      this.next_charge = next_charge
      return this
    }

    fun payment_method(payment_method: PaymentMethod?): Builder {
      this.payment_method = payment_method
      return this
    }

    fun channel_billing_subscription_id(channel_billing_subscription_id: String?): Builder {
      this.channel_billing_subscription_id = channel_billing_subscription_id
      return this
    }

    fun extended_attributes(extended_attributes: List<ExtendedAttribute>): Builder {
      // checkElementsNotNull rejects a list that contains null elements before it is stored.
      // Assigning the @JvmField directly does not run this check.
      checkElementsNotNull(extended_attributes)
      this.extended_attributes = extended_attributes
      return this
    }

    fun change_reason(change_reason: ChangeReason?): Builder {
      this.change_reason = change_reason
      return this
    }

    fun change_initiator(change_initiator: ChangeInitiator?): Builder {
      this.change_initiator = change_initiator
      return this
    }

    fun notification_link(notification_link: String?): Builder {
      this.notification_link = notification_link
      return this
    }

    fun test_flag(test_flag: Boolean?): Builder {
      this.test_flag = test_flag
      return this
    }

    fun status(status: SubscriptionStatus?): Builder {
      this.status = status
      return this
    }

    fun payment_failure_count(payment_failure_count: Int?): Builder {
      this.payment_failure_count = payment_failure_count
      return this
    }

    fun external_reference_id(external_reference_id: String?): Builder {
      this.external_reference_id = external_reference_id
      return this
    }

    fun expiration_date(expiration_date: Long?): Builder {
      this.expiration_date = expiration_date
      return this
    }

    fun grace_date(grace_date: Long?): Builder {
      this.grace_date = grace_date
      return this
    }

    fun is_cancelled(is_cancelled: Boolean?): Builder {
      this.is_cancelled = is_cancelled
      return this
    }

    // Passes the fields by position in constructor order, plus whatever unknown bytes were added
    // through addUnknownFields. No field is required, so build() succeeds even on an empty
    // builder.
    override fun build(): BillingSubscription = BillingSubscription(
      billing_subscription_id,
      auto,
      last_charge,
      next_charge,
      payment_method,
      channel_billing_subscription_id,
      extended_attributes,
      change_reason,
      change_initiator,
      notification_link,
      test_flag,
      status,
      payment_failure_count,
      external_reference_id,
      expiration_date,
      grace_date,
      is_cancelled,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single adapter is shared by every instance for sizing, encoding, decoding and redacting.
     * It declares LENGTH_DELIMITED encoding, which is how the message is framed when nested in
     * another message. It also sets the type URL that identifies the message and proto2 syntax,
     * under which null means absent and any non-null value is written, even false or 0.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BillingSubscription> = object :
        ProtoAdapter<BillingSubscription>(
      FieldEncoding.LENGTH_DELIMITED, 
      BillingSubscription::class, 
      "type.googleapis.com/com.avast.analytics.alpha.BillingSubscription", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the encoded size of each field, using the same tags and adapters as encode, plus the
      // unknown bytes; a null field adds 0. This method and encode must stay in step, or a length
      // prefix computed from this size will not match the bytes actually written.
      override fun encodedSize(value: BillingSubscription): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.billing_subscription_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.auto)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_charge)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.next_charge)
        size += PaymentMethod.ADAPTER.encodedSizeWithTag(5, value.payment_method)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.channel_billing_subscription_id)
        // asRepeated sizes one tag-7 entry per list element, and an empty list adds nothing.
        size += ExtendedAttribute.ADAPTER.asRepeated().encodedSizeWithTag(7, value.extended_attributes)
        size += ChangeReason.ADAPTER.encodedSizeWithTag(8, value.change_reason)
        size += ChangeInitiator.ADAPTER.encodedSizeWithTag(9, value.change_initiator)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.notification_link)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.test_flag)
        size += SubscriptionStatus.ADAPTER.encodedSizeWithTag(12, value.status)
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.payment_failure_count)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.external_reference_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.expiration_date)
        size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.grace_date)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.is_cancelled)
        return size
      }

      // Writes the fields in ascending tag order, skipping null ones, then appends the kept
      // unknown bytes unchanged. A message decoded with unrecognised tags therefore re-encodes
      // with those bytes at the end.
      override fun encode(writer: ProtoWriter, value: BillingSubscription) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billing_subscription_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.auto)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_charge)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.next_charge)
        PaymentMethod.ADAPTER.encodeWithTag(writer, 5, value.payment_method)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.channel_billing_subscription_id)
        // Each list element is written as its own tag-7 entry, in list order.
        ExtendedAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.extended_attributes)
        ChangeReason.ADAPTER.encodeWithTag(writer, 8, value.change_reason)
        ChangeInitiator.ADAPTER.encodeWithTag(writer, 9, value.change_initiator)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.notification_link)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.test_flag)
        SubscriptionStatus.ADAPTER.encodeWithTag(writer, 12, value.status)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.payment_failure_count)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.external_reference_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.expiration_date)
        ProtoAdapter.INT64.encodeWithTag(writer, 17, value.grace_date)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.is_cancelled)
        writer.writeBytes(value.unknownFields)
      }

      // Reads the tags one at a time. When a tag appears more than once, a single-valued field
      // keeps the last value read, while tag 7 appends each occurrence. Fields that never appear
      // stay null or empty.
      override fun decode(reader: ProtoReader): BillingSubscription {
        var billing_subscription_id: String? = null
        var auto: Boolean? = null
        var last_charge: Long? = null
        var next_charge: Long? = null
        var payment_method: PaymentMethod? = null
        var channel_billing_subscription_id: String? = null
        val extended_attributes = mutableListOf<ExtendedAttribute>()
        var change_reason: ChangeReason? = null
        var change_initiator: ChangeInitiator? = null
        var notification_link: String? = null
        var test_flag: Boolean? = null
        var status: SubscriptionStatus? = null
        var payment_failure_count: Int? = null
        var external_reference_id: String? = null
        var expiration_date: Long? = null
        var grace_date: Long? = null
        var is_cancelled: Boolean? = null
        // forEachTag loops over the message's tags and returns the bytes of every tag passed to
        // readUnknownField or addUnknownField. Those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> billing_subscription_id = ProtoAdapter.STRING.decode(reader)
            2 -> auto = ProtoAdapter.BOOL.decode(reader)
            3 -> last_charge = ProtoAdapter.INT64.decode(reader)
            4 -> next_charge = ProtoAdapter.INT64.decode(reader)
            // For enum fields, a number the enum adapter does not recognise throws
            // EnumConstantNotFoundException. The catch stores that number as an unknown varint
            // under the same tag, so the field keeps its previous value (null if the tag was not
            // seen before) and encode writes the number back out. Example: a tag 12 entry carrying
            // a number SubscriptionStatus lacks leaves status null and keeps tag 12 with that
            // number in unknownFields.
            5 -> try {
              payment_method = PaymentMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> channel_billing_subscription_id = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 7 decodes one element and appends it, so the list keeps wire
            // order.
            7 -> extended_attributes.add(ExtendedAttribute.ADAPTER.decode(reader))
            8 -> try {
              change_reason = ChangeReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> try {
              change_initiator = ChangeInitiator.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> notification_link = ProtoAdapter.STRING.decode(reader)
            11 -> test_flag = ProtoAdapter.BOOL.decode(reader)
            12 -> try {
              status = SubscriptionStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> payment_failure_count = ProtoAdapter.INT32.decode(reader)
            // No branch handles tag 14, so a tag-14 entry falls to the else branch and is kept as
            // unknown bytes.
            15 -> external_reference_id = ProtoAdapter.STRING.decode(reader)
            16 -> expiration_date = ProtoAdapter.INT64.decode(reader)
            17 -> grace_date = ProtoAdapter.INT64.decode(reader)
            18 -> is_cancelled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make this call independent of the constructor's parameter order. The
        // constructor copies the mutable list into an immutable one.
        return BillingSubscription(
          billing_subscription_id = billing_subscription_id,
          auto = auto,
          last_charge = last_charge,
          next_charge = next_charge,
          payment_method = payment_method,
          channel_billing_subscription_id = channel_billing_subscription_id,
          extended_attributes = extended_attributes,
          change_reason = change_reason,
          change_initiator = change_initiator,
          notification_link = notification_link,
          test_flag = test_flag,
          status = status,
          payment_failure_count = payment_failure_count,
          external_reference_id = external_reference_id,
          expiration_date = expiration_date,
          grace_date = grace_date,
          is_cancelled = is_cancelled,
          unknownFields = unknownFields
        )
      }

      // Returns a copy for display in which each extended attribute passes through its own
      // adapter's redact and the unknown bytes are dropped. Every other field is kept as is,
      // because none of them is marked as redacted in its WireField annotation.
      override fun redact(value: BillingSubscription): BillingSubscription = value.copy(
        extended_attributes = value.extended_attributes.redactElements(ExtendedAttribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes this class's Java serialization version at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
