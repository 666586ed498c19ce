/*
 * Passes a protobuf message through as bytes: decoding stores every field unparsed, encoding
 * writes those stored bytes back, and the builder, copy, equals and hashCode all read or pass on
 * the same buffer.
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
 * Proto2 message that AnonymActivityRecord carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class AnonymActivity(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AnonymActivity, AnonymActivity.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the stored bytes match exactly; identical fields in another wire order count
   * as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnonymActivity) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashes the same bytes equals compares, so equal messages always share a hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "AnonymActivity{}"

  fun copy(unknownFields: ByteString = this.unknownFields): AnonymActivity = AnonymActivity(unknownFields)

  class Builder : Message.Builder<AnonymActivity, Builder>() {
    override fun build(): AnonymActivity = AnonymActivity(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnonymActivity> = object : ProtoAdapter<AnonymActivity>(
      FieldEncoding.LENGTH_DELIMITED,
      AnonymActivity::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.AnonymActivity",
      Syntax.PROTO_2,
      null
    ) {
      // Encode adds no tag or prefix of its own, so the size is the buffer length, for example 7
      // for a 7-byte buffer.
      override fun encodedSize(value: AnonymActivity): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AnonymActivity) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag passes each tag to readUnknownField, which stores the field as is, and returns
      // the stored bytes at the end of the message.
      override fun decode(reader: ProtoReader): AnonymActivity =
          AnonymActivity(reader.forEachTag(reader::readUnknownField))

      // A redacted copy has an empty buffer and so encodes to nothing.
      override fun redact(value: AnonymActivity): AnonymActivity = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
