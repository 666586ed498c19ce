/*
 * Carries a protobuf message as opaque bytes: decode gathers every field into the unknown-field
 * buffer, encode writes that buffer back, and equality, hashing, copying and building all pass the
 * same bytes along.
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
 * Proto2 message that ActivityRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Activity(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Activity, Activity.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Activity) return false
    // Comparison is byte-wise, so the same fields arriving in a different wire order make two
    // messages unequal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Activity{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Activity = Activity(unknownFields)

  class Builder : Message.Builder<Activity, Builder>() {
    override fun build(): Activity = Activity(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Activity> = object : ProtoAdapter<Activity>(
      FieldEncoding.LENGTH_DELIMITED,
      Activity::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.Activity",
      Syntax.PROTO_2,
      null
    ) {
      // Encode writes the buffer with nothing added, so the size is just its length: a 12-byte
      // buffer encodes to 12 bytes.
      override fun encodedSize(value: Activity): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Activity) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands each tag to readUnknownField, which keeps the field unparsed, and returns
      // all kept bytes once the message ends.
      override fun decode(reader: ProtoReader): Activity =
          Activity(reader.forEachTag(reader::readUnknownField))

      // Emptying the buffer removes all content, so a redacted message encodes to zero bytes.
      override fun redact(value: Activity): Activity = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
