/*
 * Describes one port forwarding rule as an immutable proto2 message handled by the Wire runtime:
 * source and destination IP strings, source and destination PortRange messages, a
 * PortForwardingRuleProtocol enum and a free-text description. The companion's ADAPTER writes the
 * six tagged fields and then any retained unknown fields, and reads them back by tag, handing the
 * nested ranges to PortRange.ADAPTER and the enum to PortForwardingRuleProtocol.ADAPTER. Every
 * field is optional and is null when absent. newBuilder, Builder, copy, equals, hashCode, toString
 * and the adapter methods each list all six fields, so a new field has to be added to every one of
 * them.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PortForwardingRule(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val src_ip: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dst_ip: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.hns.PortRange#ADAPTER"
    )
    @JvmField
    val src_port: PortRange? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.hns.PortRange#ADAPTER"
    )
    @JvmField
    val dst_port: PortRange? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.hns.PortForwardingRuleProtocol#ADAPTER"
    )
    @JvmField
    val protocol: PortForwardingRuleProtocol? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val description: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PortForwardingRule, PortForwardingRule.Builder>(ADAPTER, unknownFields) {
  /**
   * All six fields and the unknown bytes go into the builder so that build() reproduces an equal
   * rule; the nested PortRange references are passed over as they are.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.src_ip = src_ip
    builder.dst_ip = dst_ip
    builder.src_port = src_port
    builder.dst_port = dst_port
    builder.protocol = protocol
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested ranges are compared with PortRange's own equals, and the enum by identity; unknown
   * fields must match too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PortForwardingRule) return false
    if (unknownFields != other.unknownFields) return false
    if (src_ip != other.src_ip) return false
    if (dst_ip != other.dst_ip) return false
    if (src_port != other.src_port) return false
    if (dst_port != other.dst_port) return false
    if (protocol != other.protocol) return false
    if (description != other.description) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field; 0 means not computed yet. With every field
   * null, the result is the unknown fields' hash times 37 to the sixth power (2565726409), which
   * wraps around in Int arithmetic.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (src_ip?.hashCode() ?: 0)
      result = result * 37 + (dst_ip?.hashCode() ?: 0)
      result = result * 37 + (src_port?.hashCode() ?: 0)
      result = result * 37 + (dst_port?.hashCode() ?: 0)
      result = result * 37 + (protocol?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (src_ip != null) result += """src_ip=${sanitize(src_ip)}"""
    if (dst_ip != null) result += """dst_ip=${sanitize(dst_ip)}"""
    // Nested ranges and the enum print through their own toString without sanitize; only the three
    // string fields are passed through sanitize.
    if (src_port != null) result += """src_port=$src_port"""
    if (dst_port != null) result += """dst_port=$dst_port"""
    if (protocol != null) result += """protocol=$protocol"""
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "PortForwardingRule{", separator = ", ", postfix = "}")
  }

  /**
   * Each default keeps the current value, so only named arguments change; passing null explicitly
   * clears a field, as in copy(description = null).
   */
  fun copy(
    src_ip: String? = this.src_ip,
    dst_ip: String? = this.dst_ip,
    src_port: PortRange? = this.src_port,
    dst_port: PortRange? = this.dst_port,
    protocol: PortForwardingRuleProtocol? = this.protocol,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields
  ): PortForwardingRule = PortForwardingRule(src_ip, dst_ip, src_port, dst_port, protocol, description,
      unknownFields)

  class Builder : Message.Builder<PortForwardingRule, Builder>() {
    @JvmField
    var src_ip: String? = null

    @JvmField
    var dst_ip: String? = null

    @JvmField
    var src_port: PortRange? = null

    @JvmField
    var dst_port: PortRange? = null

    @JvmField
    var protocol: PortForwardingRuleProtocol? = null

    @JvmField
    var description: String? = null

    fun src_ip(src_ip: String?): Builder {
      this.src_ip = src_ip
      return this
    }

    fun dst_ip(dst_ip: String?): Builder {
      this.dst_ip = dst_ip
      return this
    }

    fun src_port(src_port: PortRange?): Builder {
      this.src_port = src_port
      return this
    }

    fun dst_port(dst_port: PortRange?): Builder {
      this.dst_port = dst_port
      return this
    }

    fun protocol(protocol: PortForwardingRuleProtocol?): Builder {
      this.protocol = protocol
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    // The builder's unknown fields come from addUnknownFields calls, such as the one in
    // newBuilder.
    override fun build(): PortForwardingRule = PortForwardingRule(
      src_ip = src_ip,
      dst_ip = dst_ip,
      src_port = src_port,
      dst_port = dst_port,
      protocol = protocol,
      description = description,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PortForwardingRule> = object : ProtoAdapter<PortForwardingRule>(
      FieldEncoding.LENGTH_DELIMITED, 
      PortForwardingRule::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.PortForwardingRule", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the unknown bytes plus each present field with its tag; nested ranges include
      // their length prefix through PortRange.ADAPTER, and null fields contribute 0.
      override fun encodedSize(value: PortForwardingRule): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.src_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst_ip)
        size += PortRange.ADAPTER.encodedSizeWithTag(3, value.src_port)
        size += PortRange.ADAPTER.encodedSizeWithTag(4, value.dst_port)
        size += PortForwardingRuleProtocol.ADAPTER.encodedSizeWithTag(5, value.protocol)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.description)
        return size
      }

      // Fields are written in tag order 1 to 6, and encodeWithTag writes nothing for null values.
      override fun encode(writer: ProtoWriter, value: PortForwardingRule) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.src_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst_ip)
        PortRange.ADAPTER.encodeWithTag(writer, 3, value.src_port)
        PortRange.ADAPTER.encodeWithTag(writer, 4, value.dst_port)
        PortForwardingRuleProtocol.ADAPTER.encodeWithTag(writer, 5, value.protocol)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.description)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PortForwardingRule {
        var src_ip: String? = null
        var dst_ip: String? = null
        var src_port: PortRange? = null
        var dst_port: PortRange? = null
        var protocol: PortForwardingRuleProtocol? = null
        var description: String? = null
        // Tags may arrive in any order; each known tag sets its local variable, a repeated tag
        // keeps its last value, and anything else is collected into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> src_ip = ProtoAdapter.STRING.decode(reader)
            2 -> dst_ip = ProtoAdapter.STRING.decode(reader)
            3 -> src_port = PortRange.ADAPTER.decode(reader)
            4 -> dst_port = PortRange.ADAPTER.decode(reader)
            // A number with no PortForwardingRuleProtocol constant, such as 7, throws
            // EnumConstantNotFoundException. The number is then kept as an unknown varint field
            // under tag 5, so encode writes it back, and protocol keeps its previous value, which
            // is null unless an earlier tag 5 set it.
            5 -> try {
              protocol = PortForwardingRuleProtocol.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PortForwardingRule(
          src_ip = src_ip,
          dst_ip = dst_ip,
          src_port = src_port,
          dst_port = dst_port,
          protocol = protocol,
          description = description,
          unknownFields = unknownFields
        )
      }

      // Each nested range is redacted by PortRange.ADAPTER, null ranges stay null, and unknown
      // fields are dropped; the IPs, protocol and description are kept as they are.
      override fun redact(value: PortForwardingRule): PortForwardingRule = value.copy(
        src_port = value.src_port?.let(PortRange.ADAPTER::redact),
        dst_port = value.dst_port?.let(PortRange.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
