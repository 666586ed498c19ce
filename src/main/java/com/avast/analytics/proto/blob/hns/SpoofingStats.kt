/*
 * SpoofingStats is a proto2 message of eleven optional counters: eight unsigned 32-bit values held
 * as Int and three unsigned 64-bit values held as Long. A null field means the value is absent,
 * and an absent field is left out of the encoded bytes. Instances come from the constructor, from
 * Builder.build(), from copy(), or from ADAPTER.decode(). Each of these paths carries the
 * unknownFields bytes along, so tags this class does not know survive a decode, rebuild and encode
 * cycle. ADAPTER is handed to the Message superclass and does all reading and writing of the wire
 * format.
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
 * Container for spoofing statistics.
 */
public class SpoofingStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val actual_duration_seconds: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val actual_size_megabytes: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val original_limit_seconds: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val original_limit_megabytes: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val spoof_conn_check_success: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val spoof_conn_check_fail: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val pre_conn_check_success: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val pre_conn_check_fail: Int? = null,
  /**
   * Precise in bytes
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val actual_size_bytes: Long? = null,
  /**
   * Precise in bytes
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val original_limit_bytes: Long? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val ttl_exceeded_from_gateway_packets: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpoofingStats, SpoofingStats.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the stored unknown bytes into a fresh Builder, so calling build() on it
  // with no changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.actual_duration_seconds = actual_duration_seconds
    builder.actual_size_megabytes = actual_size_megabytes
    builder.original_limit_seconds = original_limit_seconds
    builder.original_limit_megabytes = original_limit_megabytes
    builder.spoof_conn_check_success = spoof_conn_check_success
    builder.spoof_conn_check_fail = spoof_conn_check_fail
    builder.pre_conn_check_success = pre_conn_check_success
    builder.pre_conn_check_fail = pre_conn_check_fail
    builder.actual_size_bytes = actual_size_bytes
    builder.original_limit_bytes = original_limit_bytes
    builder.ttl_exceeded_from_gateway_packets = ttl_exceeded_from_gateway_packets
    // Without this step, tags that decode kept but could not name would be lost whenever a message
    // goes through a builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first, then each field in tag order. A null only matches another
  // null, so an absent field and a field set to 0 make the two messages unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpoofingStats) return false
    if (unknownFields != other.unknownFields) return false
    if (actual_duration_seconds != other.actual_duration_seconds) return false
    if (actual_size_megabytes != other.actual_size_megabytes) return false
    if (original_limit_seconds != other.original_limit_seconds) return false
    if (original_limit_megabytes != other.original_limit_megabytes) return false
    if (spoof_conn_check_success != other.spoof_conn_check_success) return false
    if (spoof_conn_check_fail != other.spoof_conn_check_fail) return false
    if (pre_conn_check_success != other.pre_conn_check_success) return false
    if (pre_conn_check_fail != other.pre_conn_check_fail) return false
    if (actual_size_bytes != other.actual_size_bytes) return false
    if (original_limit_bytes != other.original_limit_bytes) return false
    if (ttl_exceeded_from_gateway_packets != other.ttl_exceeded_from_gateway_packets) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed. The value
  // starts from the unknown bytes and folds in each field with a multiplier of 37, with null
  // adding 0. Because Int 0 also hashes to 0, an absent field and a zero field give the same hash
  // even though equals tells them apart. If the folded result is itself 0, the cache never fills
  // and the hash is recomputed on every call, which still gives the same answer.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (actual_duration_seconds?.hashCode() ?: 0)
      result = result * 37 + (actual_size_megabytes?.hashCode() ?: 0)
      result = result * 37 + (original_limit_seconds?.hashCode() ?: 0)
      result = result * 37 + (original_limit_megabytes?.hashCode() ?: 0)
      result = result * 37 + (spoof_conn_check_success?.hashCode() ?: 0)
      result = result * 37 + (spoof_conn_check_fail?.hashCode() ?: 0)
      result = result * 37 + (pre_conn_check_success?.hashCode() ?: 0)
      result = result * 37 + (pre_conn_check_fail?.hashCode() ?: 0)
      result = result * 37 + (actual_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (original_limit_bytes?.hashCode() ?: 0)
      result = result * 37 + (ttl_exceeded_from_gateway_packets?.hashCode() ?: 0)
      // Safe to store without locking because the fields are immutable, so any thread that races
      // here computes the same value.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, and never prints the unknown bytes. For example,
  // with actual_duration_seconds=30 and pre_conn_check_fail=2 set, the result is
  // SpoofingStats{actual_duration_seconds=30, pre_conn_check_fail=2}, and a message with no fields
  // set prints SpoofingStats{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (actual_duration_seconds != null) result += """actual_duration_seconds=$actual_duration_seconds"""
    if (actual_size_megabytes != null) result += """actual_size_megabytes=$actual_size_megabytes"""
    if (original_limit_seconds != null) result += """original_limit_seconds=$original_limit_seconds"""
    if (original_limit_megabytes != null) result += """original_limit_megabytes=$original_limit_megabytes"""
    if (spoof_conn_check_success != null) result += """spoof_conn_check_success=$spoof_conn_check_success"""
    if (spoof_conn_check_fail != null) result += """spoof_conn_check_fail=$spoof_conn_check_fail"""
    if (pre_conn_check_success != null) result += """pre_conn_check_success=$pre_conn_check_success"""
    if (pre_conn_check_fail != null) result += """pre_conn_check_fail=$pre_conn_check_fail"""
    if (actual_size_bytes != null) result += """actual_size_bytes=$actual_size_bytes"""
    if (original_limit_bytes != null) result += """original_limit_bytes=$original_limit_bytes"""
    if (ttl_exceeded_from_gateway_packets != null) result +=
        """ttl_exceeded_from_gateway_packets=$ttl_exceeded_from_gateway_packets"""
    return result.joinToString(prefix = "SpoofingStats{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears a field. The unknown bytes are kept unless overridden, and redact relies on
  // overriding them.
  public fun copy(
    actual_duration_seconds: Int? = this.actual_duration_seconds,
    actual_size_megabytes: Int? = this.actual_size_megabytes,
    original_limit_seconds: Int? = this.original_limit_seconds,
    original_limit_megabytes: Int? = this.original_limit_megabytes,
    spoof_conn_check_success: Int? = this.spoof_conn_check_success,
    spoof_conn_check_fail: Int? = this.spoof_conn_check_fail,
    pre_conn_check_success: Int? = this.pre_conn_check_success,
    pre_conn_check_fail: Int? = this.pre_conn_check_fail,
    actual_size_bytes: Long? = this.actual_size_bytes,
    original_limit_bytes: Long? = this.original_limit_bytes,
    ttl_exceeded_from_gateway_packets: Long? = this.ttl_exceeded_from_gateway_packets,
    unknownFields: ByteString = this.unknownFields
  ): SpoofingStats = SpoofingStats(actual_duration_seconds, actual_size_megabytes, original_limit_seconds,
      original_limit_megabytes, spoof_conn_check_success, spoof_conn_check_fail, pre_conn_check_success,
      pre_conn_check_fail, actual_size_bytes, original_limit_bytes, ttl_exceeded_from_gateway_packets, unknownFields)

  // A mutable, chainable way to assemble a SpoofingStats; it does no validation, so any field may
  // be left null at build time.
  public class Builder : Message.Builder<SpoofingStats, Builder>() {
    // Every builder field starts as null, which build() turns into an absent tag on the wire.
    @JvmField
    public var actual_duration_seconds: Int? = null

    @JvmField
    public var actual_size_megabytes: Int? = null

    @JvmField
    public var original_limit_seconds: Int? = null

    @JvmField
    public var original_limit_megabytes: Int? = null

    @JvmField
    public var spoof_conn_check_success: Int? = null

    @JvmField
    public var spoof_conn_check_fail: Int? = null

    @JvmField
    public var pre_conn_check_success: Int? = null

    @JvmField
    public var pre_conn_check_fail: Int? = null

    @JvmField
    public var actual_size_bytes: Long? = null

    // Holds the same kind of byte count as actual_size_bytes, in the 64-bit range used by tags 9
    // to 11.
    @JvmField
    public var original_limit_bytes: Long? = null

    @JvmField
    public var ttl_exceeded_from_gateway_packets: Long? = null

    // Each setter assigns the value as given, including null to clear it, and returns this so that
    // calls can be chained.
    public fun actual_duration_seconds(actual_duration_seconds: Int?): Builder {
      this.actual_duration_seconds = actual_duration_seconds
      return this
    }

    public fun actual_size_megabytes(actual_size_megabytes: Int?): Builder {
      this.actual_size_megabytes = actual_size_megabytes
      return this
    }

    public fun original_limit_seconds(original_limit_seconds: Int?): Builder {
      this.original_limit_seconds = original_limit_seconds
      return this
    }

    public fun original_limit_megabytes(original_limit_megabytes: Int?): Builder {
      this.original_limit_megabytes = original_limit_megabytes
      return this
    }

    public fun spoof_conn_check_success(spoof_conn_check_success: Int?): Builder {
      this.spoof_conn_check_success = spoof_conn_check_success
      return this
    }

    public fun spoof_conn_check_fail(spoof_conn_check_fail: Int?): Builder {
      this.spoof_conn_check_fail = spoof_conn_check_fail
      return this
    }

    public fun pre_conn_check_success(pre_conn_check_success: Int?): Builder {
      this.pre_conn_check_success = pre_conn_check_success
      return this
    }

    public fun pre_conn_check_fail(pre_conn_check_fail: Int?): Builder {
      this.pre_conn_check_fail = pre_conn_check_fail
      return this
    }

    public fun actual_size_bytes(actual_size_bytes: Long?): Builder {
      this.actual_size_bytes = actual_size_bytes
      return this
    }

    public fun original_limit_bytes(original_limit_bytes: Long?): Builder {
      this.original_limit_bytes = original_limit_bytes
      return this
    }

    // This is the last setter; like the others, a later call replaces an earlier value rather than
    // adding to it.
    public fun ttl_exceeded_from_gateway_packets(ttl_exceeded_from_gateway_packets: Long?): Builder {
      this.ttl_exceeded_from_gateway_packets = ttl_exceeded_from_gateway_packets
      return this
    }

    // Passes buildUnknownFields(), which collects the bytes added through addUnknownFields, for
    // example the bytes copied in by newBuilder.
    override fun build(): SpoofingStats = SpoofingStats(
      actual_duration_seconds,
      actual_size_megabytes,
      original_limit_seconds,
      original_limit_megabytes,
      spoof_conn_check_success,
      spoof_conn_check_fail,
      pre_conn_check_success,
      pre_conn_check_fail,
      actual_size_bytes,
      original_limit_bytes,
      ttl_exceeded_from_gateway_packets,
      buildUnknownFields()
    )
  }

  // ADAPTER must exist before any instance is made, because the constructor passes it to the
  // Message superclass.
  public companion object {
    /**
     * Registered under a type URL and as proto2 with LENGTH_DELIMITED encoding, which is how the
     * message is framed when it is nested inside another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SpoofingStats> = object : ProtoAdapter<SpoofingStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpoofingStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.SpoofingStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up the exact byte count that encode will write. A null field adds 0. For example, tag
      // 1 with value 300 adds 3 bytes: a one-byte key and a two-byte varint.
      override fun encodedSize(value: SpoofingStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.actual_duration_seconds)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.actual_size_megabytes)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.original_limit_seconds)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.original_limit_megabytes)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.spoof_conn_check_success)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.spoof_conn_check_fail)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.pre_conn_check_success)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.pre_conn_check_fail)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.actual_size_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.original_limit_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.ttl_exceeded_from_gateway_packets)
        return size
      }

      // Writes the fields in ascending tag order and skips nulls. This must write exactly the
      // bytes counted by encodedSize, because that size is used as the length prefix when the
      // message is nested.
      override fun encode(writer: ProtoWriter, value: SpoofingStats) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.actual_duration_seconds)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.actual_size_megabytes)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.original_limit_seconds)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.original_limit_megabytes)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.spoof_conn_check_success)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.spoof_conn_check_fail)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.pre_conn_check_success)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.pre_conn_check_fail)
        ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.actual_size_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.original_limit_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.ttl_exceeded_from_gateway_packets)
        // The unknown bytes go after all known fields. Decoding accepts tags in any order, so
        // where they sit has no effect on reading.
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag that never appears stays absent in the result. If a
      // tag repeats, the later assignment overwrites the earlier one, and the last value wins.
      override fun decode(reader: ProtoReader): SpoofingStats {
        var actual_duration_seconds: Int? = null
        var actual_size_megabytes: Int? = null
        var original_limit_seconds: Int? = null
        var original_limit_megabytes: Int? = null
        var spoof_conn_check_success: Int? = null
        var spoof_conn_check_fail: Int? = null
        var pre_conn_check_success: Int? = null
        var pre_conn_check_fail: Int? = null
        var actual_size_bytes: Long? = null
        var original_limit_bytes: Long? = null
        var ttl_exceeded_from_gateway_packets: Long? = null
        // forEachTag reads until the end of the message and returns, as a ByteString, every field
        // passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A UINT32 value is stored in a signed Int, so values above 2147483647 come back
            // negative. For example, 3000000000 decodes as -1294967296.
            1 -> actual_duration_seconds = ProtoAdapter.UINT32.decode(reader)
            2 -> actual_size_megabytes = ProtoAdapter.UINT32.decode(reader)
            3 -> original_limit_seconds = ProtoAdapter.UINT32.decode(reader)
            4 -> original_limit_megabytes = ProtoAdapter.UINT32.decode(reader)
            5 -> spoof_conn_check_success = ProtoAdapter.UINT32.decode(reader)
            6 -> spoof_conn_check_fail = ProtoAdapter.UINT32.decode(reader)
            7 -> pre_conn_check_success = ProtoAdapter.UINT32.decode(reader)
            8 -> pre_conn_check_fail = ProtoAdapter.UINT32.decode(reader)
            // A UINT64 value is stored in a signed Long in the same way, so values above
            // Long.MAX_VALUE read back as negative numbers.
            9 -> actual_size_bytes = ProtoAdapter.UINT64.decode(reader)
            10 -> original_limit_bytes = ProtoAdapter.UINT64.decode(reader)
            11 -> ttl_exceeded_from_gateway_packets = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each decoded local to the matching constructor parameter, so a
        // change in parameter order cannot swap two values of the same type.
        return SpoofingStats(
          actual_duration_seconds = actual_duration_seconds,
          actual_size_megabytes = actual_size_megabytes,
          original_limit_seconds = original_limit_seconds,
          original_limit_megabytes = original_limit_megabytes,
          spoof_conn_check_success = spoof_conn_check_success,
          spoof_conn_check_fail = spoof_conn_check_fail,
          pre_conn_check_success = pre_conn_check_success,
          pre_conn_check_fail = pre_conn_check_fail,
          actual_size_bytes = actual_size_bytes,
          original_limit_bytes = original_limit_bytes,
          ttl_exceeded_from_gateway_packets = ttl_exceeded_from_gateway_packets,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes. No field is marked for redaction, so all eleven known values
      // stay in the returned copy.
      override fun redact(value: SpoofingStats): SpoofingStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
