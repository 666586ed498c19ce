/*
 * Holds an immutable Wire protobuf message that pairs an optional Event under tag 1 with an
 * optional DevicePairing under tag 1000. Unrecognised fields are kept as raw bytes, so they
 * survive a decode and re-encode. The companion ADAPTER does all binary work: it sizes, writes and
 * reads both fields plus the unknown bytes, and it builds redacted copies. Because the properties
 * are read-only, changed instances come from Builder or copy.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class DevicePairingRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  val event: Event? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DevicePairing#ADAPTER"
  )
  val device_pairing: DevicePairing? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DevicePairingRecord, DevicePairingRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried into the builder too, so that build() on an untouched builder gives
   * an equal record.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.device_pairing = device_pairing
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so records with the same event and device_pairing but
   * different unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DevicePairingRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (device_pairing != other.device_pairing) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed". Each step multiplies
   * by 37 and adds the next part, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (device_pairing?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a record with both fields null prints as
    // "DevicePairingRecord{}".
    if (event != null) result += """event=$event"""
    if (device_pairing != null) result += """device_pairing=$device_pairing"""
    return result.joinToString(prefix = "DevicePairingRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: Event? = this.event,
    device_pairing: DevicePairing? = this.device_pairing,
    unknownFields: ByteString = this.unknownFields
  ): DevicePairingRecord = DevicePairingRecord(event, device_pairing, unknownFields)

  class Builder : Message.Builder<DevicePairingRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var device_pairing: DevicePairing? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun device_pairing(device_pairing: DevicePairing?): Builder {
      this.device_pairing = device_pairing
      return this
    }

    override fun build(): DevicePairingRecord = DevicePairingRecord(
      event = event,
      device_pairing = device_pairing,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DevicePairingRecord> = object :
        ProtoAdapter<DevicePairingRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DevicePairingRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DevicePairingRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DevicePairingRecord): Int {
        var size = value.unknownFields.size
        // A null value adds 0. Tag 1000 needs a two-byte key, because (1000 << 3) | 2 = 8002,
        // which lies between 128 and 16383.
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += DevicePairing.ADAPTER.encodedSizeWithTag(1000, value.device_pairing)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DevicePairingRecord) {
        // encode must write exactly the bytes that encodedSize counts. Unknown fields go last,
        // after the known tags.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        DevicePairing.ADAPTER.encodeWithTag(writer, 1000, value.device_pairing)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DevicePairingRecord {
        var event: Event? = null
        var device_pairing: DevicePairing? = null
        // forEachTag returns the bytes that readUnknownField collects. If a tag repeats, the last
        // decoded value wins because each one overwrites the variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            1000 -> device_pairing = DevicePairing.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DevicePairingRecord(
          event = event,
          device_pairing = device_pairing,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, and unknown fields are dropped
      // since their contents can't be checked.
      override fun redact(value: DevicePairingRecord): DevicePairingRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        device_pairing = value.device_pairing?.let(DevicePairing.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
