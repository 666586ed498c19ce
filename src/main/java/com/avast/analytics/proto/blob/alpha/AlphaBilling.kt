/*
 * Holds one billing record of a purchase as an immutable proto2 message with eight optional
 * fields, and converts it to and from protobuf bytes. The companion ADAPTER does the wire work:
 * encodedSize and encode write the fields by tag, and decode reads tags back into locals before
 * calling the constructor. Builder and copy give two ways to derive a changed record, and both
 * carry unknownFields along so that tags this class does not know are written out again. equals,
 * hashCode and toString cover unknownFields plus every declared field.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, meaning absent on the wire; tags 3 to 8 are not
 * declared here, so a decoded value with those tags lands in unknownFields.
 */
class AlphaBilling(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val SKU: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val alpha_offer_id: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.alpha.PaymentProvider#ADAPTER"
    )
    @JvmField
    val payment_provider: PaymentProvider? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val provider_transaction_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val original_provider_transaction_id: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val amount: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val entitlement_id: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val google_purchase_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AlphaBilling, AlphaBilling.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all eight fields and the unknown bytes into a fresh Builder, so building it unchanged
     * gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.SKU = SKU
        builder.alpha_offer_id = alpha_offer_id
        builder.payment_provider = payment_provider
        builder.provider_transaction_id = provider_transaction_id
        builder.original_provider_transaction_id = original_provider_transaction_id
        builder.amount = amount
        builder.entitlement_id = entitlement_id
        builder.google_purchase_token = google_purchase_token
        // Without this step a record rebuilt from a decoded message would silently lose any tags
        // the decoder did not recognise.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when their unknown bytes match too, so the same known fields
     * decoded from inputs with different extra tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AlphaBilling) return false
        if (unknownFields != other.unknownFields) return false
        if (SKU != other.SKU) return false
        if (alpha_offer_id != other.alpha_offer_id) return false
        if (payment_provider != other.payment_provider) return false
        if (provider_transaction_id != other.provider_transaction_id) return false
        if (original_provider_transaction_id != other.original_provider_transaction_id) return false
        if (amount != other.amount) return false
        if (entitlement_id != other.entitlement_id) return false
        if (google_purchase_token != other.google_purchase_token) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
     * record whose hash truly comes out as 0 is therefore recomputed on each call, which still
     * returns the same number.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null, so swapping the values of two fields changes the result.
            result = result * 37 + (SKU?.hashCode() ?: 0)
            result = result * 37 + (alpha_offer_id?.hashCode() ?: 0)
            result = result * 37 + (payment_provider?.hashCode() ?: 0)
            result = result * 37 + (provider_transaction_id?.hashCode() ?: 0)
            result = result * 37 + (original_provider_transaction_id?.hashCode() ?: 0)
            result = result * 37 + (amount?.hashCode() ?: 0)
            result = result * 37 + (entitlement_id?.hashCode() ?: 0)
            result = result * 37 + (google_purchase_token?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are set, passing string values through sanitize; an empty record
     * prints as AlphaBilling{} and unknownFields never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (SKU != null) result += """SKU=${sanitize(SKU)}"""
        if (alpha_offer_id != null) result += """alpha_offer_id=${sanitize(alpha_offer_id)}"""
        if (payment_provider != null) result += """payment_provider=$payment_provider"""
        if (provider_transaction_id != null) result += """provider_transaction_id=${sanitize(provider_transaction_id)}"""
        if (original_provider_transaction_id != null) result += """original_provider_transaction_id=${sanitize(original_provider_transaction_id)}"""
        if (amount != null) result += """amount=${sanitize(amount)}"""
        if (entitlement_id != null) result += """entitlement_id=${sanitize(entitlement_id)}"""
        if (google_purchase_token != null) result += """google_purchase_token=${sanitize(google_purchase_token)}"""
        return result.joinToString(prefix = "AlphaBilling{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this record's value, so copy(amount = null) clears only amount
     * and keeps the other seven fields and the unknown bytes.
     */
    fun copy(
        SKU: String? = this.SKU,
        alpha_offer_id: String? = this.alpha_offer_id,
        payment_provider: PaymentProvider? = this.payment_provider,
        provider_transaction_id: String? = this.provider_transaction_id,
        original_provider_transaction_id: String? = this.original_provider_transaction_id,
        amount: String? = this.amount,
        entitlement_id: String? = this.entitlement_id,
        google_purchase_token: String? = this.google_purchase_token,
        unknownFields: ByteString = this.unknownFields
    ): AlphaBilling = AlphaBilling(SKU, alpha_offer_id, payment_provider, provider_transaction_id,
        original_provider_transaction_id, amount, entitlement_id, google_purchase_token, unknownFields)

    /**
     * Mutable counterpart of the message; each setter assigns one field, passing null clears it,
     * and returning this allows chained calls ending in build().
     */
    class Builder : Message.Builder<AlphaBilling, Builder>() {
        @JvmField
        var SKU: String? = null

        @JvmField
        var alpha_offer_id: String? = null

        @JvmField
        var payment_provider: PaymentProvider? = null

        @JvmField
        var provider_transaction_id: String? = null

        @JvmField
        var original_provider_transaction_id: String? = null

        @JvmField
        var amount: String? = null

        @JvmField
        var entitlement_id: String? = null

        @JvmField
        var google_purchase_token: String? = null

        fun SKU(SKU: String?): Builder {
            this.SKU = SKU
            return this
        }

        fun alpha_offer_id(alpha_offer_id: String?): Builder {
            this.alpha_offer_id = alpha_offer_id
            return this
        }

        fun payment_provider(payment_provider: PaymentProvider?): Builder {
            this.payment_provider = payment_provider
            return this
        }

        fun provider_transaction_id(provider_transaction_id: String?): Builder {
            this.provider_transaction_id = provider_transaction_id
            return this
        }

        fun original_provider_transaction_id(original_provider_transaction_id: String?): Builder {
            this.original_provider_transaction_id = original_provider_transaction_id
            return this
        }

        fun amount(amount: String?): Builder {
            this.amount = amount
            return this
        }

        fun entitlement_id(entitlement_id: String?): Builder {
            this.entitlement_id = entitlement_id
            return this
        }

        fun google_purchase_token(google_purchase_token: String?): Builder {
            this.google_purchase_token = google_purchase_token
            return this
        }

        // buildUnknownFields() returns the bytes added through addUnknownFields, which is how
        // newBuilder carries them into the new message.
        override fun build(): AlphaBilling = AlphaBilling(SKU, alpha_offer_id, payment_provider,
            provider_transaction_id, original_provider_transaction_id, amount, entitlement_id,
            google_purchase_token, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED because a message nested in another is written as length-prefixed
         * bytes; the type URL string names this type when it is packed into a google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AlphaBilling> = object : ProtoAdapter<AlphaBilling>(
            FieldEncoding.LENGTH_DELIMITED, 
            AlphaBilling::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.alpha.AlphaBilling", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal exactly the number of bytes encode writes, since the length prefix of a
            // nested message is taken from here; for example SKU "abc" adds 5 bytes (1 for the tag
            // key, 1 for the length, 3 for the text) and a null field adds 0.
            override fun encodedSize(`value`: AlphaBilling): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.SKU)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alpha_offer_id)
                size += PaymentProvider.ADAPTER.encodedSizeWithTag(9, value.payment_provider)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.provider_transaction_id)
                // Tag 11 with wire type 2 gives key 90, still below 128, so like every tag here
                // its key takes one byte.
                size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                    value.original_provider_transaction_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.amount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.entitlement_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.google_purchase_token)
                return size
            }

            // Writes the known fields in ascending tag order and skips null ones.
            override fun encode(writer: ProtoWriter, `value`: AlphaBilling): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SKU)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alpha_offer_id)
                PaymentProvider.ADAPTER.encodeWithTag(writer, 9, value.payment_provider)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.provider_transaction_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.original_provider_transaction_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.amount)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.entitlement_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.google_purchase_token)
                // Unknown bytes always go last, so a decoded message whose unknown tags came
                // before known ones is re-encoded with those tags moved to the end.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null, so tags absent from the input stay null; if a tag
            // appears twice, the later assignment replaces the earlier one.
            override fun decode(reader: ProtoReader): AlphaBilling {
                var SKU: String? = null
                var alpha_offer_id: String? = null
                var payment_provider: PaymentProvider? = null
                var provider_transaction_id: String? = null
                var original_provider_transaction_id: String? = null
                var amount: String? = null
                var entitlement_id: String? = null
                var google_purchase_token: String? = null
                // forEachTag reads tags until the message ends and returns the unknown fields
                // collected through readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> SKU = ProtoAdapter.STRING.decode(reader)
                        2 -> alpha_offer_id = ProtoAdapter.STRING.decode(reader)
                        // An unrecognised enum number is not an error: for example number 42 under
                        // tag 9 leaves payment_provider null and is stored as an unknown varint,
                        // so encoding the result writes 42 back under tag 9.
                        9 -> try {
                            payment_provider = PaymentProvider.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        10 -> provider_transaction_id = ProtoAdapter.STRING.decode(reader)
                        11 -> original_provider_transaction_id = ProtoAdapter.STRING.decode(reader)
                        12 -> amount = ProtoAdapter.STRING.decode(reader)
                        13 -> entitlement_id = ProtoAdapter.STRING.decode(reader)
                        14 -> google_purchase_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments guard against mixing up the seven String fields, which the
                // compiler could not catch if they were passed in the wrong order.
                return AlphaBilling(SKU = SKU, alpha_offer_id = alpha_offer_id, payment_provider =
                        payment_provider, provider_transaction_id = provider_transaction_id,
                        original_provider_transaction_id = original_provider_transaction_id, amount =
                        amount, entitlement_id = entitlement_id, google_purchase_token =
                        google_purchase_token, unknownFields = unknownFields)
            }

            // Keeps every declared field as it is and drops only the unknown bytes.
            override fun redact(`value`: AlphaBilling): AlphaBilling = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version of the class, so serialized instances stay readable
         * across rebuilds that leave the fields unchanged.
         */
        private const val serialVersionUID: Long = 0L
    }
}
