/*
 * Holds a proto2 message with four optional fields (device_id, port, socket_id, num_actions) and
 * converts it to and from protobuf wire format. The immutable message, its mutable Builder and the
 * companion ADAPTER work together: newBuilder copies every value into a Builder, build turns it
 * back into a message, and ADAPTER sizes, writes, reads and redacts instances. Fields absent on
 * the wire stay null and are skipped by encode and toString. Tags the adapter doesn't know are
 * kept as raw unknownFields bytes, so a decode-then-encode round trip preserves them. A new field
 * has to be added to the constructor, equals, hashCode, toString, copy, Builder, encodedSize,
 * encode and decode together.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * device_id and port are uint32 on the wire but held as signed Int, so a wire value of 4294967295
 * reads back as -1; num_actions, a uint64 held in a Long, wraps the same way above Long.MAX_VALUE.
 */
public class HnsDeviceUdpStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val device_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val port: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val socket_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val num_actions: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsDeviceUdpStats, HnsDeviceUdpStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with this message's values and its unknown bytes, so calling build() on
   * it without changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.port = port
    builder.socket_id = socket_id
    builder.num_actions = num_actions
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsDeviceUdpStats) return false
    // Retained unknown bytes take part in equality, so two messages with identical known fields
    // but different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (port != other.port) return false
    if (socket_id != other.socket_id) return false
    if (num_actions != other.num_actions) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message in which 0 means "not yet computed". A message
    // whose real hash is 0 is recomputed on every call, which is harmless because the message is
    // immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and then adds the next field, with null adding 0. Because Int 0
      // also hashes to 0, port=null and port=0 get the same hash even though equals tells them
      // apart.
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (port?.hashCode() ?: 0)
      result = result * 37 + (socket_id?.hashCode() ?: 0)
      result = result * 37 + (num_actions?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed: a message with nothing set prints HnsDeviceUdpStats{}, and
    // one with only port=53 prints HnsDeviceUdpStats{port=53}. socket_id is passed through
    // sanitize before it is embedded.
    val result = mutableListOf<String>()
    if (device_id != null) result += """device_id=$device_id"""
    if (port != null) result += """port=$port"""
    if (socket_id != null) result += """socket_id=${sanitize(socket_id)}"""
    if (num_actions != null) result += """num_actions=$num_actions"""
    return result.joinToString(prefix = "HnsDeviceUdpStats{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(port = 0) changes only port and keeps
   * the unknown bytes.
   */
  public fun copy(
    device_id: Int? = this.device_id,
    port: Int? = this.port,
    socket_id: String? = this.socket_id,
    num_actions: Long? = this.num_actions,
    unknownFields: ByteString = this.unknownFields,
  ): HnsDeviceUdpStats = HnsDeviceUdpStats(device_id, port, socket_id, num_actions, unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns this for chaining and accepts null to
   * clear its field.
   */
  public class Builder : Message.Builder<HnsDeviceUdpStats, Builder>() {
    @JvmField
    public var device_id: Int? = null

    @JvmField
    public var port: Int? = null

    @JvmField
    public var socket_id: String? = null

    @JvmField
    public var num_actions: Long? = null

    public fun device_id(device_id: Int?): Builder {
      this.device_id = device_id
      return this
    }

    public fun port(port: Int?): Builder {
      this.port = port
      return this
    }

    public fun socket_id(socket_id: String?): Builder {
      this.socket_id = socket_id
      return this
    }

    public fun num_actions(num_actions: Long?): Builder {
      this.num_actions = num_actions
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, such as the bytes newBuilder
    // copied in.
    override fun build(): HnsDeviceUdpStats = HnsDeviceUdpStats(
      device_id = device_id,
      port = port,
      socket_id = socket_id,
      num_actions = num_actions,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsDeviceUdpStats> = object : ProtoAdapter<HnsDeviceUdpStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsDeviceUdpStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsDeviceUdpStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes: the unknown bytes plus each field's tag and value,
      // with a null field counting 0. Change this method together with encode.
      override fun encodedSize(`value`: HnsDeviceUdpStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.device_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.socket_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.num_actions)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: HnsDeviceUdpStats) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.device_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.socket_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.num_actions)
        // Unknown bytes are written after the known fields, so a decoded message re-encodes them
        // at the end even if they were interleaved in the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HnsDeviceUdpStats {
        var device_id: Int? = null
        var port: Int? = null
        var socket_id: String? = null
        var num_actions: Long? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a known tag repeats, the later assignment overwrites the earlier
        // one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.UINT32.decode(reader)
            2 -> port = ProtoAdapter.UINT32.decode(reader)
            3 -> socket_id = ProtoAdapter.STRING.decode(reader)
            4 -> num_actions = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsDeviceUdpStats(
          device_id = device_id,
          port = port,
          socket_id = socket_id,
          num_actions = num_actions,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the retained unknown bytes and
      // keeps all four values.
      override fun redact(`value`: HnsDeviceUdpStats): HnsDeviceUdpStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
