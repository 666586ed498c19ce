/*
 * Holds one proto2 parameter made of an optional string key, an optional string value and an
 * optional 64-bit number, and converts it to and from protobuf bytes through the Wire library. The
 * companion ADAPTER reads tags 1 to 3 into the three fields and keeps every other tag as raw
 * unknown bytes. Because the message is immutable, changes go through the Builder or copy, and
 * both carry those unknown bytes along. The unknown bytes also take part in encoding and equality,
 * so fields this class does not define survive a decode followed by a re-encode.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CustomParam(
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
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val num_value: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CustomParam, CustomParam.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.value = value
    builder.num_value = num_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomParam) return false
    // Unknown bytes are compared first, so two params with the same key, value and number but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value != other.value) return false
    if (num_value != other.num_value) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field hashes to 0 through Kotlin's nullable hashCode, so absent fields still shift
      // the result by the factor of 37.
      result = result * 37 + key.hashCode()
      result = result * 37 + value.hashCode()
      result = result * 37 + num_value.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and strings pass through sanitize while the number is printed as
    // is, so a param with all fields null prints CustomParam{}.
    if (key != null) result += """key=${sanitize(key)}"""
    if (value != null) result += """value=${sanitize(value)}"""
    if (num_value != null) result += """num_value=$num_value"""
    return result.joinToString(prefix = "CustomParam{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    value: String? = this.value,
    num_value: Long? = this.num_value,
    unknownFields: ByteString = this.unknownFields
  ): CustomParam = CustomParam(key, value, num_value, unknownFields)

  class Builder : Message.Builder<CustomParam, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null

    @JvmField
    var num_value: Long? = null

    fun key(key: String?): Builder {
      this.key = key
      return this
    }

    fun value(value: String?): Builder {
      this.value = value
      return this
    }

    fun num_value(num_value: Long?): Builder {
      this.num_value = num_value
      return this
    }

    // The unknown bytes collected through addUnknownFields, including those copied in by
    // newBuilder, are frozen into the new message here.
    override fun build(): CustomParam {
      return CustomParam(
        key = key,
        value = value,
        num_value = num_value,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomParam> = object : ProtoAdapter<CustomParam>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomParam::class, 
      "type.googleapis.com/com.avast.analytics.sender.proto.CustomParam", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match the bytes encode writes, because a length-delimited parent uses it as
      // the length prefix for this message.
      override fun encodedSize(value: CustomParam): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.num_value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CustomParam) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.num_value)
        // Unknown bytes are written after the known fields, so a re-encoded message can order its
        // fields differently from the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CustomParam {
        var key: String? = null
        var value: String? = null
        var num_value: Long? = null
        // forEachTag walks every tag up to the end of the message and returns the unknown bytes it
        // collected; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.STRING.decode(reader)
            3 -> num_value = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomParam(
          key = key,
          value = value,
          num_value = num_value,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and key, value and num_value are kept unchanged.
      override fun redact(value: CustomParam): CustomParam = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
