package com.avast.analytics.deviceid

import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable protobuf message built on Wire. A null singular field means the field is absent, and a
 * repeated field defaults to an empty list. Each tag number is the field's identity in the encoded
 * bytes, so changing one breaks reading of data already written. Fields this class does not
 * recognise are kept in unknownFields.
 */
class Device(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_id: String? = null,
    /**
     * Holds device class
     *
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.deviceid.DeviceClassification#ADAPTER"
    )
    @JvmField
    val device_class: DeviceClassification? = null,
    interface_: List<Interface> = emptyList(),
    service_scan: List<Service> = emptyList(),
    /**
     * Device vendor (if known)
     *
     */
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.deviceid.Vendor#ADAPTER"
    )
    @JvmField
    val vendor: Vendor? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val last_update_timestamp: Long? = null,
    /**
     * Device model (if known)
     *
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val model_name: String? = null,
    /**
     * User friendly device name, if known.
     *
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_name: String? = null,
    hns_kv_storage: List<KeyValue> = emptyList(),
    /**
     * Confidence of global device_class classification.
     *
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val device_class_confidence: Float? = null,
    /**
     * Confidence of global vendor classification.
     *
     */
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val vendor_confidence: Float? = null,
    /**
     * Confidence of global model_name classification.
     *
     */
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val model_name_confidence: Float? = null,
    /**
     * Characteristics of device screen
     *
     */
    @field:WireField(
        tag = 14,
        adapter = "com.avast.analytics.deviceid.DisplayParams#ADAPTER"
    )
    @JvmField
    val display_params: DisplayParams? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.deviceid.OperatingSystem#ADAPTER"
    )
    @JvmField
    val os: OperatingSystem? = null,
    /**
     * Confidence of OS fingerprint.
     *
     */
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val os_confidence: Float? = null,
    /**
     * Confidence of global device_name classification.
     *
     */
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val device_name_confidence: Float? = null,
    /**
     * Supported API's by a device
     *
     */
    @field:WireField(
        tag = 23,
        adapter = "com.avast.analytics.deviceid.Device${'$'}DeviceApi#ADAPTER"
    )
    @JvmField
    val device_api: DeviceApi? = null,
    submit_rule_id: List<String> = emptyList(),
    @field:WireField(
        tag = 25,
        adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData#ADAPTER"
    )
    @JvmField
    val passive_data: PassiveData? = null,
    /**
     * Status of scan that produced this result
     *
     */
    @field:WireField(
        tag = 26,
        adapter = "com.avast.analytics.deviceid.Device${'$'}ScanStatus#ADAPTER"
    )
    @JvmField
    val scan_status: ScanStatus? = null,
    wifi_data: List<WifiData> = emptyList(),
    @field:WireField(
        tag = 28,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_net_name: String? = null,
    @field:WireField(
        tag = 29,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val device_net_name_confidence: Float? = null,
    net_name_classification_record: List<NetNameClassificationRecord> = emptyList(),
    @field:WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val firmware_version: String? = null,
    @field:WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val firmware_version_confidence: Float? = null,
    @field:WireField(
        tag = 33,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val analytics: String? = null,
    @field:WireField(
        tag = 34,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val analytics_confidence: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    /**
     * Holds all interfaces
     *
     */
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.deviceid.Device${'$'}Interface#ADAPTER",
        declaredName = "interface",
        label = WireField.Label.REPEATED
    )
    // The property name carries a trailing underscore because "interface" is a Kotlin keyword.
    // declaredName keeps the protobuf field name as "interface".
    @JvmField
    val interface_: List<Interface> = immutableCopyOf("interface_", interface_)

    /**
     * Holds all scanned services
     *
     */
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.deviceid.Device${'$'}Service#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // The constructor parameter of the same name is hidden by this property. The initializer reads
    // the parameter, not the property.
    @JvmField
    val service_scan: List<Service> = immutableCopyOf("service_scan", service_scan)

    /**
     * KV storage for HNS
     *
     */
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

    // This is a repeated string field, so it is stored as a list and never as null. An absent
    // field gives an empty list.
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val submit_rule_id: List<String> = immutableCopyOf("submit_rule_id", submit_rule_id)

    init {
        this.wifi_data = immutableCopyOf("wifi_data", wifi_data)
        this.net_name_classification_record =
            immutableCopyOf("net_name_classification_record", net_name_classification_record)
    }

    // Every field must be copied here, including unknownFields. A field added to the class but
    // left out here is dropped from any copy made through the builder.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.device_id = device_id
        builder.device_class = device_class
        builder.interface_ = interface_
        builder.service_scan = service_scan
        builder.vendor = vendor
        builder.last_update_timestamp = last_update_timestamp
        builder.model_name = model_name
        builder.device_name = device_name
        builder.hns_kv_storage = hns_kv_storage
        builder.device_class_confidence = device_class_confidence
        builder.vendor_confidence = vendor_confidence
        builder.model_name_confidence = model_name_confidence
        builder.display_params = display_params
        builder.os = os
        builder.os_confidence = os_confidence
        builder.device_name_confidence = device_name_confidence
        builder.device_api = device_api
        builder.submit_rule_id = submit_rule_id
        builder.passive_data = passive_data
        builder.scan_status = scan_status
        builder.wifi_data = wifi_data
        builder.device_net_name = device_net_name
        builder.device_net_name_confidence = device_net_name_confidence
        builder.net_name_classification_record = net_name_classification_record
        builder.firmware_version = firmware_version
        builder.firmware_version_confidence = firmware_version_confidence
        builder.analytics = analytics
        builder.analytics_confidence = analytics_confidence
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is compared first. Two messages with the same known fields but different
    // unrecognised data are therefore unequal. A new field has to be added here, in hashCode and
    // in toString together, or equal messages could hash or print differently.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Device) return false
        if (unknownFields != other.unknownFields) return false
        if (device_id != other.device_id) return false
        if (device_class != other.device_class) return false
        if (interface_ != other.interface_) return false
        if (service_scan != other.service_scan) return false
        if (vendor != other.vendor) return false
        if (last_update_timestamp != other.last_update_timestamp) return false
        if (model_name != other.model_name) return false
        if (device_name != other.device_name) return false
        if (hns_kv_storage != other.hns_kv_storage) return false
        if (device_class_confidence != other.device_class_confidence) return false
        if (vendor_confidence != other.vendor_confidence) return false
        if (model_name_confidence != other.model_name_confidence) return false
        if (display_params != other.display_params) return false
        if (os != other.os) return false
        if (os_confidence != other.os_confidence) return false
        if (device_name_confidence != other.device_name_confidence) return false
        if (device_api != other.device_api) return false
        if (submit_rule_id != other.submit_rule_id) return false
        if (passive_data != other.passive_data) return false
        if (scan_status != other.scan_status) return false
        if (wifi_data != other.wifi_data) return false
        if (device_net_name != other.device_net_name) return false
        if (device_net_name_confidence != other.device_net_name_confidence) return false
        if (net_name_classification_record != other.net_name_classification_record) return false
        if (firmware_version != other.firmware_version) return false
        if (firmware_version_confidence != other.firmware_version_confidence) return false
        if (analytics != other.analytics) return false
        if (analytics_confidence != other.analytics_confidence) return false
        return true
    }

    // The hash is computed once and cached in super.hashCode. This relies on the message never
    // changing after construction.
    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 means the hash has not been computed yet. A message whose real hash is 0 is recomputed
        // on every call, which gives the same answer, just without the caching.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0.
            // For example, a running value of 2 followed by a null device_id gives 2 * 37 + 0 =
            // 74. Int overflow wraps around and is harmless here.
            result = result * 37 + (device_id?.hashCode() ?: 0)
            result = result * 37 + (device_class?.hashCode() ?: 0)
            // Repeated fields are never null, so their list hash is used directly. An empty list
            // still takes part in the sum.
            result = result * 37 + interface_.hashCode()
            result = result * 37 + service_scan.hashCode()
            result = result * 37 + (vendor?.hashCode() ?: 0)
            result = result * 37 + (last_update_timestamp?.hashCode() ?: 0)
            result = result * 37 + (model_name?.hashCode() ?: 0)
            result = result * 37 + (device_name?.hashCode() ?: 0)
            result = result * 37 + hns_kv_storage.hashCode()
            result = result * 37 + (device_class_confidence?.hashCode() ?: 0)
            result = result * 37 + (vendor_confidence?.hashCode() ?: 0)
            result = result * 37 + (model_name_confidence?.hashCode() ?: 0)
            result = result * 37 + (display_params?.hashCode() ?: 0)
            result = result * 37 + (os?.hashCode() ?: 0)
            result = result * 37 + (os_confidence?.hashCode() ?: 0)
            result = result * 37 + (device_name_confidence?.hashCode() ?: 0)
            result = result * 37 + (device_api?.hashCode() ?: 0)
            result = result * 37 + submit_rule_id.hashCode()
            result = result * 37 + (passive_data?.hashCode() ?: 0)
            result = result * 37 + (scan_status?.hashCode() ?: 0)
            result = result * 37 + wifi_data.hashCode()
            result = result * 37 + (device_net_name?.hashCode() ?: 0)
            result = result * 37 + (device_net_name_confidence?.hashCode() ?: 0)
            result = result * 37 + net_name_classification_record.hashCode()
            result = result * 37 + (firmware_version?.hashCode() ?: 0)
            result = result * 37 + (firmware_version_confidence?.hashCode() ?: 0)
            result = result * 37 + (analytics?.hashCode() ?: 0)
            result = result * 37 + (analytics_confidence?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only fields that are set appear in the output: null singular fields and empty lists are
    // skipped. String values go through sanitize, while enums and nested messages print with their
    // own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (device_id != null) result += """device_id=${sanitize(device_id)}"""
        if (device_class != null) result += """device_class=$device_class"""
        if (interface_.isNotEmpty()) result += """interface_=$interface_"""
        if (service_scan.isNotEmpty()) result += """service_scan=$service_scan"""
        if (vendor != null) result += """vendor=$vendor"""
        if (last_update_timestamp != null) result += """last_update_timestamp=$last_update_timestamp"""
        if (model_name != null) result += """model_name=${sanitize(model_name)}"""
        if (device_name != null) result += """device_name=${sanitize(device_name)}"""
        if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
        if (device_class_confidence != null) result += """device_class_confidence=$device_class_confidence"""
        if (vendor_confidence != null) result += """vendor_confidence=$vendor_confidence"""
        if (model_name_confidence != null) result += """model_name_confidence=$model_name_confidence"""
        if (display_params != null) result += """display_params=$display_params"""
        if (os != null) result += """os=$os"""
        if (os_confidence != null) result += """os_confidence=$os_confidence"""
        if (device_name_confidence != null) result += """device_name_confidence=$device_name_confidence"""
        if (device_api != null) result += """device_api=$device_api"""
        // The whole list of rule ids is passed to sanitize, not each element on its own.
        if (submit_rule_id.isNotEmpty()) result += """submit_rule_id=${sanitize(submit_rule_id)}"""
        if (passive_data != null) result += """passive_data=$passive_data"""
        if (scan_status != null) result += """scan_status=$scan_status"""
        if (wifi_data.isNotEmpty()) result += """wifi_data=$wifi_data"""
        if (device_net_name != null) result += """device_net_name=${sanitize(device_net_name)}"""
        if (device_net_name_confidence != null) result += """device_net_name_confidence=$device_net_name_confidence"""
        if (net_name_classification_record.isNotEmpty()) result += """net_name_classification_record=$net_name_classification_record"""
        if (firmware_version != null) result += """firmware_version=${sanitize(firmware_version)}"""
        if (firmware_version_confidence != null) result += """firmware_version_confidence=$firmware_version_confidence"""
        if (analytics != null) result += """analytics=${sanitize(analytics)}"""
        if (analytics_confidence != null) result += """analytics_confidence=$analytics_confidence"""
        // For example, a message with only last_update_timestamp = 5 prints as
        // "Device{last_update_timestamp=5}", and a message with nothing set prints as "Device{}".
        return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
    }
}
