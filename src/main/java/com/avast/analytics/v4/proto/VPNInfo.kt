/*
 * Holds one VPN measurement as an immutable proto2 message: server name and raw IP bytes, two
 * latencies, an event duration, packet loss, and three nested messages for optimal locations,
 * connection settings and reconnection. Instances come from the constructor, from a Builder, from
 * copy, or from ADAPTER.decode reading a ProtoReader. They leave as bytes through ADAPTER.encode.
 * Tags that decode does not recognise are kept as raw bytes in unknownFields and written back
 * after the known fields, so a decode-then-encode round trip keeps them. equals, hashCode and
 * toString all work from the same nine fields plus unknownFields.
 */
package com.avast.analytics.v4.proto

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
 * Every field is optional and defaults to null, meaning absent on the wire. Tags run 1 to 4 and
 * then 7 to 11. Tags 5 and 6 have no field here, so if they appear in input, decode stores them in
 * unknownFields rather than dropping them.
 */
class VPNInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val server_address: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val server_ip_address: ByteString? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val latency_avast: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val latency_server: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val event_duration: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val packet_loss: Double? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.v4.proto.VPNOptimalLocation#ADAPTER"
    )
    @JvmField
    val optimal_locations: VPNOptimalLocation? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.VPNSettingsConnection#ADAPTER"
    )
    @JvmField
    val settings: VPNSettingsConnection? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.VPNReconnection#ADAPTER"
    )
    @JvmField
    val reconnection: VPNReconnection? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNInfo, VPNInfo.Builder>(ADAPTER, unknownFields) {
  // Loads a fresh Builder with every field and the unknown-field bytes. Setting values on the
  // builder only reassigns the builder's own vars, so this message stays unchanged and build()
  // yields a separate instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.server_address = server_address
    builder.server_ip_address = server_ip_address
    builder.latency_avast = latency_avast
    builder.latency_server = latency_server
    builder.event_duration = event_duration
    builder.packet_loss = packet_loss
    builder.optimal_locations = optimal_locations
    builder.settings = settings
    builder.reconnection = reconnection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is part of equality. Two messages with identical known fields but different
  // unrecognised bytes, such as a stray tag 5, compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (server_address != other.server_address) return false
    if (server_ip_address != other.server_ip_address) return false
    if (latency_avast != other.latency_avast) return false
    if (latency_server != other.latency_server) return false
    if (event_duration != other.event_duration) return false
    if (packet_loss != other.packet_loss) return false
    if (optimal_locations != other.optimal_locations) return false
    if (settings != other.settings) return false
    if (reconnection != other.reconnection) return false
    return true
  }

  // The result is memoised in the inherited hashCode field, with 0 meaning "not yet computed"; a
  // message whose real hash is 0 is recomputed on every call. Each step multiplies by 37 and adds
  // the next field's hash, or 0 for null. If unknownFields hashes to U and all nine fields are
  // null, the result is U·37^9, truncated to Int.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (server_address?.hashCode() ?: 0)
      result = result * 37 + (server_ip_address?.hashCode() ?: 0)
      result = result * 37 + (latency_avast?.hashCode() ?: 0)
      result = result * 37 + (latency_server?.hashCode() ?: 0)
      result = result * 37 + (event_duration?.hashCode() ?: 0)
      result = result * 37 + (packet_loss?.hashCode() ?: 0)
      result = result * 37 + (optimal_locations?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + (reconnection?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order. With none set it returns "VPNInfo{}". server_address
  // goes through sanitize before being printed, and the other values are printed through their own
  // toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (server_address != null) result += """server_address=${sanitize(server_address)}"""
    if (server_ip_address != null) result += """server_ip_address=$server_ip_address"""
    if (latency_avast != null) result += """latency_avast=$latency_avast"""
    if (latency_server != null) result += """latency_server=$latency_server"""
    if (event_duration != null) result += """event_duration=$event_duration"""
    if (packet_loss != null) result += """packet_loss=$packet_loss"""
    if (optimal_locations != null) result += """optimal_locations=$optimal_locations"""
    if (settings != null) result += """settings=$settings"""
    if (reconnection != null) result += """reconnection=$reconnection"""
    return result.joinToString(prefix = "VPNInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes. Passing null
  // explicitly clears that field. unknownFields is carried over unless it is overridden.
  fun copy(
    server_address: String? = this.server_address,
    server_ip_address: ByteString? = this.server_ip_address,
    latency_avast: Long? = this.latency_avast,
    latency_server: Long? = this.latency_server,
    event_duration: Int? = this.event_duration,
    packet_loss: Double? = this.packet_loss,
    optimal_locations: VPNOptimalLocation? = this.optimal_locations,
    settings: VPNSettingsConnection? = this.settings,
    reconnection: VPNReconnection? = this.reconnection,
    unknownFields: ByteString = this.unknownFields
  ): VPNInfo = VPNInfo(server_address, server_ip_address, latency_avast, latency_server, event_duration, packet_loss, optimal_locations, settings, reconnection, unknownFields)

  // Mutable staging area for a VPNInfo. Unknown-field bytes added with addUnknownFields (as
  // newBuilder does) are handed to the message by buildUnknownFields in build().
  class Builder : Message.Builder<VPNInfo, Builder>() {
    @JvmField
    var server_address: String? = null

    @JvmField
    var server_ip_address: ByteString? = null

    @JvmField
    var latency_avast: Long? = null

    @JvmField
    var latency_server: Long? = null

    @JvmField
    var event_duration: Int? = null

    @JvmField
    var packet_loss: Double? = null

    @JvmField
    var optimal_locations: VPNOptimalLocation? = null

    @JvmField
    var settings: VPNSettingsConnection? = null

    @JvmField
    var reconnection: VPNReconnection? = null

    fun server_address(server_address: String?): Builder {
      this.server_address = server_address
      return this
    }

    fun server_ip_address(server_ip_address: ByteString?): Builder {
      this.server_ip_address = server_ip_address
      return this
    }

    fun latency_avast(latency_avast: Long?): Builder {
      this.latency_avast = latency_avast
      return this
    }

    fun latency_server(latency_server: Long?): Builder {
      this.latency_server = latency_server
      return this
    }

    fun event_duration(event_duration: Int?): Builder {
      this.event_duration = event_duration
      return this
    }

    fun packet_loss(packet_loss: Double?): Builder {
      this.packet_loss = packet_loss
      return this
    }

    fun optimal_locations(optimal_locations: VPNOptimalLocation?): Builder {
      this.optimal_locations = optimal_locations
      return this
    }

    fun settings(settings: VPNSettingsConnection?): Builder {
      this.settings = settings
      return this
    }

    fun reconnection(reconnection: VPNReconnection?): Builder {
      this.reconnection = reconnection
      return this
    }

    // Performs no validation; every field may still be null, because proto2 optional fields have
    // no required check here.
    override fun build(): VPNInfo = VPNInfo(
      server_address = server_address,
      server_ip_address = server_ip_address,
      latency_avast = latency_avast,
      latency_server = latency_server,
      event_duration = event_duration,
      packet_loss = packet_loss,
      optimal_locations = optimal_locations,
      settings = settings,
      reconnection = reconnection,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Message-level codec registered with the length-delimited wire type, so the parent sees this
     * message as one nested blob. The type URL and PROTO_2 syntax identify it to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<VPNInfo> = object : ProtoAdapter<VPNInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPNInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree exactly with encode, because the parent writes this length before the body.
      // encodedSizeWithTag adds nothing for a null value, so absent fields cost 0 bytes. The
      // unknown bytes are counted as-is.
      override fun encodedSize(`value`: VPNInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_address)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.server_ip_address)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.latency_avast)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.latency_server)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.event_duration)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.packet_loss)
        size += VPNOptimalLocation.ADAPTER.encodedSizeWithTag(9, value.optimal_locations)
        size += VPNSettingsConnection.ADAPTER.encodedSizeWithTag(10, value.settings)
        size += VPNReconnection.ADAPTER.encodedSizeWithTag(11, value.reconnection)
        return size
      }

      // Writes the known fields in ascending tag order and skips nulls. The preserved unknown
      // bytes go last, so any fields from them follow the known ones in the output even if their
      // tags are lower.
      override fun encode(writer: ProtoWriter, `value`: VPNInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_address)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.server_ip_address)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.latency_avast)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.latency_server)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.event_duration)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.packet_loss)
        VPNOptimalLocation.ADAPTER.encodeWithTag(writer, 9, value.optimal_locations)
        VPNSettingsConnection.ADAPTER.encodeWithTag(writer, 10, value.settings)
        VPNReconnection.ADAPTER.encodeWithTag(writer, 11, value.reconnection)
        writer.writeBytes(value.unknownFields)
      }

      // Starts with all fields null. A field whose tag never appears stays null instead of taking
      // a type default.
      override fun decode(reader: ProtoReader): VPNInfo {
        var server_address: String? = null
        var server_ip_address: ByteString? = null
        var latency_avast: Long? = null
        var latency_server: Long? = null
        var event_duration: Int? = null
        var packet_loss: Double? = null
        var optimal_locations: VPNOptimalLocation? = null
        var settings: VPNSettingsConnection? = null
        var reconnection: VPNReconnection? = null
        // forEachTag calls the block once per field in stream order and returns the bytes gathered
        // by readUnknownField. If a tag repeats, the later value overwrites the earlier one;
        // nested messages are replaced, not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> server_address = ProtoAdapter.STRING.decode(reader)
            2 -> server_ip_address = ProtoAdapter.BYTES.decode(reader)
            3 -> latency_avast = ProtoAdapter.INT64.decode(reader)
            4 -> latency_server = ProtoAdapter.INT64.decode(reader)
            7 -> event_duration = ProtoAdapter.INT32.decode(reader)
            8 -> packet_loss = ProtoAdapter.DOUBLE.decode(reader)
            9 -> optimal_locations = VPNOptimalLocation.ADAPTER.decode(reader)
            10 -> settings = VPNSettingsConnection.ADAPTER.decode(reader)
            11 -> reconnection = VPNReconnection.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNInfo(
          server_address = server_address,
          server_ip_address = server_ip_address,
          latency_avast = latency_avast,
          latency_server = latency_server,
          event_duration = event_duration,
          packet_loss = packet_loss,
          optimal_locations = optimal_locations,
          settings = settings,
          reconnection = reconnection,
          unknownFields = unknownFields
        )
      }

      // Redaction is delegated to each nested message's adapter, and unknownFields is cleared
      // because its contents cannot be inspected. The scalar fields, including the address and IP
      // bytes, pass through unchanged.
      override fun redact(`value`: VPNInfo): VPNInfo = value.copy(
        optimal_locations = value.optimal_locations?.let(VPNOptimalLocation.ADAPTER::redact),
        settings = value.settings?.let(VPNSettingsConnection.ADAPTER::redact),
        reconnection = value.reconnection?.let(VPNReconnection.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
