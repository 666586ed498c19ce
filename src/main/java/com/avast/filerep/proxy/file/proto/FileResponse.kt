package com.avast.filerep.proxy.file.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that FileRepResponse carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class FileResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileResponse, FileResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileResponse) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "FileResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): FileResponse = FileResponse(unknownFields)

  class Builder : Message.Builder<FileResponse, Builder>() {
    override fun build(): FileResponse = FileResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileResponse> = object : ProtoAdapter<FileResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FileResponse::class,
      "type.googleapis.com/com.avast.filerep.proxy.file.proto.FileResponse",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: FileResponse): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: FileResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FileResponse =
          FileResponse(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: FileResponse): FileResponse = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
