/*
 * Defines a protobuf (proto2) message with an optional string group_id and an optional NetworkId,
 * plus the Wire plumbing to build, compare, print, encode, decode and redact it. The immutable
 * message and its mutable Builder hand fields back and forth through newBuilder() and build().
 * ADAPTER is the single codec: its encodedSize and encode walk the fields in tag order, and decode
 * rebuilds the message from a ProtoReader. Tags it does not recognise are kept as raw
 * unknownFields bytes, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.skyline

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

class ClientIdentity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val group_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
  )
  @JvmField
  public val network_id: NetworkId? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientIdentity, ClientIdentity.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes as well as both fields, so calling build() straight away gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.group_id = group_id
    builder.network_id = network_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientIdentity) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (group_id != other.group_id) return false
    if (network_id != other.network_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reads the hash cached on the message; zero means not yet computed, so the value is computed
    // once and stored for later calls.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (group_id?.hashCode() ?: 0)
      result = result * 37 + (network_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints "ClientIdentity{}" and one with
    // only group_id "g" prints "ClientIdentity{group_id=g}".
    val result = mutableListOf<String>()
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (network_id != null) result += """network_id=$network_id"""
    return result.joinToString(prefix = "ClientIdentity{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, unknown bytes included.
   */
  public fun copy(
    group_id: String? = this.group_id,
    network_id: NetworkId? = this.network_id,
    unknownFields: ByteString = this.unknownFields,
  ): ClientIdentity = ClientIdentity(group_id, network_id, unknownFields)

  public class Builder : Message.Builder<ClientIdentity, Builder>() {
    @JvmField
    public var group_id: String? = null

    @JvmField
    public var network_id: NetworkId? = null

    public fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    public fun network_id(network_id: NetworkId?): Builder {
      this.network_id = network_id
      return this
    }

    public override fun build(): ClientIdentity =
        ClientIdentity(group_id, network_id, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientIdentity> = object : ProtoAdapter<ClientIdentity>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientIdentity::class, 
      "type.googleapis.com/com.avast.analytics.skyline.ClientIdentity", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the bytes encode writes, since it becomes the length prefix when this
      // message is nested; a null field adds nothing.
      public override fun encodedSize(`value`: ClientIdentity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id)
        size += NetworkId.ADAPTER.encodedSizeWithTag(2, value.network_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ClientIdentity) {
        // Fields are written in tag order and any preserved unknown bytes are appended last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
        NetworkId.ADAPTER.encodeWithTag(writer, 2, value.network_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientIdentity {
        var group_id: String? = null
        var network_id: NetworkId? = null
        // If a tag appears more than once, the later value overwrites the earlier one; other tags
        // are captured into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> group_id = ProtoAdapter.STRING.decode(reader)
            2 -> network_id = NetworkId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientIdentity(
          group_id = group_id,
          network_id = network_id,
          unknownFields = unknownFields
        )
      }

      // Keeps group_id as is, passes network_id through NetworkId's own redaction, and drops all
      // unknown bytes.
      public override fun redact(`value`: ClientIdentity): ClientIdentity = value.copy(
        network_id = value.network_id?.let(NetworkId.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
