/*
 * Carries a license period as a proto2 message: two unsigned 64-bit timestamps, an unsigned 32-bit
 * day count and a string product id at tags 1 to 4, all optional. The adapter writes the set
 * fields in tag order and then any unknown fields kept from decoding, and its size calculation has
 * to follow the same steps. Builder, copy and newBuilder move all five values between instances,
 * while redact clears only the unknown fields.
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
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Unsigned wire values land in signed Kotlin types: a uint64 above Long.MAX_VALUE reads as a
 * negative Long, and a uint32 of 4294967295 reads as lengthInDays = -1.
 */
class LicensingStatusBlob(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    val startTimestamp: Long? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    val endTimestamp: Long? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    val lengthInDays: Int? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    val productId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensingStatusBlob, LicensingStatusBlob.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown fields into a fresh builder, so edits made to the builder
     * never change this immutable message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.startTimestamp = startTimestamp
        builder.endTimestamp = endTimestamp
        builder.lengthInDays = lengthInDays
        builder.productId = productId
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LicensingStatusBlob) return false
        // Equality needs all four fields and the unknown fields to match; a null field equals only
        // another null.
        if (unknownFields != other.unknownFields) return false
        if (startTimestamp != other.startTimestamp) return false
        if (endTimestamp != other.endTimestamp) return false
        if (lengthInDays != other.lengthInDays) return false
        if (productId != other.productId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached with 0 meaning unset. Each field folds in as result * 37 + its hash,
        // with nulls counting as 0. For example, with only lengthInDays = 2 set, that step turns
        // the running value into prev * 37 + 2, and the null productId then multiplies it by 37
        // once more.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (startTimestamp?.hashCode() ?: 0)
            result = result * 37 + (endTimestamp?.hashCode() ?: 0)
            result = result * 37 + (lengthInDays?.hashCode() ?: 0)
            result = result * 37 + (productId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields are listed, and only the product id is passed through sanitize.
        if (startTimestamp != null) result += """startTimestamp=$startTimestamp"""
        if (endTimestamp != null) result += """endTimestamp=$endTimestamp"""
        if (lengthInDays != null) result += """lengthInDays=$lengthInDays"""
        if (productId != null) result += """productId=${sanitize(productId)}"""
        return result.joinToString(prefix = "LicensingStatusBlob{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, including the unknown fields.
     */
    fun copy(
        startTimestamp: Long? = this.startTimestamp,
        endTimestamp: Long? = this.endTimestamp,
        lengthInDays: Int? = this.lengthInDays,
        productId: String? = this.productId,
        unknownFields: ByteString = this.unknownFields
    ): LicensingStatusBlob = LicensingStatusBlob(startTimestamp, endTimestamp, lengthInDays, productId, unknownFields)

    class Builder : Message.Builder<LicensingStatusBlob, Builder>() {
        @JvmField
        var startTimestamp: Long? = null

        @JvmField
        var endTimestamp: Long? = null

        @JvmField
        var lengthInDays: Int? = null

        @JvmField
        var productId: String? = null

        fun startTimestamp(startTimestamp: Long?): Builder {
            this.startTimestamp = startTimestamp
            return this
        }

        fun endTimestamp(endTimestamp: Long?): Builder {
            this.endTimestamp = endTimestamp
            return this
        }

        fun lengthInDays(lengthInDays: Int?): Builder {
            this.lengthInDays = lengthInDays
            return this
        }

        fun productId(productId: String?): Builder {
            this.productId = productId
            return this
        }

        // buildUnknownFields() returns whatever was passed to addUnknownFields, so a builder
        // obtained from newBuilder() keeps the decoded unknown tags.
        override fun build(): LicensingStatusBlob = LicensingStatusBlob(startTimestamp, endTimestamp, lengthInDays,
            productId, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LicensingStatusBlob> = object : ProtoAdapter<LicensingStatusBlob>(
            FieldEncoding.LENGTH_DELIMITED, 
            LicensingStatusBlob::class, 
            "type.googleapis.com/com.avast.vpn.analytics.LicensingStatusBlob", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: LicensingStatusBlob): Int {
                // The count starts from the raw unknown-field bytes because encode appends them
                // verbatim; each null field adds 0, mirroring encode skipping it.
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.startTimestamp)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endTimestamp)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lengthInDays)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.productId)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: LicensingStatusBlob) {
                // Fields go out in tag order 1 to 4 with the unknown fields last; decode does not
                // depend on this order.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.startTimestamp)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endTimestamp)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lengthInDays)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.productId)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): LicensingStatusBlob {
                var startTimestamp: Long? = null
                var endTimestamp: Long? = null
                var lengthInDays: Int? = null
                var productId: String? = null
                // forEachTag loops until the message ends and returns the bytes gathered by
                // readUnknownField, which become the new message's unknown fields; a repeated
                // known tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> startTimestamp = ProtoAdapter.UINT64.decode(reader)
                        2 -> endTimestamp = ProtoAdapter.UINT64.decode(reader)
                        3 -> lengthInDays = ProtoAdapter.UINT32.decode(reader)
                        4 -> productId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LicensingStatusBlob(
                    startTimestamp = startTimestamp,
                    endTimestamp = endTimestamp,
                    lengthInDays = lengthInDays,
                    productId = productId,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are stripped; the timestamps, day count and product id all
            // stay in the redacted copy.
            override fun redact(value: LicensingStatusBlob): LicensingStatusBlob = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
