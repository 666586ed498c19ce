/*
 * A Wire proto2 message type whose adapter treats the whole payload as opaque bytes. On decode,
 * each tag is read as an unknown field; on encode, those bytes are written back with no field tags
 * added. The builder, the copy function, equality and the hash all work on that one byte string,
 * and redaction empties it.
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
 * Proto2 message that FamilyFeatureRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Feature(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Feature, Feature.Builder>(ADAPTER, unknownFields) {
  /**
   * The stored bytes are seeded into the builder so that build() returns them through
   * buildUnknownFields().
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Feature) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * No bytes are printed, so two unequal instances print the same text.
   */
  override fun toString(): String = "Feature{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Feature = Feature(unknownFields)

  class Builder : Message.Builder<Feature, Builder>() {
    override fun build(): Feature = Feature(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Feature> = object : ProtoAdapter<Feature>(
      FieldEncoding.LENGTH_DELIMITED,
      Feature::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.Feature",
      Syntax.PROTO_2,
      null
    ) {
      // This must equal the byte count that encode writes, which is exactly the raw unknown bytes.
      override fun encodedSize(value: Feature): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Feature) {
        writer.writeBytes(value.unknownFields)
      }

      // readUnknownField records each tag's value, and forEachTag returns everything it recorded.
      override fun decode(reader: ProtoReader): Feature =
          Feature(reader.forEachTag(reader::readUnknownField))

      // The message has no known fields to keep, so the redacted form is the empty message.
      override fun redact(value: Feature): Feature = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
