/*
 * Holds one proto2 protobuf record that groups up to four optional nested device messages, and
 * converts it to and from wire bytes through the ADAPTER in the companion object. Instances are
 * immutable: changes go through copy, or through newBuilder, which seeds a mutable Builder whose
 * build makes a new instance. The adapter writes fields in tag order 1 to 4 and then appends the
 * unknown fields kept from decoding, so data with unrecognised tags survives a decode and
 * re-encode. Equality and hashing cover the four fields plus unknownFields.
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
 * Every field defaults to null, which means absent on the wire. The tag in each annotation must
 * match the tag the ADAPTER uses for that field in encode and decode.
 */
class DeviceState(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.netid.DeviceHistory#ADAPTER"
  )
  @JvmField
  val device_history: DeviceHistory? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.netid.DeviceCpe#ADAPTER"
  )
  @JvmField
  val device_cpe: DeviceCpe? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.netid.WrapperDeviceCPE#ADAPTER"
  )
  @JvmField
  val device_cpe_current: WrapperDeviceCPE? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.netid.DeviceMergeInfo#ADAPTER"
  )
  @JvmField
  val device_merge_info: DeviceMergeInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceState, DeviceState.Builder>(ADAPTER, unknownFields) {
  /**
   * Fields are assigned as they are, so the builder shares the nested message objects with this
   * instance rather than holding copies.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_history = device_history
    builder.device_cpe = device_cpe
    builder.device_cpe_current = device_cpe_current
    builder.device_merge_info = device_merge_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared too, so two states with the same known fields but different retained
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is DeviceState -> false
    unknownFields != other.unknownFields -> false
    device_history != other.device_history -> false
    device_cpe != other.device_cpe -> false
    device_cpe_current != other.device_cpe_current -> false
    device_merge_info != other.device_merge_info -> false
    else -> true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A state whose
    // real hash is 0 is recomputed on every call. With unknown-field hash h and only
    // device_history set, with hash d, the result is (h*37+d)*37*37*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_history?.hashCode() ?: 0)
      result = result * 37 + (device_cpe?.hashCode() ?: 0)
      result = result * 37 + (device_cpe_current?.hashCode() ?: 0)
      result = result * 37 + (device_merge_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty state prints as DeviceState{}. unknownFields is never
   * printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_history != null) result += """device_history=$device_history"""
    if (device_cpe != null) result += """device_cpe=$device_cpe"""
    if (device_cpe_current != null) result += """device_cpe_current=$device_cpe_current"""
    if (device_merge_info != null) result += """device_merge_info=$device_merge_info"""
    return result.joinToString(prefix = "DeviceState{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including the retained unknown fields.
   */
  fun copy(
    device_history: DeviceHistory? = this.device_history,
    device_cpe: DeviceCpe? = this.device_cpe,
    device_cpe_current: WrapperDeviceCPE? = this.device_cpe_current,
    device_merge_info: DeviceMergeInfo? = this.device_merge_info,
    unknownFields: ByteString = this.unknownFields
  ): DeviceState = DeviceState(device_history, device_cpe, device_cpe_current, device_merge_info,
      unknownFields)

  /**
   * A mutable counterpart of DeviceState in which all fields start as null. Each setter returns
   * the builder, so calls can be chained.
   */
  class Builder : Message.Builder<DeviceState, Builder>() {
    @JvmField
    var device_history: DeviceHistory? = null

    @JvmField
    var device_cpe: DeviceCpe? = null

    @JvmField
    var device_cpe_current: WrapperDeviceCPE? = null

    @JvmField
    var device_merge_info: DeviceMergeInfo? = null

    fun device_history(device_history: DeviceHistory?): Builder {
      this.device_history = device_history
      return this
    }

    fun device_cpe(device_cpe: DeviceCpe?): Builder {
      this.device_cpe = device_cpe
      return this
    }

    fun device_cpe_current(device_cpe_current: WrapperDeviceCPE?): Builder {
      this.device_cpe_current = device_cpe_current
      return this
    }

    fun device_merge_info(device_merge_info: DeviceMergeInfo?): Builder {
      this.device_merge_info = device_merge_info
      return this
    }

    // Unknown fields come from those added to the builder, for example by newBuilder.
    override fun build(): DeviceState = DeviceState(
      device_history = device_history,
      device_cpe = device_cpe,
      device_cpe_current = device_cpe_current,
      device_merge_info = device_merge_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceState> = object : ProtoAdapter<DeviceState>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceState::class, 
      "type.googleapis.com/com.avast.analytics.netid.DeviceState", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode. A null field adds 0, because encodedSizeWithTag
      // counts nothing for a null value.
      override fun encodedSize(`value`: DeviceState): Int = DeviceHistory.ADAPTER.encodedSizeWithTag(1, value.device_history) +
          DeviceCpe.ADAPTER.encodedSizeWithTag(2, value.device_cpe) +
          WrapperDeviceCPE.ADAPTER.encodedSizeWithTag(3, value.device_cpe_current) +
          DeviceMergeInfo.ADAPTER.encodedSizeWithTag(4, value.device_merge_info) +
          value.unknownFields.size

      // A null field writes nothing. The retained unknown bytes go last, exactly as they were
      // read.
      override fun encode(writer: ProtoWriter, `value`: DeviceState) {
        DeviceHistory.ADAPTER.encodeWithTag(writer, 1, value.device_history)
        DeviceCpe.ADAPTER.encodeWithTag(writer, 2, value.device_cpe)
        WrapperDeviceCPE.ADAPTER.encodeWithTag(writer, 3, value.device_cpe_current)
        DeviceMergeInfo.ADAPTER.encodeWithTag(writer, 4, value.device_merge_info)
        writer.writeBytes(value.unknownFields)
      }

      // A tag that never appears leaves its field null.
      override fun decode(reader: ProtoReader): DeviceState {
        var device_history: DeviceHistory? = null
        var device_cpe: DeviceCpe? = null
        var device_cpe_current: WrapperDeviceCPE? = null
        var device_merge_info: DeviceMergeInfo? = null
        val token = reader.beginMessage()
        var nextTag: Int
        // If a tag repeats, the later occurrence replaces the earlier value instead of being
        // merged with it. Any other tag is kept as an unknown field.
        while (reader.nextTag().also { nextTag = it } != -1) when (nextTag) {
          1 -> device_history = DeviceHistory.ADAPTER.decode(reader)
          2 -> device_cpe = DeviceCpe.ADAPTER.decode(reader)
          3 -> device_cpe_current = WrapperDeviceCPE.ADAPTER.decode(reader)
          4 -> device_merge_info = DeviceMergeInfo.ADAPTER.decode(reader)
          else -> reader.readUnknownField(nextTag)
        }
        // The token from beginMessage must be passed back here, after the loop, to close the
        // message and collect the unknown fields gathered while reading.
        return DeviceState(
          device_history = device_history,
          device_cpe = device_cpe,
          device_cpe_current = device_cpe_current,
          device_merge_info = device_merge_info,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each present nested message is redacted by its own adapter. Retained unknown fields are
      // dropped, because their contents cannot be inspected.
      override fun redact(`value`: DeviceState): DeviceState = value.copy(
        device_history = value.device_history?.let(DeviceHistory.ADAPTER::redact),
        device_cpe = value.device_cpe?.let(DeviceCpe.ADAPTER::redact),
        device_cpe_current = value.device_cpe_current?.let(WrapperDeviceCPE.ADAPTER::redact),
        device_merge_info = value.device_merge_info?.let(DeviceMergeInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
