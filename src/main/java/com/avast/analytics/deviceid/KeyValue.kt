/*
 * Holds one optional string key and one optional string value as a proto2 message, built on the
 * Wire runtime: an immutable class, a mutable Builder, and a companion ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Decoding reads tags 1 and 2 into locals and keeps every other
 * tag as raw unknown-field bytes. Those bytes feed into equals, hashCode, encodedSize and encode,
 * so data this class does not recognise survives a decode/encode round trip. newBuilder and copy
 * carry them along, and Builder.build restores them through buildUnknownFields.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import okio.ByteString

class KeyValue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) @JvmField
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) @JvmField
  val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<KeyValue, KeyValue.Builder>(ADAPTER, unknownFields) {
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
    // Unknown bytes are compared first, so two messages with the same key and value but different
    // retained unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning "not computed yet"; a message
    // whose hash really works out to 0 is simply recomputed on each call, giving the same result.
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
    // Null fields are left out entirely, so KeyValue() prints as "KeyValue{}".
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "KeyValue{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): KeyValue = KeyValue(key, value, unknownFields)

  /**
   * Setters return the same Builder for chaining; build performs no validation, so all-null is a
   * valid result.
   */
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
      "type.googleapis.com/com.avast.analytics.deviceid.KeyValue",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: KeyValue): Int {
        // Must agree byte for byte with encode; a null field adds nothing because nothing is
        // written for it.
        var size = `value`.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.value)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: KeyValue) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.value)
        // Retained unknown fields are appended after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): KeyValue {
        var key: String? = null
        var value: String? = null
        // forEachTag returns the bytes gathered by readUnknownField; if tag 1 or 2 appears twice,
        // the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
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

      // Redaction keeps key and value and drops only the retained unknown fields.
      override fun redact(`value`: KeyValue): KeyValue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
