/*
 * Holds a per-device TCP record as a proto2 message: a device id, a port and an action count, each
 * optional. Instances are immutable, and newBuilder or copy produce changed versions through the
 * Builder or through named arguments. The companion ADAPTER writes and reads the wire form. It
 * keeps fields with unknown tags as raw bytes, so they pass unchanged through a decode and
 * re-encode.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString
import java.io.IOException

/**
 * device_id and port are UINT32 on the wire but Kotlin Int here, and num_actions is UINT64 held in
 * a Long. Values past the signed maximum therefore appear negative, yet still encode to the same
 * bytes.
 */
class HnsDeviceTcpStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val device_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val port: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val num_actions: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsDeviceTcpStats, HnsDeviceTcpStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.port = port
    builder.num_actions = num_actions
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsDeviceTcpStats) return false
    // Unrecognised bytes take part in equality, so records that match on all three fields but
    // carried different extra fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (port != other.port) return false
    if (num_actions != other.num_actions) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cached hash as unset. The first call combines unknownFields and the three
    // fields with multiplier 37, using 0 for each null, and stores the result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_id?.hashCode() ?: 0)
      result = result * 37 + (port?.hashCode() ?: 0)
      result = result * 37 + (num_actions?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_id != null) result += """device_id=$device_id"""
    if (port != null) result += """port=$port"""
    // Absent fields are skipped: a record with only port = 443 prints as
    // HnsDeviceTcpStats{port=443}.
    if (num_actions != null) result += """num_actions=$num_actions"""
    return result.joinToString(prefix = "HnsDeviceTcpStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    device_id: Int? = this.device_id,
    port: Int? = this.port,
    num_actions: Long? = this.num_actions,
    unknownFields: ByteString = this.unknownFields
  ): HnsDeviceTcpStats = HnsDeviceTcpStats(device_id, port, num_actions, unknownFields)

  /**
   * Mutable form used by newBuilder. Setters accept null to clear a field and return the builder
   * for chaining, and build() attaches any unknown fields added to it.
   */
  class Builder : Message.Builder<HnsDeviceTcpStats, Builder>() {
    @JvmField
    var device_id: Int? = null

    @JvmField
    var port: Int? = null

    @JvmField
    var num_actions: Long? = null

    fun device_id(device_id: Int?): Builder {
      this.device_id = device_id
      return this
    }

    fun port(port: Int?): Builder {
      this.port = port
      return this
    }

    fun num_actions(num_actions: Long?): Builder {
      this.num_actions = num_actions
      return this
    }

    override fun build(): HnsDeviceTcpStats {
      return HnsDeviceTcpStats(
        device_id = device_id,
        port = port,
        num_actions = num_actions,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsDeviceTcpStats> = object : ProtoAdapter<HnsDeviceTcpStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsDeviceTcpStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsDeviceTcpStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HnsDeviceTcpStats): Int {
        var size = value.unknownFields.size
        // Null fields add 0. device_id = 1 costs 2 bytes (a tag plus a one-byte varint), while
        // port = 443 costs 3 bytes because 443 needs two varint bytes.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.device_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.num_actions)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HnsDeviceTcpStats) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.device_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.num_actions)
        // Unknown bytes are appended after the known fields, so the output length equals
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HnsDeviceTcpStats {
        var device_id: Int? = null
        var port: Int? = null
        var num_actions: Long? = null
        // forEachTag collects any tag other than 1 to 3 into unknownFields. When a tag repeats,
        // the last value read is the one kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.UINT32.decode(reader)
            2 -> port = ProtoAdapter.UINT32.decode(reader)
            3 -> num_actions = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsDeviceTcpStats(
          device_id = device_id,
          port = port,
          num_actions = num_actions,
          unknownFields = unknownFields
        )
      }

      // No known field is redacted here, so redaction only clears the unknown fields, whose
      // contents cannot be checked.
      override fun redact(value: HnsDeviceTcpStats): HnsDeviceTcpStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
