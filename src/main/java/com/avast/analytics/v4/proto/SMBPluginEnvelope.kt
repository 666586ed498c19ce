/*
 * SMBPluginEnvelope is an immutable proto2 message holding a repeated list of SMBPluginRecord
 * under tag 1 and one optional EnvelopeCommon under tag 2. The constructor copies the record list
 * into an immutable list. Builder and newBuilder offer the mutable path, and the companion ADAPTER
 * handles wire encoding, decoding and redaction. As with SMBPlugin, unrecognised tags are kept in
 * unknownFields and written back on encode.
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

class SMBPluginEnvelope(
    record: List<SMBPluginRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SMBPluginEnvelope, SMBPluginEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.SMBPluginRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf copies the caller's list, so later changes to that list do not reach the
     * message.
     */
    @JvmField
    val record: List<SMBPluginRecord> = immutableCopyOf("record", record)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        /**
         * The builder receives this message's immutable list itself, so replacing it through
         * record() does not change this message.
         */
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SMBPluginEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * The hash is cached as in SMBPlugin. An empty record list still contributes its list hash,
     * while a null common adds 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + record.hashCode()
        result = result * 37 + (common?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty record list is left out, so an envelope with no records and no common prints
        // "SMBPluginEnvelope{}".
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "SMBPluginEnvelope{", separator = ", ", postfix = "}")
    }

    public fun copy(
        record: List<SMBPluginRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): SMBPluginEnvelope = SMBPluginEnvelope(record, common, unknownFields)

    public class Builder : Message.Builder<SMBPluginEnvelope, Builder>() {
        @JvmField
        public var record: List<SMBPluginRecord> = emptyList()

        @JvmField
        public var common: EnvelopeCommon? = null

        // Null elements are rejected here, at the time of the call. The list is stored as given
        // and copied only when build() runs the constructor.
        public fun record(record: List<SMBPluginRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        public fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        public override fun build(): SMBPluginEnvelope = SMBPluginEnvelope(record, common,
                buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SMBPluginEnvelope> = object :
                ProtoAdapter<SMBPluginEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            SMBPluginEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.SMBPluginEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            // asRepeated sizes each record as its own tag-1 length-delimited entry, so an empty
            // list adds 0. This must match what encode writes.
            public override fun encodedSize(value: SMBPluginEnvelope): Int {
                var size = value.unknownFields.size
                size += SMBPluginRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: SMBPluginEnvelope): Unit {
                SMBPluginRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): SMBPluginEnvelope {
                val record = mutableListOf<SMBPluginRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // Each tag-1 occurrence appends one record, which keeps the wire order. A
                    // repeated tag 2 overwrites common, so the last one wins.
                    1 -> record.add(SMBPluginRecord.ADAPTER.decode(reader))
                    2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return SMBPluginEnvelope(
                  record = record,
                  common = common,
                  unknownFields = unknownFields
                )
            }

            // Unlike SMBPlugin's redact, this one recurses: each record and the common part are
            // passed to their own adapters' redact, and the envelope's unknown bytes are dropped.
            public override fun redact(value: SMBPluginEnvelope): SMBPluginEnvelope = value.copy(
                record = value.record.redactElements(SMBPluginRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
