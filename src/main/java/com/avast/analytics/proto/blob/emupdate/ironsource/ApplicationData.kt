/*
 * Describes one installed application as a proto2 message with seven optional fields: four
 * strings, two unsigned 32-bit version numbers and a signed 64-bit last_write, plus wire bytes
 * that matched no known tag. Any field may be null, and a null field is neither written nor
 * counted in the size. Instances are immutable and change only through newBuilder or copy, each
 * ending in the constructor. The companion ADAPTER encodes tags 1 to 7 in order, then the retained
 * unknown bytes, and decodes by collecting tags into locals before building one instance.
 */
package com.avast.analytics.proto.blob.emupdate.ironsource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class ApplicationData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reg_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val publisher: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val version_major: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val version_minor: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_write: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplicationData, ApplicationData.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries every field and the unknown bytes into a fresh builder, so calling build() on it
   * unchanged yields a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.reg_key = reg_key
    it.display_name = display_name
    it.display_version = display_version
    it.publisher = publisher
    it.version_major = version_major
    it.version_minor = version_minor
    it.last_write = last_write
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplicationData) return false
    // Unknown bytes take part in equality, so two messages with the same known fields differ if
    // only one carried extra unmodelled tags.
    if (unknownFields != other.unknownFields) return false
    if (reg_key != other.reg_key) return false
    if (display_name != other.display_name) return false
    if (display_version != other.display_version) return false
    if (publisher != other.publisher) return false
    if (version_major != other.version_major) return false
    if (version_minor != other.version_minor) return false
    if (last_write != other.last_write) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, where 0 means not yet computed. Each null field adds 0 before the
    // next multiply by 37, so which field is null still changes the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reg_key?.hashCode() ?: 0)
      result = result * 37 + (display_name?.hashCode() ?: 0)
      result = result * 37 + (display_version?.hashCode() ?: 0)
      result = result * 37 + (publisher?.hashCode() ?: 0)
      result = result * 37 + (version_major?.hashCode() ?: 0)
      result = result * 37 + (version_minor?.hashCode() ?: 0)
      result = result * 37 + (last_write?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize before being embedded; numbers print as is, and null fields are
    // left out.
    if (reg_key != null) result += """reg_key=${sanitize(reg_key)}"""
    if (display_name != null) result += """display_name=${sanitize(display_name)}"""
    if (display_version != null) result += """display_version=${sanitize(display_version)}"""
    if (publisher != null) result += """publisher=${sanitize(publisher)}"""
    if (version_major != null) result += """version_major=$version_major"""
    if (version_minor != null) result += """version_minor=$version_minor"""
    if (last_write != null) result += """last_write=$last_write"""
    return result.joinToString(prefix = "ApplicationData{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, while passing null explicitly clears that
   * field.
   */
  fun copy(
    reg_key: String? = this.reg_key,
    display_name: String? = this.display_name,
    display_version: String? = this.display_version,
    publisher: String? = this.publisher,
    version_major: Int? = this.version_major,
    version_minor: Int? = this.version_minor,
    last_write: Long? = this.last_write,
    unknownFields: ByteString = this.unknownFields
  ): ApplicationData = ApplicationData(reg_key, display_name, display_version, publisher,
      version_major, version_minor, last_write, unknownFields)

  /**
   * Setters only store the value and return the same builder for chaining. build() checks nothing,
   * so any mix of null fields is accepted, and it attaches the collected unknown bytes.
   */
  class Builder : Message.Builder<ApplicationData, Builder>() {
    @JvmField
    var reg_key: String? = null

    @JvmField
    var display_name: String? = null

    @JvmField
    var display_version: String? = null

    @JvmField
    var publisher: String? = null

    @JvmField
    var version_major: Int? = null

    @JvmField
    var version_minor: Int? = null

    @JvmField
    var last_write: Long? = null

    fun reg_key(reg_key: String?): Builder {
      this.reg_key = reg_key
      return this
    }

    fun display_name(display_name: String?): Builder {
      this.display_name = display_name
      return this
    }

    fun display_version(display_version: String?): Builder {
      this.display_version = display_version
      return this
    }

    fun publisher(publisher: String?): Builder {
      this.publisher = publisher
      return this
    }

    // Takes an Int for a uint32 field, so values above Int.MAX_VALUE are held as negative Ints.
    fun version_major(version_major: Int?): Builder {
      this.version_major = version_major
      return this
    }

    fun version_minor(version_minor: Int?): Builder {
      this.version_minor = version_minor
      return this
    }

    fun last_write(last_write: Long?): Builder {
      this.last_write = last_write
      return this
    }

    override fun build(): ApplicationData = ApplicationData(
      reg_key = reg_key,
      display_name = display_name,
      display_version = display_version,
      publisher = publisher,
      version_major = version_major,
      version_minor = version_minor,
      last_write = last_write,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * ADAPTER is passed to the superclass by the constructor, so every instance shares this one
   * codec; the type URL string names the message type.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplicationData> = object : ProtoAdapter<ApplicationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApplicationData::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.emupdate.ironsource.ApplicationData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal what encode writes. For example, reg_key "abc" adds 5 bytes (tag, length, three
      // UTF-8 bytes) and version_major 5 adds 2. last_write is a plain INT64 varint, so any
      // negative value costs 11 bytes with its tag.
      override fun encodedSize(value: ApplicationData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reg_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.publisher)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.version_major)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.version_minor)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.last_write)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApplicationData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reg_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.publisher)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.version_major)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.version_minor)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_write)
        // Unknown bytes are appended after all known tags, keeping unmodelled fields through a
        // decode-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ApplicationData {
        var reg_key: String? = null
        var display_name: String? = null
        var display_version: String? = null
        var publisher: String? = null
        var version_major: Int? = null
        var version_minor: Int? = null
        var last_write: Long? = null
        // forEachTag collects the bytes of every tag not handled below; a tag seen twice keeps its
        // last value, because each branch simply overwrites its local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reg_key = ProtoAdapter.STRING.decode(reader)
            2 -> display_name = ProtoAdapter.STRING.decode(reader)
            3 -> display_version = ProtoAdapter.STRING.decode(reader)
            4 -> publisher = ProtoAdapter.STRING.decode(reader)
            5 -> version_major = ProtoAdapter.UINT32.decode(reader)
            6 -> version_minor = ProtoAdapter.UINT32.decode(reader)
            7 -> last_write = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplicationData(
          reg_key = reg_key,
          display_name = display_name,
          display_version = display_version,
          publisher = publisher,
          version_major = version_major,
          version_minor = version_minor,
          last_write = last_write,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; string fields such as publisher and display_name are
      // returned unchanged.
      override fun redact(value: ApplicationData): ApplicationData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version identifier for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
