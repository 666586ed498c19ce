/*
 * Passes a protobuf message through as raw bytes: decode puts every field unparsed into the
 * unknown-field buffer, encode writes it back unchanged, and the builder, copy, equals and
 * hashCode all act on that buffer.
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
 * Proto2 message that FamilyTimeMonitoringRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class TimeMonitoring(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TimeMonitoring, TimeMonitoring.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only for identical bytes, so the same fields in another wire order count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimeMonitoring) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Built from the same bytes equals compares, so equal messages share a hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TimeMonitoring{}"

  fun copy(unknownFields: ByteString = this.unknownFields): TimeMonitoring = TimeMonitoring(unknownFields)

  class Builder : Message.Builder<TimeMonitoring, Builder>() {
    override fun build(): TimeMonitoring = TimeMonitoring(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TimeMonitoring> = object : ProtoAdapter<TimeMonitoring>(
      FieldEncoding.LENGTH_DELIMITED,
      TimeMonitoring::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.TimeMonitoring",
      Syntax.PROTO_2,
      null
    ) {
      // The buffer is written with nothing added, so its length is the encoded size; an empty
      // buffer gives 0.
      override fun encodedSize(value: TimeMonitoring): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: TimeMonitoring) {
        writer.writeBytes(value.unknownFields)
      }

      // readUnknownField stores each tag's field without parsing, and forEachTag returns all
      // stored bytes once the message ends.
      override fun decode(reader: ProtoReader): TimeMonitoring =
          TimeMonitoring(reader.forEachTag(reader::readUnknownField))

      // Clearing the buffer removes all content, leaving a message that encodes to zero bytes.
      override fun redact(value: TimeMonitoring): TimeMonitoring = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
