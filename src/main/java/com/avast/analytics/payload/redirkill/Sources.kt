/*
 * Stores a protobuf message as an uninterpreted block of bytes and exposes it to Wire. Input comes
 * in through ADAPTER.decode and output leaves through encode. Both sides touch only unknownFields,
 * which also decides equality and hashing.
 */
package com.avast.analytics.payload.redirkill

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that Uri carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Sources(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Sources, Sources.Builder>(ADAPTER, unknownFields) {
  /**
   * Without addUnknownFields the builder would start empty and build() would lose every stored
   * field.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Sources) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Sources{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Sources = Sources(unknownFields)

  class Builder : Message.Builder<Sources, Builder>() {
    override fun build(): Sources = Sources(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Sources> = object : ProtoAdapter<Sources>(
      FieldEncoding.LENGTH_DELIMITED,
      Sources::class,
      "type.googleapis.com/com.avast.analytics.payload.redirkill.Sources",
      Syntax.PROTO_2,
      null
    ) {
      // Stays equal to the bytes encode writes; a parent sizes its length prefix from this, so a
      // 5-byte block gives 5.
      override fun encodedSize(value: Sources): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Sources) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Sources =
          Sources(reader.forEachTag(reader::readUnknownField))

      // Clears all bytes, leaving a message that encodes to nothing and that toString still shows
      // as Sources{}.
      override fun redact(value: Sources): Sources = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
