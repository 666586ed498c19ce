/*
 * Wraps a repeated list of AnenNetworkEventRecord entries together with one optional
 * EnvelopeCommon as a proto2 message, and converts it to and from the wire format through the
 * companion ADAPTER. The record list is stored as a read-only list, and both the Builder and
 * decoding gather elements first and pass them through the constructor. Encoding, decoding and
 * redaction delegate each element to the nested types' own adapters, so those adapters decide how
 * individual records and the common block are handled.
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

/**
 * record arrives as a constructor parameter and not as a property, because it is stored through
 * immutableCopyOf in the field declared below.
 */
class AnenNetworkEventEnvelope(
    record: List<AnenNetworkEventRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AnenNetworkEventEnvelope, AnenNetworkEventEnvelope.Builder>(ADAPTER, unknownFields) {
    /**
     * Because the field is REPEATED, each element appears on the wire as its own tag-1 entry, and
     * an empty list writes nothing.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.AnenNetworkEventRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val record: List<AnenNetworkEventRecord> = immutableCopyOf("record", record)

    /**
     * The builder receives the message's read-only list itself; giving the builder a different
     * list means assigning or calling record() again, not changing this one.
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
        if (other !is AnenNetworkEventEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares elements pairwise and in order, so the same records in a
        // different order make the messages unequal.
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    public override fun hashCode(): Int {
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
     * An empty record list and a null common are both left out, so an empty envelope prints as
     * AnenNetworkEventEnvelope{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "AnenNetworkEventEnvelope{", separator = ", ", postfix =
                "}")
    }

    public fun copy(
        record: List<AnenNetworkEventRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): AnenNetworkEventEnvelope = AnenNetworkEventEnvelope(record, common, unknownFields)

    public class Builder :
        Message.Builder<AnenNetworkEventEnvelope, Builder>() {
        @JvmField
        public var record: List<AnenNetworkEventRecord> = emptyList()

        @JvmField
        public var common: EnvelopeCommon? = null

        // checkElementsNotNull rejects a list that contains null before it is stored, so build()
        // never receives null elements through this setter.
        public fun record(record: List<AnenNetworkEventRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        public fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        public override fun build(): AnenNetworkEventEnvelope = AnenNetworkEventEnvelope(record,
            common, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AnenNetworkEventEnvelope> = object :
                ProtoAdapter<AnenNetworkEventEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            AnenNetworkEventEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.AnenNetworkEventEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            public override fun encodedSize(`value`: AnenNetworkEventEnvelope): Int {
                var size = value.unknownFields.size
                // An empty list adds 0 bytes, and a null common adds 0 as well.
                size += AnenNetworkEventRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: AnenNetworkEventEnvelope) {
                // Records are written in list order ahead of common, and decode restores that
                // order by appending.
                AnenNetworkEventRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // The decoded record list stays empty if tag 1 never occurs, and common stays null if
            // tag 2 is absent.
            public override fun decode(reader: ProtoReader): AnenNetworkEventEnvelope {
                val record = mutableListOf<AnenNetworkEventRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(AnenNetworkEventRecord.ADAPTER.decode(reader))
                        // A second tag 2 in the input replaces the earlier common rather than
                        // merging into it.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AnenNetworkEventEnvelope(record, common, unknownFields)
            }

            // Each record and the common block are redacted by their own adapters; a null common
            // stays null, and unknown bytes are dropped.
            public override fun redact(`value`: AnenNetworkEventEnvelope): AnenNetworkEventEnvelope =
                    value.copy(
                record = value.record.redactElements(AnenNetworkEventRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
