/*
 * Carries a message as one opaque block of protobuf bytes through Wire: decode collects every tag
 * into that block, the constructor stores it, and encode writes it back as is. Builder, copy and
 * redact each make a new instance from such a block, and equality looks at nothing else.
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
 * Proto2 message that MitreTTP carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class SingleTTP(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SingleTTP, SingleTTP.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with this message's bytes, so build() on an untouched builder gives back an
   * equal message rather than an empty one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SingleTTP) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "SingleTTP{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SingleTTP = SingleTTP(unknownFields)

  class Builder : Message.Builder<SingleTTP, Builder>() {
    override fun build(): SingleTTP = SingleTTP(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SingleTTP> = object : ProtoAdapter<SingleTTP>(
      FieldEncoding.LENGTH_DELIMITED,
      SingleTTP::class,
      "type.googleapis.com/com.avast.analytics.honeypots.SingleTTP",
      Syntax.PROTO_2,
      null
    ) {
      // Must match what encode writes, since a parent message uses this as the length prefix: a
      // 9-byte block reports 9 and writes 9.
      override fun encodedSize(value: SingleTTP): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: SingleTTP) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SingleTTP =
          SingleTTP(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: SingleTTP): SingleTTP = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
