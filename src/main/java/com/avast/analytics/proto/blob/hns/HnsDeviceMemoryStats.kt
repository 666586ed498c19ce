/*
 * Holds one device's memory statistics as a proto2 message: a byte count plus three nested
 * HnsAggregateMemoryStats entries, for responses, sniffs and key-value data. Instances are
 * immutable. newBuilder copies the values into a mutable Builder whose build() makes a new
 * instance, and copy does the same in a single call. The companion ADAPTER turns instances into
 * wire bytes and back, handing each nested entry to HnsAggregateMemoryStats.ADAPTER. It also keeps
 * fields with unrecognised tags as raw unknownFields, so they survive a decode followed by a
 * re-encode.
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
import java.io.IOException

/**
 * data_size is read as UINT64 into a signed Long, so values above Long.MAX_VALUE show up negative
 * here but still encode to the same bytes. Each field stays null when its tag is absent from the
 * input.
 */
class HnsDeviceMemoryStats(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val data_size: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStats#ADAPTER"
  )
  val all_responses: HnsAggregateMemoryStats? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStats#ADAPTER"
  )
  val all_sniffs: HnsAggregateMemoryStats? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStats#ADAPTER"
  )
  val all_kv: HnsAggregateMemoryStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsDeviceMemoryStats, HnsDeviceMemoryStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.data_size = data_size
    builder.all_responses = all_responses
    builder.all_sniffs = all_sniffs
    builder.all_kv = all_kv
    // Passing unknownFields into the builder lets build() reproduce them, so a round trip through
    // newBuilder keeps fields this class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsDeviceMemoryStats) return false
    // Unknown fields count toward equality: two messages with the same known values but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (data_size != other.data_size) return false
    if (all_responses != other.all_responses) return false
    if (all_sniffs != other.all_sniffs) return false
    if (all_kv != other.all_kv) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means not yet computed. A result that
    // happens to be 0 is recomputed on each call, which gives the same value because the val
    // fields cannot be reassigned.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_size?.hashCode() ?: 0)
      result = result * 37 + (all_responses?.hashCode() ?: 0)
      result = result * 37 + (all_sniffs?.hashCode() ?: 0)
      result = result * 37 + (all_kv?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only data_size = 5 prints as
    // HnsDeviceMemoryStats{data_size=5}, and an empty one prints as HnsDeviceMemoryStats{}.
    if (data_size != null) result += """data_size=$data_size"""
    if (all_responses != null) result += """all_responses=$all_responses"""
    if (all_sniffs != null) result += """all_sniffs=$all_sniffs"""
    if (all_kv != null) result += """all_kv=$all_kv"""
    return result.joinToString(prefix = "HnsDeviceMemoryStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    data_size: Long? = this.data_size,
    all_responses: HnsAggregateMemoryStats? = this.all_responses,
    all_sniffs: HnsAggregateMemoryStats? = this.all_sniffs,
    all_kv: HnsAggregateMemoryStats? = this.all_kv,
    unknownFields: ByteString = this.unknownFields
  ): HnsDeviceMemoryStats = HnsDeviceMemoryStats(data_size, all_responses, all_sniffs, all_kv,
      unknownFields)

  /**
   * Mutable counterpart filled by newBuilder or by callers. Each setter returns the builder for
   * chaining, and build() attaches the unknown fields gathered through addUnknownFields.
   */
  class Builder : Message.Builder<HnsDeviceMemoryStats, Builder>() {
    @JvmField
    var data_size: Long? = null

    @JvmField
    var all_responses: HnsAggregateMemoryStats? = null

    @JvmField
    var all_sniffs: HnsAggregateMemoryStats? = null

    @JvmField
    var all_kv: HnsAggregateMemoryStats? = null

    fun data_size(data_size: Long?): Builder {
      this.data_size = data_size
      return this
    }

    fun all_responses(all_responses: HnsAggregateMemoryStats?): Builder {
      this.all_responses = all_responses
      return this
    }

    fun all_sniffs(all_sniffs: HnsAggregateMemoryStats?): Builder {
      this.all_sniffs = all_sniffs
      return this
    }

    fun all_kv(all_kv: HnsAggregateMemoryStats?): Builder {
      this.all_kv = all_kv
      return this
    }

    override fun build(): HnsDeviceMemoryStats {
      return HnsDeviceMemoryStats(
        data_size = data_size,
        all_responses = all_responses,
        all_sniffs = all_sniffs,
        all_kv = all_kv,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsDeviceMemoryStats> = object :
        ProtoAdapter<HnsDeviceMemoryStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsDeviceMemoryStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsDeviceMemoryStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HnsDeviceMemoryStats): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. For example,
        // data_size = 300 takes one tag byte plus a two-byte varint, 3 bytes in all.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.data_size)
        size += HnsAggregateMemoryStats.ADAPTER.encodedSizeWithTag(13, value.all_responses)
        size += HnsAggregateMemoryStats.ADAPTER.encodedSizeWithTag(14, value.all_sniffs)
        size += HnsAggregateMemoryStats.ADAPTER.encodedSizeWithTag(15, value.all_kv)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HnsDeviceMemoryStats) {
        // Fields are written in tag order with null ones skipped, and the saved unknown bytes go
        // last, so the byte count matches encodedSize.
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.data_size)
        HnsAggregateMemoryStats.ADAPTER.encodeWithTag(writer, 13, value.all_responses)
        HnsAggregateMemoryStats.ADAPTER.encodeWithTag(writer, 14, value.all_sniffs)
        HnsAggregateMemoryStats.ADAPTER.encodeWithTag(writer, 15, value.all_kv)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HnsDeviceMemoryStats {
        var data_size: Long? = null
        var all_responses: HnsAggregateMemoryStats? = null
        var all_sniffs: HnsAggregateMemoryStats? = null
        var all_kv: HnsAggregateMemoryStats? = null
        // forEachTag reads tags until the message ends and returns the bytes of those routed to
        // readUnknownField. If a tag repeats, the later value replaces the earlier one, including
        // for the nested messages.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> data_size = ProtoAdapter.UINT64.decode(reader)
            13 -> all_responses = HnsAggregateMemoryStats.ADAPTER.decode(reader)
            14 -> all_sniffs = HnsAggregateMemoryStats.ADAPTER.decode(reader)
            15 -> all_kv = HnsAggregateMemoryStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsDeviceMemoryStats(
          data_size = data_size,
          all_responses = all_responses,
          all_sniffs = all_sniffs,
          all_kv = all_kv,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested entry that is present and drops unknown fields, whose
      // contents cannot be inspected. data_size is kept unchanged.
      override fun redact(value: HnsDeviceMemoryStats): HnsDeviceMemoryStats = value.copy(
        all_responses = value.all_responses?.let(HnsAggregateMemoryStats.ADAPTER::redact),
        all_sniffs = value.all_sniffs?.let(HnsAggregateMemoryStats.ADAPTER::redact),
        all_kv = value.all_kv?.let(HnsAggregateMemoryStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
