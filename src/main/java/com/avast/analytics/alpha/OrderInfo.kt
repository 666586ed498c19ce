/*
 * Defines an immutable proto2 message of order data, with its mutable Builder and its
 * ProtoAdapter, on the Wire runtime. Values come in through the constructor, copy, Builder.build
 * or ADAPTER.decode, and every one of these paths ends in the primary constructor, where the three
 * repeated fields are stored through immutableCopyOf. ADAPTER.encode writes the fields in tag
 * order and then any preserved unknown bytes, and encodedSize must add up the same pieces so that
 * length prefixes match. newBuilder and build carry unknownFields across, so a decode, edit and
 * encode round trip keeps tags that this class does not know.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A nullable field that is null counts as absent: it is neither encoded nor printed. The list
 * fields default to empty and are declared in the class body, so the constructor takes them as
 * plain parameters. The tag numbers in these annotations are written again by hand in each ADAPTER
 * method, so renumbering a field means changing it in both places.
 */
class OrderInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.alpha.Owner#ADAPTER"
    )
    @JvmField
    val owner: Owner? = null,
    order_lines: List<OrderLine> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val business_date: Long? = null,
    billing_subscriptions: List<BillingSubscription> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.alpha.SaleChannel#ADAPTER"
    )
    @JvmField
    val sale_channel: SaleChannel? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val channel_order_id: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val test_flag: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.alpha.Payment#ADAPTER"
    )
    @JvmField
    val payment: Payment? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val notification_link: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val currency: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val price_total: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tax_total: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val discount_total: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.alpha.OrderStatus#ADAPTER"
    )
    @JvmField
    val order_status: OrderStatus? = null,
    extended_attributes: List<ExtendedAttribute> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OrderInfo, OrderInfo.Builder>(ADAPTER, unknownFields) {
    // Tag 3 is repeated, and decode appends one OrderLine for each occurrence on the wire. The
    // constructor argument is stored through immutableCopyOf, not assigned as it is; decode hands
    // in a mutable list that it built itself.
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.alpha.OrderLine#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val order_lines: List<OrderLine> = immutableCopyOf("order_lines", order_lines)

    // Tag 5 is repeated and is stored the same way as order_lines, through immutableCopyOf.
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.alpha.BillingSubscription#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val billing_subscriptions: List<BillingSubscription> =
            immutableCopyOf("billing_subscriptions", billing_subscriptions)

    // Tag 16 is the last tag in this message, and it is repeated like tags 3 and 5.
    @field:WireField(
        tag = 16,
        adapter = "com.avast.hera.ExtendedAttribute#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val extended_attributes: List<ExtendedAttribute> =
            immutableCopyOf("extended_attributes", extended_attributes)

    // Copies every field into a new Builder, and the list fields go over as the already wrapped
    // lists. The unknown bytes are passed to addUnknownFields so that build can give them back
    // through buildUnknownFields; without that call, a message rebuilt from this Builder would
    // lose the fields that this class does not know.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.order_id = order_id
        builder.owner = owner
        builder.order_lines = order_lines
        builder.business_date = business_date
        builder.billing_subscriptions = billing_subscriptions
        builder.sale_channel = sale_channel
        builder.channel_order_id = channel_order_id
        builder.test_flag = test_flag
        builder.payment = payment
        builder.notification_link = notification_link
        builder.currency = currency
        builder.price_total = price_total
        builder.tax_total = tax_total
        builder.discount_total = discount_total
        builder.order_status = order_status
        builder.extended_attributes = extended_attributes
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, so two messages with equal known fields but different
    // preserved unknown bytes are unequal. Lists are compared element by element in order, so the
    // same order lines in a different order also make the messages unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderInfo) return false
        return unknownFields == other.unknownFields &&
                order_id == other.order_id &&
                owner == other.owner &&
                order_lines == other.order_lines &&
                business_date == other.business_date &&
                billing_subscriptions == other.billing_subscriptions &&
                sale_channel == other.sale_channel &&
                channel_order_id == other.channel_order_id &&
                test_flag == other.test_flag &&
                payment == other.payment &&
                notification_link == other.notification_link &&
                currency == other.currency &&
                price_total == other.price_total &&
                tax_total == other.tax_total &&
                discount_total == other.discount_total &&
                order_status == other.order_status &&
                extended_attributes == other.extended_attributes
    }

    // At each step the running value is multiplied by 37 and the next field's hash is added. A
    // null field adds 0, through Kotlin's nullable hashCode, while an empty list adds 1. For
    // example, a running value of 2 becomes 74 after a null owner, and 74*37+1 = 2739 after an
    // empty order_lines. Overflow simply wraps in Int.
    override fun hashCode(): Int {
        var result = hashCode
        // The hashCode field of the base class holds 0 until the first computation. A message
        // whose hash truly comes out as 0 is therefore recomputed on every call, with the same
        // result.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + order_id.hashCode()
            result = result * 37 + owner.hashCode()
            result = result * 37 + order_lines.hashCode()
            result = result * 37 + business_date.hashCode()
            result = result * 37 + billing_subscriptions.hashCode()
            result = result * 37 + sale_channel.hashCode()
            result = result * 37 + channel_order_id.hashCode()
            result = result * 37 + test_flag.hashCode()
            result = result * 37 + payment.hashCode()
            result = result * 37 + notification_link.hashCode()
            result = result * 37 + currency.hashCode()
            result = result * 37 + price_total.hashCode()
            result = result * 37 + tax_total.hashCode()
            result = result * 37 + discount_total.hashCode()
            result = result * 37 + order_status.hashCode()
            result = result * 37 + extended_attributes.hashCode()
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, skipping nulls and empty lists. A message with only
    // business_date 5 and test_flag true prints as OrderInfo{business_date=5, test_flag=true}, and
    // an empty message prints as OrderInfo{}. String fields go through sanitize first, nested
    // values print through their own toString, and unknownFields are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (order_id != null) result += """order_id=${sanitize(order_id)}"""
        if (owner != null) result += """owner=$owner"""
        if (order_lines.isNotEmpty()) result += """order_lines=$order_lines"""
        if (business_date != null) result += """business_date=$business_date"""
        if (billing_subscriptions.isNotEmpty()) result += """billing_subscriptions=$billing_subscriptions"""
        if (sale_channel != null) result += """sale_channel=$sale_channel"""
        if (channel_order_id != null) result += """channel_order_id=${sanitize(channel_order_id)}"""
        if (test_flag != null) result += """test_flag=$test_flag"""
        if (payment != null) result += """payment=$payment"""
        if (notification_link != null) result += """notification_link=${sanitize(notification_link)}"""
        if (currency != null) result += """currency=${sanitize(currency)}"""
        if (price_total != null) result += """price_total=${sanitize(price_total)}"""
        if (tax_total != null) result += """tax_total=${sanitize(tax_total)}"""
        if (discount_total != null) result += """discount_total=${sanitize(discount_total)}"""
        if (order_status != null) result += """order_status=$order_status"""
        if (extended_attributes.isNotEmpty()) result += """extended_attributes=$extended_attributes"""
        return result.joinToString(prefix = "OrderInfo{", separator = ", ", postfix = "}")
    }

    // Builds a new message through the primary constructor with the named arguments replaced, so
    // any replaced list goes through immutableCopyOf again. unknownFields is kept unless it is
    // passed explicitly; ADAPTER.redact passes it to clear it.
    fun copy(
        order_id: String? = this.order_id,
        owner: Owner? = this.owner,
        order_lines: List<OrderLine> = this.order_lines,
        business_date: Long? = this.business_date,
        billing_subscriptions: List<BillingSubscription> = this.billing_subscriptions,
        sale_channel: SaleChannel? = this.sale_channel,
        channel_order_id: String? = this.channel_order_id,
        test_flag: Boolean? = this.test_flag,
        payment: Payment? = this.payment,
        notification_link: String? = this.notification_link,
        currency: String? = this.currency,
        price_total: String? = this.price_total,
        tax_total: String? = this.tax_total,
        discount_total: String? = this.discount_total,
        order_status: OrderStatus? = this.order_status,
        extended_attributes: List<ExtendedAttribute> = this.extended_attributes,
        unknownFields: ByteString = this.unknownFields
    ): OrderInfo = OrderInfo(order_id, owner, order_lines, business_date, billing_subscriptions, sale_channel,
            channel_order_id, test_flag, payment, notification_link, currency, price_total, tax_total, discount_total,
            order_status, extended_attributes, unknownFields)

    // Mutable counterpart of the message for building it field by field. Every fluent setter
    // returns the same Builder so calls can be chained, and the scalar setters accept null to
    // clear a field.
    class Builder : Message.Builder<OrderInfo, Builder>() {
        @JvmField
        var order_id: String? = null

        @JvmField
        var owner: Owner? = null

        // The list fields start empty, matching the message defaults. The setters only ever
        // replace a list as a whole and never append to it.
        @JvmField
        var order_lines: List<OrderLine> = emptyList()

        @JvmField
        var business_date: Long? = null

        @JvmField
        var billing_subscriptions: List<BillingSubscription> = emptyList()

        @JvmField
        var sale_channel: SaleChannel? = null

        @JvmField
        var channel_order_id: String? = null

        @JvmField
        var test_flag: Boolean? = null

        @JvmField
        var payment: Payment? = null

        @JvmField
        var notification_link: String? = null

        @JvmField
        var currency: String? = null

        @JvmField
        var price_total: String? = null

        @JvmField
        var tax_total: String? = null

        @JvmField
        var discount_total: String? = null

        @JvmField
        var order_status: OrderStatus? = null

        @JvmField
        var extended_attributes: List<ExtendedAttribute> = emptyList()

        fun order_id(order_id: String?): Builder {
            this.order_id = order_id
            return this
        }

        fun owner(owner: Owner?): Builder {
            this.owner = owner
            return this
        }

        // Rejects a list that holds a null element, through checkElementsNotNull, so the bad
        // element is reported where it is set. The list is then kept by reference until build.
        fun order_lines(order_lines: List<OrderLine>): Builder {
            checkElementsNotNull(order_lines)
            this.order_lines = order_lines
            return this
        }

        fun business_date(business_date: Long?): Builder {
            this.business_date = business_date
            return this
        }

        // Performs the same null-element check as order_lines before storing the list.
        fun billing_subscriptions(billing_subscriptions: List<BillingSubscription>): Builder {
            checkElementsNotNull(billing_subscriptions)
            this.billing_subscriptions = billing_subscriptions
            return this
        }

        fun sale_channel(sale_channel: SaleChannel?): Builder {
            this.sale_channel = sale_channel
            return this
        }

        fun channel_order_id(channel_order_id: String?): Builder {
            this.channel_order_id = channel_order_id
            return this
        }

        fun test_flag(test_flag: Boolean?): Builder {
            this.test_flag = test_flag
            return this
        }

        fun payment(payment: Payment?): Builder {
            this.payment = payment
            return this
        }

        fun notification_link(notification_link: String?): Builder {
            this.notification_link = notification_link
            return this
        }

        fun currency(currency: String?): Builder {
            this.currency = currency
            return this
        }

        fun price_total(price_total: String?): Builder {
            this.price_total = price_total
            return this
        }

        fun tax_total(tax_total: String?): Builder {
            this.tax_total = tax_total
            return this
        }

        fun discount_total(discount_total: String?): Builder {
            this.discount_total = discount_total
            return this
        }

        fun order_status(order_status: OrderStatus?): Builder {
            this.order_status = order_status
            return this
        }

        fun extended_attributes(extended_attributes: List<ExtendedAttribute>):
                Builder {
            // Performs the same null-element check as the other two list setters.
            checkElementsNotNull(extended_attributes)
            this.extended_attributes = extended_attributes
            return this
        }

        // Creates the message from the current field values, with buildUnknownFields supplying any
        // bytes added through addUnknownFields. None of the annotations marks a field required, so
        // no presence check happens here.
        override fun build(): OrderInfo = OrderInfo(
            order_id = order_id,
            owner = owner,
            order_lines = order_lines,
            business_date = business_date,
            billing_subscriptions = billing_subscriptions,
            sale_channel = sale_channel,
            channel_order_id = channel_order_id,
            test_flag = test_flag,
            payment = payment,
            notification_link = notification_link,
            currency = currency,
            price_total = price_total,
            tax_total = tax_total,
            discount_total = discount_total,
            order_status = order_status,
            extended_attributes = extended_attributes,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Single codec instance, which is also handed to Message's constructor. LENGTH_DELIMITED
         * is how an OrderInfo is framed when it is nested in another message, the type URL
         * identifies it when it is packed as an Any value, and PROTO_2 sets the syntax rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OrderInfo> = object : ProtoAdapter<OrderInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            OrderInfo::class,
            "type.googleapis.com/com.avast.analytics.alpha.OrderInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Adds the preserved unknown bytes to the tagged size of each field. A null field or
            // an empty list adds 0, so an empty message has size 0. It must count exactly the
            // fields that encode writes, because this number is used for the length prefix when
            // the message is nested.
            override fun encodedSize(value: OrderInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                size += Owner.ADAPTER.encodedSizeWithTag(2, value.owner)
                // In the asRepeated form, each list element is sized with its own tag, one entry
                // per element, which matches how encode writes the list.
                size += OrderLine.ADAPTER.asRepeated().encodedSizeWithTag(3, value.order_lines)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.business_date)
                size += BillingSubscription.ADAPTER.asRepeated().encodedSizeWithTag(5,
                    value.billing_subscriptions)
                size += SaleChannel.ADAPTER.encodedSizeWithTag(6, value.sale_channel)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.channel_order_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.test_flag)
                size += Payment.ADAPTER.encodedSizeWithTag(9, value.payment)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.notification_link)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.currency)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.price_total)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.tax_total)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.discount_total)
                size += OrderStatus.ADAPTER.encodedSizeWithTag(15, value.order_status)
                size += ExtendedAttribute.ADAPTER.asRepeated().encodedSizeWithTag(16,
                    value.extended_attributes)
                return size
            }

            // Writes the fields in ascending tag order and appends unknownFields last, so bytes
            // kept from decode come out after the known fields rather than in their original
            // position. Null fields and empty lists produce no output.
            override fun encode(writer: ProtoWriter, value: OrderInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                Owner.ADAPTER.encodeWithTag(writer, 2, value.owner)
                OrderLine.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.order_lines)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.business_date)
                BillingSubscription.ADAPTER.asRepeated().encodeWithTag(writer, 5,
                    value.billing_subscriptions)
                SaleChannel.ADAPTER.encodeWithTag(writer, 6, value.sale_channel)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.channel_order_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.test_flag)
                Payment.ADAPTER.encodeWithTag(writer, 9, value.payment)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.notification_link)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.currency)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.price_total)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.tax_total)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.discount_total)
                OrderStatus.ADAPTER.encodeWithTag(writer, 15, value.order_status)
                ExtendedAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 16,
                    value.extended_attributes)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tag by tag until the message ends, and forEachTag returns the bytes of every
            // tag passed to readUnknownField or addUnknownField as unknownFields. A scalar tag
            // seen twice keeps its last value, so order_id "a" followed by "b" gives "b". Repeated
            // tags 3, 5 and 16 instead append in wire order.
            override fun decode(reader: ProtoReader): OrderInfo {
                var order_id: String? = null
                var owner: Owner? = null
                // Repeated values collect into these local mutable lists, which are then handed to
                // the constructor to store.
                val order_lines = mutableListOf<OrderLine>()
                var business_date: Long? = null
                val billing_subscriptions = mutableListOf<BillingSubscription>()
                var sale_channel: SaleChannel? = null
                var channel_order_id: String? = null
                var test_flag: Boolean? = null
                var payment: Payment? = null
                var notification_link: String? = null
                var currency: String? = null
                var price_total: String? = null
                var tax_total: String? = null
                var discount_total: String? = null
                var order_status: OrderStatus? = null
                val extended_attributes = mutableListOf<ExtendedAttribute>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> order_id = ProtoAdapter.STRING.decode(reader)
                        2 -> owner = Owner.ADAPTER.decode(reader)
                        3 -> order_lines.add(OrderLine.ADAPTER.decode(reader))
                        4 -> business_date = ProtoAdapter.INT64.decode(reader)
                        5 -> billing_subscriptions.add(BillingSubscription.ADAPTER.decode(reader))
                        6 -> sale_channel = SaleChannel.ADAPTER.decode(reader)
                        7 -> channel_order_id = ProtoAdapter.STRING.decode(reader)
                        8 -> test_flag = ProtoAdapter.BOOL.decode(reader)
                        9 -> payment = Payment.ADAPTER.decode(reader)
                        10 -> notification_link = ProtoAdapter.STRING.decode(reader)
                        11 -> currency = ProtoAdapter.STRING.decode(reader)
                        12 -> price_total = ProtoAdapter.STRING.decode(reader)
                        13 -> tax_total = ProtoAdapter.STRING.decode(reader)
                        14 -> discount_total = ProtoAdapter.STRING.decode(reader)
                        // OrderStatus.ADAPTER throws EnumConstantNotFoundException for a number it
                        // does not recognise. Storing that raw number as a varint unknown field
                        // keeps the message decodable and lets encode write the value back under
                        // tag 15. Meanwhile order_status stays null, or keeps a value decoded
                        // earlier.
                        15 -> try {
                            order_status = OrderStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        16 -> extended_attributes.add(ExtendedAttribute.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Tags that never appeared leave nulls and empty lists behind, so decoding zero
                // bytes yields a message equal to OrderInfo().
                return OrderInfo(
                    order_id = order_id,
                    owner = owner,
                    order_lines = order_lines,
                    business_date = business_date,
                    billing_subscriptions = billing_subscriptions,
                    sale_channel = sale_channel,
                    channel_order_id = channel_order_id,
                    test_flag = test_flag,
                    payment = payment,
                    notification_link = notification_link,
                    currency = currency,
                    price_total = price_total,
                    tax_total = tax_total,
                    discount_total = discount_total,
                    order_status = order_status,
                    extended_attributes = extended_attributes,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which owner, sale_channel and payment pass through their adapters'
            // redact, and the three lists are redacted element by element via redactElements.
            // unknownFields is emptied, because those bytes cannot be inspected. The string,
            // number, boolean and order_status fields are kept unchanged, since none of their
            // annotations marks them as redacted.
            override fun redact(value: OrderInfo): OrderInfo = value.copy(
                owner = value.owner?.let(Owner.ADAPTER::redact),
                order_lines = value.order_lines.redactElements(OrderLine.ADAPTER),
                billing_subscriptions =
                        value.billing_subscriptions.redactElements(BillingSubscription.ADAPTER),
                sale_channel = value.sale_channel?.let(SaleChannel.ADAPTER::redact),
                payment = value.payment?.let(Payment.ADAPTER::redact),
                extended_attributes = value.extended_attributes.redactElements(ExtendedAttribute.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Sets the Java serialization version id of this class to 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
