/*
 * Holds two optional 64-bit counters, one for infected items and one for scanned items, as an
 * immutable proto2 message and converts it to and from the protobuf wire format. Values are built
 * through Builder or copy. The companion ADAPTER writes tag 1, then tag 2, then any retained
 * unknown bytes, and reads fields back in any order while keeping unrecognised tags in
 * unknownFields. equals, hashCode and toString all work from the same two counters plus those
 * unknown bytes.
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
import kotlin.jvm.JvmField

class ShieldStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val infected_count: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val scanned_count: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ShieldStats, ShieldStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with both counters and the retained unknown bytes, so
   * newBuilder().build() yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.infected_count = infected_count
    builder.scanned_count = scanned_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same counters but different
   * unrecognised fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShieldStats) return false
    if (unknownFields != other.unknownFields) return false
    if (infected_count != other.infected_count) return false
    if (scanned_count != other.scanned_count) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base-class field, with 0 meaning not yet computed, so a message
    // whose hash really works out to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (infected_count?.hashCode() ?: 0)
      result = result * 37 + (scanned_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null counters are left out, so infected_count=3 with no scanned count prints
    // ShieldStats{infected_count=3}, and two nulls print ShieldStats{}.
    if (infected_count != null) result += """infected_count=$infected_count"""
    if (scanned_count != null) result += """scanned_count=$scanned_count"""
    return result.joinToString(prefix = "ShieldStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, and passing null explicitly clears that counter.
   */
  public fun copy(
    infected_count: Long? = this.infected_count,
    scanned_count: Long? = this.scanned_count,
    unknownFields: ByteString = this.unknownFields
  ): ShieldStats = ShieldStats(infected_count, scanned_count, unknownFields)

  class Builder : Message.Builder<ShieldStats, Builder>() {
    @JvmField
    var infected_count: Long? = null

    @JvmField
    var scanned_count: Long? = null

    public fun infected_count(infected_count: Long?): Builder {
      this.infected_count = infected_count
      return this
    }

    public fun scanned_count(scanned_count: Long?): Builder {
      this.scanned_count = scanned_count
      return this
    }

    override fun build(): ShieldStats = ShieldStats(
      infected_count = infected_count,
      scanned_count = scanned_count,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShieldStats> = object : ProtoAdapter<ShieldStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShieldStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ShieldStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ShieldStats): Int {
        var size = value.unknownFields.size
        // A null counter adds nothing because absent optional fields are not written, and this
        // total must match what encode emits.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.infected_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.scanned_count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShieldStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.infected_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.scanned_count)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ShieldStats {
        var infected_count: Long? = null
        var scanned_count: Long? = null
        // If a tag appears more than once, the later value overwrites the earlier one, and any tag
        // other than 1 or 2 is copied into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> infected_count = ProtoAdapter.INT64.decode(reader)
            2 -> scanned_count = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShieldStats(
          infected_count = infected_count,
          scanned_count = scanned_count,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips the unknown bytes and keeps both counters as they are.
      override fun redact(`value`: ShieldStats): ShieldStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
