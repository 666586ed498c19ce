/*
 * Bundles a list of RemoteManagementRecord messages with an optional EnvelopeCommon into one
 * proto2 message and converts it to and from the wire format. The ADAPTER treats the list as
 * repeated tag 1 and common as tag 2, and hands each element to those types' own adapters.
 * Builder, newBuilder and copy move values in and out of the immutable message, and unknown tags
 * travel along in unknownFields.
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
 * Wrapper to have the records encapsulated in a repeat header
 */
public class RemoteManagementEnvelope(
    `record`: List<RemoteManagementRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    public val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoteManagementEnvelope, RemoteManagementEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * The list defaults to empty, and each element is written as a separate tag-1 entry.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.RemoteManagementRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    public val `record`: List<RemoteManagementRecord> = immutableCopyOf("record", `record`)

    /**
     * Fills a Builder with the list, common and unknown bytes, so build returns an equal envelope.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Lists compare element by element in order, so the same records in another order make two
     * envelopes unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoteManagementEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * Computed once and cached in the inherited hashCode property, with 0 meaning not yet
     * computed; a null common adds 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            result = result * 37 + common.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty list and a null common are left out, so an envelope with neither prints as
     * RemoteManagementEnvelope{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "RemoteManagementEnvelope{", separator = ", ", postfix =
                "}")
    }

    public fun copy(
        record: List<RemoteManagementRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): RemoteManagementEnvelope = RemoteManagementEnvelope(record, common, unknownFields)

    public class Builder : Message.Builder<RemoteManagementEnvelope, Builder>() {
        @JvmField
        public var `record`: List<RemoteManagementRecord> = emptyList()

        @JvmField
        public var common: EnvelopeCommon? = null

        // Rejects a list that holds null elements before storing it; Kotlin callers cannot pass
        // one, but Java callers can.
        public fun `record`(`record`: List<RemoteManagementRecord>): Builder {
            checkElementsNotNull(`record`)
            this.record = `record`
            return this
        }

        public fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        public override fun build(): RemoteManagementEnvelope = RemoteManagementEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RemoteManagementEnvelope> = object :
                ProtoAdapter<RemoteManagementEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            RemoteManagementEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.RemoteManagementEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            // asRepeated sizes each record as its own tag-1 entry. Two records that each encode to
            // 3 bytes cost 5 bytes apiece (key byte, length byte, body), 10 in total. An empty
            // list and a null common add nothing.
            public override fun encodedSize(value: RemoteManagementEnvelope): Int {
                var size = value.unknownFields.size
                size += RemoteManagementRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            // Records are written in list order before common, and the unknown bytes come last,
            // matching the sum in encodedSize.
            public override fun encode(writer: ProtoWriter, value: RemoteManagementEnvelope): Unit {
                RemoteManagementRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 entry appends one decoded record, so the list keeps input order, while a
            // repeated tag 2 keeps only the last common.
            public override fun decode(reader: ProtoReader): RemoteManagementEnvelope {
                val `record` = mutableListOf<RemoteManagementRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> `record`.add(RemoteManagementRecord.ADAPTER.decode(reader))
                    2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return RemoteManagementEnvelope(
                    record = `record`,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into nested messages: each record and a non-null common go through
            // their own adapter's redact, and the envelope's unknown bytes are dropped.
            public override fun redact(value: RemoteManagementEnvelope): RemoteManagementEnvelope =
                    value.copy(
                record = value.record.redactElements(RemoteManagementRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
