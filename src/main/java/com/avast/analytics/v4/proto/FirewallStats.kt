/*
 * Holds two firewall counters and two lists of network names as an immutable proto2 Wire message,
 * and converts it to and from protobuf bytes. The companion ADAPTER does the byte work:
 * encodedSize, encode and decode handle the same four tags in the same order. Decode keeps any tag
 * it does not know in unknownFields, and encode writes those bytes back, so they survive a
 * read-then-write round trip. Builder and copy are the ways to get a changed instance, and both
 * end in the constructor, which copies the lists. equals and hashCode cover every field, including
 * unknownFields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

/**
 * The counters are nullable, so a tag absent on the wire stays null rather than becoming 0, and
 * null counters are skipped by encode and toString; UINT64 values live in a signed Long, so counts
 * above Long.MAX_VALUE read as negative.
 */
class FirewallStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val num_intrusions_blocked: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val num_firewallactivity_monitored: Long? = null,
  wireless_network: List<String> = emptyList(),
  wired_network: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirewallStats, FirewallStats.Builder>(ADAPTER, unknownFields) {
  /**
   * This property shadows the constructor parameter of the same name; immutableCopyOf copies the
   * caller's list, so later changes to that list do not reach the message, and it rejects null
   * elements.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val wireless_network: List<String> = immutableCopyOf("wireless_network", wireless_network)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val wired_network: List<String> = immutableCopyOf("wired_network", wired_network)

  /**
   * The builder gets the same immutable lists; its setters replace a list wholesale rather than
   * adding to it.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.num_intrusions_blocked = num_intrusions_blocked
    builder.num_firewallactivity_monitored = num_firewallactivity_monitored
    builder.wireless_network = wireless_network
    builder.wired_network = wired_network
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirewallStats) return false
    // unknownFields take part, so two messages with equal known fields but different preserved
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (num_intrusions_blocked != other.num_intrusions_blocked) return false
    if (num_firewallactivity_monitored != other.num_firewallactivity_monitored) return false
    if (wireless_network != other.wireless_network) return false
    if (wired_network != other.wired_network) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for a
      // null counter, so the order of fields affects the result.
      result = result * 37 + (num_intrusions_blocked?.hashCode() ?: 0)
      result = result * 37 + (num_firewallactivity_monitored?.hashCode() ?: 0)
      result = result * 37 + wireless_network.hashCode()
      result = result * 37 + wired_network.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, so a message with nothing set prints FirewallStats{}.
    if (num_intrusions_blocked != null) result += """num_intrusions_blocked=$num_intrusions_blocked"""
    if (num_firewallactivity_monitored != null) result +=
        """num_firewallactivity_monitored=$num_firewallactivity_monitored"""
    if (wireless_network.isNotEmpty()) result +=
        """wireless_network=${sanitize(wireless_network)}"""
    if (wired_network.isNotEmpty()) result += """wired_network=${sanitize(wired_network)}"""
    return result.joinToString(prefix = "FirewallStats{", separator = ", ", postfix = "}")
  }

  /**
   * Going through the constructor means the lists are copied and checked for nulls again.
   */
  public fun copy(
    num_intrusions_blocked: Long? = this.num_intrusions_blocked,
    num_firewallactivity_monitored: Long? = this.num_firewallactivity_monitored,
    wireless_network: List<String> = this.wireless_network,
    wired_network: List<String> = this.wired_network,
    unknownFields: ByteString = this.unknownFields
  ): FirewallStats = FirewallStats(num_intrusions_blocked, num_firewallactivity_monitored,
      wireless_network, wired_network, unknownFields)

  public class Builder :
      Message.Builder<FirewallStats, Builder>() {
    @JvmField
    public var num_intrusions_blocked: Long? = null

    @JvmField
    public var num_firewallactivity_monitored: Long? = null

    @JvmField
    public var wireless_network: List<String> = emptyList()

    @JvmField
    public var wired_network: List<String> = emptyList()

    public fun num_intrusions_blocked(num_intrusions_blocked: Long?): Builder = apply {
      this.num_intrusions_blocked = num_intrusions_blocked
    }

    public fun num_firewallactivity_monitored(num_firewallactivity_monitored: Long?): Builder =
        apply {
      this.num_firewallactivity_monitored = num_firewallactivity_monitored
    }

    // checkElementsNotNull fails here at the setter, before build, when the list holds a null.
    public fun wireless_network(wireless_network: List<String>): Builder {
      checkElementsNotNull(wireless_network)
      this.wireless_network = wireless_network
      return this
    }

    public fun wired_network(wired_network: List<String>): Builder {
      checkElementsNotNull(wired_network)
      this.wired_network = wired_network
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): FirewallStats = FirewallStats(num_intrusions_blocked,
        num_firewallactivity_monitored, wireless_network, wired_network, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FirewallStats> = object : ProtoAdapter<FirewallStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirewallStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FirewallStats",
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal what encode writes, since callers size buffers with it; a null
      // counter or empty list adds 0. For example, num_intrusions_blocked = 5 adds 2 bytes: one
      // tag byte and one varint byte.
      public override fun encodedSize(`value`: FirewallStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.num_intrusions_blocked)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.num_firewallactivity_monitored)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.wireless_network)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.wired_network)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: FirewallStats) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.num_intrusions_blocked)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.num_firewallactivity_monitored)
        // Repeated strings are not packed: each element gets its own tag-3 record, so ["a", "b"]
        // costs 6 bytes, made of a tag byte, a length byte and one character for each element.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.wireless_network)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.wired_network)
        // Unknown bytes go last, after the known tags, in the form decode captured them.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): FirewallStats {
        var num_intrusions_blocked: Long? = null
        var num_firewallactivity_monitored: Long? = null
        val wireless_network = mutableListOf<String>()
        val wired_network = mutableListOf<String>()
        // forEachTag returns the bytes that readUnknownField saved. Each tag-3 or tag-4 occurrence
        // adds to its list in arrival order, while a counter seen twice keeps the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> num_intrusions_blocked = ProtoAdapter.UINT64.decode(reader)
            2 -> num_firewallactivity_monitored = ProtoAdapter.UINT64.decode(reader)
            3 -> wireless_network.add(ProtoAdapter.STRING.decode(reader))
            4 -> wired_network.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FirewallStats(
          num_intrusions_blocked = num_intrusions_blocked,
          num_firewallactivity_monitored = num_firewallactivity_monitored,
          wireless_network = wireless_network,
          wired_network = wired_network,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redact only drops unknownFields and passes the
      // lists through unchanged.
      public override fun redact(`value`: FirewallStats): FirewallStats = value.copy(
        wireless_network = value.wireless_network,
        wired_network = value.wired_network,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
