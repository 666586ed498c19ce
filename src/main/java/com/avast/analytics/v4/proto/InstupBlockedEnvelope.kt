/*
 * Represents one protobuf message as an immutable Wire value: a repeated list of
 * InstupBlockedRecord under tag 1 and an optional EnvelopeCommon under tag 2. The companion
 * ADAPTER turns wire bytes into instances and back, handing each element to the nested types' own
 * adapters. It keeps any unrecognised tags as raw unknownFields, so they survive a decode and
 * re-encode. Changes go through Builder or copy, and both end in the constructor, so every
 * instance holds a freshly copied immutable record list.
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

public class InstupBlockedEnvelope(
    record: List<com.avast.analytics.v4.proto.InstupBlockedRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    public val common: com.avast.analytics.v4.proto.EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InstupBlockedEnvelope, InstupBlockedEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * The record list is copied into an immutable list at construction, so a mutable list passed
     * by a caller or filled by decode cannot change the message afterwards.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.InstupBlockedRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    public val record: List<com.avast.analytics.v4.proto.InstupBlockedRecord> = immutableCopyOf("record", record)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstupBlockedEnvelope) return false
        // Unknown bytes count toward equality, so two envelopes with the same record and common
        // but different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call. Example: an unknownFields
        // hash of 1 and a record hash of 2 give 1*37+2=39, and a null common then gives
        // 39*37+0=1443.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Empty and null fields are left out, so an envelope with nothing set prints as
        // InstupBlockedEnvelope{}.
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "InstupBlockedEnvelope{", separator = ", ", postfix = "}")
    }

    public fun copy(
        record: List<com.avast.analytics.v4.proto.InstupBlockedRecord> = this.record,
        common: com.avast.analytics.v4.proto.EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): InstupBlockedEnvelope = InstupBlockedEnvelope(record, common, unknownFields)

    public class Builder : Message.Builder<InstupBlockedEnvelope, Builder>() {
        @JvmField
        public var record: List<com.avast.analytics.v4.proto.InstupBlockedRecord> = emptyList()

        @JvmField
        public var common: com.avast.analytics.v4.proto.EnvelopeCommon? = null

        public fun record(record: List<com.avast.analytics.v4.proto.InstupBlockedRecord>): Builder {
            // This setter fails fast on null elements before the list is stored in the builder.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        public fun common(common: com.avast.analytics.v4.proto.EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, so a message
        // rebuilt from newBuilder keeps its unrecognised fields.
        public override fun build(): InstupBlockedEnvelope = InstupBlockedEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<InstupBlockedEnvelope> = object : ProtoAdapter<InstupBlockedEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            InstupBlockedEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.InstupBlockedEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            // The size must agree byte for byte with what encode writes: a null common and an
            // empty record list each add 0, and unknownFields adds its raw length.
            public override fun encodedSize(`value`: InstupBlockedEnvelope): Int {
                var size = value.unknownFields.size
                size += InstupBlockedRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: InstupBlockedEnvelope): Unit {
                InstupBlockedRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown fields are written after the known ones, whatever their original
                // position in the input.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): InstupBlockedEnvelope {
                val record = mutableListOf<com.avast.analytics.v4.proto.InstupBlockedRecord>()
                var common: com.avast.analytics.v4.proto.EnvelopeCommon? = null
                // forEachTag reads fields until the message ends and returns the bytes of every
                // tag routed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 appends another record, in input order.
                        1 -> record.add(InstupBlockedRecord.ADAPTER.decode(reader))
                        // A repeated tag 2 overwrites the earlier value, so the last common in the
                        // input wins.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InstupBlockedEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy in which nested messages are redacted by their own adapters and all
            // unknown bytes are dropped.
            public override fun redact(`value`: InstupBlockedEnvelope): InstupBlockedEnvelope = value.copy(
                record = value.record.redactElements(InstupBlockedRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
