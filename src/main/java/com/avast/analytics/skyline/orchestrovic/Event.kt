/*
 * Defines a proto2 protobuf message for one event record, built on the Wire runtime. It holds
 * optional ids, flags, timestamps and enums, a repeated list of int64 ids, and many optional
 * nested messages numbered from 103 upward. Event is the immutable value, and its Builder collects
 * values field by field before build() creates an Event. The companion ADAPTER converts between
 * Event and wire bytes: decode gathers tags into locals and then calls the constructor, while
 * encodedSize and encode walk the same fields in the same tag order. Unknown-field bytes travel
 * through every path (decode, newBuilder, copy and encode) and are dropped only by redact.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * Every single-valued field is nullable, and null means the field was absent on the wire, so null
 * is never encoded or printed. Tag numbers run from 1 to 11 and then jump to 103, skipping 104 and
 * 108, and each annotation's tag must match the number used in the adapter below. unknownFields
 * keeps the raw bytes of tags this class does not recognise, so they can be written back out.
 */
class Event(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.orchestrovic.EventType#ADAPTER",
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val event_id: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_response_required: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.orchestrovic.Result#ADAPTER",
  )
  @JvmField
  val local_result: Result? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val flow_id: Long? = null,
  related_event: List<Long> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val created_timestamp: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.skyline.orchestrovic.DomainContext#ADAPTER",
  )
  @JvmField
  val domain_context: DomainContext? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.skyline.orchestrovic.Device#ADAPTER",
  )
  @JvmField
  val device: Device? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val unidirectional: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.skyline.orchestrovic.DecisionReason#ADAPTER",
  )
  @JvmField
  val decision_reason: DecisionReason? = null,
  @field:WireField(
    tag = 103,
    adapter = "com.avast.analytics.skyline.orchestrovic.DnsResolve#ADAPTER",
  )
  @JvmField
  val dns_resolve: DnsResolve? = null,
  @field:WireField(
    tag = 105,
    adapter = "com.avast.analytics.skyline.orchestrovic.SslHandshake#ADAPTER",
  )
  @JvmField
  val ssl_handshake: SslHandshake? = null,
  @field:WireField(
    tag = 106,
    adapter = "com.avast.analytics.skyline.orchestrovic.HttpRequest#ADAPTER",
  )
  @JvmField
  val http_request: HttpRequest? = null,
  @field:WireField(
    tag = 107,
    adapter = "com.avast.analytics.skyline.orchestrovic.Flow#ADAPTER",
  )
  @JvmField
  val flow: Flow? = null,
  @field:WireField(
    tag = 109,
    adapter = "com.avast.analytics.skyline.orchestrovic.HttpResponse#ADAPTER",
  )
  @JvmField
  val http_response: HttpResponse? = null,
  @field:WireField(
    tag = 110,
    adapter = "com.avast.analytics.skyline.orchestrovic.TcpFlowOptions#ADAPTER",
  )
  @JvmField
  val tcp_flow_options: TcpFlowOptions? = null,
  @field:WireField(
    tag = 111,
    adapter = "com.avast.analytics.skyline.orchestrovic.PayloadFingerprint#ADAPTER",
  )
  @JvmField
  val payload_fingerprint: PayloadFingerprint? = null,
  @field:WireField(
    tag = 112,
    adapter = "com.avast.analytics.skyline.orchestrovic.UPnPPortForwarding#ADAPTER",
  )
  @JvmField
  val port_forwarding: UPnPPortForwarding? = null,
  @field:WireField(
    tag = 113,
    adapter = "com.avast.analytics.skyline.orchestrovic.DhcpExchange#ADAPTER",
  )
  @JvmField
  val dhcp_exchange: DhcpExchange? = null,
  @field:WireField(
    tag = 114,
    adapter = "com.avast.analytics.skyline.orchestrovic.QuicHandshake#ADAPTER",
  )
  @JvmField
  val quic_handshake: QuicHandshake? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Event, Event.Builder>(ADAPTER, unknownFields) {
  // related_event arrives as a plain constructor parameter and is declared here in the body, so
  // the caller's list passes through immutableCopyOf before it is stored. The REPEATED label pairs
  // with asRepeated in the adapter and with the list-appending branch for tag 6 in decode.
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val related_event: List<Long> = immutableCopyOf("related_event", related_event)

  // Copies each of the 21 fields and the unknown-field bytes into a fresh Builder, so
  // newBuilder().build() yields an Event equal to this one. A field added to the class must also
  // be added here, in build(), in copy and in the adapter, or it will silently drop out of that
  // path.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.event_id = event_id
    builder.is_response_required = is_response_required
    builder.local_result = local_result
    builder.flow_id = flow_id
    builder.related_event = related_event
    builder.created_timestamp = created_timestamp
    builder.domain_context = domain_context
    builder.device = device
    builder.unidirectional = unidirectional
    builder.decision_reason = decision_reason
    builder.dns_resolve = dns_resolve
    builder.ssl_handshake = ssl_handshake
    builder.http_request = http_request
    builder.flow = flow
    builder.http_response = http_response
    builder.tcp_flow_options = tcp_flow_options
    builder.payload_fingerprint = payload_fingerprint
    builder.port_forwarding = port_forwarding
    builder.dhcp_exchange = dhcp_exchange
    builder.quic_handshake = quic_handshake
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, so two events with identical known fields but different
  // unrecognised bytes are not equal. Nested messages and the list are compared through their own
  // equals, which makes this a deep, field-by-field comparison.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Event) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (event_id != other.event_id) return false
    if (is_response_required != other.is_response_required) return false
    if (local_result != other.local_result) return false
    if (flow_id != other.flow_id) return false
    if (related_event != other.related_event) return false
    if (created_timestamp != other.created_timestamp) return false
    if (domain_context != other.domain_context) return false
    if (device != other.device) return false
    if (unidirectional != other.unidirectional) return false
    if (decision_reason != other.decision_reason) return false
    if (dns_resolve != other.dns_resolve) return false
    if (ssl_handshake != other.ssl_handshake) return false
    if (http_request != other.http_request) return false
    if (flow != other.flow) return false
    if (http_response != other.http_response) return false
    if (tcp_flow_options != other.tcp_flow_options) return false
    if (payload_fingerprint != other.payload_fingerprint) return false
    if (port_forwarding != other.port_forwarding) return false
    if (dhcp_exchange != other.dhcp_exchange) return false
    if (quic_handshake != other.quic_handshake) return false
    return true
  }

  // The result is cached in the base class's hashCode field, where 0 means not yet computed. A
  // hash that truly comes out as 0 is simply recomputed on each call, which is harmless because
  // every field is immutable. Each step multiplies by 37 before adding, so a field's position
  // matters. For example, event_id=1 with flow_id=null hashes differently from event_id=null with
  // flow_id=1. Int overflow wraps silently, and that is acceptable for a hash. A null field still
  // shifts the running value by the factor of 37 and adds 0.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (event_id?.hashCode() ?: 0)
      result = result * 37 + (is_response_required?.hashCode() ?: 0)
      result = result * 37 + (local_result?.hashCode() ?: 0)
      result = result * 37 + (flow_id?.hashCode() ?: 0)
      result = result * 37 + related_event.hashCode()
      result = result * 37 + (created_timestamp?.hashCode() ?: 0)
      result = result * 37 + (domain_context?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (unidirectional?.hashCode() ?: 0)
      result = result * 37 + (decision_reason?.hashCode() ?: 0)
      result = result * 37 + (dns_resolve?.hashCode() ?: 0)
      result = result * 37 + (ssl_handshake?.hashCode() ?: 0)
      result = result * 37 + (http_request?.hashCode() ?: 0)
      result = result * 37 + (flow?.hashCode() ?: 0)
      result = result * 37 + (http_response?.hashCode() ?: 0)
      result = result * 37 + (tcp_flow_options?.hashCode() ?: 0)
      result = result * 37 + (payload_fingerprint?.hashCode() ?: 0)
      result = result * 37 + (port_forwarding?.hashCode() ?: 0)
      result = result * 37 + (dhcp_exchange?.hashCode() ?: 0)
      result = result * 37 + (quic_handshake?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only fields that are set, in declaration order, and leaves out unknown fields. For
  // example, an Event with only event_id=5 and flow_id=7 prints as Event{event_id=5, flow_id=7}.
  // An Event with nothing set prints as Event{}, and nested messages appear through their own
  // toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (event_id != null) result += """event_id=$event_id"""
    if (is_response_required != null) result += """is_response_required=$is_response_required"""
    if (local_result != null) result += """local_result=$local_result"""
    if (flow_id != null) result += """flow_id=$flow_id"""
    if (related_event.isNotEmpty()) result += """related_event=$related_event"""
    if (created_timestamp != null) result += """created_timestamp=$created_timestamp"""
    if (domain_context != null) result += """domain_context=$domain_context"""
    if (device != null) result += """device=$device"""
    if (unidirectional != null) result += """unidirectional=$unidirectional"""
    if (decision_reason != null) result += """decision_reason=$decision_reason"""
    if (dns_resolve != null) result += """dns_resolve=$dns_resolve"""
    if (ssl_handshake != null) result += """ssl_handshake=$ssl_handshake"""
    if (http_request != null) result += """http_request=$http_request"""
    if (flow != null) result += """flow=$flow"""
    if (http_response != null) result += """http_response=$http_response"""
    if (tcp_flow_options != null) result += """tcp_flow_options=$tcp_flow_options"""
    if (payload_fingerprint != null) result += """payload_fingerprint=$payload_fingerprint"""
    if (port_forwarding != null) result += """port_forwarding=$port_forwarding"""
    if (dhcp_exchange != null) result += """dhcp_exchange=$dhcp_exchange"""
    if (quic_handshake != null) result += """quic_handshake=$quic_handshake"""
    return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(event_id = 9) changes only event_id and
  // keeps unknownFields. The result goes through the constructor again, so the related_event list
  // passes through immutableCopyOf once more. redact in the adapter relies on this method to
  // replace only the nested fields.
  public fun copy(
    event_type: EventType? = this.event_type,
    event_id: Long? = this.event_id,
    is_response_required: Boolean? = this.is_response_required,
    local_result: Result? = this.local_result,
    flow_id: Long? = this.flow_id,
    related_event: List<Long> = this.related_event,
    created_timestamp: Long? = this.created_timestamp,
    domain_context: DomainContext? = this.domain_context,
    device: Device? = this.device,
    unidirectional: Boolean? = this.unidirectional,
    decision_reason: DecisionReason? = this.decision_reason,
    dns_resolve: DnsResolve? = this.dns_resolve,
    ssl_handshake: SslHandshake? = this.ssl_handshake,
    http_request: HttpRequest? = this.http_request,
    flow: Flow? = this.flow,
    http_response: HttpResponse? = this.http_response,
    tcp_flow_options: TcpFlowOptions? = this.tcp_flow_options,
    payload_fingerprint: PayloadFingerprint? = this.payload_fingerprint,
    port_forwarding: UPnPPortForwarding? = this.port_forwarding,
    dhcp_exchange: DhcpExchange? = this.dhcp_exchange,
    quic_handshake: QuicHandshake? = this.quic_handshake,
    unknownFields: ByteString = this.unknownFields,
  ): Event = Event(event_type, event_id, is_response_required, local_result, flow_id, related_event,
      created_timestamp, domain_context, device, unidirectional, decision_reason, dns_resolve, ssl_handshake,
      http_request, flow, http_response, tcp_flow_options, payload_fingerprint, port_forwarding,
      dhcp_exchange, quic_handshake, unknownFields)

  // Mutable counterpart of Event. It starts with every field null, related_event empty and no
  // unknown fields, and each setter returns the builder for chaining. It has no required fields
  // and runs no validation at build time, so an empty Builder builds a valid, empty Event.
  public class Builder : Message.Builder<Event, Builder>() {
    // Public @JvmField, so Java callers can assign this and every other builder field directly
    // instead of calling the setter.
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var event_id: Long? = null

    @JvmField
    public var is_response_required: Boolean? = null

    @JvmField
    public var local_result: Result? = null

    @JvmField
    public var flow_id: Long? = null

    // Unlike the other builder fields, this one is non-null and defaults to an empty list, which
    // matches the Event property and its isNotEmpty check in toString.
    @JvmField
    public var related_event: List<Long> = emptyList()

    @JvmField
    public var created_timestamp: Long? = null

    @JvmField
    public var domain_context: DomainContext? = null

    @JvmField
    public var device: Device? = null

    @JvmField
    public var unidirectional: Boolean? = null

    @JvmField
    public var decision_reason: DecisionReason? = null

    @JvmField
    public var dns_resolve: DnsResolve? = null

    @JvmField
    public var ssl_handshake: SslHandshake? = null

    @JvmField
    public var http_request: HttpRequest? = null

    @JvmField
    public var flow: Flow? = null

    @JvmField
    public var http_response: HttpResponse? = null

    @JvmField
    public var tcp_flow_options: TcpFlowOptions? = null

    @JvmField
    public var payload_fingerprint: PayloadFingerprint? = null

    @JvmField
    public var port_forwarding: UPnPPortForwarding? = null

    @JvmField
    public var dhcp_exchange: DhcpExchange? = null

    @JvmField
    public var quic_handshake: QuicHandshake? = null

    // Each setter below only stores its argument and returns this, and passing null clears a value
    // set earlier.
    public fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    public fun event_id(event_id: Long?): Builder {
      this.event_id = event_id
      return this
    }

    public fun is_response_required(is_response_required: Boolean?): Builder {
      this.is_response_required = is_response_required
      return this
    }

    public fun local_result(local_result: Result?): Builder {
      this.local_result = local_result
      return this
    }

    public fun flow_id(flow_id: Long?): Builder {
      this.flow_id = flow_id
      return this
    }

    // This is the only setter that checks its argument: checkElementsNotNull runs on the list
    // before it is stored. Assigning the public field directly skips that call.
    public fun related_event(related_event: List<Long>): Builder {
      checkElementsNotNull(related_event)
      this.related_event = related_event
      return this
    }

    public fun created_timestamp(created_timestamp: Long?): Builder {
      this.created_timestamp = created_timestamp
      return this
    }

    public fun domain_context(domain_context: DomainContext?): Builder {
      this.domain_context = domain_context
      return this
    }

    public fun device(device: Device?): Builder {
      this.device = device
      return this
    }

    public fun unidirectional(unidirectional: Boolean?): Builder {
      this.unidirectional = unidirectional
      return this
    }

    public fun decision_reason(decision_reason: DecisionReason?): Builder {
      this.decision_reason = decision_reason
      return this
    }

    public fun dns_resolve(dns_resolve: DnsResolve?): Builder {
      this.dns_resolve = dns_resolve
      return this
    }

    public fun ssl_handshake(ssl_handshake: SslHandshake?): Builder {
      this.ssl_handshake = ssl_handshake
      return this
    }

    public fun http_request(http_request: HttpRequest?): Builder {
      this.http_request = http_request
      return this
    }

    public fun flow(flow: Flow?): Builder {
      this.flow = flow
      return this
    }

    public fun http_response(http_response: HttpResponse?): Builder {
      this.http_response = http_response
      return this
    }

    public fun tcp_flow_options(tcp_flow_options: TcpFlowOptions?): Builder {
      this.tcp_flow_options = tcp_flow_options
      return this
    }

    public fun payload_fingerprint(payload_fingerprint: PayloadFingerprint?): Builder {
      this.payload_fingerprint = payload_fingerprint
      return this
    }

    public fun port_forwarding(port_forwarding: UPnPPortForwarding?): Builder {
      this.port_forwarding = port_forwarding
      return this
    }

    public fun dhcp_exchange(dhcp_exchange: DhcpExchange?): Builder {
      this.dhcp_exchange = dhcp_exchange
      return this
    }

    public fun quic_handshake(quic_handshake: QuicHandshake?): Builder {
      this.quic_handshake = quic_handshake
      return this
    }

    // Builds a new Event from the current field values, with unknownFields gathered by
    // buildUnknownFields() from anything passed to addUnknownFields. The builder is not reset, so
    // calling build() again gives another Event with the same contents.
    public override fun build(): Event = Event(
      event_type = event_type,
      event_id = event_id,
      is_response_required = is_response_required,
      local_result = local_result,
      flow_id = flow_id,
      related_event = related_event,
      created_timestamp = created_timestamp,
      domain_context = domain_context,
      device = device,
      unidirectional = unidirectional,
      decision_reason = decision_reason,
      dns_resolve = dns_resolve,
      ssl_handshake = ssl_handshake,
      http_request = http_request,
      flow = flow,
      http_response = http_response,
      tcp_flow_options = tcp_flow_options,
      payload_fingerprint = payload_fingerprint,
      port_forwarding = port_forwarding,
      dhcp_exchange = dhcp_exchange,
      quic_handshake = quic_handshake,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter that every Event instance passes to the Message base class, along with the
  // serialisation id.
  public companion object {
    /**
     * Uses the length-delimited encoding that messages use when nested, with the type URL shown
     * and proto2 syntax. Its null final argument means no source file name is recorded. Each
     * sub-adapter referenced below must be the companion ADAPTER of the matching nested type.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
      FieldEncoding.LENGTH_DELIMITED, 
      Event::class, 
      "type.googleapis.com/Event", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the raw unknown-field byte count to the tagged size of each field. A null field or an
      // empty list adds nothing. This sum must cover exactly the fields that encode writes, or a
      // parent message would write a length prefix that does not match the bytes that follow.
      public override fun encodedSize(`value`: Event): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_response_required)
        size += Result.ADAPTER.encodedSizeWithTag(4, value.local_result)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.flow_id)
        // asRepeated gives each list element its own tag-6 key rather than one packed block, so
        // the size grows with the element count. For example, three ids add three tag keys plus
        // three varints.
        size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(6, value.related_event)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.created_timestamp)
        size += DomainContext.ADAPTER.encodedSizeWithTag(8, value.domain_context)
        size += Device.ADAPTER.encodedSizeWithTag(9, value.device)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.unidirectional)
        size += DecisionReason.ADAPTER.encodedSizeWithTag(11, value.decision_reason)
        size += DnsResolve.ADAPTER.encodedSizeWithTag(103, value.dns_resolve)
        size += SslHandshake.ADAPTER.encodedSizeWithTag(105, value.ssl_handshake)
        size += HttpRequest.ADAPTER.encodedSizeWithTag(106, value.http_request)
        size += Flow.ADAPTER.encodedSizeWithTag(107, value.flow)
        size += HttpResponse.ADAPTER.encodedSizeWithTag(109, value.http_response)
        size += TcpFlowOptions.ADAPTER.encodedSizeWithTag(110, value.tcp_flow_options)
        size += PayloadFingerprint.ADAPTER.encodedSizeWithTag(111, value.payload_fingerprint)
        size += UPnPPortForwarding.ADAPTER.encodedSizeWithTag(112, value.port_forwarding)
        size += DhcpExchange.ADAPTER.encodedSizeWithTag(113, value.dhcp_exchange)
        size += QuicHandshake.ADAPTER.encodedSizeWithTag(114, value.quic_handshake)
        return size
      }

      // Writes known fields in ascending tag order and appends the unknown-field bytes at the end.
      // Bytes read in a different order therefore re-encode in this order, with any unrecognised
      // tags moved to the end. Null fields produce no output at all.
      public override fun encode(writer: ProtoWriter, `value`: Event) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_response_required)
        Result.ADAPTER.encodeWithTag(writer, 4, value.local_result)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.flow_id)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 6, value.related_event)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.created_timestamp)
        DomainContext.ADAPTER.encodeWithTag(writer, 8, value.domain_context)
        Device.ADAPTER.encodeWithTag(writer, 9, value.device)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.unidirectional)
        DecisionReason.ADAPTER.encodeWithTag(writer, 11, value.decision_reason)
        DnsResolve.ADAPTER.encodeWithTag(writer, 103, value.dns_resolve)
        SslHandshake.ADAPTER.encodeWithTag(writer, 105, value.ssl_handshake)
        HttpRequest.ADAPTER.encodeWithTag(writer, 106, value.http_request)
        Flow.ADAPTER.encodeWithTag(writer, 107, value.flow)
        HttpResponse.ADAPTER.encodeWithTag(writer, 109, value.http_response)
        TcpFlowOptions.ADAPTER.encodeWithTag(writer, 110, value.tcp_flow_options)
        PayloadFingerprint.ADAPTER.encodeWithTag(writer, 111, value.payload_fingerprint)
        UPnPPortForwarding.ADAPTER.encodeWithTag(writer, 112, value.port_forwarding)
        DhcpExchange.ADAPTER.encodeWithTag(writer, 113, value.dhcp_exchange)
        QuicHandshake.ADAPTER.encodeWithTag(writer, 114, value.quic_handshake)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every local at null or an empty list, so a missing tag leaves that field absent.
      // forEachTag runs the when block once per tag met in the input and returns the bytes
      // collected for unrecognised tags.
      public override fun decode(reader: ProtoReader): Event {
        var event_type: EventType? = null
        var event_id: Long? = null
        var is_response_required: Boolean? = null
        var local_result: Result? = null
        var flow_id: Long? = null
        val related_event = mutableListOf<Long>()
        var created_timestamp: Long? = null
        var domain_context: DomainContext? = null
        var device: Device? = null
        var unidirectional: Boolean? = null
        var decision_reason: DecisionReason? = null
        var dns_resolve: DnsResolve? = null
        var ssl_handshake: SslHandshake? = null
        var http_request: HttpRequest? = null
        var flow: Flow? = null
        var http_response: HttpResponse? = null
        var tcp_flow_options: TcpFlowOptions? = null
        var payload_fingerprint: PayloadFingerprint? = null
        var port_forwarding: UPnPPortForwarding? = null
        var dhcp_exchange: DhcpExchange? = null
        var quic_handshake: QuicHandshake? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the varint is not a known EventType constant, its number is stored as an unknown
            // field under tag 1, and event_type keeps its earlier value, which is null if tag 1
            // appeared only once. For example, an unrecognised value 42 becomes unknown-field
            // bytes that encode writes back at the end, so the value survives a decode-encode
            // round trip.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // When a single-valued tag appears more than once, each occurrence overwrites the
            // local, so the last value read wins.
            2 -> event_id = ProtoAdapter.INT64.decode(reader)
            3 -> is_response_required = ProtoAdapter.BOOL.decode(reader)
            // The same fallback as tag 1 applies to the Result enum: an unrecognised number is
            // kept in unknownFields and local_result stays unchanged.
            4 -> try {
              local_result = Result.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> flow_id = ProtoAdapter.INT64.decode(reader)
            // Each occurrence of tag 6 decodes one int64 and appends it, so the list keeps the
            // order in which the ids were read and keeps any duplicates.
            6 -> related_event.add(ProtoAdapter.INT64.decode(reader))
            7 -> created_timestamp = ProtoAdapter.INT64.decode(reader)
            // A nested message appearing twice is decoded afresh and replaces the earlier local;
            // the two occurrences are not merged field by field.
            8 -> domain_context = DomainContext.ADAPTER.decode(reader)
            9 -> device = Device.ADAPTER.decode(reader)
            10 -> unidirectional = ProtoAdapter.BOOL.decode(reader)
            11 -> decision_reason = DecisionReason.ADAPTER.decode(reader)
            // The high-numbered tags from here on each hold one optional nested message and follow
            // the same replace-on-repeat rule as tag 8.
            103 -> dns_resolve = DnsResolve.ADAPTER.decode(reader)
            105 -> ssl_handshake = SslHandshake.ADAPTER.decode(reader)
            106 -> http_request = HttpRequest.ADAPTER.decode(reader)
            107 -> flow = Flow.ADAPTER.decode(reader)
            109 -> http_response = HttpResponse.ADAPTER.decode(reader)
            110 -> tcp_flow_options = TcpFlowOptions.ADAPTER.decode(reader)
            111 -> payload_fingerprint = PayloadFingerprint.ADAPTER.decode(reader)
            112 -> port_forwarding = UPnPPortForwarding.ADAPTER.decode(reader)
            113 -> dhcp_exchange = DhcpExchange.ADAPTER.decode(reader)
            114 -> quic_handshake = QuicHandshake.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result through the public constructor, so the decoded list passes through
        // immutableCopyOf like any caller-supplied list.
        return Event(
          event_type = event_type,
          event_id = event_id,
          is_response_required = is_response_required,
          local_result = local_result,
          flow_id = flow_id,
          related_event = related_event,
          created_timestamp = created_timestamp,
          domain_context = domain_context,
          device = device,
          unidirectional = unidirectional,
          decision_reason = decision_reason,
          dns_resolve = dns_resolve,
          ssl_handshake = ssl_handshake,
          http_request = http_request,
          flow = flow,
          http_response = http_response,
          tcp_flow_options = tcp_flow_options,
          payload_fingerprint = payload_fingerprint,
          port_forwarding = port_forwarding,
          dhcp_exchange = dhcp_exchange,
          quic_handshake = quic_handshake,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every nested message is replaced by its own adapter's redacted
      // form, a null nested field stays null through ?.let, and all unknown-field bytes are
      // dropped. The enums, ids, flags, created_timestamp and related_event are kept exactly as
      // they are.
      public override fun redact(`value`: Event): Event = value.copy(
        domain_context = value.domain_context?.let(DomainContext.ADAPTER::redact),
        device = value.device?.let(Device.ADAPTER::redact),
        decision_reason = value.decision_reason?.let(DecisionReason.ADAPTER::redact),
        dns_resolve = value.dns_resolve?.let(DnsResolve.ADAPTER::redact),
        ssl_handshake = value.ssl_handshake?.let(SslHandshake.ADAPTER::redact),
        http_request = value.http_request?.let(HttpRequest.ADAPTER::redact),
        flow = value.flow?.let(Flow.ADAPTER::redact),
        http_response = value.http_response?.let(HttpResponse.ADAPTER::redact),
        tcp_flow_options = value.tcp_flow_options?.let(TcpFlowOptions.ADAPTER::redact),
        payload_fingerprint = value.payload_fingerprint?.let(PayloadFingerprint.ADAPTER::redact),
        port_forwarding = value.port_forwarding?.let(UPnPPortForwarding.ADAPTER::redact),
        dhcp_exchange = value.dhcp_exchange?.let(DhcpExchange.ADAPTER::redact),
        quic_handshake = value.quic_handshake?.let(QuicHandshake.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for this class's Java serialisation.
     */
    private const val serialVersionUID: Long = 0L
  }
}
