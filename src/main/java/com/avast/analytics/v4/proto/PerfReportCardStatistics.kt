/*
 * Defines an immutable proto2 message that holds an optional time range as two signed 64-bit
 * values, an optional nested PerformanceStats, and any unrecognised tags kept as raw bytes. The
 * companion ADAPTER converts it to and from the wire format. decode reads each tag into a local
 * and builds the instance, encode writes tags 1 to 3 and then the unknown bytes, and encodedSize
 * must add up the same parts. New instances are derived through copy or Builder, and redact hands
 * the nested field to PerformanceStats.ADAPTER.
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

class PerfReportCardStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val time_from: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val time_to: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.PerformanceStats#ADAPTER"
  )
  @JvmField
  public val tuneup: PerformanceStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfReportCardStatistics, PerfReportCardStatistics.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers cannot see this and use copy instead. Java callers get a Builder seeded with
   * every field and the unknown bytes, so calling build() on it gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_from = time_from
    builder.time_to = time_to
    builder.tuneup = tuneup
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfReportCardStatistics) return false
    if (unknownFields != other.unknownFields) return false
    if (time_from != other.time_from) return false
    if (time_to != other.time_to) return false
    if (tuneup != other.tuneup) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash that
    // happens to be 0 is recomputed on every call. Fields are folded in declaration order with
    // multiplier 37, and a null field counts as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time_from?.hashCode() ?: 0)
      result = result * 37 + (time_to?.hashCode() ?: 0)
      result = result * 37 + (tuneup?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Only non-null fields are listed and unknown bytes are never shown, so an empty message
    // prints PerfReportCardStatistics{}.
    val result = mutableListOf<String>()
    if (time_from != null) result += """time_from=$time_from"""
    if (time_to != null) result += """time_to=$time_to"""
    if (tuneup != null) result += """tuneup=$tuneup"""
    return result.joinToString(prefix = "PerfReportCardStatistics{", separator = ", ", postfix = "}")
  }

  public fun copy(
    time_from: Long? = this.time_from,
    time_to: Long? = this.time_to,
    tuneup: PerformanceStats? = this.tuneup,
    unknownFields: ByteString = this.unknownFields
  ): PerfReportCardStatistics = PerfReportCardStatistics(time_from, time_to, tuneup, unknownFields)

  public class Builder : Message.Builder<PerfReportCardStatistics, Builder>() {
    @JvmField
    public var time_from: Long? = null

    @JvmField
    public var time_to: Long? = null

    @JvmField
    public var tuneup: PerformanceStats? = null

    public fun time_from(time_from: Long?): Builder = apply {
      this.time_from = time_from
    }

    public fun time_to(time_to: Long?): Builder = apply {
      this.time_to = time_to
    }

    public fun tuneup(tuneup: PerformanceStats?): Builder = apply {
      this.tuneup = tuneup
    }

    // Unknown bytes added through addUnknownFields are carried into the built message by
    // buildUnknownFields.
    public override fun build(): PerfReportCardStatistics = PerfReportCardStatistics(
      time_from = time_from,
      time_to = time_to,
      tuneup = tuneup,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PerfReportCardStatistics> =
        object : ProtoAdapter<PerfReportCardStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfReportCardStatistics::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PerfReportCardStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly the bytes that encode writes, because the size serves as the
      // length prefix when this message is nested, and a null field adds nothing. For example,
      // time_from = 5 adds 2 bytes (one tag byte and one varint byte), while a negative INT64
      // takes 11 (one tag byte and a 10-byte varint).
      public override fun encodedSize(`value`: PerfReportCardStatistics): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_from)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_to)
        size += PerformanceStats.ADAPTER.encodedSizeWithTag(3, value.tuneup)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PerfReportCardStatistics): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_from)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_to)
        PerformanceStats.ADAPTER.encodeWithTag(writer, 3, value.tuneup)
        // Unknown bytes are appended after the known fields, so re-encoding a decoded message
        // keeps tags that this class does not know.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PerfReportCardStatistics {
        var time_from: Long? = null
        var time_to: Long? = null
        var tuneup: PerformanceStats? = null
        // Each tag overwrites its local, so if a tag repeats, the last value wins. A repeated tag
        // 3 replaces the earlier PerformanceStats instead of merging with it, and tags that are
        // absent stay null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_from = ProtoAdapter.INT64.decode(reader)
            2 -> time_to = ProtoAdapter.INT64.decode(reader)
            3 -> tuneup = PerformanceStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PerfReportCardStatistics(
          time_from = time_from,
          time_to = time_to,
          tuneup = tuneup,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes and redacts the nested stats through its own adapter, while both
      // time fields are kept unchanged.
      public override fun redact(`value`: PerfReportCardStatistics): PerfReportCardStatistics =
          value.copy(
        tuneup = value.tuneup?.let(PerformanceStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
