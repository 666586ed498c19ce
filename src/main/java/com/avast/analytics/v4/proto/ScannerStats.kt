/*
 * Holds four optional 64-bit counters as a proto2 Wire message, along with any wire fields this
 * type does not recognise. The companion ADAPTER converts instances to and from bytes: decode
 * fills locals tag by tag and then builds the immutable message, while encode writes tags 1 to 4
 * and appends the unknown bytes. Builder, newBuilder and copy derive new instances from existing
 * ones, and each carries the unknown fields over so that a rebuilt message re-encodes them.
 * Equality and hashing cover the counters and the unknown fields, but toString shows only the
 * counters.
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
 * Each counter is null when absent on the wire. Tags 1 to 3 use the INT64 adapter and tag 4 uses
 * UINT64, yet all four are held as Kotlin Long.
 */
class ScannerStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val infected_count: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val scanned_count: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val session_count: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  val quarantined_count: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScannerStats, ScannerStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every counter and the unknown fields, so calling build() on an unchanged builder yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.infected_count = infected_count
    builder.scanned_count = scanned_count
    builder.session_count = session_count
    builder.quarantined_count = quarantined_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScannerStats) return false
    // Unknown fields take part in equality, so two messages with identical counters but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (infected_count != other.infected_count) return false
    if (scanned_count != other.scanned_count) return false
    if (session_count != other.session_count) return false
    if (quarantined_count != other.quarantined_count) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. A hash that really comes out as 0 is recomputed on each call and gives the same
    // value, since every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with an unknown-field hash h, infected_count 5 and the other counters null, the
      // steps give h*37+5, then three more multiplications by 37 with 0 added each time.
      result = result * 37 + (infected_count?.hashCode() ?: 0)
      result = result * 37 + (scanned_count?.hashCode() ?: 0)
      result = result * 37 + (session_count?.hashCode() ?: 0)
      result = result * 37 + (quarantined_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null counters are skipped, so a message with only scanned_count set to 3 prints
   * ScannerStats{scanned_count=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (infected_count != null) result += """infected_count=$infected_count"""
    if (scanned_count != null) result += """scanned_count=$scanned_count"""
    if (session_count != null) result += """session_count=$session_count"""
    if (quarantined_count != null) result += """quarantined_count=$quarantined_count"""
    return result.joinToString(prefix = "ScannerStats{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(session_count = 1) keeps the other
   * counters and the unknown fields.
   */
  fun copy(
    infected_count: Long? = this.infected_count,
    scanned_count: Long? = this.scanned_count,
    session_count: Long? = this.session_count,
    quarantined_count: Long? = this.quarantined_count,
    unknownFields: ByteString = this.unknownFields,
  ): ScannerStats = ScannerStats(infected_count, scanned_count, session_count, quarantined_count, unknownFields)

  class Builder : Message.Builder<ScannerStats, Builder>() {
    @JvmField
    var infected_count: Long? = null

    @JvmField
    var scanned_count: Long? = null

    @JvmField
    var session_count: Long? = null

    @JvmField
    var quarantined_count: Long? = null

    fun infected_count(infected_count: Long?): Builder {
      this.infected_count = infected_count
      return this
    }

    fun scanned_count(scanned_count: Long?): Builder {
      this.scanned_count = scanned_count
      return this
    }

    fun session_count(session_count: Long?): Builder {
      this.session_count = session_count
      return this
    }

    fun quarantined_count(quarantined_count: Long?): Builder {
      this.quarantined_count = quarantined_count
      return this
    }

    // Attaches the unknown fields collected by addUnknownFields, for example those carried over by
    // newBuilder.
    override fun build(): ScannerStats =
        ScannerStats(infected_count, scanned_count, session_count, quarantined_count,
            buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScannerStats> = object : ProtoAdapter<ScannerStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScannerStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ScannerStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag contributes 0 for a null value, so absent counters add nothing. This
      // total must match the byte count that encode writes.
      override fun encodedSize(value: ScannerStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.infected_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.scanned_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.session_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.quarantined_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScannerStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.infected_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.scanned_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.session_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.quarantined_count)
        // The raw unknown bytes are written after the known tags, so fields unfamiliar to this
        // type pass through decode and encode unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScannerStats {
        var infected_count: Long? = null
        var scanned_count: Long? = null
        var session_count: Long? = null
        var quarantined_count: Long? = null
        // forEachTag runs the lambda once per field and returns the bytes kept by
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> infected_count = ProtoAdapter.INT64.decode(reader)
            2 -> scanned_count = ProtoAdapter.INT64.decode(reader)
            3 -> session_count = ProtoAdapter.INT64.decode(reader)
            4 -> quarantined_count = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScannerStats(
          infected_count = infected_count,
          scanned_count = scanned_count,
          session_count = session_count,
          quarantined_count = quarantined_count,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps all four counters.
      override fun redact(value: ScannerStats): ScannerStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
