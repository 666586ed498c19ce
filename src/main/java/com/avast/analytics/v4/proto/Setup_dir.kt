/*
 * Defines Setup_dir, an immutable proto2 record with five optional fields: two unsigned 32-bit
 * numbers and three strings. Instances come from the constructor, Builder.build, copy or
 * ADAPTER.decode, and newBuilder turns an instance back into a mutable Builder holding the same
 * values. ADAPTER is the codec for this type: encodedSize and encode walk the fields in tag order
 * and append the bytes of unrecognised tags last, while decode collects fields by tag and keeps
 * any others as unknownFields. Equality, hashing and copy all take those unknown bytes into
 * account.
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
 * Every field is nullable, and null means absent, so the field is neither written nor counted in
 * the size. The two UINT32 fields are held in a signed Int, so a wire value above 2147483647 shows
 * up here as a negative number.
 */
class Setup_dir(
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
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val platform: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val size: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Setup_dir, Setup_dir.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets every field plus the unknown bytes, so calling build on an unchanged builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.attributes = attributes
    builder.path = path
    builder.platform = platform
    builder.size = size
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Setup_dir) return false
    // Unknown bytes are compared too, so two messages with the same five fields still differ if
    // they carried different unrecognised tags.
    if (unknownFields != other.unknownFields) return false
    if (attributes != other.attributes) return false
    if (path != other.path) return false
    if (platform != other.platform) return false
    if (size != other.size) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 recomputes it on every call, which costs only time because
    // the message cannot change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and an absent field adds 0, so
      // the result depends on field order as well as on values.
      result = result * 37 + (attributes?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed. A message with nothing set prints Setup_dir{}, and one with
    // only size 7 prints Setup_dir{size=7}. String fields pass through sanitize, and unknown
    // fields are never shown.
    val result = mutableListOf<String>()
    if (attributes != null) result += """attributes=$attributes"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (platform != null) result += """platform=${sanitize(platform)}"""
    if (size != null) result += """size=$size"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "Setup_dir{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(size = 0) changes only size and keeps
   * the other fields and the unknown bytes.
   */
  fun copy(
    attributes: Int? = this.attributes,
    path: String? = this.path,
    platform: String? = this.platform,
    size: Int? = this.size,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): Setup_dir = Setup_dir(attributes, path, platform, size, version, unknownFields)

  /**
   * Mutable counterpart of Setup_dir: fields can be assigned directly or through the chaining
   * setters, and build is called once all values are in place.
   */
  class Builder : Message.Builder<Setup_dir, Builder>() {
    @JvmField
    var attributes: Int? = null

    @JvmField
    var path: String? = null

    @JvmField
    var platform: String? = null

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

    fun platform(platform: String?): Builder {
      this.platform = platform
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

    // buildUnknownFields supplies the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): Setup_dir = Setup_dir(
      attributes = attributes,
      path = path,
      platform = platform,
      size = size,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Setup_dir> = object : ProtoAdapter<Setup_dir>(
      FieldEncoding.LENGTH_DELIMITED, 
      Setup_dir::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Setup_dir", 
      Syntax.PROTO_2, 
      null
    ) {
      // This count must equal what encode writes, because an enclosing message uses it as this
      // message's length prefix. Example: attributes 5 takes a one-byte key plus a one-byte
      // varint, making 2 bytes; path "ab" takes a key, a length byte and 2 bytes, making 4; with
      // no other fields the total is 6.
      override fun encodedSize(`value`: Setup_dir): Int {
        var size = value.unknownFields.size
        size += UINT32.encodedSizeWithTag(1, value.attributes)
        size += STRING.encodedSizeWithTag(2, value.path)
        size += STRING.encodedSizeWithTag(3, value.platform)
        size += UINT32.encodedSizeWithTag(4, value.size)
        size += STRING.encodedSizeWithTag(5, value.version)
        return size
      }

      // Null fields write nothing. Unknown bytes go out after the known fields, so tags read by an
      // older reader survive a decode and encode round trip.
      override fun encode(writer: ProtoWriter, `value`: Setup_dir) {
        UINT32.encodeWithTag(writer, 1, value.attributes)
        STRING.encodeWithTag(writer, 2, value.path)
        STRING.encodeWithTag(writer, 3, value.platform)
        UINT32.encodeWithTag(writer, 4, value.size)
        STRING.encodeWithTag(writer, 5, value.version)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Setup_dir {
        var attributes: Int? = null
        var path: String? = null
        var platform: String? = null
        var size: Int? = null
        var version: String? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag that
        // reaches readUnknownField. If a tag appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> attributes = UINT32.decode(reader)
            2 -> path = STRING.decode(reader)
            3 -> platform = STRING.decode(reader)
            4 -> size = UINT32.decode(reader)
            5 -> version = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Setup_dir(
          attributes = attributes,
          path = path,
          platform = platform,
          size = size,
          version = version,
          unknownFields = unknownFields
        )
      }

      // None of the five fields is marked for redaction, so all of them are kept and only the
      // unknown bytes are dropped.
      override fun redact(`value`: Setup_dir): Setup_dir = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
