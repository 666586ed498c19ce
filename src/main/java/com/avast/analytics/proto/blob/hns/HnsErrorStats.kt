/*
 * Wraps a single optional nested HnsHttpErrorStats under tag 1 as a proto2 message, with a Builder
 * for step-by-step construction and a companion ADAPTER that sizes, encodes, decodes and redacts
 * it. Sizing, encoding and decoding all hand the nested value to HnsHttpErrorStats.ADAPTER, so on
 * the wire it appears as the child's bytes, length-delimited under tag 1. Unrecognised tags are
 * kept as unknownFields and written back after it.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class HnsErrorStats(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.hns.HnsHttpErrorStats#ADAPTER",
  )
  public val http: HnsHttpErrorStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsErrorStats, HnsErrorStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.http = http
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsErrorStats) return false
    if (unknownFields != other.unknownFields) return false
    // Uses the nested message's own equals, so the comparison is deep rather than by reference.
    if (http != other.http) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null http adds 0 to the hash.
      result = result * 37 + (http?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints HnsErrorStats{} when http is null; otherwise it embeds http's own toString.
    if (http != null) result += """http=$http"""
    return result.joinToString(prefix = "HnsErrorStats{", separator = ", ", postfix = "}")
  }

  public fun copy(http: HnsHttpErrorStats? = this.http, unknownFields: ByteString = this.unknownFields): HnsErrorStats =
      HnsErrorStats(http, unknownFields)

  public class Builder : Message.Builder<HnsErrorStats, Builder>() {
    @JvmField
    public var http: HnsHttpErrorStats? = null

    public fun http(http: HnsHttpErrorStats?): Builder {
      this.http = http
      return this
    }

    override fun build(): HnsErrorStats = HnsErrorStats(
      http = http,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsErrorStats> = object : ProtoAdapter<HnsErrorStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsErrorStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsErrorStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: HnsErrorStats): Int {
        var size = value.unknownFields.size
        // The child adapter counts the tag, the length prefix and the body, or 0 when http is
        // null.
        size += HnsHttpErrorStats.ADAPTER.encodedSizeWithTag(1, value.http)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: HnsErrorStats) {
        HnsHttpErrorStats.ADAPTER.encodeWithTag(writer, 1, value.http)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HnsErrorStats {
        var http: HnsHttpErrorStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later decode replaces the earlier value instead
            // of merging into it.
            1 -> http = HnsHttpErrorStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsErrorStats(
          http = http,
          unknownFields = unknownFields
        )
      }

      // Redaction here recurses: the nested value goes through the child adapter's redact, and a
      // null http stays null.
      override fun redact(`value`: HnsErrorStats): HnsErrorStats = value.copy(
        http = value.http?.let(HnsHttpErrorStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
