/*
 * Defines an immutable proto2 message with four optional string fields under tags 1 to 4, plus
 * Wire's builder, copy and binary adapter. Values come in through the constructor, through the
 * Builder (newBuilder copies a message out and build copies it back), or through ADAPTER.decode,
 * which reads tags from a ProtoReader. ADAPTER.encode writes the fields back out in tag order.
 * Bytes for tags the adapter does not recognise travel in unknownFields from decode to the
 * constructor and are appended again by encode, so they survive a round trip. The hash is computed
 * once and cached in a base-class field.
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
import okio.ByteString

/**
 * Apple Pending Renewal Info
 */
class ApplePendingRenewal(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val expiration_intent: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val grace_period_expires_date_ms: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val is_in_billing_retry_period: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplePendingRenewal, ApplePendingRenewal.Builder>(ADAPTER, unknownFields) {
    /**
     * Returns a mutable builder preloaded with every field and the unknown bytes. Callers can
     * change some fields and build a new message while this immutable one stays as it is.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_id = product_id
        builder.expiration_intent = expiration_intent
        builder.grace_period_expires_date_ms = grace_period_expires_date_ms
        builder.is_in_billing_retry_period = is_in_billing_retry_period
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality also compares unknownFields. Two decoded messages with equal known fields but
     * different unrecognised bytes are therefore not equal. Strings use plain equality, and null
     * equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApplePendingRenewal) return false
        return unknownFields == other.unknownFields
                && product_id == other.product_id
                && expiration_intent == other.expiration_intent
                && grace_period_expires_date_ms == other.grace_period_expires_date_ms
                && is_in_billing_retry_period == other.is_in_billing_retry_period
    }

    /**
     * super.hashCode is a cache in the Message base, where 0 means not yet computed. The first
     * call mixes unknownFields and then each field with multiplier 37, with a null field adding 0,
     * and stores the result. A hash that happens to be 0 is recomputed on every call. Because the
     * message is immutable, the cached value stays valid.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (expiration_intent?.hashCode() ?: 0)
            result = result * 37 + (grace_period_expires_date_ms?.hashCode() ?: 0)
            result = result * 37 + (is_in_billing_retry_period?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, each passed through sanitize. With every field null, the
     * result is "ApplePendingRenewal{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_id != null) result += """product_id=${sanitize(product_id)}"""
        if (expiration_intent != null) result += """expiration_intent=${sanitize(expiration_intent)}"""
        if (grace_period_expires_date_ms != null) result +=
            """grace_period_expires_date_ms=${sanitize(grace_period_expires_date_ms)}"""
        if (is_in_billing_retry_period != null) result +=
            """is_in_billing_retry_period=${sanitize(is_in_billing_retry_period)}"""
        return result.joinToString(prefix = "ApplePendingRenewal{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value. For example, copy(product_id = null) clears
     * just that field and keeps the rest, including unknownFields.
     */
    fun copy(
        product_id: String? = this.product_id,
        expiration_intent: String? = this.expiration_intent,
        grace_period_expires_date_ms: String? = this.grace_period_expires_date_ms,
        is_in_billing_retry_period: String? = this.is_in_billing_retry_period,
        unknownFields: ByteString = this.unknownFields
    ): ApplePendingRenewal = ApplePendingRenewal(
        product_id = product_id,
        expiration_intent = expiration_intent,
        grace_period_expires_date_ms = grace_period_expires_date_ms,
        is_in_billing_retry_period = is_in_billing_retry_period,
        unknownFields = unknownFields
    )

    /**
     * Mutable counterpart with public fields. Each setter returns this for chaining. Nothing is
     * validated, so any combination builds, including all nulls.
     */
    class Builder : Message.Builder<ApplePendingRenewal, Builder>() {
        @JvmField
        var product_id: String? = null

        @JvmField
        var expiration_intent: String? = null

        @JvmField
        var grace_period_expires_date_ms: String? = null

        @JvmField
        var is_in_billing_retry_period: String? = null

        fun product_id(product_id: String?) = apply { this.product_id = product_id }

        fun expiration_intent(expiration_intent: String?) = apply { this.expiration_intent = expiration_intent }

        fun grace_period_expires_date_ms(grace_period_expires_date_ms: String?) =
            apply { this.grace_period_expires_date_ms = grace_period_expires_date_ms }

        fun is_in_billing_retry_period(is_in_billing_retry_period: String?) =
            apply { this.is_in_billing_retry_period = is_in_billing_retry_period }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // newBuilder copied from the source message.
        override fun build(): ApplePendingRenewal = ApplePendingRenewal(
            product_id = product_id,
            expiration_intent = expiration_intent,
            grace_period_expires_date_ms = grace_period_expires_date_ms,
            is_in_billing_retry_period = is_in_billing_retry_period,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * A length-delimited proto2 adapter registered under this type URL. encodedSize must count
         * exactly the bytes encode writes, because a writer that embeds this message uses that
         * size as its length prefix.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApplePendingRenewal> = object : ProtoAdapter<ApplePendingRenewal>(
            FieldEncoding.LENGTH_DELIMITED,
            ApplePendingRenewal::class,
            "type.googleapis.com/com.avast.analytics.alpha.anbf.ApplePendingRenewal",
            Syntax.PROTO_2,
            null
        ) {
            // Null fields add 0 bytes. For example, product_id "abc" alone costs 5 bytes: one key
            // byte for tag 1 with wire type 2, one length byte and three data bytes.
            override fun encodedSize(`value`: ApplePendingRenewal): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.expiration_intent)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.grace_period_expires_date_ms)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.is_in_billing_retry_period)
                return size
            }

            // Known fields are written in tag order, and null ones are skipped. Unknown bytes are
            // appended last, so after a decode and re-encode they follow the known fields wherever
            // they sat in the input.
            override fun encode(writer: ProtoWriter, `value`: ApplePendingRenewal) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expiration_intent)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.grace_period_expires_date_ms)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.is_in_billing_retry_period)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts null and stays null if its tag never appears. If a tag appears
            // twice, the later value overwrites the earlier one. Unrecognised tags go to
            // readUnknownField, and their bytes end up in the ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): ApplePendingRenewal {
                var product_id: String? = null
                var expiration_intent: String? = null
                var grace_period_expires_date_ms: String? = null
                var is_in_billing_retry_period: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> product_id = ProtoAdapter.STRING.decode(reader)
                        2 -> expiration_intent = ProtoAdapter.STRING.decode(reader)
                        3 -> grace_period_expires_date_ms = ProtoAdapter.STRING.decode(reader)
                        4 -> is_in_billing_retry_period = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApplePendingRenewal(
                    product_id = product_id,
                    expiration_intent = expiration_intent,
                    grace_period_expires_date_ms = grace_period_expires_date_ms,
                    is_in_billing_retry_period = is_in_billing_retry_period,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps all four strings unchanged and drops only the unknown bytes.
            override fun redact(`value`: ApplePendingRenewal): ApplePendingRenewal = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the serializable message base.
         */
        private const val serialVersionUID: Long = 0L
    }
}
