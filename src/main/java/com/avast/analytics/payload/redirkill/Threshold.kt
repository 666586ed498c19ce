/*
 * Models a protobuf message in Wire as raw bytes only. Decoding hands each tag to readUnknownField
 * and stores what it collects, and encoding writes that collection back. newBuilder,
 * Builder.build, copy and redact move or replace the bytes, and equals and hashCode read them.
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
 * Proto2 message that RedirkillModule carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Threshold(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Threshold, Threshold.Builder>(ADAPTER, unknownFields) {
  /**
   * Moves this instance's bytes into a fresh builder, so a round trip through newBuilder().build()
   * loses nothing.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Threshold) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Derived from the same bytes as equals, so equal instances always hash alike.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Threshold{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Threshold = Threshold(unknownFields)

  class Builder : Message.Builder<Threshold, Builder>() {
    override fun build(): Threshold = Threshold(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Threshold> = object : ProtoAdapter<Threshold>(
      FieldEncoding.LENGTH_DELIMITED,
      Threshold::class,
      "type.googleapis.com/com.avast.analytics.payload.redirkill.Threshold",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree with encode byte for byte: 20 stored bytes report 20, and a parent writes that
      // number as the length before them.
      override fun encodedSize(value: Threshold): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Threshold) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Threshold =
          Threshold(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: Threshold): Threshold = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
