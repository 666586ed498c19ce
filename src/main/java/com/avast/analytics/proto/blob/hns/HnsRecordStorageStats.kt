/*
 * Holds one proto2 message made of two repeated lists of per-device statistics, TCP under tag 1
 * and UDP under tag 2, plus any unrecognised bytes read from the wire. Decoding goes through
 * ADAPTER: tags are read one by one and matching elements are appended to mutable lists, which are
 * then handed to the constructor. Encoding writes the TCP list, then the UDP list, then the raw
 * unknown bytes. Builder gathers lists before build, and newBuilder and copy move values between
 * the two forms.
 */
package com.avast.analytics.proto.blob.hns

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

/**
 * Both lists default to empty, so a message with no statistics encodes to just its unknown bytes.
 */
class HnsRecordStorageStats(
    tcp: List<HnsDeviceTcpStats> = emptyList(),
    udp: List<HnsDeviceUdpStats> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsRecordStorageStats, HnsRecordStorageStats.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.hns.HnsDeviceTcpStats#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val tcp: List<HnsDeviceTcpStats> = immutableCopyOf("tcp", tcp)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.hns.HnsDeviceUdpStats#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val udp: List<HnsDeviceUdpStats> = immutableCopyOf("udp", udp)

    /**
     * The builder gets the same list references, and its setters replace a whole list rather than
     * adding to it.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.tcp = tcp
        builder.udp = udp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HnsRecordStorageStats) return false
        // Unknown bytes count towards equality, so two messages with identical lists can still
        // differ.
        if (unknownFields != other.unknownFields) return false
        if (tcp != other.tcp) return false
        if (udp != other.udp) return false
        return true
    }

    override fun hashCode(): Int {
        // The computed hash is cached in the inherited field, with 0 meaning not yet computed; a
        // hash that really is 0 is recomputed on every call. With parts h, t and u, the result is
        // (h*37+t)*37+u.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tcp.hashCode()
            result = result * 37 + udp.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with neither list gives
        // "HnsRecordStorageStats{}".
        if (tcp.isNotEmpty()) result.add("tcp=$tcp")
        if (udp.isNotEmpty()) result.add("udp=$udp")
        return result.joinToString(prefix = "HnsRecordStorageStats{", separator = ", ", postfix = "}")
    }

    fun copy(
        tcp: List<HnsDeviceTcpStats> = this.tcp,
        udp: List<HnsDeviceUdpStats> = this.udp,
        unknownFields: ByteString = this.unknownFields
    ): HnsRecordStorageStats = HnsRecordStorageStats(tcp, udp, unknownFields)

    class Builder : Message.Builder<HnsRecordStorageStats, Builder>() {
        @JvmField
        var tcp: List<HnsDeviceTcpStats> = emptyList()

        @JvmField
        var udp: List<HnsDeviceUdpStats> = emptyList()

        fun tcp(tcp: List<HnsDeviceTcpStats>): Builder {
            // Rejects a list containing null before it is stored, so build never sees null
            // elements.
            checkElementsNotNull(tcp)
            this.tcp = tcp
            return this
        }

        fun udp(udp: List<HnsDeviceUdpStats>): Builder {
            checkElementsNotNull(udp)
            this.udp = udp
            return this
        }

        override fun build(): HnsRecordStorageStats = HnsRecordStorageStats(tcp, udp, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HnsRecordStorageStats> = object :
            ProtoAdapter<HnsRecordStorageStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            HnsRecordStorageStats::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsRecordStorageStats", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: HnsRecordStorageStats): Int {
                var size = value.unknownFields.size
                // Each element is written as its own tagged, length-delimited record, so the size
                // counts a tag and length prefix for every element.
                size += HnsDeviceTcpStats.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tcp)
                size += HnsDeviceUdpStats.ADAPTER.asRepeated().encodedSizeWithTag(2, value.udp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: HnsRecordStorageStats) {
                HnsDeviceTcpStats.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tcp)
                HnsDeviceUdpStats.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.udp)
                // Unknown bytes always go after the known fields, so a re-encoded message may
                // order fields differently from its input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HnsRecordStorageStats {
                val tcp = mutableListOf<HnsDeviceTcpStats>()
                val udp = mutableListOf<HnsDeviceUdpStats>()
                // Elements with the same tag are appended in the order they arrive, even if tags 1
                // and 2 are interleaved; every other tag is kept as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> tcp.add(HnsDeviceTcpStats.ADAPTER.decode(reader))
                        2 -> udp.add(HnsDeviceUdpStats.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HnsRecordStorageStats(
                    tcp = tcp,
                    udp = udp,
                    unknownFields = unknownFields
                )
            }

            // Redacts each element with its own adapter and drops every unknown byte.
            override fun redact(value: HnsRecordStorageStats): HnsRecordStorageStats = value.copy(
                tcp = value.tcp.redactElements(HnsDeviceTcpStats.ADAPTER),
                udp = value.udp.redactElements(HnsDeviceUdpStats.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
