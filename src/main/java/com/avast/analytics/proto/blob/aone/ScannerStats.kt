/*
 * Carries two optional proto2 counters as an immutable Wire message, read and written through the
 * companion ADAPTER. Decoding fills tags 1 and 2 and keeps any other tag as raw bytes in
 * unknownFields. Encoding writes those bytes after the known fields. newBuilder, Builder and copy
 * let callers derive new instances without changing an existing one.
 */
package com.avast.analytics.proto.blob.aone

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both counters are INT64 varints, and null means the tag was absent.
 */
class ScannerStats(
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
) : Message<ScannerStats, ScannerStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.infected_count = infected_count
    builder.scanned_count = scanned_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so messages that differ only in unrecognized tags are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScannerStats) return false
    if (unknownFields != other.unknownFields) return false
    if (infected_count != other.infected_count) return false
    if (scanned_count != other.scanned_count) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, and a zero result is recomputed on every
   * call. For infected_count = 2 and scanned_count = 10 it is (u*37+2)*37+10, where u is the
   * unknown bytes' hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (infected_count?.hashCode() ?: 0)
      result = result * 37 + (scanned_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * When both counters are null this yields ScannerStats{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (infected_count != null) result += """infected_count=$infected_count"""
    if (scanned_count != null) result += """scanned_count=$scanned_count"""
    return result.joinToString(prefix = "ScannerStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    infected_count: Long? = this.infected_count,
    scanned_count: Long? = this.scanned_count,
    unknownFields: ByteString = this.unknownFields
  ): ScannerStats = ScannerStats(infected_count, scanned_count, unknownFields)

  class Builder : Message.Builder<ScannerStats, Builder>() {
    @JvmField
    var infected_count: Long? = null

    @JvmField
    var scanned_count: Long? = null

    fun infected_count(infected_count: Long?): Builder {
      this.infected_count = infected_count
      return this
    }

    fun scanned_count(scanned_count: Long?): Builder {
      this.scanned_count = scanned_count
      return this
    }

    override fun build(): ScannerStats = ScannerStats(
      infected_count = infected_count,
      scanned_count = scanned_count,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScannerStats> = object : ProtoAdapter<ScannerStats>(
      FieldEncoding.LENGTH_DELIMITED,
      ScannerStats::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.ScannerStats",
      Syntax.PROTO_2,
      null
    ) {
      // Null counters add zero. For infected_count = 3 and scanned_count = 200 the size is 2 (tag
      // plus one varint byte) + 3 (tag plus two varint bytes) = 5, plus the unknown bytes. This
      // must agree with encode.
      override fun encodedSize(value: ScannerStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.infected_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.scanned_count)
        return size
      }

      // Known fields go out in tag order, then the preserved unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, value: ScannerStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.infected_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.scanned_count)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScannerStats {
        var infected_count: Long? = null
        var scanned_count: Long? = null
        // A repeated tag keeps its last value. Tags other than 1 and 2 are read whole and returned
        // as the unknownFields ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> infected_count = ProtoAdapter.INT64.decode(reader)
            2 -> scanned_count = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScannerStats(
          infected_count = infected_count,
          scanned_count = scanned_count,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and both counters stay as they are.
      override fun redact(value: ScannerStats): ScannerStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
