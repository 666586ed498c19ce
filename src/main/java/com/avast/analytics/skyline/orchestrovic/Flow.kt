/*
 * Defines the Flow protocol-buffer message for Wire. It holds one network flow's protocol,
 * endpoints, ports, flags, traffic statistics, histograms, locations and TCP state, together with
 * a nested TcpFlags message and a LastTcpState enum. Instances come from the constructor, from the
 * Builder (whose build() hands every field plus the collected unknown bytes to the constructor),
 * from copy(), or from ADAPTER.decode. The companion ADAPTER reads tags one at a time into a Flow
 * and writes a Flow back field by field, handing nested types to their own adapters and TcpFlags
 * to its nested adapter. Tags this schema does not know travel in unknownFields from decode to
 * encode, so decoding and re-encoding keeps them.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Flow(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.orchestrovic.L4Proto#ADAPTER"
  )
  @JvmField
  val proto: L4Proto? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val source_ip: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val destination_ip: ByteString? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val source_port: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val destination_port: Int? = null,
  /**
   * direction is deprecated
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.skyline.orchestrovic.Direction#ADAPTER"
  )
  @Deprecated(message = "direction is deprecated")
  @JvmField
  val direction: Direction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val first: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val last: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val missing_start: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val missing_end: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.skyline.orchestrovic.Stats#ADAPTER"
  )
  @JvmField
  val diff: Stats? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.skyline.orchestrovic.Stats#ADAPTER"
  )
  @JvmField
  val total: Stats? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.skyline.orchestrovic.TTLStats#ADAPTER"
  )
  @JvmField
  val ip_ttl_stats_in: TTLStats? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.skyline.orchestrovic.TTLStats#ADAPTER"
  )
  @JvmField
  val ip_ttl_stats_out: TTLStats? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.skyline.orchestrovic.Histogram#ADAPTER"
  )
  @JvmField
  val packet_size_histo_in: Histogram? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.skyline.orchestrovic.Histogram#ADAPTER"
  )
  @JvmField
  val packet_size_histo_out: Histogram? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.avast.analytics.skyline.orchestrovic.Histogram#ADAPTER"
  )
  @JvmField
  val intra_packet_time_histo_in: Histogram? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.avast.analytics.skyline.orchestrovic.Histogram#ADAPTER"
  )
  @JvmField
  val intra_packet_time_histo_out: Histogram? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source_ip_s: String? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val destination_ip_s: String? = null,
  @field:WireField(
    tag = 102,
    adapter = "com.avast.analytics.skyline.orchestrovic.GeoLocation#ADAPTER"
  )
  @JvmField
  val source_location: GeoLocation? = null,
  @field:WireField(
    tag = 103,
    adapter = "com.avast.analytics.skyline.orchestrovic.GeoLocation#ADAPTER"
  )
  @JvmField
  val destination_location: GeoLocation? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.skyline.orchestrovic.Flow${'$'}LastTcpState#ADAPTER"
  )
  @JvmField
  val lastTcpState: LastTcpState? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.avast.analytics.skyline.orchestrovic.NetLocation#ADAPTER"
  )
  @JvmField
  val source_network_location: NetLocation? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.avast.analytics.skyline.orchestrovic.NetLocation#ADAPTER"
  )
  @JvmField
  val destination_network_location: NetLocation? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.avast.analytics.skyline.orchestrovic.Flow${'$'}TcpFlags#ADAPTER"
  )
  @JvmField
  val tcp_flags: TcpFlags? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Flow, Flow.Builder>(ADAPTER, unknownFields) {
  // Copies each of the 26 properties and the unknown bytes into a fresh Builder, so
  // newBuilder().build() yields a Flow equal to this one, and reassigning builder fields does not
  // affect this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.proto = proto
    builder.source_ip = source_ip
    builder.destination_ip = destination_ip
    builder.source_port = source_port
    builder.destination_port = destination_port
    builder.direction = direction
    builder.first = first
    builder.last = last
    builder.missing_start = missing_start
    builder.missing_end = missing_end
    builder.diff = diff
    builder.total = total
    builder.ip_ttl_stats_in = ip_ttl_stats_in
    builder.ip_ttl_stats_out = ip_ttl_stats_out
    builder.packet_size_histo_in = packet_size_histo_in
    builder.packet_size_histo_out = packet_size_histo_out
    builder.intra_packet_time_histo_in = intra_packet_time_histo_in
    builder.intra_packet_time_histo_out = intra_packet_time_histo_out
    builder.source_ip_s = source_ip_s
    builder.destination_ip_s = destination_ip_s
    builder.source_location = source_location
    builder.destination_location = destination_location
    builder.lastTcpState = lastTcpState
    builder.source_network_location = source_network_location
    builder.destination_network_location = destination_network_location
    builder.tcp_flags = tcp_flags
    // Without this step the builder would drop fields this schema does not know, and the rebuilt
    // message would neither re-encode them nor compare equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Field-by-field equality that returns at the first difference; a reference match skips the
  // work, and any object that is not a Flow is unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Flow) return false
    // Unknown bytes count toward equality, so two flows with identical known fields are unequal if
    // one carries an extra unrecognized tag, for example an out-of-range LastTcpState number that
    // decode moved there.
    if (unknownFields != other.unknownFields) return false
    if (proto != other.proto) return false
    if (source_ip != other.source_ip) return false
    if (destination_ip != other.destination_ip) return false
    if (source_port != other.source_port) return false
    if (destination_port != other.destination_port) return false
    if (direction != other.direction) return false
    if (first != other.first) return false
    if (last != other.last) return false
    if (missing_start != other.missing_start) return false
    if (missing_end != other.missing_end) return false
    if (diff != other.diff) return false
    if (total != other.total) return false
    if (ip_ttl_stats_in != other.ip_ttl_stats_in) return false
    if (ip_ttl_stats_out != other.ip_ttl_stats_out) return false
    if (packet_size_histo_in != other.packet_size_histo_in) return false
    if (packet_size_histo_out != other.packet_size_histo_out) return false
    if (intra_packet_time_histo_in != other.intra_packet_time_histo_in) return false
    if (intra_packet_time_histo_out != other.intra_packet_time_histo_out) return false
    if (source_ip_s != other.source_ip_s) return false
    if (destination_ip_s != other.destination_ip_s) return false
    if (source_location != other.source_location) return false
    if (destination_location != other.destination_location) return false
    if (lastTcpState != other.lastTcpState) return false
    if (source_network_location != other.source_network_location) return false
    if (destination_network_location != other.destination_network_location) return false
    if (tcp_flags != other.tcp_flags) return false
    return true
  }

  // Hashes the same fields equals compares, in the same order, so equal flows share a hash; the
  // value is computed once and kept in the hashCode field inherited from Message.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero doubles as "not yet computed", so a flow whose hash happens to come out as 0 is
    // recomputed on every call; the result is still correct, only not cached.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null, and Int
      // overflow simply wraps. Example: with unknown-byte hash h and only proto set with hash p,
      // this line gives h*37 + p, and each of the 25 later null fields multiplies that by 37 once
      // more.
      result = result * 37 + (proto?.hashCode() ?: 0)
      result = result * 37 + (source_ip?.hashCode() ?: 0)
      result = result * 37 + (destination_ip?.hashCode() ?: 0)
      result = result * 37 + (source_port?.hashCode() ?: 0)
      result = result * 37 + (destination_port?.hashCode() ?: 0)
      result = result * 37 + (direction?.hashCode() ?: 0)
      result = result * 37 + (first?.hashCode() ?: 0)
      result = result * 37 + (last?.hashCode() ?: 0)
      result = result * 37 + (missing_start?.hashCode() ?: 0)
      result = result * 37 + (missing_end?.hashCode() ?: 0)
      result = result * 37 + (diff?.hashCode() ?: 0)
      result = result * 37 + (total?.hashCode() ?: 0)
      result = result * 37 + (ip_ttl_stats_in?.hashCode() ?: 0)
      result = result * 37 + (ip_ttl_stats_out?.hashCode() ?: 0)
      result = result * 37 + (packet_size_histo_in?.hashCode() ?: 0)
      result = result * 37 + (packet_size_histo_out?.hashCode() ?: 0)
      result = result * 37 + (intra_packet_time_histo_in?.hashCode() ?: 0)
      result = result * 37 + (intra_packet_time_histo_out?.hashCode() ?: 0)
      result = result * 37 + (source_ip_s?.hashCode() ?: 0)
      result = result * 37 + (destination_ip_s?.hashCode() ?: 0)
      result = result * 37 + (source_location?.hashCode() ?: 0)
      result = result * 37 + (destination_location?.hashCode() ?: 0)
      result = result * 37 + (lastTcpState?.hashCode() ?: 0)
      result = result * 37 + (source_network_location?.hashCode() ?: 0)
      result = result * 37 + (destination_network_location?.hashCode() ?: 0)
      result = result * 37 + (tcp_flags?.hashCode() ?: 0)
      // Stored only after all fields are mixed in, so another thread reading it sees either 0, and
      // recomputes, or the finished value.
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in declaration order, as name=value pairs; a flow with
  // every field null prints as Flow{}. Example: source_port=443 and first=true give
  // Flow{source_port=443, first=true}. Unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proto != null) result += """proto=$proto"""
    if (source_ip != null) result += """source_ip=$source_ip"""
    if (destination_ip != null) result += """destination_ip=$destination_ip"""
    if (source_port != null) result += """source_port=$source_port"""
    if (destination_port != null) result += """destination_port=$destination_port"""
    if (direction != null) result += """direction=$direction"""
    if (first != null) result += """first=$first"""
    if (last != null) result += """last=$last"""
    if (missing_start != null) result += """missing_start=$missing_start"""
    if (missing_end != null) result += """missing_end=$missing_end"""
    if (diff != null) result += """diff=$diff"""
    if (total != null) result += """total=$total"""
    if (ip_ttl_stats_in != null) result += """ip_ttl_stats_in=$ip_ttl_stats_in"""
    if (ip_ttl_stats_out != null) result += """ip_ttl_stats_out=$ip_ttl_stats_out"""
    if (packet_size_histo_in != null) result += """packet_size_histo_in=$packet_size_histo_in"""
    if (packet_size_histo_out != null) result += """packet_size_histo_out=$packet_size_histo_out"""
    if (intra_packet_time_histo_in != null) result += """intra_packet_time_histo_in=$intra_packet_time_histo_in"""
    if (intra_packet_time_histo_out != null) result += """intra_packet_time_histo_out=$intra_packet_time_histo_out"""
    // The two string addresses go through Wire's sanitize, which escapes characters that would be
    // confusing inside this brace-and-comma format; the ByteString addresses above use
    // ByteString's own toString.
    if (source_ip_s != null) result += """source_ip_s=${sanitize(source_ip_s)}"""
    if (destination_ip_s != null) result += """destination_ip_s=${sanitize(destination_ip_s)}"""
    if (source_location != null) result += """source_location=$source_location"""
    if (destination_location != null) result += """destination_location=$destination_location"""
    if (lastTcpState != null) result += """lastTcpState=$lastTcpState"""
    if (source_network_location != null) result += """source_network_location=$source_network_location"""
    if (destination_network_location != null) result +=
        """destination_network_location=$destination_network_location"""
    if (tcp_flags != null) result += """tcp_flags=$tcp_flags"""
    return result.joinToString(prefix = "Flow{", separator = ", ", postfix = "}")
  }

  // Returns a new Flow with the named arguments replaced and every other property, including
  // unknownFields, taken from this one; passing null explicitly clears a field. The adapters'
  // redact methods build their results with it.
  fun copy(
    proto: L4Proto? = this.proto,
    source_ip: ByteString? = this.source_ip,
    destination_ip: ByteString? = this.destination_ip,
    source_port: Int? = this.source_port,
    destination_port: Int? = this.destination_port,
    direction: Direction? = this.direction,
    first: Boolean? = this.first,
    last: Boolean? = this.last,
    missing_start: Boolean? = this.missing_start,
    missing_end: Boolean? = this.missing_end,
    diff: Stats? = this.diff,
    total: Stats? = this.total,
    ip_ttl_stats_in: TTLStats? = this.ip_ttl_stats_in,
    ip_ttl_stats_out: TTLStats? = this.ip_ttl_stats_out,
    packet_size_histo_in: Histogram? = this.packet_size_histo_in,
    packet_size_histo_out: Histogram? = this.packet_size_histo_out,
    intra_packet_time_histo_in: Histogram? = this.intra_packet_time_histo_in,
    intra_packet_time_histo_out: Histogram? = this.intra_packet_time_histo_out,
    source_ip_s: String? = this.source_ip_s,
    destination_ip_s: String? = this.destination_ip_s,
    source_location: GeoLocation? = this.source_location,
    destination_location: GeoLocation? = this.destination_location,
    lastTcpState: LastTcpState? = this.lastTcpState,
    source_network_location: NetLocation? = this.source_network_location,
    destination_network_location: NetLocation? = this.destination_network_location,
    tcp_flags: TcpFlags? = this.tcp_flags,
    unknownFields: ByteString = this.unknownFields
  ): Flow = Flow(proto, source_ip, destination_ip, source_port, destination_port, direction, first,
      last, missing_start, missing_end, diff, total, ip_ttl_stats_in, ip_ttl_stats_out,
      packet_size_histo_in, packet_size_histo_out, intra_packet_time_histo_in,
      intra_packet_time_histo_out, source_ip_s, destination_ip_s, source_location,
      destination_location, lastTcpState, source_network_location, destination_network_location,
      tcp_flags, unknownFields)

  // Mutable counterpart of Flow: its public fields can be set directly or through the chaining
  // setters, and build() snapshots them into a new Flow. Unknown bytes are gathered by the
  // Message.Builder base through addUnknownFields and read back with buildUnknownFields in
  // build().
  class Builder : Message.Builder<Flow, Builder>() {
    // Every builder field starts null, so a fresh Builder builds a flow with all fields absent.
    @JvmField
    var proto: L4Proto? = null

    @JvmField
    var source_ip: ByteString? = null

    @JvmField
    var destination_ip: ByteString? = null

    @JvmField
    var source_port: Int? = null

    @JvmField
    var destination_port: Int? = null

    @JvmField
    var direction: Direction? = null

    @JvmField
    var first: Boolean? = null

    @JvmField
    var last: Boolean? = null

    @JvmField
    var missing_start: Boolean? = null

    @JvmField
    var missing_end: Boolean? = null

    @JvmField
    var diff: Stats? = null

    @JvmField
    var total: Stats? = null

    @JvmField
    var ip_ttl_stats_in: TTLStats? = null

    @JvmField
    var ip_ttl_stats_out: TTLStats? = null

    @JvmField
    var packet_size_histo_in: Histogram? = null

    @JvmField
    var packet_size_histo_out: Histogram? = null

    @JvmField
    var intra_packet_time_histo_in: Histogram? = null

    @JvmField
    var intra_packet_time_histo_out: Histogram? = null

    @JvmField
    var source_ip_s: String? = null

    @JvmField
    var destination_ip_s: String? = null

    @JvmField
    var source_location: GeoLocation? = null

    @JvmField
    var destination_location: GeoLocation? = null

    @JvmField
    var lastTcpState: LastTcpState? = null

    @JvmField
    var source_network_location: NetLocation? = null

    @JvmField
    var destination_network_location: NetLocation? = null

    @JvmField
    var tcp_flags: TcpFlags? = null

    // Each setter assigns one field and returns this same builder so calls can be chained; passing
    // null clears a value set earlier, and a later call for the same field overwrites the earlier
    // one.
    fun proto(proto: L4Proto?): Builder {
      this.proto = proto
      return this
    }

    fun source_ip(source_ip: ByteString?): Builder {
      this.source_ip = source_ip
      return this
    }

    fun destination_ip(destination_ip: ByteString?): Builder {
      this.destination_ip = destination_ip
      return this
    }

    fun source_port(source_port: Int?): Builder {
      this.source_port = source_port
      return this
    }

    fun destination_port(destination_port: Int?): Builder {
      this.destination_port = destination_port
      return this
    }

    // Kept for callers that still fill direction; the @Suppress stops the compiler from flagging
    // the use of the deprecated property inside this setter.
    @Deprecated(message = "direction is deprecated")
    @Suppress("DEPRECATION")
    fun direction(direction: Direction?): Builder {
      this.direction = direction
      return this
    }

    fun first(first: Boolean?): Builder {
      this.first = first
      return this
    }

    fun last(last: Boolean?): Builder {
      this.last = last
      return this
    }

    fun missing_start(missing_start: Boolean?): Builder {
      this.missing_start = missing_start
      return this
    }

    fun missing_end(missing_end: Boolean?): Builder {
      this.missing_end = missing_end
      return this
    }

    fun diff(diff: Stats?): Builder {
      this.diff = diff
      return this
    }

    fun total(total: Stats?): Builder {
      this.total = total
      return this
    }

    fun ip_ttl_stats_in(ip_ttl_stats_in: TTLStats?): Builder {
      this.ip_ttl_stats_in = ip_ttl_stats_in
      return this
    }

    fun ip_ttl_stats_out(ip_ttl_stats_out: TTLStats?): Builder {
      this.ip_ttl_stats_out = ip_ttl_stats_out
      return this
    }

    fun packet_size_histo_in(packet_size_histo_in: Histogram?): Builder {
      this.packet_size_histo_in = packet_size_histo_in
      return this
    }

    fun packet_size_histo_out(packet_size_histo_out: Histogram?): Builder {
      this.packet_size_histo_out = packet_size_histo_out
      return this
    }

    fun intra_packet_time_histo_in(intra_packet_time_histo_in: Histogram?): Builder {
      this.intra_packet_time_histo_in = intra_packet_time_histo_in
      return this
    }

    fun intra_packet_time_histo_out(intra_packet_time_histo_out: Histogram?): Builder {
      this.intra_packet_time_histo_out = intra_packet_time_histo_out
      return this
    }

    fun source_ip_s(source_ip_s: String?): Builder {
      this.source_ip_s = source_ip_s
      return this
    }

    fun destination_ip_s(destination_ip_s: String?): Builder {
      this.destination_ip_s = destination_ip_s
      return this
    }

    fun source_location(source_location: GeoLocation?): Builder {
      this.source_location = source_location
      return this
    }

    fun destination_location(destination_location: GeoLocation?): Builder {
      this.destination_location = destination_location
      return this
    }

    fun lastTcpState(lastTcpState: LastTcpState?): Builder {
      this.lastTcpState = lastTcpState
      return this
    }

    fun source_network_location(source_network_location: NetLocation?): Builder {
      this.source_network_location = source_network_location
      return this
    }

    fun destination_network_location(destination_network_location: NetLocation?): Builder {
      this.destination_network_location = destination_network_location
      return this
    }

    fun tcp_flags(tcp_flags: TcpFlags?): Builder {
      this.tcp_flags = tcp_flags
      return this
    }

    // Passes the fields positionally in the constructor's order, so any new field has to be
    // inserted here at the same position as in the Flow constructor.
    override fun build(): Flow = Flow(
      proto,
      source_ip,
      destination_ip,
      source_port,
      destination_port,
      direction,
      first,
      last,
      missing_start,
      missing_end,
      diff,
      total,
      ip_ttl_stats_in,
      ip_ttl_stats_out,
      packet_size_histo_in,
      packet_size_histo_out,
      intra_packet_time_histo_in,
      intra_packet_time_histo_out,
      source_ip_s,
      destination_ip_s,
      source_location,
      destination_location,
      lastTcpState,
      source_network_location,
      destination_network_location,
      tcp_flags,
      buildUnknownFields()
    )
  }

  // TCP connection states stored in lastTcpState. Each constant carries the integer written on the
  // wire, which is its value and not its ordinal, though here the two coincide from NONE = 0 to
  // LISTEN = 9.
  enum class LastTcpState(
    override val value: Int
  ) : WireEnum {
    NONE(0),
    SYN_SENT(1),
    SYN_RECV(2),
    ESTABLISHED(3),
    FIN_WAIT(4),
    CLOSE_WAIT(5),
    LAST_ACK(6),
    TIME_WAIT(7),
    CLOSED(8),
    LISTEN(9);

    companion object {
      /**
       * Enum codec used by Flow's ADAPTER for tag 20, with PROTO_2 syntax and NONE given to
       * EnumAdapter as the enum's identity value. When fromValue returns null for a number,
       * EnumAdapter.decode throws EnumConstantNotFoundException, which Flow's decode catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<LastTcpState> = object : EnumAdapter<LastTcpState>(
        LastTcpState::class, Syntax.PROTO_2, NONE) {
        // Delegates to the companion lookup below, so the number-to-constant mapping lives in one
        // place.
        override fun fromValue(value: Int): LastTcpState? = LastTcpState.fromValue(value)
      }

      /**
       * Maps a wire number to its constant with a fixed when and returns null for anything outside
       * 0 to 9 rather than throwing. Example: fromValue(7) gives TIME_WAIT, while fromValue(10)
       * and fromValue(-1) give null.
       */
      @JvmStatic
      fun fromValue(value: Int): LastTcpState? = when (value) {
        0 -> NONE
        1 -> SYN_SENT
        2 -> SYN_RECV
        3 -> ESTABLISHED
        4 -> FIN_WAIT
        5 -> CLOSE_WAIT
        6 -> LAST_ACK
        7 -> TIME_WAIT
        8 -> CLOSED
        9 -> LISTEN
        else -> null
      }
    }
  }

  // Nested message with nine optional booleans on tags 1 to 9, one per TCP header flag name. As in
  // Flow, null means the flag was not present in the encoded data, which is different from false.
  class TcpFlags(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val fin: Boolean? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val syn: Boolean? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val psh: Boolean? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ack: Boolean? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val rst: Boolean? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val urg: Boolean? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ece: Boolean? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val cwr: Boolean? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ns: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TcpFlags, TcpFlags.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all nine flags and the unknown bytes into a new Builder, so the built copy is equal
     * to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.fin = fin
      builder.syn = syn
      builder.psh = psh
      builder.ack = ack
      builder.rst = rst
      builder.urg = urg
      builder.ece = ece
      builder.cwr = cwr
      builder.ns = ns
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes first and then each flag; null and false are different values here,
     * so a message that sent fin=false is not equal to one that omitted fin.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TcpFlags) return false
      if (unknownFields != other.unknownFields) return false
      if (fin != other.fin) return false
      if (syn != other.syn) return false
      if (psh != other.psh) return false
      if (ack != other.ack) return false
      if (rst != other.rst) return false
      if (urg != other.urg) return false
      if (ece != other.ece) return false
      if (cwr != other.cwr) return false
      if (ns != other.ns) return false
      return true
    }

    /**
     * Cached like Flow.hashCode, with 0 meaning not yet computed. Example: with unknown bytes
     * hashing to h and only fin=true, Boolean true hashes to 1231, so after fin the result is h*37
     * + 1231, and the eight null flags that follow multiply it by 37 eight more times.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (fin?.hashCode() ?: 0)
        result = result * 37 + (syn?.hashCode() ?: 0)
        result = result * 37 + (psh?.hashCode() ?: 0)
        result = result * 37 + (ack?.hashCode() ?: 0)
        result = result * 37 + (rst?.hashCode() ?: 0)
        result = result * 37 + (urg?.hashCode() ?: 0)
        result = result * 37 + (ece?.hashCode() ?: 0)
        result = result * 37 + (cwr?.hashCode() ?: 0)
        result = result * 37 + (ns?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the flags that are set: syn=true and ack=true give TcpFlags{syn=true, ack=true},
     * and all null prints TcpFlags{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (fin != null) result += """fin=$fin"""
      if (syn != null) result += """syn=$syn"""
      if (psh != null) result += """psh=$psh"""
      if (ack != null) result += """ack=$ack"""
      if (rst != null) result += """rst=$rst"""
      if (urg != null) result += """urg=$urg"""
      if (ece != null) result += """ece=$ece"""
      if (cwr != null) result += """cwr=$cwr"""
      if (ns != null) result += """ns=$ns"""
      return result.joinToString(prefix = "TcpFlags{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new TcpFlags from this one with the given flags replaced; the TcpFlags adapter's
     * redact uses it to drop only the unknown bytes.
     */
    fun copy(
      fin: Boolean? = this.fin,
      syn: Boolean? = this.syn,
      psh: Boolean? = this.psh,
      ack: Boolean? = this.ack,
      rst: Boolean? = this.rst,
      urg: Boolean? = this.urg,
      ece: Boolean? = this.ece,
      cwr: Boolean? = this.cwr,
      ns: Boolean? = this.ns,
      unknownFields: ByteString = this.unknownFields
    ): TcpFlags = TcpFlags(fin, syn, psh, ack, rst, urg, ece, cwr, ns, unknownFields)

    /**
     * Chaining builder for TcpFlags. Every flag starts null, and build() passes them with
     * buildUnknownFields() to the constructor in tag order.
     */
    class Builder : Message.Builder<TcpFlags, Builder>() {
      @JvmField
      var fin: Boolean? = null

      @JvmField
      var syn: Boolean? = null

      @JvmField
      var psh: Boolean? = null

      @JvmField
      var ack: Boolean? = null

      @JvmField
      var rst: Boolean? = null

      @JvmField
      var urg: Boolean? = null

      @JvmField
      var ece: Boolean? = null

      @JvmField
      var cwr: Boolean? = null

      @JvmField
      var ns: Boolean? = null

      fun fin(fin: Boolean?): Builder {
        this.fin = fin
        return this
      }

      fun syn(syn: Boolean?): Builder {
        this.syn = syn
        return this
      }

      fun psh(psh: Boolean?): Builder {
        this.psh = psh
        return this
      }

      fun ack(ack: Boolean?): Builder {
        this.ack = ack
        return this
      }

      fun rst(rst: Boolean?): Builder {
        this.rst = rst
        return this
      }

      fun urg(urg: Boolean?): Builder {
        this.urg = urg
        return this
      }

      fun ece(ece: Boolean?): Builder {
        this.ece = ece
        return this
      }

      fun cwr(cwr: Boolean?): Builder {
        this.cwr = cwr
        return this
      }

      fun ns(ns: Boolean?): Builder {
        this.ns = ns
        return this
      }

      override fun build(): TcpFlags = TcpFlags(
        fin,
        syn,
        psh,
        ack,
        rst,
        urg,
        ece,
        cwr,
        ns,
        buildUnknownFields()
      )
    }

    companion object {
      /**
       * Codec for TcpFlags, registered with the type URL type.googleapis.com/Flow.TcpFlags and
       * PROTO_2 syntax. LENGTH_DELIMITED means that inside a Flow it is written as tag 23, then a
       * byte length, then the flag bytes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TcpFlags> = object : ProtoAdapter<TcpFlags>(
        FieldEncoding.LENGTH_DELIMITED, 
        TcpFlags::class, 
        "type.googleapis.com/Flow.TcpFlags", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must count exactly what encode writes, because the enclosing Flow uses this number as
        // the length prefix of tag 23. A null flag adds 0 and a non-null one adds a one-byte key
        // plus a one-byte value. Example: fin=true and syn=false with no unknown bytes gives 2 + 2
        // = 4 bytes, since a non-null false is still written.
        override fun encodedSize(value: TcpFlags): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.fin)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.syn)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.psh)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.ack)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.rst)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.urg)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.ece)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.cwr)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.ns)
          return size
        }

        // Writes the non-null flags in tag order 1 to 9, skipping nulls, then appends the unknown
        // bytes unchanged.
        override fun encode(writer: ProtoWriter, value: TcpFlags) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.fin)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.syn)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.psh)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.ack)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.rst)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.urg)
          ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.ece)
          ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.cwr)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.ns)
          writer.writeBytes(value.unknownFields)
        }

        // Starts every flag as null and fills it when its tag is met, so flags absent from the
        // input stay null; if a tag appears twice, the later value wins.
        override fun decode(reader: ProtoReader): TcpFlags {
          var fin: Boolean? = null
          var syn: Boolean? = null
          var psh: Boolean? = null
          var ack: Boolean? = null
          var rst: Boolean? = null
          var urg: Boolean? = null
          var ece: Boolean? = null
          var cwr: Boolean? = null
          var ns: Boolean? = null
          // forEachTag walks each field inside this message's bounds and returns the bytes of
          // every field handed to readUnknownField, which become the new message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> fin = ProtoAdapter.BOOL.decode(reader)
              2 -> syn = ProtoAdapter.BOOL.decode(reader)
              3 -> psh = ProtoAdapter.BOOL.decode(reader)
              4 -> ack = ProtoAdapter.BOOL.decode(reader)
              5 -> rst = ProtoAdapter.BOOL.decode(reader)
              6 -> urg = ProtoAdapter.BOOL.decode(reader)
              7 -> ece = ProtoAdapter.BOOL.decode(reader)
              8 -> cwr = ProtoAdapter.BOOL.decode(reader)
              9 -> ns = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TcpFlags(
            fin = fin,
            syn = syn,
            psh = psh,
            ack = ack,
            rst = rst,
            urg = urg,
            ece = ece,
            cwr = cwr,
            ns = ns,
            unknownFields = unknownFields
          )
        }

        // Redacting keeps all nine flags and only drops the unknown bytes, since TcpFlags has no
        // nested messages to redact.
        override fun redact(value: TcpFlags): TcpFlags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed Java serialization version id for TcpFlags.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Codec for Flow, registered under the type URL type.googleapis.com/Flow with PROTO_2 syntax.
     * It is passed to the Message base in the constructor, so Message's own encoding methods on a
     * Flow go through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Flow> = object : ProtoAdapter<Flow>(
      FieldEncoding.LENGTH_DELIMITED, 
      Flow::class, 
      "type.googleapis.com/Flow", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the key and value size of each non-null field plus the raw unknown bytes. It has to
      // stay in step with encode, because Wire sizes the length prefix of a nested Flow with it,
      // and a field added to one but not the other makes that prefix wrong.
      override fun encodedSize(value: Flow): Int {
        var size = value.unknownFields.size
        size += L4Proto.ADAPTER.encodedSizeWithTag(1, value.proto)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.source_ip)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.destination_ip)
        // INT32 uses plain varints, so a port of 443 costs a one-byte key plus two value bytes,
        // while a negative int would cost ten value bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.source_port)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.destination_port)
        size += Direction.ADAPTER.encodedSizeWithTag(6, value.direction)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.first)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.last)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.missing_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.missing_end)
        size += Stats.ADAPTER.encodedSizeWithTag(11, value.diff)
        size += Stats.ADAPTER.encodedSizeWithTag(12, value.total)
        size += TTLStats.ADAPTER.encodedSizeWithTag(13, value.ip_ttl_stats_in)
        size += TTLStats.ADAPTER.encodedSizeWithTag(14, value.ip_ttl_stats_out)
        size += Histogram.ADAPTER.encodedSizeWithTag(15, value.packet_size_histo_in)
        // Tags 1 to 15 fit in a one-byte key, and tag 16 and above need two. Example: tag 16 as a
        // length-delimited field has key 16*8 + 2 = 130, which is over 127.
        size += Histogram.ADAPTER.encodedSizeWithTag(16, value.packet_size_histo_out)
        size += Histogram.ADAPTER.encodedSizeWithTag(17, value.intra_packet_time_histo_in)
        size += Histogram.ADAPTER.encodedSizeWithTag(18, value.intra_packet_time_histo_out)
        // Tags 100 to 103 are counted here, between tags 18 and 20, matching encode's order; their
        // keys take two bytes, for example 100*8 + 2 = 802.
        size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.source_ip_s)
        size += ProtoAdapter.STRING.encodedSizeWithTag(101, value.destination_ip_s)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(102, value.source_location)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(103, value.destination_location)
        size += Flow.LastTcpState.ADAPTER.encodedSizeWithTag(20, value.lastTcpState)
        size += NetLocation.ADAPTER.encodedSizeWithTag(21, value.source_network_location)
        size += NetLocation.ADAPTER.encodedSizeWithTag(22, value.destination_network_location)
        size += Flow.TcpFlags.ADAPTER.encodedSizeWithTag(23, value.tcp_flags)
        return size
      }

      // Writes fields in the same order as encodedSize and skips nulls, so bytes come out as tags
      // 1-18, then 100-103, then 20-23. Protobuf readers accept fields in any order, and decode
      // here does too.
      override fun encode(writer: ProtoWriter, value: Flow) {
        L4Proto.ADAPTER.encodeWithTag(writer, 1, value.proto)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.source_ip)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.destination_ip)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.source_port)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.destination_port)
        // Deprecation does not change encoding: a non-null direction is still written under tag 6.
        Direction.ADAPTER.encodeWithTag(writer, 6, value.direction)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.first)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.last)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.missing_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.missing_end)
        Stats.ADAPTER.encodeWithTag(writer, 11, value.diff)
        Stats.ADAPTER.encodeWithTag(writer, 12, value.total)
        TTLStats.ADAPTER.encodeWithTag(writer, 13, value.ip_ttl_stats_in)
        TTLStats.ADAPTER.encodeWithTag(writer, 14, value.ip_ttl_stats_out)
        Histogram.ADAPTER.encodeWithTag(writer, 15, value.packet_size_histo_in)
        Histogram.ADAPTER.encodeWithTag(writer, 16, value.packet_size_histo_out)
        Histogram.ADAPTER.encodeWithTag(writer, 17, value.intra_packet_time_histo_in)
        Histogram.ADAPTER.encodeWithTag(writer, 18, value.intra_packet_time_histo_out)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.source_ip_s)
        ProtoAdapter.STRING.encodeWithTag(writer, 101, value.destination_ip_s)
        GeoLocation.ADAPTER.encodeWithTag(writer, 102, value.source_location)
        GeoLocation.ADAPTER.encodeWithTag(writer, 103, value.destination_location)
        Flow.LastTcpState.ADAPTER.encodeWithTag(writer, 20, value.lastTcpState)
        NetLocation.ADAPTER.encodeWithTag(writer, 21, value.source_network_location)
        NetLocation.ADAPTER.encodeWithTag(writer, 22, value.destination_network_location)
        Flow.TcpFlags.ADAPTER.encodeWithTag(writer, 23, value.tcp_flags)
        // Unknown bytes go last, and this is also where an out-of-range enum number caught by
        // decode is written back.
        writer.writeBytes(value.unknownFields)
      }

      // Starts each field as null and assigns it when its tag is read, so absent tags leave null.
      // When a tag occurs twice, the later occurrence replaces the earlier one, nested messages
      // included.
      override fun decode(reader: ProtoReader): Flow {
        var proto: L4Proto? = null
        var source_ip: ByteString? = null
        var destination_ip: ByteString? = null
        var source_port: Int? = null
        var destination_port: Int? = null
        var direction: Direction? = null
        var first: Boolean? = null
        var last: Boolean? = null
        var missing_start: Boolean? = null
        var missing_end: Boolean? = null
        var diff: Stats? = null
        var total: Stats? = null
        var ip_ttl_stats_in: TTLStats? = null
        var ip_ttl_stats_out: TTLStats? = null
        var packet_size_histo_in: Histogram? = null
        var packet_size_histo_out: Histogram? = null
        var intra_packet_time_histo_in: Histogram? = null
        var intra_packet_time_histo_out: Histogram? = null
        var source_ip_s: String? = null
        var destination_ip_s: String? = null
        var source_location: GeoLocation? = null
        var destination_location: GeoLocation? = null
        var lastTcpState: Flow.LastTcpState? = null
        var source_network_location: NetLocation? = null
        var destination_network_location: NetLocation? = null
        var tcp_flags: Flow.TcpFlags? = null
        // forEachTag reads tags until the end of this message and returns the bytes of all fields
        // passed to readUnknownField or addUnknownField. The else branch routes every tag not
        // listed here, such as 19 or 24, into those bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Enum tags are wrapped so that a number with no matching constant does not fail the
            // whole decode.
            1 -> try {
              proto = L4Proto.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Keeps the raw number as a varint unknown field under its own tag while the
              // property stays null. Example: tag 20 with value 12 leaves lastTcpState null, puts
              // 20=12 in unknownFields, and encode later writes 20=12 back from those bytes.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> source_ip = ProtoAdapter.BYTES.decode(reader)
            3 -> destination_ip = ProtoAdapter.BYTES.decode(reader)
            4 -> source_port = ProtoAdapter.INT32.decode(reader)
            5 -> destination_port = ProtoAdapter.INT32.decode(reader)
            6 -> try {
              direction = Direction.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // BOOL reads a varint, so first, last, missing_start and missing_end become true or
            // false only when their tags appear.
            7 -> first = ProtoAdapter.BOOL.decode(reader)
            8 -> last = ProtoAdapter.BOOL.decode(reader)
            9 -> missing_start = ProtoAdapter.BOOL.decode(reader)
            10 -> missing_end = ProtoAdapter.BOOL.decode(reader)
            // Nested statistics, TTL statistics and histograms are decoded by their own adapters
            // from the length-delimited bytes of their tag.
            11 -> diff = Stats.ADAPTER.decode(reader)
            12 -> total = Stats.ADAPTER.decode(reader)
            13 -> ip_ttl_stats_in = TTLStats.ADAPTER.decode(reader)
            14 -> ip_ttl_stats_out = TTLStats.ADAPTER.decode(reader)
            15 -> packet_size_histo_in = Histogram.ADAPTER.decode(reader)
            16 -> packet_size_histo_out = Histogram.ADAPTER.decode(reader)
            17 -> intra_packet_time_histo_in = Histogram.ADAPTER.decode(reader)
            18 -> intra_packet_time_histo_out = Histogram.ADAPTER.decode(reader)
            20 -> try {
              lastTcpState = Flow.LastTcpState.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tags 21 and 22 use the same catch-and-keep pattern as the enum tags above.
            21 -> try {
              source_network_location = NetLocation.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            22 -> try {
              destination_network_location = NetLocation.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The nested adapter reads its own length-delimited bytes, so unknown tags inside it
            // end up in that TcpFlags' unknownFields rather than in Flow's.
            23 -> tcp_flags = Flow.TcpFlags.ADAPTER.decode(reader)
            // The branches run in tag-number order rather than declaration order, so tags 100 to
            // 103 come after 23; the order of branches has no effect on which tag matches.
            100 -> source_ip_s = ProtoAdapter.STRING.decode(reader)
            101 -> destination_ip_s = ProtoAdapter.STRING.decode(reader)
            102 -> source_location = GeoLocation.ADAPTER.decode(reader)
            103 -> destination_location = GeoLocation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call independent of the constructor's parameter order.
        return Flow(
          proto = proto,
          source_ip = source_ip,
          destination_ip = destination_ip,
          source_port = source_port,
          destination_port = destination_port,
          direction = direction,
          first = first,
          last = last,
          missing_start = missing_start,
          missing_end = missing_end,
          diff = diff,
          total = total,
          ip_ttl_stats_in = ip_ttl_stats_in,
          ip_ttl_stats_out = ip_ttl_stats_out,
          packet_size_histo_in = packet_size_histo_in,
          packet_size_histo_out = packet_size_histo_out,
          intra_packet_time_histo_in = intra_packet_time_histo_in,
          intra_packet_time_histo_out = intra_packet_time_histo_out,
          source_ip_s = source_ip_s,
          destination_ip_s = destination_ip_s,
          source_location = source_location,
          destination_location = destination_location,
          lastTcpState = lastTcpState,
          source_network_location = source_network_location,
          destination_network_location = destination_network_location,
          tcp_flags = tcp_flags,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every nested message field (statistics, TTL statistics,
      // histograms, geo locations and TCP flags) is replaced by its adapter's redact result and
      // unknownFields is emptied; null nested fields stay null through ?.let. All other fields,
      // including the addresses, ports, enums and network locations, are carried over unchanged.
      override fun redact(value: Flow): Flow = value.copy(
        diff = value.diff?.let(Stats.ADAPTER::redact),
        total = value.total?.let(Stats.ADAPTER::redact),
        ip_ttl_stats_in = value.ip_ttl_stats_in?.let(TTLStats.ADAPTER::redact),
        ip_ttl_stats_out = value.ip_ttl_stats_out?.let(TTLStats.ADAPTER::redact),
        packet_size_histo_in = value.packet_size_histo_in?.let(Histogram.ADAPTER::redact),
        packet_size_histo_out = value.packet_size_histo_out?.let(Histogram.ADAPTER::redact),
        intra_packet_time_histo_in = value.intra_packet_time_histo_in?.let(Histogram.ADAPTER::redact),
        intra_packet_time_histo_out = value.intra_packet_time_histo_out?.let(Histogram.ADAPTER::redact),
        source_location = value.source_location?.let(GeoLocation.ADAPTER::redact),
        destination_location = value.destination_location?.let(GeoLocation.ADAPTER::redact),
        tcp_flags = value.tcp_flags?.let(Flow.TcpFlags.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version id for Flow.
     */
    private const val serialVersionUID: Long = 0L
  }
}
