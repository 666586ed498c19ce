/*
 * Defines an immutable proto2 message that holds two repeated lists, networks under tag 1 and
 * devices under tag 2, plus any unrecognised field bytes. Every instance, whether made directly,
 * through copy, through Builder.build or through ADAPTER.decode, passes through the primary
 * constructor, which wraps both lists. ADAPTER converts the message to bytes and back, and its
 * encodedSize must stay in step with encode. newBuilder and copy produce changed versions and
 * leave the original as it is.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class DeviceRecognitionQuery(
    networks: List<InputNetwork> = emptyList(),
    devices: List<InputDevice> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceRecognitionQuery, DeviceRecognitionQuery.Builder>(ADAPTER, unknownFields) {
    /**
     * Message fields cannot be packed, so each element is written as its own tagged,
     * length-delimited entry in list order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.InputNetwork#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val networks: List<InputNetwork> = immutableCopyOf("networks", networks)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.InputDevice#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val devices: List<InputDevice> = immutableCopyOf("devices", devices)

    /**
     * The builder starts from the same lists and unknown bytes, so calling build() with no edits
     * returns an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.networks = networks
        builder.devices = devices
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceRecognitionQuery) return false
        // Unknown bytes count toward equality, and the list comparisons depend on order.
        if (unknownFields != other.unknownFields) return false
        if (networks != other.networks) return false
        if (devices != other.devices) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field is a cache in which 0 means not yet computed; a real result
        // of 0 is recomputed on every call. For example, hashes 1, 2 and 3 give (1*37+2)*37+3 =
        // 1446.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + networks.hashCode()
            result = result * 37 + devices.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with nothing set prints as
        // DeviceRecognitionQuery{}.
        if (networks.isNotEmpty()) result += """networks=$networks"""
        if (devices.isNotEmpty()) result += """devices=$devices"""
        return result.joinToString(prefix = "DeviceRecognitionQuery{", separator = ", ", postfix = "}")
    }

    fun copy(
        networks: List<InputNetwork> = this.networks,
        devices: List<InputDevice> = this.devices,
        unknownFields: ByteString = this.unknownFields,
    ): DeviceRecognitionQuery =
        DeviceRecognitionQuery(networks, devices, unknownFields)

    class Builder : Message.Builder<DeviceRecognitionQuery, Builder>() {
        @JvmField
        var networks: List<InputNetwork> = emptyList()

        @JvmField
        var devices: List<InputDevice> = emptyList()

        // Rejects a list that contains null elements before storing it.
        fun networks(networks: List<InputNetwork>): Builder {
            checkElementsNotNull(networks)
            this.networks = networks
            return this
        }

        fun devices(devices: List<InputDevice>): Builder {
            checkElementsNotNull(devices)
            this.devices = devices
            return this
        }

        override fun build(): DeviceRecognitionQuery =
            DeviceRecognitionQuery(
                networks = networks,
                devices = devices,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceRecognitionQuery> = object : ProtoAdapter<DeviceRecognitionQuery>(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceRecognitionQuery::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.DeviceRecognitionQuery",
            PROTO_2,
            null
        ) {
            override fun encodedSize(`value`: DeviceRecognitionQuery): Int {
                var size = value.unknownFields.size
                // An empty list adds 0, so a message with no entries and no unknown bytes encodes
                // to 0 bytes.
                size += InputNetwork.ADAPTER.asRepeated().encodedSizeWithTag(1, value.networks)
                size += InputDevice.ADAPTER.asRepeated().encodedSizeWithTag(2, value.devices)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: DeviceRecognitionQuery) {
                InputNetwork.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.networks)
                InputDevice.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.devices)
                // Unknown bytes always go after the known fields, whatever position they had in
                // the input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DeviceRecognitionQuery {
                val networks = mutableListOf<InputNetwork>()
                val devices = mutableListOf<InputDevice>()
                // forEachTag reads fields until the message ends and returns the bytes collected
                // by readUnknownField; entries are appended as they arrive, so the tag sequence 1,
                // 2, 1 yields two networks and one device.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> networks.add(InputNetwork.ADAPTER.decode(reader))
                        2 -> devices.add(InputDevice.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceRecognitionQuery(
                    networks = networks,
                    devices = devices,
                    unknownFields = unknownFields
                )
            }

            // Redacts each element through its own adapter and drops the unknown bytes, because
            // their contents cannot be inspected.
            override fun redact(`value`: DeviceRecognitionQuery): DeviceRecognitionQuery =
                value.copy(
                    networks = value.networks.redactElements(InputNetwork.ADAPTER),
                    devices = value.devices.redactElements(InputDevice.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
