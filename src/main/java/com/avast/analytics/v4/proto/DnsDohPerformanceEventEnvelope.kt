/*
 * An immutable proto2 message that holds a repeated list of DnsDohPerformanceEventRecord entries
 * under tag 1 and an optional EnvelopeCommon under tag 2. The Builder assembles one with mutable
 * fields, and the companion ADAPTER sizes, encodes, decodes and redacts it. Decoding gathers
 * fields into a local list and variable, then calls the constructor. Encoding writes tag 1, then
 * tag 2, then any unrecognised bytes. newBuilder and build pass those unrecognised bytes through,
 * so a message survives a builder round trip unchanged.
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

class DnsDohPerformanceEventEnvelope(
    record: List<DnsDohPerformanceEventRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohPerformanceEventEnvelope, DnsDohPerformanceEventEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DnsDohPerformanceEventRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<DnsDohPerformanceEventRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        /**
         * Hands the message's own immutable list to the builder; replacing it through record()
         * does not affect this message.
         */
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsDohPerformanceEventEnvelope) return false
        // Unrecognised bytes count toward equality, so two messages with identical known fields
        // but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored value of 0 means "not yet computed", so a hash that really works out to 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list and a null common are left out, so a message with only common set prints
        // as DnsDohPerformanceEventEnvelope{common=...}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "DnsDohPerformanceEventEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<DnsDohPerformanceEventRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): DnsDohPerformanceEventEnvelope = DnsDohPerformanceEventEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<DnsDohPerformanceEventEnvelope, Builder>() {
        @JvmField
        var record: List<DnsDohPerformanceEventRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<DnsDohPerformanceEventRecord>): Builder {
            // Rejects any null element here, before build() copies the list into the message.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // buildUnknownFields returns the bytes collected through addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): DnsDohPerformanceEventEnvelope =
            DnsDohPerformanceEventEnvelope(record, common, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DnsDohPerformanceEventEnvelope> = object : ProtoAdapter<DnsDohPerformanceEventEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            DnsDohPerformanceEventEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohPerformanceEventEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: DnsDohPerformanceEventEnvelope): Int {
                var size = value.unknownFields.size
                // Each list element is sized as its own tag-1 entry, including its tag and length
                // prefix; a null common adds 0 bytes.
                size += DnsDohPerformanceEventRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DnsDohPerformanceEventEnvelope) {
                DnsDohPerformanceEventRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unrecognised bytes go last, so re-encoding a decoded message keeps the fields
                // this code did not understand.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DnsDohPerformanceEventEnvelope {
                val record = mutableListOf<DnsDohPerformanceEventRecord>()
                var common: EnvelopeCommon? = null
                // forEachTag returns the bytes that readUnknownField skipped over, and these
                // become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends a record, so records keep their wire
                        // order.
                        1 -> record.add(DnsDohPerformanceEventRecord.ADAPTER.decode(reader))
                        // A later tag-2 occurrence replaces an earlier one rather than merging
                        // with it.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DnsDohPerformanceEventEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redacts every record and the common block with their own adapters, and drops all
            // unknown fields.
            override fun redact(value: DnsDohPerformanceEventEnvelope): DnsDohPerformanceEventEnvelope = value.copy(
                record = value.record.redactElements(DnsDohPerformanceEventRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version keeps Java serialization of this message class stable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
