/*
 * Represents a protobuf message to Wire as one stored byte block. ADAPTER decodes by reading each
 * tag into the block and encodes by writing it back verbatim. newBuilder and Builder.build carry
 * the block across, and equals, hashCode and redact are defined by it alone.
 */
package com.avast.analytics.proto.blob.androidvps

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that ApkReputation carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Thresholds(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Thresholds, Thresholds.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two Thresholds match only if their bytes match exactly; the same fields in another order
   * compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Thresholds) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Thresholds{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Thresholds = Thresholds(unknownFields)

  class Builder : Message.Builder<Thresholds, Builder>() {
    override fun build(): Thresholds = Thresholds(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Thresholds> = object : ProtoAdapter<Thresholds>(
      FieldEncoding.LENGTH_DELIMITED,
      Thresholds::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.androidvps.Thresholds",
      Syntax.PROTO_2,
      null
    ) {
      // Counts only the stored bytes since encode writes nothing else; a 3-byte block gives 3, and
      // an empty one gives 0.
      override fun encodedSize(value: Thresholds): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Thresholds) {
        writer.writeBytes(value.unknownFields)
      }

      // Returns the bytes that forEachTag gathers while reading every tag to the end of the
      // message.
      override fun decode(reader: ProtoReader): Thresholds =
          Thresholds(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: Thresholds): Thresholds = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
