/*
 * Defines a proto2 protocol-buffer message for Wire, holding one tunnel session record: text
 * fields, raw byte fields, four unsigned 64-bit counters, a nested PortRange and a
 * LicenseSystemType enum. Instances are immutable, and every field is optional, with null standing
 * for absent. The Builder gathers values one at a time and build() turns them into a message,
 * while newBuilder() and copy() go the other way from an existing message. The companion ADAPTER
 * sizes, writes, reads and redacts messages, and it keeps the bytes of tags it does not recognise
 * in unknownFields so they survive a decode and re-encode cycle. equals, hashCode and toString all
 * read the same seventeen fields plus unknownFields.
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
 * Constructor parameters map one-to-one to wire tags 1 to 17 through the WireField annotations,
 * and the adapter named there decides the wire type. Any field left at its null default is treated
 * as absent, so it is neither written nor counted in the size. unknownFields defaults to empty and
 * is passed on to the Message base class.
 */
class TunnelSession(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val vpn_name: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val vpn_guid: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val server_fqdn: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val vpn_protocol: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val transport_protocol: String? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  @JvmField
  val client_virtual_ip: ByteString? = null,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  @JvmField
  val egress_ip: ByteString? = null,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  @JvmField
  val client_isp_ip: ByteString? = null,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val start_timestamp: Long? = null,
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val end_timestamp: Long? = null,
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val client_download_bytes: Long? = null,
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  @JvmField
  val client_upload_bytes: Long? = null,
  @field:WireField(tag = 13, adapter = "com.avast.analytics.v4.proto.PortRange#ADAPTER")
  @JvmField
  val snat_port_range: PortRange? = null,
  @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val location_key: String? = null,
  @field:WireField(tag = 15, adapter =
      "com.avast.analytics.v4.proto.LicenseSystemType#ADAPTER")
  @JvmField
  val license_system_type: LicenseSystemType? = null,
  @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val last_authorization_result: String? = null,
  @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val license_subscription_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TunnelSession, TunnelSession.Builder>(ADAPTER, unknownFields) {
  // Assigns every field and the retained unknown bytes into a fresh Builder, so calling build()
  // right away yields a message equal to this one. Changing the Builder afterwards leaves this
  // instance untouched.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vpn_name = vpn_name
    builder.vpn_guid = vpn_guid
    builder.server_fqdn = server_fqdn
    builder.vpn_protocol = vpn_protocol
    builder.transport_protocol = transport_protocol
    builder.client_virtual_ip = client_virtual_ip
    builder.egress_ip = egress_ip
    builder.client_isp_ip = client_isp_ip
    builder.start_timestamp = start_timestamp
    builder.end_timestamp = end_timestamp
    builder.client_download_bytes = client_download_bytes
    builder.client_upload_bytes = client_upload_bytes
    builder.snat_port_range = snat_port_range
    builder.location_key = location_key
    builder.license_system_type = license_system_type
    builder.last_authorization_result = last_authorization_result
    builder.license_subscription_id = license_subscription_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two messages with identical known fields but different
  // retained unknown bytes are unequal. ByteString and the boxed Long fields compare by content,
  // not by reference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TunnelSession) return false
    if (unknownFields != other.unknownFields) return false
    if (vpn_name != other.vpn_name) return false
    if (vpn_guid != other.vpn_guid) return false
    if (server_fqdn != other.server_fqdn) return false
    if (vpn_protocol != other.vpn_protocol) return false
    if (transport_protocol != other.transport_protocol) return false
    if (client_virtual_ip != other.client_virtual_ip) return false
    if (egress_ip != other.egress_ip) return false
    if (client_isp_ip != other.client_isp_ip) return false
    if (start_timestamp != other.start_timestamp) return false
    if (end_timestamp != other.end_timestamp) return false
    if (client_download_bytes != other.client_download_bytes) return false
    if (client_upload_bytes != other.client_upload_bytes) return false
    if (snat_port_range != other.snat_port_range) return false
    if (location_key != other.location_key) return false
    if (license_system_type != other.license_system_type) return false
    if (last_authorization_result != other.last_authorization_result) return false
    if (license_subscription_id != other.license_subscription_id) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
  // message whose real hash works out to 0 is recomputed on each call, and the answer is the same
  // each time.
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for null.
    // For example, a running value of 2 followed by a field hashing to 5 gives 2 * 37 + 5 = 79, so
    // the order of fields changes the result.
    result = unknownFields.hashCode()
    result = result * 37 + (vpn_name?.hashCode() ?: 0)
    result = result * 37 + (vpn_guid?.hashCode() ?: 0)
    result = result * 37 + (server_fqdn?.hashCode() ?: 0)
    result = result * 37 + (vpn_protocol?.hashCode() ?: 0)
    result = result * 37 + (transport_protocol?.hashCode() ?: 0)
    result = result * 37 + (client_virtual_ip?.hashCode() ?: 0)
    result = result * 37 + (egress_ip?.hashCode() ?: 0)
    result = result * 37 + (client_isp_ip?.hashCode() ?: 0)
    result = result * 37 + (start_timestamp?.hashCode() ?: 0)
    result = result * 37 + (end_timestamp?.hashCode() ?: 0)
    result = result * 37 + (client_download_bytes?.hashCode() ?: 0)
    result = result * 37 + (client_upload_bytes?.hashCode() ?: 0)
    result = result * 37 + (snat_port_range?.hashCode() ?: 0)
    result = result * 37 + (location_key?.hashCode() ?: 0)
    result = result * 37 + (license_system_type?.hashCode() ?: 0)
    result = result * 37 + (last_authorization_result?.hashCode() ?: 0)
    result = result * 37 + (license_subscription_id?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  // Only non-null fields are listed, in tag order. String fields pass through Wire's sanitize,
  // while numbers, ByteStrings, the enum and PortRange use their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (vpn_name != null) result += """vpn_name=${sanitize(vpn_name)}"""
    if (vpn_guid != null) result += """vpn_guid=${sanitize(vpn_guid)}"""
    if (server_fqdn != null) result += """server_fqdn=${sanitize(server_fqdn)}"""
    if (vpn_protocol != null) result += """vpn_protocol=${sanitize(vpn_protocol)}"""
    if (transport_protocol != null) result += """transport_protocol=${sanitize(transport_protocol)}"""
    if (client_virtual_ip != null) result += """client_virtual_ip=$client_virtual_ip"""
    if (egress_ip != null) result += """egress_ip=$egress_ip"""
    if (client_isp_ip != null) result += """client_isp_ip=$client_isp_ip"""
    if (start_timestamp != null) result += """start_timestamp=$start_timestamp"""
    if (end_timestamp != null) result += """end_timestamp=$end_timestamp"""
    if (client_download_bytes != null) result += """client_download_bytes=$client_download_bytes"""
    if (client_upload_bytes != null) result += """client_upload_bytes=$client_upload_bytes"""
    if (snat_port_range != null) result += """snat_port_range=$snat_port_range"""
    if (location_key != null) result += """location_key=${sanitize(location_key)}"""
    if (license_system_type != null) result += """license_system_type=$license_system_type"""
    if (last_authorization_result != null) result +=
        """last_authorization_result=${sanitize(last_authorization_result)}"""
    if (license_subscription_id != null) result +=
        """license_subscription_id=${sanitize(license_subscription_id)}"""
    // With only vpn_name "a" and start_timestamp 5 set, this yields TunnelSession{vpn_name=a,
    // start_timestamp=5}. A message with nothing set yields TunnelSession{}.
    return result.joinToString(prefix = "TunnelSession{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(end_timestamp = 42) changes just that
  // field and keeps the unknown bytes. Passing null explicitly clears a field. redact below relies
  // on this to replace only snat_port_range and unknownFields.
  fun copy(
    vpn_name: String? = this.vpn_name,
    vpn_guid: String? = this.vpn_guid,
    server_fqdn: String? = this.server_fqdn,
    vpn_protocol: String? = this.vpn_protocol,
    transport_protocol: String? = this.transport_protocol,
    client_virtual_ip: ByteString? = this.client_virtual_ip,
    egress_ip: ByteString? = this.egress_ip,
    client_isp_ip: ByteString? = this.client_isp_ip,
    start_timestamp: Long? = this.start_timestamp,
    end_timestamp: Long? = this.end_timestamp,
    client_download_bytes: Long? = this.client_download_bytes,
    client_upload_bytes: Long? = this.client_upload_bytes,
    snat_port_range: PortRange? = this.snat_port_range,
    location_key: String? = this.location_key,
    license_system_type: LicenseSystemType? = this.license_system_type,
    last_authorization_result: String? = this.last_authorization_result,
    license_subscription_id: String? = this.license_subscription_id,
    unknownFields: ByteString = this.unknownFields
  ): TunnelSession = TunnelSession(vpn_name, vpn_guid, server_fqdn, vpn_protocol,
      transport_protocol, client_virtual_ip, egress_ip, client_isp_ip, start_timestamp, end_timestamp,
      client_download_bytes, client_upload_bytes, snat_port_range, location_key, license_system_type,
      last_authorization_result, license_subscription_id, unknownFields)

  // Mutable counterpart of the message, with public fields through JvmField and chainable setters.
  // Unknown bytes live in the Message.Builder base class: newBuilder fills them through
  // addUnknownFields, and build() reads them back through buildUnknownFields.
  class Builder : Message.Builder<TunnelSession, Builder>() {
    @JvmField
    var vpn_name: String? = null

    @JvmField
    var vpn_guid: String? = null

    @JvmField
    var server_fqdn: String? = null

    @JvmField
    var vpn_protocol: String? = null

    @JvmField
    var transport_protocol: String? = null

    // Holds raw address bytes as given, and nothing in this code checks their length or format.
    // egress_ip and client_isp_ip below are handled the same way.
    @JvmField
    var client_virtual_ip: ByteString? = null

    @JvmField
    var egress_ip: ByteString? = null

    @JvmField
    var client_isp_ip: ByteString? = null

    @JvmField
    var start_timestamp: Long? = null

    @JvmField
    var end_timestamp: Long? = null

    @JvmField
    var client_download_bytes: Long? = null

    @JvmField
    var client_upload_bytes: Long? = null

    @JvmField
    var snat_port_range: PortRange? = null

    @JvmField
    var location_key: String? = null

    @JvmField
    var license_system_type: LicenseSystemType? = null

    @JvmField
    var last_authorization_result: String? = null

    @JvmField
    var license_subscription_id: String? = null

    // Every setter stores its argument, null included, and returns this, so calls can be chained
    // and a null clears the field.
    fun vpn_name(vpn_name: String?): Builder {
      this.vpn_name = vpn_name
      return this
    }

    fun vpn_guid(vpn_guid: String?): Builder {
      this.vpn_guid = vpn_guid
      return this
    }

    fun server_fqdn(server_fqdn: String?): Builder {
      this.server_fqdn = server_fqdn
      return this
    }

    fun vpn_protocol(vpn_protocol: String?): Builder {
      this.vpn_protocol = vpn_protocol
      return this
    }

    fun transport_protocol(transport_protocol: String?): Builder {
      this.transport_protocol = transport_protocol
      return this
    }

    fun client_virtual_ip(client_virtual_ip: ByteString?): Builder {
      this.client_virtual_ip = client_virtual_ip
      return this
    }

    fun egress_ip(egress_ip: ByteString?): Builder {
      this.egress_ip = egress_ip
      return this
    }

    fun client_isp_ip(client_isp_ip: ByteString?): Builder {
      this.client_isp_ip = client_isp_ip
      return this
    }

    fun start_timestamp(start_timestamp: Long?): Builder {
      this.start_timestamp = start_timestamp
      return this
    }

    fun end_timestamp(end_timestamp: Long?): Builder {
      this.end_timestamp = end_timestamp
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

    fun snat_port_range(snat_port_range: PortRange?): Builder {
      this.snat_port_range = snat_port_range
      return this
    }

    fun location_key(location_key: String?): Builder {
      this.location_key = location_key
      return this
    }

    fun license_system_type(license_system_type: LicenseSystemType?): Builder {
      this.license_system_type = license_system_type
      return this
    }

    fun last_authorization_result(last_authorization_result: String?): Builder {
      this.last_authorization_result = last_authorization_result
      return this
    }

    fun license_subscription_id(license_subscription_id: String?): Builder {
      this.license_subscription_id = license_subscription_id
      return this
    }

    // No field is required, so build() performs no checks and passes along whatever is currently
    // set, including the accumulated unknown bytes.
    override fun build(): TunnelSession = TunnelSession(vpn_name, vpn_guid, server_fqdn, vpn_protocol,
        transport_protocol, client_virtual_ip, egress_ip, client_isp_ip, start_timestamp,
        end_timestamp, client_download_bytes, client_upload_bytes, snat_port_range, location_key,
        license_system_type, last_authorization_result, license_subscription_id, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding this message uses when nested in another message. The type
     * URL identifies it when packed into a google.protobuf.Any, and PROTO_2 records the schema
     * syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TunnelSession> = object : ProtoAdapter<TunnelSession>(
      FieldEncoding.LENGTH_DELIMITED,
      TunnelSession::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.TunnelSession",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree byte for byte with encode, because a writer sizes the output with this before
      // writing. A null field adds 0, so absent fields cost nothing. For example, vpn_name "abc"
      // at tag 1 costs 1 key byte, 1 length byte and 3 data bytes, which is 5 in all.
      override fun encodedSize(value: TunnelSession): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vpn_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vpn_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.server_fqdn)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.vpn_protocol)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.transport_protocol)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.client_virtual_ip)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.egress_ip)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.client_isp_ip)
        // UINT64 uses varint encoding. A start_timestamp of 300 at tag 9 costs 1 key byte plus 2
        // varint bytes. A negative Long is treated as a large unsigned value and takes 10 varint
        // bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.start_timestamp)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.end_timestamp)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.client_download_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.client_upload_bytes)
        size += PortRange.ADAPTER.encodedSizeWithTag(13, value.snat_port_range)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.location_key)
        size += LicenseSystemType.ADAPTER.encodedSizeWithTag(15, value.license_system_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.last_authorization_result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.license_subscription_id)
        return size
      }

      // Writes known fields in ascending tag order, skipping nulls, and then appends the retained
      // unknown bytes. Unknown fields therefore always come after the known ones in the output,
      // wherever they appeared in the input.
      override fun encode(writer: ProtoWriter, value: TunnelSession) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vpn_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vpn_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.server_fqdn)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vpn_protocol)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transport_protocol)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.client_virtual_ip)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.egress_ip)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.client_isp_ip)
        // These four Long fields are sent as unsigned values. A wire value above Long.MAX_VALUE
        // decodes into a negative Long and re-encodes to the same bytes.
        ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.start_timestamp)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.end_timestamp)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.client_download_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.client_upload_bytes)
        PortRange.ADAPTER.encodeWithTag(writer, 13, value.snat_port_range)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.location_key)
        LicenseSystemType.ADAPTER.encodeWithTag(writer, 15, value.license_system_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.last_authorization_result)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.license_subscription_id)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null and stays null if its tag never appears. If a tag appears more
      // than once, each decode overwrites the earlier value, so the last one wins. Tags outside 1
      // to 17 fall to readUnknownField and are collected rather than rejected.
      override fun decode(reader: ProtoReader): TunnelSession {
        var vpn_name: String? = null
        var vpn_guid: String? = null
        var server_fqdn: String? = null
        var vpn_protocol: String? = null
        var transport_protocol: String? = null
        var client_virtual_ip: ByteString? = null
        var egress_ip: ByteString? = null
        var client_isp_ip: ByteString? = null
        var start_timestamp: Long? = null
        var end_timestamp: Long? = null
        var client_download_bytes: Long? = null
        var client_upload_bytes: Long? = null
        var snat_port_range: PortRange? = null
        var location_key: String? = null
        var license_system_type: LicenseSystemType? = null
        var last_authorization_result: String? = null
        var license_subscription_id: String? = null
        // forEachTag calls the block once per field until the end of this message, then returns
        // the collected unknown bytes as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> vpn_name = ProtoAdapter.STRING.decode(reader)
            2 -> vpn_guid = ProtoAdapter.STRING.decode(reader)
            3 -> server_fqdn = ProtoAdapter.STRING.decode(reader)
            4 -> vpn_protocol = ProtoAdapter.STRING.decode(reader)
            5 -> transport_protocol = ProtoAdapter.STRING.decode(reader)
            6 -> client_virtual_ip = ProtoAdapter.BYTES.decode(reader)
            7 -> egress_ip = ProtoAdapter.BYTES.decode(reader)
            8 -> client_isp_ip = ProtoAdapter.BYTES.decode(reader)
            9 -> start_timestamp = ProtoAdapter.UINT64.decode(reader)
            10 -> end_timestamp = ProtoAdapter.UINT64.decode(reader)
            11 -> client_download_bytes = ProtoAdapter.UINT64.decode(reader)
            12 -> client_upload_bytes = ProtoAdapter.UINT64.decode(reader)
            // Decodes the nested PortRange through its own adapter. A later tag 13 replaces the
            // earlier value rather than merging with it.
            13 -> snat_port_range = PortRange.ADAPTER.decode(reader)
            14 -> location_key = ProtoAdapter.STRING.decode(reader)
            // If the wire carries a number with no matching LicenseSystemType constant, say 99,
            // decoding does not fail. license_system_type keeps its previous value, null if none,
            // and 99 is stored as an unknown varint at tag 15. encode then writes it back through
            // unknownFields.
            15 -> try {
              license_system_type = LicenseSystemType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> last_authorization_result = ProtoAdapter.STRING.decode(reader)
            17 -> license_subscription_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its constructor parameter. The unknown bytes come from
        // forEachTag rather than from the reader.
        return TunnelSession(
          vpn_name = vpn_name,
          vpn_guid = vpn_guid,
          server_fqdn = server_fqdn,
          vpn_protocol = vpn_protocol,
          transport_protocol = transport_protocol,
          client_virtual_ip = client_virtual_ip,
          egress_ip = egress_ip,
          client_isp_ip = client_isp_ip,
          start_timestamp = start_timestamp,
          end_timestamp = end_timestamp,
          client_download_bytes = client_download_bytes,
          client_upload_bytes = client_upload_bytes,
          snat_port_range = snat_port_range,
          location_key = location_key,
          license_system_type = license_system_type,
          last_authorization_result = last_authorization_result,
          license_subscription_id = license_subscription_id,
          unknownFields = unknownFields
        )
      }

      // Drops every retained unknown field and replaces a present snat_port_range with its own
      // redacted form, leaving a null one as null. All other fields come back unchanged, since
      // none of their WireField annotations here marks them for redaction.
      override fun redact(value: TunnelSession): TunnelSession = value.copy(
        snat_port_range = value.snat_port_range?.let(PortRange.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version identifier for this message class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
