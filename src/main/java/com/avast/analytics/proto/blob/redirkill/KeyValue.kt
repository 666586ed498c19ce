/*
 * Models one optional string pair as an immutable proto2 message with fields under tag 1 and tag
 * 2, and keeps unrecognised fields as raw bytes. A null field means the field is absent: the
 * adapter writes nothing for it, and decoding leaves it null when its tag never appears. Builder,
 * copy and decode all end in the primary constructor, and HttpMetadata uses ADAPTER for every
 * element of its two lists.
 */
package com.avast.analytics.proto.blob.redirkill

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class KeyValue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val value: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<KeyValue, KeyValue.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KeyValue) return false
    // Equality also compares the preserved unknown bytes, and two null keys or two null values
    // count as equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // In Kotlin a null key or value hashes to 0, so absent fields still add a stable term.
      result = result * 37 + key.hashCode()
      result = result * 37 + value.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped and present ones go through sanitize, so a pair with only the key
    // set prints as KeyValue{key=...}.
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "KeyValue{", separator = ", ", postfix = "}")
  }

  public fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): KeyValue = KeyValue(key, value, unknownFields)

  public class Builder : Message.Builder<KeyValue, Builder>() {
    @JvmField
    public var key: String? = null

    @JvmField
    public var value: String? = null

    // Unlike the HttpMetadata list setters, this setter does no check; null is accepted and means
    // the field is left out of the encoding.
    public fun key(key: String?): Builder {
      this.key = key
      return this
    }

    public fun value(value: String?): Builder {
      this.value = value
      return this
    }

    public override fun build(): KeyValue = KeyValue(
      key = key,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<KeyValue> = object : ProtoAdapter<KeyValue>(
      FieldEncoding.LENGTH_DELIMITED, 
      KeyValue::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.KeyValue", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: KeyValue): Int {
        var size = value.unknownFields.size
        // A null field adds zero bytes here, which matches encode writing nothing for it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: KeyValue) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        // Unknown bytes are appended after both known fields, in the same order encodedSize
        // counted them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): KeyValue {
        var key: String? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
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

      // Neither field is marked as redacted, so key and value are kept and only the preserved
      // unknown bytes are removed.
      public override fun redact(value: KeyValue): KeyValue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
