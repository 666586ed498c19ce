/*
 * Wraps a single optional proto2 counter, vps, in an immutable Wire message that the companion
 * ADAPTER encodes and decodes. Any tag other than 2 is kept as raw bytes in unknownFields and
 * written back after vps. newBuilder, Builder and copy give new instances built from existing
 * values.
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
 * Only tag 2 is declared, so data arriving under tag 1 or any other number ends up in
 * unknownFields.
 */
class UpdatesStats(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val vps: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdatesStats, UpdatesStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vps = vps
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatesStats) return false
    if (unknownFields != other.unknownFields) return false
    if (vps != other.vps) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field and recomputed whenever it is zero. For
   * vps = 7 it is u*37+7, where u is the unknown bytes' hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (vps?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (vps != null) result += """vps=$vps"""
    return result.joinToString(prefix = "UpdatesStats{", separator = ", ", postfix = "}")
  }

  fun copy(vps: Long? = this.vps, unknownFields: ByteString = this.unknownFields): UpdatesStats =
      UpdatesStats(vps, unknownFields)

  class Builder : Message.Builder<UpdatesStats, Builder>() {
    @JvmField
    var vps: Long? = null

    fun vps(vps: Long?): Builder {
      this.vps = vps
      return this
    }

    override fun build(): UpdatesStats = UpdatesStats(
      vps = vps,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdatesStats> = object : ProtoAdapter<UpdatesStats>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdatesStats::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.aone.UpdatesStats",
      Syntax.PROTO_2,
      null
    ) {
      // A null vps adds nothing. vps = 1 adds 2 bytes (tag plus one varint byte), while vps = -1
      // adds 11 because negative INT64 varints use ten bytes.
      override fun encodedSize(value: UpdatesStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.vps)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdatesStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.vps)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdatesStats {
        var vps: Long? = null
        // If tag 2 repeats, the last value wins. Every other tag is read and kept in the returned
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> vps = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdatesStats(vps = vps, unknownFields = unknownFields)
      }

      // Only the unknown bytes are removed, and vps is kept.
      override fun redact(value: UpdatesStats): UpdatesStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
