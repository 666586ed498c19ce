/*
 * Carries an order's internal and external identifiers as two optional protobuf strings under tags
 * 1 and 2, and converts them through the Wire library. The message, its Builder and the companion
 * ADAPTER follow the same pattern as the payment message. newBuilder and build convert between the
 * immutable and mutable forms, and ADAPTER sizes, writes and reads the bytes. Unrecognised tags
 * are kept in unknownFields.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

class OriginalOrderInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_internal_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_external_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OriginalOrderInfo, OriginalOrderInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.order_internal_id = order_internal_id
        builder.order_external_id = order_external_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Requires equal unknownFields as well as equal ids, so a message decoded from bytes that
     * carry extra tags differs from one built with the same two ids.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OriginalOrderInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (order_internal_id != other.order_internal_id) return false
        if (order_external_id != other.order_external_id) return false
        return true
    }

    /**
     * Uses the same caching rule as the payment message: 0 means not computed yet, and a null id
     * contributes 0 to the running total.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (order_internal_id?.hashCode() ?: 0)
            result = result * 37 + (order_external_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Each id passes through Wire's sanitize, which escapes commas, brackets, braces and
     * backslashes with a backslash, so a value cannot be mistaken for a separator. Unset ids are
     * left out entirely.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (order_internal_id != null) result += """order_internal_id=${sanitize(order_internal_id)}"""
        if (order_external_id != null) result += """order_external_id=${sanitize(order_external_id)}"""
        return result.joinToString(prefix = "OriginalOrderInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        order_internal_id: String? = this.order_internal_id,
        order_external_id: String? = this.order_external_id,
        unknownFields: ByteString = this.unknownFields
    ): OriginalOrderInfo = OriginalOrderInfo(order_internal_id, order_external_id, unknownFields)

    /**
     * Ids can be assigned directly or through the chainable setters, and an id left null is left
     * out when the message is encoded.
     */
    class Builder : Message.Builder<OriginalOrderInfo, Builder>() {
        @JvmField
        var order_internal_id: String? = null

        @JvmField
        var order_external_id: String? = null

        fun order_internal_id(order_internal_id: String?): Builder {
            this.order_internal_id = order_internal_id
            return this
        }

        fun order_external_id(order_external_id: String?): Builder {
            this.order_external_id = order_external_id
            return this
        }

        // Attaches any unknown bytes added through newBuilder or addUnknownFields, so they survive
        // a rebuild.
        override fun build(): OriginalOrderInfo = OriginalOrderInfo(order_internal_id, order_external_id,
                buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<OriginalOrderInfo> = object : ProtoAdapter<OriginalOrderInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            OriginalOrderInfo::class,
            "type.googleapis.com/com.avast.hera.OriginalOrderInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Must match encode exactly. Each set id costs one key byte, a varint length and its
            // UTF-8 bytes, so an id "abc" adds 1 + 1 + 3 = 5. A null id adds 0.
            override fun encodedSize(value: OriginalOrderInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_internal_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_external_id)
                return size
            }

            // Writes the known tags first in order, then appends unknownFields unchanged.
            override fun encode(writer: ProtoWriter, value: OriginalOrderInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_internal_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_external_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): OriginalOrderInfo {
                var order_internal_id: String? = null
                var order_external_id: String? = null
                // A repeated tag keeps its last value, and any other tag is gathered into the
                // returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> order_internal_id = ProtoAdapter.STRING.decode(reader)
                        2 -> order_external_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OriginalOrderInfo(
                    order_internal_id = order_internal_id,
                    order_external_id = order_external_id,
                    unknownFields = unknownFields
                )
            }

            // Leaves both ids intact and clears only the unknown bytes.
            override fun redact(value: OriginalOrderInfo): OriginalOrderInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
