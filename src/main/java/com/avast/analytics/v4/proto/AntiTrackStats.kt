/*
 * Holds one proto2 message with four optional values (a scan time, two counts and a device name)
 * and carries any unrecognised fields along unchanged. Instances are immutable: Builder gathers
 * values through fluent setters, and build() turns them into a message. The companion ADAPTER
 * writes the message to the protobuf wire format and reads it back. Tags it does not recognise are
 * kept in unknownFields, so decoding and then re-encoding keeps them. hashCode caches its result
 * in the base class.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString
import java.io.IOException

/**
 * Each property is nullable, and null means the field is absent, so it is neither encoded nor
 * counted in the size.
 */
@Suppress("DEPRECATION")
class AntiTrackStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val last_scan_time: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val num_tracking_cookies: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val num_tracking_sites: Int? = null,
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val device_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AntiTrackStats, AntiTrackStats.Builder>(ADAPTER, unknownFields) {
  /**
   * unknownFields are copied as well, so a message rebuilt from this builder still carries the
   * unrecognised bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.last_scan_time = last_scan_time
    builder.num_tracking_cookies = num_tracking_cookies
    builder.num_tracking_sites = num_tracking_sites
    builder.device_name = device_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AntiTrackStats) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (last_scan_time != other.last_scan_time) return false
    if (num_tracking_cookies != other.num_tracking_cookies) return false
    if (num_tracking_sites != other.num_tracking_sites) return false
    if (device_name != other.device_name) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cache as empty, so a hash that really computes to 0 is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, and an absent field adds 0.
      result = result * 37 + (last_scan_time?.hashCode() ?: 0)
      result = result * 37 + (num_tracking_cookies?.hashCode() ?: 0)
      result = result * 37 + (num_tracking_sites?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val elements = mutableListOf<String>()
    if (last_scan_time != null) elements += "last_scan_time=$last_scan_time"
    if (num_tracking_cookies != null) elements += "num_tracking_cookies=$num_tracking_cookies"
    if (num_tracking_sites != null) elements += "num_tracking_sites=$num_tracking_sites"
    // Only the string value passes through sanitize; the numeric values are printed as they are.
    if (device_name != null) elements += "device_name=${sanitize(device_name)}"
    // Absent fields are left out, so a message with all four fields null prints as
    // AntiTrackStats{}.
    return elements.joinToString(prefix = "AntiTrackStats{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, and unknownFields are kept unless replaced.
   */
  fun copy(
    last_scan_time: Long? = this.last_scan_time,
    num_tracking_cookies: Int? = this.num_tracking_cookies,
    num_tracking_sites: Int? = this.num_tracking_sites,
    device_name: String? = this.device_name,
    unknownFields: ByteString = this.unknownFields
  ): AntiTrackStats = AntiTrackStats(last_scan_time, num_tracking_cookies, num_tracking_sites,
      device_name, unknownFields)

  /**
   * Its fields are public through JvmField, and each setter returns this so calls can be chained.
   */
  class Builder : Message.Builder<AntiTrackStats, Builder>() {
    @JvmField
    var last_scan_time: Long? = null

    @JvmField
    var num_tracking_cookies: Int? = null

    @JvmField
    var num_tracking_sites: Int? = null

    @JvmField
    var device_name: String? = null

    fun last_scan_time(last_scan_time: Long?): Builder {
      this.last_scan_time = last_scan_time
      return this
    }

    fun num_tracking_cookies(num_tracking_cookies: Int?): Builder {
      this.num_tracking_cookies = num_tracking_cookies
      return this
    }

    fun num_tracking_sites(num_tracking_sites: Int?): Builder {
      this.num_tracking_sites = num_tracking_sites
      return this
    }

    fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): AntiTrackStats {
      return AntiTrackStats(
          last_scan_time = last_scan_time,
          num_tracking_cookies = num_tracking_cookies,
          num_tracking_sites = num_tracking_sites,
          device_name = device_name,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AntiTrackStats> = object : ProtoAdapter<AntiTrackStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      AntiTrackStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AntiTrackStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null values add nothing. The key for tag 100 is (100 shl 3) or 2 = 802, which needs two
      // varint bytes, while tags 1 to 3 need one.
      override fun encodedSize(`value`: AntiTrackStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.last_scan_time)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.num_tracking_cookies)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_tracking_sites)
        size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.device_name)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: AntiTrackStats) {
        // Known fields are written in tag order, and the unknown bytes are appended after them.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.last_scan_time)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num_tracking_cookies)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_tracking_sites)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.device_name)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AntiTrackStats {
        var last_scan_time: Long? = null
        var num_tracking_cookies: Int? = null
        var num_tracking_sites: Int? = null
        var device_name: String? = null
        // forEachTag returns the unknown fields gathered by readUnknownField. If a tag repeats,
        // the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> last_scan_time = ProtoAdapter.INT64.decode(reader)
            2 -> num_tracking_cookies = ProtoAdapter.INT32.decode(reader)
            3 -> num_tracking_sites = ProtoAdapter.INT32.decode(reader)
            100 -> device_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AntiTrackStats(last_scan_time = last_scan_time, num_tracking_cookies =
            num_tracking_cookies, num_tracking_sites = num_tracking_sites, device_name =
            device_name, unknownFields = unknownFields)
      }

      // Only the unknown fields are cleared; all four known fields, including device_name, stay in
      // the redacted copy.
      override fun redact(`value`: AntiTrackStats): AntiTrackStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Zero is kept as the Java serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
