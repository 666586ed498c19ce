/*
 * Defines an immutable protobuf message of 21 fields (19 optional and 2 repeated), together with
 * the Wire ProtoAdapter that converts it to and from the binary wire format. Messages come from
 * the constructor, from copy, or from the mutable Builder, whose build() goes through the same
 * constructor; newBuilder goes the other way. The companion ADAPTER is the codec. encodedSize and
 * encode must walk the same fields with the same tags, so the precomputed length matches the bytes
 * written, and decode rebuilds a message from tagged fields read in any order. Unrecognised tags
 * and unknown enum numbers are kept as unknown fields, so they survive a decode/encode round trip;
 * redact strips them.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class SlConnectionParams(
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val proto_version: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.vpn.analytics.client.proto.SourceType#ADAPTER"
  )
  @JvmField
  val source: SourceType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.vpn.analytics.client.proto.VPNTechnology#ADAPTER"
  )
  @JvmField
  val vpn_technology: VPNTechnology? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val port_number: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.vpn.analytics.client.proto.OpenVpnClient#ADAPTER"
  )
  @JvmField
  val openvpn_client: OpenVpnClient? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.vpn.analytics.client.proto.Error#ADAPTER"
  )
  @JvmField
  val error: Error? = null,
  @field:WireField(
    tag = 1,
    adapter = "com.avast.vpn.analytics.client.proto.VpnInfo#ADAPTER"
  )
  @JvmField
  val vpn_info: VpnInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.vpn.analytics.client.proto.MobileParams#ADAPTER"
  )
  @JvmField
  val mobile_params: MobileParams? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val client_ip_address: ByteString? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.vpn.analytics.client.proto.Geo#ADAPTER"
  )
  @JvmField
  val client_geo: Geo? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val correlation_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val smartVPNActive: Boolean? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.vpn.analytics.client.proto.AutoConnectChangeReason#ADAPTER"
  )
  @JvmField
  val auto_connect_change_reason: AutoConnectChangeReason? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.vpn.analytics.client.proto.ConnectionEventSource#ADAPTER"
  )
  @JvmField
  val connection_event_source: ConnectionEventSource? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val ntp_timestamp: Long? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val kill_switch_state: Boolean? = null,
  network_vulnerabilities: List<String> = emptyList(),
  network_adapters: List<NetworkAdapter> = emptyList(),
  @field:WireField(
    tag = 22,
    adapter = "com.avast.vpn.analytics.client.proto.Discover#ADAPTER"
  )
  @JvmField
  val discover: Discover? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.avast.vpn.analytics.client.proto.ConnectionEventSource#ADAPTER"
  )
  @JvmField
  val initial_connection_event_source: ConnectionEventSource? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SlConnectionParams, SlConnectionParams.Builder>(ADAPTER, unknownFields) {
  // Repeated string field under tag 20. Each element is written as its own tagged entry, because
  // string fields are not packed.
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // Stored as an immutable copy of the constructor argument, so later changes to the caller's list
  // are not seen here, and the cached hashCode stays valid.
  @JvmField
  val network_vulnerabilities: List<String> = immutableCopyOf("network_vulnerabilities",
      network_vulnerabilities)

  // Repeated nested-message field under tag 21. Each NetworkAdapter is its own length-delimited
  // entry, and decode appends the entries in the order it reads them.
  @field:WireField(
    tag = 21,
    adapter = "com.avast.vpn.analytics.client.proto.NetworkAdapter#ADAPTER",
    label = WireField.Label.REPEATED
  )
  // Copied the same way as network_vulnerabilities. redact replaces this list with a list of
  // redacted copies of each element.
  @JvmField
  val network_adapters: List<NetworkAdapter> = immutableCopyOf("network_adapters",
      network_adapters)

  // Moves every field, plus the retained unknown bytes, into a fresh Builder, so build() on an
  // untouched builder yields a message equal to this one. The builder's list fields start out
  // pointing at this message's immutable lists; the list setters replace those lists rather than
  // mutating them.
  override fun newBuilder(): SlConnectionParams.Builder {
    val builder = Builder()
    builder.proto_version = proto_version
    builder.source = source
    builder.vpn_technology = vpn_technology
    builder.port_number = port_number
    builder.openvpn_client = openvpn_client
    builder.error = error
    builder.vpn_info = vpn_info
    builder.mobile_params = mobile_params
    builder.client_ip_address = client_ip_address
    builder.client_geo = client_geo
    builder.correlation_id = correlation_id
    builder.session_id = session_id
    builder.smartVPNActive = smartVPNActive
    builder.auto_connect_change_reason = auto_connect_change_reason
    builder.connection_event_source = connection_event_source
    builder.ntp_timestamp = ntp_timestamp
    builder.kill_switch_state = kill_switch_state
    builder.network_vulnerabilities = network_vulnerabilities
    builder.network_adapters = network_adapters
    builder.discover = discover
    builder.initial_connection_event_source = initial_connection_event_source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality field by field, including unknown fields, so two messages that differ only in
  // bytes kept from unrecognised tags are unequal. Nested messages use their own equals, and
  // ByteString compares by content.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SlConnectionParams) return false
    if (unknownFields != other.unknownFields) return false
    if (proto_version != other.proto_version) return false
    if (source != other.source) return false
    if (vpn_technology != other.vpn_technology) return false
    if (port_number != other.port_number) return false
    if (openvpn_client != other.openvpn_client) return false
    if (error != other.error) return false
    if (vpn_info != other.vpn_info) return false
    if (mobile_params != other.mobile_params) return false
    if (client_ip_address != other.client_ip_address) return false
    if (client_geo != other.client_geo) return false
    if (correlation_id != other.correlation_id) return false
    if (session_id != other.session_id) return false
    if (smartVPNActive != other.smartVPNActive) return false
    if (auto_connect_change_reason != other.auto_connect_change_reason) return false
    if (connection_event_source != other.connection_event_source) return false
    if (ntp_timestamp != other.ntp_timestamp) return false
    if (kill_switch_state != other.kill_switch_state) return false
    // Lists are equal only when they hold equal elements in the same order.
    if (network_vulnerabilities != other.network_vulnerabilities) return false
    if (network_adapters != other.network_adapters) return false
    if (discover != other.discover) return false
    if (initial_connection_event_source != other.initial_connection_event_source) return false
    return true
  }

  // Computes the hash once and caches it in the inherited hashCode slot, where 0 means not
  // computed yet. The unknown fields seed the value, then each field folds in as result * 37 +
  // fieldHash, with an absent field counting as 0. Example: with every field absent and
  // unknown-field hash h, the result is h multiplied by 37 twenty-one times. A message whose hash
  // works out to exactly 0 is recomputed on every call and gives the same answer each time. The
  // cache holds only because every field is a val and the lists are immutable copies.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (proto_version?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (vpn_technology?.hashCode() ?: 0)
      result = result * 37 + (port_number?.hashCode() ?: 0)
      result = result * 37 + (openvpn_client?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (vpn_info?.hashCode() ?: 0)
      result = result * 37 + (mobile_params?.hashCode() ?: 0)
      result = result * 37 + (client_ip_address?.hashCode() ?: 0)
      result = result * 37 + (client_geo?.hashCode() ?: 0)
      result = result * 37 + (correlation_id?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (smartVPNActive?.hashCode() ?: 0)
      result = result * 37 + (auto_connect_change_reason?.hashCode() ?: 0)
      result = result * 37 + (connection_event_source?.hashCode() ?: 0)
      result = result * 37 + (ntp_timestamp?.hashCode() ?: 0)
      result = result * 37 + (kill_switch_state?.hashCode() ?: 0)
      // The lists are never null, so their content hash is folded in directly, with no fallback to
      // 0.
      result = result * 37 + network_vulnerabilities.hashCode()
      result = result * 37 + network_adapters.hashCode()
      result = result * 37 + (discover?.hashCode() ?: 0)
      result = result * 37 + (initial_connection_event_source?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Prints only present fields, as name=value pairs in declaration order. A message with nothing
  // set prints as SlConnectionParams{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proto_version != null) result += """proto_version=$proto_version"""
    if (source != null) result += """source=$source"""
    if (vpn_technology != null) result += """vpn_technology=$vpn_technology"""
    if (port_number != null) result += """port_number=$port_number"""
    if (openvpn_client != null) result += """openvpn_client=$openvpn_client"""
    if (error != null) result += """error=$error"""
    if (vpn_info != null) result += """vpn_info=$vpn_info"""
    if (mobile_params != null) result += """mobile_params=$mobile_params"""
    // The ByteString prints through its own toString, not as decoded text.
    if (client_ip_address != null) result += """client_ip_address=$client_ip_address"""
    if (client_geo != null) result += """client_geo=$client_geo"""
    // sanitize escapes the string so that characters such as commas or braces inside it cannot be
    // mistaken for this output's separators.
    if (correlation_id != null) result += """correlation_id=${sanitize(correlation_id)}"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (smartVPNActive != null) result += """smartVPNActive=$smartVPNActive"""
    if (auto_connect_change_reason != null) result += """auto_connect_change_reason=$auto_connect_change_reason"""
    if (connection_event_source != null) result += """connection_event_source=$connection_event_source"""
    if (ntp_timestamp != null) result += """ntp_timestamp=$ntp_timestamp"""
    if (kill_switch_state != null) result += """kill_switch_state=$kill_switch_state"""
    // The string list is sanitized as a whole. network_adapters below relies on each element's own
    // toString.
    if (network_vulnerabilities.isNotEmpty()) result += """network_vulnerabilities=${sanitize(network_vulnerabilities)}"""
    if (network_adapters.isNotEmpty()) result += """network_adapters=$network_adapters"""
    if (discover != null) result += """discover=$discover"""
    if (initial_connection_event_source != null) result +=
        """initial_connection_event_source=$initial_connection_event_source"""
    return result.joinToString(prefix = "SlConnectionParams{", separator = ", ", postfix = "}")
  }

  // Returns a new message with the chosen fields replaced and every other field, including
  // unknownFields, carried over by default. It goes through the primary constructor, so the lists
  // are copied again. redact relies on this to change only the fields it names.
  fun copy(
    proto_version: Int? = this.proto_version,
    source: SourceType? = this.source,
    vpn_technology: VPNTechnology? = this.vpn_technology,
    port_number: Int? = this.port_number,
    openvpn_client: OpenVpnClient? = this.openvpn_client,
    error: Error? = this.error,
    vpn_info: VpnInfo? = this.vpn_info,
    mobile_params: MobileParams? = this.mobile_params,
    client_ip_address: ByteString? = this.client_ip_address,
    client_geo: Geo? = this.client_geo,
    correlation_id: String? = this.correlation_id,
    session_id: String? = this.session_id,
    smartVPNActive: Boolean? = this.smartVPNActive,
    auto_connect_change_reason: AutoConnectChangeReason? = this.auto_connect_change_reason,
    connection_event_source: ConnectionEventSource? = this.connection_event_source,
    ntp_timestamp: Long? = this.ntp_timestamp,
    kill_switch_state: Boolean? = this.kill_switch_state,
    network_vulnerabilities: List<String> = this.network_vulnerabilities,
    network_adapters: List<NetworkAdapter> = this.network_adapters,
    discover: Discover? = this.discover,
    initial_connection_event_source: ConnectionEventSource? = this.initial_connection_event_source,
    unknownFields: ByteString = this.unknownFields
  ): SlConnectionParams = SlConnectionParams(proto_version, source, vpn_technology, port_number,
      openvpn_client, error, vpn_info, mobile_params, client_ip_address, client_geo,
      correlation_id, session_id, smartVPNActive, auto_connect_change_reason,
      connection_event_source, ntp_timestamp, kill_switch_state, network_vulnerabilities,
      network_adapters, discover, initial_connection_event_source, unknownFields)

  // Mutable counterpart used by newBuilder and by Java callers. Each setter stores one value and
  // returns the same builder for chaining, and build() hands everything to the message
  // constructor. The public JvmField vars can also be assigned directly. The Message.Builder base
  // class keeps unknown fields and returns them through buildUnknownFields().
  class Builder : Message.Builder<SlConnectionParams, Builder>() {
    // Every optional field starts null, matching the message defaults, so an untouched builder
    // builds a message with nothing set.
    @JvmField
    var proto_version: Int? = null

    @JvmField
    var source: SourceType? = null

    @JvmField
    var vpn_technology: VPNTechnology? = null

    @JvmField
    var port_number: Int? = null

    @JvmField
    var openvpn_client: OpenVpnClient? = null

    @JvmField
    var error: Error? = null

    @JvmField
    var vpn_info: VpnInfo? = null

    @JvmField
    var mobile_params: MobileParams? = null

    @JvmField
    var client_ip_address: ByteString? = null

    @JvmField
    var client_geo: Geo? = null

    @JvmField
    var correlation_id: String? = null

    @JvmField
    var session_id: String? = null

    @JvmField
    var smartVPNActive: Boolean? = null

    @JvmField
    var auto_connect_change_reason: AutoConnectChangeReason? = null

    @JvmField
    var connection_event_source: ConnectionEventSource? = null

    @JvmField
    var ntp_timestamp: Long? = null

    @JvmField
    var kill_switch_state: Boolean? = null

    // Repeated fields start as empty lists and are never null.
    @JvmField
    var network_vulnerabilities: List<String> = listOf()

    @JvmField
    var network_adapters: List<NetworkAdapter> = listOf()

    @JvmField
    var discover: Discover? = null

    @JvmField
    var initial_connection_event_source: ConnectionEventSource? = null

    // Passing null clears the field, so encoding then omits it.
    fun proto_version(proto_version: Int?): Builder {
      this.proto_version = proto_version
      return this
    }

    fun source(source: SourceType?): Builder {
      this.source = source
      return this
    }

    fun vpn_technology(vpn_technology: VPNTechnology?): Builder {
      this.vpn_technology = vpn_technology
      return this
    }

    // Takes a signed Int even though the field is unsigned on the wire. A value above 2147483647
    // must be passed in its two's-complement form; for example, 3000000000 is passed as
    // -1294967296.
    fun port_number(port_number: Int?): Builder {
      this.port_number = port_number
      return this
    }

    fun openvpn_client(openvpn_client: OpenVpnClient?): Builder {
      this.openvpn_client = openvpn_client
      return this
    }

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    fun vpn_info(vpn_info: VpnInfo?): Builder {
      this.vpn_info = vpn_info
      return this
    }

    fun mobile_params(mobile_params: MobileParams?): Builder {
      this.mobile_params = mobile_params
      return this
    }

    fun client_ip_address(client_ip_address: ByteString?): Builder {
      this.client_ip_address = client_ip_address
      return this
    }

    fun client_geo(client_geo: Geo?): Builder {
      this.client_geo = client_geo
      return this
    }

    fun correlation_id(correlation_id: String?): Builder {
      this.correlation_id = correlation_id
      return this
    }

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun smartVPNActive(smartVPNActive: Boolean?): Builder {
      this.smartVPNActive = smartVPNActive
      return this
    }

    fun auto_connect_change_reason(auto_connect_change_reason: AutoConnectChangeReason?): Builder {
      this.auto_connect_change_reason = auto_connect_change_reason
      return this
    }

    fun connection_event_source(connection_event_source: ConnectionEventSource?): Builder {
      this.connection_event_source = connection_event_source
      return this
    }

    // Unsigned 64-bit on the wire, so a value above Long.MAX_VALUE is held as a negative Long.
    fun ntp_timestamp(ntp_timestamp: Long?): Builder {
      this.ntp_timestamp = ntp_timestamp
      return this
    }

    fun kill_switch_state(kill_switch_state: Boolean?): Builder {
      this.kill_switch_state = kill_switch_state
      return this
    }

    // Rejects a list that contains null elements before storing it, because encoding has no way to
    // write a null entry. The list is stored as given and is copied only when build() runs the
    // constructor.
    fun network_vulnerabilities(network_vulnerabilities: List<String>): Builder {
      checkElementsNotNull(network_vulnerabilities)
      this.network_vulnerabilities = network_vulnerabilities
      return this
    }

    // Applies the same null-element check as network_vulnerabilities, for lists that may come from
    // Java callers.
    fun network_adapters(network_adapters: List<NetworkAdapter>): Builder {
      checkElementsNotNull(network_adapters)
      this.network_adapters = network_adapters
      return this
    }

    fun discover(discover: Discover?): Builder {
      this.discover = discover
      return this
    }

    fun initial_connection_event_source(initial_connection_event_source: ConnectionEventSource?):
        Builder {
      this.initial_connection_event_source = initial_connection_event_source
      return this
    }

    // Creates the immutable message from the current builder values plus the unknown fields
    // collected so far. The builder stays usable, and later changes to it do not reach the built
    // message, because the constructor copies the lists.
    override fun build(): SlConnectionParams = SlConnectionParams(
      proto_version = proto_version,
      source = source,
      vpn_technology = vpn_technology,
      port_number = port_number,
      openvpn_client = openvpn_client,
      error = error,
      vpn_info = vpn_info,
      mobile_params = mobile_params,
      client_ip_address = client_ip_address,
      client_geo = client_geo,
      correlation_id = correlation_id,
      session_id = session_id,
      smartVPNActive = smartVPNActive,
      auto_connect_change_reason = auto_connect_change_reason,
      connection_event_source = connection_event_source,
      ntp_timestamp = ntp_timestamp,
      kill_switch_state = kill_switch_state,
      network_vulnerabilities = network_vulnerabilities,
      network_adapters = network_adapters,
      discover = discover,
      initial_connection_event_source = initial_connection_event_source,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Codec instance shared by all users and exposed as a static field for Java. It declares
     * LENGTH_DELIMITED because a message embedded in another is written as a length-prefixed
     * block. It declares PROTO_2 syntax, under which any non-null field is written even when it
     * holds a zero or empty value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SlConnectionParams> = object : ProtoAdapter<SlConnectionParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      SlConnectionParams::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.SlConnectionParams", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes. encodedSizeWithTag returns 0 for a null value;
      // otherwise it returns the key bytes plus the value bytes. Example: proto_version = 1 under
      // tag 8 costs one key byte (8 << 3 | 0 = 64, below 128) plus one varint byte, 2 bytes in
      // total. The unknown fields count as their raw length.
      override fun encodedSize(value: SlConnectionParams): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.proto_version)
        size += SourceType.ADAPTER.encodedSizeWithTag(4, value.source)
        size += VPNTechnology.ADAPTER.encodedSizeWithTag(5, value.vpn_technology)
        // Tag 17 needs a two-byte key because 17 << 3 = 136 exceeds 127. A port of 443 needs two
        // varint bytes, so this field costs 4 bytes in total.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.port_number)
        size += OpenVpnClient.ADAPTER.encodedSizeWithTag(9, value.openvpn_client)
        size += Error.ADAPTER.encodedSizeWithTag(3, value.error)
        size += VpnInfo.ADAPTER.encodedSizeWithTag(1, value.vpn_info)
        size += MobileParams.ADAPTER.encodedSizeWithTag(2, value.mobile_params)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.client_ip_address)
        size += Geo.ADAPTER.encodedSizeWithTag(11, value.client_geo)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.correlation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.session_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.smartVPNActive)
        size += AutoConnectChangeReason.ADAPTER.encodedSizeWithTag(15,
            value.auto_connect_change_reason)
        size += ConnectionEventSource.ADAPTER.encodedSizeWithTag(16, value.connection_event_source)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(18, value.ntp_timestamp)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.kill_switch_state)
        // A repeated field adds one tagged entry per element, so an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20,
            value.network_vulnerabilities)
        size += NetworkAdapter.ADAPTER.asRepeated().encodedSizeWithTag(21, value.network_adapters)
        size += Discover.ADAPTER.encodedSizeWithTag(22, value.discover)
        size += ConnectionEventSource.ADAPTER.encodedSizeWithTag(23,
            value.initial_connection_event_source)
        return size
      }

      // Writes the fields in the same sequence as encodedSize, which is declaration order, not
      // ascending tag order: proto_version (tag 8) comes before vpn_info (tag 1). Parsers accept
      // any order, but the exact output bytes depend on this sequence. Null fields and empty lists
      // write nothing.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SlConnectionParams) {
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.proto_version)
        SourceType.ADAPTER.encodeWithTag(writer, 4, value.source)
        VPNTechnology.ADAPTER.encodeWithTag(writer, 5, value.vpn_technology)
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.port_number)
        OpenVpnClient.ADAPTER.encodeWithTag(writer, 9, value.openvpn_client)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        VpnInfo.ADAPTER.encodeWithTag(writer, 1, value.vpn_info)
        MobileParams.ADAPTER.encodeWithTag(writer, 2, value.mobile_params)
        ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.client_ip_address)
        Geo.ADAPTER.encodeWithTag(writer, 11, value.client_geo)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.correlation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.session_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.smartVPNActive)
        AutoConnectChangeReason.ADAPTER.encodeWithTag(writer, 15,
            value.auto_connect_change_reason)
        ConnectionEventSource.ADAPTER.encodeWithTag(writer, 16, value.connection_event_source)
        ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.ntp_timestamp)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.kill_switch_state)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.network_vulnerabilities)
        NetworkAdapter.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.network_adapters)
        Discover.ADAPTER.encodeWithTag(writer, 22, value.discover)
        ConnectionEventSource.ADAPTER.encodeWithTag(writer, 23,
            value.initial_connection_event_source)
        // Unknown fields go last, appended verbatim as they were read. This lets a decoded message
        // be re-encoded without losing fields that this class has no tag for.
        writer.writeBytes(value.unknownFields)
      }

      // Collects each field into a local as its tag appears, then builds the message once at the
      // end. A later occurrence of a singular tag replaces the earlier value, while repeated tags
      // append.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SlConnectionParams {
        // Every local starts as absent, so a field missing from the input stays null in the
        // result.
        var proto_version: Int? = null
        var source: SourceType? = null
        var vpn_technology: VPNTechnology? = null
        var port_number: Int? = null
        var openvpn_client: OpenVpnClient? = null
        var error: Error? = null
        var vpn_info: VpnInfo? = null
        var mobile_params: MobileParams? = null
        var client_ip_address: ByteString? = null
        var client_geo: Geo? = null
        var correlation_id: String? = null
        var session_id: String? = null
        var smartVPNActive: Boolean? = null
        var auto_connect_change_reason: AutoConnectChangeReason? = null
        var connection_event_source: ConnectionEventSource? = null
        var ntp_timestamp: Long? = null
        var kill_switch_state: Boolean? = null
        // Mutable accumulators for the repeated tags. The constructor copies them into immutable
        // lists.
        val network_vulnerabilities = mutableListOf<String>()
        val network_adapters = mutableListOf<NetworkAdapter>()
        var discover: Discover? = null
        var initial_connection_event_source: ConnectionEventSource? = null
        // forEachTag loops to the end of the current message and returns the bytes of every field
        // handed to addUnknownField or readUnknownField. A tag with no branch below is skipped
        // through readUnknownField, which keeps its raw bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            8 -> proto_version = ProtoAdapter.INT32.decode(reader)
            // An enum number with no matching constant is not dropped. It is recorded as an
            // unknown varint field under the same tag and source stays null, so re-encoding
            // reproduces it. For example, an unrecognised 99 at tag 4 survives in unknownFields as
            // tag 4 = 99.
            4 -> try {
              source = SourceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              vpn_technology = VPNTechnology.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Decoded from an unsigned varint into an Int, so a wire value above 2147483647
            // becomes negative.
            17 -> port_number = ProtoAdapter.UINT32.decode(reader)
            // Nested messages are decoded by their own adapters from a length-delimited block. A
            // second occurrence of the tag replaces the first value.
            9 -> openvpn_client = OpenVpnClient.ADAPTER.decode(reader)
            3 -> error = Error.ADAPTER.decode(reader)
            1 -> vpn_info = VpnInfo.ADAPTER.decode(reader)
            2 -> mobile_params = MobileParams.ADAPTER.decode(reader)
            10 -> client_ip_address = ProtoAdapter.BYTES.decode(reader)
            11 -> client_geo = Geo.ADAPTER.decode(reader)
            12 -> correlation_id = ProtoAdapter.STRING.decode(reader)
            13 -> session_id = ProtoAdapter.STRING.decode(reader)
            14 -> smartVPNActive = ProtoAdapter.BOOL.decode(reader)
            15 -> try {
              auto_connect_change_reason = AutoConnectChangeReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> try {
              connection_event_source = ConnectionEventSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            18 -> ntp_timestamp = ProtoAdapter.UINT64.decode(reader)
            19 -> kill_switch_state = ProtoAdapter.BOOL.decode(reader)
            // Each occurrence of tag 20 adds one element, so the wire order becomes the list
            // order.
            20 -> network_vulnerabilities.add(ProtoAdapter.STRING.decode(reader))
            21 -> network_adapters.add(NetworkAdapter.ADAPTER.decode(reader))
            22 -> discover = Discover.ADAPTER.decode(reader)
            23 -> try {
              initial_connection_event_source = ConnectionEventSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Assembles the result in one call. Nothing is validated here, because every field is
        // optional.
        return SlConnectionParams(
          proto_version = proto_version,
          source = source,
          vpn_technology = vpn_technology,
          port_number = port_number,
          openvpn_client = openvpn_client,
          error = error,
          vpn_info = vpn_info,
          mobile_params = mobile_params,
          client_ip_address = client_ip_address,
          client_geo = client_geo,
          correlation_id = correlation_id,
          session_id = session_id,
          smartVPNActive = smartVPNActive,
          auto_connect_change_reason = auto_connect_change_reason,
          connection_event_source = connection_event_source,
          ntp_timestamp = ntp_timestamp,
          kill_switch_state = kill_switch_state,
          network_vulnerabilities = network_vulnerabilities,
          network_adapters = network_adapters,
          discover = discover,
          initial_connection_event_source = initial_connection_event_source,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message is replaced by its adapter's redacted form and
      // the unknown fields are cleared. Scalar, enum, string and bytes fields, such as session_id
      // and client_ip_address, keep their values, since none of them carries a redaction marker
      // here. Null nested fields stay null, and network_adapters is redacted element by element.
      override fun redact(value: SlConnectionParams): SlConnectionParams = value.copy(
        openvpn_client = value.openvpn_client?.let(OpenVpnClient.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        vpn_info = value.vpn_info?.let(VpnInfo.ADAPTER::redact),
        mobile_params = value.mobile_params?.let(MobileParams.ADAPTER::redact),
        client_geo = value.client_geo?.let(Geo.ADAPTER::redact),
        network_adapters = value.network_adapters.redactElements(NetworkAdapter.ADAPTER),
        discover = value.discover?.let(Discover.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
