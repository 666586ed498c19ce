/*
 * Keeps a protobuf message as raw bytes: decode reads each field into the unknown-field buffer,
 * encode writes that buffer out again, and equality, hashing, copying and building all use the
 * same bytes.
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
 * Proto2 message that FamilyBindRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Bind(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Bind, Bind.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Bind) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Shows no content, whatever bytes the message holds.
   */
  override fun toString(): String = "Bind{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Bind = Bind(unknownFields)

  class Builder : Message.Builder<Bind, Builder>() {
    override fun build(): Bind = Bind(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Bind> = object : ProtoAdapter<Bind>(
      FieldEncoding.LENGTH_DELIMITED,
      Bind::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.Bind",
      Syntax.PROTO_2,
      null
    ) {
      // Encode writes the buffer with nothing added, so the size is its length: 5 bytes in, 5
      // bytes out.
      override fun encodedSize(value: Bind): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Bind) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag goes to readUnknownField, which stores the field without parsing; forEachTag
      // returns the stored bytes once the message ends.
      override fun decode(reader: ProtoReader): Bind =
          Bind(reader.forEachTag(reader::readUnknownField))

      // Redaction empties the buffer, leaving a message that encodes to nothing.
      override fun redact(value: Bind): Bind = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
