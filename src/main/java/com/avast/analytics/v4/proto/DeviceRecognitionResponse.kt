/*
 * Defines an immutable proto2 message that carries the recognition output: repeated networks under
 * tag 1, repeated devices under tag 2, and the raw bytes of any fields this code does not know.
 * The constructor, copy, Builder.build and ADAPTER.decode all end in the primary constructor,
 * where both lists are wrapped. ADAPTER handles wire conversion, and encodedSize has to report
 * exactly what encode writes. newBuilder hands the current state to a mutable Builder, and build
 * returns a new message.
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

class DeviceRecognitionResponse(
    networks: List<OutputNetwork> = emptyList(),
    devices: List<OutputDevice> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceRecognitionResponse, DeviceRecognitionResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * A repeated message field, so list order equals the order of entries on the wire, and an
     * empty list writes nothing.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.OutputNetwork#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val networks: List<OutputNetwork> = immutableCopyOf("networks", networks)

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.OutputDevice#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val devices: List<OutputDevice> = immutableCopyOf("devices", devices)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.networks = networks
        builder.devices = devices
        // Carries the unknown bytes into the builder so that they survive a newBuilder()/build()
        // round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceRecognitionResponse) return false
        // Two responses with the same lists but different unrecognised bytes compare as unequal.
        if (unknownFields != other.unknownFields) return false
        if (networks != other.networks) return false
        if (devices != other.devices) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field with 0 as the unset marker, which
        // is safe because the message never changes. For example, unknownFields hash 0, networks
        // hash 5 and devices hash 7 give (0*37+5)*37+7 = 192.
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
        // Only non-empty lists are printed, so an empty response prints as
        // DeviceRecognitionResponse{}.
        if (networks.isNotEmpty()) result += """networks=$networks"""
        if (devices.isNotEmpty()) result += """devices=$devices"""
        return result.joinToString(prefix = "DeviceRecognitionResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        networks: List<OutputNetwork> = this.networks,
        devices: List<OutputDevice> = this.devices,
        unknownFields: ByteString = this.unknownFields,
    ): DeviceRecognitionResponse =
        DeviceRecognitionResponse(networks, devices, unknownFields)

    class Builder : Message.Builder<DeviceRecognitionResponse, Builder>() {
        @JvmField
        var networks: List<OutputNetwork> = emptyList()

        @JvmField
        var devices: List<OutputDevice> = emptyList()

        // checkElementsNotNull fails on any null element, so the builder never holds one set
        // through this method.
        fun networks(networks: List<OutputNetwork>): Builder {
            checkElementsNotNull(networks)
            this.networks = networks
            return this
        }

        fun devices(devices: List<OutputDevice>): Builder {
            checkElementsNotNull(devices)
            this.devices = devices
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, or empty bytes if
        // none were added.
        override fun build(): DeviceRecognitionResponse =
            DeviceRecognitionResponse(
                networks = networks,
                devices = devices,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceRecognitionResponse> = object :
                ProtoAdapter<DeviceRecognitionResponse>(
                    FieldEncoding.LENGTH_DELIMITED,
                    DeviceRecognitionResponse::class,
                    "type.googleapis.com/com.avast.analytics.v4.proto.DeviceRecognitionResponse",
                    PROTO_2,
                    null
                ) {
            override fun encodedSize(`value`: DeviceRecognitionResponse): Int {
                // The size starts from the unknown bytes, because encode writes them too; each
                // element then adds its tag, its length prefix and its body.
                var size = value.unknownFields.size
                size += OutputNetwork.ADAPTER.asRepeated().encodedSizeWithTag(1, value.networks)
                size += OutputDevice.ADAPTER.asRepeated().encodedSizeWithTag(2, value.devices)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: DeviceRecognitionResponse) {
                OutputNetwork.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.networks)
                OutputDevice.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.devices)
                // Known fields are written first and unknown bytes last, so re-encoding keeps the
                // content but may reorder fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DeviceRecognitionResponse {
                val networks = mutableListOf<OutputNetwork>()
                val devices = mutableListOf<OutputDevice>()
                // Each tag is routed as it is read, so repeated entries may be interleaved on the
                // wire; any other tag is stored as unknown bytes and comes back out on re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> networks.add(OutputNetwork.ADAPTER.decode(reader))
                        2 -> devices.add(OutputDevice.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceRecognitionResponse(
                    networks = networks,
                    devices = devices,
                    unknownFields = unknownFields
                )
            }

            // Redaction goes through each element's own adapter and clears the unknown bytes,
            // whose meaning is unknown here.
            override fun redact(`value`: DeviceRecognitionResponse): DeviceRecognitionResponse =
                value.copy(
                    networks = value.networks.redactElements(OutputNetwork.ADAPTER),
                    devices = value.devices.redactElements(OutputDevice.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
