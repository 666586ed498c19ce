/*
 * Defines a proto2 message, built with the Wire library, that holds a repeated list of
 * VPNConnectionRecord values under tag 1 and an optional EnvelopeCommon under tag 2. Tags it does
 * not recognise are kept as raw bytes in unknownFields. ADAPTER turns instances to and from the
 * wire format, and it also produces redacted copies. Builder, newBuilder and copy each create new
 * instances, because the message's fields are never reassigned.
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
import kotlin.jvm.JvmField

class VPNConnectionEnvelope(
    event: List<VPNConnectionRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VPNConnectionEnvelope, VPNConnectionEnvelope.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.VPNConnectionRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val event: List<VPNConnectionRecord> = immutableCopyOf("event", event)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.common = common
        // The unknown bytes go into the builder so that build() writes them back out and a round
        // trip through the builder keeps the unrecognised tags.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VPNConnectionEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (common != other.common) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet. If the hash really works
        // out to 0, it is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty event list and a null common are left out. An envelope with neither prints as
        // VPNConnectionEnvelope{}.
        if (event.isNotEmpty()) result += """event=$event"""
        if (common != null) result += """common=$common"""
        return result.joinToString(prefix = "VPNConnectionEnvelope{", separator = ", ", postfix = "}")
    }

    fun copy(
        event: List<VPNConnectionRecord> = this.event,
        common: EnvelopeCommon? = this.common,
        unknownFields: ByteString = this.unknownFields,
    ): VPNConnectionEnvelope = VPNConnectionEnvelope(event, common, unknownFields)

    class Builder : Message.Builder<VPNConnectionEnvelope, Builder>() {
        @JvmField
        var event: List<VPNConnectionRecord> = emptyList()

        @JvmField
        var common: EnvelopeCommon? = null

        fun event(event: List<VPNConnectionRecord>): Builder {
            // A list that holds a null element is rejected here, before build() can turn it into a
            // message.
            checkElementsNotNull(event)
            this.event = event
            return this
        }

        fun common(common: EnvelopeCommon?): Builder {
            this.common = common
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): VPNConnectionEnvelope = VPNConnectionEnvelope(
            event = event,
            common = common,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VPNConnectionEnvelope> = object : ProtoAdapter<VPNConnectionEnvelope>(
            FieldEncoding.LENGTH_DELIMITED, 
            VPNConnectionEnvelope::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.VPNConnectionEnvelope", 
            Syntax.PROTO_2, 
            null
        ) {
            // The total must equal the number of bytes that encode writes. An empty event list or
            // a null common adds 0 to it.
            override fun encodedSize(value: VPNConnectionEnvelope): Int {
                var size = value.unknownFields.size
                size += VPNConnectionRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.event)
                size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VPNConnectionEnvelope) {
                // Known fields are written first in tag order, then the unknown bytes are appended
                // without change.
                VPNConnectionRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.event)
                EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VPNConnectionEnvelope {
                var common: EnvelopeCommon? = null
                val event = mutableListOf<VPNConnectionRecord>()
                // forEachTag returns the unknown fields it collected. Each tag 1 occurrence
                // appends one record. If tag 2 appears more than once, only the last value is
                // kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event.add(VPNConnectionRecord.ADAPTER.decode(reader))
                        2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VPNConnectionEnvelope(
                    event = event,
                    common = common,
                    unknownFields = unknownFields
                )
            }

            // Each record and the common value are redacted by their own adapters. Unknown fields
            // are dropped because their contents cannot be checked.
            override fun redact(value: VPNConnectionEnvelope): VPNConnectionEnvelope = value.copy(
                event = value.event.redactElements(VPNConnectionRecord.ADAPTER),
                common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The serial version is fixed at 0 for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
