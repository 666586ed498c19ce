/*
 * Holds three optional string fields of a proto2 message and converts it to and from protobuf
 * bytes. The constructor, copy or a Builder fills the fields, and ADAPTER measures, writes and
 * reads them under tags 1 to 3. Any tag ADAPTER does not know is kept as raw bytes in
 * unknownFields, so a decode followed by an encode writes it back. equals and hashCode cover all
 * three strings together with unknownFields, while toString lists only the non-null strings.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UnsubscribeOfferGiveaway(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val productType: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val validity: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val productSku: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UnsubscribeOfferGiveaway, UnsubscribeOfferGiveaway.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder gets the same three values and unknown bytes, so calling build on it straight
     * away gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.productType = productType
        builder.validity = validity
        builder.productSku = productSku
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnsubscribeOfferGiveaway) return false
        // Unknown fields take part here, so two messages with the same strings but different
        // unrecognised tags are not equal.
        return unknownFields == other.unknownFields
                && productType == other.productType
                && validity == other.validity
                && productSku == other.productSku
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached value and 0 means not computed yet, so a hash that
        // really comes out as 0 is worked out again on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, with null counting as 0: if
            // unknownFields hashed to 2 and all strings were null, the result would go 2, 74,
            // 2738, 101306.
            result = result * 37 + (productType?.hashCode() ?: 0)
            result = result * 37 + (validity?.hashCode() ?: 0)
            result = result * 37 + (productSku?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so a message with no strings set prints as
        // UnsubscribeOfferGiveaway{}; unknownFields is never printed.
        if (productType != null) result += """productType=${sanitize(productType)}"""
        if (validity != null) result += """validity=${sanitize(validity)}"""
        if (productSku != null) result += """productSku=${sanitize(productSku)}"""
        return result.joinToString(
            prefix = "UnsubscribeOfferGiveaway{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each parameter defaults to the current value, so only the named ones change, and this
     * message itself is not modified.
     */
    fun copy(
        productType: String? = this.productType,
        validity: String? = this.validity,
        productSku: String? = this.productSku,
        unknownFields: ByteString = this.unknownFields
    ): UnsubscribeOfferGiveaway = UnsubscribeOfferGiveaway(productType, validity, productSku,
            unknownFields)

    class Builder : Message.Builder<UnsubscribeOfferGiveaway, Builder>() {
        @JvmField
        var productType: String? = null

        @JvmField
        var validity: String? = null

        @JvmField
        var productSku: String? = null

        fun productType(productType: String?): Builder {
            this.productType = productType
            return this
        }

        fun validity(validity: String?): Builder {
            this.validity = validity
            return this
        }

        fun productSku(productSku: String?): Builder {
            this.productSku = productSku
            return this
        }

        // Fields never set stay null, and unknown bytes added through the base builder are passed
        // on to the message.
        override fun build(): UnsubscribeOfferGiveaway = UnsubscribeOfferGiveaway(
          productType, validity, productSku, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Uses length-delimited encoding as messages do; the type URL is the name under which this
         * message is identified when packed inside a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UnsubscribeOfferGiveaway> =
                object : ProtoAdapter<UnsubscribeOfferGiveaway>(
            FieldEncoding.LENGTH_DELIMITED, 
            UnsubscribeOfferGiveaway::class, 
            "type.googleapis.com/com.avast.analytics.payload.account.UnsubscribeOfferGiveaway", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: UnsubscribeOfferGiveaway): Int {
                // Must add up to exactly what encode writes: the raw unknown bytes plus each tag's
                // key and string, with a null field adding 0 because it is not written.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.productType)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.validity)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.productSku)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UnsubscribeOfferGiveaway) {
                // Fields go out in tag order and are followed by the unknown bytes exactly as they
                // were read.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.productType)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.validity)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.productSku)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UnsubscribeOfferGiveaway {
                var productType: String? = null
                var validity: String? = null
                var productSku: String? = null
                // forEachTag reads to the end of the message and returns the bytes of every field
                // handed to readUnknownField; if a known tag repeats, the last value read wins
                // because each assignment overwrites the previous one.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> productType = ProtoAdapter.STRING.decode(reader)
                    2 -> validity = ProtoAdapter.STRING.decode(reader)
                    3 -> productSku = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Tags absent from the input leave their field null.
                return UnsubscribeOfferGiveaway(productType, validity, productSku, unknownFields)
            }

            // Known fields are kept; only unknown fields are dropped.
            override fun redact(value: UnsubscribeOfferGiveaway): UnsubscribeOfferGiveaway {
                return value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
