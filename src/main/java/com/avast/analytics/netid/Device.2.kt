package com.avast.analytics.netid

import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Protobuf message for one device. Each tag number is the field's identity in the encoded bytes,
 * so changing a tag breaks reading of data already written. Repeated fields default to empty lists
 * and are never null. Scalar and message fields use null to mean the field is absent. The adapter
 * strings use ${'$'} to write a literal dollar sign, which gives the JVM binary name of a nested
 * class, such as Device$Vendor. The field named "interface" is stored as interface_ because
 * interface is a Kotlin keyword; declaredName keeps the proto name.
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

  /**
   * Interfaces of the device
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.netid.Device${'$'}Interface#ADAPTER",
    declaredName = "interface",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val interface_: List<Interface> = emptyList(),

  /**
   * List of supported services
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.netid.Device${'$'}Service#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val services: List<Service> = emptyList(),

  /**
   * Vendor of a distinct device
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.netid.Device${'$'}Vendor#ADAPTER"
  )
  @JvmField
  val vendor: Vendor? = null,

  /**
   * Timestamp of device submit
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val submit_timestamp: Long? = null,

  /**
   * Model name of the device
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val model_name: String? = null,

  /**
   * Custom device name
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_name: String? = null,

  /**
   * Hns key value storage
   */
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.netid.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val hns_kv_storage: List<KeyValue> = emptyList(),

  /**
   * Parameters for determining the identity of the device from the user's point of view
   */
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.netid.Device${'$'}DeviceUserParams#ADAPTER"
  )
  @JvmField
  val device_user_params: DeviceUserParams? = null,

  /**
   * Confidence value of device class from device_class field
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val device_class_confidence: Float? = null,

  /**
   * Confidence value of vendor field
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val vendor_confidence: Float? = null,

  /**
   * Confidence value of model_name field
   */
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

  /**
   * Operating system record
   */
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.netid.Device${'$'}OperatingSystem#ADAPTER"
  )
  @JvmField
  val os: OperatingSystem? = null,

  /**
   * Confidence of os and accuracy fields in operating system record
   */
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val os_confidence: Float? = null,

  /**
   * Device's index from request
   */
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val local_id: Int? = null,

  /**
   * Records of based on the model classification of the device
   */
  @field:WireField(
    tag = 18,
    adapter = "com.avast.analytics.netid.Device${'$'}ModelClassificationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val model_classification_record: List<ModelClassificationRecord> = emptyList(),

  /**
   * CPE information about hardware and device
   */
  @field:WireField(
    tag = 19,
    adapter = "com.avast.analytics.netid.WrapperDeviceCPE#ADAPTER"
  )
  @JvmField
  val device_cpe: WrapperDeviceCPE? = null,

  /**
   * results of a net name classification model
   */
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_net_name: String? = null,

  /**
   * confidence value of a device_net_name classification model
   */
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val device_net_name_confidence: Float? = null,

  @field:WireField(
    tag = 22,
    adapter = "com.avast.analytics.netid.Device${'$'}NetNameClassificationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val net_name_classification_record: List<NetNameClassificationRecord> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    // Unknown fields are compared first, so two devices that match on every known field are still
    // unequal if they carried different unrecognised bytes.
    return unknownFields == other.unknownFields
        && device_id == other.device_id
        && device_class == other.device_class
        && interface_ == other.interface_
        && services == other.services
        && vendor == other.vendor
        && submit_timestamp == other.submit_timestamp
        && model_name == other.model_name
        && device_name == other.device_name
        && hns_kv_storage == other.hns_kv_storage
        && device_user_params == other.device_user_params
        && device_class_confidence == other.device_class_confidence
        && vendor_confidence == other.vendor_confidence
        && model_name_confidence == other.model_name_confidence
        && display_params == other.display_params
        && os == other.os
        && os_confidence == other.os_confidence
        && local_id == other.local_id
        && model_classification_record == other.model_classification_record
        && device_cpe == other.device_cpe
        && device_net_name == other.device_net_name
        && device_net_name_confidence == other.device_net_name_confidence
        && net_name_classification_record == other.net_name_classification_record
  }

  override fun hashCode(): Int {
    // The computed hash is cached in hashCode, where 0 means not yet computed. The cache holds
    // only because every field is a val. A message whose real hash is 0 is recomputed on each
    // call, which is slower but still correct.
    var result = hashCode
    if (result == 0) {
      // Each step multiplies by 37 before adding the next field, so field order matters. An absent
      // field adds 0, and Int overflow wraps silently. For example, an unknownFields hash of 1
      // followed by a null device_id gives 1 * 37 + 0 = 37.
      result = unknownFields.hashCode()
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (device_class?.hashCode() ?: 0)
      // List hashes depend on element order, which matches list equality in equals.
      result = result * 37 + interface_.hashCode()
      result = result * 37 + services.hashCode()
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (submit_timestamp?.hashCode() ?: 0)
      result = result * 37 + (model_name?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + hns_kv_storage.hashCode()
      result = result * 37 + (device_user_params?.hashCode() ?: 0)
      result = result * 37 + (device_class_confidence?.hashCode() ?: 0)
      result = result * 37 + (vendor_confidence?.hashCode() ?: 0)
      result = result * 37 + (model_name_confidence?.hashCode() ?: 0)
      result = result * 37 + (display_params?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (os_confidence?.hashCode() ?: 0)
      result = result * 37 + (local_id?.hashCode() ?: 0)
      result = result * 37 + model_classification_record.hashCode()
      result = result * 37 + (device_cpe?.hashCode() ?: 0)
      result = result * 37 + (device_net_name?.hashCode() ?: 0)
      result = result * 37 + (device_net_name_confidence?.hashCode() ?: 0)
      result = result * 37 + net_name_classification_record.hashCode()
      // If a field is added, it must be folded in here and in equals, or equal messages could hash
      // differently.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields and empty lists are left out. A message with nothing set prints as Device{}, and
    // one with only local_id 3 prints as Device{local_id=3}.
    val result = mutableListOf<String>()
    // String fields go through sanitize before they are joined. Other values use their own
    // toString.
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    if (device_class != null) result += """device_class=$device_class"""
    if (interface_.isNotEmpty()) result += """interface_=$interface_"""
    if (services.isNotEmpty()) result += """services=$services"""
    if (vendor != null) result += """vendor=$vendor"""
    if (submit_timestamp != null) result += """submit_timestamp=$submit_timestamp"""
    if (model_name != null) result += """model_name=${sanitize(model_name)}"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
    if (device_user_params != null) result += """device_user_params=$device_user_params"""
    if (device_class_confidence != null) result += """device_class_confidence=$device_class_confidence"""
    if (vendor_confidence != null) result += """vendor_confidence=$vendor_confidence"""
    if (model_name_confidence != null) result += """model_name_confidence=$model_name_confidence"""
    if (display_params != null) result += """display_params=$display_params"""
    if (os != null) result += """os=$os"""
    if (os_confidence != null) result += """os_confidence=$os_confidence"""
    if (local_id != null) result += """local_id=$local_id"""
    if (model_classification_record.isNotEmpty()) result += """model_classification_record=$model_classification_record"""
    if (device_cpe != null) result += """device_cpe=$device_cpe"""
    if (device_net_name != null) result += """device_net_name=${sanitize(device_net_name)}"""
    if (device_net_name_confidence != null) result += """device_net_name_confidence=$device_net_name_confidence"""
    if (net_name_classification_record.isNotEmpty()) result += """net_name_classification_record=$net_name_classification_record"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep the current values. unknownFields is carried over by default, so
  // unrecognised data survives a copy unless it is replaced explicitly.
  fun copy(
    device_id: String? = this.device_id,
    device_class: DeviceClassification? = this.device_class,
    interface_: List<Interface> = this.interface_,
    services: List<Service> = this.services,
    vendor: Vendor? = this.vendor,
    submit_timestamp: Long? = this.submit_timestamp,
    model_name: String? = this.model_name,
    device_name: String? = this.device_name,
    hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
    device_user_params: DeviceUserParams? = this.device_user_params,
    device_class_confidence: Float? = this.device_class_confidence,
    vendor_confidence: Float? = this.vendor_confidence,
    model_name_confidence: Float? = this.model_name_confidence,
    display_params: DisplayParams? = this.display_params,
    os: OperatingSystem? = this.os,
    os_confidence: Float? = this.os_confidence,
    local_id: Int? = this.local_id,
    model_classification_record: List<ModelClassificationRecord> =
        this.model_classification_record,
    device_cpe: WrapperDeviceCPE? = this.device_cpe,
    device_net_name: String? = this.device_net_name,
    device_net_name_confidence: Float? = this.device_net_name_confidence,
    net_name_classification_record: List<NetNameClassificationRecord> =
        this.net_name_classification_record,
    unknownFields: ByteString = this.unknownFields
  ): Device = Device(device_id, device_class, interface_, services, vendor, submit_timestamp,
      model_name, device_name, hns_kv_storage, device_user_params, device_class_confidence,
      vendor_confidence, model_name_confidence, display_params, os, os_confidence, local_id,
      model_classification_record, device_cpe, device_net_name, device_net_name_confidence,
      net_name_classification_record, unknownFields)

  // Mutable counterpart of Device. The setters return this so calls can be chained, and build()
  // can be called more than once, each call creating a new Device from the current values.
  class Builder : Message.Builder<Device, Builder>() {
    @JvmField
    var device_id: String? = null

    @JvmField
    var device_class: DeviceClassification? = null

    @JvmField
    var interface_: List<Interface> = emptyList()

    @JvmField
    var services: List<Service> = emptyList()

    @JvmField
    var vendor: Vendor? = null

    @JvmField
    var submit_timestamp: Long? = null

    @JvmField
    var model_name: String? = null

    @JvmField
    var device_name: String? = null

    @JvmField
    var hns_kv_storage: List<KeyValue> = emptyList()

    @JvmField
    var device_user_params: DeviceUserParams? = null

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

    // Holds a protobuf uint32 in a signed Int. Values above Int.MAX_VALUE read as negative, for
    // example 4294967295 reads as -1.
    @JvmField
    var local_id: Int? = null

    @JvmField
    var model_classification_record: List<ModelClassificationRecord> = emptyList()

    @JvmField
    var device_cpe: WrapperDeviceCPE? = null

    @JvmField
    var device_net_name: String? = null

    @JvmField
    var device_net_name_confidence: Float? = null

    @JvmField
    var net_name_classification_record: List<NetNameClassificationRecord> = emptyList()

    fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    fun device_class(device_class: DeviceClassification?): Builder {
      this.device_class = device_class
      return this
    }

    /**
     * Interfaces of the device
     */
    fun interface_(interface_: List<Interface>): Builder {
      // Rejects a list that contains null elements, which a Java caller could pass. Without this
      // check the null would only surface later, when the message is encoded.
      checkElementsNotNull(interface_)
      this.interface_ = interface_
      return this
    }

    /**
     * List of supported services
     */
    fun services(services: List<Service>): Builder {
      // Same null-element check as interface_, so the built message never holds a null service.
      checkElementsNotNull(services)
      this.services = services
      return this
    }

    /**
     * Vendor of a distinct device
     */
    fun vendor(vendor: Vendor?): Builder {
      this.vendor = vendor
      return this
    }

    /**
     * Timestamp of device submit
     */
    fun submit_timestamp(submit_timestamp: Long?): Builder {
      this.submit_timestamp = submit_timestamp
      return this
    }

    /**
     * Model name of the device
     */
    fun model_name(model_name: String?): Builder {
      this.model_name = model_name
      return this
    }

    /**
     * Custom device name
     */
    fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    /**
     * Hns key value storage
     */
    fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
      // Same null-element check, applied to the key-value entries.
      checkElementsNotNull(hns_kv_storage)
      this.hns_kv_storage = hns_kv_storage
      return this
    }

    /**
     * Parameters for determining the identity of the device from the user's point of view
     */
    fun device_user_params(device_user_params: DeviceUserParams?): Builder {
      this.device_user_params = device_user_params
      return this
    }

    /**
     * Confidence value of device class from device_class field
     */
    fun device_class_confidence(device_class_confidence: Float?): Builder {
      this.device_class_confidence = device_class_confidence
      return this
    }

    /**
     * Confidence value of vendor field
     */
    fun vendor_confidence(vendor_confidence: Float?): Builder {
      this.vendor_confidence = vendor_confidence
      return this
    }

    /**
     * Confidence value of model_name field
     */
    fun model_name_confidence(model_name_confidence: Float?): Builder {
      this.model_name_confidence = model_name_confidence
      return this
    }

    fun display_params(display_params: DisplayParams?): Builder {
      this.display_params = display_params
      return this
    }

    /**
     * Operating system record
     */
    fun os(os: OperatingSystem?): Builder {
      this.os = os
      return this
    }

    /**
     * Confidence of os and accuracy fields in operating system record
     */
    fun os_confidence(os_confidence: Float?): Builder {
      this.os_confidence = os_confidence
      return this
    }

    /**
     * Device's index from request
     */
    fun local_id(local_id: Int?): Builder {
      // local_id is encoded as uint32, so a negative Int here goes out as a large unsigned value,
      // for example -1 becomes 4294967295.
      this.local_id = local_id
      return this
    }

    /**
     * Records of based on the model classification of the device
     */
    fun model_classification_record(model_classification_record: List<ModelClassificationRecord>):
        Builder {
      // Same null-element check for the model classification records.
      checkElementsNotNull(model_classification_record)
      this.model_classification_record = model_classification_record
      return this
    }

    /**
     * CPE information about hardware and device
     */
    fun device_cpe(device_cpe: WrapperDeviceCPE?): Builder {
      this.device_cpe = device_cpe
      return this
    }

    /**
     * results of a net name classification model
     */
    fun device_net_name(device_net_name: String?): Builder {
      this.device_net_name = device_net_name
      return this
    }

    /**
     * confidence value of a device_net_name classification model
     */
    fun device_net_name_confidence(device_net_name_confidence: Float?): Builder {
      this.device_net_name_confidence = device_net_name_confidence
      return this
    }

    fun net_name_classification_record(net_name_classification_record:
        List<NetNameClassificationRecord>): Builder {
      // Same null-element check for the net name classification records.
      checkElementsNotNull(net_name_classification_record)
      this.net_name_classification_record = net_name_classification_record
      return this
    }

    // buildUnknownFields() collects any unrecognised fields stored on the builder, so they pass
    // through to the new message.
    override fun build(): Device = Device(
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
      unknownFields = buildUnknownFields()
    )
  }

}
