/*
 * Holds an operating system version record as a Wire protobuf message of eight optional int32
 * fields and one optional string, and converts it to and from protobuf bytes. Instances are
 * immutable: changes go through copy() or through newBuilder(), whose Builder collects values and
 * calls build() to make a new instance. The companion ADAPTER does the byte work: decode reads
 * tags into local variables and builds an OsVersion, while encodedSize and encode write each
 * non-null field under its tag. Tags the adapter does not know travel in unknownFields, so they
 * survive decode, copy, newBuilder and encode.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Operating system version info.
 */
class OsVersion(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val major_version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val minor_version: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val build_number: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val edition: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cioptions: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val platform: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val secure_boot: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val revision_number: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ios_device_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OsVersion, OsVersion.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields, so newBuilder().build() gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.major_version = major_version
    builder.minor_version = minor_version
    builder.build_number = build_number
    builder.edition = edition
    builder.cioptions = cioptions
    builder.platform = platform
    builder.secure_boot = secure_boot
    builder.revision_number = revision_number
    builder.ios_device_type = ios_device_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Null counts as equal only to null, so an absent field and one set to 0 make two messages
   * unequal, just as they encode differently.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OsVersion) return false
    // Unknown fields take part in equality, so two messages decoded from bytes with different
    // unrecognised tags are unequal even when every named field matches.
    if (unknownFields != other.unknownFields) return false
    if (major_version != other.major_version) return false
    if (minor_version != other.minor_version) return false
    if (build_number != other.build_number) return false
    if (edition != other.edition) return false
    if (cioptions != other.cioptions) return false
    if (platform != other.platform) return false
    if (secure_boot != other.secure_boot) return false
    if (revision_number != other.revision_number) return false
    if (ios_device_type != other.ios_device_type) return false
    return true
  }

  /**
   * The result is cached in the base class hashCode field, and 0 means not computed yet, so a
   * message whose hash really is 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, so field order
      // changes the result.
      result = result * 37 + (major_version?.hashCode() ?: 0)
      result = result * 37 + (minor_version?.hashCode() ?: 0)
      result = result * 37 + (build_number?.hashCode() ?: 0)
      result = result * 37 + (edition?.hashCode() ?: 0)
      result = result * 37 + (cioptions?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (secure_boot?.hashCode() ?: 0)
      result = result * 37 + (revision_number?.hashCode() ?: 0)
      result = result * 37 + (ios_device_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, so a message with major_version 10 and minor_version 0 prints
   * OsVersion{major_version=10, minor_version=0}, and an all-null one prints OsVersion{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (major_version != null) result += """major_version=$major_version"""
    if (minor_version != null) result += """minor_version=$minor_version"""
    if (build_number != null) result += """build_number=$build_number"""
    if (edition != null) result += """edition=$edition"""
    if (cioptions != null) result += """cioptions=$cioptions"""
    if (platform != null) result += """platform=$platform"""
    if (secure_boot != null) result += """secure_boot=$secure_boot"""
    if (revision_number != null) result += """revision_number=$revision_number"""
    // Only the string field goes through sanitize, because free text, unlike the Int fields, could
    // contain the separators used in the printed form.
    if (ios_device_type != null) result += """ios_device_type=${sanitize(ios_device_type)}"""
    return result.joinToString(prefix = "OsVersion{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(platform = 2) changes only platform and
   * keeps the unknown fields.
   */
  fun copy(
    major_version: Int? = this.major_version,
    minor_version: Int? = this.minor_version,
    build_number: Int? = this.build_number,
    edition: Int? = this.edition,
    cioptions: Int? = this.cioptions,
    platform: Int? = this.platform,
    secure_boot: Int? = this.secure_boot,
    revision_number: Int? = this.revision_number,
    ios_device_type: String? = this.ios_device_type,
    unknownFields: ByteString = this.unknownFields
  ): OsVersion = OsVersion(major_version, minor_version, build_number, edition, cioptions,
      platform, secure_boot, revision_number, ios_device_type, unknownFields)

  /**
   * A mutable builder whose setters return the builder itself so calls can be chained; it does no
   * checks, and any field left unset stays null.
   */
  class Builder : Message.Builder<OsVersion, Builder>() {
    @JvmField
    var major_version: Int? = null

    @JvmField
    var minor_version: Int? = null

    @JvmField
    var build_number: Int? = null

    @JvmField
    var edition: Int? = null

    @JvmField
    var cioptions: Int? = null

    @JvmField
    var platform: Int? = null

    @JvmField
    var secure_boot: Int? = null

    @JvmField
    var revision_number: Int? = null

    @JvmField
    var ios_device_type: String? = null

    fun major_version(major_version: Int?): Builder {
      this.major_version = major_version
      return this
    }

    fun minor_version(minor_version: Int?): Builder {
      this.minor_version = minor_version
      return this
    }

    fun build_number(build_number: Int?): Builder {
      this.build_number = build_number
      return this
    }

    fun edition(edition: Int?): Builder {
      this.edition = edition
      return this
    }

    fun cioptions(cioptions: Int?): Builder {
      this.cioptions = cioptions
      return this
    }

    fun platform(platform: Int?): Builder {
      this.platform = platform
      return this
    }

    fun secure_boot(secure_boot: Int?): Builder {
      this.secure_boot = secure_boot
      return this
    }

    fun revision_number(revision_number: Int?): Builder {
      this.revision_number = revision_number
      return this
    }

    fun ios_device_type(ios_device_type: String?): Builder {
      this.ios_device_type = ios_device_type
      return this
    }

    // buildUnknownFields() hands over the bytes gathered by addUnknownFields, which lets unknown
    // tags survive a trip through newBuilder.
    override fun build(): OsVersion = OsVersion(
        major_version = major_version,
        minor_version = minor_version,
        build_number = build_number,
        edition = edition,
        cioptions = cioptions,
        platform = platform,
        secure_boot = secure_boot,
        revision_number = revision_number,
        ios_device_type = ios_device_type,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited encoding applies when this message sits inside a parent message, and proto2
     * syntax keeps null separate from 0 for every field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OsVersion> = object : ProtoAdapter<OsVersion>(
      FieldEncoding.LENGTH_DELIMITED, 
      OsVersion::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OsVersion", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes. Tag 1 holding 10 adds 2 bytes, one for the key and one for the
      // varint, while a negative int32 takes a 10-byte varint, so -1 adds 11.
      override fun encodedSize(value: OsVersion): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.major_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minor_version)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.build_number)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.edition)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.cioptions)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.platform)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.secure_boot)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.revision_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.ios_device_type)
        return size
      }

      // Null fields are skipped and set fields are written in tag order 1 to 9. The unknown-field
      // bytes go last, and the size they add is counted in encodedSize above.
      override fun encode(writer: ProtoWriter, value: OsVersion) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.major_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minor_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.build_number)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.edition)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.cioptions)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.platform)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.secure_boot)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.revision_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ios_device_type)
        // Unknown fields are written back unchanged, so a message decoded by a reader that knows
        // more tags loses none of them.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and stays null unless its tag appears in the input, so missing
      // tags decode as absent, not as 0.
      override fun decode(reader: ProtoReader): OsVersion {
        var major_version: Int? = null
        var minor_version: Int? = null
        var build_number: Int? = null
        var edition: Int? = null
        var cioptions: Int? = null
        var platform: Int? = null
        var secure_boot: Int? = null
        var revision_number: Int? = null
        var ios_device_type: String? = null
        // If a tag appears more than once, the later assignment overwrites the earlier one, so the
        // last value wins. Any tag outside 1 to 9 is read by readUnknownField and gathered into
        // the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> major_version = ProtoAdapter.INT32.decode(reader)
            2 -> minor_version = ProtoAdapter.INT32.decode(reader)
            3 -> build_number = ProtoAdapter.INT32.decode(reader)
            4 -> edition = ProtoAdapter.INT32.decode(reader)
            5 -> cioptions = ProtoAdapter.INT32.decode(reader)
            6 -> platform = ProtoAdapter.INT32.decode(reader)
            7 -> secure_boot = ProtoAdapter.INT32.decode(reader)
            8 -> revision_number = ProtoAdapter.INT32.decode(reader)
            9 -> ios_device_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding does not check ranges or required values, so any combination of present and
        // absent fields gives a valid instance.
        return OsVersion(
          major_version = major_version,
          minor_version = minor_version,
          build_number = build_number,
          edition = edition,
          cioptions = cioptions,
          platform = platform,
          secure_boot = secure_boot,
          revision_number = revision_number,
          ios_device_type = ios_device_type,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps all nine named fields, ios_device_type
      // included, unchanged.
      override fun redact(value: OsVersion): OsVersion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for Java serialization of OsVersion instances.
     */
    private const val serialVersionUID: Long = 0L
  }
}
