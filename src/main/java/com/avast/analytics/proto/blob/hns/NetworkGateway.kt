/*
 * Holds a network gateway's address and mac as an immutable proto2 message, serialized by the Wire
 * runtime through the ADAPTER object in the companion. Decoding fills local variables tag by tag
 * and then builds the message. Encoding writes fields 1 and 2, then any unknown fields kept from
 * an earlier decode, so bytes this schema does not know survive a round trip. Builder, newBuilder
 * and copy all carry unknownFields along when deriving changed instances.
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

class NetworkGateway(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val address: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mac: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkGateway, NetworkGateway.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with this message's values and unknown bytes, so calling build() on an
   * untouched builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.address = address
    builder.mac = mac
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two gateways with the same address and mac but
   * different unread extra bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkGateway) return false
    if (unknownFields != other.unknownFields) return false
    if (address != other.address) return false
    if (mac != other.mac) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really comes out as 0 is recomputed on every call; each step multiplies by 37 and adds
   * the next field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (mac?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a gateway with only mac set prints as NetworkGateway{mac=...};
    // string values pass through sanitize before joining.
    if (address != null) result += """address=${sanitize(address)}"""
    if (mac != null) result += """mac=${sanitize(mac)}"""
    return result.joinToString(prefix = "NetworkGateway{", separator = ", ", postfix = "}")
  }

  fun copy(
    address: String? = this.address,
    mac: String? = this.mac,
    unknownFields: ByteString = this.unknownFields
  ): NetworkGateway = NetworkGateway(address, mac, unknownFields)

  class Builder : Message.Builder<NetworkGateway, Builder>() {
    @JvmField
    var address: String? = null

    @JvmField
    var mac: String? = null

    fun address(address: String?): Builder {
      this.address = address
      return this
    }

    fun mac(mac: String?): Builder {
      this.mac = mac
      return this
    }

    override fun build(): NetworkGateway = NetworkGateway(
      address = address,
      mac = mac,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<NetworkGateway> = object : ProtoAdapter<NetworkGateway>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkGateway::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.NetworkGateway", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree with encode byte for byte; encodedSizeWithTag gives 0 for a null value, so
      // absent fields add nothing to the unknown-field length.
      override fun encodedSize(value: NetworkGateway): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mac)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NetworkGateway) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mac)
        // Unknown bytes are written last, after the known tags, exactly as they were collected.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NetworkGateway {
        var address: String? = null
        var mac: String? = null
        // forEachTag reads to the end of the message and returns the bytes gathered by
        // readUnknownField; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address = ProtoAdapter.STRING.decode(reader)
            2 -> mac = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkGateway(
          address = address,
          mac = mac,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; address and mac are returned unchanged.
      override fun redact(value: NetworkGateway): NetworkGateway = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
