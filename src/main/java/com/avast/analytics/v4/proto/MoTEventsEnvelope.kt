/*
 * Models a proto2 envelope that carries a list of MoTEventsRecord messages and an optional
 * EnvelopeCommon, and converts it to and from the wire format through Wire. The constructor passes
 * the list through immutableCopyOf before storing it. Builder holds both fields in mutable form
 * until build. The companion ADAPTER delegates each record and the common part to those types' own
 * adapters, so nested sizing, encoding, decoding and redaction follow them.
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
import kotlin.jvm.JvmField

/**
 * An envelope with no records and no common encodes to nothing but its unknown bytes.
 */
public class MoTEventsEnvelope(
    record: List<MoTEventsRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    public val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MoTEventsEnvelope, MoTEventsEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.MoTEventsRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Tag 1 is repeated: each element is written as its own field 1 entry rather than as one
     * packed block.
     */
    @JvmField
    public val record: List<MoTEventsRecord> = immutableCopyOf("record", record)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        /**
         * Assigns the field directly, so the null-element check in the record setter is not run
         * here.
         */
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MoTEventsEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        // Lists compare element by element in order, so the same records in a different order make
        // the envelopes unequal.
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The list's hash depends on every element and on their order, and an absent common
            // adds 0.
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list and a null common are both left out of the text, which gives
        // MoTEventsEnvelope{} when neither is set.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "MoTEventsEnvelope{", separator = ", ", postfix = "}")
    }

    public fun copy(
        record: List<MoTEventsRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): MoTEventsEnvelope = MoTEventsEnvelope(record, common, unknownFields)

    public class Builder : Message.Builder<MoTEventsEnvelope, Builder>() {
        @JvmField
        public var record: List<MoTEventsRecord> = emptyList()

        @JvmField
        public var common: EnvelopeCommon? = null

        public fun record(record: List<MoTEventsRecord>): Builder {
            // Throws if any element is null, before the list is stored.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        public fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // The list is handed to the constructor, which passes it through immutableCopyOf.
        public override fun build(): MoTEventsEnvelope =
                MoTEventsEnvelope(record, common, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MoTEventsEnvelope> = object : ProtoAdapter<MoTEventsEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            MoTEventsEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.MoTEventsEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            public override fun encodedSize(value: MoTEventsEnvelope): Int {
                var size = value.unknownFields.size
                // The repeated adapter sizes every record with its own tag and length prefix. An
                // empty list adds 0, as does a null common on the next line.
                size += MoTEventsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: MoTEventsEnvelope) {
                // Records go out first, then common, then unknown bytes. encodedSize sums the same
                // three parts and must stay in step with what is written here.
                MoTEventsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): MoTEventsEnvelope {
                val record = mutableListOf<MoTEventsRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 entry decodes one record and appends it, so records keep the
                        // order in which they appear in the bytes.
                        1 -> record.add(MoTEventsRecord.ADAPTER.decode(reader))
                        // If tag 2 appears more than once, only the last decoded EnvelopeCommon is
                        // kept.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MoTEventsEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into nested messages: each record and the common part go through
            // their own adapter's redact, and this envelope's unknown bytes are dropped.
            public override fun redact(`value`: MoTEventsEnvelope): MoTEventsEnvelope = value.copy(
                record = value.record.redactElements(MoTEventsRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
