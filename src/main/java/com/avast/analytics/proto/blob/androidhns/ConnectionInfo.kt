/*
 * Models connection details as an immutable proto2 message with two repeated string lists
 * (dns_servers, link_addresses) and two optional strings (proxy_host, interface_name), with
 * protobuf conversion in the companion ADAPTER. The constructor passes each list through
 * immutableCopyOf under its field name before storing it. New values come from copy, or from
 * newBuilder followed by setters and build. Decoding gathers repeated tags one element at a time
 * and keeps unrecognised tags in unknownFields, which encode writes after the four known fields.
 */
package com.avast.analytics.proto.blob.androidhns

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

class ConnectionInfo(
  dns_servers: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val proxy_host: String? = null,
  link_addresses: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val interface_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ConnectionInfo, ConnectionInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The repeated lists are declared in the body rather than the constructor, so the stored value
   * is the result of immutableCopyOf applied to the constructor argument; an empty list means no
   * entries.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val dns_servers: List<String> = immutableCopyOf("dns_servers", dns_servers)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val link_addresses: List<String> = immutableCopyOf("link_addresses", link_addresses)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets the message's own list instances; the builder setters replace a whole list
    // and never append to it.
    builder.dns_servers = dns_servers
    builder.proxy_host = proxy_host
    builder.link_addresses = link_addresses
    builder.interface_name = interface_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionInfo) return false
    // Lists compare element by element in order, so the same servers in a different order make the
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (dns_servers != other.dns_servers) return false
    if (proxy_host != other.proxy_host) return false
    if (link_addresses != other.link_addresses) return false
    if (interface_name != other.interface_name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // List hash codes depend on element order; the result is cached in super.hashCode the same
      // way as in the other message, with 0 meaning not yet computed.
      result = result * 37 + dns_servers.hashCode()
      result = result * 37 + (proxy_host?.hashCode() ?: 0)
      result = result * 37 + link_addresses.hashCode()
      result = result * 37 + (interface_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null strings are left out of the text, so a message with no data prints as
    // ConnectionInfo{}.
    if (dns_servers.isNotEmpty()) result += """dns_servers=${sanitize(dns_servers)}"""
    if (proxy_host != null) result += """proxy_host=${sanitize(proxy_host)}"""
    if (link_addresses.isNotEmpty()) result +=
        """link_addresses=${sanitize(link_addresses)}"""
    if (interface_name != null) result += """interface_name=${sanitize(interface_name)}"""
    return result.joinToString(prefix = "ConnectionInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    dns_servers: List<String> = this.dns_servers,
    proxy_host: String? = this.proxy_host,
    link_addresses: List<String> = this.link_addresses,
    interface_name: String? = this.interface_name,
    unknownFields: ByteString = this.unknownFields
  ): ConnectionInfo = ConnectionInfo(dns_servers, proxy_host, link_addresses, interface_name,
      unknownFields)

  class Builder : Message.Builder<ConnectionInfo, Builder>() {
    @JvmField
    var dns_servers: List<String> = emptyList()

    @JvmField
    var proxy_host: String? = null

    @JvmField
    var link_addresses: List<String> = emptyList()

    @JvmField
    var interface_name: String? = null

    fun dns_servers(dns_servers: List<String>): Builder {
      // checkElementsNotNull rejects a list holding a null element here, before build; assigning
      // the dns_servers field directly does not go through this check.
      checkElementsNotNull(dns_servers)
      this.dns_servers = dns_servers
      return this
    }

    fun proxy_host(proxy_host: String?): Builder {
      this.proxy_host = proxy_host
      return this
    }

    fun link_addresses(link_addresses: List<String>): Builder {
      checkElementsNotNull(link_addresses)
      this.link_addresses = link_addresses
      return this
    }

    fun interface_name(interface_name: String?): Builder {
      this.interface_name = interface_name
      return this
    }

    // The current list references are passed straight to the constructor, which runs them through
    // immutableCopyOf.
    override fun build(): ConnectionInfo = ConnectionInfo(
      dns_servers = dns_servers,
      proxy_host = proxy_host,
      link_addresses = link_addresses,
      interface_name = interface_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConnectionInfo> = object : ProtoAdapter<ConnectionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectionInfo::class, 
      "type.googleapis.com/com.avast.android.sdk.proto.ConnectionInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ConnectionInfo): Int {
        var size = value.unknownFields.size
        // Each element of a repeated string field is written as its own tag-1 record. For
        // ["a","bc"] that costs (1+1+1)+(1+1+2) = 7 bytes, and an empty list adds nothing; the
        // total must equal what encode writes, including the trailing unknown bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.dns_servers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.proxy_host)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.link_addresses)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.interface_name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ConnectionInfo) {
        // Writes fields in tag order 1 to 4, keeping list order, and appends the preserved unknown
        // bytes last.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.dns_servers)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proxy_host)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.link_addresses)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.interface_name)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ConnectionInfo {
        val dns_servers = mutableListOf<String>()
        var proxy_host: String? = null
        val link_addresses = mutableListOf<String>()
        var interface_name: String? = null
        // Every tag 1 or 3 appends one element, so records for a list, even when other tags come
        // between them, rebuild it in arrival order; a repeated tag 2 or 4 overwrites the earlier
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dns_servers.add(ProtoAdapter.STRING.decode(reader))
            2 -> proxy_host = ProtoAdapter.STRING.decode(reader)
            3 -> link_addresses.add(ProtoAdapter.STRING.decode(reader))
            4 -> interface_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built during decoding are handed to the constructor, which stores them
        // through immutableCopyOf.
        return ConnectionInfo(
          dns_servers = dns_servers,
          proxy_host = proxy_host,
          link_addresses = link_addresses,
          interface_name = interface_name,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknown fields; the lists and strings are kept as they are.
      override fun redact(`value`: ConnectionInfo): ConnectionInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
