/*
 * Moves a protobuf message through as raw bytes: decoding stores each field in the unknown-field
 * buffer without parsing, encoding writes that buffer back, and the builder, copy and equality all
 * work on the same bytes.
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
 * Proto2 message that DeviceRecognitionResponse carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class OutputDevice(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OutputDevice, OutputDevice.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Byte-wise equality: identical fields encoded in a different order compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutputDevice) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "OutputDevice{}"

  fun copy(unknownFields: ByteString = this.unknownFields): OutputDevice = OutputDevice(unknownFields)

  class Builder : Message.Builder<OutputDevice, Builder>() {
    override fun build(): OutputDevice = OutputDevice(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OutputDevice> = object : ProtoAdapter<OutputDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      OutputDevice::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.OutputDevice",
      Syntax.PROTO_2,
      null
    ) {
      // Encode writes the buffer with nothing added, so the size equals its length; a 16-byte
      // buffer encodes to 16 bytes.
      override fun encodedSize(value: OutputDevice): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OutputDevice) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag is passed to readUnknownField, which stores the field as is; forEachTag returns
      // the stored bytes when the message ends.
      override fun decode(reader: ProtoReader): OutputDevice =
          OutputDevice(reader.forEachTag(reader::readUnknownField))

      // The redacted copy has an empty buffer, so it encodes to nothing at all.
      override fun redact(value: OutputDevice): OutputDevice = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
