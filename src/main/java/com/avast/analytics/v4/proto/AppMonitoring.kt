/*
 * Moves a protobuf message through as unparsed bytes: the adapter collects each field into the
 * unknown-field buffer on decode and writes it back on encode, and the builder and copy carry that
 * buffer unchanged between instances.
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
 * Proto2 message that FamilyAppMonitoringRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class AppMonitoring(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppMonitoring, AppMonitoring.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppMonitoring) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content even when bytes are present, so the carried fields never appear in this
   * text.
   */
  override fun toString(): String = "AppMonitoring{}"

  fun copy(unknownFields: ByteString = this.unknownFields): AppMonitoring = AppMonitoring(unknownFields)

  class Builder : Message.Builder<AppMonitoring, Builder>() {
    override fun build(): AppMonitoring = AppMonitoring(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppMonitoring> = object : ProtoAdapter<AppMonitoring>(
      FieldEncoding.LENGTH_DELIMITED,
      AppMonitoring::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.AppMonitoring",
      Syntax.PROTO_2,
      null
    ) {
      // The buffer is written with nothing added, so the encoded size equals its length; an empty
      // message encodes to 0 bytes.
      override fun encodedSize(value: AppMonitoring): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AppMonitoring) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag sends each tag to readUnknownField, storing the field unread, and returns the
      // collected bytes when the message ends.
      override fun decode(reader: ProtoReader): AppMonitoring =
          AppMonitoring(reader.forEachTag(reader::readUnknownField))

      // Clearing the buffer leaves nothing, so a redacted message encodes to zero bytes.
      override fun redact(value: AppMonitoring): AppMonitoring = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
