/*
 * Wraps a repeated list of FamilyActiveEndpointsRecord messages under tag 1 and an optional
 * EnvelopeCommon message under tag 2 as a proto2 message, converted to and from bytes by the
 * companion ADAPTER. Decoding appends every tag-1 entry to the list in input order, sets common
 * from tag 2 and keeps any other tag as raw unknownFields; encoding writes the records, then
 * common, then those bytes. The list is stored as an immutable copy, and newBuilder, Builder.build
 * and copy move the list, common and unknown bytes between the immutable message and its mutable
 * Builder.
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

class FamilyActiveEndpointsEnvelope(
    record: List<FamilyActiveEndpointsRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyActiveEndpointsEnvelope, FamilyActiveEndpointsEnvelope.Builder>(ADAPTER,
    unknownFields) {
    /**
     * The annotation sits on this body property rather than on the constructor parameter because
     * the parameter is first copied into an immutable list and only that copy is stored.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.FamilyActiveEndpointsRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val record: List<FamilyActiveEndpointsRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FamilyActiveEndpointsEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * Same cached scheme of multiplying by 37 and adding each field's hash; the list hash depends
     * on element order, so the same records in another order hash and compare differently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + record.hashCode()
            result = result * 37 + common.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a default envelope prints as
        // FamilyActiveEndpointsEnvelope{}; records and common print through their own toString.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "FamilyActiveEndpointsEnvelope{", separator = ", ",
            postfix = "}")
    }

    fun copy(
        record: List<FamilyActiveEndpointsRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): FamilyActiveEndpointsEnvelope = FamilyActiveEndpointsEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<FamilyActiveEndpointsEnvelope, Builder>() {
        @JvmField
        var record: List<FamilyActiveEndpointsRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // Rejects a list containing null elements before storing it; assigning the record field
        // directly skips this check.
        fun record(record: List<FamilyActiveEndpointsRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): FamilyActiveEndpointsEnvelope = FamilyActiveEndpointsEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FamilyActiveEndpointsEnvelope> = object :
            ProtoAdapter<FamilyActiveEndpointsEnvelope>(
                FieldEncoding.LENGTH_DELIMITED, 
                FamilyActiveEndpointsEnvelope::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.FamilyActiveEndpointsEnvelope", 
                Syntax.PROTO_2, 
                null
            ) {
            override fun encodedSize(value: FamilyActiveEndpointsEnvelope): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each record as its own tag-1 length-delimited entry, and an
                // empty list adds 0.
                size += FamilyActiveEndpointsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FamilyActiveEndpointsEnvelope) {
                // Each record is written as a separate tag-1 entry in list order, which decode
                // relies on to rebuild the same order.
                FamilyActiveEndpointsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FamilyActiveEndpointsEnvelope {
                // Starts empty, so an input with no tag-1 entries decodes to an empty list rather
                // than null.
                val record = mutableListOf<FamilyActiveEndpointsRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(FamilyActiveEndpointsRecord.ADAPTER.decode(reader))
                        // A second tag-2 entry replaces the first instead of being merged with it.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FamilyActiveEndpointsEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redaction goes deeper here: each record and the common message pass through their
            // own adapters' redact, a null common stays null, and unknown bytes are dropped.
            override fun redact(value: FamilyActiveEndpointsEnvelope): FamilyActiveEndpointsEnvelope =
                value.copy(
                record = value.record.redactElements(FamilyActiveEndpointsRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
