/*
 * Defines a proto2 Wire message that holds a repeated list of feedback records (tag 1), an
 * optional common header (tag 2), and any unrecognised fields kept as raw bytes. The message
 * itself is immutable. Its Builder gathers mutable values, and build() turns them into a message,
 * while newBuilder() and copy() go the other way. The companion ADAPTER does the wire work:
 * encodedSize and encode handle tag 1, then tag 2, then the kept unknown bytes. decode accepts the
 * tags in any order, and redact drops unknown fields and redacts the nested values.
 */
package com.avast.analytics.v4.proto.feedback

import com.avast.analytics.v4.proto.EnvelopeCommon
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

class MedalliaUserFeedbackEnvelope(
    record: List<MedalliaUserFeedbackRecord> = emptyList(),
    @field:JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    public val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MedalliaUserFeedbackEnvelope, MedalliaUserFeedbackEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.feedback.MedalliaUserFeedbackRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * The constructor's record argument is not stored directly. The property holds whatever
     * immutableCopyOf returns for it, under the field name "record".
     */
    public val record: List<MedalliaUserFeedbackRecord> = immutableCopyOf("record", record)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MedalliaUserFeedbackEnvelope) return false
        // Unknown fields take part in equality, so two envelopes with the same record and common
        // but different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base class caches the hash, with 0 meaning "not yet computed". A value that really
        // hashes to 0 is therefore recomputed on every call. The 37 multiplier mixes each field
        // into the running result in a fixed order.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty or null fields are left out, so an envelope with no data prints as
        // "MedalliaUserFeedbackEnvelope{}". Unknown fields are never printed.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "MedalliaUserFeedbackEnvelope{", separator = ", ", postfix = "}")
    }

    public fun copy(
        record: List<MedalliaUserFeedbackRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): MedalliaUserFeedbackEnvelope = MedalliaUserFeedbackEnvelope(record, common, unknownFields)

    public class Builder : Message.Builder<MedalliaUserFeedbackEnvelope, Builder>() {
        @JvmField
        public var record: List<MedalliaUserFeedbackRecord> = emptyList()

        @JvmField
        public var common: EnvelopeCommon? = null

        public fun record(record: List<MedalliaUserFeedbackRecord>): Builder {
            // This rejects null elements at the time of the call. The list is then stored as given
            // and passes through the constructor's copy only when build() runs.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        public fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // buildUnknownFields supplies the bytes collected through addUnknownFields, such as those
        // copied in by newBuilder().
        public override fun build(): MedalliaUserFeedbackEnvelope =
            MedalliaUserFeedbackEnvelope(record, common, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MedalliaUserFeedbackEnvelope> = object :
            ProtoAdapter<MedalliaUserFeedbackEnvelope>(
                FieldEncoding.LENGTH_DELIMITED,
                MedalliaUserFeedbackEnvelope::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MedalliaUserFeedbackEnvelope",
                Syntax.PROTO_2,
                null
            ) {
            public override fun encodedSize(`value`: MedalliaUserFeedbackEnvelope): Int {
                var size = value.unknownFields.size
                // Each record is written with its own tag 1, so an empty list adds nothing. A null
                // common also adds nothing.
                size += MedalliaUserFeedbackRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: MedalliaUserFeedbackEnvelope): Unit {
                MedalliaUserFeedbackRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown bytes are written after the known fields. A decode-encode round trip
                // keeps them, though possibly in a different position than in the input.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): MedalliaUserFeedbackEnvelope {
                var common: EnvelopeCommon? = null
                val record = mutableListOf<MedalliaUserFeedbackRecord>()
                // Every tag 1 occurrence is appended in arrival order. If tag 2 appears more than
                // once, the later value replaces the earlier one. Any other tag is kept in the
                // returned unknown-field bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(MedalliaUserFeedbackRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MedalliaUserFeedbackEnvelope(record, common, unknownFields)
            }

            // Each record and the common header are redacted through their own adapters, and all
            // unknown bytes are discarded.
            public override fun redact(`value`: MedalliaUserFeedbackEnvelope): MedalliaUserFeedbackEnvelope =
                value.copy(
                    record = value.record.redactElements(MedalliaUserFeedbackRecord.ADAPTER),
                    common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * This fixes the Java serialization version of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
