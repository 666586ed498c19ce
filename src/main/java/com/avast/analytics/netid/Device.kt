package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A proto2 message. Each singular field is null when absent and is then left off the wire, and
 * each repeated field defaults to an empty list. Tag numbers in the annotations must match the
 * adapter below and must never be reused.
 */
class Device(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.netid.Device${'$'}DeviceClassification#ADAPTER"
    )
    @JvmField
    val device_class: DeviceClassification? = null,
    interface_: kotlin.collections.List<Interface> = emptyList(),
    services: kotlin.collections.List<Service> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
    )
    @JvmField
    val vendor: Vendor? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val submit_timestamp: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val model_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_name: String? = null,
    hns_kv_storage: kotlin.collections.List<KeyValue> = emptyList(),
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.netid.Device${'$'}DeviceUserParams#ADAPTER"
    )
    @JvmField
    val device_user_params: DeviceUserParams? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val device_class_confidence: Float? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val vendor_confidence: Float? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val model_name_confidence: Float? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.netid.Device${'$'}DisplayParams#ADAPTER"
    )
    @JvmField
    val display_params: DisplayParams? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem#ADAPTER"
    )
    @JvmField
    val os: OperatingSystem? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val os_confidence: Float? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val local_id: Int? = null,
    model_classification_record: kotlin.collections.List<ModelClassificationRecord> = emptyList(),
    @field:WireField(
        tag = 19,
        adapter = "com.avast.analytics.netid.WrapperDeviceCPE#ADAPTER"
    )
    @JvmField
    val device_cpe: WrapperDeviceCPE? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_net_name: String? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val device_net_name_confidence: Float? = null,
    net_name_classification_record: List<NetNameClassificationRecord> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    // The property is named interface_ because interface is a Kotlin keyword; declaredName keeps
    // the wire and JSON name as "interface".
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.netid.Device${'$'}Interface#ADAPTER",
        label = WireField.Label.REPEATED,
        declaredName = "interface"
    )
    @JvmField
    val interface_: kotlin.collections.List<Interface> = immutableCopyOf("interface_", interface_)

    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.netid.Device${'$'}Service#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val services: kotlin.collections.List<Service> = immutableCopyOf("services", services)

    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val hns_kv_storage: kotlin.collections.List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.netid.Device${'$'}ModelClassificationRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val model_classification_record: kotlin.collections.List<ModelClassificationRecord> = immutableCopyOf("model_classification_record", model_classification_record)

    @field:WireField(
        tag = 22,
        adapter = "com.avast.analytics.netid.Device${'$'}NetNameClassificationRecord#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val net_name_classification_record: kotlin.collections.List<NetNameClassificationRecord> = immutableCopyOf("net_name_classification_record", net_name_classification_record)

    // Every field and the unknown bytes are carried over, so building without edits gives a
    // message equal to this one. The lists are handed over as is, because they are already
    // immutable.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_id = device_id
        builder.device_class = device_class
        builder.interface_ = interface_
        builder.services = services
        builder.vendor = vendor
        builder.submit_timestamp = submit_timestamp
        builder.model_name = model_name
        builder.device_name = device_name
        builder.hns_kv_storage = hns_kv_storage
        builder.device_user_params = device_user_params
        builder.device_class_confidence = device_class_confidence
        builder.vendor_confidence = vendor_confidence
        builder.model_name_confidence = model_name_confidence
        builder.display_params = display_params
        builder.os = os
        builder.os_confidence = os_confidence
        builder.local_id = local_id
        builder.model_classification_record = model_classification_record
        builder.device_cpe = device_cpe
        builder.device_net_name = device_net_name
        builder.device_net_name_confidence = device_net_name_confidence
        builder.net_name_classification_record = net_name_classification_record
        builder.addUnknownFields(unknownFields)
        return builder
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
            FieldEncoding.LENGTH_DELIMITED, 
            Device::class, 
            "type.googleapis.com/com.avast.analytics.netid.Device", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must count exactly the bytes encode writes, unknown fields included. A parent
            // message writes this number as the length prefix, so any mismatch corrupts the bytes
            // that follow.
            override fun encodedSize(value: Device): Int {
                // Starts from the retained unknown bytes, because encode appends them after the
                // known fields.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
                size += DeviceClassification.ADAPTER.encodedSizeWithTag(2, value.device_class)
                size += Interface.ADAPTER.asRepeated().encodedSizeWithTag(3, value.interface_)
                size += Service.ADAPTER.asRepeated().encodedSizeWithTag(4, value.services)
                size += Vendor.ADAPTER.encodedSizeWithTag(5, value.vendor)
                // INT64 is a plain varint, so a negative timestamp takes ten bytes plus its tag.
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.submit_timestamp)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.model_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.device_name)
                size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.hns_kv_storage)
                size += DeviceUserParams.ADAPTER.encodedSizeWithTag(10, value.device_user_params)
                // FLOAT is fixed 32-bit, so each present confidence costs five bytes with its tag,
                // whatever its value.
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(11, value.device_class_confidence)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.vendor_confidence)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.model_name_confidence)
                size += DisplayParams.ADAPTER.encodedSizeWithTag(14, value.display_params)
                size += OperatingSystem.ADAPTER.encodedSizeWithTag(15, value.os)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(16, value.os_confidence)
                // UINT32 is held in a signed Int. A value above 2147483647 shows up negative here:
                // 4294967295 decodes as -1, and -1 encodes back as 4294967295 in five bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.local_id)
                size += ModelClassificationRecord.ADAPTER.asRepeated().encodedSizeWithTag(18, value.model_classification_record)
                size += WrapperDeviceCPE.ADAPTER.encodedSizeWithTag(19, value.device_cpe)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.device_net_name)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(21, value.device_net_name_confidence)
                size += NetNameClassificationRecord.ADAPTER.asRepeated().encodedSizeWithTag(22, value.net_name_classification_record)
                return size
            }

            // Null scalars and empty lists write nothing, so absent fields cost no bytes. Fields
            // go out in tag order, and the unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: Device) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
                DeviceClassification.ADAPTER.encodeWithTag(writer, 2, value.device_class)
                Interface.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.interface_)
                Service.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.services)
                Vendor.ADAPTER.encodeWithTag(writer, 5, value.vendor)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.submit_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.model_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_name)
                KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.hns_kv_storage)
                DeviceUserParams.ADAPTER.encodeWithTag(writer, 10, value.device_user_params)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 11, value.device_class_confidence)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.vendor_confidence)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.model_name_confidence)
                DisplayParams.ADAPTER.encodeWithTag(writer, 14, value.display_params)
                OperatingSystem.ADAPTER.encodeWithTag(writer, 15, value.os)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 16, value.os_confidence)
                ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.local_id)
                ModelClassificationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.model_classification_record)
                WrapperDeviceCPE.ADAPTER.encodeWithTag(writer, 19, value.device_cpe)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.device_net_name)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 21, value.device_net_name_confidence)
                NetNameClassificationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.net_name_classification_record)
                // Re-emits tags this version does not know, so a decode and re-encode keeps fields
                // added by newer senders.
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): Device {
                var device_id: String? = null
                var device_class: DeviceClassification? = null
                val interface_ = mutableListOf<Interface>()
                val services = mutableListOf<Service>()
                var vendor: Vendor? = null
                var submit_timestamp: Long? = null
                var model_name: String? = null
                var device_name: String? = null
                val hns_kv_storage = mutableListOf<KeyValue>()
                var device_user_params: DeviceUserParams? = null
                var device_class_confidence: Float? = null
                var vendor_confidence: Float? = null
                var model_name_confidence: Float? = null
                var display_params: DisplayParams? = null
                var os: OperatingSystem? = null
                var os_confidence: Float? = null
                var local_id: Int? = null
                val model_classification_record = mutableListOf<ModelClassificationRecord>()
                var device_cpe: WrapperDeviceCPE? = null
                var device_net_name: String? = null
                var device_net_name_confidence: Float? = null
                val net_name_classification_record = mutableListOf<NetNameClassificationRecord>()
                // The token from beginMessage must be handed back to
                // endMessageAndGetUnknownFields, so the reader knows where this message ends
                // inside a larger stream.
                val token = reader.beginMessage()
                while (true) {
                    // A tag may appear more than once. Singular fields keep the last value read,
                    // and nested messages are replaced rather than merged. Repeated fields gain
                    // one element per occurrence.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> device_id = ProtoAdapter.STRING.decode(reader)
                        2 -> device_class = DeviceClassification.ADAPTER.decode(reader)
                        // Each tag-3 entry is decoded on its own and appended, so the order on the
                        // wire is kept.
                        3 -> interface_.add(Interface.ADAPTER.decode(reader))
                        4 -> services.add(Service.ADAPTER.decode(reader))
                        5 -> vendor = Vendor.ADAPTER.decode(reader)
                        6 -> submit_timestamp = ProtoAdapter.INT64.decode(reader)
                        7 -> model_name = ProtoAdapter.STRING.decode(reader)
                        8 -> device_name = ProtoAdapter.STRING.decode(reader)
                        9 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                        10 -> device_user_params = DeviceUserParams.ADAPTER.decode(reader)
                        11 -> device_class_confidence = ProtoAdapter.FLOAT.decode(reader)
                        12 -> vendor_confidence = ProtoAdapter.FLOAT.decode(reader)
                        13 -> model_name_confidence = ProtoAdapter.FLOAT.decode(reader)
                        14 -> display_params = DisplayParams.ADAPTER.decode(reader)
                        15 -> os = OperatingSystem.ADAPTER.decode(reader)
                        16 -> os_confidence = ProtoAdapter.FLOAT.decode(reader)
                        17 -> local_id = ProtoAdapter.UINT32.decode(reader)
                        18 -> model_classification_record.add(ModelClassificationRecord.ADAPTER.decode(reader))
                        19 -> device_cpe = WrapperDeviceCPE.ADAPTER.decode(reader)
                        20 -> device_net_name = ProtoAdapter.STRING.decode(reader)
                        21 -> device_net_name_confidence = ProtoAdapter.FLOAT.decode(reader)
                        22 -> net_name_classification_record.add(NetNameClassificationRecord.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built here go through the constructor's immutable copy, so
                // callers never receive a list they can change.
                return Device(
                    device_id = device_id,
                    device_class = device_class,
                    interface_ = interface_,
                    services = services,
                    vendor = vendor,
                    submit_timestamp = submit_timestamp,
                    model_name = model_name,
                    device_name = device_name,
                    hns_kv_storage = hns_kv_storage,
                    device_user_params = device_user_params,
                    device_class_confidence = device_class_confidence,
                    vendor_confidence = vendor_confidence,
                    model_name_confidence = model_name_confidence,
                    display_params = display_params,
                    os = os,
                    os_confidence = os_confidence,
                    local_id = local_id,
                    model_classification_record = model_classification_record,
                    device_cpe = device_cpe,
                    device_net_name = device_net_name,
                    device_net_name_confidence = device_net_name_confidence,
                    net_name_classification_record = net_name_classification_record,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Nested messages and every element of the repeated lists pass through their own
            // adapter's redact. Scalars and strings stay as they are because none is marked
            // redacted. Unknown fields are cleared, since their contents cannot be checked.
            override fun redact(value: Device): Device = value.copy(
                device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
                interface_ = value.interface_.redactElements(Interface.ADAPTER),
                services = value.services.redactElements(Service.ADAPTER),
                vendor = value.vendor?.let(Vendor.ADAPTER::redact),
                hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                device_user_params = value.device_user_params?.let(DeviceUserParams.ADAPTER::redact),
                display_params = value.display_params?.let(DisplayParams.ADAPTER::redact),
                os = value.os?.let(OperatingSystem.ADAPTER::redact),
                model_classification_record = value.model_classification_record.redactElements(ModelClassificationRecord.ADAPTER),
                device_cpe = value.device_cpe?.let(WrapperDeviceCPE.ADAPTER::redact),
                net_name_classification_record = value.net_name_classification_record.redactElements(NetNameClassificationRecord.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Message is Serializable; the fixed id keeps Java-serialized forms compatible when the
         * class is rebuilt.
         */
        private const val serialVersionUID: Long = 0L
    }

}
