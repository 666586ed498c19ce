/*
 * Wraps a list of BreachGuardDbrsRecord entries and one optional EnvelopeCommon block as an
 * immutable proto2 message on the Wire runtime. The record list is never null, and an absent list
 * is empty. ADAPTER.encode writes each record as its own tag-1 entry, followed by the common
 * block. decode rebuilds the list in wire order, so record order survives a round trip. redact
 * delegates to the adapters of both nested types and drops unknownFields.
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

class BreachGuardDbrsEnvelope(
    record: List<BreachGuardDbrsRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachGuardDbrsEnvelope, BreachGuardDbrsEnvelope.Builder>(ADAPTER, unknownFields) {

    /**
     * The field is repeated, so each element is a separate tag-1 entry on the wire. An empty list
     * writes nothing and decodes back as an empty list rather than null.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.BreachGuardDbrsRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<BreachGuardDbrsRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Records are compared element by element in order, so the same records in another order make
     * two envelopes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BreachGuardDbrsEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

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
     * An empty record list is left out, so an envelope with only common set prints just its common
     * entry.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        common?.let { result += """common=$it""" }
        return result.joinToString(prefix = "BreachGuardDbrsEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<BreachGuardDbrsRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): BreachGuardDbrsEnvelope = BreachGuardDbrsEnvelope(
        common = common,
        record = record,
        unknownFields = unknownFields
    )

    class Builder : Message.Builder<BreachGuardDbrsEnvelope, Builder>() {
        @JvmField
        var record: List<BreachGuardDbrsRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // Rejects a list holding null elements. The constructor's immutableCopyOf is applied only
        // when build runs.
        fun record(record: List<BreachGuardDbrsRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): BreachGuardDbrsEnvelope = BreachGuardDbrsEnvelope(
            common = common,
            record = record,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BreachGuardDbrsEnvelope> = object : ProtoAdapter<BreachGuardDbrsEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            BreachGuardDbrsEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDbrsEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: BreachGuardDbrsEnvelope): Int {
                var size = value.unknownFields.size
                // The repeated form of the record adapter sizes each element with its own tag and
                // length prefix, and a null common adds 0.
                size += BreachGuardDbrsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BreachGuardDbrsEnvelope) {
                BreachGuardDbrsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 entry appends one decoded record, so records keep their wire order. A
            // second tag 2 replaces the earlier common rather than merging with it, and any other
            // tag is kept in unknownFields.
            override fun decode(reader: ProtoReader): BreachGuardDbrsEnvelope {
                val record = mutableListOf<BreachGuardDbrsRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(BreachGuardDbrsRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BreachGuardDbrsEnvelope(
                    common = common,
                    record = record,
                    unknownFields = unknownFields
                )
            }

            // Redacts every record and the common block through their own adapters and clears
            // unknownFields. A null common stays null.
            override fun redact(value: BreachGuardDbrsEnvelope): BreachGuardDbrsEnvelope = value.copy(
                record = value.record.redactElements(BreachGuardDbrsRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
