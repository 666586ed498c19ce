/*
 * Models an envelope that holds a list of CloudDriveCleanerRecord entries and an optional
 * EnvelopeCommon, and converts it to and from protobuf bytes with Wire. The constructor freezes
 * the list. The Builder gathers values in mutable fields until build creates a new envelope. The
 * companion ADAPTER measures, writes, reads and redacts instances. Fields the adapter does not
 * recognise travel in unknownFields, so decoding and then re-encoding keeps them, and equals,
 * hashCode and copy all take them into account.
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

class CloudDriveCleanerEnvelope(
    record: List<CloudDriveCleanerRecord> = emptyList(),
    common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CloudDriveCleanerEnvelope, CloudDriveCleanerEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.CloudDriveCleanerRecord#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Stores an immutable copy, so later changes to the list the caller passed in do not show
     * through this property.
     */
    val record: List<CloudDriveCleanerRecord> = immutableCopyOf("record", record)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    val common: EnvelopeCommon? = common

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.record = record
        builder.common = common
        // Carries the unrecognised bytes over, so calling build() on an unchanged builder gives an
        // equal envelope.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CloudDriveCleanerEnvelope) return false
        // Unknown bytes count toward equality: two envelopes with the same record and common but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (record != other.record) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode starts at 0 and caches the result, so a hash that actually works out to 0
        // is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is ((unknownFields hash × 37) + record hash) × 37 + common hash, where a
            // null common counts as 0, and Int overflow wraps.
            result = result * 37 + record.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty and null fields are left out, so an envelope with neither prints as
        // CloudDriveCleanerEnvelope{}, and unknownFields never appear.
        if (record.isNotEmpty()) result += """record=$record"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "CloudDriveCleanerEnvelope{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy() with no arguments gives an equal
     * envelope, and redact uses it to replace only the fields it names.
     */
    fun copy(
        record: List<CloudDriveCleanerRecord> = this.record,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): CloudDriveCleanerEnvelope =
        CloudDriveCleanerEnvelope(record, common, unknownFields)

    class Builder : Message.Builder<CloudDriveCleanerEnvelope, Builder>() {
        @JvmField
        var record: List<CloudDriveCleanerRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun record(record: List<CloudDriveCleanerRecord>) = apply {
            // Rejects a list that has null elements when it is set, but assigning the public field
            // directly skips this check.
            checkElementsNotNull(record)
            this.record = record
        }

        fun common(common: EnvelopeCommon?) = apply {
            this.common = common
        }

        // The constructor copies record again, so later changes to the builder's list do not reach
        // the built envelope.
        override fun build(): CloudDriveCleanerEnvelope {
            return CloudDriveCleanerEnvelope(
                record = record,
                common = common,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CloudDriveCleanerEnvelope> = object : ProtoAdapter<CloudDriveCleanerEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            CloudDriveCleanerEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.CloudDriveCleanerEnvelope", 
            PROTO_2, 
            null
        ) {
            override fun encodedSize(value: CloudDriveCleanerEnvelope): Int {
                var size = value.unknownFields.size
                // Each record is written with its own tag 1 and length prefix, so this is a sum
                // over the elements, and an empty list adds 0.
                size += CloudDriveCleanerRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
                // A null common adds 0, which matches encode, since encode writes nothing for it.
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CloudDriveCleanerEnvelope) {
                CloudDriveCleanerRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                // Unknown bytes go after the known fields, and encodedSize counts them, so the two
                // methods must stay in step.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CloudDriveCleanerEnvelope {
                val record = mutableListOf<CloudDriveCleanerRecord>()
                var common: EnvelopeCommon? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes run out, which ends the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // Each tag 1 occurrence is appended, so records keep the order they had on
                        // the wire.
                        1 -> record.add(CloudDriveCleanerRecord.ADAPTER.decode(reader))
                        // If tag 2 appears more than once, each occurrence replaces the earlier
                        // value and the last one read wins.
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields closes the message that beginMessage opened and
                // returns the bytes that readUnknownField kept.
                return CloudDriveCleanerEnvelope(
                    record = record,
                    common = common,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redacts each record and the common part through their own adapters and drops unknown
            // fields entirely.
            override fun redact(value: CloudDriveCleanerEnvelope): CloudDriveCleanerEnvelope = value.copy(
                record = value.record.redactElements(CloudDriveCleanerRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
