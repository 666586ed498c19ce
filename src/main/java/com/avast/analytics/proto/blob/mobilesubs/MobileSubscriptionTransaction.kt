/*
 * Holds one subscription purchase record as a protobuf message of eight optional fields: seven
 * strings and a float price, under tags 1 to 8. Bytes with other tags are kept as unknownFields.
 * ADAPTER reads and writes the wire form, walking the tags in the same order in encodedSize,
 * encode and decode. newBuilder copies every field into a mutable Builder, and build returns it to
 * an immutable instance. equals, hashCode and copy cover all eight fields plus unknownFields, so a
 * field added here must be added to each of them and to the adapter.
 */
package com.avast.analytics.proto.blob.mobilesubs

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
 * Every field defaults to null, meaning "absent on the wire". The tag in each WireField annotation
 * must match the tag used by the adapter methods below.
 */
class MobileSubscriptionTransaction(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sku: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val subscription_group_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val price: Float? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val currency: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val prev_sku: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val prev_subscription_group_id: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val provider_transaction_id: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val original_provider_transaction_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MobileSubscriptionTransaction, MobileSubscriptionTransaction.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field and the unknown bytes, so calling build on an untouched builder gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sku = sku
        builder.subscription_group_id = subscription_group_id
        builder.price = price
        builder.currency = currency
        builder.prev_sku = prev_sku
        builder.prev_subscription_group_id = prev_subscription_group_id
        builder.provider_transaction_id = provider_transaction_id
        builder.original_provider_transaction_id = original_provider_transaction_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first. Two messages with the same known fields but different
     * unrecognised data are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MobileSubscriptionTransaction) return false
        if (unknownFields != other.unknownFields) return false
        if (sku != other.sku) return false
        if (subscription_group_id != other.subscription_group_id) return false
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (prev_sku != other.prev_sku) return false
        if (prev_subscription_group_id != other.prev_subscription_group_id) return false
        if (provider_transaction_id != other.provider_transaction_id) return false
        if (original_provider_transaction_id != other.original_provider_transaction_id) return false
        return true
    }

    /**
     * The fields are folded in declaration order as result*37 + fieldHash, with null counted as 0,
     * and Int overflow wraps silently. The value is cached in the inherited hashCode field, and 0
     * means not yet computed. Example: with only sku set, hash S, and unknown bytes hashing to U,
     * the result is U*37^8 + S*37^7.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sku?.hashCode() ?: 0)
            result = result * 37 + (subscription_group_id?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (currency?.hashCode() ?: 0)
            result = result * 37 + (prev_sku?.hashCode() ?: 0)
            result = result * 37 + (prev_subscription_group_id?.hashCode() ?: 0)
            result = result * 37 + (provider_transaction_id?.hashCode() ?: 0)
            result = result * 37 + (original_provider_transaction_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, in tag order, and unknownFields is never printed. For
     * example, price 4.99 alone gives MobileSubscriptionTransaction{price=4.99}. price is printed
     * as is, while the strings pass through sanitize.
     */
    override fun toString(): String {
        val props = mutableListOf<String>()
        if (sku != null) props += "sku=${sanitize(sku)}"
        if (subscription_group_id != null) props += "subscription_group_id=${sanitize(subscription_group_id)}"
        if (price != null) props += "price=$price"
        if (currency != null) props += "currency=${sanitize(currency)}"
        if (prev_sku != null) props += "prev_sku=${sanitize(prev_sku)}"
        if (prev_subscription_group_id != null) props += "prev_subscription_group_id=${sanitize(prev_subscription_group_id)}"
        if (provider_transaction_id != null) props += "provider_transaction_id=${sanitize(provider_transaction_id)}"
        if (original_provider_transaction_id != null) props += "original_provider_transaction_id=${sanitize(original_provider_transaction_id)}"
        return props.joinToString(separator = ", ", prefix = "MobileSubscriptionTransaction{", postfix = "}")
    }

    /**
     * Named defaults take the current values, so copy(price = null) changes only price and keeps
     * the unknown bytes.
     */
    fun copy(
        sku: String? = this.sku,
        subscription_group_id: String? = this.subscription_group_id,
        price: Float? = this.price,
        currency: String? = this.currency,
        prev_sku: String? = this.prev_sku,
        prev_subscription_group_id: String? = this.prev_subscription_group_id,
        provider_transaction_id: String? = this.provider_transaction_id,
        original_provider_transaction_id: String? = this.original_provider_transaction_id,
        unknownFields: ByteString = this.unknownFields
    ) = MobileSubscriptionTransaction(
        sku = sku,
        subscription_group_id = subscription_group_id,
        price = price,
        currency = currency,
        prev_sku = prev_sku,
        prev_subscription_group_id = prev_subscription_group_id,
        provider_transaction_id = provider_transaction_id,
        original_provider_transaction_id = original_provider_transaction_id,
        unknownFields = unknownFields
    )

    /**
     * A mutable holder with the same eight fields. Each setter returns the builder so calls can be
     * chained, and nothing is checked until build.
     */
    class Builder : Message.Builder<MobileSubscriptionTransaction, Builder>() {
        @JvmField
        var sku: String? = null

        @JvmField
        var subscription_group_id: String? = null

        @JvmField
        var price: Float? = null

        @JvmField
        var currency: String? = null

        @JvmField
        var prev_sku: String? = null

        @JvmField
        var prev_subscription_group_id: String? = null

        @JvmField
        var provider_transaction_id: String? = null

        @JvmField
        var original_provider_transaction_id: String? = null

        fun sku(sku: String?): Builder {
            this.sku = sku
            return this
        }

        fun subscription_group_id(subscription_group_id: String?): Builder {
            this.subscription_group_id = subscription_group_id
            return this
        }

        // A null price clears the field, so it is not written when encoded.
        fun price(price: Float?): Builder {
            this.price = price
            return this
        }

        fun currency(currency: String?): Builder {
            this.currency = currency
            return this
        }

        fun prev_sku(prev_sku: String?): Builder {
            this.prev_sku = prev_sku
            return this
        }

        fun prev_subscription_group_id(prev_subscription_group_id: String?): Builder {
            this.prev_subscription_group_id = prev_subscription_group_id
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

        // Takes a snapshot of the current field values. The builder can be changed afterwards
        // without affecting the returned message.
        override fun build() = MobileSubscriptionTransaction(
            sku = sku,
            subscription_group_id = subscription_group_id,
            price = price,
            currency = currency,
            prev_sku = prev_sku,
            prev_subscription_group_id = prev_subscription_group_id,
            provider_transaction_id = provider_transaction_id,
            original_provider_transaction_id = original_provider_transaction_id,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Encodes the message as a length-delimited protobuf-2 value. The type URL string names it
         * when it is packed in an Any-style wrapper.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MobileSubscriptionTransaction> = object :
            ProtoAdapter<MobileSubscriptionTransaction>(
                FieldEncoding.LENGTH_DELIMITED, 
                MobileSubscriptionTransaction::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.mobilesubs.MobileSubscriptionTransaction", 
                Syntax.PROTO_2, 
                null
            ) {
            // Must add exactly what encode writes, field for field. The writer relies on this size
            // to prefix nested messages, and a mismatch corrupts the output. A null field adds 0.
            // A set price adds 5 bytes: one tag byte and four fixed bytes.
            override fun encodedSize(value: MobileSubscriptionTransaction): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sku)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subscription_group_id)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.price)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.currency)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.prev_sku)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.prev_subscription_group_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.provider_transaction_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.original_provider_transaction_id)
                return size
            }

            // Writes tags 1 to 8 in ascending order and skips null fields, then appends the
            // unknown bytes unchanged, so data this class does not know survives a round trip.
            override fun encode(writer: ProtoWriter, value: MobileSubscriptionTransaction) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sku)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subscription_group_id)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.price)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.currency)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prev_sku)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prev_subscription_group_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.provider_transaction_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.original_provider_transaction_id)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag that never appears stays absent rather than
            // getting a default value.
            override fun decode(reader: ProtoReader): MobileSubscriptionTransaction {
                var sku: String? = null
                var subscription_group_id: String? = null
                var price: Float? = null
                var currency: String? = null
                var prev_sku: String? = null
                var prev_subscription_group_id: String? = null
                var provider_transaction_id: String? = null
                var original_provider_transaction_id: String? = null
                // forEachTag loops over each field on the wire. It returns the bytes collected by
                // readUnknownField as the unknownFields of the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag is repeated, its later value replaces the earlier one. The same
                        // holds for every branch.
                        1 -> sku = ProtoAdapter.STRING.decode(reader)
                        2 -> subscription_group_id = ProtoAdapter.STRING.decode(reader)
                        // The FLOAT adapter reads a four-byte fixed value. A sender that uses
                        // another wire type for tag 3 does not decode here as a float.
                        3 -> price = ProtoAdapter.FLOAT.decode(reader)
                        4 -> currency = ProtoAdapter.STRING.decode(reader)
                        5 -> prev_sku = ProtoAdapter.STRING.decode(reader)
                        6 -> prev_subscription_group_id = ProtoAdapter.STRING.decode(reader)
                        7 -> provider_transaction_id = ProtoAdapter.STRING.decode(reader)
                        8 -> original_provider_transaction_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MobileSubscriptionTransaction(
                    sku = sku,
                    subscription_group_id = subscription_group_id,
                    price = price,
                    currency = currency,
                    prev_sku = prev_sku,
                    prev_subscription_group_id = prev_subscription_group_id,
                    provider_transaction_id = provider_transaction_id,
                    original_provider_transaction_id = original_provider_transaction_id,
                    unknownFields = unknownFields
                )
            }

            // All eight known fields, including the transaction ids and price, are kept. Only the
            // unknown bytes are removed.
            override fun redact(value: MobileSubscriptionTransaction): MobileSubscriptionTransaction = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
