/*
 * Wraps a list of BackupMigrationRecord entries and one optional EnvelopeCommon into a proto2
 * message, converted through the Wire runtime. The companion ADAPTER writes each record under tag
 * 1 and the common part under tag 2, handing each to the nested type's own adapter. On decode it
 * collects records in input order and keeps unrecognized tags as raw bytes. Builder, newBuilder()
 * and copy() produce modified messages, and redact recurses into the nested messages.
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

class BackupMigrationEnvelope(
    record: List<BackupMigrationRecord> = listOf(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupMigrationEnvelope, BackupMigrationEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.BackupMigrationRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<BackupMigrationRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        /**
         * The builder receives the message's own immutable list, so records are changed by
         * assigning a new list rather than editing this one.
         */
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackupMigrationEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A list's hash depends on element order, so the same records in a different order
            // give a different hash, and equals returns false for them.
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty record list and a null common are both left out of the text.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "BackupMigrationEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<BackupMigrationRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): BackupMigrationEnvelope = BackupMigrationEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<BackupMigrationEnvelope, Builder>() {
        @JvmField
        var record: List<BackupMigrationRecord> = listOf()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<BackupMigrationRecord>): Builder {
            // Rejects a list holding null elements before storing it; assigning the public record
            // field directly skips this check.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): BackupMigrationEnvelope = BackupMigrationEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BackupMigrationEnvelope> = object : ProtoAdapter<BackupMigrationEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            BackupMigrationEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.BackupMigrationEnvelope", 
            Syntax.PROTO_2
        ) {
            override fun encodedSize(value: BackupMigrationEnvelope): Int = value.unknownFields.size + 
                    BackupMigrationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
                    EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)

            override fun encode(writer: ProtoWriter, value: BackupMigrationEnvelope) {
                BackupMigrationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BackupMigrationEnvelope {
                // Each tag 1 occurrence appends one record, so input order is kept and duplicates
                // stay. A repeated tag 2 replaces the earlier common instead of combining with it.
                val record = mutableListOf<BackupMigrationRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(BackupMigrationRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BackupMigrationEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into every record and into common through their own adapters and
            // drops this message's unknown bytes; a null common stays null.
            override fun redact(value: BackupMigrationEnvelope): BackupMigrationEnvelope = value.copy(
                record = value.record.redactElements(BackupMigrationRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
