/*
 * Holds a proto2 message with seven optional fields: split_tunnel and vpn_technology, which are
 * decoded as enums, then five strings named gateway_ip, location_id, test, result and
 * destination_ip. The companion ADAPTER encodes and decodes it, and copy produces altered
 * instances. Builder gives a mutable way to assemble one, which newBuilder fills from an existing
 * message and build freezes. Unknown tags, and enum numbers that match no constant, are kept as
 * unknown fields, so encoding a decoded message writes them again after the known fields.
 */
package com.avast.vpn.analytics.proto

import com.avast.vpn.analytics.client.proto.VPNTechnology
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * The tags 1 to 7 in these annotations must match the tags used in ADAPTER's encodedSize, encode
 * and decode. Every field defaults to null, meaning absent.
 */
class UrlScanVpnInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.vpn.analytics.proto.SplitTunnel#ADAPTER"
  )
  @JvmField
  val split_tunnel: SplitTunnel? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.vpn.analytics.client.proto.VPNTechnology#ADAPTER"
  )
  @JvmField
  val vpn_technology: VPNTechnology? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val gateway_ip: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val test: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val result: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val destination_ip: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlScanVpnInfo, UrlScanVpnInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are handed to a fresh Builder, so calling build on an
   * untouched builder returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.split_tunnel = split_tunnel
    builder.vpn_technology = vpn_technology
    builder.gateway_ip = gateway_ip
    builder.location_id = location_id
    builder.test = test
    builder.result = result
    builder.destination_ip = destination_ip
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality. Two messages with identical known fields but different
   * unrecognized bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlScanVpnInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (split_tunnel != other.split_tunnel) return false
    if (vpn_technology != other.vpn_technology) return false
    if (gateway_ip != other.gateway_ip) return false
    if (location_id != other.location_id) return false
    if (test != other.test) return false
    if (result != other.result) return false
    if (destination_ip != other.destination_ip) return false
    return true
  }

  /**
   * The local variable result shadows the result property, so the property has to be read as
   * this.result. Without the qualifier the running hash would be folded into itself. The value is
   * cached in the base class field, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (split_tunnel?.hashCode() ?: 0)
      result = result * 37 + (vpn_technology?.hashCode() ?: 0)
      result = result * 37 + (gateway_ip?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (test?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (destination_ip?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Here result names the output list, so the property is again reached as this.result. Only
   * non-null fields are printed; strings pass through sanitize and enums print through their own
   * toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (split_tunnel != null) result += """split_tunnel=$split_tunnel"""
    if (vpn_technology != null) result += """vpn_technology=$vpn_technology"""
    if (gateway_ip != null) result += """gateway_ip=${sanitize(gateway_ip)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (test != null) result += """test=${sanitize(test)}"""
    if (this.result != null) result += """result=${sanitize(this.result)}"""
    if (destination_ip != null) result += """destination_ip=${sanitize(destination_ip)}"""
    return result.joinToString(prefix = "UrlScanVpnInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields. The positional
   * constructor call must list the fields in the constructor's declared order.
   */
  fun copy(
    split_tunnel: SplitTunnel? = this.split_tunnel,
    vpn_technology: VPNTechnology? = this.vpn_technology,
    gateway_ip: String? = this.gateway_ip,
    location_id: String? = this.location_id,
    test: String? = this.test,
    result: String? = this.result,
    destination_ip: String? = this.destination_ip,
    unknownFields: ByteString = this.unknownFields
  ): UrlScanVpnInfo = UrlScanVpnInfo(split_tunnel, vpn_technology, gateway_ip, location_id, test,
      result, destination_ip, unknownFields)

  /**
   * Each setter returns the builder so calls can be chained, and it accepts null to clear a field.
   * No field is checked before build.
   */
  class Builder : Message.Builder<UrlScanVpnInfo, Builder>() {
    @JvmField
    var split_tunnel: SplitTunnel? = null

    @JvmField
    var vpn_technology: VPNTechnology? = null

    @JvmField
    var gateway_ip: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var test: String? = null

    @JvmField
    var result: String? = null

    @JvmField
    var destination_ip: String? = null

    fun split_tunnel(split_tunnel: SplitTunnel?): Builder {
      this.split_tunnel = split_tunnel
      return this
    }

    fun vpn_technology(vpn_technology: VPNTechnology?): Builder {
      this.vpn_technology = vpn_technology
      return this
    }

    fun gateway_ip(gateway_ip: String?): Builder {
      this.gateway_ip = gateway_ip
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    fun test(test: String?): Builder {
      this.test = test
      return this
    }

    fun result(result: String?): Builder {
      this.result = result
      return this
    }

    fun destination_ip(destination_ip: String?): Builder {
      this.destination_ip = destination_ip
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, so a builder made by
    // newBuilder carries them into the new message.
    public override fun build(): UrlScanVpnInfo = UrlScanVpnInfo(
      split_tunnel = split_tunnel,
      vpn_technology = vpn_technology,
      gateway_ip = gateway_ip,
      location_id = location_id,
      test = test,
      result = result,
      destination_ip = destination_ip,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlScanVpnInfo> = object : ProtoAdapter<UrlScanVpnInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlScanVpnInfo::class, 
      "type.googleapis.com/com.avast.vpn.analytics.UrlScanVpnInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // This total must equal the number of bytes encode writes, since it serves as the length
      // prefix when the message is nested. Any field added to one of these two methods has to be
      // added to the other.
      override fun encodedSize(`value`: UrlScanVpnInfo): Int {
        var size = value.unknownFields.size
        size += SplitTunnel.ADAPTER.encodedSizeWithTag(1, value.split_tunnel)
        size += VPNTechnology.ADAPTER.encodedSizeWithTag(2, value.vpn_technology)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gateway_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.test)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.destination_ip)
        return size
      }

      // Fields are written in tag order and null ones are skipped. Unknown bytes come last, and
      // they include any enum numbers that decode could not map.
      override fun encode(writer: ProtoWriter, `value`: UrlScanVpnInfo) {
        SplitTunnel.ADAPTER.encodeWithTag(writer, 1, value.split_tunnel)
        VPNTechnology.ADAPTER.encodeWithTag(writer, 2, value.vpn_technology)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gateway_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.test)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.result)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.destination_ip)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UrlScanVpnInfo {
        var split_tunnel: SplitTunnel? = null
        var vpn_technology: VPNTechnology? = null
        var gateway_ip: String? = null
        var location_id: String? = null
        var test: String? = null
        var result: String? = null
        var destination_ip: String? = null
        // Reads tag by tag to the end of the message. A repeated tag overwrites the earlier value,
        // and the returned bytes hold every unknown field that was collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant does not fail the decode. The field stays
            // null and the raw number is stored as a VARINT unknown field under the same tag. For
            // example, tag 1 carrying 42 with no constant for 42 leaves split_tunnel null, and
            // encode later writes tag 1 = 42 after tag 7.
            1 -> try {
              split_tunnel = SplitTunnel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // vpn_technology under tag 2 uses the same fallback, keeping an unmapped number as a
            // VARINT unknown field.
            2 -> try {
              vpn_technology = VPNTechnology.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> gateway_ip = ProtoAdapter.STRING.decode(reader)
            4 -> location_id = ProtoAdapter.STRING.decode(reader)
            5 -> test = ProtoAdapter.STRING.decode(reader)
            6 -> result = ProtoAdapter.STRING.decode(reader)
            7 -> destination_ip = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlScanVpnInfo(
          split_tunnel = split_tunnel,
          vpn_technology = vpn_technology,
          gateway_ip = gateway_ip,
          location_id = location_id,
          test = test,
          result = result,
          destination_ip = destination_ip,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared. All seven known fields, including the IP and location
      // strings, keep their values after redaction.
      override fun redact(`value`: UrlScanVpnInfo): UrlScanVpnInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
