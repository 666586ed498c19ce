/*
 * Keeps a protobuf message as raw bytes under a Wire type. Bytes enter through ADAPTER.decode or
 * the builder, sit in unknownFields for the instance's life, and leave unchanged through encode;
 * equals, hashCode and copy all work on that one value.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that AnglerSushiResult carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class OtherClassifiers(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OtherClassifiers, OtherClassifiers.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current bytes into a new builder; calling build() straight away reproduces an equal
   * OtherClassifiers.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OtherClassifiers) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "OtherClassifiers{}"

  /**
   * Leaving the argument out reuses these bytes, so copy() returns a distinct instance equal to
   * this one.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): OtherClassifiers = OtherClassifiers(unknownFields)

  class Builder : Message.Builder<OtherClassifiers, Builder>() {
    override fun build(): OtherClassifiers = OtherClassifiers(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OtherClassifiers> = object : ProtoAdapter<OtherClassifiers>(
      FieldEncoding.LENGTH_DELIMITED,
      OtherClassifiers::class,
      "type.googleapis.com/com.avast.analytics.payload.dod.OtherClassifiers",
      Syntax.PROTO_2,
      null
    ) {
      // Counts just the raw bytes because encode adds nothing around them; the length prefix is
      // added by whatever embeds this message as a field. For 12 stored bytes this returns 12.
      override fun encodedSize(value: OtherClassifiers): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OtherClassifiers) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OtherClassifiers =
          OtherClassifiers(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: OtherClassifiers): OtherClassifiers = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
