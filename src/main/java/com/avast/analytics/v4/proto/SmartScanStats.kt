/*
 * Holds three optional 64-bit Smart Scan counters as an immutable proto2 message, built field by
 * field through the nested Builder and converted to and from bytes by the companion ADAPTER. A
 * null field means the value is absent; it is skipped when encoding and left out of toString.
 * Decoding places tags 1 to 3 in fields and keeps every other tag as raw unknown-field bytes,
 * which encoding appends after the known fields so unrecognised data survives a round trip. equals
 * and hashCode count those unknown bytes as part of the value.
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
 * Smart Scan stats
 */
class SmartScanStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val runs_count: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val days_since: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val last_run: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SmartScanStats, SmartScanStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the unknown bytes, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.runs_count = runs_count
    builder.days_since = days_since
    builder.last_run = last_run
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmartScanStats) return false
    // Messages whose counters match but whose unknown bytes differ are unequal.
    if (unknownFields != other.unknownFields) return false
    if (runs_count != other.runs_count) return false
    if (days_since != other.days_since) return false
    if (last_run != other.last_run) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field from Message caches the result, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on every call. A null counter contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + runs_count.hashCode()
      result = result * 37 + days_since.hashCode()
      result = result * 37 + last_run.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, e.g. runs_count=5 alone gives
    // "SmartScanStats{runs_count=5}" and all-null gives "SmartScanStats{}".
    val result = mutableListOf<String>()
    if (runs_count != null) result += """runs_count=$runs_count"""
    if (days_since != null) result += """days_since=$days_since"""
    if (last_run != null) result += """last_run=$last_run"""
    return result.joinToString(prefix = "SmartScanStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so passing null explicitly clears that counter.
   */
  public fun copy(
    runs_count: Long? = this.runs_count,
    days_since: Long? = this.days_since,
    last_run: Long? = this.last_run,
    unknownFields: ByteString = this.unknownFields,
  ): SmartScanStats = SmartScanStats(runs_count, days_since, last_run, unknownFields)

  /**
   * Fields are public and each setter returns this for chaining; build() may be called with any
   * field still null.
   */
  public class Builder : Message.Builder<SmartScanStats, Builder>() {
    @JvmField
    public var runs_count: Long? = null

    @JvmField
    public var days_since: Long? = null

    @JvmField
    public var last_run: Long? = null

    public fun runs_count(runs_count: Long?): Builder {
      this.runs_count = runs_count
      return this
    }

    public fun days_since(days_since: Long?): Builder {
      this.days_since = days_since
      return this
    }

    public fun last_run(last_run: Long?): Builder {
      this.last_run = last_run
      return this
    }

    public override fun build(): SmartScanStats = SmartScanStats(
      runs_count = runs_count,
      days_since = days_since,
      last_run = last_run,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SmartScanStats> = object :
        ProtoAdapter<SmartScanStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmartScanStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SmartScanStats", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: SmartScanStats): Int {
        var size = value.unknownFields.size
        // A null counter adds nothing to the size; the sum must match what encode writes, in the
        // same parts.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.runs_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.days_since)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.last_run)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SmartScanStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.runs_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.days_since)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_run)
        // Unknown bytes go last, after tags 1, 2 and 3 in order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SmartScanStats {
        var runs_count: Long? = null
        var days_since: Long? = null
        var last_run: Long? = null
        // If a tag repeats in the input, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> runs_count = ProtoAdapter.INT64.decode(reader)
            2 -> days_since = ProtoAdapter.INT64.decode(reader)
            3 -> last_run = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SmartScanStats(
          runs_count = runs_count,
          days_since = days_since,
          last_run = last_run,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the three counters are kept as they are.
      public override fun redact(value: SmartScanStats): SmartScanStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
