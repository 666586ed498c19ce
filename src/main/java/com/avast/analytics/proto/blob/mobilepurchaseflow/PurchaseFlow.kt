/*
 * Defines an immutable proto2 message for one purchase-flow event on the Wire runtime. It comes
 * with a mutable Builder, a nested enum for the replacement mode, and the ADAPTER that turns the
 * message into bytes and back. Values enter through the constructor, Builder.build, copy or
 * ADAPTER.decode, and leave through ADAPTER.encode, whose output size encodedSize computes in
 * advance. Every field is nullable, and a null field is simply left off the wire. Tags the decoder
 * does not recognise, including replacement-mode numbers without a constant, are kept in
 * unknownFields and written back after the known fields.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property appears in many places: constructor, field, newBuilder, equals, hashCode,
 * toString, copy, Builder field and setter, build, encodedSize, encode and decode, plus redact for
 * message types. A new field must be added to all of them under a fresh tag, or it will be
 * silently dropped or ignored in comparisons. unknownFields defaults to empty bytes, and the base
 * Message holds it so that unrecognised tags survive a decode-then-encode round trip.
 */
class PurchaseFlow(
    session_id: String? = null,
    campaign: Campaign? = null,
    messaging: Messaging? = null,
    purchase_screen: PurchaseScreen? = null,
    voucher: Voucher? = null,
    new_licensing_schema_id: String? = null,
    cur_licensing_schema_id: String? = null,
    new_container_mode: String? = null,
    cur_container_mode: String? = null,
    price: Float? = null,
    currency: String? = null,
    intro_price: Float? = null,
    intro_currency: Float? = null,
    is_free_trial: Boolean? = null,
    is_paid_intro: Boolean? = null,
    new_olp_skup: String? = null,
    cur_olp_skup: String? = null,
    google_sod: GoogleSubscriptionOfferDetails? = null,
    intro_currency_string: String? = null,
    google_replacement_mode: GoogleReplacementMode? = null,
    limited_offer_banner: LimitedOfferBanner? = null,
    value_proposition: ValueProposition? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PurchaseFlow, PurchaseFlow.Builder>(ADAPTER, unknownFields) {
    /**
     * The tag number is this field's identity on the wire and must match the case in decode and
     * the numbers used in encodedSize and encode. The adapter string names the ProtoAdapter the
     * Wire runtime uses when it works through these annotations rather than through ADAPTER.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = session_id

    /**
     * Nested message fields are written as length-prefixed submessages by the named type's own
     * ADAPTER, so any field added inside Campaign also changes this message's encoded size.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign#ADAPTER"
    )
    @JvmField
    val campaign: Campaign? = campaign

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Messaging#ADAPTER"
    )
    @JvmField
    val messaging: Messaging? = messaging

    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen#ADAPTER"
    )
    @JvmField
    val purchase_screen: PurchaseScreen? = purchase_screen

    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.Voucher#ADAPTER"
    )
    @JvmField
    val voucher: Voucher? = voucher

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_licensing_schema_id: String? = new_licensing_schema_id

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cur_licensing_schema_id: String? = cur_licensing_schema_id

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_container_mode: String? = new_container_mode

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cur_container_mode: String? = cur_container_mode

    /**
     * FLOAT uses the fixed 32-bit wire type, so a present price always costs 5 bytes. That is one
     * key byte (10 shl 3 or 5 = 85, below 128, so one varint byte) plus 4 data bytes, whatever the
     * value.
     */
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val price: Float? = price

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val currency: String? = currency

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val intro_price: Float? = intro_price

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val intro_currency: Float? = intro_currency

    /**
     * BOOL is a varint, so a present flag takes 2 bytes: key 112 (14 shl 3) and one value byte.
     * false is still written whenever the value is non-null, because only null is omitted.
     */
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_free_trial: Boolean? = is_free_trial

    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_paid_intro: Boolean? = is_paid_intro

    /**
     * From tag 16 upward the key (16 shl 3 or 2 = 130) no longer fits in one varint byte, so each
     * of these fields pays two key bytes before its length and data.
     */
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val new_olp_skup: String? = new_olp_skup

    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val cur_olp_skup: String? = cur_olp_skup

    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.GoogleSubscriptionOfferDetails#ADAPTER"
    )
    @JvmField
    val google_sod: GoogleSubscriptionOfferDetails? = google_sod

    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val intro_currency_string: String? = intro_currency_string

    /**
     * The adapter path uses the JVM binary name of the nested enum, with ${'$'} producing a
     * literal dollar sign, because the runtime resolves this string as a class name.
     */
    @field:WireField(
        tag = 20,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow${'$'}GoogleReplacementMode#ADAPTER"
    )
    /**
     * Null here covers two cases: tag 20 was absent, or its number had no constant. In the second
     * case the number survives only inside unknownFields.
     */
    @JvmField
    val google_replacement_mode: GoogleReplacementMode? = google_replacement_mode

    @field:WireField(
        tag = 21,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.LimitedOfferBanner#ADAPTER"
    )
    @JvmField
    val limited_offer_banner: LimitedOfferBanner? = limited_offer_banner

    @field:WireField(
        tag = 22,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.ValueProposition#ADAPTER"
    )
    @JvmField
    val value_proposition: ValueProposition? = value_proposition

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so later Builder changes
     * never touch this immutable instance. Calling build without changes yields a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.session_id = session_id
        builder.campaign = campaign
        builder.messaging = messaging
        builder.purchase_screen = purchase_screen
        builder.voucher = voucher
        builder.new_licensing_schema_id = new_licensing_schema_id
        builder.cur_licensing_schema_id = cur_licensing_schema_id
        builder.new_container_mode = new_container_mode
        builder.cur_container_mode = cur_container_mode
        builder.price = price
        builder.currency = currency
        builder.intro_price = intro_price
        builder.intro_currency = intro_currency
        builder.is_free_trial = is_free_trial
        builder.is_paid_intro = is_paid_intro
        builder.new_olp_skup = new_olp_skup
        builder.cur_olp_skup = cur_olp_skup
        builder.google_sod = google_sod
        builder.intro_currency_string = intro_currency_string
        builder.google_replacement_mode = google_replacement_mode
        builder.limited_offer_banner = limited_offer_banner
        builder.value_proposition = value_proposition
        // Without this step, a decode, modify through the Builder, then encode sequence would lose
        // every tag this class does not recognise.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only if their unknown bytes and all 22 fields match; nested messages
     * use their own equals. Unknown bytes are compared first and byte for byte, so identical known
     * content decoded from inputs carrying different unrecognised tags is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PurchaseFlow) return false
        if (unknownFields != other.unknownFields) return false
        if (session_id != other.session_id) return false
        if (campaign != other.campaign) return false
        if (messaging != other.messaging) return false
        if (purchase_screen != other.purchase_screen) return false
        if (voucher != other.voucher) return false
        if (new_licensing_schema_id != other.new_licensing_schema_id) return false
        if (cur_licensing_schema_id != other.cur_licensing_schema_id) return false
        if (new_container_mode != other.new_container_mode) return false
        if (cur_container_mode != other.cur_container_mode) return false
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (intro_price != other.intro_price) return false
        if (intro_currency != other.intro_currency) return false
        if (is_free_trial != other.is_free_trial) return false
        if (is_paid_intro != other.is_paid_intro) return false
        if (new_olp_skup != other.new_olp_skup) return false
        if (cur_olp_skup != other.cur_olp_skup) return false
        if (google_sod != other.google_sod) return false
        if (intro_currency_string != other.intro_currency_string) return false
        if (google_replacement_mode != other.google_replacement_mode) return false
        if (limited_offer_banner != other.limited_offer_banner) return false
        if (value_proposition != other.value_proposition) return false
        return true
    }

    /**
     * The result is cached in the hashCode field inherited from Message, where 0 means not yet
     * computed. Because the instance is immutable, the cached value stays valid for its lifetime.
     * A result that happens to be exactly 0 is simply recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (campaign?.hashCode() ?: 0)
            result = result * 37 + (messaging?.hashCode() ?: 0)
            result = result * 37 + (purchase_screen?.hashCode() ?: 0)
            result = result * 37 + (voucher?.hashCode() ?: 0)
            result = result * 37 + (new_licensing_schema_id?.hashCode() ?: 0)
            result = result * 37 + (cur_licensing_schema_id?.hashCode() ?: 0)
            result = result * 37 + (new_container_mode?.hashCode() ?: 0)
            result = result * 37 + (cur_container_mode?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (currency?.hashCode() ?: 0)
            result = result * 37 + (intro_price?.hashCode() ?: 0)
            result = result * 37 + (intro_currency?.hashCode() ?: 0)
            result = result * 37 + (is_free_trial?.hashCode() ?: 0)
            result = result * 37 + (is_paid_intro?.hashCode() ?: 0)
            result = result * 37 + (new_olp_skup?.hashCode() ?: 0)
            result = result * 37 + (cur_olp_skup?.hashCode() ?: 0)
            result = result * 37 + (google_sod?.hashCode() ?: 0)
            result = result * 37 + (intro_currency_string?.hashCode() ?: 0)
            result = result * 37 + (google_replacement_mode?.hashCode() ?: 0)
            result = result * 37 + (limited_offer_banner?.hashCode() ?: 0)
            result = result * 37 + (value_proposition?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in tag order, so a message with nothing set prints
     * PurchaseFlow{}. Strings pass through sanitize so their content cannot be confused with the
     * separators, while nested messages and the enum use their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (campaign != null) result += """campaign=$campaign"""
        if (messaging != null) result += """messaging=$messaging"""
        if (purchase_screen != null) result += """purchase_screen=$purchase_screen"""
        if (voucher != null) result += """voucher=$voucher"""
        if (new_licensing_schema_id != null) result +=
                """new_licensing_schema_id=${sanitize(new_licensing_schema_id)}"""
        if (cur_licensing_schema_id != null) result +=
                """cur_licensing_schema_id=${sanitize(cur_licensing_schema_id)}"""
        if (new_container_mode != null) result +=
                """new_container_mode=${sanitize(new_container_mode)}"""
        if (cur_container_mode != null) result += """cur_container_mode=${sanitize(cur_container_mode)}"""
        if (price != null) result += """price=$price"""
        if (currency != null) result += """currency=${sanitize(currency)}"""
        if (intro_price != null) result += """intro_price=$intro_price"""
        if (intro_currency != null) result += """intro_currency=$intro_currency"""
        if (is_free_trial != null) result += """is_free_trial=$is_free_trial"""
        if (is_paid_intro != null) result += """is_paid_intro=$is_paid_intro"""
        if (new_olp_skup != null) result += """new_olp_skup=${sanitize(new_olp_skup)}"""
        if (cur_olp_skup != null) result += """cur_olp_skup=${sanitize(cur_olp_skup)}"""
        if (google_sod != null) result += """google_sod=$google_sod"""
        if (intro_currency_string != null) result +=
                """intro_currency_string=${sanitize(intro_currency_string)}"""
        if (google_replacement_mode != null) result +=
                """google_replacement_mode=$google_replacement_mode"""
        if (limited_offer_banner != null) result += """limited_offer_banner=$limited_offer_banner"""
        if (value_proposition != null) result += """value_proposition=$value_proposition"""
        // Unknown fields never appear in the text, so two messages that print identically can
        // still be unequal.
        return result.joinToString(prefix = "PurchaseFlow{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(price = 1.5f) changes one field and
     * keeps the rest, including unknownFields. Passing null explicitly clears a field. redact in
     * ADAPTER relies on this to replace only the nested messages.
     */
    fun copy(
        session_id: String? = this.session_id,
        campaign: Campaign? = this.campaign,
        messaging: Messaging? = this.messaging,
        purchase_screen: PurchaseScreen? = this.purchase_screen,
        voucher: Voucher? = this.voucher,
        new_licensing_schema_id: String? = this.new_licensing_schema_id,
        cur_licensing_schema_id: String? = this.cur_licensing_schema_id,
        new_container_mode: String? = this.new_container_mode,
        cur_container_mode: String? = this.cur_container_mode,
        price: Float? = this.price,
        currency: String? = this.currency,
        intro_price: Float? = this.intro_price,
        intro_currency: Float? = this.intro_currency,
        is_free_trial: Boolean? = this.is_free_trial,
        is_paid_intro: Boolean? = this.is_paid_intro,
        new_olp_skup: String? = this.new_olp_skup,
        cur_olp_skup: String? = this.cur_olp_skup,
        google_sod: GoogleSubscriptionOfferDetails? = this.google_sod,
        intro_currency_string: String? = this.intro_currency_string,
        google_replacement_mode: GoogleReplacementMode? = this.google_replacement_mode,
        limited_offer_banner: LimitedOfferBanner? = this.limited_offer_banner,
        value_proposition: ValueProposition? = this.value_proposition,
        unknownFields: ByteString = this.unknownFields
    ): PurchaseFlow = PurchaseFlow(session_id, campaign, messaging, purchase_screen, voucher, new_licensing_schema_id, cur_licensing_schema_id, new_container_mode, cur_container_mode, price, currency, intro_price, intro_currency, is_free_trial, is_paid_intro, new_olp_skup, cur_olp_skup, google_sod, intro_currency_string, google_replacement_mode, limited_offer_banner, value_proposition, unknownFields)

    /**
     * Mutable counterpart used by newBuilder and by Java callers. Setters return the same Builder
     * for chaining, nothing is validated, and any field left null is absent from the built
     * message.
     */
    class Builder : Message.Builder<PurchaseFlow, Builder>() {
        @JvmField
        var session_id: String? = null

        @JvmField
        var campaign: Campaign? = null

        @JvmField
        var messaging: Messaging? = null

        @JvmField
        var purchase_screen: PurchaseScreen? = null

        @JvmField
        var voucher: Voucher? = null

        @JvmField
        var new_licensing_schema_id: String? = null

        @JvmField
        var cur_licensing_schema_id: String? = null

        @JvmField
        var new_container_mode: String? = null

        @JvmField
        var cur_container_mode: String? = null

        @JvmField
        var price: Float? = null

        @JvmField
        var currency: String? = null

        @JvmField
        var intro_price: Float? = null

        @JvmField
        var intro_currency: Float? = null

        @JvmField
        var is_free_trial: Boolean? = null

        @JvmField
        var is_paid_intro: Boolean? = null

        @JvmField
        var new_olp_skup: String? = null

        @JvmField
        var cur_olp_skup: String? = null

        @JvmField
        var google_sod: GoogleSubscriptionOfferDetails? = null

        @JvmField
        var intro_currency_string: String? = null

        @JvmField
        var google_replacement_mode: GoogleReplacementMode? = null

        @JvmField
        var limited_offer_banner: LimitedOfferBanner? = null

        @JvmField
        var value_proposition: ValueProposition? = null

        // Each setter only assigns and returns this; calling one twice keeps the last value, and
        // passing null clears the field.
        fun session_id(session_id: String?): Builder {
            this.session_id = session_id
            return this
        }

        fun campaign(campaign: Campaign?): Builder {
            this.campaign = campaign
            return this
        }

        fun messaging(messaging: Messaging?): Builder {
            this.messaging = messaging
            return this
        }

        fun purchase_screen(purchase_screen: PurchaseScreen?): Builder {
            this.purchase_screen = purchase_screen
            return this
        }

        fun voucher(voucher: Voucher?): Builder {
            this.voucher = voucher
            return this
        }

        fun new_licensing_schema_id(new_licensing_schema_id: String?): Builder {
            this.new_licensing_schema_id = new_licensing_schema_id
            return this
        }

        fun cur_licensing_schema_id(cur_licensing_schema_id: String?): Builder {
            this.cur_licensing_schema_id = cur_licensing_schema_id
            return this
        }

        fun new_container_mode(new_container_mode: String?): Builder {
            this.new_container_mode = new_container_mode
            return this
        }

        fun cur_container_mode(cur_container_mode: String?): Builder {
            this.cur_container_mode = cur_container_mode
            return this
        }

        fun price(price: Float?): Builder {
            this.price = price
            return this
        }

        fun currency(currency: String?): Builder {
            this.currency = currency
            return this
        }

        fun intro_price(intro_price: Float?): Builder {
            this.intro_price = intro_price
            return this
        }

        fun intro_currency(intro_currency: Float?): Builder {
            this.intro_currency = intro_currency
            return this
        }

        fun is_free_trial(is_free_trial: Boolean?): Builder {
            this.is_free_trial = is_free_trial
            return this
        }

        fun is_paid_intro(is_paid_intro: Boolean?): Builder {
            this.is_paid_intro = is_paid_intro
            return this
        }

        fun new_olp_skup(new_olp_skup: String?): Builder {
            this.new_olp_skup = new_olp_skup
            return this
        }

        fun cur_olp_skup(cur_olp_skup: String?): Builder {
            this.cur_olp_skup = cur_olp_skup
            return this
        }

        fun google_sod(google_sod: GoogleSubscriptionOfferDetails?): Builder {
            this.google_sod = google_sod
            return this
        }

        fun intro_currency_string(intro_currency_string: String?): Builder {
            this.intro_currency_string = intro_currency_string
            return this
        }

        fun google_replacement_mode(google_replacement_mode: GoogleReplacementMode?):
                Builder {
            this.google_replacement_mode = google_replacement_mode
            return this
        }

        fun limited_offer_banner(limited_offer_banner: LimitedOfferBanner?): Builder {
            this.limited_offer_banner = limited_offer_banner
            return this
        }

        fun value_proposition(value_proposition: ValueProposition?): Builder {
            this.value_proposition = value_proposition
            return this
        }

        // buildUnknownFields collects the bytes added through addUnknownFields, for example by
        // newBuilder, and carries them into the new message. The arguments are positional and must
        // follow the constructor's parameter order exactly. Many neighbours share a type, such as
        // the String and Float fields, so a swapped pair would still compile.
        override fun build(): PurchaseFlow = PurchaseFlow(session_id, campaign, messaging, purchase_screen, voucher, new_licensing_schema_id, cur_licensing_schema_id, new_container_mode, cur_container_mode, price, currency, intro_price, intro_currency, is_free_trial, is_paid_intro, new_olp_skup, cur_olp_skup, google_sod, intro_currency_string, google_replacement_mode, limited_offer_banner, value_proposition, buildUnknownFields())
    }

    /**
     * Each constant carries the integer written on the wire. The numbers are not contiguous, so
     * value is not the same as ordinal and must not be replaced by it.
     */
    enum class GoogleReplacementMode(
        override val `value`: Int
    ) : WireEnum {
        UNKNOWN_REPLACEMENT_MODE(0),
        WITH_TIME_PRORATION(1),
        CHARGE_PRORATED_PRICE(2),
        WITHOUT_PRORATION(3),
        /**
         * Value 4 has no constant, so a 4 read from the wire takes the unknown-field path in
         * decode instead of producing a constant.
         */
        CHARGE_FULL_PRICE(5),
        DEFERRED(6);

        companion object {
            /**
             * EnumAdapter writes a constant as a varint of its value and, on decode, asks
             * fromValue for the constant. It throws EnumConstantNotFoundException when fromValue
             * returns null. UNKNOWN_REPLACEMENT_MODE is passed as the adapter's identity constant.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<GoogleReplacementMode> = object :
                EnumAdapter<GoogleReplacementMode>(
                    GoogleReplacementMode::class, 
                    Syntax.PROTO_2, 
                    UNKNOWN_REPLACEMENT_MODE
                ) {
                override fun fromValue(`value`: Int): GoogleReplacementMode? = GoogleReplacementMode.fromValue(value)
            }

            /**
             * Maps a wire integer to its constant through explicit cases. Any number without a
             * case, such as 4, 7 or a negative value, returns null rather than throwing, which
             * leaves the caller to decide.
             */
            @JvmStatic
            fun fromValue(`value`: Int): GoogleReplacementMode? = when (value) {
                0 -> UNKNOWN_REPLACEMENT_MODE
                1 -> WITH_TIME_PRORATION
                2 -> CHARGE_PRORATED_PRICE
                3 -> WITHOUT_PRORATION
                5 -> CHARGE_FULL_PRICE
                6 -> DEFERRED
                else -> null
            }
        }
    }

    companion object {
        /**
         * The single codec for PurchaseFlow. LENGTH_DELIMITED is used because the message travels
         * with a length prefix when nested inside another message. The type URL identifies it when
         * packed into a google.protobuf.Any, and the trailing null means there is no identity
         * value to omit.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PurchaseFlow> = object : ProtoAdapter<PurchaseFlow>(
            FieldEncoding.LENGTH_DELIMITED, 
            PurchaseFlow::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must return exactly the number of bytes encode writes, since writers take the length
            // prefix of an enclosing message from it. encodedSizeWithTag returns 0 for a null
            // value, so absent fields cost nothing. For session_id = "abc" the term is 1 key byte
            // + 1 length byte + 3 data bytes = 5.
            override fun encodedSize(`value`: PurchaseFlow): Int = value.unknownFields.size +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) +
                    Campaign.ADAPTER.encodedSizeWithTag(2, value.campaign) +
                    Messaging.ADAPTER.encodedSizeWithTag(3, value.messaging) +
                    PurchaseScreen.ADAPTER.encodedSizeWithTag(4, value.purchase_screen) +
                    Voucher.ADAPTER.encodedSizeWithTag(5, value.voucher) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.new_licensing_schema_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.cur_licensing_schema_id) +
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.new_container_mode) +
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.cur_container_mode) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.price) +
                    ProtoAdapter.STRING.encodedSizeWithTag(11, value.currency) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.intro_price) +
                    ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.intro_currency) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_free_trial) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_paid_intro) +
                    ProtoAdapter.STRING.encodedSizeWithTag(16, value.new_olp_skup) +
                    ProtoAdapter.STRING.encodedSizeWithTag(17, value.cur_olp_skup) +
                    GoogleSubscriptionOfferDetails.ADAPTER.encodedSizeWithTag(18, value.google_sod) +
                    ProtoAdapter.STRING.encodedSizeWithTag(19, value.intro_currency_string) +
                    GoogleReplacementMode.ADAPTER.encodedSizeWithTag(20, value.google_replacement_mode) +
                    LimitedOfferBanner.ADAPTER.encodedSizeWithTag(21, value.limited_offer_banner) +
                    ValueProposition.ADAPTER.encodedSizeWithTag(22, value.value_proposition)

            // Writes known fields in ascending tag order and skips nulls. It then appends the
            // retained unknown bytes unchanged, so a replacement-mode number kept during decode
            // reappears after the known fields rather than in its original position.
            override fun encode(writer: ProtoWriter, `value`: PurchaseFlow) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
                Campaign.ADAPTER.encodeWithTag(writer, 2, value.campaign)
                Messaging.ADAPTER.encodeWithTag(writer, 3, value.messaging)
                PurchaseScreen.ADAPTER.encodeWithTag(writer, 4, value.purchase_screen)
                Voucher.ADAPTER.encodeWithTag(writer, 5, value.voucher)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.new_licensing_schema_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cur_licensing_schema_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.new_container_mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cur_container_mode)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.price)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.currency)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.intro_price)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.intro_currency)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_free_trial)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_paid_intro)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.new_olp_skup)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.cur_olp_skup)
                GoogleSubscriptionOfferDetails.ADAPTER.encodeWithTag(writer, 18, value.google_sod)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.intro_currency_string)
                GoogleReplacementMode.ADAPTER.encodeWithTag(writer, 20, value.google_replacement_mode)
                LimitedOfferBanner.ADAPTER.encodeWithTag(writer, 21, value.limited_offer_banner)
                ValueProposition.ADAPTER.encodeWithTag(writer, 22, value.value_proposition)
                // Placing this last means a round trip preserves tags this class cannot interpret,
                // though not their original order relative to known fields.
                writer.writeBytes(value.unknownFields)
            }

            // Fields may arrive in any order, and each case overwrites its local. A tag repeated
            // in the input therefore keeps its last value, for nested messages as well as scalars,
            // because the newly decoded value replaces the earlier one instead of merging. Fields
            // never seen stay null.
            override fun decode(reader: ProtoReader): PurchaseFlow {
                var session_id: String? = null
                var campaign: Campaign? = null
                var messaging: Messaging? = null
                var purchase_screen: PurchaseScreen? = null
                var voucher: Voucher? = null
                var new_licensing_schema_id: String? = null
                var cur_licensing_schema_id: String? = null
                var new_container_mode: String? = null
                var cur_container_mode: String? = null
                var price: Float? = null
                var currency: String? = null
                var intro_price: Float? = null
                var intro_currency: Float? = null
                var is_free_trial: Boolean? = null
                var is_paid_intro: Boolean? = null
                var new_olp_skup: String? = null
                var cur_olp_skup: String? = null
                var google_sod: GoogleSubscriptionOfferDetails? = null
                var intro_currency_string: String? = null
                var google_replacement_mode: GoogleReplacementMode? = null
                var limited_offer_banner: LimitedOfferBanner? = null
                var value_proposition: ValueProposition? = null
                // forEachTag reads until the end of this message. It returns the bytes gathered by
                // readUnknownField and addUnknownField, and those bytes become the unknownFields
                // of the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> session_id = ProtoAdapter.STRING.decode(reader)
                        2 -> campaign = Campaign.ADAPTER.decode(reader)
                        3 -> messaging = Messaging.ADAPTER.decode(reader)
                        4 -> purchase_screen = PurchaseScreen.ADAPTER.decode(reader)
                        5 -> voucher = Voucher.ADAPTER.decode(reader)
                        6 -> new_licensing_schema_id = ProtoAdapter.STRING.decode(reader)
                        7 -> cur_licensing_schema_id = ProtoAdapter.STRING.decode(reader)
                        8 -> new_container_mode = ProtoAdapter.STRING.decode(reader)
                        9 -> cur_container_mode = ProtoAdapter.STRING.decode(reader)
                        10 -> price = ProtoAdapter.FLOAT.decode(reader)
                        11 -> currency = ProtoAdapter.STRING.decode(reader)
                        12 -> intro_price = ProtoAdapter.FLOAT.decode(reader)
                        13 -> intro_currency = ProtoAdapter.FLOAT.decode(reader)
                        14 -> is_free_trial = ProtoAdapter.BOOL.decode(reader)
                        15 -> is_paid_intro = ProtoAdapter.BOOL.decode(reader)
                        16 -> new_olp_skup = ProtoAdapter.STRING.decode(reader)
                        17 -> cur_olp_skup = ProtoAdapter.STRING.decode(reader)
                        18 -> google_sod = GoogleSubscriptionOfferDetails.ADAPTER.decode(reader)
                        19 -> intro_currency_string = ProtoAdapter.STRING.decode(reader)
                        // An unrecognised replacement mode must not fail the whole message. Trace
                        // for a value of 4: fromValue returns null, the EnumAdapter throws, and
                        // the raw 4 is stored as a varint unknown field under tag 20, while
                        // google_replacement_mode stays null.
                        20 -> try {
                            google_replacement_mode = GoogleReplacementMode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        21 -> limited_offer_banner = LimitedOfferBanner.ADAPTER.decode(reader)
                        22 -> value_proposition = ValueProposition.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PurchaseFlow(session_id, campaign, messaging, purchase_screen, voucher, new_licensing_schema_id, cur_licensing_schema_id, new_container_mode, cur_container_mode, price, currency, intro_price, intro_currency, is_free_trial, is_paid_intro, new_olp_skup, cur_olp_skup, google_sod, intro_currency_string, google_replacement_mode, limited_offer_banner, value_proposition, unknownFields)
            }

            // Builds a copy in which each nested message is replaced by its own adapter's redact
            // result and the unknown bytes are dropped. Strings, floats, booleans and the enum
            // pass through unchanged, since no field here carries a redacted marker. A null nested
            // field stays null thanks to the safe call.
            override fun redact(`value`: PurchaseFlow): PurchaseFlow = value.copy(
                campaign = value.campaign?.let(Campaign.ADAPTER::redact),
                messaging = value.messaging?.let(Messaging.ADAPTER::redact),
                purchase_screen = value.purchase_screen?.let(PurchaseScreen.ADAPTER::redact),
                voucher = value.voucher?.let(Voucher.ADAPTER::redact),
                google_sod = value.google_sod?.let(GoogleSubscriptionOfferDetails.ADAPTER::redact),
                limited_offer_banner = value.limited_offer_banner?.let(LimitedOfferBanner.ADAPTER::redact),
                value_proposition = value.value_proposition?.let(ValueProposition.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed so that Java serialization of PurchaseFlow does not derive a version from the
         * class shape. Kotlin stores this const as a private static field on the outer class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
