/*
 * Attribute is an immutable proto2 message on the Wire runtime with two optional string fields:
 * key on tag 1 and value on tag 2. Instances come from the constructor, from Builder.build or from
 * ADAPTER.decode, and ADAPTER turns them back into bytes. Bytes with tags the decoder does not
 * know are carried in unknownFields, so a decode followed by an encode keeps them.
 */
package com.avast.analytics.proto.blob.tuneup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Attribute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Attribute, Attribute.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh Builder, so calling build() on it with
   * no edits gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Attribute) return false
    // Unknown bytes count toward equality, so two messages with the same key and value but
    // different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
    // works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and strings pass through sanitize, so an empty message prints as
    // Attribute{}.
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "Attribute{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): Attribute = Attribute(key, value, unknownFields)

  class Builder : Message.Builder<Attribute, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null

    fun key(key: String?): Builder {
      this.key = key
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    override fun build(): Attribute = Attribute(
      key = key,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Attribute> = object : ProtoAdapter<Attribute>(
      FieldEncoding.LENGTH_DELIMITED, 
      Attribute::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.tuneup.Attribute", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Attribute): Int {
        var size = `value`.unknownFields.size
        // A null field adds 0. A key of "ab" adds 4 bytes: one tag byte, one length byte and two
        // data bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.value)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Attribute) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.value)
        // Unknown bytes are written after the known fields, just as they were captured at decode
        // time.
        writer.writeBytes(`value`.unknownFields)
      }

      override fun decode(reader: ProtoReader): Attribute {
        var key: String? = null
        var value: String? = null
        // forEachTag reads tags until the message ends and returns the bytes kept by
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Attribute(
          key = key,
          value = value,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so only the unknown bytes are dropped.
      override fun redact(`value`: Attribute): Attribute = `value`.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
