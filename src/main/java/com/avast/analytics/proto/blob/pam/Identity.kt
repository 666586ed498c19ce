/*
 * Holds two optional strings as an immutable proto2 message and converts it to and from the
 * protobuf wire format through the ADAPTER in its companion. Decoding fills local variables tag by
 * tag and then calls the constructor. Encoding writes tag 1, then tag 2, then any unknown field
 * bytes kept from an earlier decode. Builder and copy both produce new instances, and newBuilder
 * carries the unknown fields over so they survive a decode, edit and encode round trip.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field is null when its tag was absent on the wire, because decode never fills in a default.
 */
class Identity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val identity_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val group_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity_id = identity_id
    builder.group_id = group_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so a message decoded with extra tags never equals
   * one built without them, even when both strings match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    if (unknownFields != other.unknownFields) return false
    if (identity_id != other.identity_id) return false
    if (group_id != other.group_id) return false
    return true
  }

  /**
   * The result is cached in the Message base class, where 0 means not yet computed, so a hash that
   * really is 0 is recomputed on every call. Null strings add 0, so with both null the result is
   * the unknown-field hash times 1369.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + identity_id.hashCode()
      result = result * 37 + group_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity_id != null) result += """identity_id=${sanitize(identity_id)}"""
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  public fun copy(
    identity_id: String? = this.identity_id,
    group_id: String? = this.group_id,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(identity_id, group_id, unknownFields)

  public class Builder : Message.Builder<Identity, Builder>() {
    @JvmField
    public var identity_id: String? = null

    @JvmField
    public var group_id: String? = null

    public fun identity_id(identity_id: String?): Builder {
      this.identity_id = identity_id
      return this
    }

    public fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    public override fun build(): Identity = Identity(
      identity_id = identity_id,
      group_id = group_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.Identity", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match what encode writes byte for byte, and null fields add 0. For example,
      // identity_id "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all.
      public override fun encodedSize(`value`: Identity): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.identity_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Identity) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identity_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Identity {
        var identity_id: String? = null
        var group_id: String? = null
        // A repeated tag overwrites its earlier value, so the last one wins. forEachTag returns
        // the bytes skipped by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity_id = ProtoAdapter.STRING.decode(reader)
            2 -> group_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Identity(
          identity_id = identity_id,
          group_id = group_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, and both strings are kept unchanged.
      public override fun redact(`value`: Identity): Identity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
