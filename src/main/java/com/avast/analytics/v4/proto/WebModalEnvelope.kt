/*
 * Holds a proto2 message with a repeated WebModalRecord list under tag 1 and an optional
 * EnvelopeCommon under tag 2, and converts it to and from wire bytes through the companion
 * ADAPTER. Decoding reads tags into local values and then builds an immutable message. Encoding
 * writes the known fields in tag order, then replays the unrecognised bytes kept in unknownFields.
 * Builder, copy and newBuilder all carry unknownFields along, so an edited message still keeps
 * fields this class doesn't know.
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

class WebModalEnvelope(
    record: List<WebModalRecord> = emptyList(),
    common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebModalEnvelope, WebModalEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.WebModalRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val record: List<WebModalRecord> = immutableCopyOf("record", record)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = common

    /**
     * Because the unknown bytes are copied too, build() on an untouched builder yields a message
     * equal to this one.
     */
    override fun newBuilder() = Builder().also { builder ->
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebModalEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, where 0 means not computed yet, so a message
        // whose hash truly comes out as 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With unknown-field hash u, list hash r and a null common, the result is (u*37 +
            // r)*37 + 0.
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(", ", prefix = "WebModalEnvelope{", postfix = "}")
    }

    fun copy(
        record: List<WebModalRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): WebModalEnvelope = WebModalEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<WebModalEnvelope, Builder>() {
        @JvmField
        var record: List<WebModalRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<WebModalRecord>): Builder {
            // Rejects a list containing null elements, but assigning the @JvmField directly skips
            // this check.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): WebModalEnvelope = WebModalEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WebModalEnvelope> = object : ProtoAdapter<WebModalEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            WebModalEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.WebModalEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must count exactly the bytes encode writes, because a nested message's length
            // prefix comes from it; a null common or an empty list adds 0.
            override fun encodedSize(value: WebModalEnvelope): Int {
                var size = value.unknownFields.size
                size += WebModalRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WebModalEnvelope) {
                WebModalRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown bytes go after all known tags, so unrecognised data survives re-encoding
                // but may change position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): WebModalEnvelope {
                val record = mutableListOf<WebModalRecord>()
                var common: EnvelopeCommon? = null
                // Loops over every field and returns the bytes that readUnknownField collected for
                // tags other than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> record.add(WebModalRecord.ADAPTER.decode(reader))
                        // A second tag-2 field replaces the earlier value instead of merging with
                        // it, so the last one wins.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WebModalEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Each record and the common value are passed to their own adapter's redact, and
            // unknown bytes are dropped because they can't be redacted field by field.
            override fun redact(value: WebModalEnvelope): WebModalEnvelope = value.copy(
                record = value.record.redactElements(WebModalRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID = 0L
    }
}
