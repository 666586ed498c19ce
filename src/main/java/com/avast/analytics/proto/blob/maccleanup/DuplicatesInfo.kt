/*
 * Holds one proto2 message of duplicate-file statistics: for each of seven categories, a count of
 * duplicate groups and a total size. Instances are immutable. They are made through the
 * constructor, `copy` or the mutable `Builder`, and `newBuilder` turns an instance back into a
 * `Builder`. The companion `ADAPTER` writes fields 1 to 14 in tag order followed by any preserved
 * unknown bytes, and reads them back into locals before building a new instance. Tags it does not
 * recognise are kept in `unknownFields`, so a decode followed by an encode carries them through
 * unchanged.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is optional, and a null value means the field is absent and is not written at all.
 * Odd tags (1, 3 … 13) hold group counts as UINT32, and even tags (2, 4 … 14) hold sizes as
 * FIXED64, so each category uses two adjacent tags. `unknownFields` holds the raw bytes of any tag
 * outside 1–14 seen during decoding.
 */
class DuplicatesInfo(
  bundle_groups_count: Int? = null,
  bundle_size: Long? = null,
  folder_groups_count: Int? = null,
  folder_size: Long? = null,
  video_groups_count: Int? = null,
  video_size: Long? = null,
  audio_groups_count: Int? = null,
  audio_size: Long? = null,
  photo_groups_count: Int? = null,
  photo_size: Long? = null,
  other_groups_count: Int? = null,
  other_size: Long? = null,
  documents_groups_count: Int? = null,
  documents_size: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DuplicatesInfo, DuplicatesInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Number of duplicate groups of bundles/packages
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  /**
   * UINT32 is unsigned on the wire but is held in a signed Int here, so a count of 2^31 or more
   * reads back as a negative Int. The same applies to every other `_groups_count` field.
   */
  @JvmField
  val bundle_groups_count: Int? = bundle_groups_count

  /**
   * Size of duplicate bundles/packages
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  /**
   * FIXED64 always takes 8 bytes plus a 1-byte key when set, whatever the value. A size of 0 that
   * is set still costs 9 bytes, because in proto2 only null leaves the field out.
   */
  @JvmField
  val bundle_size: Long? = bundle_size

  /**
   * Number of duplicate folder groups
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val folder_groups_count: Int? = folder_groups_count

  /**
   * Size of duplicate folders
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val folder_size: Long? = folder_size

  /**
   * Number of duplicate groups of videos
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val video_groups_count: Int? = video_groups_count

  /**
   * Size of duplicate videos
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val video_size: Long? = video_size

  /**
   * Number of duplicate groups of audio files
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val audio_groups_count: Int? = audio_groups_count

  /**
   * Size of duplicate audio files
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val audio_size: Long? = audio_size

  /**
   * Number of duplicate groups of photos
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val photo_groups_count: Int? = photo_groups_count

  /**
   * Size of duplicate photos
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val photo_size: Long? = photo_size

  /**
   * Number of duplicate groups of other files
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val other_groups_count: Int? = other_groups_count

  /**
   * Size of duplicate other files
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val other_size: Long? = other_size

  /**
   * Number of duplicate groups of documents
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val documents_groups_count: Int? = documents_groups_count

  /**
   * Size of duplicate documents
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val documents_size: Long? = documents_size

  /**
   * Copies all fourteen fields into a fresh `Builder`, so calling `build()` on it with no changes
   * yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bundle_groups_count = bundle_groups_count
    builder.bundle_size = bundle_size
    builder.folder_groups_count = folder_groups_count
    builder.folder_size = folder_size
    builder.video_groups_count = video_groups_count
    builder.video_size = video_size
    builder.audio_groups_count = audio_groups_count
    builder.audio_size = audio_size
    builder.photo_groups_count = photo_groups_count
    builder.photo_size = photo_size
    builder.other_groups_count = other_groups_count
    builder.other_size = other_size
    builder.documents_groups_count = documents_groups_count
    builder.documents_size = documents_size
    // Without this step, tags the adapter did not recognise would be lost when the message is
    // rebuilt, and the rebuilt message would no longer equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown bytes and all fourteen fields match. Null equals
   * only null, so an absent field is not equal to a field set to 0.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DuplicatesInfo) return false
    // This compares the contents of the two ByteStrings, so messages decoded from different bytes
    // can still differ here even when every known field matches.
    if (unknownFields != other.unknownFields) return false
    if (bundle_groups_count != other.bundle_groups_count) return false
    if (bundle_size != other.bundle_size) return false
    if (folder_groups_count != other.folder_groups_count) return false
    if (folder_size != other.folder_size) return false
    if (video_groups_count != other.video_groups_count) return false
    if (video_size != other.video_size) return false
    if (audio_groups_count != other.audio_groups_count) return false
    if (audio_size != other.audio_size) return false
    if (photo_groups_count != other.photo_groups_count) return false
    if (photo_size != other.photo_size) return false
    if (other_groups_count != other.other_groups_count) return false
    if (other_size != other.other_size) return false
    if (documents_groups_count != other.documents_groups_count) return false
    if (documents_size != other.documents_size) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` property, where 0 means not yet computed. A
   * hash that truly comes out as 0 is recomputed on each call, but the value is still the same.
   * Each null field adds 0 yet still multiplies by 37, so the position of each field affects the
   * result. Int overflow simply wraps around.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bundle_groups_count?.hashCode() ?: 0)
      result = result * 37 + (bundle_size?.hashCode() ?: 0)
      result = result * 37 + (folder_groups_count?.hashCode() ?: 0)
      result = result * 37 + (folder_size?.hashCode() ?: 0)
      result = result * 37 + (video_groups_count?.hashCode() ?: 0)
      result = result * 37 + (video_size?.hashCode() ?: 0)
      result = result * 37 + (audio_groups_count?.hashCode() ?: 0)
      result = result * 37 + (audio_size?.hashCode() ?: 0)
      result = result * 37 + (photo_groups_count?.hashCode() ?: 0)
      result = result * 37 + (photo_size?.hashCode() ?: 0)
      result = result * 37 + (other_groups_count?.hashCode() ?: 0)
      result = result * 37 + (other_size?.hashCode() ?: 0)
      result = result * 37 + (documents_groups_count?.hashCode() ?: 0)
      result = result * 37 + (documents_size?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, in tag order, and leaves out unknown fields. With `bundle_size
   * = 5` and `video_groups_count = 2`, the result is `DuplicatesInfo{bundle_size=5,
   * video_groups_count=2}`. With every field null, it is `DuplicatesInfo{}`.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (bundle_groups_count != null) result += """bundle_groups_count=$bundle_groups_count"""
    if (bundle_size != null) result += """bundle_size=$bundle_size"""
    if (folder_groups_count != null) result += """folder_groups_count=$folder_groups_count"""
    if (folder_size != null) result += """folder_size=$folder_size"""
    if (video_groups_count != null) result += """video_groups_count=$video_groups_count"""
    if (video_size != null) result += """video_size=$video_size"""
    if (audio_groups_count != null) result += """audio_groups_count=$audio_groups_count"""
    if (audio_size != null) result += """audio_size=$audio_size"""
    if (photo_groups_count != null) result += """photo_groups_count=$photo_groups_count"""
    if (photo_size != null) result += """photo_size=$photo_size"""
    if (other_groups_count != null) result += """other_groups_count=$other_groups_count"""
    if (other_size != null) result += """other_size=$other_size"""
    if (documents_groups_count != null) result += """documents_groups_count=$documents_groups_count"""
    if (documents_size != null) result += """documents_size=$documents_size"""
    return result.joinToString(prefix = "DuplicatesInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. Passing null
   * explicitly clears a field. The receiver itself is left unchanged.
   */
  public fun copy(
    bundle_groups_count: Int? = this.bundle_groups_count,
    bundle_size: Long? = this.bundle_size,
    folder_groups_count: Int? = this.folder_groups_count,
    folder_size: Long? = this.folder_size,
    video_groups_count: Int? = this.video_groups_count,
    video_size: Long? = this.video_size,
    audio_groups_count: Int? = this.audio_groups_count,
    audio_size: Long? = this.audio_size,
    photo_groups_count: Int? = this.photo_groups_count,
    photo_size: Long? = this.photo_size,
    other_groups_count: Int? = this.other_groups_count,
    other_size: Long? = this.other_size,
    documents_groups_count: Int? = this.documents_groups_count,
    documents_size: Long? = this.documents_size,
    unknownFields: ByteString = this.unknownFields
  ): DuplicatesInfo = DuplicatesInfo(bundle_groups_count, bundle_size, folder_groups_count, folder_size,
      video_groups_count, video_size, audio_groups_count, audio_size, photo_groups_count, photo_size,
      other_groups_count, other_size, documents_groups_count, documents_size, unknownFields)

  public class Builder : Message.Builder<DuplicatesInfo, Builder>() {
    @JvmField
    public var bundle_groups_count: Int? = null

    @JvmField
    public var bundle_size: Long? = null

    @JvmField
    public var folder_groups_count: Int? = null

    @JvmField
    public var folder_size: Long? = null

    @JvmField
    public var video_groups_count: Int? = null

    @JvmField
    public var video_size: Long? = null

    @JvmField
    public var audio_groups_count: Int? = null

    @JvmField
    public var audio_size: Long? = null

    @JvmField
    public var photo_groups_count: Int? = null

    @JvmField
    public var photo_size: Long? = null

    @JvmField
    public var other_groups_count: Int? = null

    @JvmField
    public var other_size: Long? = null

    @JvmField
    public var documents_groups_count: Int? = null

    @JvmField
    public var documents_size: Long? = null

    /**
     * Number of duplicate groups of bundles/packages
     */
    public fun bundle_groups_count(bundle_groups_count: Int?): Builder {
      // Passing null here clears the field, so it is left out when the message is encoded. Every
      // other setter below behaves the same way.
      this.bundle_groups_count = bundle_groups_count
      return this
    }

    /**
     * Size of duplicate bundles/packages
     */
    public fun bundle_size(bundle_size: Long?): Builder {
      this.bundle_size = bundle_size
      return this
    }

    /**
     * Number of duplicate folder groups
     */
    public fun folder_groups_count(folder_groups_count: Int?): Builder {
      this.folder_groups_count = folder_groups_count
      return this
    }

    /**
     * Size of duplicate folders
     */
    public fun folder_size(folder_size: Long?): Builder {
      this.folder_size = folder_size
      return this
    }

    /**
     * Number of duplicate groups of videos
     */
    public fun video_groups_count(video_groups_count: Int?): Builder {
      this.video_groups_count = video_groups_count
      return this
    }

    /**
     * Size of duplicate videos
     */
    public fun video_size(video_size: Long?): Builder {
      this.video_size = video_size
      return this
    }

    /**
     * Number of duplicate groups of audio files
     */
    public fun audio_groups_count(audio_groups_count: Int?): Builder {
      this.audio_groups_count = audio_groups_count
      return this
    }

    /**
     * Size of duplicate audio files
     */
    public fun audio_size(audio_size: Long?): Builder {
      this.audio_size = audio_size
      return this
    }

    /**
     * Number of duplicate groups of photos
     */
    public fun photo_groups_count(photo_groups_count: Int?): Builder {
      this.photo_groups_count = photo_groups_count
      return this
    }

    /**
     * Size of duplicate photos
     */
    public fun photo_size(photo_size: Long?): Builder {
      this.photo_size = photo_size
      return this
    }

    /**
     * Number of duplicate groups of other files
     */
    public fun other_groups_count(other_groups_count: Int?): Builder {
      this.other_groups_count = other_groups_count
      return this
    }

    /**
     * Size of duplicate other files
     */
    public fun other_size(other_size: Long?): Builder {
      this.other_size = other_size
      return this
    }

    /**
     * Number of duplicate groups of documents
     */
    public fun documents_groups_count(documents_groups_count: Int?): Builder {
      this.documents_groups_count = documents_groups_count
      return this
    }

    /**
     * Size of duplicate documents
     */
    public fun documents_size(documents_size: Long?): Builder {
      this.documents_size = documents_size
      return this
    }

    // Takes a snapshot of the current field values. The `Builder` stays usable afterwards, and
    // later changes do not affect messages already built. Unknown fields come from what
    // `addUnknownFields` collected, for example through `newBuilder`.
    public override fun build(): DuplicatesInfo {
      return DuplicatesInfo(
        bundle_groups_count = bundle_groups_count,
        bundle_size = bundle_size,
        folder_groups_count = folder_groups_count,
        folder_size = folder_size,
        video_groups_count = video_groups_count,
        video_size = video_size,
        audio_groups_count = audio_groups_count,
        audio_size = audio_size,
        photo_groups_count = photo_groups_count,
        photo_size = photo_size,
        other_groups_count = other_groups_count,
        other_size = other_size,
        documents_groups_count = documents_groups_count,
        documents_size = documents_size,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Holds the adapter that every instance passes to `Message`, so encoding, decoding and redaction
   * for all instances go through this single object.
   */
  public companion object {
    /**
     * `LENGTH_DELIMITED` is the wire type used when this message is nested inside another message.
     * The type URL and `PROTO_2` identify the schema this adapter encodes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DuplicatesInfo> = object : ProtoAdapter<DuplicatesInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      DuplicatesInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.DuplicatesInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must match exactly the number of bytes that `encode` writes, because callers
      // can use it to write a length prefix before the body. `encodedSizeWithTag` returns 0 for a
      // null value. Example: only `bundle_groups_count = 300` and `bundle_size` set gives 1 key
      // byte + 2 varint bytes for 300, plus 1 key byte + 8 fixed bytes, for a total of 12. Every
      // key for tags 1–14 fits in one byte.
      public override fun encodedSize(`value`: DuplicatesInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.bundle_groups_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(2, value.bundle_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.folder_groups_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(4, value.folder_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.video_groups_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(6, value.video_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.audio_groups_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(8, value.audio_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.photo_groups_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(10, value.photo_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.other_groups_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(12, value.other_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.documents_groups_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(14, value.documents_size)
        return size
      }

      // Writes the known fields in ascending tag order and skips any that are null. The unknown
      // bytes go last, so a re-encoded message places preserved fields after the known ones,
      // whatever their original position was.
      public override fun encode(writer: ProtoWriter, `value`: DuplicatesInfo): Unit {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.bundle_groups_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 2, value.bundle_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.folder_groups_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 4, value.folder_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.video_groups_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 6, value.video_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.audio_groups_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 8, value.audio_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.photo_groups_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 10, value.photo_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.other_groups_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 12, value.other_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.documents_groups_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 14, value.documents_size)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null, so a tag missing from the input leaves its field absent rather
      // than 0. When a tag appears more than once, the later assignment overwrites the earlier
      // one, so the last value wins.
      public override fun decode(reader: ProtoReader): DuplicatesInfo {
        var bundle_groups_count: Int? = null
        var bundle_size: Long? = null
        var folder_groups_count: Int? = null
        var folder_size: Long? = null
        var video_groups_count: Int? = null
        var video_size: Long? = null
        var audio_groups_count: Int? = null
        var audio_size: Long? = null
        var photo_groups_count: Int? = null
        var photo_size: Long? = null
        var other_groups_count: Int? = null
        var other_size: Long? = null
        var documents_groups_count: Int? = null
        var documents_size: Long? = null
        // `forEachTag` reads tags until the message ends, and then returns the bytes that
        // `readUnknownField` collected for every tag not matched below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A UINT32 value of 2^31 or more decodes to a negative Int here, following the same
            // rule as the field. FIXED64 decodes all 64 bits into a signed Long.
            1 -> bundle_groups_count = ProtoAdapter.UINT32.decode(reader)
            2 -> bundle_size = ProtoAdapter.FIXED64.decode(reader)
            3 -> folder_groups_count = ProtoAdapter.UINT32.decode(reader)
            4 -> folder_size = ProtoAdapter.FIXED64.decode(reader)
            5 -> video_groups_count = ProtoAdapter.UINT32.decode(reader)
            6 -> video_size = ProtoAdapter.FIXED64.decode(reader)
            7 -> audio_groups_count = ProtoAdapter.UINT32.decode(reader)
            8 -> audio_size = ProtoAdapter.FIXED64.decode(reader)
            9 -> photo_groups_count = ProtoAdapter.UINT32.decode(reader)
            10 -> photo_size = ProtoAdapter.FIXED64.decode(reader)
            11 -> other_groups_count = ProtoAdapter.UINT32.decode(reader)
            12 -> other_size = ProtoAdapter.FIXED64.decode(reader)
            13 -> documents_groups_count = ProtoAdapter.UINT32.decode(reader)
            14 -> documents_size = ProtoAdapter.FIXED64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built only after the whole input has been read, so a malformed input that
        // throws partway through produces no partial instance.
        return DuplicatesInfo(
          bundle_groups_count = bundle_groups_count,
          bundle_size = bundle_size,
          folder_groups_count = folder_groups_count,
          folder_size = folder_size,
          video_groups_count = video_groups_count,
          video_size = video_size,
          audio_groups_count = audio_groups_count,
          audio_size = audio_size,
          photo_groups_count = photo_groups_count,
          photo_size = photo_size,
          other_groups_count = other_groups_count,
          other_size = other_size,
          documents_groups_count = documents_groups_count,
          documents_size = documents_size,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with only the unknown bytes removed. All fourteen known fields are kept,
      // because none of them is marked as redacted.
      public override fun redact(`value`: DuplicatesInfo): DuplicatesInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number used by Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
