/*
 * Holds a protobuf message as opaque bytes: the adapter reads each field into the unknown-field
 * buffer and writes the buffer back as is, and the builder, copy, equals and hashCode all use
 * those same bytes.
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
 * Proto2 message that Content carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class TrackingCategory(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TrackingCategory, TrackingCategory.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder begins with the current bytes, so building it unchanged yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is byte-for-byte, so reordered fields on the wire make two messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingCategory) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TrackingCategory{}"

  fun copy(unknownFields: ByteString = this.unknownFields): TrackingCategory = TrackingCategory(unknownFields)

  class Builder : Message.Builder<TrackingCategory, Builder>() {
    override fun build(): TrackingCategory = TrackingCategory(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackingCategory> = object : ProtoAdapter<TrackingCategory>(
      FieldEncoding.LENGTH_DELIMITED,
      TrackingCategory::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.TrackingCategory",
      Syntax.PROTO_2,
      null
    ) {
      // Encode writes the buffer with nothing around it, so the size is its length, for example 11
      // for an 11-byte buffer.
      override fun encodedSize(value: TrackingCategory): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: TrackingCategory) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands each tag to readUnknownField, which keeps the field as is, and returns
      // the kept bytes when the message ends.
      override fun decode(reader: ProtoReader): TrackingCategory =
          TrackingCategory(reader.forEachTag(reader::readUnknownField))

      // A redacted copy holds an empty buffer and so encodes to zero bytes.
      override fun redact(value: TrackingCategory): TrackingCategory = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
