/*
 * Holds an optional string type and an optional unsigned 64-bit size as an immutable proto2
 * message, encoded with tags 1 and 2. ADAPTER reads and writes the wire form, Builder and copy
 * create modified instances, and unknown tags are carried along in unknownFields. Equality and the
 * cached hash cover both properties plus the unknown bytes.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * size is declared as UINT64 but held in a signed Long. Wire values above Long.MAX_VALUE therefore
 * appear as negative numbers.
 */
class FileInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val size: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileInfo, FileInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.size = size
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (size != other.size) return false
    return true
  }

  /**
   * The hash uses the same 37-multiplier scheme as the other messages. The value 0 means not yet
   * cached.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * type goes through Wire's sanitize helper before printing, while size is printed as is. An
   * empty message prints as FileInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=${sanitize(type)}"""
    if (size != null) result += """size=$size"""
    return result.joinToString(prefix = "FileInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values. Passing null drops a property.
   */
  fun copy(
    type: String? = this.type,
    size: Long? = this.size,
    unknownFields: ByteString = this.unknownFields
  ): FileInfo = FileInfo(type, size, unknownFields)

  /**
   * Each setter returns the same builder so calls can be chained, and build reads whatever values
   * are set at that moment.
   */
  class Builder : Message.Builder<FileInfo, Builder>() {
    @JvmField
    var type: String? = null

    @JvmField
    var size: Long? = null

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun size(size: Long?): Builder {
      this.size = size
      return this
    }

    override fun build(): FileInfo = FileInfo(
      type,
      size,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileInfo> = object : ProtoAdapter<FileInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      FileInfo::class,
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.FileInfo",
      Syntax.PROTO_2,
      null
    ) {
      // Null properties contribute 0 bytes. For example, type = "exe" costs 1 tag byte, 1 length
      // byte and 3 UTF-8 bytes, which is 5. A size of 300 costs 1 tag byte and 2 varint bytes,
      // which is 3, for a total of 8 with no unknown fields.
      override fun encodedSize(value: FileInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FileInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
        writer.writeBytes(value.unknownFields)
      }

      // Missing tags stay null. A repeated tag keeps its last value, and any other tag is kept in
      // the returned unknownFields.
      override fun decode(reader: ProtoReader): FileInfo {
        var type: String? = null
        var size: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> size = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileInfo(
          type = type,
          size = size,
          unknownFields = unknownFields
        )
      }

      // Both type and size survive redaction; only the unknown-field bytes are cleared.
      override fun redact(`value`: FileInfo): FileInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
