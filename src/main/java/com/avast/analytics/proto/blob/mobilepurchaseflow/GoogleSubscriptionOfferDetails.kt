/*
 * Defines a proto2 message, built on Wire, that holds a subscription offer: two optional strings,
 * a repeated nested PricingPhase message and a repeated list of strings. Both message classes are
 * immutable. Each Builder collects values and build() passes them to the constructor, while
 * newBuilder() copies a message's values back into a fresh Builder. Each companion ADAPTER writes
 * known fields in tag order and then the kept unknown bytes, and reads by looping over tags. The
 * outer adapter hands every pricing phase to PricingPhase.ADAPTER for sizing, encoding, decoding
 * and redaction.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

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
 * The two list parameters are not stored as given: each goes through immutableCopyOf, and the body
 * properties below hold the result. Any bytes under tags this class does not know travel in
 * unknownFields, so a decode and re-encode keeps them.
 */
class GoogleSubscriptionOfferDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val base_plan_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_id: String? = null,
    pricing_phases: List<PricingPhase> = emptyList(),
    offer_tags: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GoogleSubscriptionOfferDetails, GoogleSubscriptionOfferDetails.Builder>(ADAPTER,
    unknownFields) {
    /**
     * In the adapter path, the ${'$'} escape yields a literal dollar sign, which is the JVM
     * separator for the nested PricingPhase class. Wire uses this path to find the element
     * adapter.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.GoogleSubscriptionOfferDetails${'$'}PricingPhase#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val pricing_phases: List<PricingPhase> = immutableCopyOf("pricing_phases", pricing_phases)

    /**
     * This is a repeated string field, so each tag is its own entry on the wire and the list order
     * is the wire order.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val offer_tags: List<String> = immutableCopyOf("offer_tags", offer_tags)

    /**
     * The builder receives the same list objects, not copies. Builder setters replace a whole list
     * instead of changing it, and build() passes the lists through the constructor's copy again.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.base_plan_id = base_plan_id
        builder.offer_id = offer_id
        builder.pricing_phases = pricing_phases
        builder.offer_tags = offer_tags
        // Without this step, a message rebuilt from its builder would lose the unknown bytes it
        // was decoded with.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count toward equality, so two messages with the same known fields but
     * different unknown tags are unequal. List comparison looks at order, so the same phases in
     * another order also differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GoogleSubscriptionOfferDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (base_plan_id != other.base_plan_id) return false
        if (offer_id != other.offer_id) return false
        if (pricing_phases != other.pricing_phases) return false
        if (offer_tags != other.offer_tags) return false
        return true
    }

    /**
     * The result is cached in the base class field, with zero meaning not yet computed. If the
     * computed hash happens to be zero, it is recomputed on every call, which costs time but still
     * gives the right value. Each step multiplies by 37 and adds the next field's hash, and a null
     * field adds 0. Int overflow just wraps around.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (base_plan_id?.hashCode() ?: 0)
            result = result * 37 + (offer_id?.hashCode() ?: 0)
            result = result * 37 + pricing_phases.hashCode()
            result = result * 37 + offer_tags.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null strings and empty lists are left out. With nothing set the output is
     * "GoogleSubscriptionOfferDetails{}". Strings and tags go through sanitize, while phases print
     * with their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (base_plan_id != null) result += """base_plan_id=${sanitize(base_plan_id)}"""
        if (offer_id != null) result += """offer_id=${sanitize(offer_id)}"""
        if (pricing_phases.isNotEmpty()) result += """pricing_phases=$pricing_phases"""
        if (offer_tags.isNotEmpty()) result += """offer_tags=${sanitize(offer_tags)}"""
        return result.joinToString(prefix = "GoogleSubscriptionOfferDetails{", separator = ", ",
            postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(offer_id = null) changes only that
     * field. The result goes through the constructor, so its lists are passed through
     * immutableCopyOf again.
     */
    fun copy(
        base_plan_id: String? = this.base_plan_id,
        offer_id: String? = this.offer_id,
        pricing_phases: List<PricingPhase> = this.pricing_phases,
        offer_tags: List<String> = this.offer_tags,
        unknownFields: ByteString = this.unknownFields,
    ): GoogleSubscriptionOfferDetails = GoogleSubscriptionOfferDetails(base_plan_id, offer_id,
        pricing_phases, offer_tags, unknownFields)

    class Builder : Message.Builder<GoogleSubscriptionOfferDetails, Builder>() {
        @JvmField
        var base_plan_id: String? = null

        @JvmField
        var offer_id: String? = null

        @JvmField
        var pricing_phases: List<PricingPhase> = emptyList()

        @JvmField
        var offer_tags: List<String> = emptyList()

        // A null here means the field is absent; it is then not written when the message is
        // encoded.
        fun base_plan_id(base_plan_id: String?): Builder {
            this.base_plan_id = base_plan_id
            return this
        }

        fun offer_id(offer_id: String?): Builder {
            this.offer_id = offer_id
            return this
        }

        // A list holding a null element is rejected here, before any message is built. The list
        // reference itself is stored as is, and build() later passes it through immutableCopyOf.
        fun pricing_phases(pricing_phases: List<PricingPhase>): Builder {
            checkElementsNotNull(pricing_phases)
            this.pricing_phases = pricing_phases
            return this
        }

        // The null check here works the same way as in pricing_phases(): it runs at set time, so a
        // bad tag list fails before build().
        fun offer_tags(offer_tags: List<String>): Builder {
            checkElementsNotNull(offer_tags)
            this.offer_tags = offer_tags
            return this
        }

        // buildUnknownFields() gathers the bytes added through addUnknownFields, for example those
        // carried over by newBuilder().
        override fun build(): GoogleSubscriptionOfferDetails = GoogleSubscriptionOfferDetails(
            base_plan_id = base_plan_id,
            offer_id = offer_id,
            pricing_phases = pricing_phases,
            offer_tags = offer_tags,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * A pricing phase holds five optional scalars and no lists, so its constructor stores the
     * values directly with no copying. A null means the tag was absent when decoding, or was never
     * set.
     */
    class PricingPhase(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val price_amount_micros: Long? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val price_currency_code: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val billing_period: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val recurrence_mode: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val billing_cycle_count: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PricingPhase, PricingPhase.Builder>(ADAPTER, unknownFields) {
        /**
         * Like the outer newBuilder(), this copies every field and the unknown bytes, so build()
         * on an unchanged builder returns an equal message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.price_amount_micros = price_amount_micros
            builder.price_currency_code = price_currency_code
            builder.billing_period = billing_period
            builder.recurrence_mode = recurrence_mode
            builder.billing_cycle_count = billing_cycle_count
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Unknown bytes are compared first. Boxed Long and Int values compare by value, and null
         * equals only null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PricingPhase) return false
            if (unknownFields != other.unknownFields) return false
            if (price_amount_micros != other.price_amount_micros) return false
            if (price_currency_code != other.price_currency_code) return false
            if (billing_period != other.billing_period) return false
            if (recurrence_mode != other.recurrence_mode) return false
            if (billing_cycle_count != other.billing_cycle_count) return false
            return true
        }

        /**
         * This follows the same caching scheme as the outer hashCode. It uses 37 as the
         * multiplier, and an absent field adds 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (price_amount_micros?.hashCode() ?: 0)
                result = result * 37 + (price_currency_code?.hashCode() ?: 0)
                result = result * 37 + (billing_period?.hashCode() ?: 0)
                result = result * 37 + (recurrence_mode?.hashCode() ?: 0)
                result = result * 37 + (billing_cycle_count?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Numbers print raw and strings go through sanitize. With nothing set the output is
         * "PricingPhase{}".
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (price_amount_micros != null) result +=
                """price_amount_micros=$price_amount_micros"""
            if (price_currency_code != null) result +=
                """price_currency_code=${sanitize(price_currency_code)}"""
            if (billing_period != null) result +=
                """billing_period=${sanitize(billing_period)}"""
            if (recurrence_mode != null) result += """recurrence_mode=$recurrence_mode"""
            if (billing_cycle_count != null) result += """billing_cycle_count=$billing_cycle_count"""
            return result.joinToString(prefix = "PricingPhase{", separator = ", ", postfix = "}")
        }

        /**
         * Any parameter left out keeps its current value. The unknown bytes are kept too, unless a
         * new value is passed.
         */
        fun copy(
            price_amount_micros: Long? = this.price_amount_micros,
            price_currency_code: String? = this.price_currency_code,
            billing_period: String? = this.billing_period,
            recurrence_mode: Int? = this.recurrence_mode,
            billing_cycle_count: Int? = this.billing_cycle_count,
            unknownFields: ByteString = this.unknownFields,
        ): PricingPhase = PricingPhase(price_amount_micros, price_currency_code, billing_period,
            recurrence_mode, billing_cycle_count, unknownFields)

        /**
         * This is a mutable staging area for PricingPhase. It does no checks, since none of its
         * fields are lists.
         */
        class Builder : Message.Builder<PricingPhase, Builder>() {
            @JvmField
            var price_amount_micros: Long? = null

            @JvmField
            var price_currency_code: String? = null

            @JvmField
            var billing_period: String? = null

            @JvmField
            var recurrence_mode: Int? = null

            @JvmField
            var billing_cycle_count: Int? = null

            fun price_amount_micros(price_amount_micros: Long?): Builder {
                this.price_amount_micros = price_amount_micros
                return this
            }

            fun price_currency_code(price_currency_code: String?): Builder {
                this.price_currency_code = price_currency_code
                return this
            }

            fun billing_period(billing_period: String?): Builder {
                this.billing_period = billing_period
                return this
            }

            fun recurrence_mode(recurrence_mode: Int?): Builder {
                this.recurrence_mode = recurrence_mode
                return this
            }

            fun billing_cycle_count(billing_cycle_count: Int?): Builder {
                this.billing_cycle_count = billing_cycle_count
                return this
            }

            // The bytes gathered by addUnknownFields become the new message's unknownFields.
            override fun build(): PricingPhase = PricingPhase(
                price_amount_micros = price_amount_micros,
                price_currency_code = price_currency_code,
                billing_period = billing_period,
                recurrence_mode = recurrence_mode,
                billing_cycle_count = billing_cycle_count,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * A PricingPhase is embedded as a length-delimited record, and the type URL ends in
             * the full nested message name.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<PricingPhase> = object : ProtoAdapter<PricingPhase>(
                FieldEncoding.LENGTH_DELIMITED,
                PricingPhase::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.GoogleSubscriptionOfferDetails.PricingPhase",
                Syntax.PROTO_2,
                null
            ) {
                // This must stay in step with encode(), with the same adapter and tag for each
                // field, or the sizes a writer relies on will not match the bytes it writes.
                override fun encodedSize(value: PricingPhase): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.price_amount_micros)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.price_currency_code)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.billing_period)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.recurrence_mode)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.billing_cycle_count)
                    return size
                }

                // Known fields go out in tag order 1 to 5, and the unknown bytes follow last. So
                // after a round trip, unknown tags appear after the known ones, whatever their
                // first position was.
                override fun encode(writer: ProtoWriter, value: PricingPhase) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.price_amount_micros)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.price_currency_code)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.billing_period)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.recurrence_mode)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.billing_cycle_count)
                    writer.writeBytes(value.unknownFields)
                }

                // forEachTag reads every tag and returns the bytes passed to readUnknownField. If
                // a scalar tag shows up twice, the later value overwrites the earlier one.
                override fun decode(reader: ProtoReader): PricingPhase {
                    var price_amount_micros: Long? = null
                    var price_currency_code: String? = null
                    var billing_period: String? = null
                    var recurrence_mode: Int? = null
                    var billing_cycle_count: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> price_amount_micros = ProtoAdapter.INT64.decode(reader)
                            2 -> price_currency_code = ProtoAdapter.STRING.decode(reader)
                            3 -> billing_period = ProtoAdapter.STRING.decode(reader)
                            4 -> recurrence_mode = ProtoAdapter.INT32.decode(reader)
                            5 -> billing_cycle_count = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Tags that never appeared stay null. A decoded phase therefore cannot tell a
                    // missing field from one that was never set.
                    return PricingPhase(
                        price_amount_micros = price_amount_micros,
                        price_currency_code = price_currency_code,
                        billing_period = billing_period,
                        recurrence_mode = recurrence_mode,
                        billing_cycle_count = billing_cycle_count,
                        unknownFields = unknownFields
                    )
                }

                // Redaction only drops the unknown bytes. All five known values, prices included,
                // are kept.
                override fun redact(value: PricingPhase): PricingPhase = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The outer adapter delegates each repeated entry to a per-element adapter, so every phase and
     * every tag is framed with its own tag.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GoogleSubscriptionOfferDetails> = object : ProtoAdapter<GoogleSubscriptionOfferDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            GoogleSubscriptionOfferDetails::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.GoogleSubscriptionOfferDetails",
            Syntax.PROTO_2,
            null
        ) {
            // Size is counted the same way encode() writes. Repeated fields are sized through
            // asRepeated(), which adds up the per-element size with its tag for each entry.
            override fun encodedSize(value: GoogleSubscriptionOfferDetails): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.base_plan_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.offer_id)
                // Each phase counts as tag 3 plus its length prefix plus its own encodedSize, so
                // its unknown bytes are counted too.
                size += PricingPhase.ADAPTER.asRepeated().encodedSizeWithTag(3, value.pricing_phases)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.offer_tags)
                return size
            }

            // The fields are written in tag order and the unknown bytes go last, as in the nested
            // encode().
            override fun encode(writer: ProtoWriter, value: GoogleSubscriptionOfferDetails) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_plan_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offer_id)
                PricingPhase.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.pricing_phases)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.offer_tags)
                writer.writeBytes(value.unknownFields)
            }

            // The repeated fields gather into mutable lists in wire order. Scalar tags 1 and 2
            // keep only their last occurrence, while every tag 3 or 4 adds one more entry.
            override fun decode(reader: ProtoReader): GoogleSubscriptionOfferDetails {
                var base_plan_id: String? = null
                var offer_id: String? = null
                val pricing_phases = mutableListOf<PricingPhase>()
                val offer_tags = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> base_plan_id = ProtoAdapter.STRING.decode(reader)
                        2 -> offer_id = ProtoAdapter.STRING.decode(reader)
                        // Each entry is one length-delimited PricingPhase, decoded on its own by
                        // the nested adapter, including any unknown fields inside it.
                        3 -> pricing_phases.add(PricingPhase.ADAPTER.decode(reader))
                        4 -> offer_tags.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor passes the mutable lists through immutableCopyOf, so the message
                // does not keep the lists this method built.
                return GoogleSubscriptionOfferDetails(
                    base_plan_id = base_plan_id,
                    offer_id = offer_id,
                    pricing_phases = pricing_phases,
                    offer_tags = offer_tags,
                    unknownFields = unknownFields
                )
            }

            // The phases are redacted one by one with the nested adapter, which strips their
            // unknown bytes. Both strings and the tag list stay as they are, and the outer unknown
            // bytes are cleared.
            override fun redact(value: GoogleSubscriptionOfferDetails): GoogleSubscriptionOfferDetails =
                value.copy(
                    pricing_phases = value.pricing_phases.redactElements(PricingPhase.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
