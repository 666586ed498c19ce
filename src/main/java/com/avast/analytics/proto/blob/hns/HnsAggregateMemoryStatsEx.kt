/*
 * Holds the same two unsigned 64-bit counters as HnsAggregateMemoryStats under the same tags 2 and
 * 3, plus a third, max_total, under tag 4. It is an immutable proto2 Wire message with its own
 * chained Builder. The companion ADAPTER converts it to and from the protobuf binary format, and
 * the Message base class relies on it. Bytes written by HnsAggregateMemoryStats decode here with
 * max_total left null. Any tag outside 2 to 4 is kept as unknown bytes and written back on encode.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * HNS Aggregate memory statistics
 */
class HnsAggregateMemoryStatsEx(
  /**
   * Saved aggregated data size
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val data_size: Long? = null,
  /**
   * Number entries in the aggregate
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val num_entries: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val max_total: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsAggregateMemoryStatsEx, HnsAggregateMemoryStatsEx.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three counters and the unknown bytes into a new Builder, leaving this instance
   * unchanged whatever the builder is later set to.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.data_size = data_size
    builder.num_entries = num_entries
    builder.max_total = max_total
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsAggregateMemoryStatsEx) return false
    // Equality also compares the retained unknown bytes, so matching counters alone are not enough
    // for two messages to be equal.
    if (unknownFields != other.unknownFields) return false
    if (data_size != other.data_size) return false
    if (num_entries != other.num_entries) return false
    if (max_total != other.max_total) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the combined hash in the inherited hashCode field, using 0 as "not computed". A
    // message whose hash is really 0 therefore repeats this work each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_size?.hashCode() ?: 0)
      result = result * 37 + (num_entries?.hashCode() ?: 0)
      result = result * 37 + (max_total?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data_size != null) result += """data_size=$data_size"""
    if (num_entries != null) result += """num_entries=$num_entries"""
    // Only non-null counters are listed. For example, a message with just max_total = 5 prints
    // HnsAggregateMemoryStatsEx{max_total=5}.
    if (max_total != null) result += """max_total=$max_total"""
    return result.joinToString(prefix = "HnsAggregateMemoryStatsEx{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    data_size: Long? = this.data_size,
    num_entries: Long? = this.num_entries,
    max_total: Long? = this.max_total,
    unknownFields: ByteString = this.unknownFields
  ): HnsAggregateMemoryStatsEx = HnsAggregateMemoryStatsEx(data_size, num_entries, max_total,
      unknownFields)

  class Builder : Message.Builder<HnsAggregateMemoryStatsEx, Builder>() {
    @JvmField
    var data_size: Long? = null

    @JvmField
    var num_entries: Long? = null

    @JvmField
    var max_total: Long? = null

    fun data_size(data_size: Long?): Builder {
      this.data_size = data_size
      return this
    }

    fun num_entries(num_entries: Long?): Builder {
      this.num_entries = num_entries
      return this
    }

    // Like the other setters, this returns the same builder so calls can be chained before build.
    fun max_total(max_total: Long?): Builder {
      this.max_total = max_total
      return this
    }

    // Each call creates a new message from the builder's present values and its accumulated
    // unknown fields.
    override fun build(): HnsAggregateMemoryStatsEx {
      return HnsAggregateMemoryStatsEx(
        data_size = data_size,
        num_entries = num_entries,
        max_total = max_total,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsAggregateMemoryStatsEx> = object :
        ProtoAdapter<HnsAggregateMemoryStatsEx>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsAggregateMemoryStatsEx::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStatsEx", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HnsAggregateMemoryStatsEx): Int {
        // Sums the key byte and varint of each non-null counter plus the unknown bytes. For
        // example, max_total = 1 adds 1 + 1 = 2 bytes, and null counters add 0.
        var size = value.unknownFields.size + ProtoAdapter.UINT64.encodedSizeWithTag(2,
            value.data_size) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.num_entries) +
            ProtoAdapter.UINT64.encodedSizeWithTag(4, value.max_total)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HnsAggregateMemoryStatsEx) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.data_size)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.num_entries)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_total)
        // Unknown bytes follow the known tags 2, 3 and 4, so their original placement in the input
        // is not preserved.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HnsAggregateMemoryStatsEx {
        var data_size: Long? = null
        var num_entries: Long? = null
        var max_total: Long? = null
        // Counters start as null and stay null when their tag never appears, which keeps absent
        // fields distinct from a value of 0.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> data_size = ProtoAdapter.UINT64.decode(reader)
            3 -> num_entries = ProtoAdapter.UINT64.decode(reader)
            // A repeated tag 4 overwrites the earlier value, so the last max_total read is kept.
            4 -> max_total = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsAggregateMemoryStatsEx(
          data_size = data_size,
          num_entries = num_entries,
          max_total = max_total,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes. All three counters survive because none is marked
      // as redacted.
      override fun redact(value: HnsAggregateMemoryStatsEx): HnsAggregateMemoryStatsEx =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
