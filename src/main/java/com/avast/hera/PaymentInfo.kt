/*
 * Defines PaymentInfo, an immutable proto2 message that carries payment totals, tax, shipping,
 * discount, fee, installment, currency and card-expiry values, plus an optional nested
 * PaymentMethodInfo. Every field is nullable, and null means the field is absent on the wire. The
 * Builder accumulates values and build() creates the message, while newBuilder() and copy() go the
 * other way and derive new instances from an existing one. The companion ADAPTER turns instances
 * into protobuf bytes and back, keeping unrecognised tags in unknownFields so they survive a
 * decode and re-encode. Equality, hashing and toString all read the same nineteen fields plus
 * unknownFields.
 */
package com.avast.hera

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
 * Each constructor parameter is bound to a protobuf tag and a scalar adapter by its WireField
 * annotation, and the ADAPTER below repeats those tag numbers by hand. Renumbering a tag therefore
 * means changing the annotation, encodedSize, encode and decode together. Otherwise encoding and
 * decoding would stop agreeing. unknownFields holds the raw bytes of tags this class does not
 * recognise and is passed on to the Message base class together with ADAPTER.
 */
class PaymentInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val payment_method: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val price_total_amount: Double? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val subtotal_amount: Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val tax_total_amount: Double? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val shipping_amount: Double? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val shipping_tax_amount: Double? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val discount_total_amount: Double? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val discount_shipping_amount: Double? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val fee_nontax_amount: Double? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val fee_tax_amount: Double? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val exchange_rate_amount: Double? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val installment_flag: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val installment_quantity: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val installment_amount: Double? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val returned_amount: Double? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val currency: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val card_expiration_month: Int? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val card_expiration_year: Int? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.avast.hera.PaymentMethodInfo#ADAPTER"
    )
    @JvmField
    val payment_method_info: PaymentMethodInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PaymentInfo, PaymentInfo.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the preserved unknown bytes into a fresh Builder, so
    // newBuilder().build() gives a message equal to this one. Changing the builder afterwards does
    // not touch this instance, because the fields here are vals.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_method = payment_method
        builder.price_total_amount = price_total_amount
        builder.subtotal_amount = subtotal_amount
        builder.tax_total_amount = tax_total_amount
        builder.shipping_amount = shipping_amount
        builder.shipping_tax_amount = shipping_tax_amount
        builder.discount_total_amount = discount_total_amount
        builder.discount_shipping_amount = discount_shipping_amount
        builder.fee_nontax_amount = fee_nontax_amount
        builder.fee_tax_amount = fee_tax_amount
        builder.exchange_rate_amount = exchange_rate_amount
        builder.installment_flag = installment_flag
        builder.installment_quantity = installment_quantity
        builder.installment_amount = installment_amount
        builder.returned_amount = returned_amount
        builder.currency = currency
        builder.card_expiration_month = card_expiration_month
        builder.card_expiration_year = card_expiration_year
        builder.payment_method_info = payment_method_info
        // Without this step, round-tripping through the builder would silently drop any tags that
        // came from a newer schema. That would change both equals() and the encoded bytes.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when unknownFields and all nineteen declared fields match. So a
    // message decoded from bytes that carried an extra unrecognised tag is not equal to one built
    // with the same known values.
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PaymentInfo) {
            return false
        }
        // Compared first because a mismatch here rules out equality without visiting the typed
        // fields.
        if (unknownFields != other.unknownFields) {
            return false
        }
        if (payment_method != other.payment_method) {
            return false
        }
        if (price_total_amount != other.price_total_amount) {
            return false
        }
        if (subtotal_amount != other.subtotal_amount) {
            return false
        }
        if (tax_total_amount != other.tax_total_amount) {
            return false
        }
        if (shipping_amount != other.shipping_amount) {
            return false
        }
        if (shipping_tax_amount != other.shipping_tax_amount) {
            return false
        }
        if (discount_total_amount != other.discount_total_amount) {
            return false
        }
        if (discount_shipping_amount != other.discount_shipping_amount) {
            return false
        }
        if (fee_nontax_amount != other.fee_nontax_amount) {
            return false
        }
        if (fee_tax_amount != other.fee_tax_amount) {
            return false
        }
        if (exchange_rate_amount != other.exchange_rate_amount) {
            return false
        }
        if (installment_flag != other.installment_flag) {
            return false
        }
        if (installment_quantity != other.installment_quantity) {
            return false
        }
        if (installment_amount != other.installment_amount) {
            return false
        }
        if (returned_amount != other.returned_amount) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        if (card_expiration_month != other.card_expiration_month) {
            return false
        }
        if (card_expiration_year != other.card_expiration_year) {
            return false
        }
        // The nested message is compared with its own equals(), so nested PaymentMethodInfo values
        // are compared by content rather than by reference.
        if (payment_method_info != other.payment_method_info) {
            return false
        }
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means "not yet computed", so a
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, or 0 when the field is null. For example, a running
    // value of 2 followed by a field hash of 5 becomes 2 * 37 + 5 = 79. Because the fields are
    // immutable, caching is sound as long as the same fields that equals() reads are folded in
    // here.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (payment_method?.hashCode() ?: 0)
            result = result * 37 + (price_total_amount?.hashCode() ?: 0)
            result = result * 37 + (subtotal_amount?.hashCode() ?: 0)
            result = result * 37 + (tax_total_amount?.hashCode() ?: 0)
            result = result * 37 + (shipping_amount?.hashCode() ?: 0)
            result = result * 37 + (shipping_tax_amount?.hashCode() ?: 0)
            result = result * 37 + (discount_total_amount?.hashCode() ?: 0)
            result = result * 37 + (discount_shipping_amount?.hashCode() ?: 0)
            result = result * 37 + (fee_nontax_amount?.hashCode() ?: 0)
            result = result * 37 + (fee_tax_amount?.hashCode() ?: 0)
            result = result * 37 + (exchange_rate_amount?.hashCode() ?: 0)
            result = result * 37 + (installment_flag?.hashCode() ?: 0)
            result = result * 37 + (installment_quantity?.hashCode() ?: 0)
            result = result * 37 + (installment_amount?.hashCode() ?: 0)
            result = result * 37 + (returned_amount?.hashCode() ?: 0)
            result = result * 37 + (currency?.hashCode() ?: 0)
            result = result * 37 + (card_expiration_month?.hashCode() ?: 0)
            result = result * 37 + (card_expiration_year?.hashCode() ?: 0)
            result = result * 37 + (payment_method_info?.hashCode() ?: 0)
            // Storing the result means later calls skip the nineteen multiplications. Int overflow
            // during the fold simply wraps, which is fine for a hash.
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in tag order. For example, a message holding only
    // price_total_amount = 9.5 and currency "EUR" prints as PaymentInfo{price_total_amount=9.5,
    // currency=EUR}. unknownFields never appears in the output.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (payment_method != null) {
            // sanitize escapes characters such as commas and braces inside string values, so that
            // a field value cannot be mistaken for the separators of this listing.
            result += """payment_method=${sanitize(payment_method)}"""
        }
        if (price_total_amount != null) {
            result += """price_total_amount=$price_total_amount"""
        }
        if (subtotal_amount != null) {
            result += """subtotal_amount=$subtotal_amount"""
        }
        if (tax_total_amount != null) {
            result += """tax_total_amount=$tax_total_amount"""
        }
        if (shipping_amount != null) {
            result += """shipping_amount=$shipping_amount"""
        }
        if (shipping_tax_amount != null) {
            result += """shipping_tax_amount=$shipping_tax_amount"""
        }
        if (discount_total_amount != null) {
            result += """discount_total_amount=$discount_total_amount"""
        }
        if (discount_shipping_amount != null) {
            result += """discount_shipping_amount=$discount_shipping_amount"""
        }
        if (fee_nontax_amount != null) {
            result += """fee_nontax_amount=$fee_nontax_amount"""
        }
        if (fee_tax_amount != null) {
            result += """fee_tax_amount=$fee_tax_amount"""
        }
        if (exchange_rate_amount != null) {
            result += """exchange_rate_amount=$exchange_rate_amount"""
        }
        if (installment_flag != null) {
            result += """installment_flag=$installment_flag"""
        }
        if (installment_quantity != null) {
            result += """installment_quantity=$installment_quantity"""
        }
        if (installment_amount != null) {
            result += """installment_amount=$installment_amount"""
        }
        if (returned_amount != null) {
            result += """returned_amount=$returned_amount"""
        }
        if (currency != null) {
            result += """currency=${sanitize(currency)}"""
        }
        if (card_expiration_month != null) {
            result += """card_expiration_month=$card_expiration_month"""
        }
        if (card_expiration_year != null) {
            result += """card_expiration_year=$card_expiration_year"""
        }
        if (payment_method_info != null) {
            // The nested message is rendered through its own toString(), so its listing appears
            // inline within this one.
            result += """payment_method_info=$payment_method_info"""
        }
        return result.joinToString(
            prefix = "PaymentInfo{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Each parameter defaults to the current value, so a caller names only what changes. Passing
    // null explicitly clears that field. The result is a new instance and this one is left
    // untouched. redact() in the ADAPTER relies on this to replace just the nested message and the
    // unknown bytes.
    public fun copy(
        payment_method: String? = this.payment_method,
        price_total_amount: Double? = this.price_total_amount,
        subtotal_amount: Double? = this.subtotal_amount,
        tax_total_amount: Double? = this.tax_total_amount,
        shipping_amount: Double? = this.shipping_amount,
        shipping_tax_amount: Double? = this.shipping_tax_amount,
        discount_total_amount: Double? = this.discount_total_amount,
        discount_shipping_amount: Double? = this.discount_shipping_amount,
        fee_nontax_amount: Double? = this.fee_nontax_amount,
        fee_tax_amount: Double? = this.fee_tax_amount,
        exchange_rate_amount: Double? = this.exchange_rate_amount,
        installment_flag: Boolean? = this.installment_flag,
        installment_quantity: Int? = this.installment_quantity,
        installment_amount: Double? = this.installment_amount,
        returned_amount: Double? = this.returned_amount,
        currency: String? = this.currency,
        card_expiration_month: Int? = this.card_expiration_month,
        card_expiration_year: Int? = this.card_expiration_year,
        payment_method_info: PaymentMethodInfo? = this.payment_method_info,
        unknownFields: ByteString = this.unknownFields
    ): PaymentInfo = PaymentInfo(payment_method, price_total_amount, subtotal_amount, tax_total_amount,
            shipping_amount, shipping_tax_amount, discount_total_amount, discount_shipping_amount,
            fee_nontax_amount, fee_tax_amount, exchange_rate_amount, installment_flag, installment_quantity,
            installment_amount, returned_amount, currency, card_expiration_month, card_expiration_year,
            payment_method_info, unknownFields)

    // The Builder is the mutable counterpart of the message. Its public fields can be assigned
    // directly, or through the chaining setters below, which return the same builder. Unknown
    // bytes are collected through the inherited Message.Builder state and not in a field declared
    // here.
    public class Builder : Message.Builder<PaymentInfo, Builder>() {
        @JvmField
        public var payment_method: String? = null

        @JvmField
        public var price_total_amount: Double? = null

        @JvmField
        public var subtotal_amount: Double? = null

        @JvmField
        public var tax_total_amount: Double? = null

        @JvmField
        public var shipping_amount: Double? = null

        @JvmField
        public var shipping_tax_amount: Double? = null

        @JvmField
        public var discount_total_amount: Double? = null

        @JvmField
        public var discount_shipping_amount: Double? = null

        @JvmField
        public var fee_nontax_amount: Double? = null

        @JvmField
        public var fee_tax_amount: Double? = null

        @JvmField
        public var exchange_rate_amount: Double? = null

        @JvmField
        public var installment_flag: Boolean? = null

        @JvmField
        public var installment_quantity: Int? = null

        @JvmField
        public var installment_amount: Double? = null

        @JvmField
        public var returned_amount: Double? = null

        @JvmField
        public var currency: String? = null

        @JvmField
        public var card_expiration_month: Int? = null

        @JvmField
        public var card_expiration_year: Int? = null

        @JvmField
        public var payment_method_info: PaymentMethodInfo? = null

        // Each setter accepts null, which clears the field so that it is omitted from the
        // encoding. The setter returns this so that calls can be chained.
        public fun payment_method(payment_method: String?): Builder {
            this.payment_method = payment_method
            return this
        }

        public fun price_total_amount(price_total_amount: Double?): Builder {
            this.price_total_amount = price_total_amount
            return this
        }

        public fun subtotal_amount(subtotal_amount: Double?): Builder {
            this.subtotal_amount = subtotal_amount
            return this
        }

        public fun tax_total_amount(tax_total_amount: Double?): Builder {
            this.tax_total_amount = tax_total_amount
            return this
        }

        public fun shipping_amount(shipping_amount: Double?): Builder {
            this.shipping_amount = shipping_amount
            return this
        }

        public fun shipping_tax_amount(shipping_tax_amount: Double?): Builder {
            this.shipping_tax_amount = shipping_tax_amount
            return this
        }

        public fun discount_total_amount(discount_total_amount: Double?): Builder {
            this.discount_total_amount = discount_total_amount
            return this
        }

        public fun discount_shipping_amount(discount_shipping_amount: Double?): Builder {
            this.discount_shipping_amount = discount_shipping_amount
            return this
        }

        public fun fee_nontax_amount(fee_nontax_amount: Double?): Builder {
            this.fee_nontax_amount = fee_nontax_amount
            return this
        }

        public fun fee_tax_amount(fee_tax_amount: Double?): Builder {
            this.fee_tax_amount = fee_tax_amount
            return this
        }

        public fun exchange_rate_amount(exchange_rate_amount: Double?): Builder {
            this.exchange_rate_amount = exchange_rate_amount
            return this
        }

        public fun installment_flag(installment_flag: Boolean?): Builder {
            this.installment_flag = installment_flag
            return this
        }

        public fun installment_quantity(installment_quantity: Int?): Builder {
            this.installment_quantity = installment_quantity
            return this
        }

        public fun installment_amount(installment_amount: Double?): Builder {
            this.installment_amount = installment_amount
            return this
        }

        public fun returned_amount(returned_amount: Double?): Builder {
            this.returned_amount = returned_amount
            return this
        }

        public fun currency(currency: String?): Builder {
            this.currency = currency
            return this
        }

        public fun card_expiration_month(card_expiration_month: Int?): Builder {
            this.card_expiration_month = card_expiration_month
            return this
        }

        public fun card_expiration_year(card_expiration_year: Int?): Builder {
            this.card_expiration_year = card_expiration_year
            return this
        }

        public fun payment_method_info(payment_method_info: PaymentMethodInfo?): Builder {
            this.payment_method_info = payment_method_info
            return this
        }

        // Snapshots the current builder values into an immutable message, passing the accumulated
        // unknown bytes as the last argument. The builder can keep being changed and built again
        // without affecting earlier results.
        public override fun build(): PaymentInfo = PaymentInfo(payment_method, price_total_amount,
                subtotal_amount, tax_total_amount, shipping_amount, shipping_tax_amount,
                discount_total_amount, discount_shipping_amount, fee_nontax_amount, fee_tax_amount,
                exchange_rate_amount, installment_flag, installment_quantity, installment_amount,
                returned_amount, currency, card_expiration_month, card_expiration_year,
                payment_method_info, buildUnknownFields())
    }

    public companion object {
        /**
         * The single codec shared by every PaymentInfo. It is declared LENGTH_DELIMITED, so when
         * this message is nested in another it is written as a length prefix followed by the
         * bytes. Its proto2 syntax and type URL identify it to Wire.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PaymentInfo> = object : ProtoAdapter<PaymentInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentInfo::class, 
            "type.googleapis.com/com.avast.hera.PaymentInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must predict exactly the number of bytes that encode() writes, because ProtoWriter
            // uses this to size length prefixes. For a null field, encodedSizeWithTag contributes
            // nothing. A present double takes a one-byte key plus 8 bytes; price_total_amount =
            // 9.5, for example, adds 1 + 8 = 9 bytes. INT32 values are varints, so a negative
            // month or year costs 10 bytes, which is more than a small positive value.
            public override fun encodedSize(value: PaymentInfo): Int {
                // The preserved unknown bytes are counted as they stand, since encode() writes
                // them back verbatim after the known fields.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.price_total_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.subtotal_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.tax_total_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.shipping_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.shipping_tax_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.discount_total_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.discount_shipping_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.fee_nontax_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.fee_tax_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(11, value.exchange_rate_amount)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.installment_flag)
                size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.installment_quantity)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.installment_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(15, value.returned_amount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.currency)
                size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.card_expiration_month)
                size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.card_expiration_year)
                // The nested message's size includes its own length prefix. This is why the nested
                // adapter's encodedSize must also stay exact.
                size += PaymentMethodInfo.ADAPTER.encodedSizeWithTag(19, value.payment_method_info)
                return size
            }

            // Writes fields in ascending tag order and skips any that are null, then appends the
            // unknown bytes unchanged. Any field added to encodedSize must be added here as well,
            // and the other way round, or the declared length will not match the bytes written.
            public override fun encode(writer: ProtoWriter, value: PaymentInfo): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.price_total_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.subtotal_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.tax_total_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.shipping_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.shipping_tax_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.discount_total_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.discount_shipping_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.fee_nontax_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.fee_tax_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, value.exchange_rate_amount)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.installment_flag)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.installment_quantity)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.installment_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 15, value.returned_amount)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.currency)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.card_expiration_month)
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.card_expiration_year)
                PaymentMethodInfo.ADAPTER.encodeWithTag(writer, 19, value.payment_method_info)
                // Writing these last means a message decoded under a newer schema keeps its extra
                // tags when re-encoded, although their position relative to the known fields may
                // differ from the input.
                writer.writeBytes(value.unknownFields)
            }

            // Starts with every field null and fills in only the tags actually present, so a field
            // that is missing from the bytes stays null rather than taking a proto default such as
            // 0.0 or false. If a tag appears more than once, the later value overwrites the
            // earlier one. For a nested message this means the last one wins instead of the two
            // being merged.
            public override fun decode(reader: ProtoReader): PaymentInfo {
                var payment_method: String? = null
                var price_total_amount: Double? = null
                var subtotal_amount: Double? = null
                var tax_total_amount: Double? = null
                var shipping_amount: Double? = null
                var shipping_tax_amount: Double? = null
                var discount_total_amount: Double? = null
                var discount_shipping_amount: Double? = null
                var fee_nontax_amount: Double? = null
                var fee_tax_amount: Double? = null
                var exchange_rate_amount: Double? = null
                var installment_flag: Boolean? = null
                var installment_quantity: Int? = null
                var installment_amount: Double? = null
                var returned_amount: Double? = null
                var currency: String? = null
                var card_expiration_month: Int? = null
                var card_expiration_year: Int? = null
                var payment_method_info: PaymentMethodInfo? = null
                // forEachTag drives the loop over each tag in the input and returns the bytes of
                // every unrecognised tag. The unrecognised tags are handled by the else branch
                // below.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> payment_method = ProtoAdapter.STRING.decode(reader)
                    2 -> price_total_amount = ProtoAdapter.DOUBLE.decode(reader)
                    3 -> subtotal_amount = ProtoAdapter.DOUBLE.decode(reader)
                    4 -> tax_total_amount = ProtoAdapter.DOUBLE.decode(reader)
                    5 -> shipping_amount = ProtoAdapter.DOUBLE.decode(reader)
                    6 -> shipping_tax_amount = ProtoAdapter.DOUBLE.decode(reader)
                    7 -> discount_total_amount = ProtoAdapter.DOUBLE.decode(reader)
                    8 -> discount_shipping_amount = ProtoAdapter.DOUBLE.decode(reader)
                    9 -> fee_nontax_amount = ProtoAdapter.DOUBLE.decode(reader)
                    10 -> fee_tax_amount = ProtoAdapter.DOUBLE.decode(reader)
                    11 -> exchange_rate_amount = ProtoAdapter.DOUBLE.decode(reader)
                    12 -> installment_flag = ProtoAdapter.BOOL.decode(reader)
                    13 -> installment_quantity = ProtoAdapter.INT32.decode(reader)
                    14 -> installment_amount = ProtoAdapter.DOUBLE.decode(reader)
                    15 -> returned_amount = ProtoAdapter.DOUBLE.decode(reader)
                    16 -> currency = ProtoAdapter.STRING.decode(reader)
                    17 -> card_expiration_month = ProtoAdapter.INT32.decode(reader)
                    18 -> card_expiration_year = ProtoAdapter.INT32.decode(reader)
                    // Decodes the embedded bytes with the nested message's own adapter. A
                    // malformed nested payload therefore fails inside that call, and the exception
                    // propagates out of this decode.
                    19 -> payment_method_info = PaymentMethodInfo.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                // Named arguments keep this mapping correct even if the constructor's parameter
                // order changes.
                return PaymentInfo(
                  payment_method = payment_method,
                  price_total_amount = price_total_amount,
                  subtotal_amount = subtotal_amount,
                  tax_total_amount = tax_total_amount,
                  shipping_amount = shipping_amount,
                  shipping_tax_amount = shipping_tax_amount,
                  discount_total_amount = discount_total_amount,
                  discount_shipping_amount = discount_shipping_amount,
                  fee_nontax_amount = fee_nontax_amount,
                  fee_tax_amount = fee_tax_amount,
                  exchange_rate_amount = exchange_rate_amount,
                  installment_flag = installment_flag,
                  installment_quantity = installment_quantity,
                  installment_amount = installment_amount,
                  returned_amount = returned_amount,
                  currency = currency,
                  card_expiration_month = card_expiration_month,
                  card_expiration_year = card_expiration_year,
                  payment_method_info = payment_method_info,
                  unknownFields = unknownFields
                )
            }

            // Produces a copy suitable for logging. The nested PaymentMethodInfo goes through its
            // own adapter's redact, and a null stays null. All unknown bytes are dropped. No field
            // of this message is removed here, so every scalar, including the amounts and the card
            // expiry month and year, passes through unchanged.
            public override fun redact(value: PaymentInfo): PaymentInfo = value.copy(
                payment_method_info = value.payment_method_info?.let(PaymentMethodInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed at 0 so that the Java serialization identity of this class does not depend on its
         * member layout.
         */
        private const val serialVersionUID: Long = 0L
    }
}
