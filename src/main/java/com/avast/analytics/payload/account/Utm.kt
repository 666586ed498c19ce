/*
 * Wraps a single optional campaign string as a proto2 message and converts it to and from protobuf
 * bytes. Values come from the constructor, copy or the Builder. ADAPTER writes the string under
 * tag 1 and keeps any other tag as raw bytes in unknownFields, so that data survives a decode
 * followed by a re-encode.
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

class Utm(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Utm, Utm.Builder>(ADAPTER, unknownFields) {
    /**
     * Copying the unknown bytes too means build on the returned builder yields a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.campaign = campaign
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Utm) return false
        // Unrecognised tags count toward equality, not only campaign.
        return unknownFields == other.unknownFields
                && campaign == other.campaign
    }

    override fun hashCode(): Int {
        // The value is cached in the base message, where 0 means not computed: for example,
        // unknownFields hashing to 5 with a null campaign gives 5 times 37 plus 0, which is 185,
        // and that is then stored.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (campaign?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null campaign prints as Utm{}; unknownFields is never shown.
        if (campaign != null) result += """campaign=${sanitize(campaign)}"""
        return result.joinToString(prefix = "Utm{", separator = ", ", postfix = "}")
    }

    fun copy(campaign: String? = this.campaign, unknownFields: ByteString = this.unknownFields):
            Utm = Utm(campaign, unknownFields)

    class Builder : Message.Builder<Utm, Builder>() {
        @JvmField
        var campaign: String? = null

        fun campaign(campaign: String?): Builder {
            this.campaign = campaign
            return this
        }

        // campaign stays null if it was never set.
        override fun build(): Utm = Utm(campaign, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Utm> = object : ProtoAdapter<Utm>(
            FieldEncoding.LENGTH_DELIMITED, 
            Utm::class, 
            "type.googleapis.com/com.avast.analytics.payload.account.Utm", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: Utm): Int {
                // Must match encode byte for byte: the unknown bytes plus tag 1's key and string,
                // or nothing extra for a null campaign.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Utm) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign)
                // Unknown bytes are appended after the known field, unchanged.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Utm {
                var campaign: String? = null
                // A repeated tag 1 keeps the last value read, and every other tag is collected
                // into the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> campaign = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return Utm(campaign, unknownFields)
            }

            // Known fields are kept; only unknown fields are dropped.
            override fun redact(value: Utm): Utm = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
