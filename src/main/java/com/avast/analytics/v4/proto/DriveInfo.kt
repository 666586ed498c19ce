/*
 * Holds the statistics of one drive as an immutable proto2 message on the Wire library: a name, a
 * fragmentation value, counts of fragmented files and of fragments, and capacity and free space.
 * It is the element type of the drives list in DriveDefragmenterStats, whose adapter hands each
 * entry to DriveInfo.ADAPTER. Records are made by the constructor, Builder.build, copy or
 * ADAPTER.decode; every field is optional and stays null when absent from the bytes. Tags this
 * class does not know are kept in unknownFields and written back after the known fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Statistics gather from one drive
 */
public class DriveInfo(
  /**
   * drive name
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val drive_name: String? = null,
  /**
   * fragmentation of drive
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val fragmentation: Int? = null,
  /**
   * number of fragmented files
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val fragmented_files: Int? = null,
  /**
   * number of fragments of drive
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  public val total_fragments: Int? = null,
  /**
   * drive capacity
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val capacity: Long? = null,
  /**
   * free space on drive
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val free_space: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DriveInfo, DriveInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all six fields and the unknown bytes into a fresh Builder, so changes made on the
   * builder never touch this record.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.drive_name = drive_name
    builder.fragmentation = fragmentation
    builder.fragmented_files = fragmented_files
    builder.total_fragments = total_fragments
    builder.capacity = capacity
    builder.free_space = free_space
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * All six fields and the unknown bytes must match; boxed Int and Long values compare by value,
   * so two records decoded separately from the same bytes are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DriveInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (drive_name != other.drive_name) return false
    if (fragmentation != other.fragmentation) return false
    if (fragmented_files != other.fragmented_files) return false
    if (total_fragments != other.total_fragments) return false
    if (capacity != other.capacity) return false
    if (free_space != other.free_space) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not yet computed; the six fields are
   * folded in declaration order as result * 37 + field hash, each null field adding 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (drive_name?.hashCode() ?: 0)
      result = result * 37 + (fragmentation?.hashCode() ?: 0)
      result = result * 37 + (fragmented_files?.hashCode() ?: 0)
      result = result * 37 + (total_fragments?.hashCode() ?: 0)
      result = result * 37 + (capacity?.hashCode() ?: 0)
      result = result * 37 + (free_space?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and only drive_name passes through sanitize, so
   * DriveInfo(fragmentation = 5) prints DriveInfo{fragmentation=5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (drive_name != null) result += """drive_name=${sanitize(drive_name)}"""
    if (fragmentation != null) result += """fragmentation=$fragmentation"""
    if (fragmented_files != null) result += """fragmented_files=$fragmented_files"""
    if (total_fragments != null) result += """total_fragments=$total_fragments"""
    if (capacity != null) result += """capacity=$capacity"""
    if (free_space != null) result += """free_space=$free_space"""
    return result.joinToString(prefix = "DriveInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(free_space = 0L) changes only free_space.
   */
  public fun copy(
    drive_name: String? = this.drive_name,
    fragmentation: Int? = this.fragmentation,
    fragmented_files: Int? = this.fragmented_files,
    total_fragments: Int? = this.total_fragments,
    capacity: Long? = this.capacity,
    free_space: Long? = this.free_space,
    unknownFields: ByteString = this.unknownFields
  ): DriveInfo = DriveInfo(drive_name, fragmentation, fragmented_files, total_fragments,
      capacity, free_space, unknownFields)

  /**
   * Setters return the builder so calls chain, as in
   * Builder().drive_name("C:").capacity(100L).build(); no setter checks its value.
   */
  public class Builder : Message.Builder<DriveInfo, Builder>() {
    @JvmField
    public var drive_name: String? = null

    @JvmField
    public var fragmentation: Int? = null

    @JvmField
    public var fragmented_files: Int? = null

    @JvmField
    public var total_fragments: Int? = null

    @JvmField
    public var capacity: Long? = null

    @JvmField
    public var free_space: Long? = null

    public fun drive_name(drive_name: String?): Builder = apply {
      this.drive_name = drive_name
    }

    public fun fragmentation(fragmentation: Int?): Builder = apply {
      this.fragmentation = fragmentation
    }

    public fun fragmented_files(fragmented_files: Int?): Builder = apply {
      this.fragmented_files = fragmented_files
    }

    public fun total_fragments(total_fragments: Int?): Builder = apply {
      this.total_fragments = total_fragments
    }

    public fun capacity(capacity: Long?): Builder = apply {
      this.capacity = capacity
    }

    public fun free_space(free_space: Long?): Builder = apply {
      this.free_space = free_space
    }

    // Fields never set stay null in the built record, and the unknown bytes come from
    // addUnknownFields, such as those newBuilder copied in.
    public override fun build(): DriveInfo = DriveInfo(
      drive_name = drive_name,
      fragmentation = fragmentation,
      fragmented_files = fragmented_files,
      total_fragments = total_fragments,
      capacity = capacity,
      free_space = free_space,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL and PROTO_2 identify the message; LENGTH_DELIMITED lets it sit inside
     * DriveDefragmenterStats as a length prefix followed by its bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DriveInfo> = object : ProtoAdapter<DriveInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      DriveInfo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DriveInfo", 
      PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes, since a nested record's length prefix comes from
      // this size. Example: fragmentation = 5 costs 2 bytes, key 16 (tag 2, varint type) and value
      // 5; fragmentation = -1 costs 11, as INT32 writes negatives as ten-byte varints.
      public override fun encodedSize(`value`: DriveInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.drive_name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.fragmentation)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.fragmented_files)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.total_fragments)
        // UINT64 reads the Long as unsigned, so a decoded capacity above Long.MAX_VALUE shows up
        // here as a negative Long.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.capacity)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.free_space)
        return size
      }

      // Writes tags 1 to 6 in order, skipping nulls, then appends the preserved unknown bytes
      // unchanged.
      public override fun encode(writer: ProtoWriter, `value`: DriveInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.drive_name)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.fragmentation)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.fragmented_files)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.total_fragments)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.capacity)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.free_space)
        writer.writeBytes(value.unknownFields)
      }

      // Loops over tags until the message ends; if a tag repeats, the later value overwrites the
      // earlier one, and tags other than 1 to 6 are collected into the returned unknown bytes.
      public override fun decode(reader: ProtoReader): DriveInfo {
        var drive_name: String? = null
        var fragmentation: Int? = null
        var fragmented_files: Int? = null
        var total_fragments: Int? = null
        var capacity: Long? = null
        var free_space: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> drive_name = ProtoAdapter.STRING.decode(reader)
            2 -> fragmentation = ProtoAdapter.INT32.decode(reader)
            3 -> fragmented_files = ProtoAdapter.INT32.decode(reader)
            4 -> total_fragments = ProtoAdapter.INT32.decode(reader)
            5 -> capacity = ProtoAdapter.UINT64.decode(reader)
            6 -> free_space = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DriveInfo(
          drive_name = drive_name,
          fragmentation = fragmentation,
          fragmented_files = fragmented_files,
          total_fragments = total_fragments,
          capacity = capacity,
          free_space = free_space,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the drive name, counts and sizes are kept as they are,
      // since no field here is marked for redaction.
      public override fun redact(`value`: DriveInfo): DriveInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
