/*
 * Models one merge conflict as an immutable proto2 message with a network id, a scan id, one
 * offending device and a repeated list of offended devices with history, and it also keeps any
 * unrecognized fields. The nested Builder gives a mutable path to an instance, and newBuilder
 * gives the way back. ADAPTER converts between an instance and wire bytes, and it also produces
 * redacted copies. decode collects tags into locals before it calls the constructor. encode writes
 * tags 1 to 4 and then the retained unknown bytes. The hash is cached in the inherited hashCode
 * field after its first computation.
 */
package com.avast.analytics.netid

import com.avast.analytics.skyline.NetworkId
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
import okio.ByteString
import java.io.IOException

class MergeConflict(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER",
  )
  @JvmField
  val network_id: NetworkId? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val scan_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.netid.Device#ADAPTER",
  )
  @JvmField
  val offending_device: Device? = null,
  offended_devices: List<DeviceWithHistory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MergeConflict, MergeConflict.Builder>(ADAPTER, unknownFields) {
  /**
   * The repeated field is declared in the body so the constructor argument passes through
   * immutableCopyOf, which gives the message its own unmodifiable list instead of the caller's
   * list.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.netid.DeviceWithHistory#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val offended_devices: List<DeviceWithHistory> = immutableCopyOf("offended_devices", offended_devices)

  /**
   * Unknown fields are carried over as well, so calling build() on the result gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.network_id = network_id
    builder.scan_id = scan_id
    builder.offending_device = offending_device
    builder.offended_devices = offended_devices
    builder.addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields are compared first, so two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MergeConflict) return false
    if (unknownFields != other.unknownFields) return false
    return network_id == other.network_id
        && scan_id == other.scan_id
        && offending_device == other.offending_device
        && offended_devices == other.offended_devices
  }

  override fun hashCode(): Int {
    // A value of 0 means the hash has not been computed yet, so a message whose real hash is 0
    // recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0
      // standing in for null. For example, a running value of 5 and a network_id hash of 2 give
      // 187.
      result = result * 37 + (network_id?.hashCode() ?: 0)
      result = result * 37 + (scan_id?.hashCode() ?: 0)
      result = result * 37 + (offending_device?.hashCode() ?: 0)
      result = result * 37 + offended_devices.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty list are left out. A message with only scan_id "a" prints as
    // MergeConflict{scan_id=a}.
    if (network_id != null) result += """network_id=$network_id"""
    if (scan_id != null) result += """scan_id=${sanitize(scan_id)}"""
    if (offending_device != null) result += """offending_device=$offending_device"""
    if (offended_devices.isNotEmpty()) result += """offended_devices=$offended_devices"""
    return result.joinToString(prefix = "MergeConflict{", separator = ", ", postfix = "}")
  }

  /**
   * The copy goes through the constructor, so the list is passed through immutableCopyOf again.
   */
  fun copy(
    network_id: NetworkId? = this.network_id,
    scan_id: String? = this.scan_id,
    offending_device: Device? = this.offending_device,
    offended_devices: List<DeviceWithHistory> = this.offended_devices,
    unknownFields: ByteString = this.unknownFields,
  ): MergeConflict = MergeConflict(network_id, scan_id, offending_device, offended_devices, unknownFields)

  class Builder : Message.Builder<MergeConflict, Builder>() {
    @JvmField
    var network_id: NetworkId? = null

    @JvmField
    var scan_id: String? = null

    @JvmField
    var offending_device: Device? = null

    @JvmField
    var offended_devices: List<DeviceWithHistory> = emptyList()

    fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    fun scan_id(scan_id: String?): Builder {
      this.scan_id = scan_id
      return this
    }

    fun offending_device(offending_device: Device?): Builder {
      this.offending_device = offending_device
      return this
    }

    // A list containing a null element is rejected here. The reference is stored as given, and it
    // is copied only when build() runs the constructor.
    fun offended_devices(offended_devices: List<DeviceWithHistory>): Builder {
      checkElementsNotNull(offended_devices)
      this.offended_devices = offended_devices
      return this
    }

    // buildUnknownFields() supplies whatever bytes were added through addUnknownFields, for
    // example the bytes newBuilder carried over.
    override fun build(): MergeConflict = MergeConflict(
      network_id = network_id,
      scan_id = scan_id,
      offending_device = offending_device,
      offended_devices = offended_devices,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MergeConflict> = object : ProtoAdapter<MergeConflict>(
      FieldEncoding.LENGTH_DELIMITED, 
      MergeConflict::class, 
      "type.googleapis.com/com.avast.analytics.netid.MergeConflict", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must match the bytes encode writes. A null field adds 0, and an empty list adds
      // nothing.
      override fun encodedSize(value: MergeConflict): Int {
        var size = value.unknownFields.size
        size += NetworkId.ADAPTER.encodedSizeWithTag(1, value.network_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scan_id)
        size += Device.ADAPTER.encodedSizeWithTag(3, value.offending_device)
        size += DeviceWithHistory.ADAPTER.asRepeated().encodedSizeWithTag(4, value.offended_devices)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MergeConflict) {
        NetworkId.ADAPTER.encodeWithTag(writer, 1, value.network_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scan_id)
        Device.ADAPTER.encodeWithTag(writer, 3, value.offending_device)
        // Each element of the list is written as its own tag-4 record.
        DeviceWithHistory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.offended_devices)
        // Unknown bytes go last, after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MergeConflict {
        var network_id: NetworkId? = null
        var scan_id: String? = null
        var offending_device: Device? = null
        val offended_devices = mutableListOf<DeviceWithHistory>()
        // If tag 1, 2 or 3 appears more than once, the last value wins. Each tag 4 appends one
        // element. Any other tag is kept as unknown bytes, and forEachTag returns them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_id = NetworkId.ADAPTER.decode(reader)
            2 -> scan_id = ProtoAdapter.STRING.decode(reader)
            3 -> offending_device = Device.ADAPTER.decode(reader)
            4 -> offended_devices.add(DeviceWithHistory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MergeConflict(
          network_id = network_id,
          scan_id = scan_id,
          offending_device = offending_device,
          offended_devices = offended_devices,
          unknownFields = unknownFields
        )
      }

      // scan_id is kept as it is. The nested messages and the list elements are redacted by their
      // own adapters, and the unknown bytes are dropped.
      override fun redact(value: MergeConflict): MergeConflict = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        offending_device = value.offending_device?.let(Device.ADAPTER::redact),
        offended_devices = value.offended_devices.redactElements(DeviceWithHistory.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
