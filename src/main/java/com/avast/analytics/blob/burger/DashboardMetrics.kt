/*
 * Holds a proto2 message with a repeated list of Metric entries under tag 1 and an optional int64
 * timestamp under tag 2, with unrecognised fields kept as raw bytes. Instances are immutable:
 * newBuilder and copy produce changed versions, and Builder.build, copy and decode all end in the
 * same constructor. The companion ADAPTER sizes, writes and reads wire bytes, and hands each list
 * element to Metric.ADAPTER.
 */
package com.avast.analytics.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class DashboardMetrics(
  metrics: List<Metric> = emptyList(),
  timestamp: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DashboardMetrics, DashboardMetrics.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp: Long? = timestamp

  /**
   * list of metrics
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.blob.burger.Metric#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val metrics: List<Metric> = immutableCopyOf("metrics", metrics)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.metrics = metrics
    builder.timestamp = timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DashboardMetrics) return false
    // Unknown fields count toward equality, so two messages with the same metrics and timestamp
    // but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (metrics != other.metrics) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means not yet computed; a combined
    // hash that comes out as zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + metrics.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (metrics.isNotEmpty()) result += """metrics=$metrics"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "DashboardMetrics{", separator = ", ", postfix = "}")
  }

  fun copy(
    metrics: List<Metric> = this.metrics,
    timestamp: Long? = this.timestamp,
    unknownFields: ByteString = this.unknownFields
  ): DashboardMetrics = DashboardMetrics(metrics, timestamp, unknownFields)

  class Builder : Message.Builder<DashboardMetrics, Builder>() {
    @JvmField
    var metrics: List<Metric> = listOf()

    @JvmField
    var timestamp: Long? = null

    fun metrics(metrics: List<Metric>): Builder {
      // Rejects a list that holds null elements, but assigning the public metrics field directly
      // skips this check.
      checkElementsNotNull(metrics)
      this.metrics = metrics
      return this
    }

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    override fun build(): DashboardMetrics = DashboardMetrics(
      metrics = metrics,
      timestamp = timestamp,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DashboardMetrics> = object : ProtoAdapter<DashboardMetrics>(
      FieldEncoding.LENGTH_DELIMITED, 
      DashboardMetrics::class, 
      "type.googleapis.com/com.avast.analytics.blob.burger.DashboardMetrics", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DashboardMetrics): Int {
        var size = value.unknownFields.size
        // Each metric is its own length-delimited tag 1 entry: one Metric of 7 encoded bytes costs
        // 1 key byte, 1 length byte and 7 payload bytes, 9 in all.
        size += Metric.ADAPTER.asRepeated().encodedSizeWithTag(1, value.metrics)
        // A null timestamp adds nothing, while timestamp 5 adds a one-byte key and a one-byte
        // varint, 2 bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DashboardMetrics) {
        Metric.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.metrics)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        // Unknown bytes are written after the known fields, so tags this class does not recognise
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DashboardMetrics {
        var metrics = mutableListOf<Metric>()
        var timestamp: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 entry is appended, so metrics keep the order in which they appear on the
            // wire.
            1 -> metrics.add(Metric.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value read wins.
            2 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DashboardMetrics(
          metrics = metrics,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Keeps the timestamp, redacts each metric through Metric.ADAPTER, and drops this message's
      // unknown fields.
      override fun redact(value: DashboardMetrics): DashboardMetrics = value.copy(
        metrics = value.metrics.redactElements(Metric.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
