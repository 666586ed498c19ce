/*
 * Holds one immutable proto2 receipt record: ten optional fields (identifiers, purchase, expiry
 * and cancellation times as strings and as millisecond longs, and a trial flag), plus the raw
 * bytes of any tags it does not recognise. The companion ADAPTER turns instances into bytes and
 * back, keeping those unrecognised bytes so a decode followed by an encode does not drop them.
 * Builder is the mutable counterpart: newBuilder copies every field out and build() copies them
 * into a new instance. equals and hashCode cover every field including unknownFields, while
 * toString prints only the known fields that are non-null.
 */
package com.avast.analytics.alpha.anbf

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable with a null default, so a tag missing on the wire and a field never set
 * look the same; presence is carried by null, not by a zero or empty value.
 */
class AppleLatestReceiptInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val transaction_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val original_transaction_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val product_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val purchase_date_ms: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val expires_date: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val expires_date_ms: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    val is_trial_period: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val cancellation_reason: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val cancellation_date: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val cancellation_date_ms: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppleLatestReceiptInfo, AppleLatestReceiptInfo.Builder>(ADAPTER, unknownFields) {
    // Copies all ten fields and the unknown bytes, so calling build() on the untouched result
    // gives an instance equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.transaction_id = transaction_id
        builder.original_transaction_id = original_transaction_id
        builder.product_id = product_id
        builder.purchase_date_ms = purchase_date_ms
        builder.expires_date = expires_date
        builder.expires_date_ms = expires_date_ms
        builder.is_trial_period = is_trial_period
        builder.cancellation_reason = cancellation_reason
        builder.cancellation_date = cancellation_date
        builder.cancellation_date_ms = cancellation_date_ms
        // Without this, tags kept from an earlier decode would be lost when the builder is
        // rebuilt.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two instances with the same known fields but different unrecognised bytes compare unequal,
    // because unknownFields is checked first; the boxed Long and Boolean fields are compared by
    // value, not by reference.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppleLatestReceiptInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (transaction_id != other.transaction_id) return false
        if (original_transaction_id != other.original_transaction_id) return false
        if (product_id != other.product_id) return false
        if (purchase_date_ms != other.purchase_date_ms) return false
        if (expires_date != other.expires_date) return false
        if (expires_date_ms != other.expires_date_ms) return false
        if (is_trial_period != other.is_trial_period) return false
        if (cancellation_reason != other.cancellation_reason) return false
        if (cancellation_date != other.cancellation_date) return false
        if (cancellation_date_ms != other.cancellation_date_ms) return false
        return true
    }

    // Each step multiplies the running value by 37 and adds the next field's hash, with null
    // counting as 0, so the field order here fixes the result. If the sum happens to come out as 0
    // it is simply recomputed on each call, which costs time but stays correct.
    override fun hashCode(): Int {
        // Cached in the inherited field; 0 means not yet computed
        var result = super.hashCode
        if (result == 0) {
            // Caching on the instance is consistent only because every field is a val and cannot
            // change after construction.
            result = unknownFields.hashCode()
            result = result * 37 + (transaction_id?.hashCode() ?: 0)
            result = result * 37 + (original_transaction_id?.hashCode() ?: 0)
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (purchase_date_ms?.hashCode() ?: 0)
            result = result * 37 + (expires_date?.hashCode() ?: 0)
            result = result * 37 + (expires_date_ms?.hashCode() ?: 0)
            result = result * 37 + (is_trial_period?.hashCode() ?: 0)
            result = result * 37 + (cancellation_reason?.hashCode() ?: 0)
            result = result * 37 + (cancellation_date?.hashCode() ?: 0)
            result = result * 37 + (cancellation_date_ms?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // String fields pass through sanitize, while numbers and booleans print raw; unknownFields
    // never appear. For example, with only purchase_date_ms = 5 and is_trial_period = true the
    // output is AppleLatestReceiptInfo{purchase_date_ms=5, is_trial_period=true}, and with all
    // fields null it is AppleLatestReceiptInfo{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (transaction_id != null) result += """transaction_id=${sanitize(transaction_id)}"""
        if (original_transaction_id != null) result +=
                """original_transaction_id=${sanitize(original_transaction_id)}"""
        if (product_id != null) result += """product_id=${sanitize(product_id)}"""
        if (purchase_date_ms != null) result += """purchase_date_ms=$purchase_date_ms"""
        if (expires_date != null) result += """expires_date=${sanitize(expires_date)}"""
        if (expires_date_ms != null) result += """expires_date_ms=$expires_date_ms"""
        if (is_trial_period != null) result += """is_trial_period=$is_trial_period"""
        if (cancellation_reason != null) result +=
                """cancellation_reason=${sanitize(cancellation_reason)}"""
        if (cancellation_date != null) result +=
                """cancellation_date=${sanitize(cancellation_date)}"""
        if (cancellation_date_ms != null) result += """cancellation_date_ms=$cancellation_date_ms"""
        return result.joinToString(prefix = "AppleLatestReceiptInfo{", separator = ", ", postfix =
                "}")
    }

    // Each parameter defaults to the current value, so copy(product_id = null) clears just that
    // field and keeps the unknown bytes; redact relies on this to replace only unknownFields.
    fun copy(
        transaction_id: String? = this.transaction_id,
        original_transaction_id: String? = this.original_transaction_id,
        product_id: String? = this.product_id,
        purchase_date_ms: Long? = this.purchase_date_ms,
        expires_date: String? = this.expires_date,
        expires_date_ms: Long? = this.expires_date_ms,
        is_trial_period: Boolean? = this.is_trial_period,
        cancellation_reason: String? = this.cancellation_reason,
        cancellation_date: String? = this.cancellation_date,
        cancellation_date_ms: Long? = this.cancellation_date_ms,
        unknownFields: ByteString = this.unknownFields
    ): AppleLatestReceiptInfo = AppleLatestReceiptInfo(transaction_id, original_transaction_id,
            product_id, purchase_date_ms, expires_date, expires_date_ms, is_trial_period,
            cancellation_reason, cancellation_date, cancellation_date_ms, unknownFields)

    // The fields are public @JvmField vars so Java callers can assign them directly, and build()
    // accepts any combination of them, including all null, without validation.
    class Builder : Message.Builder<AppleLatestReceiptInfo, Builder>() {
        @JvmField
        var transaction_id: String? = null

        @JvmField
        var original_transaction_id: String? = null

        @JvmField
        var product_id: String? = null

        @JvmField
        var purchase_date_ms: Long? = null

        @JvmField
        var expires_date: String? = null

        @JvmField
        var expires_date_ms: Long? = null

        @JvmField
        var is_trial_period: Boolean? = null

        @JvmField
        var cancellation_reason: String? = null

        @JvmField
        var cancellation_date: String? = null

        @JvmField
        var cancellation_date_ms: Long? = null

        // Each setter below assigns the value, null included (which clears the field), and returns
        // this so calls can be chained.
        fun transaction_id(transaction_id: String?): Builder {
            this.transaction_id = transaction_id
            return this
        }

        fun original_transaction_id(original_transaction_id: String?): Builder {
            this.original_transaction_id = original_transaction_id
            return this
        }

        fun product_id(product_id: String?): Builder {
            this.product_id = product_id
            return this
        }

        fun purchase_date_ms(purchase_date_ms: Long?): Builder {
            this.purchase_date_ms = purchase_date_ms
            return this
        }

        fun expires_date(expires_date: String?): Builder {
            this.expires_date = expires_date
            return this
        }

        fun expires_date_ms(expires_date_ms: Long?): Builder {
            this.expires_date_ms = expires_date_ms
            return this
        }

        fun is_trial_period(is_trial_period: Boolean?): Builder {
            this.is_trial_period = is_trial_period
            return this
        }

        fun cancellation_reason(cancellation_reason: String?): Builder {
            this.cancellation_reason = cancellation_reason
            return this
        }

        fun cancellation_date(cancellation_date: String?): Builder {
            this.cancellation_date = cancellation_date
            return this
        }

        fun cancellation_date_ms(cancellation_date_ms: Long?): Builder {
            this.cancellation_date_ms = cancellation_date_ms
            return this
        }

        // buildUnknownFields supplies the bytes gathered through addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): AppleLatestReceiptInfo = AppleLatestReceiptInfo(transaction_id,
                original_transaction_id, product_id, purchase_date_ms, expires_date, expires_date_ms,
                is_trial_period, cancellation_reason, cancellation_date, cancellation_date_ms,
                buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested inside another; the
         * adapter is declared as proto2 with a null source file.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AppleLatestReceiptInfo> = object :
                ProtoAdapter<AppleLatestReceiptInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppleLatestReceiptInfo::class, 
            "type.googleapis.com/com.avast.analytics.alpha.anbf.AppleLatestReceiptInfo", 
            PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because it sizes the length prefix when this
            // message is nested. Null fields add 0. For example, purchase_date_ms = 1 adds 2
            // bytes: one for the tag-4 varint key and one for the value. A negative INT64 always
            // takes 10 bytes.
            override fun encodedSize(value: AppleLatestReceiptInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.original_transaction_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_id)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.purchase_date_ms)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.expires_date)
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.expires_date_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_trial_period)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.cancellation_reason)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cancellation_date)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.cancellation_date_ms)
                return size
            }

            // Writes tags 1 to 10 in order and the unknown bytes last. Adding a field therefore
            // means matching changes here, in encodedSize, decode, newBuilder, equals, hashCode,
            // toString, copy and Builder.
            override fun encode(writer: ProtoWriter, value: AppleLatestReceiptInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.original_transaction_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.purchase_date_ms)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.expires_date)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.expires_date_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_trial_period)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.cancellation_reason)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cancellation_date)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.cancellation_date_ms)
                // These bytes already carry their own tags, so they are written raw with no key.
                writer.writeBytes(value.unknownFields)
            }

            // The locals start as null so absent tags stay null. If a tag repeats in the input,
            // the later assignment overwrites the earlier value, so the last occurrence wins.
            override fun decode(reader: ProtoReader): AppleLatestReceiptInfo {
                var transaction_id: String? = null
                var original_transaction_id: String? = null
                var product_id: String? = null
                var purchase_date_ms: Long? = null
                var expires_date: String? = null
                var expires_date_ms: Long? = null
                var is_trial_period: Boolean? = null
                var cancellation_reason: String? = null
                var cancellation_date: String? = null
                var cancellation_date_ms: Long? = null
                // forEachTag drives the loop over every tag in the input and returns the bytes
                // recorded by readUnknownField for tags this when does not match.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> transaction_id = ProtoAdapter.STRING.decode(reader)
                        2 -> original_transaction_id = ProtoAdapter.STRING.decode(reader)
                        3 -> product_id = ProtoAdapter.STRING.decode(reader)
                        4 -> purchase_date_ms = ProtoAdapter.INT64.decode(reader)
                        5 -> expires_date = ProtoAdapter.STRING.decode(reader)
                        6 -> expires_date_ms = ProtoAdapter.INT64.decode(reader)
                        7 -> is_trial_period = ProtoAdapter.BOOL.decode(reader)
                        8 -> cancellation_reason = ProtoAdapter.STRING.decode(reader)
                        9 -> cancellation_date = ProtoAdapter.STRING.decode(reader)
                        10 -> cancellation_date_ms = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded local tied to its own field even if the
                // constructor's parameter order changes.
                return AppleLatestReceiptInfo(
                    transaction_id = transaction_id,
                    original_transaction_id = original_transaction_id,
                    product_id = product_id,
                    purchase_date_ms = purchase_date_ms,
                    expires_date = expires_date,
                    expires_date_ms = expires_date_ms,
                    is_trial_period = is_trial_period,
                    cancellation_reason = cancellation_reason,
                    cancellation_date = cancellation_date,
                    cancellation_date_ms = cancellation_date_ms,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all ten known fields, identifiers included, pass
            // through unchanged.
            override fun redact(value: AppleLatestReceiptInfo): AppleLatestReceiptInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed version number for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
