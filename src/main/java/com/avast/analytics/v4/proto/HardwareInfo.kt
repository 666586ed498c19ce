/*
 * Groups a list of disks and one optional hardware_system value into a proto2 message. It converts
 * to and from bytes through ADAPTER, which hands each element to HardwareDisk.ADAPTER or
 * HardwareSystem.ADAPTER. The disk list is never null, and an empty list means no tag-1 fields are
 * written. Builder, newBuilder and copy move values between the message and a mutable form,
 * keeping unknown bytes across decode and encode.
 */
package com.avast.analytics.v4.proto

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
import okio.ByteString

public class HardwareInfo(
  hardware_disk: List<HardwareDisk> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.HardwareSystem#ADAPTER",
  )
  @JvmField
  public val hardware_system: HardwareSystem? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HardwareInfo, HardwareInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument is stored through immutableCopyOf, so later changes to the caller's
   * list do not reach the message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.HardwareDisk#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val hardware_disk: List<HardwareDisk> = immutableCopyOf("hardware_disk", hardware_disk)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardware_disk = hardware_disk
    builder.hardware_system = hardware_system
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HardwareInfo) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element in order, so the same disks in a different order
    // make the messages unequal.
    if (hardware_disk != other.hardware_disk) return false
    if (hardware_system != other.hardware_system) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An empty disk list hashes to 1 under the List contract, not 0, so it still shifts the
      // result.
      result = result * 37 + hardware_disk.hashCode()
      result = result * 37 + (hardware_system?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null system are left out. For example, one disk with only disk_ssd =
    // false prints as HardwareInfo{hardware_disk=[HardwareDisk{disk_ssd=false}]}.
    if (hardware_disk.isNotEmpty()) result += """hardware_disk=$hardware_disk"""
    if (hardware_system != null) result += """hardware_system=$hardware_system"""
    return result.joinToString(prefix = "HardwareInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hardware_disk: List<HardwareDisk> = this.hardware_disk,
    hardware_system: HardwareSystem? = this.hardware_system,
    unknownFields: ByteString = this.unknownFields
  ): HardwareInfo = HardwareInfo(hardware_disk, hardware_system, unknownFields)

  public class Builder : Message.Builder<HardwareInfo, Builder>() {
    // Assigning this field directly skips the null-element check that the hardware_disk setter
    // makes. build() still passes the list through the constructor's immutable copy.
    @JvmField
    public var hardware_disk: List<HardwareDisk> = emptyList()

    @JvmField
    public var hardware_system: HardwareSystem? = null

    public fun hardware_disk(hardware_disk: List<HardwareDisk>): Builder {
      checkElementsNotNull(hardware_disk)
      this.hardware_disk = hardware_disk
      return this
    }

    public fun hardware_system(hardware_system: HardwareSystem?): Builder {
      this.hardware_system = hardware_system
      return this
    }

    public override fun build(): HardwareInfo = HardwareInfo(hardware_disk, hardware_system,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HardwareInfo> = object : ProtoAdapter<HardwareInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      HardwareInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HardwareInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: HardwareInfo): Int {
        var size = value.unknownFields.size
        // Each disk is written as its own tag-1 record, so the size is the sum of each disk's key,
        // length prefix and body. An empty list adds 0.
        size += HardwareDisk.ADAPTER.asRepeated().encodedSizeWithTag(1, value.hardware_disk)
        size += HardwareSystem.ADAPTER.encodedSizeWithTag(2, value.hardware_system)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HardwareInfo) {
        HardwareDisk.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hardware_disk)
        HardwareSystem.ADAPTER.encodeWithTag(writer, 2, value.hardware_system)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HardwareInfo {
        val hardware_disk = mutableListOf<HardwareDisk>()
        var hardware_system: HardwareSystem? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one disk, keeping wire order. Tag 2 replaces any earlier
            // value, so only the last one read is kept.
            1 -> hardware_disk.add(HardwareDisk.ADAPTER.decode(reader))
            2 -> hardware_system = HardwareSystem.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HardwareInfo(
          hardware_disk = hardware_disk,
          hardware_system = hardware_system,
          unknownFields = unknownFields
        )
      }

      // Redacts each disk and the system through their own adapters and drops the unknown bytes. A
      // null system stays null because of the safe call.
      public override fun redact(value: HardwareInfo): HardwareInfo = value.copy(
        hardware_disk = value.hardware_disk.redactElements(HardwareDisk.ADAPTER),
        hardware_system = value.hardware_system?.let(HardwareSystem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
