/*
 * Lets Wire handle a message whose body is kept only as raw protobuf bytes. A read collects every
 * tag through ADAPTER.decode into the constructor. A write sends the same bytes out through
 * encode, with encodedSize giving their count. The builder and copy pass the bytes along, and
 * equals and hashCode read them.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that Connection carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class VideoInfo(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VideoInfo, VideoInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Keeps the stored bytes in the builder, so build() returns a VideoInfo equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoInfo) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Shows no content whatever is stored, so logs reveal only the type name.
   */
  override fun toString(): String = "VideoInfo{}"

  fun copy(unknownFields: ByteString = this.unknownFields): VideoInfo = VideoInfo(unknownFields)

  class Builder : Message.Builder<VideoInfo, Builder>() {
    override fun build(): VideoInfo = VideoInfo(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VideoInfo> = object : ProtoAdapter<VideoInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      VideoInfo::class,
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.VideoInfo",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: VideoInfo): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: VideoInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VideoInfo =
          VideoInfo(reader.forEachTag(reader::readUnknownField))

      // Empties the stored bytes, so the redacted copy encodes to size 0.
      override fun redact(value: VideoInfo): VideoInfo = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
