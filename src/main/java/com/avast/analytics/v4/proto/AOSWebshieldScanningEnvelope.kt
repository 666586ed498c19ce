/*
 * Defines a proto2 message that wraps a repeated list of scanning records under tag 1 and an
 * optional shared `EnvelopeCommon` under tag 2. `ADAPTER` converts between the message and the
 * wire format, and `encodedSize` must stay in step with `encode` so that length prefixes match.
 * `Builder` collects fields mutably, and `build()` passes them through the constructor, which
 * freezes the list. `redact` rebuilds the envelope through `copy`, redacting each nested message
 * and dropping unknown fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable value type: `record` is frozen at construction, `common` may be absent, and
 * `unknownFields` keeps bytes for tags this class does not know so they survive a decode/encode
 * round trip.
 */
class AOSWebshieldScanningEnvelope(
    record: List<AOSWebshieldScanningRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AOSWebshieldScanningEnvelope, AOSWebshieldScanningEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.AOSWebshieldScanningRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * `immutableCopyOf` copies the caller's list, so later changes to that list (such as the
     * mutable list built in `decode`) do not change this message.
     */
    val record: List<AOSWebshieldScanningRecord> = immutableCopyOf("record", record)

    /**
     * The frozen `record` list is handed to the builder as is, so builder edits replace the list
     * rather than mutate it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two envelopes are equal only when unknown bytes, records (compared element by element in
     * order) and `common` all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AOSWebshieldScanningEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    /**
     * The hash is cached in the inherited `hashCode` field, where 0 means not yet computed, so a
     * hash that really is 0 is recomputed on every call. Each field folds in as `result * 37 +
     * fieldHash`, and an absent `common` adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + record.hashCode()
        result = result * 37 + (common?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Skips an empty list and a null `common`, so an envelope with no fields prints as
     * `AOSWebshieldScanningEnvelope{}`.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "AOSWebshieldScanningEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<AOSWebshieldScanningRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): AOSWebshieldScanningEnvelope = AOSWebshieldScanningEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<AOSWebshieldScanningEnvelope, Builder>() {
        @JvmField
        var record: List<AOSWebshieldScanningRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        // Rejects a list with a null element at once. The list is stored without copying until
        // `build()` passes it to the constructor.
        fun record(record: List<AOSWebshieldScanningRecord>): Builder {
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): AOSWebshieldScanningEnvelope = AOSWebshieldScanningEnvelope(
            record = record,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AOSWebshieldScanningEnvelope> =
            object : ProtoAdapter<AOSWebshieldScanningEnvelope>(
                FieldEncoding.LENGTH_DELIMITED,
                AOSWebshieldScanningEnvelope::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.AOSWebshieldScanningEnvelope",
                PROTO_2,
                null,
            ) {
            // The total is unknown-field bytes plus each field's tag, length and body. An empty
            // `record` list and a null `common` each add 0.
            override fun encodedSize(value: AOSWebshieldScanningEnvelope): Int {
                var size = value.unknownFields.size
                size += AOSWebshieldScanningRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AOSWebshieldScanningEnvelope) {
                // Writes tag 1 entries, then tag 2, then the raw unknown bytes at the end, so
                // unknown fields may move relative to their place in the input.
                AOSWebshieldScanningRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AOSWebshieldScanningEnvelope {
                val record = mutableListOf<AOSWebshieldScanningRecord>()
                var common: EnvelopeCommon? = null
                // `forEachTag` walks each tag in the message and returns the bytes gathered by
                // `readUnknownField` for tags not handled below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one record, so records keep their order on
                        // the wire even when interleaved with other tags.
                        1 -> record.add(AOSWebshieldScanningRecord.ADAPTER.decode(reader))
                        // If tag 2 occurs more than once, the last decoded value replaces the
                        // earlier ones.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AOSWebshieldScanningEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Each record is redacted through its own adapter, and `common` only when present.
            // Unknown bytes are discarded because their content cannot be inspected.
            override fun redact(value: AOSWebshieldScanningEnvelope): AOSWebshieldScanningEnvelope = value.copy(
                record = value.record.redactElements(AOSWebshieldScanningRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
