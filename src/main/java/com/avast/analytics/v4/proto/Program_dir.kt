/*
 * Holds one directory record with four optional fields and converts it to and from the protobuf
 * wire format. Instances are immutable, so changes go through copy or through newBuilder. The
 * Builder collects values, and build() makes a new instance from them. The companion ADAPTER does
 * all encoding and decoding. Decode reads tags into locals and then constructs the message. Encode
 * writes each non-null field by tag number and then appends any unknown fields kept from decoding,
 * so data from a newer schema survives a round trip.
 */
package com.avast.analytics.v4.proto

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
 * Every field is nullable because the schema is proto2 with optional fields; null means absent,
 * and an absent field is not written.
 */
public class Program_dir(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val attributes: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val size: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Program_dir, Program_dir.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field is copied, unknown fields included, so calling build() on the returned builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.attributes = attributes
    builder.path = path
    builder.size = size
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Program_dir) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (attributes != other.attributes) return false
    if (path != other.path) return false
    if (size != other.size) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed; a hash that
    // really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (attributes?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as Program_dir{}. String fields pass
    // through sanitize, while numbers are printed as they are.
    if (attributes != null) result += """attributes=$attributes"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (size != null) result += """size=$size"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "Program_dir{", separator = ", ", postfix = "}")
  }

  public fun copy(
    attributes: Int? = this.attributes,
    path: String? = this.path,
    size: Int? = this.size,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): Program_dir = Program_dir(attributes, path, size, version, unknownFields)

  public class Builder : Message.Builder<Program_dir, Builder>() {
    @JvmField
    public var attributes: Int? = null

    @JvmField
    public var path: String? = null

    @JvmField
    public var size: Int? = null

    @JvmField
    public var version: String? = null

    public fun attributes(attributes: Int?): Builder {
      this.attributes = attributes
      return this
    }

    public fun path(path: String?): Builder {
      this.path = path
      return this
    }

    public fun size(size: Int?): Builder {
      this.size = size
      return this
    }

    public fun version(version: String?): Builder {
      this.version = version
      return this
    }

    // Unknown fields added through addUnknownFields, for example by newBuilder, are carried into
    // the new message.
    override fun build(): Program_dir = Program_dir(
      attributes = attributes,
      path = path,
      size = size,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Program_dir> = object : ProtoAdapter<Program_dir>(
      FieldEncoding.LENGTH_DELIMITED, 
      Program_dir::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Program_dir", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0, so the total counts only the set fields plus the raw unknown bytes.
      // It must match exactly what encode writes.
      override fun encodedSize(`value`: Program_dir): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.attributes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.path)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Program_dir) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.size)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
        // Unknown fields go after the known ones as raw bytes that already carry their own tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Program_dir {
        var attributes: Int? = null
        var path: String? = null
        var size: Int? = null
        var version: String? = null
        // forEachTag loops over the input and returns the bytes of every tag sent to
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> attributes = ProtoAdapter.UINT32.decode(reader)
            2 -> path = ProtoAdapter.STRING.decode(reader)
            3 -> size = ProtoAdapter.UINT32.decode(reader)
            4 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Program_dir(
          attributes = attributes,
          path = path,
          size = size,
          version = version,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown fields are removed and the four
      // known values are kept.
      override fun redact(`value`: Program_dir): Program_dir = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
