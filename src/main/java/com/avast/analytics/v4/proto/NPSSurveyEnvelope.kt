/*
 * Bundles a list of NPS survey records with one shared EnvelopeCommon block into a single proto2
 * message. ADAPTER drives serialization. Its decode appends each tag-1 record to a growing list
 * and keeps the last tag-2 block. Its encodedSize and encode handle the records, then common, then
 * the preserved unknown bytes. Builder, copy and newBuilder pass the same three values between
 * instances, and redact passes every nested record and the common block to their own adapters.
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
 * Net Promoter Score envelope: a list of NPS survey records with common fields.
 *
 * @param record - List of the NPS survey records
 * @param common - Fields common to the envelope
 */
class NPSSurveyEnvelope(
    record: List<NPSSurveyRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NPSSurveyEnvelope, NPSSurveyEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * The constructor argument is passed through immutableCopyOf, and the field defaults to an
     * empty list rather than null.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.NPSSurveyRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<NPSSurveyRecord> = immutableCopyOf("record", record)

    /**
     * The builder receives the message's own record list reference, not a new list.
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
        if (other !is NPSSurveyEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares records element by element in order, so the same records in a
        // different order make envelopes unequal.
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An empty record list still contributes its own hash, while a null common adds 0.
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an envelope with no records and no common returns
        // NPSSurveyEnvelope{}. Nested records and common are shown through their own toString.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "NPSSurveyEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<NPSSurveyRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): NPSSurveyEnvelope = NPSSurveyEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<NPSSurveyEnvelope, Builder>() {
        @JvmField
        var record: List<NPSSurveyRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<NPSSurveyRecord>): Builder {
            // Rejects a list that contains null elements before storing it.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): NPSSurveyEnvelope = NPSSurveyEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NPSSurveyEnvelope> = object : ProtoAdapter<NPSSurveyEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            NPSSurveyEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.NPSSurveyEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: NPSSurveyEnvelope): Int {
                var size = value.unknownFields.size
                // asRepeated writes one length-delimited tag-1 entry per record, and an empty list
                // adds no bytes.
                size += NPSSurveyRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NPSSurveyEnvelope) {
                NPSSurveyRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                // A null common writes nothing, matching the zero size counted for it above.
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NPSSurveyEnvelope {
                val record = mutableListOf<NPSSurveyRecord>()
                var common: EnvelopeCommon? = null
                // Each tag-1 occurrence adds one record in wire order. If tag 2 appears twice,
                // only the last decoded EnvelopeCommon is kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(NPSSurveyRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NPSSurveyEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Each record and the common block go through their own adapter's redact, a null
            // common stays null, and this envelope's unknown bytes are dropped.
            override fun redact(value: NPSSurveyEnvelope): NPSSurveyEnvelope = value.copy(
                record = value.record.redactElements(NPSSurveyRecord.ADAPTER),
                common = value.common?.let { EnvelopeCommon.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
