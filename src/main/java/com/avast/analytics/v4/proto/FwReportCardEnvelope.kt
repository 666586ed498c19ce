/*
 * Defines an immutable protobuf (proto2) message, with its Wire adapter, that bundles a repeated
 * list of FwReportCardRecord entries under tag 1 with one optional EnvelopeCommon under tag 2.
 * Instances come from the constructor, from Builder.build or from ADAPTER.decode, and all three
 * paths pass through the same constructor, which copies the record list into an immutable list.
 * The companion ADAPTER turns instances into bytes and back, delegating each record and the common
 * part to their own adapters. Tags this class does not know are kept as unknownFields, so decoding
 * and re-encoding keeps them.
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
import java.io.IOException

/**
 * The common part is optional and defaults to null, and the record list defaults to empty, so a
 * no-argument instance encodes to zero bytes apart from any unknown fields.
 */
class FwReportCardEnvelope(
    record: List<FwReportCardRecord> = emptyList(),
    @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FwReportCardEnvelope, FwReportCardEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * The constructor argument is copied into an immutable list, so later changes to the caller's
     * list do not reach this message; element order is kept and is the order in which records are
     * encoded.
     */
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.v4.proto.FwReportCardRecord#ADAPTER",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<FwReportCardRecord> = immutableCopyOf("record", record)

    /**
     * The builder starts with the same immutable record list and the same common instance, and it
     * carries over the unknown fields, so newBuilder().build() gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Record lists are compared element by element in order, so two envelopes with the same
     * records in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FwReportCardEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
     * unknown-field hash 1, record-list hash 2 and null common it is (1*37+2)*37+0 = 1443.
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
     * Empty lists and null parts are left out, so an envelope with neither prints as
     * FwReportCardEnvelope{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "FwReportCardEnvelope{", separator = ", ", postfix =
                "}")
    }

    fun copy(
        record: List<FwReportCardRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): FwReportCardEnvelope = FwReportCardEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<FwReportCardEnvelope, Builder>() {
        @JvmField
        var record: List<FwReportCardRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // Rejects a list that holds null elements; assigning the public record field directly
        // skips this check.
        fun record(record: List<FwReportCardRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // The record list is copied again by the constructor, so later changes to the builder's
        // list do not affect the built message.
        override fun build(): FwReportCardEnvelope = FwReportCardEnvelope(
                record = record,
                common = common,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FwReportCardEnvelope> = object :
                ProtoAdapter<FwReportCardEnvelope>(
                FieldEncoding.LENGTH_DELIMITED,
                FwReportCardEnvelope::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.FwReportCardEnvelope",
                Syntax.PROTO_2,
                null
        ) {
            // Must add up to exactly what encode writes, because a message that embeds this one
            // writes this size as the length prefix; a null common adds nothing.
            override fun encodedSize(value: FwReportCardEnvelope): Int {
                var size = value.unknownFields.size
                size +=
                        FwReportCardRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            // Each record is written as its own tag-1 entry, then the common part, then the raw
            // unknown-field bytes last.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FwReportCardEnvelope) {
                FwReportCardRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FwReportCardEnvelope {
                val record = mutableListOf<FwReportCardRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 ->
                                record.add(FwReportCardRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FwReportCardEnvelope(
                        record = record,
                        common = common,
                        unknownFields = unknownFields
                )
            }

            // Redacts each record and the common part through their own adapters and drops all
            // unknown fields, because their contents cannot be inspected.
            override fun redact(value: FwReportCardEnvelope): FwReportCardEnvelope =
                    value.copy(
                            record =
                                    value.record.redactElements(FwReportCardRecord.ADAPTER),
                            common =
                                    value.common?.let(EnvelopeCommon.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
        }

        private const val serialVersionUID: Long = 0
    }
}
