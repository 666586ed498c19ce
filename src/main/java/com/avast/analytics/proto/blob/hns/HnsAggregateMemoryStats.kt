/*
 * Holds two optional unsigned 64-bit counters, data_size and num_entries, as an immutable proto2
 * Wire message and converts it to and from the protobuf binary format. Instances come from the
 * constructor, copy or the chained Builder. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction, and the Message base class calls it. A null field is absent on the wire.
 * Tags other than 2 and 3 are kept as raw unknown bytes, so decoding and then encoding carries
 * them through.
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
class HnsAggregateMemoryStats(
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
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsAggregateMemoryStats, HnsAggregateMemoryStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a new Builder, so changes to the builder never
   * reach this immutable instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.data_size = data_size
    builder.num_entries = num_entries
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsAggregateMemoryStats) return false
    // Unknown bytes count toward equality, so two messages with equal counters but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (data_size != other.data_size) return false
    if (num_entries != other.num_entries) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_size?.hashCode() ?: 0)
      result = result * 37 + (num_entries?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with neither counter set prints as
    // HnsAggregateMemoryStats{}.
    if (data_size != null) result += """data_size=$data_size"""
    if (num_entries != null) result += """num_entries=$num_entries"""
    return result.joinToString(prefix = "HnsAggregateMemoryStats{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    data_size: Long? = this.data_size,
    num_entries: Long? = this.num_entries,
    unknownFields: ByteString = this.unknownFields
  ): HnsAggregateMemoryStats = HnsAggregateMemoryStats(data_size, num_entries, unknownFields)

  class Builder : Message.Builder<HnsAggregateMemoryStats, Builder>() {
    @JvmField
    var data_size: Long? = null

    @JvmField
    var num_entries: Long? = null

    fun data_size(data_size: Long?): Builder {
      this.data_size = data_size
      return this
    }

    fun num_entries(num_entries: Long?): Builder {
      this.num_entries = num_entries
      return this
    }

    // Takes the builder's current values at the moment of the call, so later setter calls do not
    // affect a message that is already built.
    override fun build(): HnsAggregateMemoryStats {
      return HnsAggregateMemoryStats(
        data_size = data_size,
        num_entries = num_entries,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsAggregateMemoryStats> = object :
        ProtoAdapter<HnsAggregateMemoryStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsAggregateMemoryStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HnsAggregateMemoryStats): Int {
        // A null field adds nothing, and a set field adds one key byte plus its varint. For
        // example, data_size = 300 adds 1 + 2 = 3 bytes, because 300 needs two 7-bit groups.
        var size = value.unknownFields.size + ProtoAdapter.UINT64.encodedSizeWithTag(2,
            value.data_size) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.num_entries)
        return size
      }

      override fun encode(writer: ProtoWriter, value: HnsAggregateMemoryStats) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.data_size)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.num_entries)
        // Unknown bytes are written after the known fields, so tags 2 and 3 always lead the
        // output, whatever their position in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HnsAggregateMemoryStats {
        var data_size: Long? = null
        var num_entries: Long? = null
        // Any other tag, such as tag 4 written by HnsAggregateMemoryStatsEx, is read by
        // readUnknownField into the returned bytes, and encode later writes it out again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Assignment overwrites, so if tag 2 appears more than once the last value read wins.
            2 -> data_size = ProtoAdapter.UINT64.decode(reader)
            3 -> num_entries = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsAggregateMemoryStats(
          data_size = data_size,
          num_entries = num_entries,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redacting only drops the unknown bytes and keeps
      // both counters.
      override fun redact(value: HnsAggregateMemoryStats): HnsAggregateMemoryStats =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
