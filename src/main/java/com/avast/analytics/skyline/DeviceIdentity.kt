/*
 * Holds up to three optional string identifiers and converts them to and from protobuf bytes
 * through the companion ADAPTER. Decoding builds an instance from tags 1 to 3, encoding reads the
 * properties back out under the same tags, and any other tag is carried raw in unknownFields so it
 * survives a decode and re-encode. newBuilder and Builder.build give a mutable round trip, while
 * copy returns a changed immutable instance.
 */
package com.avast.analytics.skyline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent on the wire, so an empty string and a
 * missing value stay distinct.
 */
class DeviceIdentity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val network_device_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val logical_device_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val controls_gateway_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceIdentity, DeviceIdentity.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown fields, so build() on the returned builder yields an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_device_id = network_device_id
    builder.logical_device_id = logical_device_id
    builder.controls_gateway_id = controls_gateway_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceIdentity) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (network_device_id != other.network_device_id) return false
    if (logical_device_id != other.logical_device_id) return false
    if (controls_gateway_id != other.controls_gateway_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in a field where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (network_device_id?.hashCode() ?: 0)
      result = result * 37 + (logical_device_id?.hashCode() ?: 0)
      result = result * 37 + (controls_gateway_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints as DeviceIdentity{}, and
    // unknown fields are never shown.
    if (network_device_id != null) result += """network_device_id=${sanitize(network_device_id)}"""
    if (logical_device_id != null) result += """logical_device_id=${sanitize(logical_device_id)}"""
    if (controls_gateway_id != null) result += """controls_gateway_id=${sanitize(controls_gateway_id)}"""
    return result.joinToString(prefix = "DeviceIdentity{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, including the unknown fields.
   */
  fun copy(
    network_device_id: String? = this.network_device_id,
    logical_device_id: String? = this.logical_device_id,
    controls_gateway_id: String? = this.controls_gateway_id,
    unknownFields: ByteString = this.unknownFields
  ): DeviceIdentity = DeviceIdentity(network_device_id, logical_device_id, controls_gateway_id,
      unknownFields)

  /**
   * Setters return the builder for chaining, and fields never set stay null in the built message.
   */
  class Builder : Message.Builder<DeviceIdentity, Builder>() {
    @JvmField
    var network_device_id: String? = null

    @JvmField
    var logical_device_id: String? = null

    @JvmField
    var controls_gateway_id: String? = null

    fun network_device_id(network_device_id: String?) = apply {
      this.network_device_id = network_device_id
    }

    fun logical_device_id(logical_device_id: String?) = apply {
      this.logical_device_id = logical_device_id
    }

    fun controls_gateway_id(controls_gateway_id: String?) = apply {
      this.controls_gateway_id = controls_gateway_id
    }

    // buildUnknownFields returns what addUnknownFields received, for example through newBuilder.
    override fun build(): DeviceIdentity = DeviceIdentity(
      network_device_id = network_device_id,
      logical_device_id = logical_device_id,
      controls_gateway_id = controls_gateway_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceIdentity> = object : ProtoAdapter<DeviceIdentity>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceIdentity::class, 
      "type.googleapis.com/com.avast.analytics.skyline.DeviceIdentity",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree exactly with what encode writes: a null field adds 0, and a set one adds tag,
      // length and UTF-8 bytes, so tag 1 holding "abc" adds 1 + 1 + 3 = 5.
      override fun encodedSize(value: DeviceIdentity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.network_device_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.logical_device_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.controls_gateway_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceIdentity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.network_device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.logical_device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.controls_gateway_id)
        // Unknown fields are written after the known tags, so their position in the original input
        // is not kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceIdentity {
        var network_device_id: String? = null
        var logical_device_id: String? = null
        var controls_gateway_id: String? = null
        // forEachTag returns the bytes gathered by readUnknownField, and if a tag repeats, the
        // later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> network_device_id = ProtoAdapter.STRING.decode(reader)
            2 -> logical_device_id = ProtoAdapter.STRING.decode(reader)
            3 -> controls_gateway_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceIdentity(
          network_device_id = network_device_id,
          logical_device_id = logical_device_id,
          controls_gateway_id = controls_gateway_id,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: DeviceIdentity): DeviceIdentity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
