/*
 * Lets Wire read and write a message whose content stays an uninterpreted byte block. The
 * adapter's decode builds an instance from the block, encode and encodedSize both work from that
 * block alone, and redact swaps it for an empty one; the builder path keeps the block by copying
 * it in and out.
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
 * Proto2 message that GeneralRequest carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class StringStringMap(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StringStringMap, StringStringMap.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringStringMap) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashes the same bytes that equals compares, keeping the two consistent when instances are used
   * as map keys.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content whatever the bytes hold, so logging an instance shows only the type name.
   */
  override fun toString(): String = "StringStringMap{}"

  fun copy(unknownFields: ByteString = this.unknownFields): StringStringMap = StringStringMap(unknownFields)

  class Builder : Message.Builder<StringStringMap, Builder>() {
    override fun build(): StringStringMap = StringStringMap(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringStringMap> = object : ProtoAdapter<StringStringMap>(
      FieldEncoding.LENGTH_DELIMITED,
      StringStringMap::class,
      "type.googleapis.com/com.avast.analytics.honeypots.StringStringMap",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: StringStringMap): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: StringStringMap) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StringStringMap =
          StringStringMap(reader.forEachTag(reader::readUnknownField))

      // Drops every stored byte, so a redacted instance encodes to size 0 and equals
      // StringStringMap().
      override fun redact(value: StringStringMap): StringStringMap = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
