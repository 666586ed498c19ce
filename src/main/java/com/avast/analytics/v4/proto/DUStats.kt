/*
 * Holds a proto2 message with four optional fields and converts it to and from the protobuf wire
 * format through the companion ADAPTER. The fields are a 64-bit scan time, two 32-bit driver
 * counts and a device name under tag 100. Instances are immutable: changes go through copy, or
 * through newBuilder, which loads every field and the unknown bytes into a mutable Builder whose
 * build returns a new instance. Null fields are neither counted nor written, and tags the adapter
 * does not know are kept as raw bytes in unknownFields, so they survive a decode and re-encode.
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

/**
 * Every field defaults to null, which means absent on the wire; unknownFields holds the bytes of
 * unrecognized tags and takes part in equals, hashCode and encoding.
 */
class DUStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val last_scan_time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val num_outdated_drivers: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val num_vulnerable_drivers: Int? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val device_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DUStats, DUStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields as well, so a round trip through the builder keeps unrecognized tags.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.last_scan_time = last_scan_time
    builder.num_outdated_drivers = num_outdated_drivers
    builder.num_vulnerable_drivers = num_vulnerable_drivers
    builder.device_name = device_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with equal known fields but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DUStats) return false
    if (unknownFields != other.unknownFields) return false
    if (last_scan_time != other.last_scan_time) return false
    if (num_outdated_drivers != other.num_outdated_drivers) return false
    if (num_vulnerable_drivers != other.num_vulnerable_drivers) return false
    if (device_name != other.device_name) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, with 0 meaning not yet computed, so a
   * message whose mix comes out as 0 is recomputed on every call; each step multiplies by 37 and
   * adds the field's hash, or 0 for null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (last_scan_time?.hashCode() ?: 0)
      result = result * 37 + (num_outdated_drivers?.hashCode() ?: 0)
      result = result * 37 + (num_vulnerable_drivers?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and the device name is passed through Wire's sanitize before
   * the parts are joined inside DUStats{...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (last_scan_time != null) result += """last_scan_time=$last_scan_time"""
    if (num_outdated_drivers != null) result += """num_outdated_drivers=$num_outdated_drivers"""
    if (num_vulnerable_drivers != null) result +=
        """num_vulnerable_drivers=$num_vulnerable_drivers"""
    if (device_name != null) result += """device_name=${sanitize(device_name!!)}"""
    return result.joinToString(prefix = "DUStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(device_name = null) keeps the other
   * fields and the unknown bytes.
   */
  fun copy(
    last_scan_time: Long? = this.last_scan_time,
    num_outdated_drivers: Int? = this.num_outdated_drivers,
    num_vulnerable_drivers: Int? = this.num_vulnerable_drivers,
    device_name: String? = this.device_name,
    unknownFields: ByteString = this.unknownFields
  ): DUStats = DUStats(last_scan_time, num_outdated_drivers, num_vulnerable_drivers, device_name,
      unknownFields)

  /**
   * Mutable counterpart whose fluent setters return the same builder so calls can be chained;
   * passing null clears a field.
   */
  class Builder : Message.Builder<DUStats, Builder>() {
    @JvmField
    var last_scan_time: Long? = null

    @JvmField
    var num_outdated_drivers: Int? = null

    @JvmField
    var num_vulnerable_drivers: Int? = null

    @JvmField
    var device_name: String? = null

    fun last_scan_time(last_scan_time: Long?): Builder {
      this.last_scan_time = last_scan_time
      return this
    }

    fun num_outdated_drivers(num_outdated_drivers: Int?): Builder {
      this.num_outdated_drivers = num_outdated_drivers
      return this
    }

    fun num_vulnerable_drivers(num_vulnerable_drivers: Int?): Builder {
      this.num_vulnerable_drivers = num_vulnerable_drivers
      return this
    }

    fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): DUStats = DUStats(
      last_scan_time = last_scan_time,
      num_outdated_drivers = num_outdated_drivers,
      num_vulnerable_drivers = num_vulnerable_drivers,
      device_name = device_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DUStats> = object : ProtoAdapter<DUStats>(
      FieldEncoding.LENGTH_DELIMITED,
      DUStats::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DUStats",
      Syntax.PROTO_2,
      null
    ) {
      // Must match exactly what encode writes, and null fields add 0. Example: last_scan_time = 5
      // takes a 1-byte key plus a 1-byte varint, which is 2. device_name "ab" under tag 100 takes
      // a 2-byte key (802), a 1-byte length and 2 bytes of text, which is 5, so 7 in all. A
      // negative INT32 count takes a 10-byte varint.
      override fun encodedSize(`value`: DUStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.last_scan_time)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.num_outdated_drivers)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_vulnerable_drivers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.device_name)
        return size
      }

      // Known fields are written in tag order, and then the preserved unknown bytes are appended
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: DUStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.last_scan_time)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num_outdated_drivers)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_vulnerable_drivers)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.device_name)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag repeats, the last value wins; any other tag is read by readUnknownField, and its
      // bytes end up in the ByteString that forEachTag returns.
      override fun decode(reader: ProtoReader): DUStats {
        var last_scan_time: Long? = null
        var num_outdated_drivers: Int? = null
        var num_vulnerable_drivers: Int? = null
        var device_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> last_scan_time = ProtoAdapter.INT64.decode(reader)
            2 -> num_outdated_drivers = ProtoAdapter.INT32.decode(reader)
            3 -> num_vulnerable_drivers = ProtoAdapter.INT32.decode(reader)
            100 -> device_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DUStats(
          last_scan_time = last_scan_time,
          num_outdated_drivers = num_outdated_drivers,
          num_vulnerable_drivers = num_vulnerable_drivers,
          device_name = device_name,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction only drops the unknown bytes and keeps all
      // four values.
      override fun redact(`value`: DUStats): DUStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
