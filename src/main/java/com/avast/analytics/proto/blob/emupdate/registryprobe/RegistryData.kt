/*
 * Stores RegistryData only as an opaque ByteString. Decode passes each tag to readUnknownField and
 * builds the message from the bytes it gathers. Encode emits those bytes verbatim, and encodedSize
 * returns their length, keeping the size and the output consistent. Builder and copy move the
 * bytes into a fresh instance, and redact discards them entirely.
 */
package com.avast.analytics.proto.blob.emupdate.registryprobe

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that ProbeData carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class RegistryData(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RegistryData, RegistryData.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with the stored bytes, so build() right away returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegistryData) return false
    // Compares the raw bytes, so the same fields in a different order make two messages unequal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "RegistryData{}"

  fun copy(unknownFields: ByteString = this.unknownFields): RegistryData = RegistryData(unknownFields)

  class Builder : Message.Builder<RegistryData, Builder>() {
    override fun build(): RegistryData = RegistryData(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RegistryData> = object : ProtoAdapter<RegistryData>(
      FieldEncoding.LENGTH_DELIMITED,
      RegistryData::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.emupdate.registryprobe.RegistryData",
      Syntax.PROTO_2,
      null
    ) {
      // Example: 10 stored bytes give 10, and an empty instance gives 0.
      override fun encodedSize(value: RegistryData): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: RegistryData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RegistryData =
          RegistryData(reader.forEachTag(reader::readUnknownField))

      // A redacted copy keeps nothing and encodes to 0 bytes.
      override fun redact(value: RegistryData): RegistryData = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
