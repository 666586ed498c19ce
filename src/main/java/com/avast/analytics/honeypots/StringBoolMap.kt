/*
 * Wraps a block of protobuf bytes in a Wire message type so it can be read, stored and written
 * again. Reads go through ADAPTER.decode into the constructor, writes go through encode, which
 * emits the block verbatim, and newBuilder and Builder.build pass the same block through a
 * builder.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that SMBRequest carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class StringBoolMap(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StringBoolMap, StringBoolMap.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, the stored bytes decide equality: two instances decoded from
   * identical input are equal, while the same fields in a different order are not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringBoolMap) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "StringBoolMap{}"

  fun copy(unknownFields: ByteString = this.unknownFields): StringBoolMap = StringBoolMap(unknownFields)

  class Builder : Message.Builder<StringBoolMap, Builder>() {
    override fun build(): StringBoolMap = StringBoolMap(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringBoolMap> = object : ProtoAdapter<StringBoolMap>(
      FieldEncoding.LENGTH_DELIMITED,
      StringBoolMap::class,
      "type.googleapis.com/com.avast.analytics.honeypots.StringBoolMap",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: StringBoolMap): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: StringBoolMap) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads tags until the message ends and hands each one to readUnknownField; it
      // returns the collected bytes, which are empty for empty input.
      override fun decode(reader: ProtoReader): StringBoolMap =
          StringBoolMap(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: StringBoolMap): StringBoolMap = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
