/*
 * Defines an immutable proto2 message with two optional fields, mac as bytes under tag 1 and mac_s
 * as text under tag 100, plus any unrecognized wire bytes. A Device comes from the constructor,
 * from copy, or from a Builder filled field by field and closed with build, and newBuilder seeds a
 * Builder from an existing message. The companion ADAPTER decodes tags into locals and builds one
 * Device, and encodes the known fields in tag order before replaying the saved unknown bytes.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Device(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val mac: ByteString? = null,
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val mac_s: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mac = mac
        builder.mac_s = mac_s
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same mac and mac_s are unequal
     * if only one carries unrecognized fields from the wire.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Device) return false
        if (unknownFields != other.unknownFields) return false
        if (mac != other.mac) return false
        if (mac_s != other.mac_s) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (mac?.hashCode() ?: 0)
            result = result * 37 + (mac_s?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (mac != null) result += """mac=$mac"""
        if (mac_s != null) result += """mac_s=${sanitize(mac_s)}"""
        return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
    }

    fun copy(
        mac: ByteString? = this.mac,
        mac_s: String? = this.mac_s,
        unknownFields: ByteString = this.unknownFields
    ): Device = Device(mac, mac_s, unknownFields)

    class Builder : Message.Builder<Device, Builder>() {
        @JvmField
        var mac: ByteString? = null

        @JvmField
        var mac_s: String? = null

        fun mac(mac: ByteString?): Builder {
            this.mac = mac
            return this
        }

        fun mac_s(mac_s: String?): Builder {
            this.mac_s = mac_s
            return this
        }

        override fun build(): Device {
            return Device(
                mac = mac,
                mac_s = mac_s,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
            FieldEncoding.LENGTH_DELIMITED, 
            Device::class, 
            "type.googleapis.com/Device", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, and null fields add 0. A 4-byte mac costs 1
            // key byte, 1 length byte and 4 data bytes, 6 in all. Tag 100 needs a 2-byte key, so
            // mac_s "ab" costs 2 + 1 + 2 = 5.
            override fun encodedSize(value: Device): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.mac)
                size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.mac_s)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Device) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.mac)
                ProtoAdapter.STRING.encodeWithTag(writer, 100, value.mac_s)
                writer.writeBytes(value.unknownFields)
            }

            // A tag seen twice overwrites the earlier value, so the last one wins. Any other tag
            // is kept by forEachTag and returned as unknownFields, so encoding the result writes
            // it again.
            override fun decode(reader: ProtoReader): Device {
                var mac: ByteString? = null
                var mac_s: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mac = ProtoAdapter.BYTES.decode(reader)
                        100 -> mac_s = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Device(
                    mac = mac,
                    mac_s = mac_s,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so mac and mac_s survive and only the unknown
            // bytes are dropped.
            override fun redact(value: Device): Device = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
