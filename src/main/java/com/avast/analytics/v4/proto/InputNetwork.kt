/*
 * Passes a protobuf message along as raw bytes: the adapter reads every field into the
 * unknown-field buffer and writes it back unchanged, and equals, hashCode, copy and the builder
 * all work on that buffer.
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
class InputNetwork(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InputNetwork, InputNetwork.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Byte-wise comparison: the same fields in a different wire order give unequal messages.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InputNetwork) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "InputNetwork{}"

  /**
   * With no argument this gives a new equal instance; passing empty bytes gives the same result as
   * redact.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): InputNetwork = InputNetwork(unknownFields)

  class Builder : Message.Builder<InputNetwork, Builder>() {
    override fun build(): InputNetwork = InputNetwork(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InputNetwork> = object : ProtoAdapter<InputNetwork>(
      FieldEncoding.LENGTH_DELIMITED,
      InputNetwork::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.InputNetwork",
      Syntax.PROTO_2,
      null
    ) {
      // The buffer is written with nothing around it, so the size is its length and an empty
      // buffer gives 0.
      override fun encodedSize(value: InputNetwork): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: InputNetwork) {
        writer.writeBytes(value.unknownFields)
      }

      // Every field is stored unparsed by readUnknownField, and forEachTag returns the stored
      // bytes when the message ends.
      override fun decode(reader: ProtoReader): InputNetwork =
          InputNetwork(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: InputNetwork): InputNetwork = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
