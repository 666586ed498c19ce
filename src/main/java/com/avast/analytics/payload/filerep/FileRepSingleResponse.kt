/*
 * Treats a protobuf message as one byte block inside Wire's message model. The adapter turns input
 * into an instance by gathering every tag, and turns an instance back into output by writing the
 * gathered block, while builders and copy rebuild from the same block. No field value is ever
 * interpreted.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that FileRepResponseEvent carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class FileRepSingleResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRepSingleResponse, FileRepSingleResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepSingleResponse) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "FileRepSingleResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): FileRepSingleResponse = FileRepSingleResponse(unknownFields)

  class Builder : Message.Builder<FileRepSingleResponse, Builder>() {
    // buildUnknownFields returns the bytes added to this builder, so a Builder with nothing added
    // yields an empty message.
    override fun build(): FileRepSingleResponse = FileRepSingleResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileRepSingleResponse> = object : ProtoAdapter<FileRepSingleResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FileRepSingleResponse::class,
      "type.googleapis.com/com.avast.analytics.payload.filerep.FileRepSingleResponse",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: FileRepSingleResponse): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: FileRepSingleResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Keeps fields in the order they are read, so re-encoding reproduces the input tags
      // unchanged.
      override fun decode(reader: ProtoReader): FileRepSingleResponse =
          FileRepSingleResponse(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: FileRepSingleResponse): FileRepSingleResponse = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixes the Java serialization version of this Serializable message at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
