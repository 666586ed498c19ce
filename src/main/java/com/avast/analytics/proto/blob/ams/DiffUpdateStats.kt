/*
 * Holds six optional 32-bit counters about a differential update run and converts them to and from
 * protobuf wire format with Wire. The immutable message is created directly, through copy, or
 * through the mutable Builder. The builder's build call packs any pending unknown fields, and
 * newBuilder goes the other way, carrying every field including the unknown bytes. ADAPTER drives
 * serialization. encodedSize and encode walk tags 1 to 6 in the same order and skip null fields.
 * decode fills local variables tag by tag and keeps unrecognised tags as raw bytes, so they
 * survive a round trip.
 */
package com.avast.analytics.proto.blob.ams

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Null marks a field that was not set, which differs from an explicit 0 both in equals and on the
 * wire, where null fields are not written; unknownFields carries the bytes of tags this class does
 * not know.
 */
class DiffUpdateStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val total_downloaded_size: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val total_processed_files: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val diff_updated_files: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val full_updated_files: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val up_to_date_files: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val deleted_files: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DiffUpdateStats, DiffUpdateStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all six values and the unknown bytes into a fresh Builder, so calling build on it
   * without changes yields an object equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_downloaded_size = total_downloaded_size
    builder.total_processed_files = total_processed_files
    builder.diff_updated_files = diff_updated_files
    builder.full_updated_files = full_updated_files
    builder.up_to_date_files = up_to_date_files
    builder.deleted_files = deleted_files
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when the unknown bytes and all six nullable counters match, so a
   * message decoded with extra tags never equals one built without them.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiffUpdateStats) return false
    if (unknownFields != other.unknownFields) return false
    if (total_downloaded_size != other.total_downloaded_size) return false
    if (total_processed_files != other.total_processed_files) return false
    if (diff_updated_files != other.diff_updated_files) return false
    if (full_updated_files != other.full_updated_files) return false
    if (up_to_date_files != other.up_to_date_files) return false
    if (deleted_files != other.deleted_files) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache inherited from Message in which 0 means not computed yet; a message
    // whose computed hash is itself 0 recomputes it on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field hash, with null counting
      // as 0, so the result depends on field order; for example, a running value of 2 and a field
      // hash of 5 give 2*37+5 = 79.
      result = result * 37 + (total_downloaded_size?.hashCode() ?: 0)
      result = result * 37 + (total_processed_files?.hashCode() ?: 0)
      result = result * 37 + (diff_updated_files?.hashCode() ?: 0)
      result = result * 37 + (full_updated_files?.hashCode() ?: 0)
      result = result * 37 + (up_to_date_files?.hashCode() ?: 0)
      result = result * 37 + (deleted_files?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed, so a message with just deleted_files = 2 prints
    // DiffUpdateStats{deleted_files=2} and an empty one prints DiffUpdateStats{}; unknown bytes
    // are never shown.
    val result = mutableListOf<String>()
    if (total_downloaded_size != null)
      result += """total_downloaded_size=$total_downloaded_size"""
    if (total_processed_files != null)
      result += """total_processed_files=$total_processed_files"""
    if (diff_updated_files != null)
      result += """diff_updated_files=$diff_updated_files"""
    if (full_updated_files != null)
      result += """full_updated_files=$full_updated_files"""
    if (up_to_date_files != null)
      result += """up_to_date_files=$up_to_date_files"""
    if (deleted_files != null) result += """deleted_files=$deleted_files"""
    return result.joinToString(prefix = "DiffUpdateStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so copy(deleted_files = null) clears one
   * field and keeps the rest, including the unknown bytes.
   */
  public fun copy(
    total_downloaded_size: Int? = this.total_downloaded_size,
    total_processed_files: Int? = this.total_processed_files,
    diff_updated_files: Int? = this.diff_updated_files,
    full_updated_files: Int? = this.full_updated_files,
    up_to_date_files: Int? = this.up_to_date_files,
    deleted_files: Int? = this.deleted_files,
    unknownFields: ByteString = this.unknownFields
  ): DiffUpdateStats = DiffUpdateStats(total_downloaded_size, total_processed_files,
      diff_updated_files, full_updated_files, up_to_date_files, deleted_files, unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns the builder itself for chaining, and
   * passing null unsets a field.
   */
  public class Builder : Message.Builder<DiffUpdateStats, Builder>() {
    @JvmField
    public var total_downloaded_size: Int? = null

    @JvmField
    public var total_processed_files: Int? = null

    @JvmField
    public var diff_updated_files: Int? = null

    @JvmField
    public var full_updated_files: Int? = null

    @JvmField
    public var up_to_date_files: Int? = null

    @JvmField
    public var deleted_files: Int? = null

    public fun total_downloaded_size(total_downloaded_size: Int?): Builder {
      this.total_downloaded_size = total_downloaded_size
      return this
    }

    public fun total_processed_files(total_processed_files: Int?): Builder {
      this.total_processed_files = total_processed_files
      return this
    }

    public fun diff_updated_files(diff_updated_files: Int?): Builder {
      this.diff_updated_files = diff_updated_files
      return this
    }

    public fun full_updated_files(full_updated_files: Int?): Builder {
      this.full_updated_files = full_updated_files
      return this
    }

    public fun up_to_date_files(up_to_date_files: Int?): Builder {
      this.up_to_date_files = up_to_date_files
      return this
    }

    public fun deleted_files(deleted_files: Int?): Builder {
      this.deleted_files = deleted_files
      return this
    }

    // buildUnknownFields packs any bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): DiffUpdateStats = DiffUpdateStats(
      total_downloaded_size = total_downloaded_size,
      total_processed_files = total_processed_files,
      diff_updated_files = diff_updated_files,
      full_updated_files = full_updated_files,
      up_to_date_files = up_to_date_files,
      deleted_files = deleted_files,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited adapter registered under the given type URL with proto2 syntax; encoding,
     * decoding and redaction of this message all go through it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DiffUpdateStats> = object : ProtoAdapter<DiffUpdateStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiffUpdateStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ams.DiffUpdateStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes: the unknown bytes plus a key and a varint for each
      // non-null field, with null fields adding 0. For total_downloaded_size = 300 that is one key
      // byte and two value bytes, 3 in all, while a negative INT32 takes ten value bytes.
      public override fun encodedSize(value: DiffUpdateStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_downloaded_size)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_processed_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.diff_updated_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.full_updated_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.up_to_date_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.deleted_files)
        return size
      }

      // Writes known fields in ascending tag order and appends the unknown bytes last; any change
      // here needs the matching change in encodedSize.
      public override fun encode(writer: ProtoWriter, value: DiffUpdateStats): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_downloaded_size)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_processed_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.diff_updated_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.full_updated_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.up_to_date_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.deleted_files)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DiffUpdateStats {
        var total_downloaded_size: Int? = null
        var total_processed_files: Int? = null
        var diff_updated_files: Int? = null
        var full_updated_files: Int? = null
        var up_to_date_files: Int? = null
        var deleted_files: Int? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // collected; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_downloaded_size = ProtoAdapter.INT32.decode(reader)
            2 -> total_processed_files = ProtoAdapter.INT32.decode(reader)
            3 -> diff_updated_files = ProtoAdapter.INT32.decode(reader)
            4 -> full_updated_files = ProtoAdapter.INT32.decode(reader)
            5 -> up_to_date_files = ProtoAdapter.INT32.decode(reader)
            6 -> deleted_files = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tag never appeared stay null rather than 0.
        return DiffUpdateStats(
          total_downloaded_size = total_downloaded_size,
          total_processed_files = total_processed_files,
          diff_updated_files = diff_updated_files,
          full_updated_files = full_updated_files,
          up_to_date_files = up_to_date_files,
          deleted_files = deleted_files,
          unknownFields = unknownFields
        )
      }

      // No counter is treated as sensitive, so redaction keeps all six values and only drops the
      // unknown bytes.
      public override fun redact(value: DiffUpdateStats): DiffUpdateStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
