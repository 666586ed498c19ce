/*
 * Holds a proto2 message with one optional string name (tag 1) plus any fields it does not
 * recognize, and converts it to and from the wire format through ADAPTER. Decoding keeps
 * unrecognized tags as raw bytes, and encoding writes them back after the name, so tags this class
 * does not define survive a round trip. Builder and copy produce changed instances. equals and
 * hashCode compare the name together with those unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class UserCustom(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserCustom, UserCustom.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the name and the unknown bytes into the builder, so building it again without changes
   * gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserCustom) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed only while the cached field is 0: unknownFields' hash times 37, plus
    // the name's hash, with a null name adding 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The name goes through sanitize before joining, so that characters such as commas or braces
    // inside it are not mistaken for the message layout.
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "UserCustom{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(name = "x") changes only the name and
   * keeps the unknown bytes.
   */
  public fun copy(name: String? = this.name, unknownFields: ByteString = this.unknownFields):
      UserCustom = UserCustom(name, unknownFields)

  public class Builder : Message.Builder<UserCustom, Builder>() {
    @JvmField
    public var name: String? = null

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public override fun build(): UserCustom = UserCustom(
      name = name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserCustom> = object : ProtoAdapter<UserCustom>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserCustom::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UserCustom", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: UserCustom): Int {
        var size = value.unknownFields.size
        // A null name adds nothing. A set name adds one tag byte, its length varint and its UTF-8
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: UserCustom) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): UserCustom {
        var name: String? = null
        val token = reader.beginMessage()
        while (true) {
          // Reading stops at -1, the end of this message. If tag 1 appears twice, the later string
          // replaces the earlier one.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserCustom(
          name = name,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clears only the unknown bytes; the name itself is kept.
      public override fun redact(`value`: UserCustom): UserCustom = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
