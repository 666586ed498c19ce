/*
 * Bundles a repeated list of DevicePairingRecord messages under tag 1 and one optional
 * EnvelopeCommon under tag 2 into a single protobuf message. Its Wire adapter encodes, decodes and
 * redacts each nested value by delegating to that type's own ADAPTER. The record list becomes
 * read-only at construction, and the Builder's setter rejects null elements. Unknown tags are kept
 * as bytes, compared in equals and written after the known fields.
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
import okio.ByteString

class DevicePairingEnvelope(
    record: List<DevicePairingRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DevicePairingEnvelope, DevicePairingEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * Holds the list through immutableCopyOf, so the message keeps its own read-only list instead
     * of the caller's mutable one.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DevicePairingRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val record: List<DevicePairingRecord> = immutableCopyOf("record", record)

    /**
     * The builder gets the same read-only list, so records are changed by assigning a new list
     * rather than editing this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Record lists are compared element by element in order, so the same records in another order
     * make two envelopes unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DevicePairingEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * Uses the same caching as the flat message, so a zero result is recomputed on each call; the
     * list hash depends on record order.
     */
    public override fun hashCode(): Int {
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
     * An empty record list and a null common are both left out, so an empty envelope prints
     * DevicePairingEnvelope{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "DevicePairingEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<DevicePairingRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): DevicePairingEnvelope = DevicePairingEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<DevicePairingEnvelope, Builder>() {
        @JvmField
        var record: List<DevicePairingRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // checkElementsNotNull rejects a list that holds null before storing it. Assigning the
        // @JvmField directly skips this check.
        fun record(record: List<DevicePairingRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        public override fun build(): DevicePairingEnvelope = DevicePairingEnvelope(
                record = record,
                common = common,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DevicePairingEnvelope> = object : ProtoAdapter<DevicePairingEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            DevicePairingEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DevicePairingEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            // asRepeated counts each record as its own length-prefixed tag-1 entry, so an empty
            // list adds 0 bytes.
            public override fun encodedSize(value: DevicePairingEnvelope): Int {
                var size = value.unknownFields.size
                size += DevicePairingRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            // Records are written in list order, each as a separate tag-1 field, before common and
            // the unknown bytes.
            public override fun encode(writer: ProtoWriter, value: DevicePairingEnvelope) {
                DevicePairingRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 entry is appended in arrival order, which restores the encoded list. A
            // repeated tag 2 replaces the earlier common rather than merging with it.
            public override fun decode(reader: ProtoReader): DevicePairingEnvelope {
                val record = mutableListOf<DevicePairingRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(DevicePairingRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DevicePairingEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Unlike DevicePairing's redact, this one recurses: each record and the common block
            // go through their own adapters' redact, and then the unknown bytes are dropped.
            public override fun redact(value: DevicePairingEnvelope): DevicePairingEnvelope = value.copy(
                record = value.record.redactElements(DevicePairingRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
