/*
 * Holds a list of ChatServiceRecord entries and an optional EnvelopeCommon as one immutable
 * protobuf message. The companion ADAPTER converts it to and from bytes: field 1 is read as
 * repeated records and field 2 as the common block. Any other tag is kept as raw unknown bytes,
 * which encode writes back. A new instance is made through newBuilder, copy or redact, and redact
 * walks the same fields as the codec.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class ChatServiceEnvelope(
    record: List<ChatServiceRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChatServiceEnvelope, ChatServiceEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated field 1 is stored only through immutableCopyOf, tagged with the field name
     * "record". The empty-list default means no tag-1 entries on the wire.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.ChatServiceRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<ChatServiceRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so two envelopes with equal records and common still
     * differ if one carried extra tags from input.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatServiceEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * The hash is cached in the Message hashCode field, where 0 means not yet computed. With
     * unknown hash u, record hash r and a null common, the result is (u*37 + r)*37 + 0, and Int
     * overflow wraps. A result that is truly 0 is recomputed on every call.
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
     * Empty record and null common are left out, so a blank envelope prints as
     * ChatServiceEnvelope{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "ChatServiceEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<ChatServiceRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): ChatServiceEnvelope = ChatServiceEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<ChatServiceEnvelope, Builder>() {
        @JvmField
        var record: List<ChatServiceRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<ChatServiceRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): ChatServiceEnvelope = ChatServiceEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatServiceEnvelope> =
            object : ProtoAdapter<ChatServiceEnvelope>(
                FieldEncoding.LENGTH_DELIMITED, 
                ChatServiceEnvelope::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.ChatServiceEnvelope", 
                Syntax.PROTO_2, 
                null
            ) {
                // Must count exactly what encode writes: the unknown bytes, each record with its
                // tag-1 key and length, and common under tag 2, which adds 0 when null.
                override fun encodedSize(value: ChatServiceEnvelope): Int {
                    var size = value.unknownFields.size
                    size += ChatServiceRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
                            value.record)
                    size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                    return size
                }

                // Known fields are written first and the raw unknown bytes last, so a
                // decode-then-encode round trip moves unknown tags after fields 1 and 2.
                override fun encode(writer: ProtoWriter, value: ChatServiceEnvelope) {
                    ChatServiceRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                    EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                    writer.writeBytes(value.unknownFields)
                }

                // Tag 1 appends, so records keep their wire order. A repeated tag 2 replaces the
                // earlier common instead of merging with it. Empty input gives an empty list and a
                // null common.
                override fun decode(reader: ProtoReader): ChatServiceEnvelope {
                    var record = mutableListOf<ChatServiceRecord>()
                    var common: EnvelopeCommon? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> record.add(ChatServiceRecord.ADAPTER.decode(reader))
                            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ChatServiceEnvelope(
                        record = record,
                        common = common,
                        unknownFields = unknownFields
                    )
                }

                // Each record and the common block pass through their own adapters' redact, and
                // all unknown bytes are dropped.
                override fun redact(value: ChatServiceEnvelope): ChatServiceEnvelope =
                        value.copy(
                    record = value.record.redactElements(ChatServiceRecord.ADAPTER),
                    common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
