/*
 * Defines a protobuf (proto2) message holding four optional unsigned numeric fields, plus the Wire
 * machinery to build, compare, print and serialize it. Instances are immutable; changes go through
 * newBuilder or copy, which both carry the unknown-field bytes along. The companion ADAPTER turns
 * instances into wire bytes and back, and is handed to the Message base class so generic Wire code
 * can encode any instance. Tags 1 to 4 must stay the same in encodedSize, encode and decode, or
 * sizes and round trips stop matching.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The unsigned 32-bit fields live in a signed Int, so a wire value above 2147483647 reads back as
 * negative; for example, 4294967295 becomes -1. Null means the field was absent.
 */
class FirstScanInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val time: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val vps_version: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val vps_stream_version: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val vps_stream_version_full: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirstScanInfo, FirstScanInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including unknown bytes, so a builder-driven edit keeps data this class
   * does not model.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time = time
    builder.vps_version = vps_version
    builder.vps_stream_version = vps_stream_version
    builder.vps_stream_version_full = vps_stream_version_full
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part, so two messages with equal fields but different unrecognized data are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirstScanInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (time != other.time) return false
    if (vps_version != other.vps_version) return false
    if (vps_stream_version != other.vps_stream_version) return false
    if (vps_stream_version_full != other.vps_stream_version_full) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot. A computed value of exactly 0 is
   * indistinguishable from "not yet computed", so it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (vps_stream_version?.hashCode() ?: 0)
      result = result * 37 + (vps_stream_version_full?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields and never prints unknown bytes; a message with nothing set
   * prints as FirstScanInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (time != null) result += """time=$time"""
    if (vps_version != null) result += """vps_version=$vps_version"""
    if (vps_stream_version != null) result += """vps_stream_version=$vps_stream_version"""
    if (vps_stream_version_full != null) result +=
        """vps_stream_version_full=$vps_stream_version_full"""
    return result.joinToString(prefix = "FirstScanInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each omitted argument keeps the current value, so copy(time = null) clears only time.
   */
  fun copy(
    time: Int? = this.time,
    vps_version: Int? = this.vps_version,
    vps_stream_version: Int? = this.vps_stream_version,
    vps_stream_version_full: Long? = this.vps_stream_version_full,
    unknownFields: ByteString = this.unknownFields
  ): FirstScanInfo = FirstScanInfo(time, vps_version, vps_stream_version, vps_stream_version_full,
      unknownFields)

  /**
   * Mutable counterpart whose setters return the builder for chaining; nothing is validated, since
   * every field is optional.
   */
  class Builder : Message.Builder<FirstScanInfo, Builder>() {
    @JvmField
    var time: Int? = null

    @JvmField
    var vps_version: Int? = null

    @JvmField
    var vps_stream_version: Int? = null

    @JvmField
    var vps_stream_version_full: Long? = null

    fun time(time: Int?): Builder {
      this.time = time
      return this
    }

    fun vps_version(vps_version: Int?): Builder {
      this.vps_version = vps_version
      return this
    }

    fun vps_stream_version(vps_stream_version: Int?): Builder {
      this.vps_stream_version = vps_stream_version
      return this
    }

    fun vps_stream_version_full(vps_stream_version_full: Long?): Builder {
      this.vps_stream_version_full = vps_stream_version_full
      return this
    }

    // buildUnknownFields gathers the bytes added earlier, for example by newBuilder.
    override fun build(): FirstScanInfo = FirstScanInfo(
      time,
      vps_version,
      vps_stream_version,
      vps_stream_version_full,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirstScanInfo> = object : ProtoAdapter<FirstScanInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      FirstScanInfo::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.FirstScanInfo",
      Syntax.PROTO_2,
      null
    ) {
      // A null field adds 0 bytes because the tagged size of a null value is zero; unknown bytes
      // count at their raw length.
      override fun encodedSize(`value`: FirstScanInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.time)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.vps_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vps_stream_version)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.vps_stream_version_full)
        return size
      }

      // Writes known fields in tag order, then appends the unknown bytes unchanged, so
      // decoded-then-encoded data keeps unrecognized fields.
      override fun encode(writer: ProtoWriter, `value`: FirstScanInfo) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.time)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.vps_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vps_stream_version)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.vps_stream_version_full)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null, so fields missing from the input stay null instead of taking a default.
      override fun decode(reader: ProtoReader): FirstScanInfo {
        var time: Int? = null
        var vps_version: Int? = null
        var vps_stream_version: Int? = null
        var vps_stream_version_full: Long? = null
        // Each call overwrites its local, so when a tag repeats, the last occurrence wins.
        // forEachTag returns the bytes that readUnknownField saved for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time = ProtoAdapter.UINT32.decode(reader)
            2 -> vps_version = ProtoAdapter.UINT32.decode(reader)
            3 -> vps_stream_version = ProtoAdapter.UINT32.decode(reader)
            4 -> vps_stream_version_full = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirstScanInfo(
          time = time,
          vps_version = vps_version,
          vps_stream_version = vps_stream_version,
          vps_stream_version_full = vps_stream_version_full,
          unknownFields = unknownFields
        )
      }

      // Keeps all four known fields and drops only the unknown bytes.
      override fun redact(`value`: FirstScanInfo): FirstScanInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
