/*
 * Defines the protobuf (proto2) message that bundles a list of RestServiceRecord entries with one
 * optional EnvelopeCommon, using the Wire runtime. The constructor fixes the field values, and the
 * Builder collects values before build() creates a new instance. The companion ADAPTER turns
 * instances into tag 1 and tag 2 entries on the wire and back. Tags it does not recognise are kept
 * as raw unknownFields bytes, so they survive a decode and re-encode cycle.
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

class RestServiceEnvelope(
    record: List<RestServiceRecord> = emptyList(),
    common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RestServiceEnvelope, RestServiceEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.RestServiceRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Stored as an immutable copy, so later changes to the caller's list do not reach the message;
     * an empty list means no tag 1 entries are written.
     */
    val record: List<RestServiceRecord> = immutableCopyOf("record", record)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    val common: EnvelopeCommon? = common

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RestServiceEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element and in order, so two envelopes holding the same
        // records in a different order are not equal.
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed; with
        // unknownFields hash h, record hash r and a null common, the result is (h*37 + r)*37 + 0,
        // and a result that happens to be 0 is recomputed on every call.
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
        // Empty or null fields are left out, so an envelope with no data prints as
        // RestServiceEnvelope{}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "RestServiceEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<RestServiceRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): RestServiceEnvelope = RestServiceEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<RestServiceEnvelope, Builder>() {
        @JvmField
        var record: List<RestServiceRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<RestServiceRecord>): Builder {
            // A list holding a null element is rejected here; assigning the @JvmField property
            // directly skips this check.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // Unknown fields added through the Builder are packed into one ByteString when the message
        // is built.
        override fun build(): RestServiceEnvelope = RestServiceEnvelope(record, common, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RestServiceEnvelope> = object : ProtoAdapter<RestServiceEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            RestServiceEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.RestServiceEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: RestServiceEnvelope): Int {
                var size = value.unknownFields.size
                // Each record is sized as its own tag 1 length-delimited entry, and a null common
                // adds nothing; this sum must cover the same fields that encode writes.
                size += RestServiceRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RestServiceEnvelope) {
                RestServiceRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown fields are written last, after the known tags, exactly as they were
                // read.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RestServiceEnvelope {
                val record = mutableListOf<RestServiceRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 occurrence appends one decoded record, so the order of
                        // records follows their order in the input; if tag 2 appears more than
                        // once, the last value replaces the earlier ones.
                        1 -> record.add(RestServiceRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RestServiceEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redaction is applied to every record and to common, and unknownFields are dropped
            // because their content cannot be inspected.
            override fun redact(value: RestServiceEnvelope): RestServiceEnvelope = value.copy(
                record = value.record.redactElements(RestServiceRecord.ADAPTER),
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
