/*
 * Defines an immutable protobuf message describing one file-like item: a kind from the nested Type
 * enum, a size, a path, an origin, an origin address and a version, all optional. Instances are
 * created directly, through copy, or by filling a Builder and calling build(), and newBuilder goes
 * the other way. The companion ADAPTER writes fields under tags 1 to 6 and reads them back. Tags
 * it does not recognise, and enum numbers Type cannot map, are kept as raw bytes in unknownFields,
 * so re-encoding a decoded message keeps them.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is nullable; null means the field is absent, so it is skipped when encoding and
 * left out of toString.
 */
class FileInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.filerepdebugv3.FileInfo${'$'}Type#ADAPTER"
  )
  public val type: Type? = null,
  size: Long? = null,
  path: String? = null,
  origin: String? = null,
  origin_ip: String? = null,
  version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FileInfo, FileInfo.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  /**
   * Carried as protobuf uint64 in a signed Long, so wire values above Long.MAX_VALUE read back as
   * negative numbers.
   */
  public val size: Long? = size

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val path: String? = path

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val origin: String? = origin

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val origin_ip: String? = origin_ip

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val version: String? = version

  /**
   * Copies unknownFields as well as the six fields, so calling build() on the result gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.size = size
    builder.path = path
    builder.origin = origin
    builder.origin_ip = origin_ip
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so two messages with the same known fields but
   * different unread tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (size != other.size) return false
    if (path != other.path) return false
    if (origin != other.origin) return false
    if (origin_ip != other.origin_ip) return false
    if (version != other.version) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a hash that truly
   * comes out as 0 is worked out again on every call. Each field folds in as result * 37 +
   * fieldHash, with null counting as 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (origin?.hashCode() ?: 0)
      result = result * 37 + (origin_ip?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, for example FileInfo{type=file_doc, size=10}; string values pass
   * through sanitize first, and unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (size != null) result += """size=$size"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (origin != null) result += """origin=${sanitize(origin)}"""
    if (origin_ip != null) result += """origin_ip=${sanitize(origin_ip)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "FileInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(path = null) changes only path and keeps
   * unknownFields.
   */
  public fun copy(
    type: Type? = this.type,
    size: Long? = this.size,
    path: String? = this.path,
    origin: String? = this.origin,
    origin_ip: String? = this.origin_ip,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): FileInfo = FileInfo(type, size, path, origin, origin_ip, version, unknownFields)

  /**
   * Mutable counterpart of FileInfo. Each setter returns the same Builder so calls can be chained,
   * and public fields can also be set directly.
   */
  public class Builder : Message.Builder<FileInfo, Builder>() {
    @JvmField
    public var type: Type? = null

    @JvmField
    public var size: Long? = null

    @JvmField
    public var path: String? = null

    @JvmField
    public var origin: String? = null

    @JvmField
    public var origin_ip: String? = null

    @JvmField
    public var version: String? = null

    public fun type(type: Type?): Builder {
      this.type = type
      return this
    }

    public fun size(size: Long?): Builder {
      this.size = size
      return this
    }

    public fun path(path: String?): Builder {
      this.path = path
      return this
    }

    public fun origin(origin: String?): Builder {
      this.origin = origin
      return this
    }

    public fun origin_ip(origin_ip: String?): Builder {
      this.origin_ip = origin_ip
      return this
    }

    public fun version(version: String?): Builder {
      this.version = version
      return this
    }

    // buildUnknownFields() returns whatever addUnknownFields collected, for example the bytes
    // carried over by newBuilder.
    public override fun build(): FileInfo = FileInfo(
      type,
      size,
      path,
      origin,
      origin_ip,
      version,
      buildUnknownFields()
    )
  }

  /**
   * Each constant's value is its protobuf wire number. The numbers have gaps, so 1 or 300 match no
   * constant.
   */
  public enum class Type(
    public override val `value`: Int
  ) : WireEnum {
    unknown(0),
    file_chunk(2),
    file_executable(3),
    file_media(4),
    file_archive(5),
    file_doc(6),
    file_text(7),
    detection_name(8),
    certificate(9),
    url(10),
    file_executable_windows_pe(301),
    file_executable_linux_elf(302),
    file_executable_android_dex(303),
    file_executable_android_apk(304),
    file_executable_apple_mach(305),
    file_executable_java(306),
    file_media_audio(401),
    file_media_video(402),
    file_media_image(403),
    file_doc_pdf(600),
    file_text_javascript(701),
    file_text_vbscript(702),
    file_text_html(703),
    file_lnk(704),
    ;

    public companion object {
      /**
       * Adapter used for tag 1; it maps numbers to constants through fromValue below, and unknown
       * is passed as its identity constant.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        Syntax.PROTO_2,
        unknown
      ) {
        // A null result here makes the adapter's decode throw EnumConstantNotFoundException, which
        // FileInfo's decode catches.
        public override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      /**
       * Exact lookup of a wire number, e.g. 403 gives file_media_image and 1 gives null; any
       * number not listed gives null rather than unknown.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        0 -> unknown
        2 -> file_chunk
        3 -> file_executable
        4 -> file_media
        5 -> file_archive
        6 -> file_doc
        7 -> file_text
        8 -> detection_name
        9 -> certificate
        10 -> url
        301 -> file_executable_windows_pe
        302 -> file_executable_linux_elf
        303 -> file_executable_android_dex
        304 -> file_executable_android_apk
        305 -> file_executable_apple_mach
        306 -> file_executable_java
        401 -> file_media_audio
        402 -> file_media_video
        403 -> file_media_image
        600 -> file_doc_pdf
        701 -> file_text_javascript
        702 -> file_text_vbscript
        703 -> file_text_html
        704 -> file_lnk
        else -> null
      }
    }
  }

  /**
   * Message adapter for the whole FileInfo, length-delimited and identified by the type URL below.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileInfo> = object : ProtoAdapter<FileInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      FileInfo::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.FileInfo",
      Syntax.PROTO_2,
      null
    ) {
      // Adds up tag, length and payload bytes of each present field plus the raw unknown bytes;
      // null fields add nothing. For example, path "ab" costs 1 tag byte + 1 length byte + 2 bytes
      // = 4.
      public override fun encodedSize(`value`: FileInfo): Int {
        var size = value.unknownFields.size
        size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.origin)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.origin_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.version)
        return size
      }

      // Writes tags in order 1 to 6, then appends the preserved unknown bytes unchanged; this must
      // stay in step with encodedSize above.
      public override fun encode(writer: ProtoWriter, `value`: FileInfo): Unit {
        Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.origin)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.origin_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags in any order; if a tag repeats, its last value wins. forEachTag returns the
      // bytes gathered by readUnknownField and addUnknownField.
      public override fun decode(reader: ProtoReader): FileInfo {
        var type: Type? = null
        var size: Long? = null
        var path: String? = null
        var origin: String? = null
        var origin_ip: String? = null
        var version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant, such as 1, is not dropped: it is stored as a varint
            // unknown field under tag 1, so encoding the message again writes it back.
            1 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> size = ProtoAdapter.UINT64.decode(reader)
            3 -> path = ProtoAdapter.STRING.decode(reader)
            4 -> origin = ProtoAdapter.STRING.decode(reader)
            5 -> origin_ip = ProtoAdapter.STRING.decode(reader)
            6 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileInfo(
          type = type,
          size = size,
          path = path,
          origin = origin,
          origin_ip = origin_ip,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all six known fields are kept as they are.
      public override fun redact(`value`: FileInfo): FileInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
