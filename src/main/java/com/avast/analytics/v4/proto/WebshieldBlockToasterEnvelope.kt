/*
 * Wraps a batch of block reports for sending: a repeated list of WebshieldBlockToasterRecord
 * values under tag 1 and one optional EnvelopeCommon under tag 2. The list is held read-only and
 * the Builder replaces it as a whole. The companion ADAPTER encodes, decodes and redacts by
 * handing each record and the common part to those types' own adapters. Unknown tags are kept as
 * raw bytes so they survive a decode and re-encode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.jvm.JvmField

class WebshieldBlockToasterEnvelope(
    record: List<WebshieldBlockToasterRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WebshieldBlockToasterEnvelope, WebshieldBlockToasterEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.WebshieldBlockToasterRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Passed through immutableCopyOf, so the message's list is read-only to callers; a different
     * set of records means a new message via copy() or the Builder.
     */
    @JvmField
    val record: List<WebshieldBlockToasterRecord> = immutableCopyOf("record", record)

    /**
     * The builder receives the same read-only list; record() swaps in a new list instead of
     * editing it.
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
        if (other !is WebshieldBlockToasterEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * Cached in the inherited field with zero meaning uncomputed; the list hash depends on record
     * order, so the same records in another order hash and compare differently.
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
     * An empty list and a null common are left out, so an envelope with nothing set prints as
     * WebshieldBlockToasterEnvelope{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "WebshieldBlockToasterEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<WebshieldBlockToasterRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields
    ): WebshieldBlockToasterEnvelope = WebshieldBlockToasterEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<WebshieldBlockToasterEnvelope, Builder>() {
        @JvmField
        var record: List<WebshieldBlockToasterRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // Rejects a list holding a null element before storing it, so build() never receives one
        // through this setter.
        fun record(record: List<WebshieldBlockToasterRecord>) = apply {
            checkElementsNotNull(record)
            this.record = record
        }

        fun common(common: EnvelopeCommon?) = apply {
            this.common = common
        }

        override fun build() = WebshieldBlockToasterEnvelope(record, common, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WebshieldBlockToasterEnvelope> = object : ProtoAdapter<WebshieldBlockToasterEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            WebshieldBlockToasterEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.WebshieldBlockToasterEnvelope",
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: WebshieldBlockToasterEnvelope): Int {
                var size = value.unknownFields.size
                // Each record is its own tag-1 entry with its own length prefix, so two records
                // cost two tag headers; an empty list adds zero.
                size += WebshieldBlockToasterRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WebshieldBlockToasterEnvelope) {
                WebshieldBlockToasterRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            // Every tag-1 occurrence appends one record in arrival order, so records scattered
            // through the stream are all collected, while for tag 2 the last occurrence wins.
            override fun decode(reader: ProtoReader): WebshieldBlockToasterEnvelope {
                var record = mutableListOf<WebshieldBlockToasterRecord>()
                var common: EnvelopeCommon? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(WebshieldBlockToasterRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WebshieldBlockToasterEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into each record and into common through their own adapters, then
            // drops unknownFields; the list keeps its length and order.
            override fun redact(value: WebshieldBlockToasterEnvelope): WebshieldBlockToasterEnvelope = value.copy(
                record = value.record.redactElements(WebshieldBlockToasterRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
