/*
 * Holds one billing subscription change event as an immutable protobuf (proto2) message, along
 * with the Wire code to build, compare, print and serialize it. Values arrive through the primary
 * constructor, through copy, through a Builder followed by build, or through ADAPTER.decode
 * reading bytes. Every one of these paths ends in the primary constructor, which freezes the two
 * repeated fields. ADAPTER.encodedSize and encode walk the fields in ascending tag order and then
 * append the preserved unknown bytes, while decode gathers tags into locals and constructs the
 * message once. The cached hash and unknownFields are state inherited from Message.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor property maps to the protobuf tag named in its WireField annotation, and a null
 * value means the field is absent, so it is neither written nor printed. The repeated fields
 * reasons (tag 6) and container_ids (tag 12) are plain parameters here and become properties in
 * the class body, so they can be copied before being stored. unknownFields keeps the raw encoded
 * bytes of tags this class does not recognise, so they survive a decode and encode round trip.
 */
class AccountBillingSubscriptionChange(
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
        adapter = "com.avast.analytics.payload.account.SubscriptionActionType#ADAPTER"
    )
    @JvmField
    val action_type: SubscriptionActionType? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val result: String? = null,
    reasons: List<FeedbackReason> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val billing_subscription_id: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_line_id: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val entitlement_id: String? = null,
    container_ids: List<String> = emptyList(),
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sale_channel: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val channel_order_line_id: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val channel_order_id: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.payload.account.UnsubscribeOfferDiscount#ADAPTER"
    )
    @JvmField
    val unsubscribe_offer_discount_data: UnsubscribeOfferDiscount? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.avast.analytics.payload.account.UnsubscribeOfferGiveaway#ADAPTER"
    )
    @JvmField
    val unsubscribe_offer_giveaway_data: UnsubscribeOfferGiveaway? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.payload.account.UnsubcribeOfferExchange#ADAPTER"
    )
    @JvmField
    val unsubscribe_offer_exchange_data: UnsubcribeOfferExchange? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_mode: String? = null,
    @field:WireField(
        tag = 20,
        adapter =  "com.avast.analytics.payload.account.PartialRefund#ADAPTER"
    )
    @JvmField
    val partial_refund_discount_data: PartialRefund? = null,
    @field:WireField(
        tag = 21,
        adapter =  "com.avast.analytics.payload.account.Resubscribe#ADAPTER"
    )
    @JvmField
    val resubscribe_discount_data: Resubscribe? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AccountBillingSubscriptionChange, AccountBillingSubscriptionChange.Builder>(ADAPTER, unknownFields) {
    // Tag 6 is repeated: each element is its own field occurrence on the wire, and list order is
    // the order written and read.
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.account.FeedbackReason#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // immutableCopyOf stores an unmodifiable list, so later changes to the caller's list cannot
    // alter this message or its cached hash; a null element is rejected at construction, with
    // "reasons" named in the error.
    @JvmField
    val reasons: List<FeedbackReason> = immutableCopyOf("reasons", reasons)

    // Tag 12 is repeated with string elements, one occurrence per element in list order.
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    // Frozen the same way as reasons: an unmodifiable copy with null elements refused, so equals
    // and hashCode see stable content.
    @JvmField
    val container_ids: List<String> = immutableCopyOf("container_ids", container_ids)

    // Returns a mutable Builder prefilled with every field, unknown bytes included, so calling
    // build on an untouched builder yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_timestamp = event_timestamp
        builder.uuid = uuid
        builder.brand = brand
        builder.action_type = action_type
        builder.result = result
        // The builder receives the already frozen lists; replacing them on the builder is done by
        // assigning a new list, not by mutating these.
        builder.reasons = reasons
        builder.source = source
        builder.billing_subscription_id = billing_subscription_id
        builder.order_line_id = order_line_id
        builder.order_id = order_id
        builder.entitlement_id = entitlement_id
        builder.container_ids = container_ids
        builder.sale_channel = sale_channel
        builder.channel_order_line_id = channel_order_line_id
        builder.channel_order_id = channel_order_id
        builder.unsubscribe_offer_discount_data = unsubscribe_offer_discount_data
        builder.unsubscribe_offer_giveaway_data = unsubscribe_offer_giveaway_data
        builder.unsubscribe_offer_exchange_data = unsubscribe_offer_exchange_data
        builder.product_mode = product_mode
        builder.partial_refund_discount_data = partial_refund_discount_data
        builder.resubscribe_discount_data = resubscribe_discount_data
        // Without this step, unknown tags read at decode time would be lost when a message is
        // rebuilt from its builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Value equality over every field; two messages whose known fields match still differ when
    // their unknown bytes differ.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AccountBillingSubscriptionChange) return false
        // Compared first because unknownFields is part of identity: a decoded message carrying an
        // unrecognised tag never equals one built without it.
        if (unknownFields != other.unknownFields) return false
        if (event_timestamp != other.event_timestamp) return false
        if (uuid != other.uuid) return false
        if (brand != other.brand) return false
        if (action_type != other.action_type) return false
        if (result != other.result) return false
        // List equality compares elements in order, so the same reasons in a different order make
        // the messages unequal.
        if (reasons != other.reasons) return false
        if (source != other.source) return false
        if (billing_subscription_id != other.billing_subscription_id) return false
        if (order_line_id != other.order_line_id) return false
        if (order_id != other.order_id) return false
        if (entitlement_id != other.entitlement_id) return false
        if (container_ids != other.container_ids) return false
        if (sale_channel != other.sale_channel) return false
        if (channel_order_line_id != other.channel_order_line_id) return false
        if (channel_order_id != other.channel_order_id) return false
        if (unsubscribe_offer_discount_data != other.unsubscribe_offer_discount_data) return false
        if (unsubscribe_offer_giveaway_data != other.unsubscribe_offer_giveaway_data) return false
        if (unsubscribe_offer_exchange_data != other.unsubscribe_offer_exchange_data) return false
        if (product_mode != other.product_mode) return false
        if (partial_refund_discount_data != other.partial_refund_discount_data) return false
        if (resubscribe_discount_data != other.resubscribe_discount_data) return false
        return true
    }

    // Combines the fields with the multiplier 37 in declaration order and caches the total in the
    // inherited hashCode field; reuse is sound because every field is immutable.
    override fun hashCode(): Int {
        // The cached value starts at 0, which also means "not yet computed"; a message whose hash
        // really is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 + fieldHash, and an absent field adds 0. For example, a
            // running value of 1 followed by a field hashing to 5 gives 42, and a following null
            // gives 1554. Int overflow simply wraps around.
            result = result * 37 + (event_timestamp?.hashCode() ?: 0)
            result = result * 37 + (uuid?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (action_type?.hashCode() ?: 0)
            // this.result is required because the local variable named result shadows the property
            // of the same name inside this method.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            // Repeated fields are never null, so their list hash is used directly; an empty list
            // still adds its own hash.
            result = result * 37 + reasons.hashCode()
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (billing_subscription_id?.hashCode() ?: 0)
            result = result * 37 + (order_line_id?.hashCode() ?: 0)
            result = result * 37 + (order_id?.hashCode() ?: 0)
            result = result * 37 + (entitlement_id?.hashCode() ?: 0)
            result = result * 37 + container_ids.hashCode()
            result = result * 37 + (sale_channel?.hashCode() ?: 0)
            result = result * 37 + (channel_order_line_id?.hashCode() ?: 0)
            result = result * 37 + (channel_order_id?.hashCode() ?: 0)
            result = result * 37 + (unsubscribe_offer_discount_data?.hashCode() ?: 0)
            result = result * 37 + (unsubscribe_offer_giveaway_data?.hashCode() ?: 0)
            result = result * 37 + (unsubscribe_offer_exchange_data?.hashCode() ?: 0)
            result = result * 37 + (product_mode?.hashCode() ?: 0)
            result = result * 37 + (partial_refund_discount_data?.hashCode() ?: 0)
            result = result * 37 + (resubscribe_discount_data?.hashCode() ?: 0)
            // Stores the value so later calls return it without recomputing.
            hashCode = result
        }
        return result
    }

    // Prints only fields that are set, skipping nulls and empty lists. For example, with only
    // event_timestamp 5 and uuid "a" set, the output is
    // AccountBillingSubscriptionChange{event_timestamp=5, uuid=a}; with nothing set it is
    // AccountBillingSubscriptionChange{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
        // String fields pass through sanitize, which escapes characters inside a value before the
        // parts are joined with ", ".
        if (uuid != null) result += """uuid=${sanitize(uuid)}"""
        if (brand != null) result += """brand=$brand"""
        if (action_type != null) result += """action_type=$action_type"""
        // this.result again, since the local list named result shadows the property here too.
        if (this.result != null) result += """result=${sanitize(this.result)}"""
        // Repeated fields are tested with isNotEmpty rather than against null, since they are
        // never null.
        if (reasons.isNotEmpty()) result += """reasons=$reasons"""
        if (source != null) result += """source=${sanitize(source)}"""
        if (billing_subscription_id != null) result += """billing_subscription_id=${sanitize(billing_subscription_id)}"""
        if (order_line_id != null) result += """order_line_id=${sanitize(order_line_id)}"""
        if (order_id != null) result += """order_id=${sanitize(order_id)}"""
        if (entitlement_id != null) result += """entitlement_id=${sanitize(entitlement_id)}"""
        // The whole container_ids list is sanitized and printed as one value.
        if (container_ids.isNotEmpty()) result += """container_ids=${sanitize(container_ids)}"""
        if (sale_channel != null) result += """sale_channel=${sanitize(sale_channel)}"""
        if (channel_order_line_id != null) result += """channel_order_line_id=${sanitize(channel_order_line_id)}"""
        if (channel_order_id != null) result += """channel_order_id=${sanitize(channel_order_id)}"""
        // Nested messages and enums print through their own toString, without sanitize.
        if (unsubscribe_offer_discount_data != null) result += """unsubscribe_offer_discount_data=$unsubscribe_offer_discount_data"""
        if (unsubscribe_offer_giveaway_data != null) result += """unsubscribe_offer_giveaway_data=$unsubscribe_offer_giveaway_data"""
        if (unsubscribe_offer_exchange_data != null) result += """unsubscribe_offer_exchange_data=$unsubscribe_offer_exchange_data"""
        if (product_mode != null) result += """product_mode=${sanitize(product_mode)}"""
        if (partial_refund_discount_data != null) result += """partial_refund_discount_data=$partial_refund_discount_data"""
        if (resubscribe_discount_data != null) result += """resubscribe_discount_data=$resubscribe_discount_data"""
        // Unknown fields are never included in the printed form.
        return result.joinToString(prefix = "AccountBillingSubscriptionChange{", separator = ", ", postfix = "}")
    }

    // Returns a new message with the given fields replaced and the rest taken from this one.
    // Because it goes through the primary constructor, list arguments are frozen and checked for
    // null elements exactly as in direct construction. unknownFields is carried over unless a
    // replacement is passed.
    fun copy(
        event_timestamp: Long? = this.event_timestamp,
        uuid: String? = this.uuid,
        brand: Brand? = this.brand,
        action_type: SubscriptionActionType? = this.action_type,
        result: String? = this.result,
        reasons: List<FeedbackReason> = this.reasons,
        source: String? = this.source,
        billing_subscription_id: String? = this.billing_subscription_id,
        order_line_id: String? = this.order_line_id,
        order_id: String? = this.order_id,
        entitlement_id: String? = this.entitlement_id,
        container_ids: List<String> = this.container_ids,
        sale_channel: String? = this.sale_channel,
        channel_order_line_id: String? = this.channel_order_line_id,
        channel_order_id: String? = this.channel_order_id,
        unsubscribe_offer_discount_data: UnsubscribeOfferDiscount? = this.unsubscribe_offer_discount_data,
        unsubscribe_offer_giveaway_data: UnsubscribeOfferGiveaway? = this.unsubscribe_offer_giveaway_data,
        unsubscribe_offer_exchange_data: UnsubcribeOfferExchange? = this.unsubscribe_offer_exchange_data,
        product_mode: String? = this.product_mode,
        partial_refund_discount_data: PartialRefund? = this.partial_refund_discount_data,
        resubscribe_discount_data: Resubscribe? = this.resubscribe_discount_data,
        unknownFields: ByteString = this.unknownFields
    ): AccountBillingSubscriptionChange = AccountBillingSubscriptionChange(
        event_timestamp,
        uuid,
        brand,
        action_type,
        result,
        reasons,
        source,
        billing_subscription_id,
        order_line_id,
        order_id,
        entitlement_id,
        container_ids,
        sale_channel,
        channel_order_line_id,
        channel_order_id,
        unsubscribe_offer_discount_data,
        unsubscribe_offer_giveaway_data,
        unsubscribe_offer_exchange_data,
        product_mode,
        partial_refund_discount_data,
        resubscribe_discount_data,
        unknownFields)

    // Mutable staging area for a message. Fields can be set directly or through the chaining
    // setters, and nothing beyond the list setters' null check is validated until build runs the
    // primary constructor.
    class Builder : Message.Builder<AccountBillingSubscriptionChange, Builder>() {
        @JvmField
        var event_timestamp: Long? = null

        @JvmField
        var uuid: String? = null

        @JvmField
        var brand: Brand? = null

        @JvmField
        var action_type: SubscriptionActionType? = null

        @JvmField
        var result: String? = null

        // Defaults to an empty list rather than null, matching the non-null repeated property on
        // the message.
        @JvmField
        var reasons: List<FeedbackReason> = emptyList()

        @JvmField
        var source: String? = null

        @JvmField
        var billing_subscription_id: String? = null

        @JvmField
        var order_line_id: String? = null

        @JvmField
        var order_id: String? = null

        @JvmField
        var entitlement_id: String? = null

        @JvmField
        var container_ids: List<String> = emptyList()

        @JvmField
        var sale_channel: String? = null

        @JvmField
        var channel_order_line_id: String? = null

        @JvmField
        var channel_order_id: String? = null

        @JvmField
        var unsubscribe_offer_discount_data: UnsubscribeOfferDiscount? = null

        @JvmField
        var unsubscribe_offer_giveaway_data: UnsubscribeOfferGiveaway? = null

        @JvmField
        var unsubscribe_offer_exchange_data: UnsubcribeOfferExchange? = null

        @JvmField
        var product_mode: String? = null

        @JvmField
        var partial_refund_discount_data: PartialRefund? = null

        @JvmField
        var resubscribe_discount_data: Resubscribe? = null

        // Each setter assigns the field and returns this builder so calls can be chained; passing
        // null clears the field.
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

        fun action_type(action_type: SubscriptionActionType?): Builder {
            this.action_type = action_type
            return this
        }

        fun result(result: String?): Builder {
            this.result = result
            return this
        }

        fun reasons(reasons: List<FeedbackReason>): Builder {
            // Throws when the list has a null element, so the failure surfaces at the setter call
            // rather than at build. Assigning the field directly skips this check, which leaves
            // the constructor's copy to reject the null.
            checkElementsNotNull(reasons)
            this.reasons = reasons
            return this
        }

        fun source(source: String?): Builder {
            this.source = source
            return this
        }

        fun billing_subscription_id(billing_subscription_id: String?): Builder {
            this.billing_subscription_id = billing_subscription_id
            return this
        }

        fun order_line_id(order_line_id: String?): Builder {
            this.order_line_id = order_line_id
            return this
        }

        fun order_id(order_id: String?): Builder {
            this.order_id = order_id
            return this
        }

        fun entitlement_id(entitlement_id: String?): Builder {
            this.entitlement_id = entitlement_id
            return this
        }

        // Same null-element check as the reasons setter.
        fun container_ids(container_ids: List<String>): Builder {
            checkElementsNotNull(container_ids)
            this.container_ids = container_ids
            return this
        }

        fun sale_channel(sale_channel: String?): Builder {
            this.sale_channel = sale_channel
            return this
        }

        fun channel_order_line_id(channel_order_line_id: String?): Builder {
            this.channel_order_line_id = channel_order_line_id
            return this
        }

        fun channel_order_id(channel_order_id: String?): Builder {
            this.channel_order_id = channel_order_id
            return this
        }

        fun unsubscribe_offer_discount_data(unsubscribe_offer_discount_data: UnsubscribeOfferDiscount?): Builder {
            this.unsubscribe_offer_discount_data = unsubscribe_offer_discount_data
            return this
        }

        fun unsubscribe_offer_giveaway_data(unsubscribe_offer_giveaway_data: UnsubscribeOfferGiveaway?): Builder {
            this.unsubscribe_offer_giveaway_data = unsubscribe_offer_giveaway_data
            return this
        }

        fun unsubscribe_offer_exchange_data(unsubscribe_offer_exchange_data: UnsubcribeOfferExchange?): Builder {
            this.unsubscribe_offer_exchange_data = unsubscribe_offer_exchange_data
            return this
        }

        fun product_mode(product_mode: String?): Builder {
            this.product_mode = product_mode
            return this
        }

        fun partial_refund_discount_data(partial_refund_discount_data: PartialRefund?): Builder {
            this.partial_refund_discount_data = partial_refund_discount_data
            return this
        }

        fun resubscribe_discount_data(resubscribe_discount_data: Resubscribe?): Builder {
            this.resubscribe_discount_data = resubscribe_discount_data
            return this
        }

        // Creates the immutable message from the current builder state. buildUnknownFields returns
        // the bytes gathered through addUnknownFields, or empty when none were added. The builder
        // keeps its values, so it can be changed and built again.
        override fun build(): AccountBillingSubscriptionChange = AccountBillingSubscriptionChange(
            event_timestamp = event_timestamp,
            uuid = uuid,
            brand = brand,
            action_type = action_type,
            result = result,
            reasons = reasons,
            source = source,
            billing_subscription_id = billing_subscription_id,
            order_line_id = order_line_id,
            order_id = order_id,
            entitlement_id = entitlement_id,
            container_ids = container_ids,
            sale_channel = sale_channel,
            channel_order_line_id = channel_order_line_id,
            channel_order_id = channel_order_id,
            unsubscribe_offer_discount_data = unsubscribe_offer_discount_data,
            unsubscribe_offer_giveaway_data = unsubscribe_offer_giveaway_data,
            unsubscribe_offer_exchange_data = unsubscribe_offer_exchange_data,
            product_mode = product_mode,
            partial_refund_discount_data = partial_refund_discount_data,
            resubscribe_discount_data = resubscribe_discount_data,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the adapter and the serialization id, both shared by all instances.
    companion object {
        /**
         * The adapter passed to Message by the class header. LENGTH_DELIMITED is the wire type
         * used when this message is embedded in another. The type URL names the message when it is
         * packed into an Any. PROTO_2 keeps explicit presence, so an absent field (null) and a
         * field set to a default value stay distinct.
         */
        @JvmField
        val ADAPTER : ProtoAdapter<AccountBillingSubscriptionChange> = object : ProtoAdapter<AccountBillingSubscriptionChange>(
            FieldEncoding.LENGTH_DELIMITED, 
            AccountBillingSubscriptionChange::class,
            "type.googleapis.com/com.avast.analytics.payload.account.AccountBillingSubscriptionChange",
            Syntax.PROTO_2
        ) {
            // Must agree byte for byte with encode, because a mismatch corrupts the length prefix
            // written when this message is nested in another. Absent optional fields add 0, and
            // each set field adds its tag key plus its encoded value.
            override fun encodedSize(value: AccountBillingSubscriptionChange): Int {
                // Starts from the stored unknown bytes, since encode writes them back verbatim.
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.event_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid)
                size += Brand.ADAPTER.encodedSizeWithTag(3, value.brand)
                size += SubscriptionActionType.ADAPTER.encodedSizeWithTag(4, value.action_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.result)
                // asRepeated sizes each element as a separate tag-6 entry. Two reasons mean two
                // keys, two length prefixes and two bodies, and an empty list adds 0.
                size += FeedbackReason.ADAPTER.asRepeated().encodedSizeWithTag(6, value.reasons)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.source)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.billing_subscription_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.order_line_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.order_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.entitlement_id)
                // Each container id is sized as its own tag-12 entry: key, length and UTF-8 bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.container_ids)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.sale_channel)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.channel_order_line_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.channel_order_id)
                size += UnsubscribeOfferDiscount.ADAPTER.encodedSizeWithTag(16, value.unsubscribe_offer_discount_data)
                size += UnsubscribeOfferGiveaway.ADAPTER.encodedSizeWithTag(17, value.unsubscribe_offer_giveaway_data)
                size += UnsubcribeOfferExchange.ADAPTER.encodedSizeWithTag(18, value.unsubscribe_offer_exchange_data)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.product_mode)
                // A nested message field sizes as its key, a length prefix, and the nested
                // message's own encodedSize.
                size += PartialRefund.ADAPTER.encodedSizeWithTag(20,value.partial_refund_discount_data)
                size += Resubscribe.ADAPTER.encodedSizeWithTag(21,value.resubscribe_discount_data)
                return size
            }

            // Writes fields in ascending tag order, skipping nulls and empty lists, and then
            // appends the unknown bytes. A decoded message whose unknown tags sat between known
            // ones is therefore re-encoded with those tags moved to the end.
            override fun encode(writer: ProtoWriter, value: AccountBillingSubscriptionChange) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.event_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
                Brand.ADAPTER.encodeWithTag(writer, 3, value.brand)
                SubscriptionActionType.ADAPTER.encodeWithTag(writer, 4, value.action_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.result)
                // Each reason is written as its own tag-6 entry in list order, so decode rebuilds
                // the list in the same order.
                FeedbackReason.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.reasons)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.billing_subscription_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_line_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.order_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.entitlement_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.container_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.sale_channel)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.channel_order_line_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.channel_order_id)
                UnsubscribeOfferDiscount.ADAPTER.encodeWithTag(writer, 16, value.unsubscribe_offer_discount_data)
                UnsubscribeOfferGiveaway.ADAPTER.encodeWithTag(writer, 17, value.unsubscribe_offer_giveaway_data)
                UnsubcribeOfferExchange.ADAPTER.encodeWithTag(writer, 18, value.unsubscribe_offer_exchange_data)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.product_mode)
                PartialRefund.ADAPTER.encodeWithTag(writer, 20, value.partial_refund_discount_data)
                Resubscribe.ADAPTER.encodeWithTag(writer, 21, value.resubscribe_discount_data)
                // Written last and without parsing, so tags this class does not know pass through
                // unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tag by tag into local variables and constructs the message once at the end; a
            // tag that never appears leaves its local null or empty.
            override fun decode(reader: ProtoReader): AccountBillingSubscriptionChange {
                var event_timestamp: Long? = null
                var uuid: String? = null
                var brand: Brand? = null
                var action_type: SubscriptionActionType? = null
                var result: String? = null
                // Mutable lists collect repeated entries as they arrive; the constructor freezes
                // them afterwards.
                val reasons = mutableListOf<FeedbackReason>()
                var source: String? = null
                var billing_subscription_id: String? = null
                var order_line_id: String? = null
                var order_id: String? = null
                var entitlement_id: String? = null
                val container_ids = mutableListOf<String>()
                var sale_channel: String? = null
                var channel_order_line_id: String? = null
                var channel_order_id: String? = null
                var unsubscribe_offer_discount_data: UnsubscribeOfferDiscount? = null
                var unsubscribe_offer_giveaway_data: UnsubscribeOfferGiveaway? = null
                var unsubscribe_offer_exchange_data: UnsubcribeOfferExchange? = null
                var product_mode: String? = null
                var partial_refund_discount_data: PartialRefund? = null
                var resubscribe_discount_data: Resubscribe? = null
                // forEachTag loops to the end of the current message and returns the bytes of
                // every tag passed to readUnknownField or addUnknownField; those bytes become
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For a singular field that appears more than once, each read overwrites
                        // the local, so the last value read is kept.
                        1 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
                        2 -> uuid = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching constant throws; catching it lets
                        // decoding continue and leaves brand unchanged.
                        3 -> try {
                            brand = Brand.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is saved as a varint under the same tag, so encoding
                            // the message again reproduces it instead of dropping it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> try {
                            action_type = SubscriptionActionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> result = ProtoAdapter.STRING.decode(reader)
                        // Every tag-6 occurrence appends one element, so the list follows the
                        // order in which the entries appear in the bytes.
                        6 -> reasons.add(FeedbackReason.ADAPTER.decode(reader))
                        7 -> source = ProtoAdapter.STRING.decode(reader)
                        8 -> billing_subscription_id = ProtoAdapter.STRING.decode(reader)
                        9 -> order_line_id = ProtoAdapter.STRING.decode(reader)
                        10 -> order_id = ProtoAdapter.STRING.decode(reader)
                        11 -> entitlement_id = ProtoAdapter.STRING.decode(reader)
                        // Same accumulation for tag 12: each occurrence adds one container id.
                        12 -> container_ids.add(ProtoAdapter.STRING.decode(reader))
                        13 -> sale_channel = ProtoAdapter.STRING.decode(reader)
                        14 -> channel_order_line_id = ProtoAdapter.STRING.decode(reader)
                        15 -> channel_order_id = ProtoAdapter.STRING.decode(reader)
                        // Nested messages are decoded by their own adapters from the
                        // length-delimited bytes under this tag.
                        16 -> unsubscribe_offer_discount_data = UnsubscribeOfferDiscount.ADAPTER.decode(reader)
                        17 -> unsubscribe_offer_giveaway_data = UnsubscribeOfferGiveaway.ADAPTER.decode(reader)
                        18 -> unsubscribe_offer_exchange_data = UnsubcribeOfferExchange.ADAPTER.decode(reader)
                        19 -> product_mode = ProtoAdapter.STRING.decode(reader)
                        20 -> partial_refund_discount_data = PartialRefund.ADAPTER.decode(reader)
                        21 -> resubscribe_discount_data = Resubscribe.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Decoded values go through the primary constructor like every other path, so the
                // repeated lists are frozen and checked here as well.
                return AccountBillingSubscriptionChange(
                    event_timestamp = event_timestamp,
                    uuid = uuid,
                    brand = brand,
                    action_type = action_type,
                    result = result,
                    reasons = reasons,
                    source = source,
                    billing_subscription_id = billing_subscription_id,
                    order_line_id = order_line_id,
                    order_id = order_id,
                    entitlement_id = entitlement_id,
                    container_ids = container_ids,
                    sale_channel = sale_channel,
                    channel_order_line_id = channel_order_line_id,
                    channel_order_id = channel_order_id,
                    unsubscribe_offer_discount_data = unsubscribe_offer_discount_data,
                    unsubscribe_offer_giveaway_data = unsubscribe_offer_giveaway_data,
                    unsubscribe_offer_exchange_data = unsubscribe_offer_exchange_data,
                    product_mode = product_mode,
                    partial_refund_discount_data = partial_refund_discount_data,
                    resubscribe_discount_data = resubscribe_discount_data,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which the reasons list and each nested message are replaced by
            // their own redacted forms, and the unknown bytes are dropped. Nested fields that are
            // null stay null through ?.let. Scalar strings, enums and container_ids are copied
            // unchanged, since none of their annotations marks them as redacted.
            override fun redact(value: AccountBillingSubscriptionChange): AccountBillingSubscriptionChange = value.copy(
                reasons = value.reasons.redactElements(FeedbackReason.ADAPTER), 
                unsubscribe_offer_discount_data = value.unsubscribe_offer_discount_data?.let(UnsubscribeOfferDiscount.ADAPTER::redact),
                unsubscribe_offer_giveaway_data = value.unsubscribe_offer_giveaway_data?.let(UnsubscribeOfferGiveaway.ADAPTER::redact),
                unsubscribe_offer_exchange_data = value.unsubscribe_offer_exchange_data?.let(UnsubcribeOfferExchange.ADAPTER::redact), 
                partial_refund_discount_data =   value.partial_refund_discount_data?.let(PartialRefund.ADAPTER::redact),
                resubscribe_discount_data = value.resubscribe_discount_data?.let(Resubscribe.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
