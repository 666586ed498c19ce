/*
 * Holds a proto2 message with four optional fields: a device classification, a vendor, a model
 * name string and a shown-vendor string. Instances are immutable; they are changed through
 * newBuilder and Builder or through copy. ADAPTER converts instances to and from protobuf bytes
 * and carries tags it does not recognize in unknownFields, so decoding and then re-encoding keeps
 * them. hashCode stores its result in the inherited hashCode field after the first call.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor property maps to a protobuf tag from 1 to 4, and its adapter string names the
 * ProtoAdapter for that field; null means the field is absent on the wire.
 */
class DeviceCpe(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification#ADAPTER"
    )
    val device_class: Device.DeviceClassification? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
    )
    val vendor: Device.Vendor? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val model_name: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val vendor_shown: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceCpe, DeviceCpe.Builder>(ADAPTER, unknownFields) {
    /**
     * Every known field and the unknown bytes are copied, so calling build() on the result without
     * changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_class = device_class
        builder.vendor = vendor
        builder.model_name = model_name
        builder.vendor_shown = vendor_shown
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is part of equality, so two messages with the same four fields but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceCpe) return false
        if (unknownFields != other.unknownFields) return false
        if (device_class != other.device_class) return false
        if (vendor != other.vendor) return false
        if (model_name != other.model_name) return false
        if (vendor_shown != other.vendor_shown) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means no cached value yet. A hash that really comes out as 0 is recomputed on each
        // call but gives the same answer. Each step is result * 37 + fieldHash, and a null field
        // adds 0; for example, a running result of 5 and a null vendor gives 185.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (device_class?.hashCode() ?: 0)
            result = result * 37 + (vendor?.hashCode() ?: 0)
            result = result * 37 + (model_name?.hashCode() ?: 0)
            result = result * 37 + (vendor_shown?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Fields that are null are left out, so a message with no fields set prints as
        // DeviceCpe{}.
        if (device_class != null) result += """device_class=$device_class"""
        if (vendor != null) result += """vendor=$vendor"""
        // The two string fields go through sanitize before printing, while the classification and
        // vendor values are printed with their own toString.
        if (model_name != null) result += """model_name=${sanitize(model_name)}"""
        if (vendor_shown != null) result += """vendor_shown=${sanitize(vendor_shown)}"""
        return result.joinToString(prefix = "DeviceCpe{", separator = ", ", postfix = "}")
    }


    /**
     * Any argument left out keeps this instance's current value; the result is a new message, and
     * this one is unchanged.
     */
    fun copy(
        device_class: Device.DeviceClassification? = this.device_class,
        vendor: Device.Vendor? = this.vendor,
        model_name: String? = this.model_name,
        vendor_shown: String? = this.vendor_shown,
        unknownFields: ByteString = this.unknownFields
    ): DeviceCpe {
        return DeviceCpe(device_class, vendor, model_name, vendor_shown, unknownFields)
    }

    class Builder : Message.Builder<DeviceCpe, Builder>() {
        @JvmField
        var device_class: Device.DeviceClassification? = null

        @JvmField
        var vendor: Device.Vendor? = null

        @JvmField
        var model_name: String? = null

        @JvmField
        var vendor_shown: String? = null

        fun device_class(device_class: Device.DeviceClassification?) = apply {
            this.device_class = device_class
        }

        fun vendor(vendor: Device.Vendor?) = apply {
            this.vendor = vendor
        }

        fun model_name(model_name: String?) = apply {
            this.model_name = model_name
        }

        fun vendor_shown(vendor_shown: String?) = apply {
            this.vendor_shown = vendor_shown
        }

        /**
         * buildUnknownFields collects the bytes added through addUnknownFields, for example by
         * newBuilder, so they survive into the built message.
         */
        override fun build(): DeviceCpe {
            return DeviceCpe(
                device_class = device_class,
                vendor = vendor,
                model_name = model_name,
                vendor_shown = vendor_shown,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceCpe> = object : ProtoAdapter<DeviceCpe>(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceCpe::class,
            "type.googleapis.com/com.avast.analytics.netid.DeviceCpe",
            Syntax.PROTO_2,
            null
        ) {
            // This total must match what encode writes. encodedSizeWithTag returns 0 for a null
            // value, so absent fields add nothing and only the unknown bytes are counted as they
            // are.
            override fun encodedSize(value: DeviceCpe): Int {
                var size = value.unknownFields.size
                size += Device.DeviceClassification.ADAPTER.encodedSizeWithTag(1, value.device_class)
                size += Device.Vendor.ADAPTER.encodedSizeWithTag(2, value.vendor)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.vendor_shown)
                return size
            }

            // Known fields are written in ascending tag order, and any unrecognized bytes are
            // appended after them unchanged.
            override fun encode(writer: ProtoWriter, value: DeviceCpe) {
                Device.DeviceClassification.ADAPTER.encodeWithTag(writer, 1, value.device_class)
                Device.Vendor.ADAPTER.encodeWithTag(writer, 2, value.vendor)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vendor_shown)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DeviceCpe {
                var device_class: Device.DeviceClassification? = null
                var vendor: Device.Vendor? = null
                var model_name: String? = null
                var vendor_shown: String? = null
                // The token from beginMessage has to be passed to endMessageAndGetUnknownFields
                // once the loop ends. nextTag returns -1 at the end of this message.
                val token = reader.beginMessage()
                while (true) {
                    // A tag that appears more than once keeps its last decoded value, because each
                    // branch simply assigns. Tags other than 1 to 4 are handed to
                    // readUnknownField, which keeps them for unknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> device_class =
                            Device.DeviceClassification.ADAPTER.decode(reader)
                        2 -> vendor = Device.Vendor.ADAPTER.decode(reader)
                        3 -> model_name = ProtoAdapter.STRING.decode(reader)
                        4 -> vendor_shown = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceCpe(
                    device_class = device_class,
                    vendor = vendor,
                    model_name = model_name,
                    vendor_shown = vendor_shown,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // The classification and vendor are passed through their own adapters' redact, while
            // model_name and vendor_shown are kept as they are. Unknown fields are dropped,
            // because their content cannot be inspected.
            override fun redact(value: DeviceCpe): DeviceCpe {
                val device_class = value.device_class
                return value.copy(
                    device_class = device_class?.let(Device.DeviceClassification.ADAPTER::redact),
                    vendor = value.vendor?.let { Device.Vendor.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
