/*
 * Holds a protobuf message with two optional numbers, a 64-bit value under tag 1 and a 32-bit
 * value under tag 2, and converts it to and from wire bytes through the companion ADAPTER.
 * Decoding reads tags into local variables and builds an immutable Order. Encoding writes the
 * non-null fields in tag order and then appends any unknown-field bytes kept from decoding.
 * Builder and copy are the ways to derive changed instances. equals and hashCode treat the unknown
 * bytes as part of the value, while toString lists only the non-null known fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class Order(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val unique_id: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val ordering: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Order, Order.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the retained unknown bytes, so calling build() on an untouched
     * builder yields an equal message.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.unique_id = unique_id
        builder.ordering = ordering
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Order) return false
        // Unknown bytes are compared first, so two orders with the same unique_id and ordering but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (unique_id != other.unique_id) return false
        if (ordering != other.ordering) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache held by the Message base, where 0 means not yet computed; a message
        // whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null field adds 0, so with ordering null the last step is just result * 37.
        result = result * 37 + (unique_id?.hashCode() ?: 0)
        result = result * 37 + (ordering?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (unique_id != null) result += """unique_id=$unique_id"""
        if (ordering != null) result += """ordering=$ordering"""
        // Null fields are skipped: an Order with only unique_id = 5 prints Order{unique_id=5}, and
        // an empty one prints Order{}.
        return result.joinToString(prefix = "Order{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(ordering = null) clears only that field
     * and keeps the unknown bytes.
     */
    fun copy(
        unique_id: Long? = this.unique_id,
        ordering: Int? = this.ordering,
        unknownFields: ByteString = this.unknownFields
    ): Order = Order(unique_id, ordering, unknownFields)

    class Builder : Message.Builder<Order, Builder>() {
        @JvmField
        var unique_id: Long? = null

        @JvmField
        var ordering: Int? = null

        fun unique_id(unique_id: Long?): Builder {
            this.unique_id = unique_id
            return this
        }

        fun ordering(ordering: Int?): Builder {
            this.ordering = ordering
            return this
        }

        override fun build(): Order = Order(
            unique_id = unique_id,
            ordering = ordering,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Order> = object : ProtoAdapter<Order>(
            FieldEncoding.LENGTH_DELIMITED, 
            Order::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Order", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: Order): Int {
                var size = value.unknownFields.size
                // A null field contributes 0 bytes, while unique_id = 300 contributes 3 (one key
                // byte plus a two-byte varint); this sum must match exactly what encode writes.
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.unique_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordering)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Order) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.unique_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordering)
                // Unknown bytes are written after the known fields, so re-encoding a decoded
                // message moves them to the end.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Order {
                var unique_id: Long? = null
                var ordering: Int? = null
                // forEachTag reads until the message ends and returns, as a ByteString, the bytes
                // that readUnknownField kept for every tag other than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, its later value overwrites the earlier one, so the
                        // last occurrence wins.
                        1 -> unique_id = ProtoAdapter.INT64.decode(reader)
                        2 -> ordering = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Order(
                    unique_id = unique_id,
                    ordering = ordering,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes; both known fields are kept, since neither
            // WireField is marked redacted.
            override fun redact(value: Order): Order = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
