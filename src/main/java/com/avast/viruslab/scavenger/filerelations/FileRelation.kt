/*
 * Models a proto2 message that links a parent file hash to a child file hash, with a relation
 * type, several optional strings, a list of property entries and a time string. The Wire library's
 * ProtoAdapter is used to read and write the bytes. Instances are immutable. Changes are made
 * either through copy() or through newBuilder(), edits, then build(). ADAPTER.decode collects
 * fields into locals and then constructs one instance. Any tags it does not recognize are kept in
 * unknownFields, and encode writes them back after the known fields.
 */
package com.avast.viruslab.scavenger.filerelations

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is optional and defaults to null. The one exception is properties, which defaults to
 * an empty list. The properties parameter is a plain constructor argument so that it can be passed
 * through immutableCopyOf before it is stored in the body property.
 */
class FileRelation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val parent_sha256: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val child_sha256: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.viruslab.scavenger.filerelations.FileRelationType#ADAPTER"
  )
  @JvmField
  val type: FileRelationType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val packer_name: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val inner_name: String? = null,
  properties: List<PropertiesEntry> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val time: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRelation, FileRelation.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 7 is REPEATED. On the wire, each entry appears as a separate tag 7 field, in list order.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.viruslab.scavenger.filerelations.PropertiesEntry#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val properties: List<PropertiesEntry> = immutableCopyOf("properties", properties)

  /**
   * The builder receives the same properties list reference. Assigning it directly here bypasses
   * the null-element check that the properties(...) setter performs.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.parent_sha256 = parent_sha256
    builder.child_sha256 = child_sha256
    builder.type = type
    builder.source = source
    builder.packer_name = packer_name
    builder.inner_name = inner_name
    builder.properties = properties
    builder.time = time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality. Two messages with identical known fields are unequal if
   * they carry different unrecognized bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileRelation) return false
    if (unknownFields != other.unknownFields) return false
    if (parent_sha256 != other.parent_sha256) return false
    if (child_sha256 != other.child_sha256) return false
    if (type != other.type) return false
    if (source != other.source) return false
    if (packer_name != other.packer_name) return false
    if (inner_name != other.inner_name) return false
    if (properties != other.properties) return false
    if (time != other.time) return false
    return true
  }

  /**
   * hashCode is a cache field inherited from Message, where 0 means "not yet computed". A message
   * whose computed hash happens to be 0 is therefore recomputed on every call. Null fields
   * contribute 0 and each step multiplies by 37, so field order affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (parent_sha256?.hashCode() ?: 0)
      result = result * 37 + (child_sha256?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (packer_name?.hashCode() ?: 0)
      result = result * 37 + (inner_name?.hashCode() ?: 0)
      result = result * 37 + properties.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty properties list are omitted, and unknownFields never appear. String
   * fields go through sanitize, while ByteString and enum fields use their own toString. For
   * example, a message with only type set prints FileRelation{type=RELATION_DROP}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (parent_sha256 != null) result += """parent_sha256=$parent_sha256"""
    if (child_sha256 != null) result += """child_sha256=$child_sha256"""
    if (type != null) result += """type=$type"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (packer_name != null) result += """packer_name=${sanitize(packer_name)}"""
    if (inner_name != null) result += """inner_name=${sanitize(inner_name)}"""
    if (properties.isNotEmpty()) result += """properties=$properties"""
    if (time != null) result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "FileRelation{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults come from the current instance, so only the named arguments change. The result is
   * built through the constructor, which means properties passes through immutableCopyOf again.
   */
  fun copy(
    parent_sha256: ByteString? = this.parent_sha256,
    child_sha256: ByteString? = this.child_sha256,
    type: FileRelationType? = this.type,
    source: String? = this.source,
    packer_name: String? = this.packer_name,
    inner_name: String? = this.inner_name,
    properties: List<PropertiesEntry> = this.properties,
    time: String? = this.time,
    unknownFields: ByteString = this.unknownFields
  ): FileRelation = FileRelation(parent_sha256, child_sha256, type, source, packer_name, inner_name,
      properties, time, unknownFields)

  /**
   * The builder is mutable and not tied to any instance. build() takes its unknown fields from
   * buildUnknownFields, so anything added through addUnknownFields carries over.
   */
  class Builder : Message.Builder<FileRelation, Builder>() {
    @JvmField
    var parent_sha256: ByteString? = null

    @JvmField
    var child_sha256: ByteString? = null

    @JvmField
    var type: FileRelationType? = null

    @JvmField
    var source: String? = null

    @JvmField
    var packer_name: String? = null

    @JvmField
    var inner_name: String? = null

    @JvmField
    var properties: List<PropertiesEntry> = emptyList()

    @JvmField
    var time: String? = null

    fun parent_sha256(parent_sha256: ByteString?): Builder {
      this.parent_sha256 = parent_sha256
      return this
    }

    fun child_sha256(child_sha256: ByteString?): Builder {
      this.child_sha256 = child_sha256
      return this
    }

    fun type(type: FileRelationType?): Builder {
      this.type = type
      return this
    }

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    fun packer_name(packer_name: String?): Builder {
      this.packer_name = packer_name
      return this
    }

    fun inner_name(inner_name: String?): Builder {
      this.inner_name = inner_name
      return this
    }

    // checkElementsNotNull rejects a list that contains null elements. Writing the properties
    // field directly skips this check.
    fun properties(properties: List<PropertiesEntry>): Builder {
      checkElementsNotNull(properties)
      this.properties = properties
      return this
    }

    fun time(time: String?): Builder {
      this.time = time
      return this
    }

    override fun build(): FileRelation = FileRelation(
      parent_sha256 = parent_sha256,
      child_sha256 = child_sha256,
      type = type,
      source = source,
      packer_name = packer_name,
      inner_name = inner_name,
      properties = properties,
      time = time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FileRelation> = object : ProtoAdapter<FileRelation>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileRelation::class, 
      "type.googleapis.com/com.avast.viruslab.scavenger.filerelations.FileRelation", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must account for exactly the bytes that encode writes. encodedSizeWithTag returns 0
      // for a null field and, for repeated fields, covers every entry with its tag. unknownFields
      // is added at its raw byte length.
      override fun encodedSize(value: FileRelation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.parent_sha256)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.child_sha256)
        size += FileRelationType.ADAPTER.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.packer_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.inner_name)
        size += PropertiesEntry.ADAPTER.asRepeated().encodedSizeWithTag(7, value.properties)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.time)
        return size
      }

      // Known fields are written in tag order, and the unknown bytes are appended last. As a
      // result, a message that is decoded and re-encoded can place its unknown fields after the
      // known ones, even if they arrived interleaved.
      override fun encode(writer: ProtoWriter, value: FileRelation) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.parent_sha256)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.child_sha256)
        FileRelationType.ADAPTER.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.packer_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.inner_name)
        PropertiesEntry.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.time)
        writer.writeBytes(value.unknownFields)
      }

      // If a singular tag appears more than once, the last value read wins. Each tag 7 occurrence
      // appends one entry, preserving arrival order.
      override fun decode(reader: ProtoReader): FileRelation {
        var parent_sha256: ByteString? = null
        var child_sha256: ByteString? = null
        var type: FileRelationType? = null
        var source: String? = null
        var packer_name: String? = null
        var inner_name: String? = null
        val properties = mutableListOf<PropertiesEntry>()
        var time: String? = null
        // forEachTag runs the block once per tag read and returns the unknown-field bytes it
        // gathered along the way.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> parent_sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> child_sha256 = ProtoAdapter.BYTES.decode(reader)
            // An enum number with no matching constant, such as 9, does not fail decoding.
            // fromValue returns null, the adapter throws, and the raw number is stored as a VARINT
            // unknown field under tag 3. The type field stays null, but the number is still
            // written back by encode.
            3 ->
              try {
                type = FileRelationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            4 -> source = ProtoAdapter.STRING.decode(reader)
            5 -> packer_name = ProtoAdapter.STRING.decode(reader)
            6 -> inner_name = ProtoAdapter.STRING.decode(reader)
            7 -> properties.add(PropertiesEntry.ADAPTER.decode(reader))
            8 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable properties list is handed to the constructor, which passes it through
        // immutableCopyOf before storing it.
        return FileRelation(
          parent_sha256 = parent_sha256,
          child_sha256 = child_sha256,
          type = type,
          source = source,
          packer_name = packer_name,
          inner_name = inner_name,
          properties = properties,
          time = time,
          unknownFields = unknownFields
        )
      }

      // The scalar fields are kept as they are. Each property entry is passed through its own
      // adapter's redact, and all unknown bytes are dropped.
      override fun redact(value: FileRelation): FileRelation = value.copy(
        properties = value.properties.redactElements(PropertiesEntry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
