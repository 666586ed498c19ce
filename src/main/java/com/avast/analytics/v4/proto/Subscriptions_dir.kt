/*
 * Holds a directory record with two unsigned 32-bit numbers and two strings as an immutable proto2
 * message, which the companion ADAPTER turns into protobuf bytes and back. Decoding collects tags
 * 1 to 4 into locals and keeps every other tag as unknown bytes. Encoding writes those bytes back
 * after the known fields. newBuilder and Builder.build move all the fields and the unknown bytes
 * between the message and its mutable Builder.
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
 * attributes and size are UINT32 on the wire but Int in Kotlin, so wire values above Int.MAX_VALUE
 * come out negative; for example, 4294967295 reads as -1.
 */
class Subscriptions_dir(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val attributes: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val path: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val size: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Subscriptions_dir, Subscriptions_dir.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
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
    if (other !is Subscriptions_dir) return false
    // Unknown bytes take part in equality, matching hashCode, which mixes them into its result.
    if (unknownFields != other.unknownFields) return false
    if (attributes != other.attributes) return false
    if (path != other.path) return false
    if (size != other.size) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field once computed, and 0 means not computed yet.
    // Fields that are null add 0 before the next multiplication by 37.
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
    if (attributes != null) result += """attributes=$attributes"""
    // Only the string fields pass through sanitize before printing; the numbers are printed as
    // they are.
    if (path != null) result += """path=${sanitize(path)}"""
    if (size != null) result += """size=$size"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "Subscriptions_dir{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(path = "x") replaces only path and keeps
   * the unknown bytes.
   */
  fun copy(
    attributes: Int? = this.attributes,
    path: String? = this.path,
    size: Int? = this.size,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): Subscriptions_dir = Subscriptions_dir(attributes, path, size, version, unknownFields)

  class Builder : Message.Builder<Subscriptions_dir, Builder>() {
    @JvmField
    var attributes: Int? = null

    @JvmField
    var path: String? = null

    @JvmField
    var size: Int? = null

    @JvmField
    var version: String? = null

    fun attributes(attributes: Int?): Builder {
      this.attributes = attributes
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun size(size: Int?): Builder {
      this.size = size
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, so newBuilder().build()
    // yields a message equal to the original.
    public override fun build(): Subscriptions_dir = Subscriptions_dir(
        attributes = attributes,
        path = path,
        size = size,
        version = version,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Subscriptions_dir> = object : ProtoAdapter<Subscriptions_dir>(
      FieldEncoding.LENGTH_DELIMITED, 
      Subscriptions_dir::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Subscriptions_dir", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode field for field. For example, path "ab" adds 4 bytes (1 for the tag, 1
      // for the length and 2 for the UTF-8 text), and a null field adds 0.
      override fun encodedSize(value: Subscriptions_dir): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.attributes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.path)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
        return size
      }

      // Null fields are not written at all, so they decode back as null.
      override fun encode(writer: ProtoWriter, value: Subscriptions_dir) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.size)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Subscriptions_dir {
        var attributes: Int? = null
        var path: String? = null
        var size: Int? = null
        var version: String? = null
        // forEachTag reads until the message ends and returns the bytes saved by readUnknownField.
        // If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> attributes = ProtoAdapter.UINT32.decode(reader)
            2 -> path = ProtoAdapter.STRING.decode(reader)
            3 -> size = ProtoAdapter.UINT32.decode(reader)
            4 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Subscriptions_dir(
          attributes = attributes,
          path = path,
          size = size,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the path, version and numbers and removes only the unknown bytes.
      override fun redact(value: Subscriptions_dir): Subscriptions_dir = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
