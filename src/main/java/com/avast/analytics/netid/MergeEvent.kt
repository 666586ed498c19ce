/*
 * Holds one proto2 message in which every field is optional: a network id, three Device snapshots,
 * a DeviceHistory and a WrapperDeviceCPE wrapper. Instances are immutable. A Builder collects
 * values and build() creates the message, while newBuilder() and copy() turn an existing message
 * back into something editable. The companion ADAPTER converts messages to and from protobuf bytes
 * by tag number. Tags it does not recognise are kept as raw bytes in unknownFields, so decoding
 * and then re-encoding preserves them.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field means the field is absent on the wire. unknownFields carries the encoded bytes of
 * any tag other than 1–6, so that data survives a round trip.
 */
class MergeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
  )
  @JvmField
  val network_id: NetworkId? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.Device#ADAPTER"
  )
  @JvmField
  val device_original: Device? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.netid.Device#ADAPTER"
  )
  @JvmField
  val device_update: Device? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.netid.Device#ADAPTER"
  )
  @JvmField
  val device_result: Device? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.netid.DeviceHistory#ADAPTER"
  )
  @JvmField
  val device_history: DeviceHistory? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.netid.WrapperDeviceCPE#ADAPTER"
  )
  @JvmField
  val device_cpe_result: WrapperDeviceCPE? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MergeEvent, MergeEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field reference and the unknown bytes into a new Builder. Calling build() without
   * changes therefore yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_id = network_id
    builder.device_original = device_original
    builder.device_update = device_update
    builder.device_result = device_result
    builder.device_history = device_history
    builder.device_cpe_result = device_cpe_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MergeEvent) return false
    // Two messages whose known fields match but whose unknown bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    return network_id == other.network_id
        && device_original == other.device_original
        && device_update == other.device_update
        && device_result == other.device_result
        && device_history == other.device_history
        && device_cpe_result == other.device_cpe_result
  }

  override fun hashCode(): Int {
    // hashCode is a mutable cache inherited from Message, and 0 means not yet computed. The value
    // is computed once and stored, but a hash that really is 0 gets recomputed on every call. Each
    // null field contributes 0, so result becomes result * 37 + 0 for that step.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (network_id?.hashCode() ?: 0)
      result = result * 37 + (device_original?.hashCode() ?: 0)
      result = result * 37 + (device_update?.hashCode() ?: 0)
      result = result * 37 + (device_result?.hashCode() ?: 0)
      result = result * 37 + (device_history?.hashCode() ?: 0)
      result = result * 37 + (device_cpe_result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields. A message with just network_id set prints
   * MergeEvent{network_id=...}, and one with no fields set prints MergeEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (network_id != null) result += """network_id=$network_id"""
    if (device_original != null) result += """device_original=$device_original"""
    if (device_update != null) result += """device_update=$device_update"""
    if (device_result != null) result += """device_result=$device_result"""
    if (device_history != null) result += """device_history=$device_history"""
    if (device_cpe_result != null) result += """device_cpe_result=$device_cpe_result"""
    return result.joinToString(
	prefix = "MergeEvent{",
	separator = ", ",
	postfix = "}"
    )
  }

  /**
   * Each parameter defaults to the current value, so copy(device_update = null) changes only that
   * field and keeps the unknown bytes.
   */
  fun copy(
    network_id: NetworkId? = this.network_id,
    device_original: Device? = this.device_original,
    device_update: Device? = this.device_update,
    device_result: Device? = this.device_result,
    device_history: DeviceHistory? = this.device_history,
    device_cpe_result: WrapperDeviceCPE? = this.device_cpe_result,
    unknownFields: ByteString = this.unknownFields
  ): MergeEvent = MergeEvent(network_id, device_original, device_update, device_result, device_history, device_cpe_result, unknownFields)

  class Builder : Message.Builder<MergeEvent, Builder>() {
    @JvmField
    var network_id: NetworkId? = null

    @JvmField
    var device_original: Device? = null

    @JvmField
    var device_update: Device? = null

    @JvmField
    var device_result: Device? = null

    @JvmField
    var device_history: DeviceHistory? = null

    @JvmField
    var device_cpe_result: WrapperDeviceCPE? = null

    fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    fun device_original(device_original: Device?): Builder {
      this.device_original = device_original
      return this
    }

    fun device_update(device_update: Device?): Builder {
      this.device_update = device_update
      return this
    }

    fun device_result(device_result: Device?): Builder {
      this.device_result = device_result
      return this
    }

    fun device_history(device_history: DeviceHistory?): Builder {
      this.device_history = device_history
      return this
    }

    fun device_cpe_result(device_cpe_result: WrapperDeviceCPE?): Builder {
      this.device_cpe_result = device_cpe_result
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those carried
    // over by newBuilder().
    override fun build(): MergeEvent = MergeEvent(
	network_id = network_id,
	device_original = device_original,
	device_update = device_update,
	device_result = device_result,
	device_history = device_history,
	device_cpe_result = device_cpe_result,
	unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because the message is embedded as a byte block when nested. The
     * string argument is the type URL that names this message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MergeEvent> = object : ProtoAdapter<MergeEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MergeEvent::class, 
      "type.googleapis.com/com.avast.analytics.netid.MergeEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes. encodedSizeWithTag returns 0 for a null value, so absent
      // fields add nothing, and the raw unknown bytes are counted as they are.
      override fun encodedSize(value: MergeEvent): Int = NetworkId.ADAPTER.encodedSizeWithTag(1, value.network_id) +
              Device.ADAPTER.encodedSizeWithTag(2, value.device_original) +
              Device.ADAPTER.encodedSizeWithTag(3, value.device_update) +
              Device.ADAPTER.encodedSizeWithTag(4, value.device_result) +
              DeviceHistory.ADAPTER.encodedSizeWithTag(5, value.device_history) +
              WrapperDeviceCPE.ADAPTER.encodedSizeWithTag(6, value.device_cpe_result) +
              value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MergeEvent) {
        // Writes fields in tag order 1 to 6 and appends the preserved unknown bytes last,
        // unchanged.
        NetworkId.ADAPTER.encodeWithTag(writer, 1, value.network_id)
        Device.ADAPTER.encodeWithTag(writer, 2, value.device_original)
        Device.ADAPTER.encodeWithTag(writer, 3, value.device_update)
        Device.ADAPTER.encodeWithTag(writer, 4, value.device_result)
        DeviceHistory.ADAPTER.encodeWithTag(writer, 5, value.device_history)
        WrapperDeviceCPE.ADAPTER.encodeWithTag(writer, 6, value.device_cpe_result)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MergeEvent {
        var network_id: NetworkId? = null
        var device_original: Device? = null
        var device_update: Device? = null
        var device_result: Device? = null
        var device_history: DeviceHistory? = null
        var device_cpe_result: WrapperDeviceCPE? = null
        // forEachTag visits every field in the input and returns the unknown fields it collected.
        // If tag 3 appears twice, the second decode replaces the first. An unlisted tag such as 7
        // goes through readUnknownField and ends up in the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_id = NetworkId.ADAPTER.decode(reader)
            2 -> device_original = Device.ADAPTER.decode(reader)
            3 -> device_update = Device.ADAPTER.decode(reader)
            4 -> device_result = Device.ADAPTER.decode(reader)
            5 -> device_history = DeviceHistory.ADAPTER.decode(reader)
            6 -> device_cpe_result = WrapperDeviceCPE.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MergeEvent(
          network_id = network_id,
          device_original = device_original,
          device_update = device_update,
          device_result = device_result,
          device_history = device_history,
          device_cpe_result = device_cpe_result,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter, leaves null fields null and
      // drops all unknown bytes.
      override fun redact(value: MergeEvent): MergeEvent = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        device_original = value.device_original?.let(Device.ADAPTER::redact),
        device_update = value.device_update?.let(Device.ADAPTER::redact),
        device_result = value.device_result?.let(Device.ADAPTER::redact),
        device_history = value.device_history?.let(DeviceHistory.ADAPTER::redact),
        device_cpe_result = value.device_cpe_result?.let(WrapperDeviceCPE.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
