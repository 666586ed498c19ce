/*
 * Defines a proto2 message with a single optional 32-bit integer, discount_percent, built on the
 * Wire runtime. Instances are made through the constructor, copy, or Builder.build. The companion
 * ADAPTER encodes them under tag 1, decodes them, and keeps any unrecognised tags as unknownFields
 * so they survive a re-encode.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PartialRefund(
    discount_percent: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PartialRefund, PartialRefund.Builder>(ADAPTER, unknownFields) {
    /**
     * The value is stored as Int? without a range check, so any 32-bit value, including negatives
     * or numbers above 100, is accepted. Null means absent and is not encoded.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val discount_percent: Int? = discount_percent

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.discount_percent = discount_percent
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PartialRefund) return false
        if (unknownFields != other.unknownFields) return false
        if (discount_percent != other.discount_percent) return false
        return true
    }

    /**
     * The cached hash is unknownFields' hash times 37 plus the value's hash, with null counting as
     * 0. A result of 0 is not cached and is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (discount_percent?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * discount_percent = 25 prints as PartialRefund{discount_percent=25}, and an unset value
     * prints as PartialRefund{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (discount_percent != null) result += """discount_percent=$discount_percent"""
        return result.joinToString(prefix = "PartialRefund{", separator = ", ", postfix = "}")
    }

    fun copy(discount_percent: Int? = this.discount_percent, unknownFields: ByteString = this.unknownFields): PartialRefund = PartialRefund(discount_percent, unknownFields)

    class Builder : Message.Builder<PartialRefund, Builder>() {
        @JvmField
        var discount_percent: Int? = null

        fun discount_percent(discount_percent: Int?) = apply {
            this.discount_percent = discount_percent
        }

        override fun build(): PartialRefund = PartialRefund(
                discount_percent,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PartialRefund> = object :
                ProtoAdapter<PartialRefund>(
                FieldEncoding.LENGTH_DELIMITED,
                PartialRefund::class,
                "type.googleapis.com/com.avast.analytics.payload.account.PartialRefund",
                Syntax.PROTO_2,
                null
        ) {
            // An INT32 is a varint, so 25 costs 1 key byte + 1 byte = 2. Because a negative int32
            // is sign-extended to 64 bits, -1 costs 1 + 10 = 11 bytes.
            override fun encodedSize(value: PartialRefund): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.discount_percent)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PartialRefund) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.discount_percent)
                writer.writeBytes(value.unknownFields)
            }

            // If tag 1 appears several times, the last value read wins. Any other tag is stored as
            // raw bytes in unknownFields.
            override fun decode(reader: ProtoReader): PartialRefund {
                var discount_percent: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> discount_percent = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PartialRefund(
                    discount_percent = discount_percent,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps discount_percent and removes only the preserved unknown bytes.
            override fun redact(value: PartialRefund): PartialRefund = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
