/*
 * Uninstall_Values is an immutable Wire protobuf (proto2) message with nine optional fields: six
 * strings and three unsigned 32-bit numbers, plus any unknown fields. It can be built directly,
 * through Builder, or through copy, and newBuilder turns an instance back into a Builder. The
 * companion ADAPTER handles the wire format: encodedSize and encode write the fields in tag order
 * and the unknown bytes last, and decode reads tags in any order. A null field means the field is
 * absent: it is left out of the bytes and out of toString.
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

class Uninstall_Values(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val display_icon: String? = null,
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
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val estimated_size: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val install_location: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val publisher: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uninstall: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val version_major: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val version_minor: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Uninstall_Values, Uninstall_Values.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder, so calling build() on it without
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_icon = display_icon
    builder.display_name = display_name
    builder.display_version = display_version
    builder.estimated_size = estimated_size
    builder.install_location = install_location
    builder.publisher = publisher
    builder.uninstall = uninstall
    builder.version_major = version_major
    builder.version_minor = version_minor
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same nine fields but different
   * unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Uninstall_Values) return false
    if (unknownFields != other.unknownFields) return false
    if (display_icon != other.display_icon) return false
    if (display_name != other.display_name) return false
    if (display_version != other.display_version) return false
    if (estimated_size != other.estimated_size) return false
    if (install_location != other.install_location) return false
    if (publisher != other.publisher) return false
    if (uninstall != other.uninstall) return false
    if (version_major != other.version_major) return false
    if (version_minor != other.version_minor) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means it has not been computed
   * yet. A hash that really comes out as 0 is therefore computed again on every call. Each step
   * computes result * 37 + fieldHash in Int arithmetic, which wraps on overflow. A null field adds
   * 0, because Kotlin's hashCode on a nullable String gives 0 for null, and the Int fields use ?:
   * 0 for the same effect.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + display_icon.hashCode()
      result = result * 37 + display_name.hashCode()
      result = result * 37 + display_version.hashCode()
      result = result * 37 + (estimated_size?.hashCode() ?: 0)
      result = result * 37 + install_location.hashCode()
      result = result * 37 + publisher.hashCode()
      result = result * 37 + uninstall.hashCode()
      result = result * 37 + (version_major?.hashCode() ?: 0)
      result = result * 37 + (version_minor?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and strings go through sanitize. For example, display_name = "App"
   * and estimated_size = 12 give "Uninstall_Values{display_name=App, estimated_size=12}", and a
   * message with no fields set gives "Uninstall_Values{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (display_icon != null) result += """display_icon=${sanitize(display_icon)}"""
    if (display_name != null) result += """display_name=${sanitize(display_name)}"""
    if (display_version != null) result += """display_version=${sanitize(display_version)}"""
    if (estimated_size != null) result += """estimated_size=$estimated_size"""
    if (install_location != null) result += """install_location=${sanitize(install_location)}"""
    if (publisher != null) result += """publisher=${sanitize(publisher)}"""
    if (uninstall != null) result += """uninstall=${sanitize(uninstall)}"""
    if (version_major != null) result += """version_major=$version_major"""
    if (version_minor != null) result += """version_minor=$version_minor"""
    return result.joinToString(prefix = "Uninstall_Values{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so only the named arguments change. Passing
   * null clears a field, which makes it absent when encoded.
   */
  fun copy(
    display_icon: String? = this.display_icon,
    display_name: String? = this.display_name,
    display_version: String? = this.display_version,
    estimated_size: Int? = this.estimated_size,
    install_location: String? = this.install_location,
    publisher: String? = this.publisher,
    uninstall: String? = this.uninstall,
    version_major: Int? = this.version_major,
    version_minor: Int? = this.version_minor,
    unknownFields: ByteString = this.unknownFields
  ): Uninstall_Values = Uninstall_Values(display_icon, display_name, display_version, estimated_size,
      install_location, publisher, uninstall, version_major, version_minor, unknownFields)

  /**
   * Mutable and not synchronized, with no required fields, so build() accepts any mix of set and
   * null fields.
   */
  class Builder : Message.Builder<Uninstall_Values, Builder>() {
    // Public vars set this way are equivalent to the chained setters below. The setters only add a
    // return of this.
    @JvmField
    var display_icon: String? = null

    @JvmField
    var display_name: String? = null

    @JvmField
    var display_version: String? = null

    @JvmField
    var estimated_size: Int? = null

    @JvmField
    var install_location: String? = null

    @JvmField
    var publisher: String? = null

    @JvmField
    var uninstall: String? = null

    @JvmField
    var version_major: Int? = null

    @JvmField
    var version_minor: Int? = null

    fun display_icon(display_icon: String?): Builder {
      this.display_icon = display_icon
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

    fun estimated_size(estimated_size: Int?): Builder {
      this.estimated_size = estimated_size
      return this
    }

    fun install_location(install_location: String?): Builder {
      this.install_location = install_location
      return this
    }

    fun publisher(publisher: String?): Builder {
      this.publisher = publisher
      return this
    }

    fun uninstall(uninstall: String?): Builder {
      this.uninstall = uninstall
      return this
    }

    fun version_major(version_major: Int?): Builder {
      this.version_major = version_major
      return this
    }

    fun version_minor(version_minor: Int?): Builder {
      this.version_minor = version_minor
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): Uninstall_Values = Uninstall_Values(
      display_icon = display_icon,
      display_name = display_name,
      display_version = display_version,
      estimated_size = estimated_size,
      install_location = install_location,
      publisher = publisher,
      uninstall = uninstall,
      version_major = version_major,
      version_minor = version_minor,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages of this type are length-delimited when nested in another message. The type URL
     * names this message, for example when it is packed in an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Uninstall_Values> = object : ProtoAdapter<Uninstall_Values>(
      FieldEncoding.LENGTH_DELIMITED, 
      Uninstall_Values::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Uninstall_Values", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because writers use this size for the length prefix.
      // A null field adds 0. For example, estimated_size = 300 adds 3 bytes (one key byte for tag
      // 4 and a two-byte varint), and display_name = "App" adds 5 bytes (key, length and three
      // UTF-8 bytes).
      override fun encodedSize(value: Uninstall_Values): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_icon)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.estimated_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.install_location)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.publisher)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.uninstall)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.version_major)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.version_minor)
        return size
      }

      // Fields are written in tag order with null ones skipped, then the saved unknown bytes are
      // appended as they are, so re-encoded unknown tags always come after the known ones.
      override fun encode(writer: ProtoWriter, value: Uninstall_Values) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_icon)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.estimated_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.install_location)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.publisher)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uninstall)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.version_major)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.version_minor)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input stays absent. If a tag appears
      // more than once, the later assignment overwrites the earlier one, so the last value wins.
      override fun decode(reader: ProtoReader): Uninstall_Values {
        var display_icon: String? = null
        var display_name: String? = null
        var display_version: String? = null
        var estimated_size: Int? = null
        var install_location: String? = null
        var publisher: String? = null
        var uninstall: String? = null
        var version_major: Int? = null
        var version_minor: Int? = null
        // forEachTag runs the block for each tag until the message ends and returns the bytes
        // gathered by readUnknownField as the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_icon = ProtoAdapter.STRING.decode(reader)
            2 -> display_name = ProtoAdapter.STRING.decode(reader)
            3 -> display_version = ProtoAdapter.STRING.decode(reader)
            4 -> estimated_size = ProtoAdapter.UINT32.decode(reader)
            5 -> install_location = ProtoAdapter.STRING.decode(reader)
            6 -> publisher = ProtoAdapter.STRING.decode(reader)
            7 -> uninstall = ProtoAdapter.STRING.decode(reader)
            8 -> version_major = ProtoAdapter.UINT32.decode(reader)
            9 -> version_minor = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Uninstall_Values(
          display_icon = display_icon,
          display_name = display_name,
          display_version = display_version,
          estimated_size = estimated_size,
          install_location = install_location,
          publisher = publisher,
          uninstall = uninstall,
          version_major = version_major,
          version_minor = version_minor,
          unknownFields = unknownFields
        )
      }

      // No known field is cleared, so only the unknown bytes are dropped and all nine fields stay
      // as they are.
      override fun redact(value: Uninstall_Values): Uninstall_Values = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so the Java serialization identifier of this Serializable message stays the same.
     */
    private const val serialVersionUID: Long = 0L
  }
}
