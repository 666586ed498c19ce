/*
 * Keeps a protobuf message as unparsed bytes: the adapter gathers every field into the
 * unknown-field buffer on decode and writes that buffer back on encode, while the builder, copy
 * and equality reuse the same bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that ClientParameterParts carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Part_651_700(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Part_651_700, Part_651_700.Builder>(ADAPTER, unknownFields) {
  /**
   * Starting the builder with the current bytes means build, with nothing added, returns a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Part_651_700) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content, so the bytes the message holds never appear here.
   */
  override fun toString(): String = "Part_651_700{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Part_651_700 = Part_651_700(unknownFields)

  class Builder : Message.Builder<Part_651_700, Builder>() {
    override fun build(): Part_651_700 = Part_651_700(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Part_651_700> = object : ProtoAdapter<Part_651_700>(
      FieldEncoding.LENGTH_DELIMITED,
      Part_651_700::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.Part_651_700",
      Syntax.PROTO_2,
      null
    ) {
      // No tag or prefix is added by encode, so the size is just the buffer length, for example 3
      // for a 3-byte buffer.
      override fun encodedSize(value: Part_651_700): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Part_651_700) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands each tag to readUnknownField, storing the field unread, and returns the
      // collected bytes at the end of the message.
      override fun decode(reader: ProtoReader): Part_651_700 =
          Part_651_700(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: Part_651_700): Part_651_700 = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
