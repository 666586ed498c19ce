/*
 * Immutable proto2 message for one update run's statistics: two version strings, a time, a 64-bit
 * size and five file counts, every field optional and null when absent. The companion ADAPTER
 * turns an instance into bytes and back by tags 1 to 9, keeps tags it does not know in
 * unknownFields and writes them back after the known fields, so re-encoding keeps them. Builder
 * gathers values mutably and build() makes the message, while newBuilder and copy go the other
 * way. equals, hashCode, toString, copy, the Builder and the adapter each handle the same nine
 * fields, so a new field has to be added to all of them.
 */
package com.avast.analytics.proto.blob.ams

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
 * Each constructor value's WireField tag and adapter name must agree with the tag and adapter used
 * for that field in ADAPTER's encodedSize, encode and decode.
 */
class UpdateStatistics(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val update_base_version: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val update_target_version: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_update_time: Int? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val total_update_size: Long? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_updated_files: Int? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val patched_files: Int? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val full_updated_files: Int? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val retained_files: Int? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val deleted_files: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateStatistics, UpdateStatistics.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields and the unknown bytes, so calling build() on an unchanged builder gives
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.update_base_version = update_base_version
    builder.update_target_version = update_target_version
    builder.total_update_time = total_update_time
    builder.total_update_size = total_update_size
    builder.total_updated_files = total_updated_files
    builder.patched_files = patched_files
    builder.full_updated_files = full_updated_files
    builder.retained_files = retained_files
    builder.deleted_files = deleted_files
    // Without this step, a message read with newer tags would lose them on the next encode.
    builder.addUnknownFields(unknownFields)
    return builder;
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateStatistics) return false
    // Unknown bytes count toward equality, so two messages with the same nine fields but different
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (update_base_version != other.update_base_version) return false
    if (update_target_version != other.update_target_version) return false
    if (total_update_time != other.total_update_time) return false
    if (total_update_size != other.total_update_size) return false
    if (total_updated_files != other.total_updated_files) return false
    if (patched_files != other.patched_files) return false
    if (full_updated_files != other.full_updated_files) return false
    if (retained_files != other.retained_files) return false
    if (deleted_files != other.deleted_files) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 marks "not yet computed", so a
   * message whose hash really is 0 is simply worked out again on each call. Each null field adds
   * 0: with all nine fields null the result is unknownFields.hashCode() multiplied by 37 nine
   * times, wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (update_base_version?.hashCode() ?: 0)
      result = result * 37 + (update_target_version?.hashCode() ?: 0)
      result = result * 37 + (total_update_time?.hashCode() ?: 0)
      result = result * 37 + (total_update_size?.hashCode() ?: 0)
      result = result * 37 + (total_updated_files?.hashCode() ?: 0)
      result = result * 37 + (patched_files?.hashCode() ?: 0)
      result = result * 37 + (full_updated_files?.hashCode() ?: 0)
      result = result * 37 + (retained_files?.hashCode() ?: 0)
      result = result * 37 + (deleted_files?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and the two strings go through sanitize; a message with every
   * field null prints as UpdateStatistics{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (update_base_version != null) result += """update_base_version=${sanitize(update_base_version)}"""
    if (update_target_version != null) result += """update_target_version=${sanitize(update_target_version)}"""
    if (total_update_time != null) result += """total_update_time=$total_update_time"""
    if (total_update_size != null) result += """total_update_size=$total_update_size"""
    if (total_updated_files != null) result += """total_updated_files=$total_updated_files"""
    if (patched_files != null) result += """patched_files=$patched_files"""
    if (full_updated_files != null) result += """full_updated_files=$full_updated_files"""
    if (retained_files != null) result += """retained_files=$retained_files"""
    if (deleted_files != null) result += """deleted_files=$deleted_files"""
    return result.joinToString(prefix = "UpdateStatistics{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(patched_files = null) returns a new
   * message that differs only in that field, leaving this one untouched.
   */
  public fun copy(
    update_base_version: String? = this.update_base_version,
    update_target_version: String? = this.update_target_version,
    total_update_time: Int? = this.total_update_time,
    total_update_size: Long? = this.total_update_size,
    total_updated_files: Int? = this.total_updated_files,
    patched_files: Int? = this.patched_files,
    full_updated_files: Int? = this.full_updated_files,
    retained_files: Int? = this.retained_files,
    deleted_files: Int? = this.deleted_files,
    unknownFields: ByteString = this.unknownFields
  ): UpdateStatistics = UpdateStatistics(update_base_version, update_target_version,
      total_update_time, total_update_size, total_updated_files, patched_files,
      full_updated_files, retained_files, deleted_files, unknownFields)

  /**
   * Mutable counterpart of the message: each setter stores its value, null included, which clears
   * the field, and returns the same builder so calls can be chained before build().
   */
  public class Builder : Message.Builder<UpdateStatistics, Builder>() {
    @JvmField
    public var update_base_version: String? = null

    @JvmField
    public var update_target_version: String? = null

    @JvmField
    public var total_update_time: Int? = null

    @JvmField
    public var total_update_size: Long? = null

    @JvmField
    public var total_updated_files: Int? = null

    @JvmField
    public var patched_files: Int? = null

    @JvmField
    public var full_updated_files: Int? = null

    @JvmField
    public var retained_files: Int? = null

    @JvmField
    public var deleted_files: Int? = null

    public fun update_base_version(update_base_version: String?): Builder {
      this.update_base_version = update_base_version
      return this
    }

    public fun update_target_version(update_target_version: String?): Builder {
      this.update_target_version = update_target_version
      return this
    }

    public fun total_update_time(total_update_time: Int?): Builder {
      this.total_update_time = total_update_time
      return this
    }

    public fun total_update_size(total_update_size: Long?): Builder {
      this.total_update_size = total_update_size
      return this
    }

    public fun total_updated_files(total_updated_files: Int?): Builder {
      this.total_updated_files = total_updated_files
      return this
    }

    public fun patched_files(patched_files: Int?): Builder {
      this.patched_files = patched_files
      return this
    }

    public fun full_updated_files(full_updated_files: Int?): Builder {
      this.full_updated_files = full_updated_files
      return this
    }

    public fun retained_files(retained_files: Int?): Builder {
      this.retained_files = retained_files
      return this
    }

    public fun deleted_files(deleted_files: Int?): Builder {
      this.deleted_files = deleted_files
      return this
    }

    // Unknown bytes come from buildUnknownFields, which holds whatever was passed to
    // addUnknownFields, as newBuilder does.
    public override fun build(): UpdateStatistics = UpdateStatistics(
      update_base_version = update_base_version,
      update_target_version = update_target_version,
      total_update_time = total_update_time,
      total_update_size = total_update_size,
      total_updated_files = total_updated_files,
      patched_files = patched_files,
      full_updated_files = full_updated_files,
      retained_files = retained_files,
      deleted_files = deleted_files,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Messages are written length-delimited, as proto2 requires for a message nested in another,
     * and the type URL names this message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateStatistics> = object :
        ProtoAdapter<UpdateStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateStatistics::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ams.UpdateStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly what encode writes, because the writer relies on it when this message
      // is nested. A null field adds nothing; for example total_update_time = 300 costs 3 bytes, 1
      // for the key of tag 3 and 2 for the varint 300.
      public override fun encodedSize(`value`: UpdateStatistics): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.update_base_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.update_target_version)
        // INT32 writes a negative value, such as -1, as a sign-extended 10-byte varint, whereas
        // small positive counts take one or two bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_update_time)
        // The size uses INT64, so it can hold values beyond the Int range used by the time and the
        // file counts.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.total_update_size)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_updated_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.patched_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.full_updated_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.retained_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.deleted_files)
        return size
      }

      // Known fields are written in tag order and null ones are skipped; the unknown bytes are
      // copied raw at the end, exactly as they were read.
      public override fun encode(writer: ProtoWriter, `value`: UpdateStatistics) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.update_base_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.update_target_version)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_update_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.total_update_size)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_updated_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.patched_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.full_updated_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.retained_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.deleted_files)
        writer.writeBytes(value.unknownFields)
      }

      // All nine locals start null, so a tag missing from the input leaves its field null; if a
      // tag appears more than once, the last value read overwrites the earlier ones.
      public override fun decode(reader: ProtoReader): UpdateStatistics {
        var update_base_version: String? = null
        var update_target_version: String? = null
        var total_update_time: Int? = null
        var total_update_size: Long? = null
        var total_updated_files: Int? = null
        var patched_files: Int? = null
        var full_updated_files: Int? = null
        var retained_files: Int? = null
        var deleted_files: Int? = null
        // forEachTag reads tags until this message's bytes end, and returns the bytes of every tag
        // passed to readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> update_base_version = ProtoAdapter.STRING.decode(reader)
            2 -> update_target_version = ProtoAdapter.STRING.decode(reader)
            3 -> total_update_time = ProtoAdapter.INT32.decode(reader)
            4 -> total_update_size = ProtoAdapter.INT64.decode(reader)
            5 -> total_updated_files = ProtoAdapter.INT32.decode(reader)
            6 -> patched_files = ProtoAdapter.INT32.decode(reader)
            7 -> full_updated_files = ProtoAdapter.INT32.decode(reader)
            8 -> retained_files = ProtoAdapter.INT32.decode(reader)
            9 -> deleted_files = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateStatistics(
          update_base_version = update_base_version,
          update_target_version = update_target_version,
          total_update_time = total_update_time,
          total_update_size = total_update_size,
          total_updated_files = total_updated_files,
          patched_files = patched_files,
          full_updated_files = full_updated_files,
          retained_files = retained_files,
          deleted_files = deleted_files,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; none of the nine fields is treated as sensitive here,
      // so all of them stay in the redacted copy.
      public override fun redact(`value`: UpdateStatistics): UpdateStatistics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version used when a message is written with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
