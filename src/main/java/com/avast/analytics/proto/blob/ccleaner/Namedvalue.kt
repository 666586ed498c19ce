/*
 * Holds a Namedvalue as nothing but its raw field bytes. ADAPTER.decode passes every tag to
 * readUnknownField and stores the returned ByteString as the whole state. Encode and encodedSize
 * both read only that ByteString, so they always agree. Builder, newBuilder and copy pass the
 * bytes between instances, and redact replaces them with ByteString.EMPTY.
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
 * Proto2 message that Ccdebug carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Namedvalue(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Namedvalue, Namedvalue.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Namedvalue) return false
    // Compares byte for byte, so the same fields in a different order make two messages unequal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Shows no content: a 12-byte message and an empty one print the same.
   */
  override fun toString(): String = "Namedvalue{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Namedvalue = Namedvalue(unknownFields)

  class Builder : Message.Builder<Namedvalue, Builder>() {
    override fun build(): Namedvalue = Namedvalue(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Namedvalue> = object : ProtoAdapter<Namedvalue>(
      FieldEncoding.LENGTH_DELIMITED,
      Namedvalue::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Namedvalue",
      Syntax.PROTO_2,
      null
    ) {
      // Example: 7 stored bytes give 7. A parent's encodeWithTag then adds the tag and length
      // prefix around them.
      override fun encodedSize(value: Namedvalue): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Namedvalue) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Namedvalue =
          Namedvalue(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: Namedvalue): Namedvalue = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
