/*
 * Holds one proto2 message with a single optional string field and converts it to and from wire
 * bytes through the companion ADAPTER. newBuilder and copy give the ways to derive a changed
 * instance, and Builder.build() puts one together again. Tags other than 1 are kept as raw
 * unknownFields bytes while decoding and are appended after the known field on encode. A null
 * productPurchasedName means the field is absent.
 */
package com.avast.vpn.analytics.proto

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
 * Tag 1 here must stay in step with the number used in encodedSize, encode and decode below.
 */
class LicenseBlob(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val productPurchasedName: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LicenseBlob, LicenseBlob.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.productPurchasedName = productPurchasedName
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LicenseBlob) return false
        // Unknown bytes count toward equality, so the same name with different extra tags is not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (productPurchasedName != other.productPurchasedName) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached like other Wire messages, with 0 meaning not yet computed; the value is the
        // unknown bytes' hash times 37 plus the name's hash, or plus 0 when the name is null.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (productPurchasedName?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // An absent name prints as LicenseBlob{}.
        val result = mutableListOf<String>()
        if (productPurchasedName != null) result += """productPurchasedName=${sanitize(productPurchasedName)}"""
        return result.joinToString(prefix = "LicenseBlob{", separator = ", ", postfix = "}")
    }

    /**
     * Leaving unknownFields out keeps the current bytes; redact overrides it with an empty value.
     */
    fun copy(productPurchasedName: String? = this.productPurchasedName, unknownFields: ByteString = this.unknownFields): LicenseBlob =
            LicenseBlob(productPurchasedName, unknownFields)

    class Builder : Message.Builder<LicenseBlob, Builder>() {
        @JvmField
        var productPurchasedName: String? = null

        fun productPurchasedName(productPurchasedName: String?): Builder {
            this.productPurchasedName = productPurchasedName
            return this
        }

        override fun build(): LicenseBlob = LicenseBlob(
                productPurchasedName,
                buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LicenseBlob> = object : ProtoAdapter<LicenseBlob>(
            FieldEncoding.LENGTH_DELIMITED,
            LicenseBlob::class,
            "type.googleapis.com/com.avast.vpn.analytics.LicenseBlob",
	    Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: LicenseBlob): Int {
                var size = value.unknownFields.size
                // A null name adds 0; a 5-character ASCII name adds 1 key byte, 1 length byte and
                // 5 data bytes, 7 in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.productPurchasedName)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LicenseBlob) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.productPurchasedName)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LicenseBlob {
                var productPurchasedName: String? = null
                // A repeated tag 1 keeps its last value; every other tag is collected into the
                // returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> productPurchasedName = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LicenseBlob(
                    productPurchasedName = productPurchasedName,
                    unknownFields = unknownFields
                )
            }

            // Strips only the unknown bytes; the product name is kept because it is not marked
            // redacted.
            override fun redact(value: LicenseBlob): LicenseBlob = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
