/*
 * Holds one heartbeat record as an immutable proto2 message with four optional fields: an uptime
 * count and three nested sub-messages, each bound to a fixed wire tag. Values are read and written
 * through ADAPTER. Its decode fills local variables tag by tag and then calls the constructor, and
 * its encode writes the fields in tag order followed by any unrecognised bytes. Builder mirrors
 * the fields for step-by-step construction and hands off to the constructor in build, while
 * newBuilder and copy go the other way. All three paths keep unknownFields unless redact clears
 * them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Heartbeat(
  uptime: Long? = null,
  av: HeartbeatAV? = null,
  vpn: HeartbeatVPN? = null,
  family: HeartbeatFamily? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Heartbeat, Heartbeat.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag numbers in these annotations must match the numbers used in ADAPTER's encode, decode
   * and encodedSize; changing one without the others makes round trips lose or misplace data.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val uptime: Long? = uptime

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.HeartbeatAV#ADAPTER"
  )
  @JvmField
  val av: HeartbeatAV? = av

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.HeartbeatVPN#ADAPTER"
  )
  @JvmField
  val vpn: HeartbeatVPN? = vpn

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.HeartbeatFamily#ADAPTER"
  )
  @JvmField
  val family: HeartbeatFamily? = family

  /**
   * Unknown fields are carried over, so a message rebuilt from its builder re-encodes the bytes
   * that decode did not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uptime = uptime
    builder.av = av
    builder.vpn = vpn
    builder.family = family
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two heartbeats with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Heartbeat) return false
    if (unknownFields != other.unknownFields) return false
    if (uptime != other.uptime) return false
    if (av != other.av) return false
    if (vpn != other.vpn) return false
    if (family != other.family) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where zero means not yet computed, so a
   * hash that really comes out as zero is recomputed on each call; every null field adds 0 after
   * the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uptime?.hashCode() ?: 0)
      result = result * 37 + (av?.hashCode() ?: 0)
      result = result * 37 + (vpn?.hashCode() ?: 0)
      result = result * 37 + (family?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown fields are never shown, so a message with only
   * uptime 5 prints as Heartbeat{uptime=5} and an empty one as Heartbeat{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uptime != null) result += """uptime=$uptime"""
    if (av != null) result += """av=$av"""
    if (vpn != null) result += """vpn=$vpn"""
    if (family != null) result += """family=$family"""
    return result.joinToString(prefix = "Heartbeat{", separator = ", ", postfix = "}")
  }

  /**
   * Each omitted argument keeps the current value, which is how redact replaces only the fields it
   * names.
   */
  fun copy(
    uptime: Long? = this.uptime,
    av: HeartbeatAV? = this.av,
    vpn: HeartbeatVPN? = this.vpn,
    family: HeartbeatFamily? = this.family,
    unknownFields: ByteString = this.unknownFields
  ): Heartbeat = Heartbeat(uptime, av, vpn, family, unknownFields)

  class Builder : Message.Builder<Heartbeat, Builder>() {
    @JvmField
    var uptime: Long? = null

    @JvmField
    var av: HeartbeatAV? = null

    @JvmField
    var vpn: HeartbeatVPN? = null

    @JvmField
    var family: HeartbeatFamily? = null

    fun uptime(uptime: Long?): Builder {
      this.uptime = uptime
      return this
    }

    fun av(av: HeartbeatAV?): Builder {
      this.av = av
      return this
    }

    fun vpn(vpn: HeartbeatVPN?): Builder {
      this.vpn = vpn
      return this
    }

    fun family(family: HeartbeatFamily?): Builder {
      this.family = family
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder copied in.
    override fun build(): Heartbeat = Heartbeat(
      uptime = uptime,
      av = av,
      vpn = vpn,
      family = family,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Heartbeat> = object : ProtoAdapter<Heartbeat>(
      FieldEncoding.LENGTH_DELIMITED, 
      Heartbeat::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Heartbeat",
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the number of bytes encode writes; null fields add nothing because
      // encodedSizeWithTag returns 0 for a null value.
      override fun encodedSize(value: Heartbeat): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uptime)
        size += HeartbeatAV.ADAPTER.encodedSizeWithTag(2, value.av)
        size += HeartbeatVPN.ADAPTER.encodedSizeWithTag(3, value.vpn)
        size += HeartbeatFamily.ADAPTER.encodedSizeWithTag(4, value.family)
        return size
      }

      // Fields go out in ascending tag order and unknown bytes are appended last, so a message
      // that is decoded and then encoded keeps its unrecognised data, possibly at a different
      // position.
      override fun encode(writer: ProtoWriter, value: Heartbeat) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uptime)
        HeartbeatAV.ADAPTER.encodeWithTag(writer, 2, value.av)
        HeartbeatVPN.ADAPTER.encodeWithTag(writer, 3, value.vpn)
        HeartbeatFamily.ADAPTER.encodeWithTag(writer, 4, value.family)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Heartbeat {
        var uptime: Long? = null
        var av: HeartbeatAV? = null
        var vpn: HeartbeatVPN? = null
        var family: HeartbeatFamily? = null
        // forEachTag returns the raw bytes of every tag the else branch passes to
        // readUnknownField; a tag seen more than once leaves the last decoded value in its
        // variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uptime = ProtoAdapter.INT64.decode(reader)
            2 -> av = HeartbeatAV.ADAPTER.decode(reader)
            3 -> vpn = HeartbeatVPN.ADAPTER.decode(reader)
            4 -> family = HeartbeatFamily.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Heartbeat(
          uptime = uptime,
          av = av,
          vpn = vpn,
          family = family,
          unknownFields = unknownFields
        )
      }

      // uptime is kept as it is, each present sub-message goes through its own adapter's redact,
      // and the unknown bytes are dropped.
      override fun redact(value: Heartbeat): Heartbeat = value.copy(
        av = value.av?.let(HeartbeatAV.ADAPTER::redact),
        vpn = value.vpn?.let(HeartbeatVPN.ADAPTER::redact),
        family = value.family?.let(HeartbeatFamily.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
