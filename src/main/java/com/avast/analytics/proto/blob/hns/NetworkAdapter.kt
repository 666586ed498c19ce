/*
 * Describes a network adapter as a proto2 message made of optional scalar fields, a repeated list
 * of NetworkGateway messages under tag 6, and the kept bytes of unrecognised fields, and converts
 * it to and from the protobuf wire format. Values move from the immutable message to Builder
 * through newBuilder and back through build. The companion ADAPTER hands each gateway element to
 * NetworkGateway.ADAPTER when it sizes, writes, reads or redacts the message. encodedSize and
 * encode must list the same fields under the same tags, or the computed size will not match the
 * bytes written.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null scalar means the field was absent. iana_type is declared as UINT32 but held in an Int, so
 * a wire value above Int.MAX_VALUE, such as 4294967295, reads back as -1. gateway comes in as a
 * plain constructor parameter and becomes the property declared below.
 */
public class NetworkAdapter(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val iana_type: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val friendly_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val ssid: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val is_virtual: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val dns_suffix: String? = null,
  gateway: List<NetworkGateway> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkAdapter, NetworkAdapter.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body, not the constructor, so the incoming list passes through
   * immutableCopyOf before it is stored. An empty list, never null, means there are no gateways.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.hns.NetworkGateway#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val gateway: List<NetworkGateway> = immutableCopyOf("gateway", gateway)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.iana_type = iana_type
    builder.friendly_name = friendly_name
    builder.ssid = ssid
    builder.is_virtual = is_virtual
    builder.dns_suffix = dns_suffix
    builder.gateway = gateway
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Besides unknownFields, this compares the gateway lists element by element in order, so the
   * same gateways in a different order make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkAdapter) return false
    if (unknownFields != other.unknownFields) return false
    if (iana_type != other.iana_type) return false
    if (friendly_name != other.friendly_name) return false
    if (ssid != other.ssid) return false
    if (is_virtual != other.is_virtual) return false
    if (dns_suffix != other.dns_suffix) return false
    if (gateway != other.gateway) return false
    if (description != other.description) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited slot. gateway always adds its list hash,
   * even when the list is empty, whereas each null scalar adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (iana_type?.hashCode() ?: 0)
      result = result * 37 + (friendly_name?.hashCode() ?: 0)
      result = result * 37 + (ssid?.hashCode() ?: 0)
      result = result * 37 + (is_virtual?.hashCode() ?: 0)
      result = result * 37 + (dns_suffix?.hashCode() ?: 0)
      result = result * 37 + gateway.hashCode()
      result = result * 37 + (description?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * String fields go through sanitize, while iana_type and is_virtual print as they are. gateway
   * appears only when it is non-empty, and each element prints through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (iana_type != null) result += """iana_type=$iana_type"""
    if (friendly_name != null) result += """friendly_name=${sanitize(friendly_name)}"""
    if (ssid != null) result += """ssid=${sanitize(ssid)}"""
    if (is_virtual != null) result += """is_virtual=$is_virtual"""
    if (dns_suffix != null) result += """dns_suffix=${sanitize(dns_suffix)}"""
    if (gateway.isNotEmpty()) result += """gateway=$gateway"""
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "NetworkAdapter{", separator = ", ", postfix = "}")
  }

  /**
   * gateway defaults to the current list, so a copy that changes only scalar fields shares the
   * same gateway elements.
   */
  public fun copy(
    iana_type: Int? = this.iana_type,
    friendly_name: String? = this.friendly_name,
    ssid: String? = this.ssid,
    is_virtual: Boolean? = this.is_virtual,
    dns_suffix: String? = this.dns_suffix,
    gateway: List<NetworkGateway> = this.gateway,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields,
  ): NetworkAdapter = NetworkAdapter(iana_type, friendly_name, ssid, is_virtual, dns_suffix, gateway, description, unknownFields)

  /**
   * gateway starts as an empty list. Assigning the field directly skips the null-element check
   * that the gateway(...) setter performs.
   */
  public class Builder : Message.Builder<NetworkAdapter, Builder>() {
    @JvmField
    public var iana_type: Int? = null

    @JvmField
    public var friendly_name: String? = null

    @JvmField
    public var ssid: String? = null

    @JvmField
    public var is_virtual: Boolean? = null

    @JvmField
    public var dns_suffix: String? = null

    @JvmField
    public var gateway: List<NetworkGateway> = emptyList()

    @JvmField
    public var description: String? = null

    public fun iana_type(iana_type: Int?): Builder {
      this.iana_type = iana_type
      return this
    }

    public fun friendly_name(friendly_name: String?): Builder {
      this.friendly_name = friendly_name
      return this
    }

    public fun ssid(ssid: String?): Builder {
      this.ssid = ssid
      return this
    }

    public fun is_virtual(is_virtual: Boolean?): Builder {
      this.is_virtual = is_virtual
      return this
    }

    public fun dns_suffix(dns_suffix: String?): Builder {
      this.dns_suffix = dns_suffix
      return this
    }

    // checkElementsNotNull rejects a list that holds a null element before it is stored. The
    // reference is kept as given until build passes it to the constructor.
    public fun gateway(gateway: List<NetworkGateway>): Builder {
      checkElementsNotNull(gateway)
      this.gateway = gateway
      return this
    }

    public fun description(description: String?): Builder {
      this.description = description
      return this
    }

    // Each call makes a new message from the current field values, so the builder can still be
    // changed or reused afterwards.
    override fun build(): NetworkAdapter = NetworkAdapter(
      iana_type = iana_type,
      friendly_name = friendly_name,
      ssid = ssid,
      is_virtual = is_virtual,
      dns_suffix = dns_suffix,
      gateway = gateway,
      description = description,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkAdapter> = object : ProtoAdapter<NetworkAdapter>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkAdapter::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.NetworkAdapter", 
      Syntax.PROTO_2, 
      null
    ) {
      // asRepeated sizes each gateway as a separate tag-6 entry with its own length prefix. A list
      // of two gateways therefore adds two tagged entries, and an empty list adds 0.
      override fun encodedSize(value: NetworkAdapter): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.iana_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.friendly_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ssid)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_virtual)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.dns_suffix)
        size += NetworkGateway.ADAPTER.asRepeated().encodedSizeWithTag(6, value.gateway)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.description)
        return size
      }

      // Writes the fields in ascending tag order. Each gateway is written as its own tag-6 entry
      // in list order, and the unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: NetworkAdapter) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.iana_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.friendly_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ssid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_virtual)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dns_suffix)
        NetworkGateway.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.gateway)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.description)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NetworkAdapter {
        var iana_type: Int? = null
        var friendly_name: String? = null
        var ssid: String? = null
        var is_virtual: Boolean? = null
        var dns_suffix: String? = null
        // Each tag-6 entry holds one gateway, so entries are appended in the order they arrive. A
        // scalar tag that repeats overwrites its earlier value, so the last one wins.
        val gateway = mutableListOf<NetworkGateway>()
        var description: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> iana_type = ProtoAdapter.UINT32.decode(reader)
            2 -> friendly_name = ProtoAdapter.STRING.decode(reader)
            3 -> ssid = ProtoAdapter.STRING.decode(reader)
            4 -> is_virtual = ProtoAdapter.BOOL.decode(reader)
            5 -> dns_suffix = ProtoAdapter.STRING.decode(reader)
            6 -> gateway.add(NetworkGateway.ADAPTER.decode(reader))
            7 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkAdapter(
          iana_type = iana_type,
          friendly_name = friendly_name,
          ssid = ssid,
          is_virtual = is_virtual,
          dns_suffix = dns_suffix,
          gateway = gateway,
          description = description,
          unknownFields = unknownFields
        )
      }

      // Each gateway is replaced by the result of NetworkGateway.ADAPTER's redaction, and the
      // unknown bytes are dropped. The scalar fields are kept unchanged.
      override fun redact(value: NetworkAdapter): NetworkAdapter = value.copy(
        gateway = value.gateway.redactElements(NetworkGateway.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
