/*
 * Holds a proto2 message with an optional path type enum under tag 1 and an optional path string
 * under tag 2, plus any wire fields it does not recognize, kept as raw bytes. The companion
 * ADAPTER turns bytes into a PathRecord through decode and writes one back through encodedSize and
 * encode. newBuilder, Builder and copy make altered copies that carry the unknown bytes along, so
 * data this class does not model survives a decode and re-encode.
 */
package com.avast.analytics.proto.blob.morphisec

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PathRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.morphisec.PathType#ADAPTER"
  )
  val type: PathType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val path: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PathRecord, PathRecord.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.path = path
    // Carrying the unknown bytes over lets build() write them back unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two records with the same type and path but different
   * unrecognized fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PathRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (path != other.path) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message, and 0 means not yet computed, so a record whose hash
    // works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (path != null) result += """path=${sanitize(path)}"""
    return result.joinToString(prefix = "PathRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: PathType? = this.type,
    path: String? = this.path,
    unknownFields: ByteString = this.unknownFields
  ) = PathRecord(type, path, unknownFields)

  class Builder : Message.Builder<PathRecord, Builder>() {
    @JvmField
    var type: PathType? = null

    @JvmField
    var path: String? = null

    fun type(type: PathType?): Builder {
      this.type = type
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    override fun build(): PathRecord = PathRecord(
      type = type,
      path = path,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PathRecord> = object : ProtoAdapter<PathRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      PathRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.PathRecord",
      Syntax.PROTO_2, 
      null
    ) {
      // Example: type = PATH_TYPE_NORMALIZED costs 2 bytes (key byte, varint 2) and path = "abc"
      // costs 5 (key, length 3, three bytes), giving 7 plus the unknown bytes; a null field adds
      // 0.
      override fun encodedSize(`value`: PathRecord): Int {
        var size = value.unknownFields.size
        size += PathType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.path)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PathRecord) {
        // Known fields go out in tag order, then the unknown bytes are appended raw, so the byte
        // count must match encodedSize.
        PathType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PathRecord {
        var type: PathType? = null
        var path: String? = null
        // forEachTag returns every field handed to readUnknownField or addUnknownField as one
        // ByteString; if a tag appears twice, the later value overwrites the earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Unrecognized enum values are kept as unknown varint fields
            1 -> try {
              type = PathType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> path = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PathRecord(
          type = type,
          path = path,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes, while type and path stay as they are.
      override fun redact(`value`: PathRecord): PathRecord = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
