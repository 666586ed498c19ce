/*
 * Holds a proto2 message of two optional strings, key and value, and converts it to and from wire
 * format with the companion ADAPTER; ActionDetails uses this adapter for every entry of its
 * repeated details field. Instances are immutable, and Builder or copy produce altered ones. Tags
 * the decoder does not recognise are kept in unknownFields and written back out on encode.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * key and value are independent and may each be null; nothing here requires both to be present.
 */
class ActionDetailsKeyValue(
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
) : Message<ActionDetailsKeyValue, ActionDetailsKeyValue.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Preserved unknown bytes take part in the comparison, just as key and value do.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionDetailsKeyValue) return false
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value != other.value) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, with 0 meaning not yet computed; a real
   * hash of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent fields are left out, so an entry with neither key nor value prints as
   * ActionDetailsKeyValue{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "ActionDetailsKeyValue{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): ActionDetailsKeyValue = ActionDetailsKeyValue(key, value, unknownFields)

  class Builder : Message.Builder<ActionDetailsKeyValue, Builder>() {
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

    // Unknown bytes added through addUnknownFields, for example by newBuilder, are carried into
    // the built message.
    override fun build(): ActionDetailsKeyValue {
      return ActionDetailsKeyValue(
        key = key,
        value = value,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActionDetailsKeyValue> = object : ProtoAdapter<ActionDetailsKeyValue>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActionDetailsKeyValue::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ActionDetailsKeyValue",
      Syntax.PROTO_2,
      null
    ) {
      // For example, key "ab" with value null gives 1 tag byte, 1 length byte and 2 data bytes,
      // which is 4. An entry with nothing set is 0 bytes, yet inside ActionDetails it still costs
      // a tag and a length byte.
      override fun encodedSize(value: ActionDetailsKeyValue): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        return size
      }

      // The unknown bytes are written after both known fields, whatever their position was when
      // decoded.
      override fun encode(writer: ProtoWriter, value: ActionDetailsKeyValue) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag 1 or 2 keeps only its last value, and every other tag is kept in
      // unknownFields.
      override fun decode(reader: ProtoReader): ActionDetailsKeyValue {
        var key: String? = null
        var value: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActionDetailsKeyValue(
          key = key,
          value = value,
          unknownFields = unknownFields
        )
      }

      // No field here is marked as redacted, so key and value stay as they are and only the
      // unknown bytes are dropped.
      override fun redact(value: ActionDetailsKeyValue): ActionDetailsKeyValue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
