/*
 * Defines a proto2 message wrapping one optional Device.DeviceUserParams at tag 1, serialized
 * through Wire. The ADAPTER in the companion object delegates the nested value to
 * Device.DeviceUserParams.ADAPTER for sizing, encoding, decoding and redaction. Unrecognised tags
 * met while decoding are gathered into unknownFields and written after params on encode. Builder,
 * newBuilder and copy are how callers derive changed instances from an immutable one.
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

class WrapperUserParams(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.netid.Device${'$'}DeviceUserParams#ADAPTER"
  )
  @JvmField
  val params: Device.DeviceUserParams? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WrapperUserParams,
    WrapperUserParams.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.params = params
    // Passing unknownFields through means a message rebuilt via newBuilder().build() still carries
    // them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WrapperUserParams) return false
    // Unrecognised bytes take part in equality, so messages differing only in them are not equal.
    if (unknownFields != other.unknownFields) return false
    if (params != other.params) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A result of 0 is treated as uncached. If the computed hash is itself 0, the work repeats on
    // each call.
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + (params?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // When params is null nothing is listed, giving WrapperUserParams{}.
    if (params != null) result += """params=$params"""
    return result.joinToString(prefix = "WrapperUserParams{", separator = ", ", postfix = "}")
  }

  fun copy(params: Device.DeviceUserParams? = this.params, unknownFields: ByteString =
      this.unknownFields) = WrapperUserParams(params, unknownFields)

  class Builder : Message.Builder<WrapperUserParams, Builder>() {
    @JvmField
    var params: Device.DeviceUserParams? = null

    fun params(params: Device.DeviceUserParams?): Builder {
      this.params = params
      return this
    }

    public override fun build(): WrapperUserParams = WrapperUserParams(params, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WrapperUserParams> = object : ProtoAdapter<WrapperUserParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      WrapperUserParams::class, 
      "type.googleapis.com/com.avast.analytics.netid.WrapperUserParams", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WrapperUserParams): Int {
        var size = value.unknownFields.size
        // This contributes 0 bytes when params is null, matching encode, which then writes no
        // field.
        size += Device.DeviceUserParams.ADAPTER.encodedSizeWithTag(1, value.params)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WrapperUserParams) {
        Device.DeviceUserParams.ADAPTER.encodeWithTag(writer, 1, value.params)
        // Unknown bytes are written last, after any params field.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WrapperUserParams {
        var params: Device.DeviceUserParams? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites earlier values, so only the last decoded params
            // survives.
            1 -> params = Device.DeviceUserParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WrapperUserParams(
          params = params,
          unknownFields = unknownFields
        )
      }

      // Nested params are redacted by their own adapter, and unknownFields are cleared entirely,
      // since their contents cannot be filtered field by field.
      override fun redact(value: WrapperUserParams): WrapperUserParams = value.copy(
        params = value.params?.let(Device.DeviceUserParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
