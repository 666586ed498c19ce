/*
 * Wraps a repeated list of IdentityAppFormFillingRecord messages with one optional EnvelopeCommon,
 * and converts the whole to and from protobuf bytes through ADAPTER. Instances are immutable:
 * edits go through copy, or through newBuilder, the Builder setters and build, which carry the
 * unrecognised field bytes along. ADAPTER writes each record and the common part as nested
 * submessages and leaves their contents to their own adapters, so this class only chooses tags and
 * order.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class IdentityAppFormFillingEnvelope(
    record: List<IdentityAppFormFillingRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityAppFormFillingEnvelope, IdentityAppFormFillingEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.IdentityAppFormFillingRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The constructor argument is passed through immutableCopyOf rather than stored as given; the
     * "record" name labels any error it raises for this field.
     */
    val record: List<IdentityAppFormFillingRecord> = immutableCopyOf("record", record)

    /**
     * Unknown fields are copied into the builder too, so newBuilder().build() keeps tags this code
     * does not recognise.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdentityAppFormFillingEnvelope) return false
        // Unknown bytes take part in equality, so two envelopes with equal record and common but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning "not yet computed"; a
        // message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            // With u, r and c as the three part hashes, the result is (u*37 + r)*37 + c, and a
            // null common counts as 0.
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list and a null common are left out, so an empty envelope prints as
        // IdentityAppFormFillingEnvelope{}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(
            prefix = "IdentityAppFormFillingEnvelope{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each argument defaults to the current value, so copy(common = x) changes only common.
     */
    fun copy(
        record: List<IdentityAppFormFillingRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): IdentityAppFormFillingEnvelope = IdentityAppFormFillingEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<IdentityAppFormFillingEnvelope, Builder>() {
        @JvmField
        var record: List<IdentityAppFormFillingRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<IdentityAppFormFillingRecord>): Builder {
            // The setter rejects lists holding null elements; assigning the @JvmField directly
            // skips this check.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, for example those
        // passed along by newBuilder.
        override fun build(): IdentityAppFormFillingEnvelope = IdentityAppFormFillingEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED is how a message is framed when it is nested in another one; the URL
         * names the type for protobuf Any packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IdentityAppFormFillingEnvelope> = object : ProtoAdapter<IdentityAppFormFillingEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            IdentityAppFormFillingEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppFormFillingEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            // The sum must match the bytes encode writes: unknown bytes, one tagged entry per
            // record under tag 1, then tag 2, to which a null common adds nothing.
            override fun encodedSize(value: IdentityAppFormFillingEnvelope): Int {
                var size = value.unknownFields.size
                size += IdentityAppFormFillingRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: IdentityAppFormFillingEnvelope) {
                // Records go first in list order, then common, and the unknown bytes are appended
                // last, so the tags they held come after the known fields.
                IdentityAppFormFillingRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Tags may come in any order: each tag 1 appends one record, a repeated tag 2 keeps
            // only the last common, and other tags are collected by forEachTag into the returned
            // unknown bytes.
            override fun decode(reader: ProtoReader): IdentityAppFormFillingEnvelope {
                var common: EnvelopeCommon? = null
                val record = mutableListOf<IdentityAppFormFillingRecord>()
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                1 -> record.add(IdentityAppFormFillingRecord.ADAPTER.decode(reader))
                2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
                }
                }
                return IdentityAppFormFillingEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Each record and the common part are redacted by their own adapters, and the unknown
            // bytes are dropped, since their contents cannot be inspected.
            override fun redact(value: IdentityAppFormFillingEnvelope): IdentityAppFormFillingEnvelope =
                value.copy(
                        record = value.record.redactElements(IdentityAppFormFillingRecord.ADAPTER),
                        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                )
        }
    }
}
