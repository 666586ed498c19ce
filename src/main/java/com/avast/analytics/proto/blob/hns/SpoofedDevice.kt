/*
 * Defines an immutable proto2 message describing one device: two optional strings (device_id,
 * spoofing_reason), a repeated mac_address_friendly string list, and twenty-one optional unsigned
 * 32-bit counters on tags 4 to 24. Instances come from the constructor, from copy, or from the
 * mutable Builder, and build() funnels into the same constructor. The companion ADAPTER converts
 * instances to and from protobuf bytes. encodedSize and encode walk the fields in tag order and
 * then append the kept unknown bytes, while decode gathers tags into locals before one constructor
 * call. Throughout, null means a field is absent rather than zero.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each scalar property is nullable so that proto2 presence survives a round trip: null is left out
 * of the output, while 0 is written as a real value. The WireField annotations pair every property
 * with its tag and adapter, and these must match the tags used by hand in ADAPTER below. The
 * counters use UINT32 but are held as Kotlin Int, so wire values above 2147483647 read back as
 * negative Ints. Unrecognised tags are carried in unknownFields, which is handed to the Message
 * base together with ADAPTER.
 */
class SpoofedDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val device_id: String? = null,
  mac_address_friendly: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val spoofing_reason: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val spoof_check_succ: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val spoof_check_fail: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val spoof_check_unknown: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val regular_ping_requests: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val regular_ping_responses: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val forged_ping_requests: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val forged_ping_responses: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val regular_ping_requests_gw: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val regular_ping_responses_gw: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val forged_ping_requests_gw: Int? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val forged_ping_responses_gw: Int? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val connectivity_check_ok: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val connectivity_check_total: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val syn_from_device: Int? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val syn_from_gw: Int? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val synack_from_device: Int? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val synack_from_gw: Int? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val tcp_packets_from_device: Int? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val tcp_packets_to_device: Int? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val udp_packets_from_device: Int? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val udp_packets_to_device: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpoofedDevice, SpoofedDevice.Builder>(ADAPTER, unknownFields) {
  // The list is a constructor parameter rather than a val there. That lets the class body store
  // the result of immutableCopyOf instead of the caller's list object. The annotation marks tag 2
  // as REPEATED, and the encoder writes each element as its own tagged string.
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  // Every entry point stores the list through this initializer: direct construction, copy,
  // Builder.build and ADAPTER.decode. The field name string is passed to the helper along with the
  // list.
  @JvmField
  val mac_address_friendly: List<String> = immutableCopyOf("mac_address_friendly",
      mac_address_friendly)

  // Produces a Builder holding this message's current values. Calling build() on it unchanged
  // gives an equal message, because every field and the unknown bytes are copied across.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.mac_address_friendly = mac_address_friendly
    builder.spoofing_reason = spoofing_reason
    builder.spoof_check_succ = spoof_check_succ
    builder.spoof_check_fail = spoof_check_fail
    builder.spoof_check_unknown = spoof_check_unknown
    builder.regular_ping_requests = regular_ping_requests
    builder.regular_ping_responses = regular_ping_responses
    builder.forged_ping_requests = forged_ping_requests
    builder.forged_ping_responses = forged_ping_responses
    builder.regular_ping_requests_gw = regular_ping_requests_gw
    builder.regular_ping_responses_gw = regular_ping_responses_gw
    builder.forged_ping_requests_gw = forged_ping_requests_gw
    builder.forged_ping_responses_gw = forged_ping_responses_gw
    builder.connectivity_check_ok = connectivity_check_ok
    builder.connectivity_check_total = connectivity_check_total
    builder.syn_from_device = syn_from_device
    builder.syn_from_gw = syn_from_gw
    builder.synack_from_device = synack_from_device
    builder.synack_from_gw = synack_from_gw
    builder.tcp_packets_from_device = tcp_packets_from_device
    builder.tcp_packets_to_device = tcp_packets_to_device
    builder.udp_packets_from_device = udp_packets_from_device
    builder.udp_packets_to_device = udp_packets_to_device
    // Without this step, a message rebuilt from the builder would lose the unknown tags that
    // decode kept, and re-encoding would drop them from the output.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every known field matches and their raw unknown bytes also
  // match. Two decodes that differ only in an unrecognised tag are therefore not equal. Lists are
  // compared element by element in order, so ["a","b"] and ["b","a"] differ.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpoofedDevice) return false
    // The unknown bytes are compared first, before any of the twenty-four known fields.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (mac_address_friendly != other.mac_address_friendly) return false
    if (spoofing_reason != other.spoofing_reason) return false
    if (spoof_check_succ != other.spoof_check_succ) return false
    if (spoof_check_fail != other.spoof_check_fail) return false
    if (spoof_check_unknown != other.spoof_check_unknown) return false
    if (regular_ping_requests != other.regular_ping_requests) return false
    if (regular_ping_responses != other.regular_ping_responses) return false
    if (forged_ping_requests != other.forged_ping_requests) return false
    if (forged_ping_responses != other.forged_ping_responses) return false
    if (regular_ping_requests_gw != other.regular_ping_requests_gw) return false
    if (regular_ping_responses_gw != other.regular_ping_responses_gw) return false
    if (forged_ping_requests_gw != other.forged_ping_requests_gw) return false
    if (forged_ping_responses_gw != other.forged_ping_responses_gw) return false
    if (connectivity_check_ok != other.connectivity_check_ok) return false
    if (connectivity_check_total != other.connectivity_check_total) return false
    if (syn_from_device != other.syn_from_device) return false
    if (syn_from_gw != other.syn_from_gw) return false
    if (synack_from_device != other.synack_from_device) return false
    if (synack_from_gw != other.synack_from_gw) return false
    if (tcp_packets_from_device != other.tcp_packets_from_device) return false
    if (tcp_packets_to_device != other.tcp_packets_to_device) return false
    if (udp_packets_from_device != other.udp_packets_from_device) return false
    if (udp_packets_to_device != other.udp_packets_to_device) return false
    return true
  }

  // The hash is computed once and cached in the base class's hashCode field, where 0 means "not
  // yet computed". A message whose hash comes out as exactly 0 is recomputed on every call, which
  // gives the same answer each time.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // The hash starts from the unknown bytes. Each field then folds in as result = result * 37 +
      // fieldHash, with null contributing 0. For example, a running value of 2 followed by a field
      // hash of 5 becomes 2 * 37 + 5 = 79. Int overflow simply wraps.
      result = unknownFields.hashCode()
      result = result * 37 + (device_id?.hashCode() ?: 0)
      // An empty list still contributes its own list hash here, unlike null scalars, which add 0.
      result = result * 37 + mac_address_friendly.hashCode()
      result = result * 37 + (spoofing_reason?.hashCode() ?: 0)
      result = result * 37 + (spoof_check_succ?.hashCode() ?: 0)
      result = result * 37 + (spoof_check_fail?.hashCode() ?: 0)
      result = result * 37 + (spoof_check_unknown?.hashCode() ?: 0)
      result = result * 37 + (regular_ping_requests?.hashCode() ?: 0)
      result = result * 37 + (regular_ping_responses?.hashCode() ?: 0)
      result = result * 37 + (forged_ping_requests?.hashCode() ?: 0)
      result = result * 37 + (forged_ping_responses?.hashCode() ?: 0)
      result = result * 37 + (regular_ping_requests_gw?.hashCode() ?: 0)
      result = result * 37 + (regular_ping_responses_gw?.hashCode() ?: 0)
      result = result * 37 + (forged_ping_requests_gw?.hashCode() ?: 0)
      result = result * 37 + (forged_ping_responses_gw?.hashCode() ?: 0)
      result = result * 37 + (connectivity_check_ok?.hashCode() ?: 0)
      result = result * 37 + (connectivity_check_total?.hashCode() ?: 0)
      result = result * 37 + (syn_from_device?.hashCode() ?: 0)
      result = result * 37 + (syn_from_gw?.hashCode() ?: 0)
      result = result * 37 + (synack_from_device?.hashCode() ?: 0)
      result = result * 37 + (synack_from_gw?.hashCode() ?: 0)
      result = result * 37 + (tcp_packets_from_device?.hashCode() ?: 0)
      result = result * 37 + (tcp_packets_to_device?.hashCode() ?: 0)
      result = result * 37 + (udp_packets_from_device?.hashCode() ?: 0)
      result = result * 37 + (udp_packets_to_device?.hashCode() ?: 0)
      // The cache is written back only after the full computation, so it never holds a partial
      // value.
      super.hashCode = result
    }
    return result
  }

  // Builds a debugging string that names only the fields that are present. Null scalars and an
  // empty list are skipped, and unknownFields never appear. A message with nothing set prints as
  // SpoofedDevice{}, and one with only spoof_check_fail = 3 prints
  // SpoofedDevice{spoof_check_fail=3}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The string fields go through Wire's sanitize helper before printing. The numeric counters
    // below are printed with plain interpolation, so negative values from large UINT32 inputs show
    // as negative numbers.
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    // The list is tested with isNotEmpty rather than a null check, because it is never null, only
    // possibly empty.
    if (mac_address_friendly.isNotEmpty()) result +=
        """mac_address_friendly=${sanitize(mac_address_friendly)}"""
    if (spoofing_reason != null) result += """spoofing_reason=${sanitize(spoofing_reason)}"""
    if (spoof_check_succ != null) result += """spoof_check_succ=$spoof_check_succ"""
    if (spoof_check_fail != null) result += """spoof_check_fail=$spoof_check_fail"""
    if (spoof_check_unknown != null) result += """spoof_check_unknown=$spoof_check_unknown"""
    if (regular_ping_requests != null) result += """regular_ping_requests=$regular_ping_requests"""
    if (regular_ping_responses != null) result +=
        """regular_ping_responses=$regular_ping_responses"""
    if (forged_ping_requests != null) result += """forged_ping_requests=$forged_ping_requests"""
    if (forged_ping_responses != null) result += """forged_ping_responses=$forged_ping_responses"""
    if (regular_ping_requests_gw != null) result +=
        """regular_ping_requests_gw=$regular_ping_requests_gw"""
    if (regular_ping_responses_gw != null) result +=
        """regular_ping_responses_gw=$regular_ping_responses_gw"""
    if (forged_ping_requests_gw != null) result +=
        """forged_ping_requests_gw=$forged_ping_requests_gw"""
    if (forged_ping_responses_gw != null) result +=
        """forged_ping_responses_gw=$forged_ping_responses_gw"""
    if (connectivity_check_ok != null) result +=
        """connectivity_check_ok=$connectivity_check_ok"""
    if (connectivity_check_total != null) result +=
        """connectivity_check_total=$connectivity_check_total"""
    if (syn_from_device != null) result += """syn_from_device=$syn_from_device"""
    if (syn_from_gw != null) result += """syn_from_gw=$syn_from_gw"""
    if (synack_from_device != null) result += """synack_from_device=$synack_from_device"""
    if (synack_from_gw != null) result += """synack_from_gw=$synack_from_gw"""
    if (tcp_packets_from_device != null) result +=
        """tcp_packets_from_device=$tcp_packets_from_device"""
    if (tcp_packets_to_device != null) result += """tcp_packets_to_device=$tcp_packets_to_device"""
    if (udp_packets_from_device != null) result +=
        """udp_packets_from_device=$udp_packets_from_device"""
    if (udp_packets_to_device != null) result += """udp_packets_to_device=$udp_packets_to_device"""
    // The parts are joined in tag order, so the output order is fixed regardless of the order in
    // which fields were set or decoded.
    return result.joinToString(prefix = "SpoofedDevice{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which every argument defaults to this instance's value. For example,
  // copy(spoof_check_fail = 3) changes only that counter and keeps the unknown bytes. Passing null
  // explicitly clears a field. The list passes through the constructor again, so it goes back
  // through immutableCopyOf.
  fun copy(
    device_id: String? = this.device_id,
    mac_address_friendly: List<String> = this.mac_address_friendly,
    spoofing_reason: String? = this.spoofing_reason,
    spoof_check_succ: Int? = this.spoof_check_succ,
    spoof_check_fail: Int? = this.spoof_check_fail,
    spoof_check_unknown: Int? = this.spoof_check_unknown,
    regular_ping_requests: Int? = this.regular_ping_requests,
    regular_ping_responses: Int? = this.regular_ping_responses,
    forged_ping_requests: Int? = this.forged_ping_requests,
    forged_ping_responses: Int? = this.forged_ping_responses,
    regular_ping_requests_gw: Int? = this.regular_ping_requests_gw,
    regular_ping_responses_gw: Int? = this.regular_ping_responses_gw,
    forged_ping_requests_gw: Int? = this.forged_ping_requests_gw,
    forged_ping_responses_gw: Int? = this.forged_ping_responses_gw,
    connectivity_check_ok: Int? = this.connectivity_check_ok,
    connectivity_check_total: Int? = this.connectivity_check_total,
    syn_from_device: Int? = this.syn_from_device,
    syn_from_gw: Int? = this.syn_from_gw,
    synack_from_device: Int? = this.synack_from_device,
    synack_from_gw: Int? = this.synack_from_gw,
    tcp_packets_from_device: Int? = this.tcp_packets_from_device,
    tcp_packets_to_device: Int? = this.tcp_packets_to_device,
    udp_packets_from_device: Int? = this.udp_packets_from_device,
    udp_packets_to_device: Int? = this.udp_packets_to_device,
    unknownFields: ByteString = this.unknownFields
  ): SpoofedDevice = SpoofedDevice(device_id, mac_address_friendly, spoofing_reason,
      spoof_check_succ, spoof_check_fail, spoof_check_unknown, regular_ping_requests,
      regular_ping_responses, forged_ping_requests, forged_ping_responses,
      regular_ping_requests_gw, regular_ping_responses_gw, forged_ping_requests_gw,
      forged_ping_responses_gw, connectivity_check_ok, connectivity_check_total, syn_from_device,
      syn_from_gw, synack_from_device, synack_from_gw, tcp_packets_from_device,
      tcp_packets_to_device, udp_packets_from_device, udp_packets_to_device, unknownFields)

  // A mutable counterpart of the message. Its fields start as null or as an empty list, meaning
  // absent. It can be filled through the chainable setters or by direct assignment to the JvmField
  // properties. Nothing is checked until build(), and build() does no validation beyond what the
  // constructor does.
  class Builder : Message.Builder<SpoofedDevice, Builder>() {
    @JvmField
    var device_id: String? = null

    // Direct assignment to this public field skips the element check that the mac_address_friendly
    // setter performs.
    @JvmField
    var mac_address_friendly: List<String> = emptyList()

    @JvmField
    var spoofing_reason: String? = null

    @JvmField
    var spoof_check_succ: Int? = null

    @JvmField
    var spoof_check_fail: Int? = null

    @JvmField
    var spoof_check_unknown: Int? = null

    @JvmField
    var regular_ping_requests: Int? = null

    @JvmField
    var regular_ping_responses: Int? = null

    @JvmField
    var forged_ping_requests: Int? = null

    @JvmField
    var forged_ping_responses: Int? = null

    @JvmField
    var regular_ping_requests_gw: Int? = null

    @JvmField
    var regular_ping_responses_gw: Int? = null

    @JvmField
    var forged_ping_requests_gw: Int? = null

    @JvmField
    var forged_ping_responses_gw: Int? = null

    @JvmField
    var connectivity_check_ok: Int? = null

    @JvmField
    var connectivity_check_total: Int? = null

    @JvmField
    var syn_from_device: Int? = null

    @JvmField
    var syn_from_gw: Int? = null

    @JvmField
    var synack_from_device: Int? = null

    @JvmField
    var synack_from_gw: Int? = null

    @JvmField
    var tcp_packets_from_device: Int? = null

    @JvmField
    var tcp_packets_to_device: Int? = null

    @JvmField
    var udp_packets_from_device: Int? = null

    @JvmField
    var udp_packets_to_device: Int? = null

    fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    // Rejects null elements before storing the list. A Java caller can pass a List containing null
    // even though the Kotlin type forbids it. The list is stored as given and only converted when
    // build() calls the constructor.
    fun mac_address_friendly(mac_address_friendly: List<String>): Builder {
      checkElementsNotNull(mac_address_friendly)
      this.mac_address_friendly = mac_address_friendly
      return this
    }

    fun spoofing_reason(spoofing_reason: String?): Builder {
      this.spoofing_reason = spoofing_reason
      return this
    }

    fun spoof_check_succ(spoof_check_succ: Int?): Builder {
      this.spoof_check_succ = spoof_check_succ
      return this
    }

    fun spoof_check_fail(spoof_check_fail: Int?): Builder {
      this.spoof_check_fail = spoof_check_fail
      return this
    }

    fun spoof_check_unknown(spoof_check_unknown: Int?): Builder {
      this.spoof_check_unknown = spoof_check_unknown
      return this
    }

    fun regular_ping_requests(regular_ping_requests: Int?): Builder {
      this.regular_ping_requests = regular_ping_requests
      return this
    }

    fun regular_ping_responses(regular_ping_responses: Int?): Builder {
      this.regular_ping_responses = regular_ping_responses
      return this
    }

    fun forged_ping_requests(forged_ping_requests: Int?): Builder {
      this.forged_ping_requests = forged_ping_requests
      return this
    }

    fun forged_ping_responses(forged_ping_responses: Int?): Builder {
      this.forged_ping_responses = forged_ping_responses
      return this
    }

    fun regular_ping_requests_gw(regular_ping_requests_gw: Int?): Builder {
      this.regular_ping_requests_gw = regular_ping_requests_gw
      return this
    }

    fun regular_ping_responses_gw(regular_ping_responses_gw: Int?): Builder {
      this.regular_ping_responses_gw = regular_ping_responses_gw
      return this
    }

    fun forged_ping_requests_gw(forged_ping_requests_gw: Int?): Builder {
      this.forged_ping_requests_gw = forged_ping_requests_gw
      return this
    }

    fun forged_ping_responses_gw(forged_ping_responses_gw: Int?): Builder {
      this.forged_ping_responses_gw = forged_ping_responses_gw
      return this
    }

    fun connectivity_check_ok(connectivity_check_ok: Int?): Builder {
      this.connectivity_check_ok = connectivity_check_ok
      return this
    }

    fun connectivity_check_total(connectivity_check_total: Int?): Builder {
      this.connectivity_check_total = connectivity_check_total
      return this
    }

    fun syn_from_device(syn_from_device: Int?): Builder {
      this.syn_from_device = syn_from_device
      return this
    }

    fun syn_from_gw(syn_from_gw: Int?): Builder {
      this.syn_from_gw = syn_from_gw
      return this
    }

    fun synack_from_device(synack_from_device: Int?): Builder {
      this.synack_from_device = synack_from_device
      return this
    }

    fun synack_from_gw(synack_from_gw: Int?): Builder {
      this.synack_from_gw = synack_from_gw
      return this
    }

    fun tcp_packets_from_device(tcp_packets_from_device: Int?): Builder {
      this.tcp_packets_from_device = tcp_packets_from_device
      return this
    }

    fun tcp_packets_to_device(tcp_packets_to_device: Int?): Builder {
      this.tcp_packets_to_device = tcp_packets_to_device
      return this
    }

    fun udp_packets_from_device(udp_packets_from_device: Int?): Builder {
      this.udp_packets_from_device = udp_packets_from_device
      return this
    }

    fun udp_packets_to_device(udp_packets_to_device: Int?): Builder {
      this.udp_packets_to_device = udp_packets_to_device
      return this
    }

    // Creates the message from the current builder state plus any unknown bytes added through
    // addUnknownFields, for example those carried over by newBuilder. The builder stays usable
    // afterwards, so calling build() again yields another message with the same values.
    public override fun build(): SpoofedDevice = SpoofedDevice(
      device_id = device_id,
      mac_address_friendly = mac_address_friendly,
      spoofing_reason = spoofing_reason,
      spoof_check_succ = spoof_check_succ,
      spoof_check_fail = spoof_check_fail,
      spoof_check_unknown = spoof_check_unknown,
      regular_ping_requests = regular_ping_requests,
      regular_ping_responses = regular_ping_responses,
      forged_ping_requests = forged_ping_requests,
      forged_ping_responses = forged_ping_responses,
      regular_ping_requests_gw = regular_ping_requests_gw,
      regular_ping_responses_gw = regular_ping_responses_gw,
      forged_ping_requests_gw = forged_ping_requests_gw,
      forged_ping_responses_gw = forged_ping_responses_gw,
      connectivity_check_ok = connectivity_check_ok,
      connectivity_check_total = connectivity_check_total,
      syn_from_device = syn_from_device,
      syn_from_gw = syn_from_gw,
      synack_from_device = synack_from_device,
      synack_from_gw = synack_from_gw,
      tcp_packets_from_device = tcp_packets_from_device,
      tcp_packets_to_device = tcp_packets_to_device,
      udp_packets_from_device = udp_packets_from_device,
      udp_packets_to_device = udp_packets_to_device,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the single ADAPTER instance that the constructor passes to the Message base. Encoding
  // and decoding for this type run through it, including when the message is nested inside another
  // message.
  companion object {
    /**
     * LENGTH_DELIMITED is the wire form this message takes when it appears as a field of another
     * message. The type URL string identifies the type, for example when it is packed into an Any.
     * PROTO_2 matches the nullable, presence-based fields above.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SpoofedDevice> = object : ProtoAdapter<SpoofedDevice>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpoofedDevice::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.SpoofedDevice", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the exact byte count that encode will write, so the two methods must stay in step
      // field by field. A null field adds 0. A present field adds its key plus its payload. For
      // example, spoof_check_succ = 5 on tag 4 costs a one-byte key ((4 << 3) | 0 = 32) and a
      // one-byte varint, 2 bytes in all. The same value 5 on tag 16 costs 3 bytes, because the key
      // 16 << 3 = 128 needs two varint bytes.
      public override fun encodedSize(`value`: SpoofedDevice): Int {
        // The kept unknown bytes are counted first, because encode writes them out verbatim.
        var size = value.unknownFields.size
        // A string costs key + length varint + UTF-8 bytes. For example, device_id "abc" on tag 1
        // takes 1 + 1 + 3 = 5 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        // Repeated strings are sized element by element, each with its own key. For example, ["a",
        // "bc"] takes (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes. An empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.mac_address_friendly)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.spoofing_reason)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.spoof_check_succ)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.spoof_check_fail)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.spoof_check_unknown)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.regular_ping_requests)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.regular_ping_responses)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.forged_ping_requests)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.forged_ping_responses)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.regular_ping_requests_gw)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.regular_ping_responses_gw)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.forged_ping_requests_gw)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.forged_ping_responses_gw)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.connectivity_check_ok)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.connectivity_check_total)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.syn_from_device)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(18, value.syn_from_gw)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(19, value.synack_from_device)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(20, value.synack_from_gw)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(21, value.tcp_packets_from_device)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(22, value.tcp_packets_to_device)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(23, value.udp_packets_from_device)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(24, value.udp_packets_to_device)
        return size
      }

      // Writes the present fields in ascending tag order, skipping nulls. It writes the unknown
      // bytes last, so a decoded message whose unknown tags were originally mixed in among known
      // ones comes out with them moved to the end.
      public override fun encode(writer: ProtoWriter, `value`: SpoofedDevice) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        // Each list element is written as a separate tag-2 record in list order, which decode's
        // add on tag 2 reassembles in the same order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.mac_address_friendly)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.spoofing_reason)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.spoof_check_succ)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.spoof_check_fail)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.spoof_check_unknown)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.regular_ping_requests)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.regular_ping_responses)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.forged_ping_requests)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.forged_ping_responses)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.regular_ping_requests_gw)
        ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.regular_ping_responses_gw)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.forged_ping_requests_gw)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.forged_ping_responses_gw)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.connectivity_check_ok)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.connectivity_check_total)
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.syn_from_device)
        ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.syn_from_gw)
        ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.synack_from_device)
        ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.synack_from_gw)
        ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.tcp_packets_from_device)
        ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.tcp_packets_to_device)
        ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.udp_packets_from_device)
        ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.udp_packets_to_device)
        // The unknown bytes are appended as they are, without re-tagging, because they were
        // captured together with their original keys.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends, keeping the latest value seen for each scalar. A scalar
      // tag that appears twice, such as tag 4 with 1 then 7, ends as 7. Tags that never appear
      // stay null. The collected values then go through the normal constructor, so a decoded
      // message obeys the same rules as a built one.
      public override fun decode(reader: ProtoReader): SpoofedDevice {
        var device_id: String? = null
        // Repeated values accumulate here rather than replacing one another, and an empty list
        // results when tag 2 never appears.
        val mac_address_friendly = mutableListOf<String>()
        var spoofing_reason: String? = null
        var spoof_check_succ: Int? = null
        var spoof_check_fail: Int? = null
        var spoof_check_unknown: Int? = null
        var regular_ping_requests: Int? = null
        var regular_ping_responses: Int? = null
        var forged_ping_requests: Int? = null
        var forged_ping_responses: Int? = null
        var regular_ping_requests_gw: Int? = null
        var regular_ping_responses_gw: Int? = null
        var forged_ping_requests_gw: Int? = null
        var forged_ping_responses_gw: Int? = null
        var connectivity_check_ok: Int? = null
        var connectivity_check_total: Int? = null
        var syn_from_device: Int? = null
        var syn_from_gw: Int? = null
        var synack_from_device: Int? = null
        var synack_from_gw: Int? = null
        var tcp_packets_from_device: Int? = null
        var tcp_packets_to_device: Int? = null
        var udp_packets_from_device: Int? = null
        var udp_packets_to_device: Int? = null
        // forEachTag drives the loop and returns the bytes gathered for tags that reach the else
        // branch. Those bytes become the message's unknownFields, which encode later writes back.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record is appended, so values of the repeated field spread across the
            // input still end up in one list in arrival order.
            2 -> mac_address_friendly.add(ProtoAdapter.STRING.decode(reader))
            3 -> spoofing_reason = ProtoAdapter.STRING.decode(reader)
            // UINT32 decoding yields an Int, so a wire value above 2147483647 is stored as a
            // negative number, and encode writes the same unsigned value back.
            4 -> spoof_check_succ = ProtoAdapter.UINT32.decode(reader)
            5 -> spoof_check_fail = ProtoAdapter.UINT32.decode(reader)
            6 -> spoof_check_unknown = ProtoAdapter.UINT32.decode(reader)
            7 -> regular_ping_requests = ProtoAdapter.UINT32.decode(reader)
            8 -> regular_ping_responses = ProtoAdapter.UINT32.decode(reader)
            9 -> forged_ping_requests = ProtoAdapter.UINT32.decode(reader)
            10 -> forged_ping_responses = ProtoAdapter.UINT32.decode(reader)
            11 -> regular_ping_requests_gw = ProtoAdapter.UINT32.decode(reader)
            12 -> regular_ping_responses_gw = ProtoAdapter.UINT32.decode(reader)
            13 -> forged_ping_requests_gw = ProtoAdapter.UINT32.decode(reader)
            14 -> forged_ping_responses_gw = ProtoAdapter.UINT32.decode(reader)
            15 -> connectivity_check_ok = ProtoAdapter.UINT32.decode(reader)
            16 -> connectivity_check_total = ProtoAdapter.UINT32.decode(reader)
            17 -> syn_from_device = ProtoAdapter.UINT32.decode(reader)
            18 -> syn_from_gw = ProtoAdapter.UINT32.decode(reader)
            19 -> synack_from_device = ProtoAdapter.UINT32.decode(reader)
            20 -> synack_from_gw = ProtoAdapter.UINT32.decode(reader)
            21 -> tcp_packets_from_device = ProtoAdapter.UINT32.decode(reader)
            22 -> tcp_packets_to_device = ProtoAdapter.UINT32.decode(reader)
            23 -> udp_packets_from_device = ProtoAdapter.UINT32.decode(reader)
            24 -> udp_packets_to_device = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable local list is handed to the constructor, which stores its converted form
        // instead of this local list.
        return SpoofedDevice(
          device_id = device_id,
          mac_address_friendly = mac_address_friendly,
          spoofing_reason = spoofing_reason,
          spoof_check_succ = spoof_check_succ,
          spoof_check_fail = spoof_check_fail,
          spoof_check_unknown = spoof_check_unknown,
          regular_ping_requests = regular_ping_requests,
          regular_ping_responses = regular_ping_responses,
          forged_ping_requests = forged_ping_requests,
          forged_ping_responses = forged_ping_responses,
          regular_ping_requests_gw = regular_ping_requests_gw,
          regular_ping_responses_gw = regular_ping_responses_gw,
          forged_ping_requests_gw = forged_ping_requests_gw,
          forged_ping_responses_gw = forged_ping_responses_gw,
          connectivity_check_ok = connectivity_check_ok,
          connectivity_check_total = connectivity_check_total,
          syn_from_device = syn_from_device,
          syn_from_gw = syn_from_gw,
          synack_from_device = synack_from_device,
          synack_from_gw = synack_from_gw,
          tcp_packets_from_device = tcp_packets_from_device,
          tcp_packets_to_device = tcp_packets_to_device,
          udp_packets_from_device = udp_packets_from_device,
          udp_packets_to_device = udp_packets_to_device,
          unknownFields = unknownFields
        )
      }

      // Strips only the unknown bytes and keeps every known field unchanged, since none of the
      // fields here carries a redaction marking. The result is equal to the input whenever the
      // input had no unknown tags.
      public override fun redact(`value`: SpoofedDevice): SpoofedDevice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version for this type, so a serialized form's compatibility
     * check does not rely on a value computed from the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
