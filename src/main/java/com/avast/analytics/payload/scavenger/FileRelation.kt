/*
 * Represents a single file relation, made of a file id and a type string, as an immutable proto2
 * message handled by Wire. DetectionTestedUrlBlock stores a list of these under its tag 4 and uses
 * this ADAPTER to size, write, read and redact each element. Both fields are optional strings with
 * null defaults. Tags other than 1 and 2 are kept as raw unknownFields bytes and written back
 * after the known fields.
 */
package com.avast.analytics.payload.scavenger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class FileRelation(
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val file_id: String? = null,
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRelation, FileRelation.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries both fields and the unknown bytes, so building the result unchanged gives an equal
   * instance.
   */
  public override fun newBuilder(): FileRelation.Builder {
    val builder = FileRelation.Builder()
    builder.file_id = file_id
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRelation) return false
    if (unknownFields != other.unknownFields) return false
    if (file_id != other.file_id) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The hash is cached in the base class and recomputed only while the cached value is 0. With
   * unknown hash h, file_id null and type t, the result is (h*37+0)*37+t.hashCode(), with overflow
   * wrapping.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (file_id?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted and strings are sanitized, so an empty relation prints as
   * FileRelation{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (file_id != null) result += """file_id=${sanitize(file_id)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "FileRelation{", separator = ", ", postfix = "}")
  }

  public fun copy(
    file_id: String? = this.file_id,
    type: String? = this.type,
    unknownFields: ByteString = this.unknownFields
  ): FileRelation = FileRelation(file_id, type, unknownFields)

  public class Builder : Message.Builder<FileRelation, Builder>() {
    @JvmField
    public var file_id: String? = null

    @JvmField
    public var type: String? = null

    public fun file_id(file_id: String?): Builder = apply {
      this.file_id = file_id
    }

    public fun type(type: String?): Builder = apply {
      this.type = type
    }

    public override fun build(): FileRelation = FileRelation(
      file_id = file_id,
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileRelation> = object : ProtoAdapter<FileRelation>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRelation::class, 
      "type.googleapis.com/com.avast.analytics.payload.scavenger.FileRelation", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the bytes encode produces. Null strings add nothing. For example,
      // file_id = "ab" alone gives 1 key byte + 1 length byte + 2 UTF-8 bytes = 4.
      public override fun encodedSize(value: FileRelation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: FileRelation): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 or 2 repeats, the last value wins. Any other tag goes into the returned unknown
      // bytes, not into an error.
      public override fun decode(reader: ProtoReader): FileRelation {
        var file_id: String? = null
        var type: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_id = ProtoAdapter.STRING.decode(reader)
            2 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileRelation(
          file_id = file_id,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. file_id and type survive redaction unchanged.
      public override fun redact(value: FileRelation): FileRelation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
