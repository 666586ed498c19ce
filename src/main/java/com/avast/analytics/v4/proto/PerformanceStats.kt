/*
 * Defines an immutable proto2 message of four optional cleanup counters, three unsigned 64-bit
 * integers and one double, with unrecognised tags kept as raw bytes. The companion ADAPTER encodes
 * fields 1 to 4 in tag order followed by the unknown bytes, and decodes by filling a local for
 * each tag. encodedSize mirrors encode so that an enclosing PerfReportCardStatistics can write a
 * correct length prefix. Instances change only by building new ones through copy or Builder.
 * equals and hashCode cover the four fields plus the unknown bytes, while toString covers only the
 * fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null field means the tag is absent on the wire. Under proto2 a value of 0 is still written, so
 * null and 0 stay distinct. UINT64 values are stored in a signed Long, so a wire value of 2^64 − 1
 * reads back as -1.
 */
public class PerformanceStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val num_filecleanup: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  public val num_filecleanup_size: Double? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val num_tempfile_removed: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val num_filecleanup_size_in_bytes: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerformanceStats, PerformanceStats.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Only Java callers can reach this. It copies all four fields and the unknown bytes into a fresh
   * Builder, so calling build() right away gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.num_filecleanup = num_filecleanup
    builder.num_filecleanup_size = num_filecleanup_size
    builder.num_tempfile_removed = num_tempfile_removed
    builder.num_filecleanup_size_in_bytes = num_filecleanup_size_in_bytes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerformanceStats) return false
    // Unknown bytes are compared first, then each of the four fields in turn; any single
    // difference makes the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (num_filecleanup != other.num_filecleanup) return false
    if (num_filecleanup_size != other.num_filecleanup_size) return false
    if (num_tempfile_removed != other.num_tempfile_removed) return false
    if (num_filecleanup_size_in_bytes != other.num_filecleanup_size_in_bytes) return false
    return true
  }

  public override fun hashCode(): Int {
    // Uses the same lazy cache as PerfReportCardStatistics, where a stored 0 means not yet
    // computed. The double's hash comes from its bits, so 0.0 and -0.0 hash differently.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (num_filecleanup?.hashCode() ?: 0)
      result = result * 37 + (num_filecleanup_size?.hashCode() ?: 0)
      result = result * 37 + (num_tempfile_removed?.hashCode() ?: 0)
      result = result * 37 + (num_filecleanup_size_in_bytes?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. With only num_tempfile_removed = 3 set, the result is
   * PerformanceStats{num_tempfile_removed=3}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (num_filecleanup != null) result += """num_filecleanup=$num_filecleanup"""
    if (num_filecleanup_size != null) result += """num_filecleanup_size=$num_filecleanup_size"""
    if (num_tempfile_removed != null) result +=
        """num_tempfile_removed=$num_tempfile_removed"""
    if (num_filecleanup_size_in_bytes != null) result +=
        """num_filecleanup_size_in_bytes=$num_filecleanup_size_in_bytes"""
    return result.joinToString(prefix = "PerformanceStats{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, while passing null explicitly clears that
   * field in the new message.
   */
  public fun copy(
    num_filecleanup: Long? = this.num_filecleanup,
    num_filecleanup_size: Double? = this.num_filecleanup_size,
    num_tempfile_removed: Long? = this.num_tempfile_removed,
    num_filecleanup_size_in_bytes: Long? = this.num_filecleanup_size_in_bytes,
    unknownFields: ByteString = this.unknownFields
  ): PerformanceStats = PerformanceStats(num_filecleanup, num_filecleanup_size, num_tempfile_removed,
      num_filecleanup_size_in_bytes, unknownFields)

  /**
   * This is the mutable counterpart of the message. Its setters return the builder for chaining
   * and accept null to clear a field. build() takes a snapshot, so later setter calls do not
   * change messages already built.
   */
  public class Builder : Message.Builder<PerformanceStats, Builder>() {
    @JvmField
    public var num_filecleanup: Long? = null

    @JvmField
    public var num_filecleanup_size: Double? = null

    @JvmField
    public var num_tempfile_removed: Long? = null

    @JvmField
    public var num_filecleanup_size_in_bytes: Long? = null

    public fun num_filecleanup(num_filecleanup: Long?): Builder = apply {
      this.num_filecleanup = num_filecleanup
    }

    public fun num_filecleanup_size(num_filecleanup_size: Double?): Builder = apply {
      this.num_filecleanup_size = num_filecleanup_size
    }

    public fun num_tempfile_removed(num_tempfile_removed: Long?): Builder = apply {
      this.num_tempfile_removed = num_tempfile_removed
    }

    public fun num_filecleanup_size_in_bytes(num_filecleanup_size_in_bytes: Long?): Builder =
        apply {
      this.num_filecleanup_size_in_bytes = num_filecleanup_size_in_bytes
    }

    public override fun build(): PerformanceStats = PerformanceStats(
      num_filecleanup = num_filecleanup,
      num_filecleanup_size = num_filecleanup_size,
      num_tempfile_removed = num_tempfile_removed,
      num_filecleanup_size_in_bytes = num_filecleanup_size_in_bytes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PerformanceStats> = object : ProtoAdapter<PerformanceStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerformanceStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PerformanceStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each UINT64 field costs one tag byte plus a varint of 1 to 10 bytes, and the double always
      // costs 9 (one tag byte plus 8 fixed bytes). For example, num_filecleanup = 300 with
      // num_filecleanup_size = 1.5 gives 3 + 9 = 12 bytes, plus any unknown bytes.
      public override fun encodedSize(`value`: PerformanceStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.num_filecleanup)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.num_filecleanup_size)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.num_tempfile_removed)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.num_filecleanup_size_in_bytes)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PerformanceStats): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.num_filecleanup)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.num_filecleanup_size)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.num_tempfile_removed)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.num_filecleanup_size_in_bytes)
        // Unknown bytes go last, after fields 1 to 4, so a re-encoded message keeps tags that this
        // class does not know.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PerformanceStats {
        var num_filecleanup: Long? = null
        var num_filecleanup_size: Double? = null
        var num_tempfile_removed: Long? = null
        var num_filecleanup_size_in_bytes: Long? = null
        // Bytes of unrecognised tags are collected into the returned ByteString. For a known tag
        // that repeats, each later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> num_filecleanup = ProtoAdapter.UINT64.decode(reader)
            2 -> num_filecleanup_size = ProtoAdapter.DOUBLE.decode(reader)
            3 -> num_tempfile_removed = ProtoAdapter.UINT64.decode(reader)
            4 -> num_filecleanup_size_in_bytes = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PerformanceStats(
          num_filecleanup = num_filecleanup,
          num_filecleanup_size = num_filecleanup_size,
          num_tempfile_removed = num_tempfile_removed,
          num_filecleanup_size_in_bytes = num_filecleanup_size_in_bytes,
          unknownFields = unknownFields
        )
      }

      // Redaction removes none of the four fields and only clears the unknown bytes.
      // PerfReportCardStatistics calls this for its nested tuneup.
      public override fun redact(`value`: PerformanceStats): PerformanceStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version constant used by Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
