/*
 * Carries three optional strings, hostname, ingress_ip and data_center, as an immutable proto2
 * message with a Builder and a companion ProtoAdapter. Decoding reads tags 1 to 3 into those
 * fields and keeps any other tag as unknown-field bytes. Encoding writes the present fields, then
 * the unknown bytes, so unrecognized data survives a round trip. An absent field stays null
 * throughout: it adds nothing to the encoded size and nothing to the output, and toString leaves
 * it out.
 */
package com.avast.analytics.payload.vpn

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

public class Gateway(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val hostname: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val ingress_ip: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val data_center: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gateway, Gateway.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hostname = hostname
    builder.ingress_ip = ingress_ip
    builder.data_center = data_center
    // Carries unrecognized bytes into the builder so that build() can attach them to the new
    // message again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gateway) return false
    // Messages with the same three strings but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hostname != other.hostname) return false
    if (ingress_ip != other.ingress_ip) return false
    if (data_center != other.data_center) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so an all-null message with no unknown bytes hashes to 0 and is
      // recomputed each call because 0 marks the cache empty.
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (ingress_ip?.hashCode() ?: 0)
      result = result * 37 + (data_center?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so an empty gateway prints as Gateway{}, and with only a hostname
    // of "a" it prints Gateway{hostname=a}.
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (ingress_ip != null) result += """ingress_ip=${sanitize(ingress_ip)}"""
    if (data_center != null) result += """data_center=${sanitize(data_center)}"""
    return result.joinToString(prefix = "Gateway{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hostname: String? = this.hostname,
    ingress_ip: String? = this.ingress_ip,
    data_center: String? = this.data_center,
    unknownFields: ByteString = this.unknownFields,
  ): Gateway = Gateway(hostname, ingress_ip, data_center, unknownFields)

  public class Builder : Message.Builder<Gateway, Builder>() {
    @JvmField
    public var hostname: String? = null

    @JvmField
    public var ingress_ip: String? = null

    @JvmField
    public var data_center: String? = null

    // Passing null clears the field, so it is left out when the message is encoded.
    public fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    public fun ingress_ip(ingress_ip: String?): Builder {
      this.ingress_ip = ingress_ip
      return this
    }

    public fun data_center(data_center: String?): Builder {
      this.data_center = data_center
      return this
    }

    // Fields left unset stay null in the built message.
    public override fun build(): Gateway = Gateway(
      hostname = hostname,
      ingress_ip = ingress_ip,
      data_center = data_center,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Gateway> = object : ProtoAdapter<Gateway>(
      FieldEncoding.LENGTH_DELIMITED, 
      Gateway::class, 
      "type.googleapis.com/com.avast.analytics.payload.vpn.Gateway", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Gateway): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so absent fields add no bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostname)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ingress_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.data_center)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Gateway) {
        // encodeWithTag writes nothing for a null value, keeping the output in line with
        // encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ingress_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data_center)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Gateway {
        var hostname: String? = null
        var ingress_ip: String? = null
        var data_center: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> hostname = ProtoAdapter.STRING.decode(reader)
            2 -> ingress_ip = ProtoAdapter.STRING.decode(reader)
            3 -> data_center = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Gateway(
          hostname = hostname,
          ingress_ip = ingress_ip,
          data_center = data_center,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; hostname, ingress_ip and data_center are kept as they
      // are.
      public override fun redact(`value`: Gateway): Gateway = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
