/*
 * Holds a proto2 message with three optional 32-bit integers (tags 1 to 3) plus any fields it does
 * not recognize, and converts it to and from the wire format. ADAPTER does the encoding and
 * decoding. Decoding keeps unrecognized tags as raw bytes so that encoding can write them back
 * after the known fields. The message is immutable, so Builder and copy are how changed instances
 * are made. equals, hashCode and toString all cover the same three fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class UserAccounts(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val user_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val privilege: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val flags: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserAccounts, UserAccounts.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts a Builder from the current values, including the retained unknown bytes, so build() on
   * an unchanged builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_id = user_id
    builder.privilege = privilege
    builder.flags = flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAccounts) return false
    // Unknown bytes take part in equality, so two messages with the same three ints but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (privilege != other.privilege) return false
    if (flags != other.flags) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0; for
      // example, with only user_id = 5 the result is (unknownFields hash * 37 + 5) * 37 * 37.
      result = result * 37 + (user_id?.hashCode() ?: 0)
      result = result * 37 + (privilege?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only flags = 2 prints as UserAccounts{flags=2}.
    if (user_id != null) result += """user_id=$user_id"""
    if (privilege != null) result += """privilege=$privilege"""
    if (flags != null) result += """flags=$flags"""
    return result.joinToString(prefix = "UserAccounts{", separator = ", ", postfix = "}")
  }

  public fun copy(
    user_id: Int? = this.user_id,
    privilege: Int? = this.privilege,
    flags: Int? = this.flags,
    unknownFields: ByteString = this.unknownFields
  ): UserAccounts = UserAccounts(user_id, privilege, flags, unknownFields)

  public class Builder : Message.Builder<UserAccounts, Builder>() {
    @JvmField
    public var user_id: Int? = null

    @JvmField
    public var privilege: Int? = null

    @JvmField
    public var flags: Int? = null

    public fun user_id(user_id: Int?): Builder {
      this.user_id = user_id
      return this
    }

    public fun privilege(privilege: Int?): Builder {
      this.privilege = privilege
      return this
    }

    public fun flags(flags: Int?): Builder {
      this.flags = flags
      return this
    }

    public override fun build(): UserAccounts = UserAccounts(
      user_id = user_id,
      privilege = privilege,
      flags = flags,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserAccounts> = object : ProtoAdapter<UserAccounts>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserAccounts::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UserAccounts", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field contributes 0 bytes, so the size is the unknown bytes plus a tag and varint
      // for each set field; this total must agree with what encode writes.
      public override fun encodedSize(`value`: UserAccounts): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.user_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.privilege)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.flags)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: UserAccounts) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.user_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.privilege)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.flags)
        // Unknown fields are written after the known ones, so a round trip keeps tags this class
        // does not define.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): UserAccounts {
        var user_id: Int? = null
        var privilege: Int? = null
        var flags: Int? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
          // value, so the last one read wins.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> user_id = ProtoAdapter.INT32.decode(reader)
            2 -> privilege = ProtoAdapter.INT32.decode(reader)
            3 -> flags = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserAccounts(
          user_id = user_id,
          privilege = privilege,
          flags = flags,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown bytes are dropped; all three integers are kept as they are.
      public override fun redact(`value`: UserAccounts): UserAccounts = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
