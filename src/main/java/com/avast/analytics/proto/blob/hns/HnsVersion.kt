/*
 * Represents a proto2 message of nine optional version fields, eight strings and one unsigned
 * 32-bit number, and converts it to and from the protobuf wire format with the Wire library.
 * Instances are immutable, so changes go through copy or through newBuilder; the Builder is
 * changed and then turned back into a new instance by build. The companion ADAPTER does all
 * encoding and decoding: encodedSize and encode walk tags 1 to 9 in order, while decode fills
 * local variables tag by tag and then calls the constructor. Bytes of tags this class does not
 * recognise are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.avast.analytics.proto.blob.hns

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
 * Every field defaults to null, meaning the tag is absent, and the Wire adapters skip null values
 * when sizing and writing. product_edition is UINT32 on the wire but is held in a signed Int, so
 * wire values above 2147483647 read as negative numbers.
 */
class HnsVersion(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val module_version: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val product_edition: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vps_version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version_type: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_edition_str: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val algo_capability_version: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val algo_revision: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val driver_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsVersion, HnsVersion.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a new Builder, so calling build on an
   * unchanged builder gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.module_version = module_version
    builder.product_version = product_version
    builder.product_edition = product_edition
    builder.vps_version = vps_version
    builder.version_type = version_type
    builder.product_edition_str = product_edition_str
    builder.algo_capability_version = algo_capability_version
    builder.algo_revision = algo_revision
    builder.driver_version = driver_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsVersion) return false
    // unknownFields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (module_version != other.module_version) return false
    if (product_version != other.product_version) return false
    if (product_edition != other.product_edition) return false
    if (vps_version != other.vps_version) return false
    if (version_type != other.version_type) return false
    if (product_edition_str != other.product_edition_str) return false
    if (algo_capability_version != other.algo_capability_version) return false
    if (algo_revision != other.algo_revision) return false
    if (driver_version != other.driver_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet; a hash that
    // happens to be exactly 0 is therefore recomputed on each call, which costs time but stays
    // correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, counting null as 0. For example,
      // starting from 5 with module_version null and a product_version hash of 2 gives 5*37+0=185,
      // then 185*37+2=6847.
      result = result * 37 + (module_version?.hashCode() ?: 0)
      result = result * 37 + (product_version?.hashCode() ?: 0)
      result = result * 37 + (product_edition?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (version_type?.hashCode() ?: 0)
      result = result * 37 + (product_edition_str?.hashCode() ?: 0)
      result = result * 37 + (algo_capability_version?.hashCode() ?: 0)
      result = result * 37 + (algo_revision?.hashCode() ?: 0)
      result = result * 37 + (driver_version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields appear, strings pass through sanitize and the number is printed as it
    // is. An instance with only product_edition = 3 prints HnsVersion{product_edition=3}, and an
    // empty one prints HnsVersion{}.
    val result = mutableListOf<String>()
    if (module_version != null) result += """module_version=${sanitize(module_version)}"""
    if (product_version != null) result += """product_version=${sanitize(product_version)}"""
    if (product_edition != null) result += """product_edition=$product_edition"""
    if (vps_version != null) result += """vps_version=${sanitize(vps_version)}"""
    if (version_type != null) result += """version_type=${sanitize(version_type)}"""
    if (product_edition_str != null) result += """product_edition_str=${sanitize(product_edition_str)}"""
    if (algo_capability_version != null) result += """algo_capability_version=${sanitize(algo_capability_version)}"""
    if (algo_revision != null) result += """algo_revision=${sanitize(algo_revision)}"""
    if (driver_version != null) result += """driver_version=${sanitize(driver_version)}"""
    return result.joinToString(prefix = "HnsVersion{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(algo_revision = null) keeps everything
   * else, including unknownFields, and clears only that tag.
   */
  public fun copy(
    module_version: String? = this.module_version,
    product_version: String? = this.product_version,
    product_edition: Int? = this.product_edition,
    vps_version: String? = this.vps_version,
    version_type: String? = this.version_type,
    product_edition_str: String? = this.product_edition_str,
    algo_capability_version: String? = this.algo_capability_version,
    algo_revision: String? = this.algo_revision,
    driver_version: String? = this.driver_version,
    unknownFields: ByteString = this.unknownFields
  ): HnsVersion = HnsVersion(module_version, product_version, product_edition, vps_version,
      version_type, product_edition_str, algo_capability_version, algo_revision, driver_version,
      unknownFields)

  /**
   * Mutable counterpart used to assemble an instance. Its public fields can be set directly or
   * through the chaining setters below, and nothing is checked until build.
   */
  public class Builder : Message.Builder<HnsVersion, Builder>() {
    @JvmField
    public var module_version: String? = null

    @JvmField
    public var product_version: String? = null

    @JvmField
    public var product_edition: Int? = null

    @JvmField
    public var vps_version: String? = null

    @JvmField
    public var version_type: String? = null

    @JvmField
    public var product_edition_str: String? = null

    @JvmField
    public var algo_capability_version: String? = null

    @JvmField
    public var algo_revision: String? = null

    @JvmField
    public var driver_version: String? = null

    // Each setter assigns the value and returns the same builder so calls can be chained; passing
    // null removes the field.
    public fun module_version(module_version: String?): Builder = apply {
      this.module_version = module_version
    }

    public fun product_version(product_version: String?): Builder = apply {
      this.product_version = product_version
    }

    public fun product_edition(product_edition: Int?): Builder = apply {
      this.product_edition = product_edition
    }

    public fun vps_version(vps_version: String?): Builder = apply {
      this.vps_version = vps_version
    }

    public fun version_type(version_type: String?): Builder = apply {
      this.version_type = version_type
    }

    public fun product_edition_str(product_edition_str: String?): Builder = apply {
      this.product_edition_str = product_edition_str
    }

    public fun algo_capability_version(algo_capability_version: String?): Builder = apply {
      this.algo_capability_version = algo_capability_version
    }

    public fun algo_revision(algo_revision: String?): Builder = apply {
      this.algo_revision = algo_revision
    }

    public fun driver_version(driver_version: String?): Builder = apply {
      this.driver_version = driver_version
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    public override fun build(): HnsVersion = HnsVersion(
      module_version = module_version,
      product_version = product_version,
      product_edition = product_edition,
      vps_version = vps_version,
      version_type = version_type,
      product_edition_str = product_edition_str,
      algo_capability_version = algo_capability_version,
      algo_revision = algo_revision,
      driver_version = driver_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Single adapter that is passed to the Message base constructor and used by any message that
     * embeds this one. LENGTH_DELIMITED means that when the message is nested, it is written as a
     * length-prefixed block.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsVersion> = object : ProtoAdapter<HnsVersion>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsVersion::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsVersion", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because the length prefix of an enclosing message is
      // built from this size. Null fields add 0.
      public override fun encodedSize(`value`: HnsVersion): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.module_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.product_edition)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.vps_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.version_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.product_edition_str)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.algo_capability_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.algo_revision)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.driver_version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HnsVersion) {
        // Known tags are written in ascending order and the kept unknown bytes last. Unknown
        // fields that came before known ones in the input therefore move to the end on re-encode.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.product_edition)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vps_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.version_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product_edition_str)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.algo_capability_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.algo_revision)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.driver_version)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HnsVersion {
        var module_version: String? = null
        var product_version: String? = null
        var product_edition: Int? = null
        var vps_version: String? = null
        var version_type: String? = null
        var product_edition_str: String? = null
        var algo_capability_version: String? = null
        var algo_revision: String? = null
        var driver_version: String? = null
        // forEachTag runs the lambda once for each field on the wire and returns the bytes kept by
        // readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once overwrites the variable, so the last occurrence
            // wins; a tag that never appears leaves the field null.
            1 -> module_version = ProtoAdapter.STRING.decode(reader)
            2 -> product_version = ProtoAdapter.STRING.decode(reader)
            3 -> product_edition = ProtoAdapter.UINT32.decode(reader)
            4 -> vps_version = ProtoAdapter.STRING.decode(reader)
            5 -> version_type = ProtoAdapter.STRING.decode(reader)
            6 -> product_edition_str = ProtoAdapter.STRING.decode(reader)
            7 -> algo_capability_version = ProtoAdapter.STRING.decode(reader)
            8 -> algo_revision = ProtoAdapter.STRING.decode(reader)
            9 -> driver_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsVersion(
          module_version = module_version,
          product_version = product_version,
          product_edition = product_edition,
          vps_version = vps_version,
          version_type = version_type,
          product_edition_str = product_edition_str,
          algo_capability_version = algo_capability_version,
          algo_revision = algo_revision,
          driver_version = driver_version,
          unknownFields = unknownFields
        )
      }

      // Removes only unknownFields; all nine known fields are kept as they are.
      public override fun redact(`value`: HnsVersion): HnsVersion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
