/*
 * Wire proto2 message that bundles a repeated list of DriverUpdaterRecord entries (tag 1) with an
 * optional EnvelopeCommon (tag 2), and keeps any fields it does not recognise as raw bytes. The
 * companion ADAPTER turns bytes into instances and back. Builder gives a mutable way to assemble
 * one, and newBuilder and copy lead back into it. Equality and hashing include the unknown bytes.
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

@Suppress("NAME_SHADOWING", "DEPRECATED_JAVA_ANNOTATION")
class DriverUpdaterEnvelope(
    record: List<DriverUpdaterRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DriverUpdaterEnvelope, DriverUpdaterEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each record is written as its own tag-1 entry and decode appends them
     * in arrival order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DriverUpdaterRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val record: List<DriverUpdaterRecord> = immutableCopyOf("record", record)

    /**
     * The builder receives the same record list reference, assigned directly, so
     * checkElementsNotNull is not run on this path.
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
        if (other !is DriverUpdaterEnvelope) return false
        // Unknown bytes take part in equality, so two envelopes with identical known fields but
        // different unread data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning "not yet computed", so a message
        // whose hash truly is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            // A null common contributes 0; for example, an empty envelope hashes to
            // unknownFields.hashCode() * 37 * 37 plus the empty list's hash times 37.
            result = result * 37 + (common?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list and a null common are left out, so an envelope with neither prints as
        // DriverUpdaterEnvelope{}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "DriverUpdaterEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<DriverUpdaterRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): DriverUpdaterEnvelope = DriverUpdaterEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<DriverUpdaterEnvelope, Builder>() {
        @JvmField
        var record: List<DriverUpdaterRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<DriverUpdaterRecord>): Builder {
            // Rejects a list containing null elements before storing it, keeping the builder's
            // list free of nulls.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // Unknown fields gathered through addUnknownFields are attached to the new message here.
        override fun build(): DriverUpdaterEnvelope = DriverUpdaterEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DriverUpdaterEnvelope> = object : ProtoAdapter<DriverUpdaterEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            DriverUpdaterEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DriverUpdaterEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: DriverUpdaterEnvelope): Int {
                var size = value.unknownFields.size
                // Each record counts its own tag and length prefix; an empty list adds nothing.
                size += DriverUpdaterRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DriverUpdaterEnvelope) {
                DriverUpdaterRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown bytes go after the known fields, so re-encoding a decoded envelope keeps
                // data this version did not understand.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DriverUpdaterEnvelope {
                // Stays null until the first tag-1 entry arrives, and orEmpty below turns "no
                // records" into an empty list.
                var record: MutableList<DriverUpdaterRecord>? = null
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record = (record ?: mutableListOf()).also { 
                            it.add(DriverUpdaterRecord.ADAPTER.decode(reader))
                        }
                        // A second tag-2 entry replaces the earlier one, so the last common seen
                        // wins.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DriverUpdaterEnvelope(
                    record = record.orEmpty(),
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redacts every record and the common part through their own adapters and drops all
            // unknown bytes.
            override fun redact(value: DriverUpdaterEnvelope): DriverUpdaterEnvelope = value.copy(
                record = value.record.redactElements(DriverUpdaterRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
