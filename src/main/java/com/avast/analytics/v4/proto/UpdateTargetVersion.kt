/*
 * Holds five optional version and build fields as an immutable proto2 message and moves it to and
 * from protobuf bytes through the companion ADAPTER. Decoding fills local variables by tag and
 * then builds one instance. Encoding writes each non-null field by tag and then appends the
 * unknown-field bytes kept from decoding, so tags this schema lacks survive a round trip. To
 * change values, use copy, or use newBuilder, which copies every field and the unknown bytes into
 * a mutable Builder whose build() makes a new instance and leaves this one untouched.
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
 * Every field defaults to null, which means absent: it is left out of the encoded bytes and is not
 * equal to an empty string or zero.
 */
public class UpdateTargetVersion(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val version_app: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val version_gui: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val build: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val version_setup: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val microupdate_id: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateTargetVersion, UpdateTargetVersion.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version_app = version_app
    builder.version_gui = version_gui
    builder.build = build
    builder.version_setup = version_setup
    builder.microupdate_id = microupdate_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateTargetVersion) return false
    // Unknown-field bytes count in equality, so two messages with equal known fields but different
    // unrecognised tags from decoding are not equal.
    if (unknownFields != other.unknownFields) return false
    if (version_app != other.version_app) return false
    if (version_gui != other.version_gui) return false
    if (build != other.build) return false
    if (version_setup != other.version_setup) return false
    if (microupdate_id != other.microupdate_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose combined hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 plus its hash, or 0 when null, so the order of these
      // lines changes the value.
      result = result * 37 + (version_app?.hashCode() ?: 0)
      result = result * 37 + (version_gui?.hashCode() ?: 0)
      result = result * 37 + (build?.hashCode() ?: 0)
      result = result * 37 + (version_setup?.hashCode() ?: 0)
      result = result * 37 + (microupdate_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear; strings go through sanitize while the two Ints print raw, so a
    // message with only build = 5 prints UpdateTargetVersion{build=5}.
    if (version_app != null) result += """version_app=${sanitize(version_app)}"""
    if (version_gui != null) result += """version_gui=${sanitize(version_gui)}"""
    if (build != null) result += """build=$build"""
    if (version_setup != null) result += """version_setup=${sanitize(version_setup)}"""
    if (microupdate_id != null) result += """microupdate_id=$microupdate_id"""
    return result.joinToString(prefix = "UpdateTargetVersion{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values; passing unknownFields = ByteString.EMPTY drops
   * the retained unknown tags, as redact does.
   */
  public fun copy(
    version_app: String? = this.version_app,
    version_gui: String? = this.version_gui,
    build: Int? = this.build,
    version_setup: String? = this.version_setup,
    microupdate_id: Int? = this.microupdate_id,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateTargetVersion = UpdateTargetVersion(version_app, version_gui, build, version_setup,
      microupdate_id, unknownFields)

  public class Builder : Message.Builder<UpdateTargetVersion, Builder>() {
    @JvmField
    public var version_app: String? = null

    @JvmField
    public var version_gui: String? = null

    @JvmField
    public var build: Int? = null

    @JvmField
    public var version_setup: String? = null

    @JvmField
    public var microupdate_id: Int? = null

    public fun version_app(version_app: String?): Builder {
      this.version_app = version_app
      return this
    }

    public fun version_gui(version_gui: String?): Builder {
      this.version_gui = version_gui
      return this
    }

    public fun build(build: Int?): Builder {
      this.build = build
      return this
    }

    public fun version_setup(version_setup: String?): Builder {
      this.version_setup = version_setup
      return this
    }

    public fun microupdate_id(microupdate_id: Int?): Builder {
      this.microupdate_id = microupdate_id
      return this
    }

    override fun build(): UpdateTargetVersion = UpdateTargetVersion(
      version_app = version_app,
      version_gui = version_gui,
      build = build,
      version_setup = version_setup,
      microupdate_id = microupdate_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateTargetVersion> = object :
        ProtoAdapter<UpdateTargetVersion>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateTargetVersion::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UpdateTargetVersion", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match what encode writes byte for byte, since it sizes the length prefix when
      // this message is nested; null fields add 0. For example, build = 300 costs 3 bytes: one tag
      // byte for field 3 and a two-byte varint.
      override fun encodedSize(`value`: UpdateTargetVersion): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version_app)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version_gui)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.build)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.version_setup)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.microupdate_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateTargetVersion) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version_app)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version_gui)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.build)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version_setup)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.microupdate_id)
        // Unknown bytes come last, so when unknown tags were interleaved with known ones,
        // re-encoding keeps their content but changes their byte order.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateTargetVersion {
        var version_app: String? = null
        var version_gui: String? = null
        var build: Int? = null
        var version_setup: String? = null
        var microupdate_id: Int? = null
        // Tags are handled in arrival order and a repeated tag keeps its last value, since each
        // case overwrites the local; tags other than 1 to 5 are kept by readUnknownField and
        // returned as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version_app = ProtoAdapter.STRING.decode(reader)
            2 -> version_gui = ProtoAdapter.STRING.decode(reader)
            3 -> build = ProtoAdapter.INT32.decode(reader)
            4 -> version_setup = ProtoAdapter.STRING.decode(reader)
            5 -> microupdate_id = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateTargetVersion(
          version_app = version_app,
          version_gui = version_gui,
          build = build,
          version_setup = version_setup,
          microupdate_id = microupdate_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; none of the five known fields is marked redacted, so
      // their values stay.
      override fun redact(`value`: UpdateTargetVersion): UpdateTargetVersion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
