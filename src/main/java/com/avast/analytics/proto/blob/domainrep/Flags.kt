/*
 * Holds Flags as an uninterpreted ByteString. The adapter's decode routes every tag through
 * readUnknownField and wraps the result. Encode writes those bytes unchanged, and encodedSize
 * returns their count, so the two agree. Builder and copy only transfer the bytes, while redact
 * produces an empty Flags.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that Attributes carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Flags(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Flags, Flags.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Byte equality decides: matching fields written in a different order make two Flags unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Flags) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Omits the stored bytes, so every instance prints the same text.
   */
  override fun toString(): String = "Flags{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Flags = Flags(unknownFields)

  class Builder : Message.Builder<Flags, Builder>() {
    override fun build(): Flags = Flags(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Flags> = object : ProtoAdapter<Flags>(
      FieldEncoding.LENGTH_DELIMITED,
      Flags::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.Flags",
      Syntax.PROTO_2,
      null
    ) {
      // Example: 3 stored bytes give 3, and a redacted instance gives 0.
      override fun encodedSize(value: Flags): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Flags) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Flags =
          Flags(reader.forEachTag(reader::readUnknownField))

      // The result equals Flags() and encodes to 0 bytes.
      override fun redact(value: Flags): Flags = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
