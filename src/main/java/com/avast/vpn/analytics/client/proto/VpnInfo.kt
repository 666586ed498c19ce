/*
 * Holds one immutable proto2 record with sixteen optional fields and a buffer of unrecognized
 * fields, built on the Wire runtime. Values come from the constructor, from the Builder (set field
 * by field, then build()), or from ADAPTER.decode, which reads tagged fields off the wire.
 * ADAPTER.encodedSize and encode write them back in tag order, followed by the saved unknown
 * bytes. newBuilder and copy carry every field, unknownFields included, between the immutable
 * message and its mutable Builder, so a decode-modify-encode round trip keeps data this class does
 * not recognize. Adding a field means updating the constructor, Builder, equals, hashCode,
 * toString, copy and all three adapter methods with the same tag.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class VpnInfo(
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
        adapter = "com.avast.vpn.analytics.client.proto.OptimalLocation#ADAPTER"
    )
    @JvmField
    val optimal_location: OptimalLocation? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.vpn.analytics.client.proto.LocationType#ADAPTER"
    )
    @JvmField
    val location_type: LocationType? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val physical_mtu: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val am_i_online_dns: Long? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val am_i_online_http: Long? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val client_download_bytes: Long? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val client_upload_bytes: Long? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.avast.vpn.analytics.client.proto.ReconnectionInfo#ADAPTER"
    )
    @JvmField
    val reconnection_info: ReconnectionInfo? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val server_distance: Double? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val total_duration: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VpnInfo, VpnInfo.Builder>(ADAPTER, unknownFields) {
  // The new Builder receives the same references this message holds, so nested messages and
  // ByteStrings are shared rather than duplicated.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.server_address = server_address
    builder.server_ip_address = server_ip_address
    builder.latency_avast = latency_avast
    builder.latency_server = latency_server
    builder.event_duration = event_duration
    builder.packet_loss = packet_loss
    builder.optimal_location = optimal_location
    builder.location_type = location_type
    builder.physical_mtu = physical_mtu
    builder.am_i_online_dns = am_i_online_dns
    builder.am_i_online_http = am_i_online_http
    builder.client_download_bytes = client_download_bytes
    builder.client_upload_bytes = client_upload_bytes
    builder.reconnection_info = reconnection_info
    builder.server_distance = server_distance
    builder.total_duration = total_duration
    // Without this step, unrecognized bytes read by decode would be lost when the builder is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two messages with identical known fields but different
  // unrecognized bytes are unequal. A null field equals only another null, never a value such as 0
  // or an empty string.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VpnInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (server_address != other.server_address) return false
    if (server_ip_address != other.server_ip_address) return false
    if (latency_avast != other.latency_avast) return false
    if (latency_server != other.latency_server) return false
    if (event_duration != other.event_duration) return false
    if (packet_loss != other.packet_loss) return false
    if (optimal_location != other.optimal_location) return false
    if (location_type != other.location_type) return false
    if (physical_mtu != other.physical_mtu) return false
    if (am_i_online_dns != other.am_i_online_dns) return false
    if (am_i_online_http != other.am_i_online_http) return false
    if (client_download_bytes != other.client_download_bytes) return false
    if (client_upload_bytes != other.client_upload_bytes) return false
    if (reconnection_info != other.reconnection_info) return false
    if (server_distance != other.server_distance) return false
    if (total_duration != other.total_duration) return false
    return true
  }

  // The result is cached in the base class's hashCode field, where 0 means "not yet computed". A
  // message whose hash really comes out as 0 is therefore recomputed on every call. The hash
  // starts from unknownFields and then, for each field in tag order, multiplies by 37 and adds the
  // field's hash, with null adding 0. For example, with unknown-field hash h and only
  // server_address set with hash s, the result is (h*37 + s) * 37^15, wrapping on Int overflow.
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
      result = result * 37 + (optimal_location?.hashCode() ?: 0)
      result = result * 37 + (location_type?.hashCode() ?: 0)
      result = result * 37 + (physical_mtu?.hashCode() ?: 0)
      result = result * 37 + (am_i_online_dns?.hashCode() ?: 0)
      result = result * 37 + (am_i_online_http?.hashCode() ?: 0)
      result = result * 37 + (client_download_bytes?.hashCode() ?: 0)
      result = result * 37 + (client_upload_bytes?.hashCode() ?: 0)
      result = result * 37 + (reconnection_info?.hashCode() ?: 0)
      result = result * 37 + (server_distance?.hashCode() ?: 0)
      result = result * 37 + (total_duration?.hashCode() ?: 0)
      // The cache is written only after all sixteen terms are folded in.
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, in tag order, and unknownFields is never printed. A message with
  // no fields set prints as VpnInfo{}, and one with only latency_avast = 5 prints as
  // VpnInfo{latency_avast=5}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only this string field goes through Wire's sanitize, which escapes characters that would
    // otherwise blur the comma-separated, brace-wrapped format.
    if (server_address != null) result += """server_address=${sanitize(server_address)}"""
    if (server_ip_address != null) result += """server_ip_address=$server_ip_address"""
    if (latency_avast != null) result += """latency_avast=$latency_avast"""
    if (latency_server != null) result += """latency_server=$latency_server"""
    if (event_duration != null) result += """event_duration=$event_duration"""
    if (packet_loss != null) result += """packet_loss=$packet_loss"""
    if (optimal_location != null) result += """optimal_location=$optimal_location"""
    if (location_type != null) result += """location_type=$location_type"""
    if (physical_mtu != null) result += """physical_mtu=$physical_mtu"""
    if (am_i_online_dns != null) result += """am_i_online_dns=$am_i_online_dns"""
    if (am_i_online_http != null) result += """am_i_online_http=$am_i_online_http"""
    if (client_download_bytes != null) result +=
        """client_download_bytes=$client_download_bytes"""
    if (client_upload_bytes != null) result += """client_upload_bytes=$client_upload_bytes"""
    if (reconnection_info != null) result += """reconnection_info=$reconnection_info"""
    if (server_distance != null) result += """server_distance=$server_distance"""
    if (total_duration != null) result += """total_duration=$total_duration"""
    return result.joinToString(prefix = "VpnInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this message's current value, so copy(latency_avast = 3L) changes
  // one field and keeps the rest, unknownFields included. The positional constructor call below
  // must list arguments in the constructor's declaration order.
  fun copy(
    server_address: String? = this.server_address,
    server_ip_address: ByteString? = this.server_ip_address,
    latency_avast: Long? = this.latency_avast,
    latency_server: Long? = this.latency_server,
    event_duration: Int? = this.event_duration,
    packet_loss: Double? = this.packet_loss,
    optimal_location: OptimalLocation? = this.optimal_location,
    location_type: LocationType? = this.location_type,
    physical_mtu: Long? = this.physical_mtu,
    am_i_online_dns: Long? = this.am_i_online_dns,
    am_i_online_http: Long? = this.am_i_online_http,
    client_download_bytes: Long? = this.client_download_bytes,
    client_upload_bytes: Long? = this.client_upload_bytes,
    reconnection_info: ReconnectionInfo? = this.reconnection_info,
    server_distance: Double? = this.server_distance,
    total_duration: Int? = this.total_duration,
    unknownFields: ByteString = this.unknownFields
  ): VpnInfo = VpnInfo(server_address, server_ip_address, latency_avast, latency_server,
      event_duration, packet_loss, optimal_location, location_type, physical_mtu,
      am_i_online_dns, am_i_online_http, client_download_bytes, client_upload_bytes,
      reconnection_info, server_distance, total_duration, unknownFields)

  // A mutable counterpart of the message. Its public @JvmField properties let Java callers assign
  // fields directly, and the same-named methods below set one field and return this for chaining.
  // Passing null to a setter clears that field.
  class Builder : Message.Builder<VpnInfo, Builder>() {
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
    var optimal_location: OptimalLocation? = null

    @JvmField
    var location_type: LocationType? = null

    @JvmField
    var physical_mtu: Long? = null

    @JvmField
    var am_i_online_dns: Long? = null

    @JvmField
    var am_i_online_http: Long? = null

    @JvmField
    var client_download_bytes: Long? = null

    @JvmField
    var client_upload_bytes: Long? = null

    @JvmField
    var reconnection_info: ReconnectionInfo? = null

    @JvmField
    var server_distance: Double? = null

    @JvmField
    var total_duration: Int? = null

    // All sixteen setters follow this pattern: assign, then return the same Builder instance so
    // calls can be chained before build().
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

    fun optimal_location(optimal_location: OptimalLocation?): Builder {
      this.optimal_location = optimal_location
      return this
    }

    fun location_type(location_type: LocationType?): Builder {
      this.location_type = location_type
      return this
    }

    fun physical_mtu(physical_mtu: Long?): Builder {
      this.physical_mtu = physical_mtu
      return this
    }

    fun am_i_online_dns(am_i_online_dns: Long?): Builder {
      this.am_i_online_dns = am_i_online_dns
      return this
    }

    fun am_i_online_http(am_i_online_http: Long?): Builder {
      this.am_i_online_http = am_i_online_http
      return this
    }

    fun client_download_bytes(client_download_bytes: Long?): Builder {
      this.client_download_bytes = client_download_bytes
      return this
    }

    fun client_upload_bytes(client_upload_bytes: Long?): Builder {
      this.client_upload_bytes = client_upload_bytes
      return this
    }

    fun reconnection_info(reconnection_info: ReconnectionInfo?): Builder {
      this.reconnection_info = reconnection_info
      return this
    }

    fun server_distance(server_distance: Double?): Builder {
      this.server_distance = server_distance
      return this
    }

    fun total_duration(total_duration: Int?): Builder {
      this.total_duration = total_duration
      return this
    }

    // No field is checked for presence, so a Builder with nothing set yields a message in which
    // every field is null. buildUnknownFields returns the bytes collected through
    // addUnknownFields, or empty if none were added.
    override fun build(): VpnInfo = VpnInfo(server_address, server_ip_address, latency_avast,
        latency_server, event_duration, packet_loss, optimal_location, location_type,
        physical_mtu, am_i_online_dns, am_i_online_http, client_download_bytes,
        client_upload_bytes, reconnection_info, server_distance, total_duration, buildUnknownFields())
  }

  companion object {
    /**
     * Message is serializable through Java serialization, and this fixes the stream version for
     * the class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is the wire type used when this message is embedded inside another, where
     * it is written as a length prefix followed by its bytes. The string is the type URL used to
     * identify the message type by name. PROTO_2 matches the nullable field style, where absence
     * is kept distinct from default values.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<VpnInfo> = object : ProtoAdapter<VpnInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      VpnInfo::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.VpnInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the size of each present field, including its tag key, plus the raw unknown bytes;
      // encodedSizeWithTag returns 0 for null. For example, latency_avast = 1 on tag 3 costs 2
      // bytes (one key byte and one varint byte). A 4-byte server_ip_address on tag 2 costs 6
      // bytes (key, length and payload). This total has to match exactly what encode writes,
      // because it is used as the length prefix when the message is nested.
      override fun encodedSize(value: VpnInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_address)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.server_ip_address)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.latency_avast)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.latency_server)
        // A negative INT32 is sign-extended to a 64-bit varint, so event_duration = -1 takes 10
        // payload bytes plus the key.
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.event_duration)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.packet_loss)
        size += OptimalLocation.ADAPTER.encodedSizeWithTag(9, value.optimal_location)
        size += LocationType.ADAPTER.encodedSizeWithTag(10, value.location_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.physical_mtu)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.am_i_online_dns)
        size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.am_i_online_http)
        // UINT64 writes the Long's bits as unsigned, so a negative value takes the full 10 varint
        // bytes, and decode returns the same negative Long.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.client_download_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(15, value.client_upload_bytes)
        size += ReconnectionInfo.ADAPTER.encodedSizeWithTag(16, value.reconnection_info)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(17, value.server_distance)
        size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.total_duration)
        return size
      }

      // Writes present fields in ascending tag order and skips nulls. The order of these calls and
      // the field set must stay identical to encodedSize.
      override fun encode(writer: ProtoWriter, value: VpnInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_address)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.server_ip_address)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.latency_avast)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.latency_server)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.event_duration)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.packet_loss)
        OptimalLocation.ADAPTER.encodeWithTag(writer, 9, value.optimal_location)
        LocationType.ADAPTER.encodeWithTag(writer, 10, value.location_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.physical_mtu)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.am_i_online_dns)
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.am_i_online_http)
        ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.client_download_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.client_upload_bytes)
        ReconnectionInfo.ADAPTER.encodeWithTag(writer, 16, value.reconnection_info)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 17, value.server_distance)
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.total_duration)
        // Unrecognized bytes are appended after all known fields, so on re-encode they do not keep
        // their original position relative to known fields.
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tag after tag until the message ends, passes each known tag to the
      // matching adapter, and returns the accumulated unknown-field bytes. If a tag appears more
      // than once, the later value simply replaces the earlier one, nested messages included. Any
      // field not seen stays null.
      override fun decode(reader: ProtoReader): VpnInfo {
        var server_address: String? = null
        var server_ip_address: ByteString? = null
        var latency_avast: Long? = null
        var latency_server: Long? = null
        var event_duration: Int? = null
        var packet_loss: Double? = null
        var optimal_location: OptimalLocation? = null
        var location_type: LocationType? = null
        var physical_mtu: Long? = null
        var am_i_online_dns: Long? = null
        var am_i_online_http: Long? = null
        var client_download_bytes: Long? = null
        var client_upload_bytes: Long? = null
        var reconnection_info: ReconnectionInfo? = null
        var server_distance: Double? = null
        var total_duration: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> server_address = ProtoAdapter.STRING.decode(reader)
            2 -> server_ip_address = ProtoAdapter.BYTES.decode(reader)
            3 -> latency_avast = ProtoAdapter.INT64.decode(reader)
            4 -> latency_server = ProtoAdapter.INT64.decode(reader)
            7 -> event_duration = ProtoAdapter.INT32.decode(reader)
            8 -> packet_loss = ProtoAdapter.DOUBLE.decode(reader)
            9 -> optimal_location = OptimalLocation.ADAPTER.decode(reader)
            // When the wire holds a number the LocationType enum lacks, the decode throws. Here
            // the raw number is saved as a VARINT unknown field so that encode writes it back,
            // while location_type keeps whatever value it had before, usually null.
            10 -> try {
              location_type = LocationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> physical_mtu = ProtoAdapter.INT64.decode(reader)
            12 -> am_i_online_dns = ProtoAdapter.INT64.decode(reader)
            13 -> am_i_online_http = ProtoAdapter.INT64.decode(reader)
            14 -> client_download_bytes = ProtoAdapter.UINT64.decode(reader)
            15 -> client_upload_bytes = ProtoAdapter.UINT64.decode(reader)
            16 -> reconnection_info = ReconnectionInfo.ADAPTER.decode(reader)
            17 -> server_distance = ProtoAdapter.DOUBLE.decode(reader)
            18 -> total_duration = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct regardless of constructor parameter order.
        return VpnInfo(
          server_address = server_address,
          server_ip_address = server_ip_address,
          latency_avast = latency_avast,
          latency_server = latency_server,
          event_duration = event_duration,
          packet_loss = packet_loss,
          optimal_location = optimal_location,
          location_type = location_type,
          physical_mtu = physical_mtu,
          am_i_online_dns = am_i_online_dns,
          am_i_online_http = am_i_online_http,
          client_download_bytes = client_download_bytes,
          client_upload_bytes = client_upload_bytes,
          reconnection_info = reconnection_info,
          server_distance = server_distance,
          total_duration = total_duration,
          unknownFields = unknownFields
        )
      }

      // Produces a copy for logging or export that drops all unrecognized bytes and passes each
      // nested message through its own adapter's redact. No @WireField in this class is marked
      // redacted, so every scalar field, such as server_address, is carried over unchanged. Null
      // nested fields stay null because of the safe-call.
      override fun redact(value: VpnInfo): VpnInfo = value.copy(
        optimal_location = value.optimal_location?.let(OptimalLocation.ADAPTER::redact),
        reconnection_info = value.reconnection_info?.let(ReconnectionInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
