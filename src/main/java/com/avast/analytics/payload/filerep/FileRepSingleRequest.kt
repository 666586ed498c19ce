/*
 * Represents a protobuf message as a single stored run of bytes, handled through Wire. Decoding
 * walks every tag of the input and appends it to that run, encoding copies the run out byte for
 * byte, and the builder moves it in and out unchanged. Because nothing else is stored, size,
 * equality, hashing and redaction all follow from those bytes.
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
class FileRepSingleRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRepSingleRequest, FileRepSingleRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The class check makes a message of another type unequal even when its bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRepSingleRequest) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "FileRepSingleRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): FileRepSingleRequest = FileRepSingleRequest(unknownFields)

  class Builder : Message.Builder<FileRepSingleRequest, Builder>() {
    override fun build(): FileRepSingleRequest = FileRepSingleRequest(buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED tells Wire to write this message with a length prefix when it is a field of
     * another message; the type URL names it when it is packed as Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FileRepSingleRequest> = object : ProtoAdapter<FileRepSingleRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FileRepSingleRequest::class,
      "type.googleapis.com/com.avast.analytics.payload.filerep.FileRepSingleRequest",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: FileRepSingleRequest): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: FileRepSingleRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FileRepSingleRequest =
          FileRepSingleRequest(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: FileRepSingleRequest): FileRepSingleRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
