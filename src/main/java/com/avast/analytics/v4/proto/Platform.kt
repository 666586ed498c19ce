/*
 * Holds one protobuf message of eight optional fields and converts it to and from the wire through
 * the companion ADAPTER. Decoding reads tags in any order into local variables and then builds one
 * immutable instance, while encoding writes tags 1 through 8 in order and appends any retained
 * unknown bytes. Builder and copy let callers change fields without mutating an instance, and
 * newBuilder followed by build gives back an equal value. Enum numbers not known to
 * OperatingSystem or Architecture are kept as unknown bytes rather than lost.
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
 * Every field is nullable, and null means absent: the field is skipped on encode, counts zero
 * bytes in encodedSize and is left out of toString.
 */
public class Platform(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.OperatingSystem#ADAPTER"
  )
  @JvmField
  public val os: OperatingSystem? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val build: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val ubr: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Architecture#ADAPTER"
  )
  @JvmField
  public val architecture: Architecture? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val score: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val lang: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  public val time_zone: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Platform, Platform.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes, so build() on the untouched result yields a Platform
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.os = os
    builder.version = version
    builder.build = build
    builder.ubr = ubr
    builder.architecture = architecture
    builder.score = score
    builder.lang = lang
    builder.time_zone = time_zone
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Platform) return false
    // Unknown bytes take part in equality, so two messages with the same declared fields but
    // different retained tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (os != other.os) return false
    if (version != other.version) return false
    if (build != other.build) return false
    if (ubr != other.ubr) return false
    if (architecture != other.architecture) return false
    if (score != other.score) return false
    if (lang != other.lang) return false
    if (time_zone != other.time_zone) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash works out to exactly 0 is therefore recomputed on every call. The cache
   * stays valid because every field is a read-only val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order matters; a null
      // field adds 0 but still scales the running total.
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (build?.hashCode() ?: 0)
      result = result * 37 + (ubr?.hashCode() ?: 0)
      result = result * 37 + (architecture?.hashCode() ?: 0)
      result = result * 37 + (score?.hashCode() ?: 0)
      result = result * 37 + (lang?.hashCode() ?: 0)
      result = result * 37 + (time_zone?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (os != null) result += """os=$os"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (build != null) result += """build=${sanitize(build)}"""
    if (ubr != null) result += """ubr=$ubr"""
    if (architecture != null) result += """architecture=$architecture"""
    if (score != null) result += """score=${sanitize(score)}"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    if (time_zone != null) result += """time_zone=$time_zone"""
    // With only ubr = 5 and time_zone = -60 set, this gives Platform{ubr=5, time_zone=-60}; with
    // no field set it gives Platform{}.
    return result.joinToString(prefix = "Platform{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(ubr = 7) changes only ubr and keeps the
   * unknown bytes.
   */
  public fun copy(
    os: OperatingSystem? = this.os,
    version: String? = this.version,
    build: String? = this.build,
    ubr: Int? = this.ubr,
    architecture: Architecture? = this.architecture,
    score: String? = this.score,
    lang: String? = this.lang,
    time_zone: Int? = this.time_zone,
    unknownFields: ByteString = this.unknownFields,
  ): Platform = Platform(os, version, build, ubr, architecture, score, lang, time_zone,
      unknownFields)

  /**
   * Mutable holder for the same eight fields, where each setter returns this for chaining. build()
   * checks no field, so an empty builder yields an all-null message.
   */
  public class Builder : Message.Builder<Platform, Builder>() {
    @JvmField
    public var os: OperatingSystem? = null

    @JvmField
    public var version: String? = null

    @JvmField
    public var build: String? = null

    @JvmField
    public var ubr: Int? = null

    @JvmField
    public var architecture: Architecture? = null

    @JvmField
    public var score: String? = null

    @JvmField
    public var lang: String? = null

    @JvmField
    public var time_zone: Int? = null

    public fun os(os: OperatingSystem?): Builder {
      this.os = os
      return this
    }

    public fun version(version: String?): Builder {
      this.version = version
      return this
    }

    public fun build(build: String?): Builder {
      this.build = build
      return this
    }

    public fun ubr(ubr: Int?): Builder {
      this.ubr = ubr
      return this
    }

    public fun architecture(architecture: Architecture?): Builder {
      this.architecture = architecture
      return this
    }

    public fun score(score: String?): Builder {
      this.score = score
      return this
    }

    public fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    public fun time_zone(time_zone: Int?): Builder {
      this.time_zone = time_zone
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those carried
    // over by newBuilder.
    override fun build(): Platform = Platform(
      os = os,
      version = version,
      build = build,
      ubr = ubr,
      architecture = architecture,
      score = score,
      lang = lang,
      time_zone = time_zone,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Platform> = object : ProtoAdapter<Platform>(
      FieldEncoding.LENGTH_DELIMITED, 
      Platform::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Platform", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte, since this total is written as the length prefix
      // when the message is nested in another.
      override fun encodedSize(`value`: Platform): Int {
        var size = value.unknownFields.size
        size += OperatingSystem.ADAPTER.encodedSizeWithTag(1, value.os)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.build)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ubr)
        size += Architecture.ADAPTER.encodedSizeWithTag(5, value.architecture)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.score)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.lang)
        // SINT32 uses zigzag encoding, so time_zone = -1 becomes 1 and takes one byte, whereas a
        // negative INT32 such as ubr = -1 takes ten.
        size += ProtoAdapter.SINT32.encodedSizeWithTag(8, value.time_zone)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Platform) {
        OperatingSystem.ADAPTER.encodeWithTag(writer, 1, value.os)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.build)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ubr)
        Architecture.ADAPTER.encodeWithTag(writer, 5, value.architecture)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.score)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lang)
        ProtoAdapter.SINT32.encodeWithTag(writer, 8, value.time_zone)
        // Retained unknown bytes already contain their own tags, so they are written raw after the
        // known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Platform {
        var os: OperatingSystem? = null
        var version: String? = null
        var build: String? = null
        var ubr: Int? = null
        var architecture: Architecture? = null
        var score: String? = null
        var lang: String? = null
        var time_zone: Int? = null
        // forEachTag loops over every tag in the input and returns the bytes recorded through
        // readUnknownField or addUnknownField. A repeated tag overwrites the earlier value, so the
        // last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              os = OperatingSystem.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no OperatingSystem constant is stored as an unknown varint
              // under tag 1, which leaves os null but keeps the number for re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> build = ProtoAdapter.STRING.decode(reader)
            4 -> ubr = ProtoAdapter.INT32.decode(reader)
            5 -> try {
              architecture = Architecture.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> score = ProtoAdapter.STRING.decode(reader)
            7 -> lang = ProtoAdapter.STRING.decode(reader)
            8 -> time_zone = ProtoAdapter.SINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Platform(
          os = os,
          version = version,
          build = build,
          ubr = ubr,
          architecture = architecture,
          score = score,
          lang = lang,
          time_zone = time_zone,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all eight declared fields are kept.
      override fun redact(`value`: Platform): Platform = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
