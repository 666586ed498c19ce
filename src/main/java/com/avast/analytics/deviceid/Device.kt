package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import kotlin.collections.emptyList
import okio.ByteString

/**
 * Proto2 message in which every field is optional. A null scalar or an empty list means the field
 * is absent and nothing is written for it. The tag numbers are the wire contract: renumbering or
 * reusing one breaks decoding of data written earlier.
 */
class Device(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.deviceid.DeviceClassification#ADAPTER",
  )
  @JvmField
  val device_class: DeviceClassification? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.deviceid.Device${'$'}Interface#ADAPTER",
    label = WireField.Label.REPEATED,
    declaredName = "interface",
  )
  @JvmField
  val interface_: List<Interface> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.deviceid.Device${'$'}Service#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val service_scan: List<Service> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.deviceid.Vendor#ADAPTER",
  )
  @JvmField
  val vendor: Vendor? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val last_update_timestamp: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val model_name: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_name: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val hns_kv_storage: List<KeyValue> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val device_class_confidence: Float? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val vendor_confidence: Float? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val model_name_confidence: Float? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.deviceid.DisplayParams#ADAPTER",
  )
  @JvmField
  val display_params: DisplayParams? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.deviceid.OperatingSystem#ADAPTER",
  )
  @JvmField
  val os: OperatingSystem? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val os_confidence: Float? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val device_name_confidence: Float? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.avast.analytics.deviceid.Device${'$'}DeviceApi#ADAPTER",
  )
  @JvmField
  val device_api: DeviceApi? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val submit_rule_id: List<String> = emptyList(),
  @field:WireField(
    tag = 25,
    adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData#ADAPTER",
  )
  @JvmField
  val passive_data: PassiveData? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.avast.analytics.deviceid.Device${'$'}ScanStatus#ADAPTER",
  )
  @JvmField
  val scan_status: ScanStatus? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.avast.analytics.deviceid.Device${'$'}WifiData#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val wifi_data: List<WifiData> = emptyList(),
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_net_name: String? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val device_net_name_confidence: Float? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.avast.analytics.deviceid.Device${'$'}NetNameClassificationRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val net_name_classification_record: List<NetNameClassificationRecord> = emptyList(),
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val firmware_version: String? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val firmware_version_confidence: Float? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val analytics: String? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val analytics_confidence: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {

  companion object {
    /**
     * The WireField adapter strings refer to ADAPTER by name, so it must stay a static JVM field
     * under this name. The type URL is the name used when this message is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED, 
      Device::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.Device", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add exactly the same tags and adapters as encode, or the length prefix written
      // for this message will not match its bytes. A null field or empty list adds 0. Example: a
      // float at tag 11 costs 1 key byte plus 4 data bytes, 5 in all. At tag 16 the key (16 << 3 |
      // 5 = 133) no longer fits in one varint byte, so the same float costs 6.
      override fun encodedSize(value: Device): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.`device_id`)
        size += DeviceClassification.ADAPTER.encodedSizeWithTag(2, value.`device_class`)
        size += Interface.ADAPTER.asRepeated().encodedSizeWithTag(3, value.`interface_`)
        size += Service.ADAPTER.asRepeated().encodedSizeWithTag(4, value.`service_scan`)
        size += Vendor.ADAPTER.encodedSizeWithTag(5, value.`vendor`)
        // INT64 is varint-encoded, so a negative timestamp always takes 10 data bytes plus the
        // key, 11 in all. A small positive one takes far fewer.
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.`last_update_timestamp`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.`model_name`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.`device_name`)
        size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.`hns_kv_storage`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(11, value.`device_class_confidence`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.`vendor_confidence`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.`model_name_confidence`)
        size += DisplayParams.ADAPTER.encodedSizeWithTag(14, value.`display_params`)
        size += OperatingSystem.ADAPTER.encodedSizeWithTag(15, value.`os`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(16, value.`os_confidence`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(20, value.`device_name_confidence`)
        size += DeviceApi.ADAPTER.encodedSizeWithTag(23, value.`device_api`)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(24, value.`submit_rule_id`)
        size += PassiveData.ADAPTER.encodedSizeWithTag(25, value.`passive_data`)
        size += ScanStatus.ADAPTER.encodedSizeWithTag(26, value.`scan_status`)
        size += WifiData.ADAPTER.asRepeated().encodedSizeWithTag(27, value.`wifi_data`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.`device_net_name`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(29, value.`device_net_name_confidence`)
        size += NetNameClassificationRecord.ADAPTER.asRepeated().encodedSizeWithTag(30,
            value.`net_name_classification_record`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.`firmware_version`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(32, value.`firmware_version_confidence`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.`analytics`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(34, value.`analytics_confidence`)
        return size
      }

      // Fields are written in ascending tag order and unknownFields last. So a decoded and
      // re-encoded message can differ in byte order from the input while carrying the same data.
      override fun encode(writer: ProtoWriter, value: Device) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`device_id`)
        DeviceClassification.ADAPTER.encodeWithTag(writer, 2, value.`device_class`)
        Interface.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.`interface_`)
        Service.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.`service_scan`)
        Vendor.ADAPTER.encodeWithTag(writer, 5, value.`vendor`)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.`last_update_timestamp`)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.`model_name`)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.`device_name`)
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.`hns_kv_storage`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 11, value.`device_class_confidence`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.`vendor_confidence`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 13, value.`model_name_confidence`)
        DisplayParams.ADAPTER.encodeWithTag(writer, 14, value.`display_params`)
        OperatingSystem.ADAPTER.encodeWithTag(writer, 15, value.`os`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 16, value.`os_confidence`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 20, value.`device_name_confidence`)
        DeviceApi.ADAPTER.encodeWithTag(writer, 23, value.`device_api`)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 24, value.`submit_rule_id`)
        PassiveData.ADAPTER.encodeWithTag(writer, 25, value.`passive_data`)
        ScanStatus.ADAPTER.encodeWithTag(writer, 26, value.`scan_status`)
        WifiData.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.`wifi_data`)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.`device_net_name`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 29, value.`device_net_name_confidence`)
        NetNameClassificationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 30,
            value.`net_name_classification_record`)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.`firmware_version`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 32, value.`firmware_version_confidence`)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.`analytics`)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 34, value.`analytics_confidence`)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Device {
        var device_id: String? = null
        var device_class: DeviceClassification? = null
        // interface is a hard keyword in Kotlin, so the local needs backticks and the property is
        // named interface_. declaredName in the annotation keeps the schema name "interface".
        val `interface` = mutableListOf<Interface>()
        val service_scan = mutableListOf<Service>()
        var vendor: Vendor? = null
        var last_update_timestamp: Long? = null
        var model_name: String? = null
        var device_name: String? = null
        val hns_kv_storage = mutableListOf<KeyValue>()
        var device_class_confidence: Float? = null
        var vendor_confidence: Float? = null
        var model_name_confidence: Float? = null
        var display_params: DisplayParams? = null
        var os: OperatingSystem? = null
        var os_confidence: Float? = null
        var device_name_confidence: Float? = null
        var device_api: DeviceApi? = null
        val submit_rule_id = mutableListOf<String>()
        var passive_data: PassiveData? = null
        var scan_status: ScanStatus? = null
        val wifi_data = mutableListOf<WifiData>()
        var device_net_name: String? = null
        var device_net_name_confidence: Float? = null
        val net_name_classification_record = mutableListOf<NetNameClassificationRecord>()
        var firmware_version: String? = null
        var firmware_version_confidence: Float? = null
        var analytics: String? = null
        var analytics_confidence: Float? = null
        // forEachTag collects every tag sent to readUnknownField and returns them as
        // unknownFields. Tags 10, 17 to 19, 21 and 22 have no branch here, so they always end up
        // there. Repeated tags append in wire order. A later occurrence of a singular tag
        // overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> device_class = DeviceClassification.ADAPTER.decode(reader)
            3 -> `interface`.add(Interface.ADAPTER.decode(reader))
            4 -> service_scan.add(Service.ADAPTER.decode(reader))
            5 -> vendor = Vendor.ADAPTER.decode(reader)
            6 -> last_update_timestamp = ProtoAdapter.INT64.decode(reader)
            7 -> model_name = ProtoAdapter.STRING.decode(reader)
            8 -> device_name = ProtoAdapter.STRING.decode(reader)
            9 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
            11 -> device_class_confidence = ProtoAdapter.FLOAT.decode(reader)
            12 -> vendor_confidence = ProtoAdapter.FLOAT.decode(reader)
            13 -> model_name_confidence = ProtoAdapter.FLOAT.decode(reader)
            14 -> display_params = DisplayParams.ADAPTER.decode(reader)
            15 -> os = OperatingSystem.ADAPTER.decode(reader)
            16 -> os_confidence = ProtoAdapter.FLOAT.decode(reader)
            20 -> device_name_confidence = ProtoAdapter.FLOAT.decode(reader)
            23 -> device_api = DeviceApi.ADAPTER.decode(reader)
            24 -> submit_rule_id.add(ProtoAdapter.STRING.decode(reader))
            25 -> passive_data = PassiveData.ADAPTER.decode(reader)
            // Only scan_status gets this guard. When an unrecognised numeric value arrives,
            // scan_status keeps its earlier value (null if this is its first occurrence), and the
            // raw number is re-recorded as a varint so that re-encoding still writes it.
            26 -> try {
              scan_status = ScanStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            27 -> wifi_data.add(WifiData.ADAPTER.decode(reader))
            28 -> device_net_name = ProtoAdapter.STRING.decode(reader)
            29 -> device_net_name_confidence = ProtoAdapter.FLOAT.decode(reader)
            30 -> net_name_classification_record.add(NetNameClassificationRecord.ADAPTER.decode(reader))
            31 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            32 -> firmware_version_confidence = ProtoAdapter.FLOAT.decode(reader)
            33 -> analytics = ProtoAdapter.STRING.decode(reader)
            34 -> analytics_confidence = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No field is required, so an empty input decodes to a Device with all nulls and empty
        // lists rather than failing.
        return Device(
          device_id = device_id,
          device_class = device_class,
          interface_ = `interface`,
          service_scan = service_scan,
          vendor = vendor,
          last_update_timestamp = last_update_timestamp,
          model_name = model_name,
          device_name = device_name,
          hns_kv_storage = hns_kv_storage,
          device_class_confidence = device_class_confidence,
          vendor_confidence = vendor_confidence,
          model_name_confidence = model_name_confidence,
          display_params = display_params,
          os = os,
          os_confidence = os_confidence,
          device_name_confidence = device_name_confidence,
          device_api = device_api,
          submit_rule_id = submit_rule_id,
          passive_data = passive_data,
          scan_status = scan_status,
          wifi_data = wifi_data,
          device_net_name = device_net_name,
          device_net_name_confidence = device_net_name_confidence,
          net_name_classification_record = net_name_classification_record,
          firmware_version = firmware_version,
          firmware_version_confidence = firmware_version_confidence,
          analytics = analytics,
          analytics_confidence = analytics_confidence,
          unknownFields = unknownFields
        )
      }

      // Nested messages and lists of messages are redacted through their own adapters. Strings,
      // numbers, scan_status and submit_rule_id are copied unchanged. unknownFields are dropped,
      // so a redacted copy loses unrecognised tags and any unknown scan_status value kept by
      // decode.
      override fun redact(value: Device): Device = value.copy(
        device_class = value.device_class?.let(DeviceClassification.ADAPTER::redact),
        interface_ = value.interface_.redactElements(Interface.ADAPTER),
        service_scan = value.service_scan.redactElements(Service.ADAPTER),
        vendor = value.vendor?.let(Vendor.ADAPTER::redact),
        hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
        display_params = value.display_params?.let(DisplayParams.ADAPTER::redact),
        os = value.os?.let(OperatingSystem.ADAPTER::redact),
        device_api = value.device_api?.let(DeviceApi.ADAPTER::redact),
        passive_data = value.passive_data?.let(PassiveData.ADAPTER::redact),
        wifi_data = value.wifi_data.redactElements(WifiData.ADAPTER),
        net_name_classification_record = value.net_name_classification_record.redactElements(NetNameClassificationRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message is Serializable. A fixed value keeps Java-serialized forms readable after changes to
     * this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
