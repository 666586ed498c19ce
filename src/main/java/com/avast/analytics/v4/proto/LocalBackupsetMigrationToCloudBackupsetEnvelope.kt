/*
 * Defines an immutable proto2 message that pairs a repeated list of migration records (tag 1) with
 * an optional shared envelope header (tag 2). The Builder gathers field values, and build()
 * constructs the message together with any unknown fields it has collected. The companion ADAPTER
 * measures, encodes, decodes and redacts the message, passing each field to its own type's
 * ADAPTER. Tags it does not recognise are kept as unknownFields and written back out, so a decode
 * followed by an encode keeps them.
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
import kotlin.jvm.JvmField

class LocalBackupsetMigrationToCloudBackupsetEnvelope(
        record: List<LocalBackupsetMigrationToCloudBackupsetRecord> = emptyList(),
        @field:WireField(
                tag = 2,
                adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
        )
        @JvmField
        val common: EnvelopeCommon? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalBackupsetMigrationToCloudBackupsetEnvelope, LocalBackupsetMigrationToCloudBackupsetEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.v4.proto.LocalBackupsetMigrationToCloudBackupsetRecord#ADAPTER",
            label = WireField.Label.REPEATED
    )
    /**
     * The constructor list is passed through Wire's immutableCopyOf before it is stored, so the
     * message keeps a read-only list of its own rather than a reference to the caller's list.
     */
    @JvmField
    val record: List<LocalBackupsetMigrationToCloudBackupsetRecord> = immutableCopyOf("record", record)

    /**
     * Copies the known fields and the unknown fields into a fresh Builder, so calling build() on
     * it straight away yields a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalBackupsetMigrationToCloudBackupsetEnvelope) return false
        // Unknown fields take part in equality, so two messages with the same records and header
        // but different unrecognised bytes are not equal.
        return unknownFields == other.unknownFields
               && record == other.record
               && common == other.common
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. A message whose real hash is 0 is therefore recomputed on every call.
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
        val result = mutableListOf<String>()
        // Empty or null fields are left out of the output, so a message with no records and no
        // header prints as the class name followed by {}.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "LocalBackupsetMigrationToCloudBackupsetEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
            record: List<LocalBackupsetMigrationToCloudBackupsetRecord> = this.record,
            common: EnvelopeCommon? = this.common,
            unknownFields: ByteString = this.unknownFields
    ): LocalBackupsetMigrationToCloudBackupsetEnvelope = LocalBackupsetMigrationToCloudBackupsetEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<LocalBackupsetMigrationToCloudBackupsetEnvelope, Builder>() {
        @JvmField
        var record: List<LocalBackupsetMigrationToCloudBackupsetRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<LocalBackupsetMigrationToCloudBackupsetRecord>): Builder {
            // Rejects a list that contains null elements. The list is stored as given here and is
            // only copied when build() calls the constructor.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        public override fun build(): LocalBackupsetMigrationToCloudBackupsetEnvelope = LocalBackupsetMigrationToCloudBackupsetEnvelope(record, common, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<LocalBackupsetMigrationToCloudBackupsetEnvelope> = object : ProtoAdapter<LocalBackupsetMigrationToCloudBackupsetEnvelope>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalBackupsetMigrationToCloudBackupsetEnvelope::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.LocalBackupsetMigrationToCloudBackupsetEnvelope",
                Syntax.PROTO_2,
                null
        ) {
            public override fun encodedSize(value: LocalBackupsetMigrationToCloudBackupsetEnvelope): Int {
                var size = value.unknownFields.size
                // An empty record list and a null common both add nothing to the size, so an empty
                // message measures exactly the length of its unknown fields.
                size += LocalBackupsetMigrationToCloudBackupsetRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            @Throws(IOException::class)
            public override fun encode(writer: ProtoWriter, value: LocalBackupsetMigrationToCloudBackupsetEnvelope) {
                LocalBackupsetMigrationToCloudBackupsetRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown fields are written last, after tag 1 and tag 2, which matches the total
                // computed by encodedSize.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            public override fun decode(reader: ProtoReader): LocalBackupsetMigrationToCloudBackupsetEnvelope {
                val record = mutableListOf<LocalBackupsetMigrationToCloudBackupsetRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 occurrence appends one record. If tag 2 appears more than
                        // once, each occurrence replaces the previous one, so the last header read
                        // wins.
                        1 -> record += LocalBackupsetMigrationToCloudBackupsetRecord.ADAPTER.decode(reader)
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocalBackupsetMigrationToCloudBackupsetEnvelope(
                        record = record,
                        common = common,
                        unknownFields = unknownFields
                )
            }

            // Redacts each record and the header through their own adapters, and drops all unknown
            // fields, since their contents cannot be checked for sensitive data.
            public override fun redact(value: LocalBackupsetMigrationToCloudBackupsetEnvelope): LocalBackupsetMigrationToCloudBackupsetEnvelope = value.copy(
                    record = value.record.redactElements(LocalBackupsetMigrationToCloudBackupsetRecord.ADAPTER),
                    common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
