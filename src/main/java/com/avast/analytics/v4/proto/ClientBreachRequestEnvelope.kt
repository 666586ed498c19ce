/*
 * Holds a batch of ClientBreachRequestRecord messages plus one optional EnvelopeCommon as an
 * immutable Wire proto2 message, and turns it into protobuf bytes and back. The constructor,
 * Builder.build, copy and ADAPTER.decode all end in the constructor, which copies the record list
 * so later changes to the caller's list do not show through. ADAPTER writes field 1 once per
 * record, then field 2, then the unknown fields it kept while decoding, so fields it does not know
 * survive a decode and re-encode. redact returns a copy with nested messages redacted and unknown
 * fields dropped.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class ClientBreachRequestEnvelope(
    record: List<ClientBreachRequestRecord> = emptyList(),
    common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientBreachRequestEnvelope, ClientBreachRequestEnvelope.Builder>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.ClientBreachRequestRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Copied into an immutable list at construction. An empty list means no records and encodes to
     * zero bytes.
     */
    @field:JvmField
    val record: List<ClientBreachRequestRecord> = immutableCopyOf("record", record)

    @WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    /**
     * Null means field 2 was absent. It is then left out of encoding and size, counts as 0 in
     * hashCode and is not printed.
     */
    @field:JvmField
    val common: EnvelopeCommon? = common

    /**
     * The builder gets the same list and message references, which works because both are
     * immutable. Unknown fields are carried over so build() reproduces them.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared as well, so two envelopes with the same records and common but
     * different unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientBreachRequestEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed. A hash
     * that really comes out as 0 is recomputed on each call, with the same answer.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only set fields are listed, so an envelope with no records and no common prints as
     * ClientBreachRequestEnvelope{}. Unknown fields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "ClientBreachRequestEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<ClientBreachRequestRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): ClientBreachRequestEnvelope = ClientBreachRequestEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<ClientBreachRequestEnvelope, Builder>() {
        @JvmField
        var record: List<ClientBreachRequestRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<ClientBreachRequestRecord>): Builder {
            // Rejects a list that contains null before storing it. The list is kept as given here
            // and copied only when build() runs the constructor.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): ClientBreachRequestEnvelope = ClientBreachRequestEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientBreachRequestEnvelope> = object : ProtoAdapter<ClientBreachRequestEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClientBreachRequestEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ClientBreachRequestEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because an enclosing message writes this
            // number as the length prefix. The key for field 1 is (1 << 3) | 2 = 10, one byte, and
            // it is counted again before every record.
            override fun encodedSize(value: ClientBreachRequestEnvelope): Int {
                var size = value.unknownFields.size
                size += ClientBreachRequestRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ClientBreachRequestEnvelope) {
                ClientBreachRequestRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ClientBreachRequestEnvelope {
                val record = mutableListOf<ClientBreachRequestRecord>()
                var common: EnvelopeCommon? = null
                // beginMessage and endMessageAndGetUnknownFields must pair on the same token.
                // Unknown fields read in between are collected for the result.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each occurrence of tag 1 appends one record, so the records keep their
                        // wire order.
                        1 -> record.add(ClientBreachRequestRecord.ADAPTER.decode(reader))
                        // A second tag 2 replaces the first one instead of merging with it.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClientBreachRequestEnvelope(
                    record = record,
                    common = common,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Nested messages go through their own adapters' redact. Unknown fields are dropped
            // because this adapter cannot tell what they hold.
            override fun redact(value: ClientBreachRequestEnvelope): ClientBreachRequestEnvelope = value.copy(
                record = value.record.redactElements(ClientBreachRequestRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization version for this Message subclass.
         */
        private const val serialVersionUID: Long = 0L
    }
}
