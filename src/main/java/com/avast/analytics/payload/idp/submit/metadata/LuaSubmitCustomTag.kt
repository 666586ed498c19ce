/*
 * Holds a pair of optional strings, name and value, as an immutable proto2 message, which ADAPTER
 * encodes under tags 1 and 2 while keeping unrecognised tags in unknownFields. Builder,
 * newBuilder() and copy() move values between instances, and equals, hashCode and toString cover
 * both strings plus unknownFields.
 */
package com.avast.analytics.payload.idp.submit.metadata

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
 * With no arguments both strings are null and the message encodes to nothing beyond its
 * unknownFields.
 */
class LuaSubmitCustomTag(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LuaSubmitCustomTag, LuaSubmitCustomTag.Builder>(ADAPTER, unknownFields) {
  /**
   * Direct field assignment copies both strings, and addUnknownFields carries unrecognised tags
   * into the builder so build() restores them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LuaSubmitCustomTag) return false
    // unknownFields are compared first, so equal names and values with different unrecognised
    // bytes still make the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed; a
    // null string adds 0 before the next multiply by 37.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + name.hashCode()
    result = result * 37 + value.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize, and null ones are omitted, so with both null the result is
    // LuaSubmitCustomTag{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "LuaSubmitCustomTag{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(value = "x") keeps name and unknownFields
   * unchanged.
   */
  public fun copy(
    name: String? = this.name,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): LuaSubmitCustomTag = LuaSubmitCustomTag(name, value, unknownFields)

  public class Builder : Message.Builder<LuaSubmitCustomTag, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var value: String? = null

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun value(value: String?): Builder = apply {
      this.value = value
    }

    // buildUnknownFields() returns whatever addUnknownFields collected, such as the bytes
    // newBuilder() carried over.
    public override fun build(): LuaSubmitCustomTag = LuaSubmitCustomTag(
      name = name,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LuaSubmitCustomTag> = object : ProtoAdapter<LuaSubmitCustomTag>(
      FieldEncoding.LENGTH_DELIMITED, 
      LuaSubmitCustomTag::class, 
      "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.LuaSubmitCustomTag",
      Syntax.PROTO_2, 
      null
    ) {
      // For name "a" and value "bc", the size is 3 + 4 = 7 bytes: each string costs one key byte,
      // one length byte and its UTF-8 bytes, and unknownFields are added on top.
      public override fun encodedSize(`value`: LuaSubmitCustomTag): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LuaSubmitCustomTag): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        // Unknown bytes are written after both strings, so re-encoding a decoded message moves
        // them to the end.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LuaSubmitCustomTag {
        var name: String? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last name or value on the wire
            // wins, and any other tag is kept in unknownFields.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LuaSubmitCustomTag(
          name = name,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Neither string is redacted, so redaction only drops unknownFields.
      public override fun redact(`value`: LuaSubmitCustomTag): LuaSubmitCustomTag =
          value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}
