/*
 * Bundles a list of uninstall records with one optional shared common section as an immutable
 * protobuf message, encoded and decoded by the companion ADAPTER. Builder gathers the values and
 * build() creates the message, while newBuilder() and copy() start from an existing one. The
 * adapter writes each record as its own tag-1 entry, then the tag-2 common section, then any
 * retained unknown bytes. Decoding rebuilds the record list in the order the entries arrive.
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

class UninstallEnvelope(
    record: List<UninstallRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallEnvelope, UninstallEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * The record property is declared in the body rather than in the constructor because the
     * constructor argument first goes through immutableCopyOf. The annotation marks it as repeated
     * field 1.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.UninstallRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val record: List<UninstallRecord> = immutableCopyOf("record", record)

    public override fun newBuilder(): Builder {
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
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstallEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An empty record list still contributes its list hash, whereas a null common adds 0.
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty record list is left out of the output, just as a null common is.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "UninstallEnvelope{", separator = ", ", postfix = "}")
    }

    public fun copy(
        record: List<UninstallRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): UninstallEnvelope = UninstallEnvelope(record, common, unknownFields)

    public class Builder : Message.Builder<UninstallEnvelope, Builder>() {
        @JvmField
        public var record: List<UninstallRecord> = emptyList()

        @JvmField
        public var common: EnvelopeCommon? = null

        // Rejects a list that contains null elements before storing it.
        public fun record(record: List<UninstallRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        public fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        public override fun build(): UninstallEnvelope {
            return UninstallEnvelope(
                record = record,
                common = common,
                unknownFields = buildUnknownFields()
            )
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<UninstallEnvelope> = object : ProtoAdapter<UninstallEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            UninstallEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.UninstallEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            public override fun encodedSize(value: UninstallEnvelope): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each record as a separate tag-1 entry, so an empty list adds 0
                // bytes.
                size += UninstallRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: UninstallEnvelope) {
                UninstallRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag-1 entry appends one record, so n occurrences give a list of n records in
            // arrival order. A repeated tag 2 keeps only the last common section, and any other
            // tag is kept as an unknown field.
            public override fun decode(reader: ProtoReader): UninstallEnvelope {
                val record = mutableListOf<UninstallRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(UninstallRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is passed to the constructor, which runs it through
                // immutableCopyOf before storing it in the record property.
                return UninstallEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Every record and the common section are redacted through their own adapters, and the
            // unknown fields at this level are dropped.
            public override fun redact(value: UninstallEnvelope): UninstallEnvelope = value.copy(
                record = value.record.redactElements(UninstallRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
