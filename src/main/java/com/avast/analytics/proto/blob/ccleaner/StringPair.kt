/*
 * Carries a StringPair only as an opaque ByteString. Decoding sends each tag through
 * readUnknownField and keeps the bytes it collects. Encoding writes exactly those bytes and
 * encodedSize returns their length, so the two stay consistent. Builder and copy move the bytes
 * unchanged into a new instance, while redact returns an instance with none.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that Ccgoal carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class StringPair(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StringPair, StringPair.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the stored bytes, so build() with no further calls returns an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringPair) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Delegates straight to the ByteString; the inherited hashCode cache is not used here.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "StringPair{}"

  fun copy(unknownFields: ByteString = this.unknownFields): StringPair = StringPair(unknownFields)

  class Builder : Message.Builder<StringPair, Builder>() {
    override fun build(): StringPair = StringPair(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringPair> = object : ProtoAdapter<StringPair>(
      FieldEncoding.LENGTH_DELIMITED,
      StringPair::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.StringPair",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: StringPair): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: StringPair) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StringPair =
          StringPair(reader.forEachTag(reader::readUnknownField))

      // The redacted copy encodes to 0 bytes and equals StringPair().
      override fun redact(value: StringPair): StringPair = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
