/*
 * Bundles a list of PreferencesRecord messages under tag 1 with one optional EnvelopeCommon under
 * tag 2, meant to be shared by the records, as an immutable proto2 message. The companion ADAPTER
 * sizes, writes, reads and redacts the envelope by handing each record and the common part to that
 * type's own adapter. While decoding, records are gathered in the order their tags arrive, and
 * unknown tags are kept as bytes that are written again after the known fields. A Builder, seeded
 * by newBuilder or empty, sets the whole record list at once and builds a new envelope.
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

/**
 * Holder for Preferences
 */
class PreferencesEnvelope(
    record: List<PreferencesRecord> = emptyList(),
    common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PreferencesEnvelope, PreferencesEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * Records with preferences
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.PreferencesRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * The constructor's list goes through immutableCopyOf, with "record" as the name in its error
     * messages, so the message keeps its own immutable list rather than the caller's.
     */
    @JvmField
    val record: List<PreferencesRecord> = immutableCopyOf("record", record)

    /**
     * Common information for the records inside a single Envelope
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = common

    public override fun newBuilder(): Builder {
        val builder = Builder()
        // The builder gets the message's own immutable list. The record setter replaces the whole
        // list instead of appending to it.
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PreferencesEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        // List equality depends on order, so envelopes holding the same records in a different
        // order are not equal.
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // record is never null, so an empty list adds the empty list's hash instead of 0. The
            // result is cached in the base class, and 0 means not yet computed.
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty record list is left out just like a null common, so an empty envelope prints
        // PreferencesEnvelope{}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "PreferencesEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<PreferencesRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ) = PreferencesEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<PreferencesEnvelope, Builder>() {
        @JvmField
        public var record: List<PreferencesRecord> = emptyList()

        @JvmField
        public var common: EnvelopeCommon? = null

        /**
         * Records with preferences
         */
        fun record(record: List<PreferencesRecord>): Builder {
            // Rejects a list containing null when it is set. Assigning the public field directly
            // skips this check.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        /**
         * Common information for the records inside a single Envelope
         */
        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // The constructor takes the builder's list through immutableCopyOf, so changing the
        // builder afterwards does not affect the built envelope.
        public override fun build(): PreferencesEnvelope =
                PreferencesEnvelope(record, common, buildUnknownFields())
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PreferencesEnvelope> = object : ProtoAdapter<PreferencesEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            PreferencesEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.PreferencesEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: PreferencesEnvelope): Int {
                var size = value.unknownFields.size
                // Each record is written as its own tag-1 field, not packed. Three records that
                // each encode to 4 bytes take 3 × (1 + 1 + 4) = 18 bytes, and an empty list adds
                // 0.
                size += PreferencesRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PreferencesEnvelope) {
                // Records are written in list order, before common, and the unknown bytes are
                // written last.
                PreferencesRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PreferencesEnvelope {
                // Every tag-1 occurrence is appended in the order read, so records that arrive
                // split around a tag 2 are all kept in sequence. A second tag 2 replaces common.
                val record = mutableListOf<PreferencesRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(PreferencesRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list built here is handed to the constructor, which stores it
                // through immutableCopyOf.
                return PreferencesEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Each record and the common part are redacted through their own adapters, keeping the
            // number and order of records. Unknown bytes are dropped.
            override fun redact(value: PreferencesEnvelope): PreferencesEnvelope = value.copy(
                record = value.record.redactElements(PreferencesRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
