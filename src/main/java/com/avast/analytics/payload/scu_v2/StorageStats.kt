/*
 * Holds an optional receive_time (INT64, tag 1) and geo_location (STRING, tag 2) as an immutable
 * proto2 message, and converts it to and from the protobuf wire format through ADAPTER.
 * ADAPTER.decode collects any tag other than 1 and 2 into unknownFields. Encode writes the two
 * fields and then those bytes back, so unrecognized data survives a round trip. Builder and copy
 * produce new instances instead of changing one, and newBuilder carries unknownFields along so
 * build() returns an equal message.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class StorageStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val receive_time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val geo_location: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StorageStats, StorageStats.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.receive_time = receive_time
    builder.geo_location = geo_location
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StorageStats) return false
    // Unknown bytes take part in equality, so two messages with the same fields but different
    // unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (receive_time != other.receive_time) return false
    if (geo_location != other.geo_location) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in super.hashCode, with zero meaning not yet computed. A hash that
    // really is zero is recomputed on each call, which only costs time because the message is
    // immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (receive_time?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as StorageStats{}.
    if (receive_time != null) result += """receive_time=$receive_time"""
    if (geo_location != null) result += """geo_location=${sanitize(geo_location)}"""
    return result.joinToString(prefix = "StorageStats{", separator = ", ", postfix = "}")
  }

  public fun copy(
    receive_time: Long? = this.receive_time,
    geo_location: String? = this.geo_location,
    unknownFields: ByteString = this.unknownFields
  ): StorageStats = StorageStats(receive_time, geo_location, unknownFields)

  public class Builder : Message.Builder<StorageStats, Builder>() {
    @JvmField
    public var receive_time: Long? = null

    @JvmField
    public var geo_location: String? = null

    public fun receive_time(receive_time: Long?): Builder {
      this.receive_time = receive_time
      return this
    }

    public fun geo_location(geo_location: String?): Builder {
      this.geo_location = geo_location
      return this
    }

    public override fun build(): StorageStats = StorageStats(
      receive_time = receive_time,
      geo_location = geo_location,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StorageStats> = object : ProtoAdapter<StorageStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      StorageStats::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.StorageStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match exactly what encode writes, because the size becomes the length prefix
      // when the message is nested. A null field adds no bytes. For receive_time = 1 and
      // geo_location = "ab" the size is 2 (key byte 8 plus one varint byte) plus 4 (key byte 18,
      // length byte, two characters), so 6.
      public override fun encodedSize(`value`: StorageStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.receive_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.geo_location)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StorageStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.receive_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.geo_location)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): StorageStats {
        var receive_time: Long? = null
        var geo_location: String? = null
        // A tag seen twice keeps its last value. Any other tag is read as unknown, and its raw
        // bytes become the ByteString returned here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> receive_time = ProtoAdapter.INT64.decode(reader)
            2 -> geo_location = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StorageStats(
          receive_time = receive_time,
          geo_location = geo_location,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so only the unknown bytes are dropped.
      public override fun redact(`value`: StorageStats): StorageStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
