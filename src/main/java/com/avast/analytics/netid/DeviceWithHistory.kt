/*
 * Pairs an optional Device with an optional DeviceHistory in one proto2 protobuf message, encoded
 * and decoded by the ADAPTER in the companion object. Decoding keeps unknown tags, and encode
 * writes them back after fields 1 and 2, so a round trip keeps them. Instances are immutable and
 * change only through copy or through newBuilder followed by build.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Both fields default to null, meaning absent. Their tags, 1 and 2, must match those used in the
 * ADAPTER.
 */
class DeviceWithHistory(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.netid.Device#ADAPTER"
  )
  @JvmField
  val device: Device? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.DeviceHistory#ADAPTER"
  )
  @JvmField
  val history: DeviceHistory? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceWithHistory, DeviceWithHistory.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device = device
    builder.history = history
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Besides device and history, the retained unknownFields must also be equal.
   */
  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is DeviceWithHistory -> false
    unknownFields != other.unknownFields -> false
    device != other.device -> false
    history != other.history -> false
    else -> true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. With
   * unknown-field hash h, device hash d and no history, the result is (h*37+d)*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (history?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknownFields is omitted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device != null) result += """device=$device"""
    if (history != null) result += """history=$history"""
    return result.joinToString(prefix = "DeviceWithHistory{", separator = ", ", postfix = "}")
  }

  fun copy(
    device: Device? = this.device,
    history: DeviceHistory? = this.history,
    unknownFields: ByteString = this.unknownFields
  ): DeviceWithHistory = DeviceWithHistory(device, history, unknownFields)

  /**
   * Builder fields start as null, so anything not set stays absent in the built message.
   */
  class Builder : Message.Builder<DeviceWithHistory, Builder>() {
    @JvmField
    var device: Device? = null

    @JvmField
    var history: DeviceHistory? = null

    fun device(device: Device?): Builder {
      this.device = device
      return this
    }

    fun history(history: DeviceHistory?): Builder {
      this.history = history
      return this
    }

    override fun build(): DeviceWithHistory = DeviceWithHistory(
      device = device,
      history = history,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceWithHistory> = object : ProtoAdapter<DeviceWithHistory>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceWithHistory::class, 
      "type.googleapis.com/com.avast.analytics.netid.DeviceWithHistory", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields contribute 0 bytes. The unknown bytes are counted as they are, matching what
      // encode writes.
      override fun encodedSize(`value`: DeviceWithHistory): Int = Device.ADAPTER.encodedSizeWithTag(1, value.device) +
          DeviceHistory.ADAPTER.encodedSizeWithTag(2, value.history) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: DeviceWithHistory) {
        Device.ADAPTER.encodeWithTag(writer, 1, value.device)
        DeviceHistory.ADAPTER.encodeWithTag(writer, 2, value.history)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites the earlier value. Any other tag is stored as an unknown field
      // and handed to the new instance when the message ends.
      override fun decode(reader: ProtoReader): DeviceWithHistory {
        var device: Device? = null
        var history: DeviceHistory? = null
        val token = reader.beginMessage()
        var nextTag: Int
        while (reader.nextTag().also { nextTag = it } != -1) when (nextTag) {
          1 -> device = Device.ADAPTER.decode(reader)
          2 -> history = DeviceHistory.ADAPTER.decode(reader)
          else -> reader.readUnknownField(nextTag)
        }
        return DeviceWithHistory(
          device = device,
          history = history,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // The nested messages are redacted by their own adapters, and all retained unknown fields
      // are discarded.
      override fun redact(`value`: DeviceWithHistory): DeviceWithHistory = value.copy(
        device = value.device?.let(Device.ADAPTER::redact),
        history = value.history?.let(DeviceHistory.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
