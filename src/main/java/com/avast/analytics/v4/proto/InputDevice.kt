/*
 * Treats a protobuf message as opaque bytes: decoding stores each field unparsed in the
 * unknown-field buffer, encoding writes the buffer back, and the builder, copy and equality pass
 * that buffer along unchanged.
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
 * Proto2 message that DeviceRecognitionQuery carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class InputDevice(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InputDevice, InputDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the current bytes lets build return a message equal to this one when
   * nothing else is added.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages are equal only when their bytes match exactly, so reordered fields compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputDevice) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "InputDevice{}"

  fun copy(unknownFields: ByteString = this.unknownFields): InputDevice = InputDevice(unknownFields)

  class Builder : Message.Builder<InputDevice, Builder>() {
    override fun build(): InputDevice = InputDevice(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InputDevice> = object : ProtoAdapter<InputDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      InputDevice::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.InputDevice",
      Syntax.PROTO_2,
      null
    ) {
      // With no tag or prefix added by encode, the size is just the buffer length, for example 20
      // for a 20-byte buffer.
      override fun encodedSize(value: InputDevice): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: InputDevice) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands each tag to readUnknownField, which keeps the field as is, and returns
      // all kept bytes when the message ends.
      override fun decode(reader: ProtoReader): InputDevice =
          InputDevice(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: InputDevice): InputDevice = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
