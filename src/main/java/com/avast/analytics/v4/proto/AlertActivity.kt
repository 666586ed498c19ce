/*
 * Holds a protobuf message as raw bytes only: the adapter reads every field into the unknown-field
 * buffer and writes the buffer back, while the builder, copy and equality all work on that one
 * buffer.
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
 * Proto2 message that AlertActivityRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class AlertActivity(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlertActivity, AlertActivity.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder is seeded with the current bytes, so calling build on it unchanged returns a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlertActivity) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "AlertActivity{}"

  fun copy(unknownFields: ByteString = this.unknownFields): AlertActivity = AlertActivity(unknownFields)

  class Builder : Message.Builder<AlertActivity, Builder>() {
    override fun build(): AlertActivity = AlertActivity(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AlertActivity> = object : ProtoAdapter<AlertActivity>(
      FieldEncoding.LENGTH_DELIMITED,
      AlertActivity::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.AlertActivity",
      Syntax.PROTO_2,
      null
    ) {
      // The buffer is written with nothing around it, so its length is the whole encoded size; an
      // empty buffer gives 0.
      override fun encodedSize(value: AlertActivity): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AlertActivity) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so no field is parsed; forEachTag returns the stored
      // bytes when the message ends.
      override fun decode(reader: ProtoReader): AlertActivity =
          AlertActivity(reader.forEachTag(reader::readUnknownField))

      // Redaction keeps nothing, since the message has no content outside the buffer.
      override fun redact(value: AlertActivity): AlertActivity = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
