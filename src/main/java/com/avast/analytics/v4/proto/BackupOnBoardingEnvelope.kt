/*
 * Defines an immutable proto2 message that pairs a repeated list of BackupOnBoardingRecord (tag 1)
 * with an optional EnvelopeCommon (tag 2), and keeps any unrecognized wire data as unknownFields.
 * The companion ADAPTER is the path between bytes and objects: decode gathers fields tag by tag
 * and then calls the constructor, while encodedSize and encode walk the same two tags in order.
 * Builder holds mutable copies of the fields for step-by-step changes until build() produces a new
 * message. redact sends the nested values through their own adapters and drops unknown data.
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

class BackupOnBoardingEnvelope(
    record: List<BackupOnBoardingRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupOnBoardingEnvelope, BackupOnBoardingEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.BackupOnBoardingRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val record: List<BackupOnBoardingRecord> = immutableCopyOf("record", record)

    override fun newBuilder(): Builder {
        val builder = Builder()
        /**
         * Sharing the list here is harmless because the message's list cannot be modified.
         */
        builder.record = record
        builder.common = common
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackupOnBoardingEnvelope) return false
        // Two messages that differ only in unrecognized wire data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means "not yet computed", so a message whose real hash is 0
        // recomputes it on every call.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each field is folded in by multiplying the running value by 37. For example, with
        // unknown hash 1 and record hash 2, the result is 1*37+2 = 39 before common is added.
        result = result * 37 + record.hashCode()
        result = result * 37 + (common?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null fields are left out, so an empty message prints as
        // "BackupOnBoardingEnvelope{}".
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "BackupOnBoardingEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        record: List<BackupOnBoardingRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): BackupOnBoardingEnvelope = BackupOnBoardingEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<BackupOnBoardingEnvelope, Builder>() {
        @JvmField
        var record: List<BackupOnBoardingRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<BackupOnBoardingRecord>): Builder {
            // Wire's check throws when any element is null, which keeps that error out of the
            // later encode step.
            checkElementsNotNull(record)
            this.record = record
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        override fun build(): BackupOnBoardingEnvelope =
            BackupOnBoardingEnvelope(
                record = record,
                common = common,
                unknownFields = buildUnknownFields(),
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BackupOnBoardingEnvelope> = object : ProtoAdapter<BackupOnBoardingEnvelope>(
            FieldEncoding.LENGTH_DELIMITED,
            BackupOnBoardingEnvelope::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.BackupOnBoardingEnvelope",
            Syntax.PROTO_2,
            null,
        ) {
            override fun encodedSize(value: BackupOnBoardingEnvelope): Int {
                var size = value.unknownFields.size
                // The repeated adapter adds a tag for each record, so an empty list adds 0 bytes;
                // a null common on the next line also adds 0.
                size += BackupOnBoardingRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BackupOnBoardingEnvelope) {
                BackupOnBoardingRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown bytes are written after the known fields, so data from newer schemas
                // survives a round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BackupOnBoardingEnvelope {
                val record = mutableListOf<BackupOnBoardingRecord>()
                var common: EnvelopeCommon? = null
                // forEachTag returns the bytes gathered by readUnknownField for every tag other
                // than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends a record, while a repeated tag 2
                        // overwrites common, so the last one wins.
                        1 -> record.add(BackupOnBoardingRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BackupOnBoardingEnvelope(
                    record = record,
                    common = common,
                    unknownFields = unknownFields,
                )
            }

            // Each record and common are redacted through their own adapters, and unknown fields
            // are emptied because their contents cannot be inspected.
            override fun redact(value: BackupOnBoardingEnvelope): BackupOnBoardingEnvelope =
                value.copy(
                    record = value.record.redactElements(BackupOnBoardingRecord.ADAPTER),
                    common = value.common?.let { EnvelopeCommon.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY,
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
