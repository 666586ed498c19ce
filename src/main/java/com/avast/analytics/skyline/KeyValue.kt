/*
 * Holds a proto2 message with two optional string fields, tag 1 key and tag 2 value, as a Wire
 * message. Instances come from the constructor, copy, the Builder or ADAPTER.decode. ADAPTER turns
 * them into protobuf bytes and back, and every path carries unrecognized tags along as raw
 * unknownFields bytes, so they survive a decode and re-encode.
 */
package com.avast.analytics.skyline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Simple wrapper around key and value, where value is a string.
 */
class KeyValue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<KeyValue, KeyValue.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh Builder, so build() on an unchanged
   * builder yields an equal message.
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
    if (other !is KeyValue) return false
    // Unknown bytes take part in equality, so two messages with the same key and value but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on every call. Each step multiplies by 37 and adds the field's
    // hash, with null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so KeyValue(key = "a") prints as KeyValue{key=a}; strings pass
    // through Wire's sanitize helper first.
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "KeyValue{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): KeyValue = KeyValue(key, value, unknownFields)

  class Builder : Message.Builder<KeyValue, Builder>() {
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

    override fun build(): KeyValue = KeyValue(
      key = key,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KeyValue> = object : ProtoAdapter<KeyValue>(
      FieldEncoding.LENGTH_DELIMITED,
      KeyValue::class,
      "type.googleapis.com/com.avast.analytics.skyline.KeyValue",
      Syntax.PROTO_2,
      null
    ) {
      // Must equal the byte count encode writes; a null field adds 0 because encodedSizeWithTag
      // skips it.
      override fun encodedSize(`value`: KeyValue): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      // Known fields are written in tag order, then the preserved unknown bytes; null fields write
      // nothing.
      override fun encode(writer: ProtoWriter, `value`: KeyValue) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): KeyValue {
        var key: String? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later occurrence replaces the earlier one.
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KeyValue(
          key = key,
          value = value,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so key and value are kept and only the unknown
      // bytes are dropped.
      override fun redact(`value`: KeyValue): KeyValue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
