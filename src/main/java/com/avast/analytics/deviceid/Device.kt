/*
 * Defines proto2 message classes for a Device record and the messages nested inside it, each of
 * which can encode itself to bytes and decode itself from bytes through Wire. Each message class
 * pairs an immutable value class with a mutable Builder and a companion ADAPTER. Callers build or
 * copy values, and the ADAPTER's encodedSize, encode and decode move those values to and from the
 * wire format one tag at a time. Device is the top level and hands each nested field to the
 * ADAPTER of that field's type, so decoding recurses down through Service and its Response,
 * Interface, PassiveData and its captures, WifiData and DeviceApi. Fields a reader does not
 * recognise are kept as raw unknown-field bytes and written back after the known fields, and so
 * are the enum numbers these decoders catch with no matching constant. Each message caches its
 * hash in Message's hashCode field, where zero means not yet computed.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.collections.emptyList
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Immutable message whose constructor takes every field. Scalar and nested-message fields are
 * stored straight from the parameters, while the six list parameters are plain arguments that the
 * class body turns into fields further down. Nothing here is required, so Device() with no
 * arguments is a valid message that encodes to nothing but its unknown bytes, which default to
 * empty. The tags are not contiguous: 10, 17 to 19, 21 and 22 have no field, so data read under
 * those tags ends up in unknownFields.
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
  interface_: List<Interface> = emptyList(),
  service_scan: List<Service> = emptyList(),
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
  hns_kv_storage: List<KeyValue> = emptyList(),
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
  submit_rule_id: List<String> = emptyList(),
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
  wifi_data: List<WifiData> = emptyList(),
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
  net_name_classification_record: List<NetNameClassificationRecord> = emptyList(),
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
  // The REPEATED label marks this as a list field for Wire's reflection. declaredName records the
  // schema name interface, which is a Kotlin keyword, so the property carries a trailing
  // underscore while the name in the schema stays interface.
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.deviceid.Device${'$'}Interface#ADAPTER",
    label = WireField.Label.REPEATED,
    declaredName = "interface",
  )
  // Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the list the caller
  // passed in cannot alter this message. That includes the mutable list built by decode. The
  // string is the field name the helper reports in its errors.
  @JvmField
  val interface_: List<Interface> = immutableCopyOf("interface_", interface_)

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.deviceid.Device${'$'}Service#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // Built the same way as interface_: the constructor parameter becomes an immutable list, and
  // each Service element is written under tag 4 as its own length-delimited record.
  @JvmField
  val service_scan: List<Service> = immutableCopyOf("service_scan", service_scan)

  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // hns_kv_storage appears at three levels of this file, on Device, Service and Interface, each
  // time as a repeated KeyValue list under that message's own tag; here it is tag 9.
  @JvmField
  val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // Each string is written as a separate tag-24 field, so an empty list costs nothing on the wire.
  // An empty string element still costs three bytes: a two-byte key, since tag 24 is above 15,
  // plus a zero length.
  @JvmField
  val submit_rule_id: List<String> = immutableCopyOf("submit_rule_id", submit_rule_id)

  @field:WireField(
    tag = 27,
    adapter = "com.avast.analytics.deviceid.Device${'$'}WifiData#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // Entries keep the order in which they were given or decoded. equals compares lists element by
  // element in order, so two Devices holding the same WifiData in a different order are unequal.
  @JvmField
  val wifi_data: List<WifiData> = immutableCopyOf("wifi_data", wifi_data)

  @field:WireField(
    tag = 30,
    adapter = "com.avast.analytics.deviceid.Device${'$'}NetNameClassificationRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // Records are appended in wire order on decode and are never merged or sorted, so two records
  // carrying the same device_net_name both stay in the list.
  @JvmField
  val net_name_classification_record: List<NetNameClassificationRecord> =
      immutableCopyOf("net_name_classification_record", net_name_classification_record)

  companion object {
    // Shared adapter through which every size, encode and decode call for Device goes. Message's
    // constructor receives it, which is how instance methods such as encode() find it.
    // LENGTH_DELIMITED is the encoding used when a Device is nested inside another message, and
    // the final null means no identity value is declared.
    @JvmField
    val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED, 
      Device::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.Device", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the bytes each field takes, key included, so a caller nesting a Device can write the
      // length prefix before the body. It must count exactly what encode writes, field for field.
      // Null scalars and empty lists add zero. Keys for tags 1 to 15 take one byte and keys for
      // tags 16 and up take two, so device_class_confidence at tag 11 costs 5 bytes for its 4-byte
      // float while os_confidence at tag 16 costs 6.
      override fun encodedSize(value: Device): Int {
        // Starts from the raw unknown bytes, because encode appends them unchanged after the known
        // fields.
        var size = value.unknownFields.size
        // A device_id of "abc" adds 5 bytes: a one-byte key, a one-byte length and three bytes of
        // UTF-8. A null device_id adds nothing.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.`device_id`)
        size += DeviceClassification.ADAPTER.encodedSizeWithTag(2, value.`device_class`)
        // asRepeated gives a list adapter that sizes each element with its own key and length
        // prefix, so n interfaces cost n keys rather than one packed block.
        size += Interface.ADAPTER.asRepeated().encodedSizeWithTag(3, value.`interface_`)
        size += Service.ADAPTER.asRepeated().encodedSizeWithTag(4, value.`service_scan`)
        size += Vendor.ADAPTER.encodedSizeWithTag(5, value.`vendor`)
        // INT64 is a plain varint. A timestamp of 0 costs one byte after the key, and a negative
        // Long costs the full ten bytes.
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
        // For a list such as ["a", "bc"] this adds 3 + 1 and 3 + 2 bytes, which is 9 in all: every
        // element pays a two-byte key and a one-byte length on top of its UTF-8 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(24, value.`submit_rule_id`)
        size += PassiveData.ADAPTER.encodedSizeWithTag(25, value.`passive_data`)
        size += ScanStatus.ADAPTER.encodedSizeWithTag(26, value.`scan_status`)
        size += WifiData.ADAPTER.asRepeated().encodedSizeWithTag(27, value.`wifi_data`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.`device_net_name`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(29, value.`device_net_name_confidence`)
        // Tag 30 needs a two-byte key, like every tag from 16 upward, so each record in this list
        // costs two key bytes plus its length prefix and body.
        size += NetNameClassificationRecord.ADAPTER.asRepeated().encodedSizeWithTag(30,
            value.`net_name_classification_record`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.`firmware_version`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(32, value.`firmware_version_confidence`)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.`analytics`)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(34, value.`analytics_confidence`)
        return size
      }

      // Writes fields in ascending tag order and then the saved unknown bytes. A null field writes
      // nothing because encodeWithTag skips null, and an empty list writes nothing because the
      // repeated adapter has no elements to loop over. Unknown fields always go last, so bytes
      // read in one order can come back out in another, though a decoder that reads by tag sees
      // the same values.
      override fun encode(writer: ProtoWriter, value: Device) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.`device_id`)
        DeviceClassification.ADAPTER.encodeWithTag(writer, 2, value.`device_class`)
        // Each interface is written as its own tag-3 record, with its length prefix taken from
        // Interface.ADAPTER.encodedSize.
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
        // A non-null DeviceApi is written even when its list is empty. In that case it costs three
        // bytes: a two-byte key for tag 23 and a zero length.
        DeviceApi.ADAPTER.encodeWithTag(writer, 23, value.`device_api`)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 24, value.`submit_rule_id`)
        PassiveData.ADAPTER.encodeWithTag(writer, 25, value.`passive_data`)
        // Writes the constant's value field, not its ordinal. VULN_SCAN goes out as varint 3 after
        // a two-byte key for tag 26.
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
        // Unknown fields are held already encoded, keys included, so they are copied verbatim
        // rather than encoded again.
        writer.writeBytes(value.unknownFields)
      }

      // Reads each field into a local and builds the Device once the message ends. A scalar tag
      // seen twice keeps the last value read, while repeated tags append to their lists in wire
      // order. Tags with no case here, such as 10 or 17, go to readUnknownField and come back in
      // the bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): Device {
        var device_id: String? = null
        var device_class: DeviceClassification? = null
        // Backticks let the local use the keyword interface as its name; it is passed to the
        // interface_ parameter below.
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
        // forEachTag runs the block once per field until the message ends. It returns the bytes of
        // every field passed to readUnknownField or addUnknownField during the loop.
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
            // DeviceApi decodes recursively. Unlisted ApiGroup numbers found there stay inside
            // that nested message's unknown bytes, not in Device's.
            23 -> device_api = DeviceApi.ADAPTER.decode(reader)
            24 -> submit_rule_id.add(ProtoAdapter.STRING.decode(reader))
            // Assigned like a scalar, so a second tag-25 field replaces the first PassiveData
            // wholesale and its lists are not merged with the earlier ones.
            25 -> passive_data = PassiveData.ADAPTER.decode(reader)
            // ScanStatus.fromValue returns null for any number outside 0 to 4, and the enum
            // adapter then throws. For a wire value of 7, scan_status stays null and 7 is saved as
            // a varint under tag 26, so encode writes it back from the unknown bytes.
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
        // The mutable lists are handed to the constructor, which copies them through
        // immutableCopyOf, so the returned Device does not share these locals.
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

      // Builds a redacted copy by recursing into every nested message and list through the element
      // type's redact, and by dropping unknown fields. No field of Device itself is cleared, so
      // strings, numbers, scan_status and submit_rule_id come through unchanged.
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

    // Fixed serialization id. As a const in the companion it becomes a static field of Device,
    // where Java serialization looks for it.
    private const val serialVersionUID: Long = 0L
  }

  // Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() gives a
  // Device equal to this one. The lists handed over are the immutable ones held here, so editing
  // the builder can replace them but cannot change this instance.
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
      // addUnknownFields keeps the raw bytes so that build() can return them through
      // buildUnknownFields.
      builder.addUnknownFields(unknownFields)
      return builder
  }

  // Compares unknown bytes first and then each field in tag order, stopping at the first
  // difference. Lists compare element by element in order, and nested messages use their own
  // equals.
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

  // Computes the hash once and caches it in Message's hashCode field, where 0 means not yet
  // computed, so a Device whose hash really comes out 0 is recomputed on every call. Each step
  // multiplies by 37 and adds the next field's hash, and Int overflow wraps silently. Null fields
  // add 0 and an empty list adds 1, since List hash codes start at 1.
  override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (device_id?.hashCode() ?: 0)
          result = result * 37 + (device_class?.hashCode() ?: 0)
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
          // Stores the result so later calls skip the work. All fields are read-only and the lists
          // are immutable, so the cached value cannot drift from the contents.
          super.hashCode = result
      }
      return result
  }

  // Lists only the fields that are set. A Device with nothing set prints Device{}, and one with
  // only vendor set prints Device{vendor=...} using the vendor's own toString. Strings go through
  // Wire's sanitize, while numbers, enums and nested messages print as they are.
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
      // sanitize has a list overload, so the whole submit_rule_id list is passed in one call
      // rather than element by element.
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
      return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this instance's value, so copy(model_name = null) changes one
  // field and keeps the rest, unknown bytes included. Arguments go to the constructor by position,
  // so their order must match its parameter order exactly. Several neighbours share a type, such
  // as the runs of String? and Float?, and a swapped pair would still compile.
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

  // Mutable counterpart of Device. Its fields are public through @JvmField and can be assigned
  // directly, which skips the null-element checks in the list setters. build() still passes every
  // list through the constructor's immutableCopyOf.
  class Builder : Message.Builder<Device, Builder>() {
      // Defaults mirror the message: null scalars and empty lists. A fresh Builder().build()
      // therefore equals Device(), both having empty unknown bytes.
      @JvmField
      var device_id: String? = null

      @JvmField
      var device_class: DeviceClassification? = null

      // Starts as an empty list rather than null, matching the message, where repeated fields are
      // never null.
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

      // Each setter assigns inside apply and returns this builder, so calls chain, as in
      // Builder().device_id(id).vendor(v).build().
      fun device_id(device_id: String?): Builder = apply { this.device_id = device_id }

      fun device_class(device_class: DeviceClassification?): Builder = apply {
          this.device_class = device_class
      }

      fun interface_(interface_: List<Interface>): Builder = apply {
          // checkElementsNotNull rejects a list that contains null before storing it. The list
          // itself is kept by reference until build() copies it.
          checkElementsNotNull(interface_)
          this.interface_ = interface_
      }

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

      fun submit_rule_id(submit_rule_id: List<String>): Builder = apply {
          checkElementsNotNull(submit_rule_id)
          this.submit_rule_id = submit_rule_id
      }

      fun passive_data(passive_data: PassiveData?): Builder = apply { this.passive_data = passive_data
      }

      fun scan_status(scan_status: ScanStatus?): Builder = apply { this.scan_status = scan_status }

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

      // Passes arguments by position, so they must follow the constructor's order.
      // buildUnknownFields returns whatever unknown bytes were added to this builder, such as
      // those carried over by newBuilder.
      override fun build(): Device = Device(device_id, device_class, interface_, service_scan, vendor,
              last_update_timestamp, model_name, device_name, hns_kv_storage, device_class_confidence,
              vendor_confidence, model_name_confidence, display_params, os, os_confidence,
              device_name_confidence, device_api, submit_rule_id, passive_data, scan_status, wifi_data,
              device_net_name, device_net_name_confidence, net_name_classification_record,
              firmware_version, firmware_version_confidence, analytics, analytics_confidence,
              buildUnknownFields())
  }

  // Nested message of three optional fields: device_net_name and origin as strings and confidence
  // as a float. Device keeps a list of these under tag 30, in the order they were read or given.
  class NetNameClassificationRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_net_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val confidence: Float? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val origin: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<NetNameClassificationRecord,
      NetNameClassificationRecord.Builder>(ADAPTER, unknownFields)  {
    /**
     * Carries all three fields and the unknown bytes into a new Builder, so build() on it
     * reproduces an equal record.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.device_net_name = device_net_name
      builder.confidence = confidence
      builder.origin = origin
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, so two records with the same three fields but different
     * unknown data are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is NetNameClassificationRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (device_net_name != other.device_net_name) return false
      if (confidence != other.confidence) return false
      if (origin != other.origin) return false
      return true
    }

    /**
     * Same cached scheme as Device.hashCode. With all three fields null and unknown bytes hashing
     * to u, the result is u*37*37*37, that is u*50653, wrapped to Int.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (device_net_name?.hashCode() ?: 0)
        result = result * 37 + (confidence?.hashCode() ?: 0)
        result = result * 37 + (origin?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The two strings are sanitized. confidence prints through Float's toString, so 0.75f appears
     * as confidence=0.75.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (device_net_name != null) result += """device_net_name=${sanitize(device_net_name)}"""
      if (confidence != null) result += """confidence=$confidence"""
      if (origin != null) result += """origin=${sanitize(origin)}"""
      return result.joinToString(prefix = "NetNameClassificationRecord{", separator = ", ",
          postfix = "}")
    }

    /**
     * By position: device_net_name, confidence, origin, then unknown bytes. The two String?
     * parameters can be swapped without a compile error.
     */
    fun copy(
      device_net_name: String? = this.device_net_name,
      confidence: Float? = this.confidence,
      origin: String? = this.origin,
      unknownFields: ByteString = this.unknownFields
    ): NetNameClassificationRecord = NetNameClassificationRecord(device_net_name, confidence,
        origin, unknownFields)

    /**
     * These setters assign and then return this rather than using apply; the chaining works the
     * same way.
     */
    class Builder : Message.Builder<NetNameClassificationRecord, Builder>() {
      @JvmField
      var device_net_name: String? = null

      @JvmField
      var confidence: Float? = null

      @JvmField
      var origin: String? = null

      fun device_net_name(device_net_name: String?): Builder {
        this.device_net_name = device_net_name
        return this
      }

      fun confidence(confidence: Float?): Builder {
        this.confidence = confidence
        return this
      }

      fun origin(origin: String?): Builder {
        this.origin = origin
        return this
      }

      // buildUnknownFields supplies the bytes added through newBuilder or addUnknownFields, and is
      // empty for a fresh builder.
      override fun build(): NetNameClassificationRecord = NetNameClassificationRecord(
          device_net_name,
          confidence,
          origin,
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<NetNameClassificationRecord> = object :
          ProtoAdapter<NetNameClassificationRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        NetNameClassificationRecord::class, 
        "type.googleapis.com/com.avast.analytics.deviceid.Device.NetNameClassificationRecord", 
        Syntax.PROTO_2, 
        null
      ) {
        // Each of the three fields sits under a one-byte key. A set confidence costs 5 bytes, and
        // a string shorter than 128 UTF-8 bytes costs 2 bytes plus its length.
        override fun encodedSize(value: NetNameClassificationRecord): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_net_name)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.confidence)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.origin)
          return size
        }

        override fun encode(writer: ProtoWriter, value: NetNameClassificationRecord) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_net_name)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.confidence)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.origin)
          writer.writeBytes(value.unknownFields)
        }

        // Reads with the same last-value-wins rule as Device.decode. This message has no enum or
        // list, so it needs no exception handling.
        override fun decode(reader: ProtoReader): NetNameClassificationRecord {
          var device_net_name: String? = null
          var confidence: Float? = null
          var origin: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> device_net_name = ProtoAdapter.STRING.decode(reader)
              2 -> confidence = ProtoAdapter.FLOAT.decode(reader)
              3 -> origin = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return NetNameClassificationRecord(
            device_net_name = device_net_name,
            confidence = confidence,
            origin = origin,
            unknownFields = unknownFields
          )
        }

        // There is nothing nested to recurse into, so redaction only drops the unknown bytes.
        override fun redact(value: NetNameClassificationRecord): NetNameClassificationRecord =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message for one service entry, with tags 1 to 5 and 7. Tag 6 has no field, so data read
  // under it is kept as unknown. It holds two lists, response and hns_kv_storage, and three enum
  // fields whose decoding tolerates unlisted numbers.
  class Service(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val port_number: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}ServiceType#ADAPTER"
    )
    @JvmField
    val service_type: ServiceType? = null,
    response: List<Response> = emptyList(),
    hns_kv_storage: List<KeyValue> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}Protocol#ADAPTER"
    )
    @JvmField
    val protocol: Protocol? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}State#ADAPTER"
    )
    @JvmField
    val state: State? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Service, Service.Builder>(ADAPTER, unknownFields)  {
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.deviceid.Device${'$'}Service${'$'}Response#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * Copied into an immutable list, like Device's lists. Each Response is written as its own
     * tag-3 record.
     */
    @JvmField
    val response: List<Response> = immutableCopyOf("response", response)

    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

    /**
     * Copies the six fields and the unknown bytes. The lists are shared with the builder, which is
     * harmless because neither side can change them in place.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.port_number = port_number
      builder.service_type = service_type
      builder.response = response
      builder.hns_kv_storage = hns_kv_storage
      builder.protocol = protocol
      builder.state = state
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Checks unknown bytes and then the fields in declaration order. Enum fields compare by
     * constant, so a null state and a state of ALIVE are unequal even though ALIVE is number 0.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Service) return false
      if (unknownFields != other.unknownFields) return false
      if (port_number != other.port_number) return false
      if (service_type != other.service_type) return false
      if (response != other.response) return false
      if (hns_kv_storage != other.hns_kv_storage) return false
      if (protocol != other.protocol) return false
      if (state != other.state) return false
      return true
    }

    /**
     * Worked example with every field unset and unknown bytes hashing to u. The steps are u, then
     * *37+0 twice for port_number and service_type, then *37+1 twice for the two empty lists, then
     * *37+0 twice. The result is ((u*50653+1)*37+1)*1369, wrapped to Int.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (port_number?.hashCode() ?: 0)
        result = result * 37 + (service_type?.hashCode() ?: 0)
        result = result * 37 + response.hashCode()
        result = result * 37 + hns_kv_storage.hashCode()
        result = result * 37 + (protocol?.hashCode() ?: 0)
        result = result * 37 + (state?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are set. Enums print by constant name, so protocol UDP shows as
     * protocol=UDP, not as its number.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (port_number != null) result += """port_number=$port_number"""
      if (service_type != null) result += """service_type=$service_type"""
      if (response.isNotEmpty()) result += """response=$response"""
      if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
      if (protocol != null) result += """protocol=$protocol"""
      if (state != null) result += """state=$state"""
      return result.joinToString(prefix = "Service{", separator = ", ", postfix = "}")
    }

    /**
     * Positional call into the constructor, so the order must stay port_number, service_type,
     * response, hns_kv_storage, protocol, state, unknownFields.
     */
    fun copy(
      port_number: Int? = this.port_number,
      service_type: ServiceType? = this.service_type,
      response: List<Response> = this.response,
      hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
      protocol: Protocol? = this.protocol,
      state: State? = this.state,
      unknownFields: ByteString = this.unknownFields
    ): Service = Service(port_number, service_type, response, hns_kv_storage,
        protocol, state, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Service> = object : ProtoAdapter<Service>(
        FieldEncoding.LENGTH_DELIMITED, 
        Service::class, 
        "type.googleapis.com/com.avast.analytics.deviceid.Device.Service", 
        Syntax.PROTO_2, 
        null
      ) {
        // port_number uses INT32, a varint in which a negative number is sign-extended to ten
        // bytes. A port such as 443 takes two bytes after its one-byte key. state is at tag 7, so
        // both this sum and encode pass over 6.
        override fun encodedSize(value: Service): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.port_number)
          size += ServiceType.ADAPTER.encodedSizeWithTag(2, value.service_type)
          size += Response.ADAPTER.asRepeated().encodedSizeWithTag(3, value.response)
          size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.hns_kv_storage)
          size += Protocol.ADAPTER.encodedSizeWithTag(5, value.protocol)
          size += State.ADAPTER.encodedSizeWithTag(7, value.state)
          return size
        }

        // Writes the same six fields encodedSize counted, in ascending tag order, followed by the
        // unknown bytes.
        override fun encode(writer: ProtoWriter, value: Service) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.port_number)
          ServiceType.ADAPTER.encodeWithTag(writer, 2, value.service_type)
          Response.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.response)
          KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.hns_kv_storage)
          Protocol.ADAPTER.encodeWithTag(writer, 5, value.protocol)
          State.ADAPTER.encodeWithTag(writer, 7, value.state)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Service {
          var port_number: Int? = null
          var service_type: ServiceType? = null
          val response = mutableListOf<Response>()
          val hns_kv_storage = mutableListOf<KeyValue>()
          var protocol: Protocol? = null
          var state: State? = null
          // Enum values this version does not know are kept as unknown varint fields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> port_number = ProtoAdapter.INT32.decode(reader)
              // ServiceType.fromValue knows 0 to 100. A number such as 150 makes the adapter
              // throw, service_type stays null, and 150 is saved as a varint under tag 2, so a
              // later encode writes it back from the unknown bytes.
              2 -> try {
                service_type = ServiceType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> response.add(Response.ADAPTER.decode(reader))
              4 -> hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
              // Protocol accepts 0 to 2. Any other number, such as 3, is stored under tag 5 in the
              // unknown bytes, and protocol stays null.
              5 -> try {
                protocol = Protocol.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // State accepts only 0 and 1. A 2 on the wire leaves state null and is kept as
              // unknown tag-7 data.
              7 -> try {
                state = State.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Service(
            port_number = port_number,
            service_type = service_type,
            response = response,
            hns_kv_storage = hns_kv_storage,
            protocol = protocol,
            state = state,
            unknownFields = unknownFields
          )
        }

        // Recurses into the Response and KeyValue lists and drops unknown bytes. port_number and
        // the three enum fields are kept as they are.
        override fun redact(value: Service): Service = value.copy(
          response = value.response.redactElements(Response.ADAPTER),
          hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

      public class Builder : Message.Builder<Service, Builder>() {
        @JvmField
        public var port_number: Int? = null

        @JvmField
        public var service_type: ServiceType? = null

        @JvmField
        public var response: List<Response> = listOf()

        @JvmField
        public var hns_kv_storage: List<KeyValue> = listOf()

        @JvmField
        public var protocol: Protocol? = null

        @JvmField
        public var state: State? = null

        /**
         * Setters assign and return this, so calls chain. None of them checks ranges, so any Int,
         * including a negative one, is accepted as port_number.
         */
        public fun port_number(port_number: Int?): Builder {
          this.port_number = port_number
          return this
        }

        public fun service_type(service_type: ServiceType?): Builder {
          this.service_type = service_type
          return this
        }

        public fun response(response: List<Response>): Builder {
          checkElementsNotNull(response)
          this.response = response
          return this
        }

        public fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
          checkElementsNotNull(hns_kv_storage)
          this.hns_kv_storage = hns_kv_storage
          return this
        }

        public fun protocol(protocol: Protocol?): Builder {
          this.protocol = protocol
          return this
        }

        public fun state(state: State?): Builder {
          this.state = state
          return this
        }

        /**
         * Passes arguments by name, unlike Device.Builder.build, so their order here does not
         * matter.
         */
        public override fun build(): Service = Service(
          port_number = port_number,
          service_type = service_type,
          response = response,
          hns_kv_storage = hns_kv_storage,
          protocol = protocol,
          state = state,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Nested message of Service with five optional string or byte fields and one UINT32 length.
       * None is a list or an enum, so decoding needs no exception handling, and redaction only
       * clears unknown bytes.
       */
      public class Response(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val request_url: String? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val response: String? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val request_type: String? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        @JvmField
        public val raw_response: ByteString? = null,
        @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val response_trim_data: String? = null,
        @field:WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        public val original_length: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<Response, Response.Builder>(ADAPTER, unknownFields) {
        /**
         * Moves all six fields and the unknown bytes into a fresh Builder. The raw_response
         * ByteString is passed by reference, since ByteString instances are immutable.
         */
        public override fun newBuilder(): Builder {
          val builder = Builder()
          builder.request_url = request_url
          builder.response = response
          builder.request_type = request_type
          builder.raw_response = raw_response
          builder.response_trim_data = response_trim_data
          builder.original_length = original_length
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * raw_response uses ByteString equality, which compares contents, so two separately read
         * payloads with the same bytes are equal.
         */
        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Response) return false
          if (unknownFields != other.unknownFields) return false
          if (request_url != other.request_url) return false
          if (response != other.response) return false
          if (request_type != other.request_type) return false
          if (raw_response != other.raw_response) return false
          if (response_trim_data != other.response_trim_data) return false
          if (original_length != other.original_length) return false
          return true
        }

        /**
         * Calls hashCode() directly on nullable fields. Kotlin's Any?.hashCode() extension returns
         * 0 for null, so the result matches the ?: 0 form used elsewhere in the file.
         */
        public override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + request_url.hashCode()
            result = result * 37 + response.hashCode()
            result = result * 37 + request_type.hashCode()
            result = result * 37 + raw_response.hashCode()
            result = result * 37 + response_trim_data.hashCode()
            result = result * 37 + original_length.hashCode()
            hashCode = result
          }
          return result
        }

        /**
         * raw_response prints through ByteString's own toString, not sanitize, while the four
         * string fields are sanitized.
         */
        public override fun toString(): String {
          val result = mutableListOf<String>()
          if (request_url != null) result += """request_url=${sanitize(request_url)}"""
          if (response != null) result += """response=${sanitize(response)}"""
          if (request_type != null) result += """request_type=${sanitize(request_type)}"""
          if (raw_response != null) result += """raw_response=$raw_response"""
          if (response_trim_data != null) result +=
              """response_trim_data=${sanitize(response_trim_data)}"""
          if (original_length != null) result += """original_length=$original_length"""
          return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
        }

        /**
         * By position. Four of the six value parameters are String?, so keep request_url,
         * response, request_type, raw_response, response_trim_data, original_length in that order.
         */
        public fun copy(
          request_url: String? = this.request_url,
          response: String? = this.response,
          request_type: String? = this.request_type,
          raw_response: ByteString? = this.raw_response,
          response_trim_data: String? = this.response_trim_data,
          original_length: Int? = this.original_length,
          unknownFields: ByteString = this.unknownFields
        ): Response = Response(request_url, response, request_type, raw_response, response_trim_data,
            original_length, unknownFields)

        /**
         * Builder for Response. Each setter assigns one field and returns this; none validates its
         * value.
         */
        public class Builder : Message.Builder<Response, Builder>() {
          @JvmField
          public var request_url: String? = null

          @JvmField
          public var response: String? = null

          @JvmField
          public var request_type: String? = null

          @JvmField
          public var raw_response: ByteString? = null

          @JvmField
          public var response_trim_data: String? = null

          @JvmField
          public var original_length: Int? = null

          public fun request_url(request_url: String?): Builder {
            this.request_url = request_url
            return this
          }

          public fun response(response: String?): Builder {
            this.response = response
            return this
          }

          public fun request_type(request_type: String?): Builder {
            this.request_type = request_type
            return this
          }

          public fun raw_response(raw_response: ByteString?): Builder {
            this.raw_response = raw_response
            return this
          }

          public fun response_trim_data(response_trim_data: String?): Builder {
            this.response_trim_data = response_trim_data
            return this
          }

          public fun original_length(original_length: Int?): Builder {
            this.original_length = original_length
            return this
          }

          // Passes arguments by name, so a field added later only needs one more named argument
          // here.
          public override fun build(): Response = Response(
            request_url = request_url,
            response = response,
            request_type = request_type,
            raw_response = raw_response,
            response_trim_data = response_trim_data,
            original_length = original_length,
            unknownFields = buildUnknownFields()
          )
        }

        /**
         * Uses the imported PROTO_2 directly; it is the same constant as Syntax.PROTO_2 used
         * elsewhere in the file.
         */
        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
            FieldEncoding.LENGTH_DELIMITED, 
            Response::class, 
            "type.googleapis.com/com.avast.analytics.deviceid.Device.Service.Response", 
            PROTO_2, 
            null
          ) {
            // Expression body that sums the same six fields encode writes. original_length is
            // UINT32 held in an Int: lengths up to Int.MAX_VALUE read back as written, while a
            // wire value of 2^31 or more decodes as a negative Int.
            public override fun encodedSize(`value`: Response): Int = 
                value.unknownFields.size + 
                ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_url) + 
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.response) + 
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_type) + 
                ProtoAdapter.BYTES.encodedSizeWithTag(4, value.raw_response) + 
                ProtoAdapter.STRING.encodedSizeWithTag(5, value.response_trim_data) + 
                ProtoAdapter.UINT32.encodedSizeWithTag(6, value.original_length)

            public override fun encode(writer: ProtoWriter, `value`: Response) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_url)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_type)
              // BYTES writes a length and then the bytes unchanged. An empty ByteString still
              // writes a key and a zero length, whereas null writes nothing.
              ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.raw_response)
              ProtoAdapter.STRING.encodeWithTag(writer, 5, value.response_trim_data)
              ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.original_length)
              writer.writeBytes(value.unknownFields)
            }

            // Later occurrences of a tag overwrite earlier ones. Unknown tags such as 7 are
            // collected by forEachTag and passed to the constructor.
            public override fun decode(reader: ProtoReader): Response {
              var request_url: String? = null
              var response: String? = null
              var request_type: String? = null
              var raw_response: ByteString? = null
              var response_trim_data: String? = null
              var original_length: Int? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> request_url = ProtoAdapter.STRING.decode(reader)
                  2 -> response = ProtoAdapter.STRING.decode(reader)
                  3 -> request_type = ProtoAdapter.STRING.decode(reader)
                  4 -> raw_response = ProtoAdapter.BYTES.decode(reader)
                  5 -> response_trim_data = ProtoAdapter.STRING.decode(reader)
                  6 -> original_length = ProtoAdapter.UINT32.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return Response(
                request_url = request_url,
                response = response,
                request_type = request_type,
                raw_response = raw_response,
                response_trim_data = response_trim_data,
                original_length = original_length,
                unknownFields = unknownFields
              )
            }

            // There are no nested messages, so only the unknown bytes are dropped; raw_response
            // and the strings stay.
            public override fun redact(`value`: Response): Response = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Three-constant enum for Service.protocol with wire numbers 0 to 2. The value a constant
       * carries, not its ordinal, is what goes on the wire.
       */
      public enum class Protocol(
        public override val `value`: Int
      ) : WireEnum {
        TCP(0),

        UDP(1),

        UDP_BCAST(2),
        ;

        public companion object {
          /**
           * EnumAdapter turns a wire number into a constant through fromValue and throws when that
           * returns null. TCP is given as the identity constant. encode here calls encodeWithTag,
           * which skips only null, so a protocol set to TCP is still written.
           */
          @JvmField
          public val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
            Protocol::class, 
            PROTO_2, 
            TCP
          ) {
            // Delegates to the companion's fromValue, so the adapter and direct callers share one
            // table.
            public override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
          }

          /**
           * Maps a wire number to its constant. Any number other than 0, 1 or 2 gives null, which
           * makes the adapter throw during decode.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): Protocol? = when (value) {
            0 -> TCP
            1 -> UDP
            2 -> UDP_BCAST
            else -> null
          }
        }
      }

      /**
       * Enum with 101 constants numbered 0 to 100 without gaps. UNKNOWN is 0 and is also the
       * adapter's identity constant. A new constant needs both an entry here and a matching case
       * in fromValue, or decode treats its number as unknown.
       */
      enum class ServiceType(
        override val value: Int
      ) : WireEnum {
        UNKNOWN(0),

        HTTP(1),

        HTTPS(2),

        RSYNC(3),

        FTP(4),

        PRINTING_LPR(5),

        PRINTING_RAW(6),

        FTP_DATA(7),

        SSH(8),

        TELNET(9),

        SMTP(10),

        DNS(11),

        KERBEROS(12),

        POP3(13),

        SUN_RPC(14),

        RPC(15),

        NETBIOS(16),

        SNMP(17),

        LDAP(18),

        SMB(19),

        IMAP(20),

        NETUSB(21),

        XBOX_LIVE(22),

        PS_REMOTE_PLAY(23),

        PPTP(24),

        SIP(25),

        WSDAPI(26),

        DHCP(27),

        NTP(28),

        TFTP(29),

        ISAKMP(30),

        MSSQL(31),

        UPNP(32),

        MDNS(33),

        NAT_PMP(34),

        WAKE_ON_LAN(35),

        RDP(36),

        RTSP(37),

        CWMP(38),

        TDDP(39),

        SSDP(40),

        MQTT(41),

        MQTT_SSL(42),

        SMI(43),

        SPOTIFY_CONNECT(44),

        HNAP(45),

        GOOGLE_CAST(46),

        WINBOX(47),

        OPENVPN(48),

        GRPC(49),

        IPP(50),

        STUN(51),

        EAP(52),

        COAP(53),

        COAPS(54),

        ALLJOYN(55),

        ALLJOYN_MCM(56),

        ALLJOYN_STM(57),

        AFP(58),

        SLP(59),

        TP_SMART_HOME(60),

        UBNT_DISCOVERY(61),

        WSD_UNKNOWN(62),

        ONVIF_GENERIC(63),

        ONVIF_TRANSMITTER(64),

        SERVICE_NFS(65),

        SERVICE_MYSQL(66),

        TUYA(67),

        RFB(68),

        RTSPS(69),

        HAP(70),

        LDAPS(71),

        RTMP(72),

        LLMNR(73),

        ILNKP2P_DISCOVERY(74),

        ECP(75),

        SOCKS(76),

        AIRPLAY(77),

        RAOP(78),

        DAAP(79),

        MEDIA_REMOTE(80),

        COMPANION_LINK(81),

        MESHCOP(82),

        WEBSOCKET(83),

        DDNS(84),

        CAPTIVE_API(85),

        GOOGLE_CROSS_DEVICE(86),

        APPLE_SLEEP_PROXY(87),

        APPLE_REMOTE_MANAGEMENT(88),

        H323(89),

        JTAG(90),

        KERBEROS_ADMIN(91),

        POSTGRESQL(92),

        XMPP(93),

        SFTP(94),

        SOAP(95),

        SVN(96),

        WEBDAV(97),

        WEBDAVS(98),

        MCTP(99),

        NCC2(100);

        companion object {
          /**
           * Shares the fromValue table below, so decode accepts only the numbers listed there.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(
            ServiceType::class, Syntax.PROTO_2, UNKNOWN) {
            override fun fromValue(`value`: Int): ServiceType? = ServiceType.fromValue(value)
          }

          /**
           * The lookup must list every constant's number. A number that has a constant but no case
           * here returns null, and Service.decode would then store it as an unknown field instead
           * of setting service_type.
           */
          @JvmStatic
          fun fromValue(`value`: Int): ServiceType? = when (value) {
            0 -> UNKNOWN
            1 -> HTTP
            2 -> HTTPS
            3 -> RSYNC
            4 -> FTP
            5 -> PRINTING_LPR
            6 -> PRINTING_RAW
            7 -> FTP_DATA
            8 -> SSH
            9 -> TELNET
            10 -> SMTP
            11 -> DNS
            12 -> KERBEROS
            13 -> POP3
            14 -> SUN_RPC
            15 -> RPC
            16 -> NETBIOS
            17 -> SNMP
            18 -> LDAP
            19 -> SMB
            20 -> IMAP
            21 -> NETUSB
            22 -> XBOX_LIVE
            23 -> PS_REMOTE_PLAY
            24 -> PPTP
            25 -> SIP
            26 -> WSDAPI
            27 -> DHCP
            28 -> NTP
            29 -> TFTP
            30 -> ISAKMP
            31 -> MSSQL
            32 -> UPNP
            33 -> MDNS
            34 -> NAT_PMP
            35 -> WAKE_ON_LAN
            36 -> RDP
            37 -> RTSP
            38 -> CWMP
            39 -> TDDP
            40 -> SSDP
            41 -> MQTT
            42 -> MQTT_SSL
            43 -> SMI
            44 -> SPOTIFY_CONNECT
            45 -> HNAP
            46 -> GOOGLE_CAST
            47 -> WINBOX
            48 -> OPENVPN
            49 -> GRPC
            50 -> IPP
            51 -> STUN
            52 -> EAP
            53 -> COAP
            54 -> COAPS
            55 -> ALLJOYN
            56 -> ALLJOYN_MCM
            57 -> ALLJOYN_STM
            58 -> AFP
            59 -> SLP
            60 -> TP_SMART_HOME
            61 -> UBNT_DISCOVERY
            62 -> WSD_UNKNOWN
            63 -> ONVIF_GENERIC
            64 -> ONVIF_TRANSMITTER
            65 -> SERVICE_NFS
            66 -> SERVICE_MYSQL
            67 -> TUYA
            68 -> RFB
            69 -> RTSPS
            70 -> HAP
            71 -> LDAPS
            72 -> RTMP
            73 -> LLMNR
            74 -> ILNKP2P_DISCOVERY
            75 -> ECP
            76 -> SOCKS
            77 -> AIRPLAY
            78 -> RAOP
            79 -> DAAP
            80 -> MEDIA_REMOTE
            81 -> COMPANION_LINK
            82 -> MESHCOP
            83 -> WEBSOCKET
            84 -> DDNS
            85 -> CAPTIVE_API
            86 -> GOOGLE_CROSS_DEVICE
            87 -> APPLE_SLEEP_PROXY
            88 -> APPLE_REMOTE_MANAGEMENT
            89 -> H323
            90 -> JTAG
            91 -> KERBEROS_ADMIN
            92 -> POSTGRESQL
            93 -> XMPP
            94 -> SFTP
            95 -> SOAP
            96 -> SVN
            97 -> WEBDAV
            98 -> WEBDAVS
            99 -> MCTP
            100 -> NCC2
            else -> null
          }
        }
      }

      /**
       * Two-constant enum: ALIVE is 0 and DUBIOUS is 1. ALIVE is also the adapter's identity
       * constant.
       */
      enum class State(
        override val value: Int
      ) : WireEnum {
        ALIVE(0),

        DUBIOUS(1);

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<State> = object : EnumAdapter<State>(
            State::class, Syntax.PROTO_2, ALIVE) {
            override fun fromValue(`value`: Int): State? = State.fromValue(value)
          }

          /**
           * Any number other than 0 or 1 returns null and is kept as unknown tag-7 data by
           * Service.decode.
           */
          @JvmStatic
          fun fromValue(`value`: Int): State? = when (value) {
            0 -> ALIVE
            1 -> DUBIOUS
            else -> null
          }
        }
      }
  }

  // Nested message holding two ByteString fields, two String fields and a KeyValue list at tag 2.
  // Its adapter reads tags with an explicit beginMessage and nextTag loop rather than forEachTag,
  // and returns as soon as the end marker -1 appears.
  class Interface(
      @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
      @JvmField
      val mac_address: ByteString? = null,
      hns_kv_storage: List<KeyValue> = emptyList(),
      @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
      @JvmField
      val ip_address: ByteString? = null,
      @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
      @JvmField
      val mac_address_friendly: String? = null,
      @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
      @JvmField
      val ip_address_friendly: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Interface, Interface.Builder>(ADAPTER, unknownFields) {

      /**
       * Declared in the class body so the constructor parameter can be copied into an immutable
       * list. The annotation places it at tag 2, between mac_address and ip_address.
       */
      @field:WireField(tag = 2, adapter = "com.avast.analytics.deviceid.KeyValue#ADAPTER", label = WireField.Label.REPEATED)
      @JvmField
      val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

      companion object {
          private const val serialVersionUID: Long = 0L

          // The class reference is written fully qualified, but it names this same Interface
          // class.
          @JvmField
          val ADAPTER: ProtoAdapter<Interface> = object : ProtoAdapter<Interface>(FieldEncoding.LENGTH_DELIMITED, 
              com.avast.analytics.deviceid.Device.Interface::class, 
              "type.googleapis.com/com.avast.analytics.deviceid.Device.Interface", 
              Syntax.PROTO_2,
              null) {
              // Sizes fields in tag order, with the list at tag 2 between the two byte fields. A
              // 6-byte mac_address costs 8 bytes: a one-byte key, a one-byte length and the six
              // bytes.
              override fun encodedSize(value: Interface): Int {
                  var size = value.unknownFields.size
                  size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.mac_address)
                  size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hns_kv_storage)
                  size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ip_address)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mac_address_friendly)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.ip_address_friendly)
                  return size
              }

              // Write order matches encodedSize. Each KeyValue is nested with its own length
              // prefix, taken from KeyValue.ADAPTER.
              override fun encode(writer: ProtoWriter, value: Interface) {
                  ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.mac_address)
                  KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hns_kv_storage)
                  ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ip_address)
                  ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mac_address_friendly)
                  ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ip_address_friendly)
                  writer.writeBytes(value.unknownFields)
              }

              // Keeps its locals until nextTag returns -1 and then builds the Interface in that
              // same branch, so the loop has no other exit. The token from beginMessage must go
              // back to endMessageAndGetUnknownFields, which closes this message's bounds on the
              // reader and returns the bytes of every tag passed to readUnknownField.
              override fun decode(reader: ProtoReader): Interface {
                  val list_hns_kv_storage =
                      ArrayList<KeyValue>()
                  var mac_address: ByteString? = null
                  var ip_address: ByteString? = null
                  var mac_address_friendly: String? = null
                  var ip_address_friendly: String? = null
                  // Marks where this message starts. The token ties the matching end call to this
                  // nesting level, which matters because Interface is itself read from inside
                  // Device.decode.
                  val token = reader.beginMessage()
                  while (true) {
                      val tag = reader.nextTag()
                      when (tag) {
                          -1 -> return Interface(
                              mac_address = mac_address,
                              hns_kv_storage = list_hns_kv_storage,
                              ip_address = ip_address,
                              mac_address_friendly = mac_address_friendly,
                              ip_address_friendly = ip_address_friendly,
                              unknownFields = reader.endMessageAndGetUnknownFields(token)
                          )

                          1 -> mac_address = ProtoAdapter.BYTES.decode(reader)
                          // Tag 2 may repeat, and each occurrence appends one KeyValue in wire
                          // order.
                          2 -> list_hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
                          3 -> ip_address = ProtoAdapter.BYTES.decode(reader)
                          4 -> mac_address_friendly = ProtoAdapter.STRING.decode(reader)
                          5 -> ip_address_friendly = ProtoAdapter.STRING.decode(reader)
                          else -> reader.readUnknownField(tag)
                      }
                  }
              }

              // Recurses into hns_kv_storage and clears the unknown bytes; the two byte fields and
              // two strings are left as they are.
              override fun redact(value: Interface): Interface = value.copy(
                  hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
                  unknownFields = ByteString.EMPTY
              )
          }
      }
      /**
       * Builder for Interface. hns_kv_storage starts as an empty list, so build() never passes
       * null for it.
       */
      class Builder : Message.Builder<Interface, Builder>() {
          @JvmField
          var mac_address: ByteString? = null

          @JvmField
          var hns_kv_storage: List<KeyValue> = emptyList()

          @JvmField
          var ip_address: ByteString? = null

          @JvmField
          var mac_address_friendly: String? = null

          @JvmField
          var ip_address_friendly: String? = null

          fun mac_address(mac_address: ByteString?): Builder {
              this.mac_address = mac_address
              return this
          }

          fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
              checkElementsNotNull(hns_kv_storage)
              this.hns_kv_storage = hns_kv_storage
              return this
          }

          fun ip_address(ip_address: ByteString?): Builder {
              this.ip_address = ip_address
              return this
          }

          fun mac_address_friendly(mac_address_friendly: String?): Builder {
              this.mac_address_friendly = mac_address_friendly
              return this
          }

          fun ip_address_friendly(ip_address_friendly: String?): Builder {
              this.ip_address_friendly = ip_address_friendly
              return this
          }

          override fun build(): Interface = Interface(
              mac_address = mac_address,
              hns_kv_storage = hns_kv_storage,
              ip_address = ip_address,
              mac_address_friendly = mac_address_friendly,
              ip_address_friendly = ip_address_friendly,
              unknownFields = buildUnknownFields()
          )

      }

      /**
       * Copies all five fields and the unknown bytes, so build() on the result equals this
       * Interface.
       */
      override fun newBuilder(): Builder {
          val builder = Builder()
          builder.mac_address = mac_address
          builder.hns_kv_storage = hns_kv_storage
          builder.ip_address = ip_address
          builder.mac_address_friendly = mac_address_friendly
          builder.ip_address_friendly = ip_address_friendly
          builder.addUnknownFields(unknownFields)
          return builder
      }

      /**
       * Byte fields compare by content through ByteString equality, so two reads of the same bytes
       * are equal.
       */
      override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Interface) return false
          if (unknownFields != other.unknownFields) return false
          if (mac_address != other.mac_address) return false
          if (hns_kv_storage != other.hns_kv_storage) return false
          if (ip_address != other.ip_address) return false
          if (mac_address_friendly != other.mac_address_friendly) return false
          if (ip_address_friendly != other.ip_address_friendly) return false
          return true
      }

      /**
       * With every field null, an empty list and unknown bytes hashing to u, the steps give
       * (u*1369+1)*50653, wrapped to Int: two steps before the list's +1 and three steps after it.
       */
      override fun hashCode(): Int {
          // Cached in Message.hashCode; 0 means not computed yet
          var result = super.hashCode
          if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (mac_address?.hashCode() ?: 0)
              result = result * 37 + hns_kv_storage.hashCode()
              result = result * 37 + (ip_address?.hashCode() ?: 0)
              result = result * 37 + (mac_address_friendly?.hashCode() ?: 0)
              result = result * 37 + (ip_address_friendly?.hashCode() ?: 0)
              super.hashCode = result
          }
          return result
      }

      /**
       * The two ByteString fields print through ByteString's toString and the two strings through
       * sanitize, so the two kinds of field appear in different styles.
       */
      override fun toString(): String {
          val result = ArrayList<String>()
          if (mac_address != null) result += "mac_address=$mac_address"
          if (hns_kv_storage.isNotEmpty()) result += "hns_kv_storage=$hns_kv_storage"
          if (ip_address != null) result += "ip_address=$ip_address"
          if (mac_address_friendly != null) result += "mac_address_friendly=${sanitize(mac_address_friendly)}"
          if (ip_address_friendly != null) result += "ip_address_friendly=${sanitize(ip_address_friendly)}"
          return result.joinToString(separator = ", ", prefix = "Interface{", postfix = "}")
      }

      /**
       * By position. Keep the order mac_address, hns_kv_storage, ip_address, mac_address_friendly,
       * ip_address_friendly, because the ByteString? and String? pairs each share a type.
       */
      fun copy(
          mac_address: ByteString? = this.mac_address,
          hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
          ip_address: ByteString? = this.ip_address,
          mac_address_friendly: String? = this.mac_address_friendly,
          ip_address_friendly: String? = this.ip_address_friendly,
          unknownFields: ByteString = this.unknownFields
      ): Interface = Interface(mac_address, hns_kv_storage, ip_address, mac_address_friendly, ip_address_friendly,
          unknownFields)
  }

  // Container message with six capture lists, one per nested capture type at tags 1 to 6, and no
  // scalar fields. An empty PassiveData encodes to nothing but its unknown bytes. Device still
  // spends three bytes on it when passive_data is non-null: a two-byte key for tag 25 and a zero
  // length.
  class PassiveData(
      dhcp_capture: List<DhcpCapture> = emptyList(),
      ssdp_capture: List<SsdpCapture> = emptyList(),
      http_capture: List<HttpCapture> = emptyList(),
      dns_capture: List<DnsCapture> = emptyList(),
      lldp_capture: List<LldpCapture> = emptyList(),
      tls_capture: List<TlsCapture> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PassiveData, PassiveData.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}DhcpCapture#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * All six lists are built the same way. The name string only labels errors raised by the copy
   * helper.
   */
  @JvmField
  val dhcp_capture: List<DhcpCapture> = immutableCopyOf("dhcp_capture", dhcp_capture)

  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}SsdpCapture#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val ssdp_capture: List<SsdpCapture> = immutableCopyOf("ssdp_capture", ssdp_capture)

  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}HttpCapture#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val http_capture: List<HttpCapture> = immutableCopyOf("http_capture", http_capture)

  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}DnsCapture#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val dns_capture: List<DnsCapture> = immutableCopyOf("dns_capture", dns_capture)

  @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}LldpCapture#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val lldp_capture: List<LldpCapture> = immutableCopyOf("lldp_capture", lldp_capture)

  @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}TlsCapture#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val tls_capture: List<TlsCapture> = immutableCopyOf("tls_capture", tls_capture)

  /**
   * Copies the six lists and the unknown bytes. The lists are immutable, so sharing them with the
   * builder is harmless.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dhcp_capture = dhcp_capture
    builder.ssdp_capture = ssdp_capture
    builder.http_capture = http_capture
    builder.dns_capture = dns_capture
    builder.lldp_capture = lldp_capture
    builder.tls_capture = tls_capture
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * One && chain: unknown bytes are checked first, and evaluation stops at the first list that
   * differs.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PassiveData) return false
    return unknownFields == other.unknownFields
        && dhcp_capture == other.dhcp_capture
        && ssdp_capture == other.ssdp_capture
        && http_capture == other.http_capture
        && dns_capture == other.dns_capture
        && lldp_capture == other.lldp_capture
        && tls_capture == other.tls_capture
  }

  /**
   * Returns the cached value early when it is non-zero. Otherwise, with all six lists empty and
   * unknown bytes hashing to u, each step is *37+1, giving u*37^6 plus 1+37+37^2+37^3+37^4+37^5,
   * wrapped to Int.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + dhcp_capture.hashCode()
    result = result * 37 + ssdp_capture.hashCode()
    result = result * 37 + http_capture.hashCode()
    result = result * 37 + dns_capture.hashCode()
    result = result * 37 + lldp_capture.hashCode()
    result = result * 37 + tls_capture.hashCode()
    hashCode = result
    return result
  }

  /**
   * Prints only non-empty lists, so PassiveData() prints PassiveData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (dhcp_capture.isNotEmpty()) result += """dhcp_capture=$dhcp_capture"""
    if (ssdp_capture.isNotEmpty()) result += """ssdp_capture=$ssdp_capture"""
    if (http_capture.isNotEmpty()) result += """http_capture=$http_capture"""
    if (dns_capture.isNotEmpty()) result += """dns_capture=$dns_capture"""
    if (lldp_capture.isNotEmpty()) result += """lldp_capture=$lldp_capture"""
    if (tls_capture.isNotEmpty()) result += """tls_capture=$tls_capture"""
    return result.joinToString(prefix = "PassiveData{", separator = ", ", postfix = "}")
  }

  /**
   * By position. Every list has a different element type, so a misordered call fails to compile
   * instead of silently swapping lists.
   */
  fun copy(
    dhcp_capture: List<DhcpCapture> = this.dhcp_capture,
    ssdp_capture: List<SsdpCapture> = this.ssdp_capture,
    http_capture: List<HttpCapture> = this.http_capture,
    dns_capture: List<DnsCapture> = this.dns_capture,
    lldp_capture: List<LldpCapture> = this.lldp_capture,
    tls_capture: List<TlsCapture> = this.tls_capture,
    unknownFields: ByteString = this.unknownFields
  ): PassiveData = PassiveData(dhcp_capture, ssdp_capture, http_capture, dns_capture,
      lldp_capture, tls_capture, unknownFields)

  /**
   * Lists start empty. Each setter rejects a list containing null and stores the list as given
   * until build() passes it to the constructor.
   */
  class Builder : Message.Builder<PassiveData, Builder>() {
    @JvmField
    var dhcp_capture: List<DhcpCapture> = listOf()

    @JvmField
    var ssdp_capture: List<SsdpCapture> = listOf()

    @JvmField
    var http_capture: List<HttpCapture> = listOf()

    @JvmField
    var dns_capture: List<DnsCapture> = listOf()

    @JvmField
    var lldp_capture: List<LldpCapture> = listOf()

    @JvmField
    var tls_capture: List<TlsCapture> = listOf()

    fun dhcp_capture(dhcp_capture: List<DhcpCapture>): Builder {
      checkElementsNotNull(dhcp_capture)
      this.dhcp_capture = dhcp_capture
      return this
    }

    fun ssdp_capture(ssdp_capture: List<SsdpCapture>): Builder {
      checkElementsNotNull(ssdp_capture)
      this.ssdp_capture = ssdp_capture
      return this
    }

    fun http_capture(http_capture: List<HttpCapture>): Builder {
      checkElementsNotNull(http_capture)
      this.http_capture = http_capture
      return this
    }

    fun dns_capture(dns_capture: List<DnsCapture>): Builder {
      checkElementsNotNull(dns_capture)
      this.dns_capture = dns_capture
      return this
    }

    fun lldp_capture(lldp_capture: List<LldpCapture>): Builder {
      checkElementsNotNull(lldp_capture)
      this.lldp_capture = lldp_capture
      return this
    }

    fun tls_capture(tls_capture: List<TlsCapture>): Builder {
      checkElementsNotNull(tls_capture)
      this.tls_capture = tls_capture
      return this
    }

    override fun build(): PassiveData {
      return PassiveData(
        dhcp_capture = dhcp_capture,
        ssdp_capture = ssdp_capture,
        http_capture = http_capture,
        dns_capture = dns_capture,
        lldp_capture = lldp_capture,
        tls_capture = tls_capture,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * One capture entry with a UINT64 capture_timestamp, two strings and a paramlist ByteString.
   * capture_timestamp is held as a Long, so a UINT64 of 2^63 or more reads back as a negative
   * number.
   */
  class DhcpCapture(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val capture_timestamp: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hostname: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val class_id: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val paramlist: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DhcpCapture, DhcpCapture.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the four fields and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.capture_timestamp = capture_timestamp
      builder.hostname = hostname
      builder.class_id = class_id
      builder.paramlist = paramlist
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * One && chain in field order. paramlist compares by byte content.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DhcpCapture) return false
      return unknownFields == other.unknownFields
          && capture_timestamp == other.capture_timestamp
          && hostname == other.hostname
          && class_id == other.class_id
          && paramlist == other.paramlist
    }

    /**
     * Cached hash with an early exit. With all fields null and unknown bytes hashing to u, the
     * result is u*37^4, which is u*1874161, wrapped to Int.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (class_id?.hashCode() ?: 0)
      result = result * 37 + (paramlist?.hashCode() ?: 0)
      hashCode = result
      return result
    }

    /**
     * paramlist prints through ByteString's toString, and the two strings through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
      if (hostname != null) result += """hostname=${sanitize(hostname)}"""
      if (class_id != null) result += """class_id=${sanitize(class_id)}"""
      if (paramlist != null) result += """paramlist=$paramlist"""
      return result.joinToString(prefix = "DhcpCapture{", separator = ", ", postfix = "}")
    }

    /**
     * By position. hostname and class_id are both String?, so a swap would compile.
     */
    fun copy(
      capture_timestamp: Long? = this.capture_timestamp,
      hostname: String? = this.hostname,
      class_id: String? = this.class_id,
      paramlist: ByteString? = this.paramlist,
      unknownFields: ByteString = this.unknownFields
    ): DhcpCapture = DhcpCapture(capture_timestamp, hostname, class_id, paramlist, unknownFields)

    /**
     * Builder for DhcpCapture. Setters assign and return this; build() uses named arguments.
     */
    class Builder : Message.Builder<DhcpCapture, Builder>() {
      @JvmField
      var capture_timestamp: Long? = null

      @JvmField
      var hostname: String? = null

      @JvmField
      var class_id: String? = null

      @JvmField
      var paramlist: ByteString? = null

      fun capture_timestamp(capture_timestamp: Long?): Builder {
        this.capture_timestamp = capture_timestamp
        return this
      }

      fun hostname(hostname: String?): Builder {
        this.hostname = hostname
        return this
      }

      fun class_id(class_id: String?): Builder {
        this.class_id = class_id
        return this
      }

      fun paramlist(paramlist: ByteString?): Builder {
        this.paramlist = paramlist
        return this
      }

      override fun build(): DhcpCapture {
        return DhcpCapture(
          capture_timestamp = capture_timestamp,
          hostname = hostname,
          class_id = class_id,
          paramlist = paramlist,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DhcpCapture> = object : ProtoAdapter<DhcpCapture>(
        FieldEncoding.LENGTH_DELIMITED, 
        DhcpCapture::class, 
        "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.DhcpCapture", 
        Syntax.PROTO_2, 
        null
      ) {
        // Four one-byte keys. A capture_timestamp of 0 still costs 2 bytes, a key plus a one-byte
        // varint, because only null is skipped.
        override fun encodedSize(value: DhcpCapture): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.capture_timestamp)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.class_id)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.paramlist)
          return size
        }

        // Same order as encodedSize, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, value: DhcpCapture) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.class_id)
          ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.paramlist)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): DhcpCapture {
          var capture_timestamp: Long? = null
          var hostname: String? = null
          var class_id: String? = null
          var paramlist: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT64 reads the full 64-bit varint into a Long, with no range check.
              1 -> capture_timestamp = ProtoAdapter.UINT64.decode(reader)
              2 -> hostname = ProtoAdapter.STRING.decode(reader)
              3 -> class_id = ProtoAdapter.STRING.decode(reader)
              4 -> paramlist = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DhcpCapture(
            capture_timestamp = capture_timestamp,
            hostname = hostname,
            class_id = class_id,
            paramlist = paramlist,
            unknownFields = unknownFields
          )
        }

        // There are no nested messages, so redaction only clears the unknown bytes.
        override fun redact(value: DhcpCapture): DhcpCapture = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * PassiveData's own adapter comes after the nested capture classes, but it is still the
   * companion that PassiveData's constructor passes to Message.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PassiveData> = object : ProtoAdapter<PassiveData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PassiveData::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each list costs one key and one length prefix per element, so an empty PassiveData sizes
      // to exactly its unknown bytes.
      override fun encodedSize(value: PassiveData): Int {
        var size = value.unknownFields.size
        size += DhcpCapture.ADAPTER.asRepeated().encodedSizeWithTag(1, value.dhcp_capture)
        size += SsdpCapture.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ssdp_capture)
        size += HttpCapture.ADAPTER.asRepeated().encodedSizeWithTag(3, value.http_capture)
        size += DnsCapture.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dns_capture)
        size += LldpCapture.ADAPTER.asRepeated().encodedSizeWithTag(5, value.lldp_capture)
        size += TlsCapture.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tls_capture)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PassiveData) {
        DhcpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dhcp_capture)
        SsdpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ssdp_capture)
        HttpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.http_capture)
        DnsCapture.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dns_capture)
        LldpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.lldp_capture)
        TlsCapture.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tls_capture)
        writer.writeBytes(value.unknownFields)
      }

      // Six lists collect entries per tag in wire order. There are no scalar fields, so a repeated
      // tag never overwrites anything.
      override fun decode(reader: ProtoReader): PassiveData {
        val dhcp_capture = mutableListOf<DhcpCapture>()
        val ssdp_capture = mutableListOf<SsdpCapture>()
        val http_capture = mutableListOf<HttpCapture>()
        val dns_capture = mutableListOf<DnsCapture>()
        val lldp_capture = mutableListOf<LldpCapture>()
        val tls_capture = mutableListOf<TlsCapture>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dhcp_capture.add(DhcpCapture.ADAPTER.decode(reader))
            2 -> ssdp_capture.add(SsdpCapture.ADAPTER.decode(reader))
            3 -> http_capture.add(HttpCapture.ADAPTER.decode(reader))
            4 -> dns_capture.add(DnsCapture.ADAPTER.decode(reader))
            5 -> lldp_capture.add(LldpCapture.ADAPTER.decode(reader))
            6 -> tls_capture.add(TlsCapture.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PassiveData(
          dhcp_capture = dhcp_capture,
          ssdp_capture = ssdp_capture,
          http_capture = http_capture,
          dns_capture = dns_capture,
          lldp_capture = lldp_capture,
          tls_capture = tls_capture,
          unknownFields = unknownFields
        )
      }

      // Recurses into each capture list through its element adapter and clears the unknown bytes.
      override fun redact(value: PassiveData): PassiveData = value.copy(
        dhcp_capture = value.dhcp_capture.redactElements(DhcpCapture.ADAPTER),
        ssdp_capture = value.ssdp_capture.redactElements(SsdpCapture.ADAPTER),
        http_capture = value.http_capture.redactElements(HttpCapture.ADAPTER),
        dns_capture = value.dns_capture.redactElements(DnsCapture.ADAPTER),
        lldp_capture = value.lldp_capture.redactElements(LldpCapture.ADAPTER),
        tls_capture = value.tls_capture.redactElements(TlsCapture.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

    /**
     * Declares each field in the class body from plain constructor parameters. capture_timestamp
     * is INT64 here while the other capture types use UINT64; both write a Long as the same varint
     * bytes.
     */
    class SsdpCapture(
        capture_timestamp: Long? = null,
        location: String? = null,
        server: String? = null,
        nt: String? = null,
        st: String? = null,
        method: String? = null,
        user_agent: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SsdpCapture, SsdpCapture.Builder>(ADAPTER, unknownFields) {
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
        )
        @JvmField
        public val capture_timestamp: Long? = capture_timestamp

        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val location: String? = location

        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val server: String? = server

        @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val nt: String? = nt

        @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val st: String? = st

        @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val method: String? = method

        @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val user_agent: String? = user_agent

        /**
         * Copies all seven fields and the unknown bytes, so build() on the result equals this
         * capture.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.capture_timestamp = capture_timestamp
            builder.location = location
            builder.server = server
            builder.nt = nt
            builder.st = st
            builder.method = method
            builder.user_agent = user_agent
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Unknown bytes are checked first, then the fields in tag order, returning at the first
         * difference.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SsdpCapture) return false
            if (unknownFields != other.unknownFields) return false
            if (capture_timestamp != other.capture_timestamp) return false
            if (location != other.location) return false
            if (server != other.server) return false
            if (nt != other.nt) return false
            if (st != other.st) return false
            if (method != other.method) return false
            if (user_agent != other.user_agent) return false
            return true
        }

        /**
         * Seven nullable fields: with all of them null and unknown bytes hashing to u, the result
         * is u*37^7, wrapped to Int.
         */
        override fun hashCode(): Int {
            // Cached in Message.hashCode; 0 means not yet computed.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                result = result * 37 + (location?.hashCode() ?: 0)
                result = result * 37 + (server?.hashCode() ?: 0)
                result = result * 37 + (nt?.hashCode() ?: 0)
                result = result * 37 + (st?.hashCode() ?: 0)
                result = result * 37 + (method?.hashCode() ?: 0)
                result = result * 37 + (user_agent?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Every string field is sanitized; capture_timestamp prints as a plain Long.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
            if (location != null) result += """location=${sanitize(location)}"""
            if (server != null) result += """server=${sanitize(server)}"""
            if (nt != null) result += """nt=${sanitize(nt)}"""
            if (st != null) result += """st=${sanitize(st)}"""
            if (method != null) result += """method=${sanitize(method)}"""
            if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
            return result.joinToString(prefix = "SsdpCapture{", separator = ", ", postfix = "}")
        }

        /**
         * By position. Six String? parameters follow capture_timestamp in a row, and any two of
         * them can be swapped without a compile error.
         */
        public fun copy(
            capture_timestamp: Long? = this.capture_timestamp,
            location: String? = this.location,
            server: String? = this.server,
            nt: String? = this.nt,
            st: String? = this.st,
            method: String? = this.method,
            user_agent: String? = this.user_agent,
            unknownFields: ByteString = this.unknownFields,
        ): SsdpCapture = SsdpCapture(capture_timestamp, location, server, nt, st, method, user_agent,
            unknownFields)

        /**
         * Builder for SsdpCapture. Each setter assigns one field and returns this.
         */
        public class Builder :
            Message.Builder<SsdpCapture, Builder>() {
            @JvmField
            public var capture_timestamp: Long? = null

            @JvmField
            public var location: String? = null

            @JvmField
            public var server: String? = null

            @JvmField
            public var nt: String? = null

            @JvmField
            public var st: String? = null

            @JvmField
            public var method: String? = null

            @JvmField
            public var user_agent: String? = null

            public fun capture_timestamp(capture_timestamp: Long?): Builder {
                this.capture_timestamp = capture_timestamp
                return this
            }

            public fun location(location: String?): Builder {
                this.location = location
                return this
            }

            public fun server(server: String?): Builder {
                this.server = server
                return this
            }

            public fun nt(nt: String?): Builder {
                this.nt = nt
                return this
            }

            public fun st(st: String?): Builder {
                this.st = st
                return this
            }

            public fun method(method: String?): Builder {
                this.method = method
                return this
            }

            public fun user_agent(user_agent: String?): Builder {
                this.user_agent = user_agent
                return this
            }

            // Named arguments, so the order of the seven fields here does not matter.
            override fun build(): SsdpCapture =
                SsdpCapture(
                    capture_timestamp = capture_timestamp,
                    location = location,
                    server = server,
                    nt = nt,
                    st = st,
                    method = method,
                    user_agent = user_agent,
                    unknownFields = buildUnknownFields(),
                )
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<SsdpCapture> =
                object : ProtoAdapter<SsdpCapture>(
                    FieldEncoding.LENGTH_DELIMITED,
                    SsdpCapture::class,
                    "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.SsdpCapture",
                    Syntax.PROTO_2,
                    null,
                ) {
                    // All seven fields sit under one-byte keys. A null field adds 0, while an
                    // empty string adds 2: the key and a zero length.
                    override fun encodedSize(`value`: SsdpCapture): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.capture_timestamp)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.location)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.server)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.nt)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.st)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.method)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_agent)
                        return size
                    }

                    // Writes the fields in tag order and then the unknown bytes, matching
                    // encodedSize.
                    override fun encode(writer: ProtoWriter, `value`: SsdpCapture) {
                        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.capture_timestamp)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location)
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.server)
                        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.nt)
                        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.st)
                        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.method)
                        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Last value wins for each tag. Tags above 7 go to the unknown bytes.
                    override fun decode(reader: ProtoReader): SsdpCapture {
                        var capture_timestamp: Long? = null
                        var location: String? = null
                        var server: String? = null
                        var nt: String? = null
                        var st: String? = null
                        var method: String? = null
                        var user_agent: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> capture_timestamp = ProtoAdapter.INT64.decode(reader)
                                2 -> location = ProtoAdapter.STRING.decode(reader)
                                3 -> server = ProtoAdapter.STRING.decode(reader)
                                4 -> nt = ProtoAdapter.STRING.decode(reader)
                                5 -> st = ProtoAdapter.STRING.decode(reader)
                                6 -> method = ProtoAdapter.STRING.decode(reader)
                                7 -> user_agent = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return SsdpCapture(
                            capture_timestamp = capture_timestamp,
                            location = location,
                            server = server,
                            nt = nt,
                            st = st,
                            method = method,
                            user_agent = user_agent,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are dropped; the strings stay.
                    override fun redact(`value`: SsdpCapture): SsdpCapture = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Two-field capture holding a UINT64 capture_timestamp and a user_agent string, both optional.
     * Its fields are declared in the body from plain parameters, like SsdpCapture's.
     */
    class HttpCapture(
        capture_timestamp: Long? = null,
        user_agent: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<HttpCapture, HttpCapture.Builder>(ADAPTER, unknownFields) {
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        public val capture_timestamp: Long? = capture_timestamp

        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        public val user_agent: String? = user_agent

        /**
         * Copies both fields and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.capture_timestamp = capture_timestamp
            builder.user_agent = user_agent
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HttpCapture) return false
            if (unknownFields != other.unknownFields) return false
            if (capture_timestamp != other.capture_timestamp) return false
            if (user_agent != other.user_agent) return false
            return true
        }

        /**
         * With both fields null and unknown bytes hashing to u, the result is u*1369.
         */
        override fun hashCode(): Int {
            // Cached in Message.hashCode; 0 means not yet computed.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                result = result * 37 + (user_agent?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
            if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
            return result.joinToString(prefix = "HttpCapture{", separator = ", ", postfix = "}")
        }

        /**
         * By position: capture_timestamp, user_agent, then unknown bytes.
         */
        public fun copy(
            capture_timestamp: Long? = this.capture_timestamp,
            user_agent: String? = this.user_agent,
            unknownFields: ByteString = this.unknownFields,
        ): HttpCapture = HttpCapture(capture_timestamp, user_agent, unknownFields)

        public class Builder :
            Message.Builder<HttpCapture, Builder>() {
            @JvmField
            public var capture_timestamp: Long? = null

            @JvmField
            public var user_agent: String? = null

            public fun capture_timestamp(capture_timestamp: Long?): Builder {
                this.capture_timestamp = capture_timestamp
                return this
            }

            public fun user_agent(user_agent: String?): Builder {
                this.user_agent = user_agent
                return this
            }

            override fun build(): HttpCapture =
                HttpCapture(
                    capture_timestamp = capture_timestamp,
                    user_agent = user_agent,
                    unknownFields = buildUnknownFields(),
                )
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<HttpCapture> =
                object : ProtoAdapter<HttpCapture>(
                    FieldEncoding.LENGTH_DELIMITED,
                    HttpCapture::class,
                    "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.HttpCapture",
                    Syntax.PROTO_2,
                    null,
                ) {
                    // A user_agent of 20 ASCII characters costs 22 bytes: key, one-byte length and
                    // the text.
                    override fun encodedSize(`value`: HttpCapture): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_agent)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, `value`: HttpCapture) {
                        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reads the two known tags and sends every other tag to the unknown bytes.
                    override fun decode(reader: ProtoReader): HttpCapture {
                        var capture_timestamp: Long? = null
                        var user_agent: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> capture_timestamp = ProtoAdapter.UINT64.decode(reader)
                                2 -> user_agent = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return HttpCapture(
                            capture_timestamp = capture_timestamp,
                            user_agent = user_agent,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are dropped.
                    override fun redact(`value`: HttpCapture): HttpCapture = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Two-field capture holding a UINT64 capture_timestamp and a domain string. Its adapter calls
     * UINT64 and STRING unqualified, which resolve to ProtoAdapter's companion constants because
     * the adapter is a ProtoAdapter subclass.
     */
    class DnsCapture(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val capture_timestamp: Long? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val domain: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DnsCapture, DnsCapture.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both fields and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.capture_timestamp = capture_timestamp
            builder.domain = domain
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DnsCapture) return false
            return unknownFields == other.unknownFields
                    && capture_timestamp == other.capture_timestamp
                    && domain == other.domain
        }

        /**
         * With both fields null and unknown bytes hashing to u, the result is u*1369.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                result = result * 37 + (domain?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
            if (domain != null) result += """domain=${sanitize(domain)}"""
            return result.joinToString(prefix = "DnsCapture{", separator = ", ", postfix = "}")
        }

        fun copy(
            capture_timestamp: Long? = this.capture_timestamp,
            domain: String? = this.domain,
            unknownFields: ByteString = this.unknownFields
        ): DnsCapture = DnsCapture(capture_timestamp, domain, unknownFields)

        class Builder : Message.Builder<DnsCapture, Builder>() {
            @field:JvmField
            var capture_timestamp: Long? = null

            @field:JvmField
            var domain: String? = null

            fun capture_timestamp(capture_timestamp: Long?): Builder {
                this.capture_timestamp = capture_timestamp
                return this
            }

            fun domain(domain: String?): Builder {
                this.domain = domain
                return this
            }

            override fun build(): DnsCapture = DnsCapture(
                capture_timestamp = capture_timestamp,
                domain = domain,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DnsCapture> = object : ProtoAdapter<DnsCapture>(
                FieldEncoding.LENGTH_DELIMITED, 
                DnsCapture::class, 
                "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.DnsCapture",
                PROTO_2, 
                null
            ) {
                // A capture_timestamp of 300 costs 3 bytes: a one-byte key and a two-byte varint,
                // since 300 is above 127.
                override fun encodedSize(value: DnsCapture): Int {
                    var size = value.unknownFields.size
                    size += UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                    size += STRING.encodedSizeWithTag(2, value.domain)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: DnsCapture) {
                    UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                    STRING.encodeWithTag(writer, 2, value.domain)
                    writer.writeBytes(value.unknownFields)
                }

                // A repeated tag 2 keeps the last domain read.
                override fun decode(reader: ProtoReader): DnsCapture {
                    var capture_timestamp: Long? = null
                    var domain: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> capture_timestamp = UINT64.decode(reader)
                            2 -> domain = STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DnsCapture(
                        capture_timestamp = capture_timestamp,
                        domain = domain,
                        unknownFields = unknownFields
                    )
                }

                override fun redact(value: DnsCapture): DnsCapture = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Seven-field capture. ttl, capabilities and enabled_capabilities are UINT32 held as Int, so
     * wire values of 2^31 and above read back negative. The three string fields are sanitized when
     * printed.
     */
    class LldpCapture(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val capture_timestamp: Long? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val interface_name: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val ttl: Int? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val system_name: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val system_description: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val capabilities: Int? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val enabled_capabilities: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<LldpCapture, LldpCapture.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies all seven fields and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.capture_timestamp = capture_timestamp
            builder.interface_name = interface_name
            builder.ttl = ttl
            builder.system_name = system_name
            builder.system_description = system_description
            builder.capabilities = capabilities
            builder.enabled_capabilities = enabled_capabilities
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * One && chain over the unknown bytes and all seven fields, stopping at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is LldpCapture) return false
            return unknownFields == other.unknownFields
                    && capture_timestamp == other.capture_timestamp
                    && interface_name == other.interface_name
                    && ttl == other.ttl
                    && system_name == other.system_name
                    && system_description == other.system_description
                    && capabilities == other.capabilities
                    && enabled_capabilities == other.enabled_capabilities
        }

        /**
         * With all fields null and unknown bytes hashing to u, the result is u*37^7, wrapped to
         * Int.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                result = result * 37 + (interface_name?.hashCode() ?: 0)
                result = result * 37 + (ttl?.hashCode() ?: 0)
                result = result * 37 + (system_name?.hashCode() ?: 0)
                result = result * 37 + (system_description?.hashCode() ?: 0)
                result = result * 37 + (capabilities?.hashCode() ?: 0)
                result = result * 37 + (enabled_capabilities?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
            if (interface_name != null) result += """interface_name=${sanitize(interface_name)}"""
            if (ttl != null) result += """ttl=$ttl"""
            if (system_name != null) result += """system_name=${sanitize(system_name)}"""
            if (system_description != null) result += """system_description=${sanitize(system_description)}"""
            if (capabilities != null) result += """capabilities=$capabilities"""
            if (enabled_capabilities != null) result += """enabled_capabilities=$enabled_capabilities"""
            return result.joinToString(prefix = "LldpCapture{", separator = ", ", postfix = "}")
        }

        /**
         * By position. ttl, capabilities and enabled_capabilities are all Int?, and system_name
         * and system_description are both String?, so a misordered call still compiles.
         */
        fun copy(
            capture_timestamp: Long? = this.capture_timestamp,
            interface_name: String? = this.interface_name,
            ttl: Int? = this.ttl,
            system_name: String? = this.system_name,
            system_description: String? = this.system_description,
            capabilities: Int? = this.capabilities,
            enabled_capabilities: Int? = this.enabled_capabilities,
            unknownFields: ByteString = this.unknownFields
        ): LldpCapture = LldpCapture(capture_timestamp, interface_name, ttl, system_name, system_description,
            capabilities, enabled_capabilities, unknownFields)

        class Builder : Message.Builder<LldpCapture, Builder>() {
            @field:JvmField
            var capture_timestamp: Long? = null

            @field:JvmField
            var interface_name: String? = null

            @field:JvmField
            var ttl: Int? = null

            @field:JvmField
            var system_name: String? = null

            @field:JvmField
            var system_description: String? = null

            @field:JvmField
            var capabilities: Int? = null

            @field:JvmField
            var enabled_capabilities: Int? = null

            fun capture_timestamp(capture_timestamp: Long?): Builder {
                this.capture_timestamp = capture_timestamp
                return this
            }

            fun interface_name(interface_name: String?): Builder {
                this.interface_name = interface_name
                return this
            }

            fun ttl(ttl: Int?): Builder {
                this.ttl = ttl
                return this
            }

            fun system_name(system_name: String?): Builder {
                this.system_name = system_name
                return this
            }

            fun system_description(system_description: String?): Builder {
                this.system_description = system_description
                return this
            }

            fun capabilities(capabilities: Int?): Builder {
                this.capabilities = capabilities
                return this
            }

            fun enabled_capabilities(enabled_capabilities: Int?): Builder {
                this.enabled_capabilities = enabled_capabilities
                return this
            }

            // Named arguments, so the field order here is free.
            override fun build(): LldpCapture = LldpCapture(
                capture_timestamp = capture_timestamp,
                interface_name = interface_name,
                ttl = ttl,
                system_name = system_name,
                system_description = system_description,
                capabilities = capabilities,
                enabled_capabilities = enabled_capabilities,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<LldpCapture> = object : ProtoAdapter<LldpCapture>(
                FieldEncoding.LENGTH_DELIMITED, 
                LldpCapture::class, 
                "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.LldpCapture",
                PROTO_2, 
                null
            ) {
                // A capabilities value of 0 costs 2 bytes. A negative Int, which stands for a
                // UINT32 of 2^31 or more, is written as that unsigned 32-bit number and takes 5
                // bytes plus the key.
                override fun encodedSize(value: LldpCapture): Int {
                    var size = value.unknownFields.size
                    size += UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                    size += STRING.encodedSizeWithTag(2, value.interface_name)
                    size += UINT32.encodedSizeWithTag(3, value.ttl)
                    size += STRING.encodedSizeWithTag(4, value.system_name)
                    size += STRING.encodedSizeWithTag(5, value.system_description)
                    size += UINT32.encodedSizeWithTag(6, value.capabilities)
                    size += UINT32.encodedSizeWithTag(7, value.enabled_capabilities)
                    return size
                }

                // Same order as encodedSize, followed by the unknown bytes.
                override fun encode(writer: ProtoWriter, value: LldpCapture) {
                    UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                    STRING.encodeWithTag(writer, 2, value.interface_name)
                    UINT32.encodeWithTag(writer, 3, value.ttl)
                    STRING.encodeWithTag(writer, 4, value.system_name)
                    STRING.encodeWithTag(writer, 5, value.system_description)
                    UINT32.encodeWithTag(writer, 6, value.capabilities)
                    UINT32.encodeWithTag(writer, 7, value.enabled_capabilities)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): LldpCapture {
                    var capture_timestamp: Long? = null
                    var interface_name: String? = null
                    var ttl: Int? = null
                    var system_name: String? = null
                    var system_description: String? = null
                    var capabilities: Int? = null
                    var enabled_capabilities: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> capture_timestamp = UINT64.decode(reader)
                            2 -> interface_name = STRING.decode(reader)
                            3 -> ttl = UINT32.decode(reader)
                            4 -> system_name = STRING.decode(reader)
                            5 -> system_description = STRING.decode(reader)
                            6 -> capabilities = UINT32.decode(reader)
                            7 -> enabled_capabilities = UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return LldpCapture(
                        capture_timestamp = capture_timestamp,
                        interface_name = interface_name,
                        ttl = ttl,
                        system_name = system_name,
                        system_description = system_description,
                        capabilities = capabilities,
                        enabled_capabilities = enabled_capabilities,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown bytes are dropped.
                override fun redact(value: LldpCapture): LldpCapture = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Capture holding a UINT64 capture_timestamp, a UINT32 version and a repeated UINT32 cipher
     * list. Its adapter reads with an explicit tag loop and writes the list unpacked, with one
     * tag-3 key per number.
     */
    class TlsCapture(
        /**
         * Timestamp of the capture.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        val capture_timestamp: Long? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        val version: Int? = null,
        cipher: List<Int> = emptyList(),
        /**
         * Unknown field values. Fields that are complex or have not been seen are included here.
         * Binary representation of these fields is retained for forward compatibility.
         */
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TlsCapture, TlsCapture.Builder>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
        )
        /**
         * Copied into an immutable list. Each Int becomes one wire entry, and order and duplicates
         * are kept.
         */
        @JvmField
        val cipher: List<Int> = immutableCopyOf("cipher", cipher)

        /**
         * Copies the three fields and the unknown bytes.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.capture_timestamp = capture_timestamp
            builder.version = version
            builder.cipher = cipher
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * cipher compares element by element in order, so [1, 2] and [2, 1] make two captures
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TlsCapture) return false
            if (unknownFields != other.unknownFields) return false
            if (capture_timestamp != other.capture_timestamp) return false
            if (version != other.version) return false
            if (cipher != other.cipher) return false
            return true
        }

        /**
         * Uses super.hashCode for the same cache field. With both scalars null, an empty cipher
         * list and unknown bytes hashing to u, the result is u*50653+1.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
                result = result * 37 + (version?.hashCode() ?: 0)
                result = result * 37 + cipher.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
            if (version != null) result += """version=$version"""
            if (cipher.isNotEmpty()) result += """cipher=$cipher"""
            return result.joinToString(prefix = "TlsCapture{", separator = ", ", postfix = "}")
        }

        /**
         * By position: capture_timestamp, version, cipher, unknownFields.
         */
        fun copy(
            capture_timestamp: Long? = this.capture_timestamp,
            version: Int? = this.version,
            cipher: List<Int> = this.cipher,
            unknownFields: ByteString = this.unknownFields,
        ): TlsCapture = TlsCapture(capture_timestamp, version, cipher, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TlsCapture> = object : ProtoAdapter<TlsCapture>(
                FieldEncoding.LENGTH_DELIMITED, 
                TlsCapture::class, 
                "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.TlsCapture",
                Syntax.PROTO_2, 
                null
            ) {
                // A cipher list of three numbers, each under 128, costs 6 bytes: a one-byte key
                // and a one-byte varint per entry, since the list is not packed.
                override fun encodedSize(value: TlsCapture): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.capture_timestamp)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version)
                    size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.cipher)
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: TlsCapture) {
                    ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version)
                    ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.cipher)
                    writer.writeBytes(value.unknownFields)
                }

                // The loop exits on -1, and only then are the unknown bytes requested;
                // endMessageAndGetUnknownFields must receive the token from this call's
                // beginMessage. Each tag 3 appends one cipher number in wire order.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): TlsCapture {
                    var capture_timestamp: Long? = null
                    var version: Int? = null
                    val cipher = mutableListOf<Int>()
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> capture_timestamp = ProtoAdapter.UINT64.decode(reader)
                            2 -> version = ProtoAdapter.UINT32.decode(reader)
                            3 -> cipher.add(ProtoAdapter.UINT32.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TlsCapture(
                        capture_timestamp = capture_timestamp,
                        version = version,
                        cipher = cipher,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                override fun redact(value: TlsCapture): TlsCapture = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }

        /**
         * cipher starts empty, and cipher() rejects a list that has null entries.
         */
        class Builder : Message.Builder<TlsCapture, Builder>() {
            @JvmField
            var capture_timestamp: Long? = null

            @JvmField
            var version: Int? = null

            @JvmField
            var cipher: List<Int> = emptyList()

            /**
             * Timestamp of the capture.
             */
            fun capture_timestamp(capture_timestamp: Long?): Builder {
                this.capture_timestamp = capture_timestamp
                return this
            }

            fun version(version: Int?): Builder {
                this.version = version
                return this
            }

            /**
             * Stores the list by reference; build() passes it to the constructor, which copies it.
             */
            fun cipher(cipher: List<Int>): Builder {
                checkElementsNotNull(cipher)
                this.cipher = cipher
                return this
            }

            /**
             * Named arguments; buildUnknownFields supplies any carried unknown bytes.
             */
            override fun build(): TlsCapture = TlsCapture(
                capture_timestamp = capture_timestamp,
                version = version,
                cipher = cipher,
                unknownFields = buildUnknownFields()
            )
        }
    }
  }

  // Six optional fields: an ssid string, a UINT32 wps_version and four wps_ strings. There are no
  // lists or enums, so its adapter needs no exception handling.
  class WifiData(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val ssid: String? = null,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val wps_version: Int? = null,
      @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val wps_manufacturer: String? = null,
      @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val wps_model_name: String? = null,
      @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val wps_model_number: String? = null,
      @field:WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val wps_device_name: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
  ) : Message<WifiData, WifiData.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies all six fields and the unknown bytes.
       */
      override fun newBuilder(): Builder {
          val builder = Builder()
          builder.ssid = ssid
          builder.wps_version = wps_version
          builder.wps_manufacturer = wps_manufacturer
          builder.wps_model_name = wps_model_name
          builder.wps_model_number = wps_model_number
          builder.wps_device_name = wps_device_name
          builder.addUnknownFields(unknownFields)
          return builder
      }

      /**
       * Unknown bytes are checked first, then each field in tag order.
       */
      override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is WifiData) return false
          if (unknownFields != other.unknownFields) return false
          if (ssid != other.ssid) return false
          if (wps_version != other.wps_version) return false
          if (wps_manufacturer != other.wps_manufacturer) return false
          if (wps_model_name != other.wps_model_name) return false
          if (wps_model_number != other.wps_model_number) return false
          if (wps_device_name != other.wps_device_name) return false
          return true
      }

      /**
       * With all fields null and unknown bytes hashing to u, the result is u*37^6, wrapped to Int.
       */
      override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (ssid?.hashCode() ?: 0)
              result = result * 37 + (wps_version?.hashCode() ?: 0)
              result = result * 37 + (wps_manufacturer?.hashCode() ?: 0)
              result = result * 37 + (wps_model_name?.hashCode() ?: 0)
              result = result * 37 + (wps_model_number?.hashCode() ?: 0)
              result = result * 37 + (wps_device_name?.hashCode() ?: 0)
              hashCode = result
          }
          return result
      }

      /**
       * Strings are sanitized; wps_version prints as a plain Int.
       */
      override fun toString(): String {
          val result = mutableListOf<String>()
          if (ssid != null) result += """ssid=${sanitize(ssid)}"""
          if (wps_version != null) result += """wps_version=$wps_version"""
          if (wps_manufacturer != null) result +=
              """wps_manufacturer=${sanitize(wps_manufacturer)}"""
          if (wps_model_name != null) result +=
              """wps_model_name=${sanitize(wps_model_name)}"""
          if (wps_model_number != null) result +=
              """wps_model_number=${sanitize(wps_model_number)}"""
          if (wps_device_name != null) result +=
              """wps_device_name=${sanitize(wps_device_name)}"""
          return result.joinToString(prefix = "WifiData{", separator = ", ", postfix = "}")
      }

      /**
       * By position. Five String? parameters share the list with one Int?, so keep the order when
       * adding fields.
       */
      fun copy(
          ssid: String? = this.ssid,
          wps_version: Int? = this.wps_version,
          wps_manufacturer: String? = this.wps_manufacturer,
          wps_model_name: String? = this.wps_model_name,
          wps_model_number: String? = this.wps_model_number,
          wps_device_name: String? = this.wps_device_name,
          unknownFields: ByteString = this.unknownFields
      ): WifiData = WifiData(ssid, wps_version, wps_manufacturer, wps_model_name, wps_model_number,
              wps_device_name, unknownFields)

      class Builder : Message.Builder<WifiData, Builder>() {
          @JvmField
          var ssid: String? = null

          @JvmField
          var wps_version: Int? = null

          @JvmField
          var wps_manufacturer: String? = null

          @JvmField
          var wps_model_name: String? = null

          @JvmField
          var wps_model_number: String? = null

          @JvmField
          var wps_device_name: String? = null

          fun ssid(ssid: String?): Builder {
              this.ssid = ssid
              return this
          }

          fun wps_version(wps_version: Int?): Builder {
              this.wps_version = wps_version
              return this
          }

          fun wps_manufacturer(wps_manufacturer: String?): Builder {
              this.wps_manufacturer = wps_manufacturer
              return this
          }

          fun wps_model_name(wps_model_name: String?): Builder {
              this.wps_model_name = wps_model_name
              return this
          }

          fun wps_model_number(wps_model_number: String?): Builder {
              this.wps_model_number = wps_model_number
              return this
          }

          fun wps_device_name(wps_device_name: String?): Builder {
              this.wps_device_name = wps_device_name
              return this
          }

          // Named arguments, so the order of the six fields here does not matter.
          override fun build(): WifiData = WifiData(
                  ssid = ssid,
                  wps_version = wps_version,
                  wps_manufacturer = wps_manufacturer,
                  wps_model_name = wps_model_name,
                  wps_model_number = wps_model_number,
                  wps_device_name = wps_device_name,
                  unknownFields = buildUnknownFields()
              )
      }

      companion object {
          private const val serialVersionUID: Long = 0L

          @JvmField
          val ADAPTER: ProtoAdapter<WifiData> = object : ProtoAdapter<WifiData>(
              FieldEncoding.LENGTH_DELIMITED, 
              WifiData::class, 
              "type.googleapis.com/com.avast.analytics.deviceid.Device.WifiData",
              Syntax.PROTO_2, 
              null
          ) {
              // An ssid of 10 ASCII characters costs 12 bytes: key, one-byte length and the 10
              // bytes.
              override fun encodedSize(value: WifiData): Int {
                  var size = value.unknownFields.size
                  size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ssid)
                  size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wps_version)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.wps_manufacturer)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.wps_model_name)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.wps_model_number)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.wps_device_name)
                  return size
              }

              // Same field order as encodedSize, then the unknown bytes.
              override fun encode(writer: ProtoWriter, value: WifiData) {
                  ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ssid)
                  ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wps_version)
                  ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wps_manufacturer)
                  ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wps_model_name)
                  ProtoAdapter.STRING.encodeWithTag(writer, 5, value.wps_model_number)
                  ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wps_device_name)
                  writer.writeBytes(value.unknownFields)
              }

              override fun decode(reader: ProtoReader): WifiData {
                  var ssid: String? = null
                  var wps_version: Int? = null
                  var wps_manufacturer: String? = null
                  var wps_model_name: String? = null
                  var wps_model_number: String? = null
                  var wps_device_name: String? = null
                  val unknownFields = reader.forEachTag { tag ->
                      when (tag) {
                          1 -> ssid = ProtoAdapter.STRING.decode(reader)
                          2 -> wps_version = ProtoAdapter.UINT32.decode(reader)
                          3 -> wps_manufacturer = ProtoAdapter.STRING.decode(reader)
                          4 -> wps_model_name = ProtoAdapter.STRING.decode(reader)
                          5 -> wps_model_number = ProtoAdapter.STRING.decode(reader)
                          6 -> wps_device_name = ProtoAdapter.STRING.decode(reader)
                          else -> reader.readUnknownField(tag)
                      }
                  }
                  return WifiData(
                      ssid = ssid,
                      wps_version = wps_version,
                      wps_manufacturer = wps_manufacturer,
                      wps_model_name = wps_model_name,
                      wps_model_number = wps_model_number,
                      wps_device_name = wps_device_name,
                      unknownFields = unknownFields
                  )
              }

              override fun redact(value: WifiData): WifiData = value.copy(
                  unknownFields = ByteString.EMPTY
              )
          }
      }
  }

  // Five-constant enum for Device.scan_status, numbered 0 to 4 in declaration order.
  // DEVICE_DISCOVERY is the identity constant.
  enum class ScanStatus(
      override val value: Int
  ) : WireEnum {
      DEVICE_DISCOVERY(0),
      INITIAL_IDENTIFICATION(1),
      DATA_MINING(2),
      VULN_SCAN(3),
      SCAN_SKIPPED(4);

      companion object {
          /**
           * Decoding goes through fromValue below. A null result makes this adapter throw the
           * exception that Device.decode catches.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<ScanStatus> = object : EnumAdapter<ScanStatus>(
              ScanStatus::class, 
              Syntax.PROTO_2, 
              DEVICE_DISCOVERY
          ) {
              override fun fromValue(value: Int): ScanStatus? = ScanStatus.fromValue(value)
          }

          /**
           * Numbers outside 0 to 4 return null, which Device.decode turns into an unknown tag-26
           * field.
           */
          @JvmStatic
          fun fromValue(value: Int): ScanStatus? = when (value) {
              0 -> DEVICE_DISCOVERY
              1 -> INITIAL_IDENTIFICATION
              2 -> DATA_MINING
              3 -> VULN_SCAN
              4 -> SCAN_SKIPPED
              else -> null
          }
      }
  }

  // Message holding a single list of ApiGroup enum values at tag 1. Because the element type is an
  // enum, one unlisted number does not fail the whole decode: that element alone is kept as
  // unknown data and the rest are added normally.
  public class DeviceApi(
    api_group: List<ApiGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeviceApi, DeviceApi.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.deviceid.Device${'$'}DeviceApi${'$'}ApiGroup#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * Immutable copy of the enum list. Order and duplicates are kept as given, so the same group
     * can appear twice.
     */
    @JvmField
    public val api_group: List<ApiGroup> = immutableCopyOf("api_group", api_group)

    /**
     * Copies the list and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.api_group = api_group
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The list compares in order, so the same groups in another order make two DeviceApi values
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeviceApi) return false
      if (unknownFields != other.unknownFields) return false
      if (api_group != other.api_group) return false
      return true
    }

    /**
     * With an empty list and unknown bytes hashing to u, the result is u*37+1.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + api_group.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints enum constant names, so a list holding number 1 prints api_group=[GENERIC_LOGIN_401].
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (api_group.isNotEmpty()) result += """api_group=$api_group"""
      return result.joinToString(prefix = "DeviceApi{", separator = ", ", postfix = "}")
    }

    /**
     * Two parameters, the list and the unknown bytes; either can be replaced alone.
     */
    public fun copy(
      api_group: List<ApiGroup> = this.api_group,
      unknownFields: ByteString = this.unknownFields,
    ): DeviceApi = DeviceApi(api_group, unknownFields)

    public class Builder : Message.Builder<DeviceApi, Builder>() {
      @JvmField
      public var api_group: List<ApiGroup> = emptyList()

      // Rejects a list with null entries and stores it by reference until build().
      public fun api_group(api_group: List<ApiGroup>): Builder {
        checkElementsNotNull(api_group)
        this.api_group = api_group
        return this
      }

      public override fun build(): DeviceApi = DeviceApi(
        api_group = api_group,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DeviceApi> = object : ProtoAdapter<DeviceApi>(
        FieldEncoding.LENGTH_DELIMITED,
        DeviceApi::class,
        "type.googleapis.com/com.avast.analytics.deviceid.Device.DeviceApi",
        Syntax.PROTO_2,
        null
      ) {
        // Each group is a one-byte key plus its varint. Every constant here is below 128, so n
        // known groups cost 2n bytes plus the unknown bytes.
        override fun encodedSize(`value`: DeviceApi): Int = value.unknownFields.size +
            ApiGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.api_group)

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: DeviceApi) {
          ApiGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.api_group)
          writer.writeBytes(value.unknownFields)
        }

        // Uses a hand-written loop like Interface's, but takes the unknown bytes after the loop
        // exits on -1. For a wire list of 2, 40, 5, the result holds the constants for 2 and 5,
        // and the unknown bytes hold 40 under tag 1. A re-encode then writes 2, 5 and then 40,
        // which changes the order.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): DeviceApi {
          val api_group = mutableListOf<ApiGroup>()
          val beginMessage = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> try {
                api_group.add(ApiGroup.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Values unknown to this enum are kept as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
          return DeviceApi(
            api_group = api_group,
            unknownFields = unknownFields
          )
        }

        // Enum values need no redaction, so only the unknown bytes are dropped and the group list
        // is kept.
        override fun redact(`value`: DeviceApi): DeviceApi = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * 24 constants numbered 0 to 23 in declaration order. SELF_DNS_NATIVE, number 0, is the
     * identity constant.
     */
    public enum class ApiGroup(
      override val `value`: Int,
    ) : WireEnum {
      SELF_DNS_NATIVE(0),
      GENERIC_LOGIN_401(1),
      TPLINK_LOGIN_COOKIE_1(2),
      TPLINK_LOGIN_COOKIE_2(3),
      TPLINK_LOGIN_COOKIE_3(4),
      TPLINK_LOGIN_COOKIE_4(5),
      TPLINK_LOGIN_RSA(6),
      TPLINK_REQUEST_STATUS(7),
      TPLINK_REQUEST_CGI(8),
      TPLINK_REQUEST_ARCHER(9),
      TPLINK_REQUEST_DEVINFO(10),
      ASUS_REQUEST_CGI(11),
      ASUS_REQUEST(12),
      ASUS_LOGIN_COOKIE_PAYLOAD(13),
      ASUS_LOGIN_COOKIE_CUSTOM(14),
      DLINK_LOGIN_CCP(15),
      DLINK_LOGIN_HNAP(16),
      DLINK_LOGIN_FORMLOGIN(17),
      DLINK_LOGIN_LOGINCGI(18),
      DLINK_LOGIN_AUTHCGI(19),
      DLINK_LOGIN_SESSIONCGI(20),
      DLINK_REQUEST_GETCFG(21),
      HUAWEI_LISTADEPARAMETROS(22),
      HUAWEI_WANFUN(23),
      ;

      public companion object {
        /**
         * Decoding goes through fromValue below. Numbers it does not list make this adapter throw,
         * and DeviceApi.decode catches that.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ApiGroup> = object : EnumAdapter<ApiGroup>(
          ApiGroup::class,
          Syntax.PROTO_2,
          ApiGroup.SELF_DNS_NATIVE
        ) {
          override fun fromValue(`value`: Int): ApiGroup? = ApiGroup.fromValue(value)
        }

        /**
         * Each number from 0 to 23 maps to one constant. Any other number returns null, which
         * DeviceApi.decode keeps as unknown data.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): ApiGroup? = when (value) {
          0 -> SELF_DNS_NATIVE
          1 -> GENERIC_LOGIN_401
          2 -> TPLINK_LOGIN_COOKIE_1
          3 -> TPLINK_LOGIN_COOKIE_2
          4 -> TPLINK_LOGIN_COOKIE_3
          5 -> TPLINK_LOGIN_COOKIE_4
          6 -> TPLINK_LOGIN_RSA
          7 -> TPLINK_REQUEST_STATUS
          8 -> TPLINK_REQUEST_CGI
          9 -> TPLINK_REQUEST_ARCHER
          10 -> TPLINK_REQUEST_DEVINFO
          11 -> ASUS_REQUEST_CGI
          12 -> ASUS_REQUEST
          13 -> ASUS_LOGIN_COOKIE_PAYLOAD
          14 -> ASUS_LOGIN_COOKIE_CUSTOM
          15 -> DLINK_LOGIN_CCP
          16 -> DLINK_LOGIN_HNAP
          17 -> DLINK_LOGIN_FORMLOGIN
          18 -> DLINK_LOGIN_LOGINCGI
          19 -> DLINK_LOGIN_AUTHCGI
          20 -> DLINK_LOGIN_SESSIONCGI
          21 -> DLINK_REQUEST_GETCFG
          22 -> HUAWEI_LISTADEPARAMETROS
          23 -> HUAWEI_WANFUN
          else -> null
        }
      }
    }
  }
}
