/*
 * Models an immutable proto2 message with two optional unsigned 64-bit values under tags 1 and 2,
 * and keeps any unrecognized fields as raw bytes. The companion ADAPTER does all wire work. encode
 * writes tag 1, then tag 2, then the kept unknown bytes. decode reads both tags back and stores
 * every other tag in unknownFields, so a re-encode keeps them. Builder collects values and build()
 * makes the message, while newBuilder() and copy() start from an existing instance; equals and
 * hashCode both count unknownFields.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each property is null when its tag was absent. The UINT64 adapter holds the unsigned wire value
 * in a signed Long, so a value of 2^63 or more reads back as a negative number.
 */
class TimeStamps(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val scan_timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val first_source_inser_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TimeStamps, TimeStamps.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scan_timestamp = scan_timestamp
    builder.first_source_inser_time = first_source_inser_time
    // Carrying the unknown bytes over means that building the untouched builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimeStamps) return false
    if (unknownFields != other.unknownFields) return false
    if (scan_timestamp != other.scan_timestamp) return false
    if (first_source_inser_time != other.first_source_inser_time) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. Each step
    // multiplies by 37 and adds the next field's hash, or 0 for null, so with both timestamps null
    // the result is the unknown-field hash times 1369.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scan_timestamp?.hashCode() ?: 0)
      result = result * 37 + (first_source_inser_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints as TimeStamps{}.
    if (scan_timestamp != null) result += """scan_timestamp=$scan_timestamp"""
    if (first_source_inser_time != null) result +=
        """first_source_inser_time=$first_source_inser_time"""
    return result.joinToString(prefix = "TimeStamps{", separator = ", ", postfix = "}")
  }

  fun copy(
    scan_timestamp: Long? = this.scan_timestamp,
    first_source_inser_time: Long? = this.first_source_inser_time,
    unknownFields: ByteString = this.unknownFields
  ): TimeStamps = TimeStamps(scan_timestamp, first_source_inser_time, unknownFields)

  class Builder : Message.Builder<TimeStamps, Builder>() {
    @JvmField
    var scan_timestamp: Long? = null

    @JvmField
    var first_source_inser_time: Long? = null

    fun scan_timestamp(scan_timestamp: Long?): Builder {
      this.scan_timestamp = scan_timestamp
      return this
    }

    fun first_source_inser_time(first_source_inser_time: Long?): Builder {
      this.first_source_inser_time = first_source_inser_time
      return this
    }

    // Fields never set stay null and are left out of the encoded bytes.
    override fun build(): TimeStamps = TimeStamps(
      scan_timestamp = scan_timestamp,
      first_source_inser_time = first_source_inser_time,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TimeStamps> = object : ProtoAdapter<TimeStamps>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimeStamps::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.TimeStamps", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: TimeStamps): Int {
        var size = value.unknownFields.size
        // A null value adds 0. A set value adds one tag byte plus a varint of 1 to 10 bytes, so
        // scan_timestamp = 300 adds 3 bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.scan_timestamp)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.first_source_inser_time)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TimeStamps) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.scan_timestamp)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.first_source_inser_time)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TimeStamps {
        var scan_timestamp: Long? = null
        var first_source_inser_time: Long? = null
        // Each matching tag overwrites the local, so when a tag repeats the last value wins. Bytes
        // of any other tag are gathered by readUnknownField into the ByteString that forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_timestamp = ProtoAdapter.UINT64.decode(reader)
            2 -> first_source_inser_time = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TimeStamps(
          scan_timestamp = scan_timestamp,
          first_source_inser_time = first_source_inser_time,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops the unknown bytes and keeps both
      // timestamps.
      override fun redact(value: TimeStamps): TimeStamps = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
