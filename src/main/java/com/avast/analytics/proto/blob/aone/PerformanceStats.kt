/*
 * Holds three optional proto2 counters as an immutable Wire message and turns them into bytes and
 * back through the companion ADAPTER. Decoding reads tags 1 to 3 into the fields and gathers every
 * other tag into unknownFields. Encoding writes those unknown bytes after the known fields, so
 * they survive a round trip. Builder and copy both produce new instances, and newBuilder seeds a
 * Builder from an existing message, unknown bytes included. equals, hashCode and toString all
 * treat a null field as absent.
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
 * A null field means its tag was not present. The INT64 fields are written as varints, so a
 * negative Long takes ten bytes.
 */
class PerformanceStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val items_cleaned: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val gb_regained: Float? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val session_count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PerformanceStats, PerformanceStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.items_cleaned = items_cleaned
    builder.gb_regained = gb_regained
    builder.session_count = session_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with equal counters but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerformanceStats) return false
    if (unknownFields != other.unknownFields) return false
    if (items_cleaned != other.items_cleaned) return false
    if (gb_regained != other.gb_regained) return false
    if (session_count != other.session_count) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field. A computed value of zero looks like "not
   * yet computed", so it is recomputed on every call. With items_cleaned = 5 and the other fields
   * null, the result is ((u*37+5)*37+0)*37+0, where u is the unknown bytes' hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (items_cleaned?.hashCode() ?: 0)
      result = result * 37 + (gb_regained?.hashCode() ?: 0)
      result = result * 37 + (session_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only gb_regained = 1.5 prints
   * PerformanceStats{gb_regained=1.5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items_cleaned != null) result += """items_cleaned=$items_cleaned"""
    if (gb_regained != null) result += """gb_regained=$gb_regained"""
    if (session_count != null) result += """session_count=$session_count"""
    return result.joinToString(prefix = "PerformanceStats{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, and passing null explicitly clears a field.
   */
  fun copy(
    items_cleaned: Long? = this.items_cleaned,
    gb_regained: Float? = this.gb_regained,
    session_count: Long? = this.session_count,
    unknownFields: ByteString = this.unknownFields
  ): PerformanceStats = PerformanceStats(items_cleaned, gb_regained, session_count, unknownFields)

  class Builder : Message.Builder<PerformanceStats, Builder>() {
    @JvmField
    var items_cleaned: Long? = null

    @JvmField
    var gb_regained: Float? = null

    @JvmField
    var session_count: Long? = null

    fun items_cleaned(items_cleaned: Long?): Builder {
      this.items_cleaned = items_cleaned
      return this
    }

    fun gb_regained(gb_regained: Float?): Builder {
      this.gb_regained = gb_regained
      return this
    }

    fun session_count(session_count: Long?): Builder {
      this.session_count = session_count
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, such as the bytes copied in
    // by newBuilder.
    override fun build(): PerformanceStats = PerformanceStats(
      items_cleaned = items_cleaned,
      gb_regained = gb_regained,
      session_count = session_count,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerformanceStats> = object : ProtoAdapter<PerformanceStats>(
      FieldEncoding.LENGTH_DELIMITED,
      PerformanceStats::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.PerformanceStats",
      Syntax.PROTO_2,
      null
    ) {
      // This must match what encode writes, because an enclosing message uses it for the length
      // prefix. Null fields add nothing. For items_cleaned = 300, gb_regained = 1.5 and no
      // session_count, the total is 3 (tag byte plus two varint bytes) + 5 (tag byte plus a fixed
      // four-byte float) = 8, plus the unknown bytes.
      override fun encodedSize(value: PerformanceStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.items_cleaned)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.gb_regained)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.session_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PerformanceStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.items_cleaned)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.gb_regained)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.session_count)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PerformanceStats {
        var items_cleaned: Long? = null
        var gb_regained: Float? = null
        var session_count: Long? = null
        // If a tag repeats, the later value overwrites the earlier one. The returned ByteString
        // holds the raw bytes of every tag handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items_cleaned = ProtoAdapter.INT64.decode(reader)
            2 -> gb_regained = ProtoAdapter.FLOAT.decode(reader)
            3 -> session_count = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PerformanceStats(
          items_cleaned = items_cleaned,
          gb_regained = gb_regained,
          session_count = session_count,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and all three counters are kept unchanged.
      override fun redact(value: PerformanceStats): PerformanceStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
