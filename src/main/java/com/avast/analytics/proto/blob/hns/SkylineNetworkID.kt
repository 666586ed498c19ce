/*
 * Defines a proto2 message that carries one optional string, network_guid, under tag 1, along with
 * any unrecognized bytes, and the adapter that reads and writes it. The message is immutable.
 * newBuilder copies its state into a Builder whose build() makes a new instance, and copy replaces
 * chosen fields directly. encode writes tag 1 and then the unknown bytes, and encodedSize must add
 * up the same parts.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SkylineNetworkID(
  @JvmField
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val network_guid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SkylineNetworkID, SkylineNetworkID.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.network_guid = network_guid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SkylineNetworkID) return false
    // Unknown bytes take part in equality, so two messages with the same guid can still be
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (network_guid != other.network_guid) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. The result is
    // the unknown-bytes hash times 37, plus the guid's hash, or plus 0 when the guid is null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (network_guid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The guid is passed through Wire's sanitize before printing. With no guid, the output is just
    // SkylineNetworkID{}.
    if (network_guid != null) result += """network_guid=${sanitize(network_guid)}"""
    return result.joinToString(prefix = "SkylineNetworkID{", separator = ", ", postfix = "}")
  }

  fun copy(network_guid: String? = this.network_guid, unknownFields: ByteString = this.unknownFields):
      SkylineNetworkID = SkylineNetworkID(network_guid, unknownFields)

  class Builder : Message.Builder<SkylineNetworkID, Builder>() {
    @JvmField
    var network_guid: String? = null

    fun network_guid(network_guid: String?): Builder {
      this.network_guid = network_guid
      return this
    }

    override fun build(): SkylineNetworkID = SkylineNetworkID(
      network_guid = network_guid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SkylineNetworkID> = object : ProtoAdapter<SkylineNetworkID>(
      FieldEncoding.LENGTH_DELIMITED, 
      SkylineNetworkID::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.SkylineNetworkID", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SkylineNetworkID): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.network_guid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SkylineNetworkID) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.network_guid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SkylineNetworkID {
        var network_guid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins. Any other
            // tag is kept as unknown bytes.
            1 -> network_guid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SkylineNetworkID(
          network_guid = network_guid,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes and keeps network_guid.
      override fun redact(value: SkylineNetworkID): SkylineNetworkID = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
