/*
 * Holds an optional enum from Attributes.FileInfo.Type, an unsigned 64-bit size and four optional
 * strings as an immutable proto2 message. Values are read by ADAPTER.decode, altered through
 * newBuilder or copy, and written back by ADAPTER.encode, which emits fields in tag order followed
 * by any unknown-field bytes. Unrecognised tags, and enum numbers the Type adapter rejects, are
 * kept in unknownFields, so a decode followed by an encode reproduces them. redact is the one path
 * that strips them.
 */
package com.avast.filerep.proxy.file.proto

import com.avast.filerep.proto.Attributes
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * size uses the UINT64 adapter but is stored in a signed Long, so wire values of 2^63 and above
 * read back as negative numbers.
 */
class FileInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.filerep.proto.Attributes${'$'}FileInfo${'$'}Type#ADAPTER",
  )
  @JvmField
  val type: Attributes.FileInfo.Type? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val size: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val origin: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val origin_ip: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileInfo, FileInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands all six fields and the unknown-field bytes to a new Builder, and the message itself
   * stays unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.size = size
    builder.path = path
    builder.origin = origin
    builder.origin_ip = origin_ip
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before the six known fields, so kept unrecognised data affects
   * equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (size != other.size) return false
    if (path != other.path) return false
    if (origin != other.origin) return false
    if (origin_ip != other.origin_ip) return false
    if (version != other.version) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode slot. Because 0 marks a hash not yet
   * computed, a hash that works out to 0 is rebuilt on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null giving 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + size.hashCode()
      result = result * 37 + path.hashCode()
      result = result * 37 + origin.hashCode()
      result = result * 37 + origin_ip.hashCode()
      result = result * 37 + version.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Skips null fields and runs strings through sanitize; size prints as the raw Long.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (size != null) result += """size=$size"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (origin != null) result += """origin=${sanitize(origin)}"""
    if (origin_ip != null) result += """origin_ip=${sanitize(origin_ip)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "FileInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this message's value, so copy(path = null) clears only the path.
   */
  fun copy(
    type: Attributes.FileInfo.Type? = this.type,
    size: Long? = this.size,
    path: String? = this.path,
    origin: String? = this.origin,
    origin_ip: String? = this.origin_ip,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): FileInfo = FileInfo(type, size, path, origin, origin_ip, version, unknownFields)

  /**
   * Each setter assigns one field and returns this builder, so calls can be chained before build.
   */
  class Builder : Message.Builder<FileInfo, Builder>() {
    @JvmField
    var type: Attributes.FileInfo.Type? = null

    @JvmField
    var size: Long? = null

    @JvmField
    var path: String? = null

    @JvmField
    var origin: String? = null

    @JvmField
    var origin_ip: String? = null

    @JvmField
    var version: String? = null

    fun type(type: Attributes.FileInfo.Type?): Builder {
      this.type = type
      return this
    }

    fun size(size: Long?): Builder {
      this.size = size
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun origin(origin: String?): Builder {
      this.origin = origin
      return this
    }

    fun origin_ip(origin_ip: String?): Builder {
      this.origin_ip = origin_ip
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    // buildUnknownFields adds in whatever unknown bytes were added to the builder, such as those
    // copied by newBuilder.
    override fun build(): FileInfo = FileInfo(
      type = type,
      size = size,
      path = path,
      origin = origin,
      origin_ip = origin_ip,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileInfo> = object : ProtoAdapter<FileInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileInfo::class, 
      "type.googleapis.com/com.avast.filerep.proxy.file.proto.FileInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes, byte for byte. Unset fields add 0. size is a varint, so a
      // size of 300 costs 1 tag byte plus 2 payload bytes, 3 in all.
      override fun encodedSize(value: FileInfo): Int {
        var size = value.unknownFields.size
        size += Attributes.FileInfo.Type.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.origin)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.origin_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.version)
        return size
      }

      // Fields are written in tag order 1 to 6, and the unknown-field bytes go last, unchanged.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: FileInfo) {
        Attributes.FileInfo.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.origin)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.origin_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.version)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): FileInfo {
        var type: Attributes.FileInfo.Type? = null
        var size: Long? = null
        var path: String? = null
        var origin: String? = null
        var origin_ip: String? = null
        var version: String? = null
        // Every field starts null and is set only when its tag appears. A tag seen twice keeps the
        // last value, and tags outside 1 to 6 are read into the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the varint names no Attributes.FileInfo.Type constant, the adapter throws, the
            // number is recorded as an unknown varint under tag 1, and type stays null.
            1 -> try {
              type = Attributes.FileInfo.Type.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> size = ProtoAdapter.UINT64.decode(reader)
            3 -> path = ProtoAdapter.STRING.decode(reader)
            4 -> origin = ProtoAdapter.STRING.decode(reader)
            5 -> origin_ip = ProtoAdapter.STRING.decode(reader)
            6 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileInfo(
          type = type,
          size = size,
          path = path,
          origin = origin,
          origin_ip = origin_ip,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields; path, origin_ip and the other known values remain in the copy.
      override fun redact(value: FileInfo): FileInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
