package com.avast.analytics.deviceid

import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Immutable protobuf message. The tag numbers, not the declaration order or the Kotlin names,
 * identify each field in encoded data, so renaming a property is harmless but changing a tag
 * breaks reading data already written. A null scalar means the field is absent, so a null
 * confidence is distinct from 0.0. Repeated fields default to an empty list and are never null.
 */
class Device(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val device_id: String? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.deviceid.DeviceClassification#ADAPTER")
    @JvmField
    val device_class: DeviceClassification? = null,
    @field:WireField(tag = 3, declaredName = "interface", adapter = "com.avast.analytics.deviceid.Device${'$'}Interface#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val interface_: List<Interface> = emptyList(),
    @field:WireField(tag = 4, adapter = "com.avast.analytics.deviceid.Device${'$'}Service#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val service_scan: List<Service> = emptyList(),
    @field:WireField(tag = 5, adapter = "com.avast.analytics.deviceid.Vendor#ADAPTER")
    @JvmField
    val vendor: Vendor? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val last_update_timestamp: Long? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val model_name: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val device_name: String? = null,
    @field:WireField(tag = 9, adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val hns_kv_storage: List<KeyValue> = emptyList(),
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val device_class_confidence: Float? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val vendor_confidence: Float? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val model_name_confidence: Float? = null,
    @field:WireField(tag = 14, adapter = "com.avast.analytics.deviceid.DisplayParams#ADAPTER")
    @JvmField
    val display_params: DisplayParams? = null,
    @field:WireField(tag = 15, adapter = "com.avast.analytics.deviceid.OperatingSystem#ADAPTER")
    @JvmField
    val os: OperatingSystem? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val os_confidence: Float? = null,
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val device_name_confidence: Float? = null,
    @field:WireField(tag = 23, adapter = "com.avast.analytics.deviceid.Device${'$'}DeviceApi#ADAPTER")
    @JvmField
    val device_api: DeviceApi? = null,
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    @JvmField
    val submit_rule_id: List<String> = emptyList(),
    @field:WireField(tag = 25, adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData#ADAPTER")
    @JvmField
    val passive_data: PassiveData? = null,
    @field:WireField(tag = 26, adapter = "com.avast.analytics.deviceid.Device${'$'}ScanStatus#ADAPTER")
    @JvmField
    val scan_status: ScanStatus? = null,
    @field:WireField(tag = 27, adapter = "com.avast.analytics.deviceid.Device${'$'}WifiData#ADAPTER", label = WireField.Label.REPEATED)
    @JvmField
    val wifi_data: List<WifiData> = emptyList(),
    @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val device_net_name: String? = null,
    @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val device_net_name_confidence: Float? = null,
    @field:WireField(tag = 30,
        adapter = "com.avast.analytics.deviceid.Device${'$'}NetNameClassificationRecord#ADAPTER",
        label = WireField.Label.REPEATED)
    @JvmField
    val net_name_classification_record: List<NetNameClassificationRecord> = emptyList(),
    @field:WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val firmware_version: String? = null,
    @field:WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val firmware_version_confidence: Float? = null,
    @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val analytics: String? = null,
    @field:WireField(tag = 34, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val analytics_confidence: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    // Every parameter defaults to the current value, so callers override only what changes.
    // unknownFields is passed through by default, which keeps fields this schema does not know
    // across a copy. The call below is positional and many neighbouring parameters share a type
    // (several String? and Float? in a row), so a reordering would still compile but move values
    // into the wrong fields. Keep it in exact constructor order.
    fun copy(
        device_id: String? = this.device_id,
        device_class: DeviceClassification? = this.device_class,
        interface_: List<Interface> = this.interface_,
        service_scan: List<Service> = this.service_scan,
        vendor: Vendor? = this.vendor,
        last_update_timestamp: Long? = this.last_update_timestamp,
        model_name: String? = this.model_name,
        device_name: String? = this.device_name,
        hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
        device_class_confidence: Float? = this.device_class_confidence,
        vendor_confidence: Float? = this.vendor_confidence,
        model_name_confidence: Float? = this.model_name_confidence,
        display_params: DisplayParams? = this.display_params,
        os: OperatingSystem? = this.os,
        os_confidence: Float? = this.os_confidence,
        device_name_confidence: Float? = this.device_name_confidence,
        device_api: DeviceApi? = this.device_api,
        submit_rule_id: List<String> = this.submit_rule_id,
        passive_data: PassiveData? = this.passive_data,
        scan_status: ScanStatus? = this.scan_status,
        wifi_data: List<WifiData> = this.wifi_data,
        device_net_name: String? = this.device_net_name,
        device_net_name_confidence: Float? = this.device_net_name_confidence,
        net_name_classification_record: List<NetNameClassificationRecord> =
            this.net_name_classification_record,
        firmware_version: String? = this.firmware_version,
        firmware_version_confidence: Float? = this.firmware_version_confidence,
        analytics: String? = this.analytics,
        analytics_confidence: Float? = this.analytics_confidence,
        unknownFields: ByteString = this.unknownFields
    ): Device = Device(device_id, device_class, interface_, service_scan, vendor, last_update_timestamp,
            model_name, device_name, hns_kv_storage, device_class_confidence, vendor_confidence,
            model_name_confidence, display_params, os, os_confidence, device_name_confidence, device_api,
            submit_rule_id, passive_data, scan_status, wifi_data, device_net_name,
            device_net_name_confidence, net_name_classification_record, firmware_version,
            firmware_version_confidence, analytics, analytics_confidence, unknownFields)

    // Mutable counterpart of Device. Each property starts at the same default as the matching
    // constructor parameter, so a Builder built with no setters yields the same values as
    // Device().
    class Builder : Message.Builder<Device, Builder>() {
        @JvmField
        var device_id: String? = null

        @JvmField
        var device_class: DeviceClassification? = null

        @JvmField
        var interface_: List<Interface> = listOf()

        @JvmField
        var service_scan: List<Service> = listOf()

        @JvmField
        var vendor: Vendor? = null

        @JvmField
        var last_update_timestamp: Long? = null

        @JvmField
        var model_name: String? = null

        @JvmField
        var device_name: String? = null

        @JvmField
        var hns_kv_storage: List<KeyValue> = listOf()

        @JvmField
        var device_class_confidence: Float? = null

        @JvmField
        var vendor_confidence: Float? = null

        @JvmField
        var model_name_confidence: Float? = null

        @JvmField
        var display_params: DisplayParams? = null

        @JvmField
        var os: OperatingSystem? = null

        @JvmField
        var os_confidence: Float? = null

        @JvmField
        var device_name_confidence: Float? = null

        @JvmField
        var device_api: DeviceApi? = null

        @JvmField
        var submit_rule_id: List<String> = listOf()

        @JvmField
        var passive_data: PassiveData? = null

        @JvmField
        var scan_status: ScanStatus? = null

        @JvmField
        var wifi_data: List<WifiData> = listOf()

        @JvmField
        var device_net_name: String? = null

        @JvmField
        var device_net_name_confidence: Float? = null

        @JvmField
        var net_name_classification_record: List<NetNameClassificationRecord> = listOf()

        @JvmField
        var firmware_version: String? = null

        @JvmField
        var firmware_version_confidence: Float? = null

        @JvmField
        var analytics: String? = null

        @JvmField
        var analytics_confidence: Float? = null

        fun device_id(device_id: String?): Builder = apply { this.device_id = device_id }

        fun device_class(device_class: DeviceClassification?): Builder = apply {
            this.device_class = device_class
        }

        // Kotlin's non-null element type is not enforced for Java callers. The check rejects a
        // list containing null here, when the setter is called, rather than later when the message
        // is encoded.
        fun interface_(interface_: List<Interface>): Builder = apply {
            checkElementsNotNull(interface_)
            this.interface_ = interface_
        }

        // Rejects null elements when the setter is called, as in interface_().
        fun service_scan(service_scan: List<Service>): Builder = apply {
            checkElementsNotNull(service_scan)
            this.service_scan = service_scan
        }

        fun vendor(vendor: Vendor?): Builder = apply { this.vendor = vendor }

        fun last_update_timestamp(last_update_timestamp: Long?): Builder = apply {
            this.last_update_timestamp = last_update_timestamp
        }

        fun model_name(model_name: String?): Builder = apply { this.model_name = model_name }

        fun device_name(device_name: String?): Builder = apply { this.device_name = device_name }

        // Rejects null elements when the setter is called, as in interface_().
        fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder = apply {
            checkElementsNotNull(hns_kv_storage)
            this.hns_kv_storage = hns_kv_storage
        }

        fun device_class_confidence(device_class_confidence: Float?): Builder = apply {
            this.device_class_confidence = device_class_confidence
        }

        fun vendor_confidence(vendor_confidence: Float?): Builder = apply {
            this.vendor_confidence = vendor_confidence
        }

        fun model_name_confidence(model_name_confidence: Float?): Builder = apply {
            this.model_name_confidence = model_name_confidence
        }

        fun display_params(display_params: DisplayParams?): Builder = apply {
            this.display_params = display_params
        }

        fun os(os: OperatingSystem?): Builder = apply { this.os = os }

        fun os_confidence(os_confidence: Float?): Builder = apply { this.os_confidence = os_confidence
        }

        fun device_name_confidence(device_name_confidence: Float?): Builder = apply {
            this.device_name_confidence = device_name_confidence
        }

        fun device_api(device_api: DeviceApi?): Builder = apply { this.device_api = device_api }

        // Rejects null elements when the setter is called, as in interface_().
        fun submit_rule_id(submit_rule_id: List<String>): Builder = apply {
            checkElementsNotNull(submit_rule_id)
            this.submit_rule_id = submit_rule_id
        }

        fun passive_data(passive_data: PassiveData?): Builder = apply { this.passive_data = passive_data
        }

        fun scan_status(scan_status: ScanStatus?): Builder = apply { this.scan_status = scan_status }

        // Rejects null elements when the setter is called, as in interface_().
        fun wifi_data(wifi_data: List<WifiData>): Builder = apply {
            checkElementsNotNull(wifi_data)
            this.wifi_data = wifi_data
        }

        fun device_net_name(device_net_name: String?): Builder = apply {
            this.device_net_name = device_net_name
        }

        fun device_net_name_confidence(device_net_name_confidence: Float?): Builder = apply {
            this.device_net_name_confidence = device_net_name_confidence
        }

        // Rejects null elements when the setter is called, as in interface_().
        fun net_name_classification_record(net_name_classification_record:
                List<NetNameClassificationRecord>): Builder = apply {
            checkElementsNotNull(net_name_classification_record)
            this.net_name_classification_record = net_name_classification_record
        }

        fun firmware_version(firmware_version: String?): Builder = apply { this.firmware_version = firmware_version
        }

        fun firmware_version_confidence(firmware_version_confidence: Float?): Builder = apply {
            this.firmware_version_confidence = firmware_version_confidence
        }

        fun analytics(analytics: String?): Builder = apply { this.analytics = analytics }

        fun analytics_confidence(analytics_confidence: Float?): Builder = apply {
            this.analytics_confidence = analytics_confidence
        }

        // Arguments are positional and must follow constructor order exactly. Adjacent Float? and
        // String? fields would silently swap if misordered. buildUnknownFields() carries over any
        // unrecognised fields gathered on this builder, so decoding and re-encoding does not drop
        // them.
        override fun build(): Device = Device(device_id, device_class, interface_, service_scan, vendor,
                last_update_timestamp, model_name, device_name, hns_kv_storage, device_class_confidence,
                vendor_confidence, model_name_confidence, display_params, os, os_confidence,
                device_name_confidence, device_api, submit_rule_id, passive_data, scan_status, wifi_data,
                device_net_name, device_net_name_confidence, net_name_classification_record,
                firmware_version, firmware_version_confidence, analytics, analytics_confidence,
                buildUnknownFields())
    }
}
