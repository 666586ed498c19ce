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
 * Proto2 message that FileRepRequest carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class FileDescriptor(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileDescriptor, FileDescriptor.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileDescriptor) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "FileDescriptor{}"

  fun copy(unknownFields: ByteString = this.unknownFields): FileDescriptor = FileDescriptor(unknownFields)

  class Builder : Message.Builder<FileDescriptor, Builder>() {
    override fun build(): FileDescriptor = FileDescriptor(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileDescriptor> = object : ProtoAdapter<FileDescriptor>(
      FieldEncoding.LENGTH_DELIMITED,
      FileDescriptor::class,
      "type.googleapis.com/com.avast.filerep.proxy.file.proto.FileDescriptor",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: FileDescriptor): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: FileDescriptor) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FileDescriptor =
          FileDescriptor(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: FileDescriptor): FileDescriptor = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
