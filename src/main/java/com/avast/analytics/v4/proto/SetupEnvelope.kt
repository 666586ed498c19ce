/*
 * Defines a proto2 message that wraps a repeated list of SetupRecord messages with one optional
 * EnvelopeCommon, and keeps any unrecognized field bytes. It follows the same pattern as its
 * sibling messages: the constructor or Builder.build creates instances, newBuilder and copy derive
 * edited ones, and the companion ADAPTER reads and writes wire bytes. The adapter delegates each
 * record to SetupRecord.ADAPTER and the common part to EnvelopeCommon.ADAPTER, so nested messages
 * are sized, encoded, decoded and redacted by their own adapters.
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

/**
 * Container with common metadata and the record.
 */
class SetupEnvelope(
    record: List<SetupRecord> = emptyList(),
    @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER")
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupEnvelope, SetupEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body rather than the constructor so the incoming list can pass through
     * immutableCopyOf first. The record list is never null, and an absent field is an empty list.
     */
    @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.SetupRecord#ADAPTER", label = WireField.Label.REPEATED)
    val record: List<SetupRecord> = immutableCopyOf("record", record)

    /**
     * Hands the record list to the builder as it is. Setting builder.record later replaces the
     * list rather than changing it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Record lists are compared element by element, so the same records in a different order make
     * the envelopes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetupEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * Combines the unknown bytes, the list's hash and common's hash with the multiply-by-37
     * scheme. The result is cached in the base class field unless it is 0.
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

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty record list is left out, so an envelope with no records and no common prints as
        // SetupEnvelope{}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "SetupEnvelope{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current values, so copy(common = c) replaces only the metadata and passes
     * the existing record list to the constructor again.
     */
    fun copy(
        record: List<SetupRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): SetupEnvelope = SetupEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<SetupEnvelope,
        Builder>() {
        @JvmField
        var record: List<SetupRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // Rejects lists that contain null elements before storing them. The public field can also
        // be assigned directly, without this check.
        fun record(record: List<SetupRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // The record list and common are passed to the constructor, which runs the record list
        // through immutableCopyOf.
        override fun build(): SetupEnvelope {
            return SetupEnvelope(
                record = record,
                common = common,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetupEnvelope> = object : ProtoAdapter<SetupEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            SetupEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.SetupEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            // Sums every record, each with its own tag-1 key and length prefix, plus common if
            // present. An empty list and a null common add 0.
            override fun encodedSize(value: SetupEnvelope): Int {
                var size = value.unknownFields.size
                size += SetupRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            // Each record is written as a separate tag-1 field in list order, then common, then
            // the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: SetupEnvelope) {
                SetupRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Collects records into a mutable list that the constructor then passes through
            // immutableCopyOf.
            override fun decode(reader: ProtoReader): SetupEnvelope {
                val record = mutableListOf<SetupRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 field adds one record in the order it appears. Records do not
                        // need to be contiguous on the wire.
                        1 -> record.add(SetupRecord.ADAPTER.decode(reader))
                        // A repeated tag 2 replaces the earlier value, so the last EnvelopeCommon
                        // read is the one kept.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetupEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Delegates redaction to each record's adapter and to common's adapter when common is
            // present, and drops the envelope's own unknown bytes.
            override fun redact(value: SetupEnvelope): SetupEnvelope = value.copy(
                record = value.record.redactElements(SetupRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
