/*
 * Defines an envelope message that carries a list of DataSharingPreferencesRecord entries (field
 * 1) and an optional EnvelopeCommon (field 2), together with its Wire ProtoAdapter. The adapter
 * passes each record and the common block to those types' own adapters for sizing, encoding,
 * decoding and redaction. Unrecognised fields are kept as raw bytes in unknownFields. Instances
 * are immutable: the record list passes through immutableCopyOf on construction, and edits go
 * through Builder or copy().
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

class DataSharingPreferencesEnvelope(
    record: List<DataSharingPreferencesRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSharingPreferencesEnvelope, DataSharingPreferencesEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DataSharingPreferencesRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<DataSharingPreferencesRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Record lists are compared element by element in order, so the same records in a different
     * order make two envelopes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataSharingPreferencesEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * The hash is cached as in the other messages. An empty record list still adds its list hash,
     * while a null common adds 0.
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
     * An empty record list and a null common are both left out of the printed form.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "DataSharingPreferencesEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<DataSharingPreferencesRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): DataSharingPreferencesEnvelope = DataSharingPreferencesEnvelope(record, common, unknownFields)

    /**
     * The record field starts as an empty list, so build() with no setter calls gives an envelope
     * with no records.
     */
    class Builder : Message.Builder<DataSharingPreferencesEnvelope, Builder>() {
        @JvmField
        var record: List<DataSharingPreferencesRecord> = listOf()

        @JvmField
        var common: EnvelopeCommon? = null

        // checkElementsNotNull rejects a list that holds null elements. Assigning the public
        // record field directly skips this check.
        fun record(record: List<DataSharingPreferencesRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): DataSharingPreferencesEnvelope = DataSharingPreferencesEnvelope(record, common,
                buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataSharingPreferencesEnvelope> = object : ProtoAdapter<DataSharingPreferencesEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            DataSharingPreferencesEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.DataSharingPreferencesEnvelope",
            Syntax.PROTO_2,
            null
        ) {
            // The repeated adapter sizes each record as its own tag-1 entry. So n records cost n
            // keys and n length prefixes plus their bodies, and an empty list adds 0.
            override fun encodedSize(value: DataSharingPreferencesEnvelope): Int {
                var size = value.unknownFields.size
                size += DataSharingPreferencesRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DataSharingPreferencesEnvelope) {
                // Records are written as separate tag-1 fields in list order, before common and
                // before the preserved unknown bytes.
                DataSharingPreferencesRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 occurrence appends one record, so the decoded list keeps wire order even
            // when other fields appear between records. A repeated field 2 replaces the earlier
            // common.
            override fun decode(reader: ProtoReader): DataSharingPreferencesEnvelope {
                val record = mutableListOf<DataSharingPreferencesRecord>()
                var common: EnvelopeCommon? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> record.add(DataSharingPreferencesRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataSharingPreferencesEnvelope(
                    record = record,
                    common = common,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Every record is redacted through its own adapter, and common is redacted if present.
            // Unknown fields are then dropped, and the number of records stays the same.
            override fun redact(value: DataSharingPreferencesEnvelope): DataSharingPreferencesEnvelope = value.copy(
                record = value.record.redactElements(DataSharingPreferencesRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
