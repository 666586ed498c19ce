/*
 * Holds one receipt record as an immutable proto2 message on the Wire runtime. It has sixteen
 * optional, nullable fields tagged 1 through 16, two of which are nested messages with their own
 * adapters. The companion ADAPTER turns instances into bytes and back: encodedSize and encode walk
 * the fields in tag order and append any retained unknown bytes, while decode reads tags until the
 * end and rebuilds the object. Builder gives a mutable way to construct an instance, and
 * newBuilder and copy derive changed instances from an existing one. A new field has to be added
 * to every one of these members together.
 */
package com.avast.analytics.alpha.anbf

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
 *
 * Data class with specific fields from Google receipt data
 *
 */
class GoogleReceipt(
        @JvmField @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val order_id: String? = null,

        @JvmField @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val linked_purchase_token: String? = null,

        @JvmField @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        val start_time_millis: Long? = null,

        @JvmField @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        val expiry_time_millis: Long? = null,

        @JvmField @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        val auto_resume_time_millis: Long? = null,

        @JvmField @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
        val auto_renewing: Boolean? = null,

        @JvmField @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        val payment_state: Int? = null,

        @JvmField @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        val cancel_reason: Int? = null,

        @JvmField @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        val cancel_survey_reason: Int? = null,

        @JvmField @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        val user_cancellation_time_millis: Long? = null,

        @JvmField @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val price_currency_code: String? = null,

        @JvmField @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64")
        val price_amount_micros: Long? = null,

        @JvmField @WireField(tag = 13, adapter = "com.avast.analytics.alpha.anbf.GoogleIntroductoryPriceInfo#ADAPTER")
        val introductory_price_info: GoogleIntroductoryPriceInfo? = null,

        @JvmField @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val country_code: String? = null,

        @JvmField @WireField(tag = 15, adapter = "com.avast.analytics.alpha.anbf.GooglePriceChange#ADAPTER")
        val price_change: GooglePriceChange? = null,

        @JvmField @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        val developer_payload: String? = null,

        unknownFields: ByteString = ByteString.EMPTY
) : Message<GoogleReceipt, GoogleReceipt.Builder>(ADAPTER, unknownFields) {
    // Seeds a fresh Builder with every current field value, so calling build() on it without
    // changes yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.order_id = order_id
        builder.linked_purchase_token = linked_purchase_token
        builder.start_time_millis = start_time_millis
        builder.expiry_time_millis = expiry_time_millis
        builder.auto_resume_time_millis = auto_resume_time_millis
        builder.auto_renewing = auto_renewing
        builder.payment_state = payment_state
        builder.cancel_reason = cancel_reason
        builder.cancel_survey_reason = cancel_survey_reason
        builder.user_cancellation_time_millis = user_cancellation_time_millis
        builder.price_currency_code = price_currency_code
        builder.price_amount_micros = price_amount_micros
        builder.introductory_price_info = introductory_price_info
        builder.country_code = country_code
        builder.price_change = price_change
        builder.developer_payload = developer_payload
        // Carries over bytes of fields this class does not recognise; without this, a round trip
        // through the builder would silently drop them and the rebuilt message would no longer be
        // equal.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Treats two receipts as equal only when the unknown-field bytes and all sixteen fields match,
    // with null equal only to null; nested messages are compared through their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GoogleReceipt) return false
        // Checked first, so two messages with identical known fields but different retained
        // unknown bytes are still unequal.
        if (unknownFields != other.unknownFields) return false
        if (order_id != other.order_id) return false
        if (linked_purchase_token != other.linked_purchase_token) return false
        if (start_time_millis != other.start_time_millis) return false
        if (expiry_time_millis != other.expiry_time_millis) return false
        if (auto_resume_time_millis != other.auto_resume_time_millis) return false
        if (auto_renewing != other.auto_renewing) return false
        if (payment_state != other.payment_state) return false
        if (cancel_reason != other.cancel_reason) return false
        if (cancel_survey_reason != other.cancel_survey_reason) return false
        if (user_cancellation_time_millis != other.user_cancellation_time_millis) return false
        if (price_currency_code != other.price_currency_code) return false
        if (price_amount_micros != other.price_amount_micros) return false
        if (introductory_price_info != other.introductory_price_info) return false
        if (country_code != other.country_code) return false
        if (price_change != other.price_change) return false
        if (developer_payload != other.developer_payload) return false
        return true
    }

    // Combines the unknown-field hash and each field hash with the multiplier 37 in tag order,
    // with a null field adding 0. With only order_id set, the result is h(unknown)·37 +
    // h(order_id), and each of the fifteen later null fields then multiplies by 37 and adds
    // nothing.
    override fun hashCode(): Int {
        // hashCode is the cache slot inherited from Message, where 0 means not yet computed; this
        // is safe only because every field is a val and cannot change after construction.
        var result = hashCode
        // If the combined hash happens to be exactly 0, it is never cached and is recomputed on
        // every call, which gives the same answer each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (order_id?.hashCode() ?: 0)
            result = result * 37 + (linked_purchase_token?.hashCode() ?: 0)
            result = result * 37 + (start_time_millis?.hashCode() ?: 0)
            result = result * 37 + (expiry_time_millis?.hashCode() ?: 0)
            result = result * 37 + (auto_resume_time_millis?.hashCode() ?: 0)
            result = result * 37 + (auto_renewing?.hashCode() ?: 0)
            result = result * 37 + (payment_state?.hashCode() ?: 0)
            result = result * 37 + (cancel_reason?.hashCode() ?: 0)
            result = result * 37 + (cancel_survey_reason?.hashCode() ?: 0)
            result = result * 37 + (user_cancellation_time_millis?.hashCode() ?: 0)
            result = result * 37 + (price_currency_code?.hashCode() ?: 0)
            result = result * 37 + (price_amount_micros?.hashCode() ?: 0)
            result = result * 37 + (introductory_price_info?.hashCode() ?: 0)
            result = result * 37 + (country_code?.hashCode() ?: 0)
            result = result * 37 + (price_change?.hashCode() ?: 0)
            result = result * 37 + (developer_payload?.hashCode() ?: 0)
            // Stores the result so later calls skip the sixteen-step fold.
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order. For example, a receipt with order_id "a" and
    // auto_renewing true prints GoogleReceipt{order_id=a, auto_renewing=true}, and one with no
    // fields set prints GoogleReceipt{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields go through Wire's sanitize, which escapes characters such as commas and
        // braces so that a value cannot be mistaken for the separators of the printed list;
        // numbers and nested messages are printed as they are.
        if (order_id != null) result += """order_id=${sanitize(order_id)}"""
        if (linked_purchase_token != null) result += """linked_purchase_token=${sanitize(linked_purchase_token)}"""
        if (start_time_millis != null) result += """start_time_millis=$start_time_millis"""
        if (expiry_time_millis != null) result += """expiry_time_millis=$expiry_time_millis"""
        if (auto_resume_time_millis != null) result += """auto_resume_time_millis=$auto_resume_time_millis"""
        if (auto_renewing != null) result += """auto_renewing=$auto_renewing"""
        if (payment_state != null) result += """payment_state=$payment_state"""
        if (cancel_reason != null) result += """cancel_reason=$cancel_reason"""
        if (cancel_survey_reason != null) result += """cancel_survey_reason=$cancel_survey_reason"""
        if (user_cancellation_time_millis != null) result += """user_cancellation_time_millis=$user_cancellation_time_millis"""
        if (price_currency_code != null) result += """price_currency_code=${sanitize(price_currency_code)}"""
        if (price_amount_micros != null) result += """price_amount_micros=$price_amount_micros"""
        if (introductory_price_info != null) result += """introductory_price_info=$introductory_price_info"""
        if (country_code != null) result += """country_code=${sanitize(country_code)}"""
        if (price_change != null) result += """price_change=$price_change"""
        if (developer_payload != null) result += """developer_payload=${sanitize(developer_payload)}"""
        // Unknown fields are never printed, so two receipts that differ only in those bytes print
        // the same text but still compare unequal.
        return result.joinToString(prefix = "GoogleReceipt{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this instance's value, so naming only the fields to change gives
    // a new receipt with everything else kept, including the unknown-field bytes unless an empty
    // ByteString is passed explicitly.
    fun copy(
            order_id: String? = this.order_id,
            linked_purchase_token: String? = this.linked_purchase_token,
            start_time_millis: Long? = this.start_time_millis,
            expiry_time_millis: Long? = this.expiry_time_millis,
            auto_resume_time_millis: Long? = this.auto_resume_time_millis,
            auto_renewing: Boolean? = this.auto_renewing,
            payment_state: Int? = this.payment_state,
            cancel_reason: Int? = this.cancel_reason,
            cancel_survey_reason: Int? = this.cancel_survey_reason,
            user_cancellation_time_millis: Long? = this.user_cancellation_time_millis,
            price_currency_code: String? = this.price_currency_code,
            price_amount_micros: Long? = this.price_amount_micros,
            introductory_price_info: GoogleIntroductoryPriceInfo? = this.introductory_price_info,
            country_code: String? = this.country_code,
            price_change: GooglePriceChange? = this.price_change,
            developer_payload: String? = this.developer_payload,
            unknownFields: ByteString = this.unknownFields
    ): GoogleReceipt = GoogleReceipt(
            order_id,
            linked_purchase_token,
            start_time_millis,
            expiry_time_millis,
            auto_resume_time_millis,
            auto_renewing,
            payment_state,
            cancel_reason,
            cancel_survey_reason,
            user_cancellation_time_millis,
            price_currency_code,
            price_amount_micros,
            introductory_price_info,
            country_code,
            price_change,
            developer_payload,
            unknownFields
    )

    // Mutable counterpart used by newBuilder and by callers that set fields one at a time. It is
    // not thread-safe, and it performs no validation, so any combination of set and unset fields
    // builds.
    class Builder : Message.Builder<GoogleReceipt, Builder>() {
        // @JvmField exposes each builder property as a plain public Java field, so Java callers
        // can assign it directly as well as through the chained setter methods below.
        @JvmField
        var order_id: String? = null

        @JvmField
        var linked_purchase_token: String? = null

        @JvmField
        var start_time_millis: Long? = null

        @JvmField
        var expiry_time_millis: Long? = null

        @JvmField
        var auto_resume_time_millis: Long? = null

        @JvmField
        var auto_renewing: Boolean? = null

        @JvmField
        var payment_state: Int? = null

        @JvmField
        var cancel_reason: Int? = null

        @JvmField
        var cancel_survey_reason: Int? = null

        @JvmField
        var user_cancellation_time_millis: Long? = null

        @JvmField
        var price_currency_code: String? = null

        // The value is kept exactly as given, with no scaling or range check applied here or
        // during encoding.
        @JvmField
        var price_amount_micros: Long? = null

        @JvmField
        var introductory_price_info: GoogleIntroductoryPriceInfo? = null

        @JvmField
        var country_code: String? = null

        @JvmField
        var price_change: GooglePriceChange? = null

        @JvmField
        var developer_payload: String? = null

        // Each setter assigns one field and returns this builder through apply, which allows calls
        // to be chained; passing null clears the field so that it is left out when encoded.
        fun order_id(order_id: String?) = apply { this.order_id = order_id }

        fun linked_purchase_token(linked_purchase_token: String?) = apply { this.linked_purchase_token = linked_purchase_token }

        fun start_time_millis(start_time_millis: Long?) = apply { this.start_time_millis = start_time_millis }

        fun expiry_time_millis(expiry_time_millis: Long?) = apply { this.expiry_time_millis = expiry_time_millis }

        fun auto_resume_time_millis(auto_resume_time_millis: Long?) = apply { this.auto_resume_time_millis = auto_resume_time_millis }

        fun auto_renewing(auto_renewing: Boolean?) = apply { this.auto_renewing = auto_renewing }

        fun payment_state(payment_state: Int?) = apply { this.payment_state = payment_state }

        fun cancel_reason(cancel_reason: Int?) = apply { this.cancel_reason = cancel_reason }

        fun cancel_survey_reason(cancel_survey_reason: Int?) = apply { this.cancel_survey_reason = cancel_survey_reason }

        fun user_cancellation_time_millis(user_cancellation_time_millis: Long?) = apply { this.user_cancellation_time_millis = user_cancellation_time_millis }

        fun price_currency_code(price_currency_code: String?) = apply { this.price_currency_code = price_currency_code }

        fun price_amount_micros(price_amount_micros: Long?) = apply { this.price_amount_micros = price_amount_micros }

        fun introductory_price_info(introductory_price_info: GoogleIntroductoryPriceInfo?) = apply { this.introductory_price_info = introductory_price_info }

        fun country_code(country_code: String?) = apply { this.country_code = country_code }

        fun price_change(price_change: GooglePriceChange?) = apply { this.price_change = price_change }

        fun developer_payload(developer_payload: String?) = apply { this.developer_payload = developer_payload }

        // Creates the immutable message from the current builder state. buildUnknownFields returns
        // whatever bytes addUnknownFields collected, or an empty ByteString if none were added.
        override fun build() = GoogleReceipt(
                order_id,
                linked_purchase_token,
                start_time_millis,
                expiry_time_millis,
                auto_resume_time_millis,
                auto_renewing,
                payment_state,
                cancel_reason,
                cancel_survey_reason,
                user_cancellation_time_millis,
                price_currency_code,
                price_amount_micros,
                introductory_price_info,
                country_code,
                price_change,
                developer_payload,
                buildUnknownFields()
        )
    }

    // Holds the single shared adapter that Message uses for serialisation, and that the other
    // messages reference through their own WireField annotations.
    companion object {
        /**
         * Declared LENGTH_DELIMITED because, when this message is nested in another one, it is
         * written as a length prefix followed by its bytes. The type URL identifies it when it is
         * packed into an Any, and PROTO_2 marks it as proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GoogleReceipt> = object : ProtoAdapter<GoogleReceipt>(
                FieldEncoding.LENGTH_DELIMITED,
                GoogleReceipt::class,
                "type.googleapis.com/com.avast.analytics.alpha.anbf.GoogleReceipt",
                Syntax.PROTO_2,
                null
        ) {
            // Must add up to exactly the number of bytes encode writes, because the writer relies
            // on this size for the length prefix when the message is nested. Every line here has a
            // matching line in encode and in decode.
            override fun encodedSize(value: GoogleReceipt): Int {
                // Starts from the raw length of the retained unknown bytes, since encode writes
                // them unchanged after the known fields.
                var size = value.unknownFields.size
                // encodedSizeWithTag adds nothing for a null value, so unset fields take up no
                // space; a set field costs its tag plus its encoded value.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.linked_purchase_token)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_time_millis)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.expiry_time_millis)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.auto_resume_time_millis)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.auto_renewing)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.payment_state)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.cancel_reason)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.cancel_survey_reason)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.user_cancellation_time_millis)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.price_currency_code)
                size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.price_amount_micros)
                // A nested message's size includes its own length prefix, which its adapter
                // computes from the same nested encodedSize.
                size += GoogleIntroductoryPriceInfo.ADAPTER.encodedSizeWithTag(13, value.introductory_price_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.country_code)
                size += GooglePriceChange.ADAPTER.encodedSizeWithTag(15, value.price_change)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.developer_payload)
                return size
            }

            // Writes the fields in ascending tag order and skips nulls. Decode accepts them in any
            // order, so the ordering here keeps the output predictable but is not needed to read
            // it back.
            override fun encode(writer: ProtoWriter, value: GoogleReceipt) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.linked_purchase_token)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time_millis)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiry_time_millis)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.auto_resume_time_millis)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.auto_renewing)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.payment_state)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cancel_reason)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.cancel_survey_reason)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.user_cancellation_time_millis)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.price_currency_code)
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.price_amount_micros)
                GoogleIntroductoryPriceInfo.ADAPTER.encodeWithTag(writer, 13, value.introductory_price_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.country_code)
                GooglePriceChange.ADAPTER.encodeWithTag(writer, 15, value.price_change)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.developer_payload)
                // Unknown bytes are written last, exactly as they were read, so fields added by a
                // newer schema survive a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Reads one message from the reader's current position. Each local starts as null and
            // stays null unless its tag appears in the input.
            override fun decode(reader: ProtoReader): GoogleReceipt {
                // beginMessage must come before any nextTag call, and the token it returns must be
                // handed to endMessageAndGetUnknownFields; that pairing delimits this message when
                // it is nested inside another one.
                val unknownFields = reader.beginMessage()
                var order_id: String? = null
                var linked_purchase_token: String? = null
                var start_time_millis: Long? = null
                var expiry_time_millis: Long? = null
                var auto_resume_time_millis: Long? = null
                var auto_renewing: Boolean? = null
                var payment_state: Int? = null
                var cancel_reason: Int? = null
                var cancel_survey_reason: Int? = null
                var user_cancellation_time_millis: Long? = null
                var price_currency_code: String? = null
                var price_amount_micros: Long? = null
                var introductory_price_info: GoogleIntroductoryPriceInfo? = null
                var country_code: String? = null
                var price_change: GooglePriceChange? = null
                var developer_payload: String? = null
                // Loops once per field that appears in the input. If the same tag occurs twice,
                // the later value simply replaces the earlier one, and this holds for the nested
                // message fields too.
                loop@ while (true) {
                    // nextTag returns -1 at the end of this message, which ends the loop; any
                    // other number is a field tag.
                    val nextTag = reader.nextTag()
                    when (nextTag) {
                        -1 -> break@loop
                        // The case for each tag must use the same adapter type that encode used
                        // for that tag, or the bytes would be read as the wrong type.
                        1 -> order_id = ProtoAdapter.STRING.decode(reader)
                        2 -> linked_purchase_token = ProtoAdapter.STRING.decode(reader)
                        3 -> start_time_millis = ProtoAdapter.INT64.decode(reader)
                        4 -> expiry_time_millis = ProtoAdapter.INT64.decode(reader)
                        5 -> auto_resume_time_millis = ProtoAdapter.INT64.decode(reader)
                        6 -> auto_renewing = ProtoAdapter.BOOL.decode(reader)
                        7 -> payment_state = ProtoAdapter.INT32.decode(reader)
                        8 -> cancel_reason = ProtoAdapter.INT32.decode(reader)
                        9 -> cancel_survey_reason = ProtoAdapter.INT32.decode(reader)
                        10 -> user_cancellation_time_millis = ProtoAdapter.INT64.decode(reader)
                        11 -> price_currency_code = ProtoAdapter.STRING.decode(reader)
                        12 -> price_amount_micros = ProtoAdapter.INT64.decode(reader)
                        // Decoding a nested message recurses into that message's own adapter,
                        // which runs its own begin and end pairing on the same reader.
                        13 -> introductory_price_info = GoogleIntroductoryPriceInfo.ADAPTER.decode(reader)
                        14 -> country_code = ProtoAdapter.STRING.decode(reader)
                        15 -> price_change = GooglePriceChange.ADAPTER.decode(reader)
                        16 -> developer_payload = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes collected by readUnknownField
                // for tags outside 1 through 16, or an empty ByteString if there were none.
                return GoogleReceipt(
                        order_id,
                        linked_purchase_token,
                        start_time_millis,
                        expiry_time_millis,
                        auto_resume_time_millis,
                        auto_renewing,
                        payment_state,
                        cancel_reason,
                        cancel_survey_reason,
                        user_cancellation_time_millis,
                        price_currency_code,
                        price_amount_micros,
                        introductory_price_info,
                        country_code,
                        price_change,
                        developer_payload,
                        reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Returns a copy that clears the unknown bytes and redacts both nested messages
            // through their own adapters, while keeping a null nested message null. No scalar or
            // string field here is marked as redacted, so all of them are kept as they are.
            override fun redact(value: GoogleReceipt) = value.copy(
                    introductory_price_info = value.introductory_price_info?.let { GoogleIntroductoryPriceInfo.ADAPTER.redact(it) },
                    price_change = value.price_change?.let { GooglePriceChange.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version stamp for Java serialisation of this message class, fixed at 0.
         */
        private const val serialVersionUID = 0L
    }
}
