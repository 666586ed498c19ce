/*
 * Holds three optional 32-bit TTL figures (average, minimum and maximum) as an immutable proto2
 * message, and the companion ProtoAdapter converts it to and from tagged bytes. Instances come
 * from the constructor, from copy, from a Builder (via newBuilder or the setters, then build) or
 * from ADAPTER.decode. ADAPTER.encodedSize and encode read the fields in tag order 1 to 3. Tags
 * this class does not know are kept in unknownFields. Decode captures them, encode writes them
 * back after the known fields, and equals and hashCode include them.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/** ttl stats */
class TTLStats(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val avg_ttl: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val min_ttl: Int? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val max_ttl: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TTLStats, TTLStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.avg_ttl = avg_ttl
    builder.min_ttl = min_ttl
    builder.max_ttl = max_ttl
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TTLStats) return false
    // Two messages with the same TTLs but different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (avg_ttl != other.avg_ttl) return false
    if (min_ttl != other.min_ttl) return false
    if (max_ttl != other.max_ttl) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. A null field adds 0 through
    // Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + avg_ttl.hashCode()
      result = result * 37 + min_ttl.hashCode()
      result = result * 37 + max_ttl.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out: only avg_ttl = 5 prints as TTLStats{avg_ttl=5}, and a message with
    // no fields set prints as TTLStats{}.
    if (avg_ttl != null) result += """avg_ttl=$avg_ttl"""
    if (min_ttl != null) result += """min_ttl=$min_ttl"""
    if (max_ttl != null) result += """max_ttl=$max_ttl"""
    return result.joinToString(prefix = "TTLStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    avg_ttl: Int? = this.avg_ttl,
    min_ttl: Int? = this.min_ttl,
    max_ttl: Int? = this.max_ttl,
    unknownFields: ByteString = this.unknownFields
  ): TTLStats = TTLStats(avg_ttl, min_ttl, max_ttl, unknownFields)

  class Builder : Message.Builder<TTLStats, Builder>() {
    @JvmField
    var avg_ttl: Int? = null

    @JvmField
    var min_ttl: Int? = null

    @JvmField
    var max_ttl: Int? = null

    fun avg_ttl(avg_ttl: Int?): Builder {
      this.avg_ttl = avg_ttl
      return this
    }

    fun min_ttl(min_ttl: Int?): Builder {
      this.min_ttl = min_ttl
      return this
    }

    fun max_ttl(max_ttl: Int?): Builder {
      this.max_ttl = max_ttl
      return this
    }

    override fun build(): TTLStats = TTLStats(
      avg_ttl = avg_ttl,
      min_ttl = min_ttl,
      max_ttl = max_ttl,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TTLStats> = object : ProtoAdapter<TTLStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      TTLStats::class, 
      "type.googleapis.com/TTLStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: TTLStats): Int {
        // A null field is not written and adds 0 bytes. For example, avg_ttl = 300 costs one tag
        // byte plus two varint bytes, 3 in all, while any negative INT32 takes ten varint bytes.
        // This total must match exactly what encode writes.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.avg_ttl)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.min_ttl)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_ttl)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TTLStats) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.avg_ttl)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.min_ttl)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_ttl)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TTLStats {
        var avg_ttl: Int? = null
        var min_ttl: Int? = null
        var max_ttl: Int? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag handed to
        // readUnknownField. If a known tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> avg_ttl = ProtoAdapter.INT32.decode(reader)
            2 -> min_ttl = ProtoAdapter.INT32.decode(reader)
            3 -> max_ttl = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TTLStats(
          avg_ttl = avg_ttl,
          min_ttl = min_ttl,
          max_ttl = max_ttl,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and all three
      // TTLs are kept.
      override fun redact(`value`: TTLStats): TTLStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
