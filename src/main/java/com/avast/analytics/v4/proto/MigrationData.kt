/*
 * Carries a protobuf message as opaque bytes: every field read by the adapter lands in the
 * unknown-field buffer, encode writes the buffer back as is, and equals, hashCode and copy compare
 * or reuse those bytes.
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
 * Proto2 message that MigrationRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class MigrationData(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MigrationData, MigrationData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality needs byte-for-byte identical buffers, so fields in another wire order make the
   * messages differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MigrationData) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "MigrationData{}"

  fun copy(unknownFields: ByteString = this.unknownFields): MigrationData = MigrationData(unknownFields)

  class Builder : Message.Builder<MigrationData, Builder>() {
    // build returns whatever bytes addUnknownFields collected; with none added the message is
    // empty and encodes to zero bytes.
    override fun build(): MigrationData = MigrationData(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MigrationData> = object : ProtoAdapter<MigrationData>(
      FieldEncoding.LENGTH_DELIMITED,
      MigrationData::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.MigrationData",
      Syntax.PROTO_2,
      null
    ) {
      // The size is the buffer length, because encode writes the buffer with no tag or prefix of
      // its own.
      override fun encodedSize(value: MigrationData): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: MigrationData) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag sends each tag to readUnknownField, which keeps the field unparsed, and returns
      // all kept bytes once the message ends.
      override fun decode(reader: ProtoReader): MigrationData =
          MigrationData(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: MigrationData): MigrationData = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
