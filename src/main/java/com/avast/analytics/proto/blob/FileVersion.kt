/*
 * Holds a four-part file version as an immutable proto2 message and converts it to and from
 * protobuf bytes. Instances come from the constructor, from a Builder or from ADAPTER.decode, and
 * go back to bytes through ADAPTER.encode; newBuilder and copy turn an instance back into an
 * editable or altered one. Each part is optional and is kept as a nullable Int. Tags the adapter
 * does not know are kept as raw bytes in unknownFields, so they survive re-encoding.
 */
package com.avast.analytics.proto.blob

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class FileVersion(
  major: Int? = null,
  minor: Int? = null,
  build: Int? = null,
  private_: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileVersion, FileVersion.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  /**
   * Carried on the wire as an unsigned 32-bit value but stored in a signed Int, so values above
   * Int.MAX_VALUE read as negative, for example 4294967295 becomes -1.
   */
  public val major: Int? = major

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val minor: Int? = minor

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val build: Int? = build

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    declaredName = "private"
  )
  /**
   * The proto field is named private, which is a Kotlin keyword, so the property carries a
   * trailing underscore while declaredName keeps the wire name.
   */
  public val private_: Int? = private_

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.major = major
    builder.minor = minor
    builder.build = build
    builder.private_ = private_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileVersion) return false
    // Preserved unknown tags count toward equality, so two versions with the same four numbers but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (major != other.major) return false
    if (minor != other.minor) return false
    if (build != other.build) return false
    if (private_ != other.private_) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that truly equals 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (major?.hashCode() ?: 0)
      result = result * 37 + (minor?.hashCode() ?: 0)
      result = result * 37 + (build?.hashCode() ?: 0)
      result = result * 37 + (private_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null parts are left out, so major=1 and build=3 print as FileVersion{major=1, build=3}.
    if (major != null) result += """major=$major"""
    if (minor != null) result += """minor=$minor"""
    if (build != null) result += """build=$build"""
    if (private_ != null) result += """private_=$private_"""
    return result.joinToString(prefix = "FileVersion{", separator = ", ", postfix = "}")
  }

  public fun copy(
    major: Int? = this.major,
    minor: Int? = this.minor,
    build: Int? = this.build,
    private_: Int? = this.private_,
    unknownFields: ByteString = this.unknownFields
  ): FileVersion = FileVersion(major, minor, build, private_, unknownFields)

  public class Builder : Message.Builder<FileVersion, Builder>() {
    @JvmField
    public var major: Int? = null

    @JvmField
    public var minor: Int? = null

    @JvmField
    public var build: Int? = null

    @JvmField
    public var private_: Int? = null

    public fun major(major: Int?): Builder {
      this.major = major
      return this
    }

    public fun minor(minor: Int?): Builder {
      this.minor = minor
      return this
    }

    // This overload only sets the field and returns the builder, while build() with no argument
    // creates the message.
    public fun build(build: Int?): Builder {
      this.build = build
      return this
    }

    public fun private_(private_: Int?): Builder {
      this.private_ = private_
      return this
    }

    // Reads the builder's current fields without clearing them, so the same builder can produce
    // more instances.
    public override fun build(): FileVersion = FileVersion(
      major = major,
      minor = minor,
      build = build,
      private_ = private_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileVersion> = object : ProtoAdapter<FileVersion>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileVersion::class, 
      "type.googleapis.com/asw.gamingmode.proto.FileVersion", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: FileVersion): Int {
        // A null part adds nothing to the size because encodedSizeWithTag returns 0 for null, and
        // encode likewise writes nothing for it.
        var size = value.unknownFields.size
        size += UINT32.encodedSizeWithTag(1, value.major)
        size += UINT32.encodedSizeWithTag(2, value.minor)
        size += UINT32.encodedSizeWithTag(3, value.build)
        size += UINT32.encodedSizeWithTag(4, value.private_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: FileVersion) {
        UINT32.encodeWithTag(writer, 1, value.major)
        UINT32.encodeWithTag(writer, 2, value.minor)
        UINT32.encodeWithTag(writer, 3, value.build)
        UINT32.encodeWithTag(writer, 4, value.private_)
        // Unknown bytes are written after the known tags, so a decoded message re-encodes with its
        // unrecognised data still present.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FileVersion {
        var major: Int? = null
        var minor: Int? = null
        var build: Int? = null
        var private_: Int? = null
        // If a tag repeats in the input, the last value read wins. Any other tag is collected by
        // readUnknownField into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> major = UINT32.decode(reader)
            2 -> minor = UINT32.decode(reader)
            3 -> build = UINT32.decode(reader)
            4 -> private_ = UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileVersion(
          major = major,
          minor = minor,
          build = build,
          private_ = private_,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. None of the four parts is marked for redaction, so
      // they stay as they are.
      public override fun redact(`value`: FileVersion): FileVersion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
