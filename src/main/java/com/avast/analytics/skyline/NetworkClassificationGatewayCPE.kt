/*
 * Defines an immutable proto2 message made of a repeated string list, two optional enums, three
 * optional strings and a repeated KeyValue list at tag 42. Values are collected in Builder and
 * turned into a message by build(), and newBuilder() goes back the other way. The companion
 * ADAPTER sizes, encodes, decodes and redacts instances. When decoding, it keeps unrecognized tags
 * and unknown enum numbers in unknownFields, so they are written back on re-encoding and take part
 * in equals and hashCode.
 */
package com.avast.analytics.skyline

import com.avast.analytics.deviceid.DeviceClassification
import com.avast.analytics.deviceid.OperatingSystem
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null optional field means the field is absent, so it is neither encoded nor shown by toString.
 * unknownFields holds the raw bytes of fields this class does not recognize.
 */
class NetworkClassificationGatewayCPE(
    mac_address_friendly: List<String> = emptyList(),
    device_class: DeviceClassification.DeviceClass? = null,
    vendor: String? = null,
    model_name: String? = null,
    device_name: String? = null,
    os_family: OperatingSystem.Family? = null,
    hns_kv_storage: List<KeyValue> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkClassificationGatewayCPE, NetworkClassificationGatewayCPE.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  /**
   * The list is copied, so changing the caller's list later does not change this message.
   */
  val mac_address_friendly: List<String> = immutableCopyOf("mac_address_friendly", mac_address_friendly)

  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.deviceid.DeviceClassification${'$'}DeviceClass#ADAPTER"
  )
  val device_class: DeviceClassification.DeviceClass? = device_class

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val vendor: String? = vendor

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val model_name: String? = model_name

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val device_name: String? = device_name

  @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.deviceid.OperatingSystem${'$'}Family#ADAPTER"
  )
  val os_family: OperatingSystem.Family? = os_family

  @field:WireField(
      tag = 42,
      adapter = "com.avast.analytics.skyline.KeyValue#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Tag 42 is not next to the others, but encode still writes it after tag 6 because calls go in
   * ascending tag order.
   */
  val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

  /**
   * The builder gets the same immutable list references. Its setters replace whole lists and never
   * mutate them, so this message stays unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mac_address_friendly = mac_address_friendly
    builder.device_class = device_class
    builder.vendor = vendor
    builder.model_name = model_name
    builder.device_name = device_name
    builder.os_family = os_family
    builder.hns_kv_storage = hns_kv_storage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared too, so two messages with identical known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkClassificationGatewayCPE) return false
    if (unknownFields != other.unknownFields) return false
    if (mac_address_friendly != other.mac_address_friendly) return false
    if (device_class != other.device_class) return false
    if (vendor != other.vendor) return false
    if (model_name != other.model_name) return false
    if (device_name != other.device_name) return false
    if (os_family != other.os_family) return false
    if (hns_kv_storage != other.hns_kv_storage) return false
    return true
  }

  /**
   * The inherited hashCode field starts at 0 and caches the result after the first call. If the
   * computed value is itself 0, it is recomputed on every call, giving the same answer each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mac_address_friendly.hashCode()
      result = result * 37 + (device_class?.hashCode() ?: 0)
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (model_name?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + (os_family?.hashCode() ?: 0)
      result = result * 37 + hns_kv_storage.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set appear, and strings go through sanitize. For example, a message with
   * only vendor "abc" prints as NetworkClassificationGatewayCPE{vendor=abc}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (mac_address_friendly.isNotEmpty()) result += """mac_address_friendly=${sanitize(mac_address_friendly)}"""
    if (device_class != null) result += """device_class=$device_class"""
    if (vendor != null) result += """vendor=${sanitize(vendor)}"""
    if (model_name != null) result += """model_name=${sanitize(model_name)}"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    if (os_family != null) result += """os_family=$os_family"""
    if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
    return result.joinToString(prefix = "NetworkClassificationGatewayCPE{", separator = ", ", postfix = "}")
  }

  /**
   * The new instance goes through the constructor, so any list passed here is copied into an
   * immutable list again.
   */
  fun copy(
    mac_address_friendly: List<String> = this.mac_address_friendly,
    device_class: DeviceClassification.DeviceClass? = this.device_class,
    vendor: String? = this.vendor,
    model_name: String? = this.model_name,
    device_name: String? = this.device_name,
    os_family: OperatingSystem.Family? = this.os_family,
    hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
    unknownFields: ByteString = this.unknownFields
  ): NetworkClassificationGatewayCPE = NetworkClassificationGatewayCPE(mac_address_friendly,
      device_class, vendor, model_name, device_name, os_family, hns_kv_storage, unknownFields)

  /**
   * The fields are public and mutable. Assigning a list to them directly skips the null-element
   * check that the setter methods perform.
   */
  class Builder : Message.Builder<NetworkClassificationGatewayCPE, Builder>() {
    @JvmField
    var mac_address_friendly: List<String> = emptyList()

    @JvmField
    var device_class: DeviceClassification.DeviceClass? = null

    @JvmField
    var vendor: String? = null

    @JvmField
    var model_name: String? = null

    @JvmField
    var device_name: String? = null

    @JvmField
    var os_family: OperatingSystem.Family? = null

    @JvmField
    var hns_kv_storage: List<KeyValue> = emptyList()

    // Null elements are rejected here, when the value is set, rather than later during build or
    // encode.
    fun mac_address_friendly(mac_address_friendly: List<String>): Builder {
      checkElementsNotNull(mac_address_friendly)
      this.mac_address_friendly = mac_address_friendly
      return this
    }

    fun device_class(device_class: DeviceClassification.DeviceClass?): Builder {
      this.device_class = device_class
      return this
    }

    fun vendor(vendor: String?): Builder {
      this.vendor = vendor
      return this
    }

    fun model_name(model_name: String?): Builder {
      this.model_name = model_name
      return this
    }

    fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    fun os_family(os_family: OperatingSystem.Family?): Builder {
      this.os_family = os_family
      return this
    }

    // Like mac_address_friendly, this replaces the whole list after rejecting null elements.
    fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
      checkElementsNotNull(hns_kv_storage)
      this.hns_kv_storage = hns_kv_storage
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, for example those
    // carried over by newBuilder.
    override fun build(): NetworkClassificationGatewayCPE = NetworkClassificationGatewayCPE(
        mac_address_friendly = mac_address_friendly,
        device_class = device_class,
        vendor = vendor,
        model_name = model_name,
        device_name = device_name,
        os_family = os_family,
        hns_kv_storage = hns_kv_storage,
        unknownFields = buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkClassificationGatewayCPE> = object : ProtoAdapter<NetworkClassificationGatewayCPE>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkClassificationGatewayCPE::class, 
      "type.googleapis.com/com.avast.analytics.skyline.NetworkClassificationGatewayCPE", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null optional fields and empty repeated lists add nothing to the size. For example, vendor
      // "ab" alone adds one tag byte, one length byte and two data bytes, which makes 4.
      override fun encodedSize(value: NetworkClassificationGatewayCPE): Int = value.unknownFields.size +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.mac_address_friendly) +
          DeviceClassification.DeviceClass.ADAPTER.encodedSizeWithTag(2, value.device_class) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.vendor) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.model_name) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_name) +
          OperatingSystem.Family.ADAPTER.encodedSizeWithTag(6, value.os_family) +
          KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(42, value.hns_kv_storage)

      // Known fields are written in tag order, and the retained unknown bytes are appended after
      // them unchanged.
      override fun encode(writer: ProtoWriter, value: NetworkClassificationGatewayCPE) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.mac_address_friendly)
        DeviceClassification.DeviceClass.ADAPTER.encodeWithTag(writer, 2, value.device_class)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_name)
        OperatingSystem.Family.ADAPTER.encodeWithTag(writer, 6, value.os_family)
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.hns_kv_storage)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NetworkClassificationGatewayCPE {
        // The lists stay null until their first element arrives and become empty lists at the end
        // through orEmpty.
        var mac_address_friendly: MutableList<String>? = null
        var device_class: DeviceClassification.DeviceClass? = null
        var vendor: String? = null
        var model_name: String? = null
        var device_name: String? = null
        var os_family: OperatingSystem.Family? = null
        var hns_kv_storage: MutableList<KeyValue>? = null
        // forEachTag reads tags until the message ends. It returns every skipped field plus any
        // field added with addUnknownField, all as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one string. For example, entries "a" then "b" give the list
            // [a, b].
            1 -> {
              val _mutable_mac_address_friendly = mac_address_friendly ?: mutableListOf<String>()
              mac_address_friendly = _mutable_mac_address_friendly
              _mutable_mac_address_friendly.add(ProtoAdapter.STRING.decode(reader))
            }
            // If the enum number is not recognized, it is kept as a varint unknown field so
            // re-encoding preserves it. device_class then keeps whatever value it had before,
            // which is null if no earlier tag-2 entry decoded successfully.
            2 -> try {
              device_class = DeviceClassification.DeviceClass.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a scalar tag appears more than once, the last value read wins.
            3 -> vendor = ProtoAdapter.STRING.decode(reader)
            4 -> model_name = ProtoAdapter.STRING.decode(reader)
            5 -> device_name = ProtoAdapter.STRING.decode(reader)
            // This follows the same rule as tag 2: an unrecognized os_family number becomes an
            // unknown varint field instead of failing the decode.
            6 -> try {
              os_family = OperatingSystem.Family.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-42 entry decodes one nested KeyValue message and appends it to the list.
            42 -> {
              val _mutable_hns_kv_storage = hns_kv_storage ?: mutableListOf<KeyValue>()
              hns_kv_storage = _mutable_hns_kv_storage
              _mutable_hns_kv_storage.add(KeyValue.ADAPTER.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded message is built directly from the collected values and the returned unknown
        // bytes, without a Builder.
        return NetworkClassificationGatewayCPE(
          mac_address_friendly = mac_address_friendly.orEmpty(),
          device_class = device_class,
          vendor = vendor,
          model_name = model_name,
          device_name = device_name,
          os_family = os_family,
          hns_kv_storage = hns_kv_storage.orEmpty(),
          unknownFields = unknownFields
        )
      }

      // Redaction drops every unknown field and redacts each KeyValue through its own adapter. All
      // other fields are copied unchanged.
      override fun redact(value: NetworkClassificationGatewayCPE): NetworkClassificationGatewayCPE = value.copy(
        hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This gives the serialized form of the class a fixed version identifier.
     */
    private const val serialVersionUID: Long = 0L
  }
}
