/*
 * Wraps an optional subscription identifier string as an immutable proto2 message and converts it
 * to and from the protobuf wire format. ADAPTER writes the string under tag 1, followed by any
 * unknown fields. Its decode loop rebuilds the message and keeps unrecognised tags as raw bytes
 * for later re-encoding. Builder and copy create new instances, and newBuilder copies the current
 * values, unknown fields included, into a fresh Builder.
 */
package com.avast.analytics.payload.identity_protection

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class LicenseDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val subscription_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LicenseDetails, LicenseDetails.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.subscription_id = subscription_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared before the string, so messages that differ only in unrecognised
     * bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LicenseDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (subscription_id != other.subscription_id) return false
        return true
    }

    /**
     * Cached in the inherited hashCode slot. A result of 0 means "not cached", so a message whose
     * hash works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (subscription_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The identifier goes through Wire's sanitize rather than being inserted raw. A null
     * identifier yields LicenseDetails{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (subscription_id != null) result += """subscription_id=${sanitize(subscription_id)}"""
        return result.joinToString(prefix = "LicenseDetails{", separator = ", ", postfix = "}")
    }

    fun copy(subscription_id: String? = this.subscription_id, unknownFields: ByteString =
    this.unknownFields): LicenseDetails = LicenseDetails(subscription_id, unknownFields)

    class Builder : Message.Builder<LicenseDetails, Builder>() {
        @JvmField
        var subscription_id: String? = null

        fun subscription_id(subscription_id: String?): Builder {
            this.subscription_id = subscription_id
            return this
        }

        public override fun build(): LicenseDetails = LicenseDetails(
                subscription_id = subscription_id,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LicenseDetails> = object : ProtoAdapter<LicenseDetails>(
            FieldEncoding.LENGTH_DELIMITED, 
            LicenseDetails::class, 
            "type.googleapis.com/com.avast.analytics.payload.identity_protection.LicenseDetails",
            Syntax.PROTO_2,
            null
        ) {
            // This must match what encode writes. A 3-character ASCII identifier costs 5 bytes
            // (one tag byte, one length byte and three data bytes), and null costs 0.
            override fun encodedSize(value: LicenseDetails): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscription_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LicenseDetails) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscription_id)
                writer.writeBytes(value.unknownFields)
            }

            // If tag 1 appears more than once, the last string wins. Every other tag is preserved
            // in the unknown fields returned by forEachTag.
            override fun decode(reader: ProtoReader): LicenseDetails {
                var subscription_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> subscription_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LicenseDetails(
                    subscription_id = subscription_id,
                    unknownFields = unknownFields
                )
            }

            // Keeps the identifier as is and only discards unknown fields.
            override fun redact(value: LicenseDetails): LicenseDetails = value.copy(
                subscription_id = value.subscription_id,
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
