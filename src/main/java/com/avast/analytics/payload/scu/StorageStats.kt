/*
 * Holds an optional receive time and geo location as an immutable proto2 message and turns it into
 * protobuf bytes and back. Instances are made directly, through copy, or by filling a Builder and
 * calling build, and newBuilder turns a message back into a Builder. The companion ADAPTER does
 * all sizing, encoding and decoding. Decode reads tags 1 and 2 and keeps every other tag as raw
 * unknown-field bytes, which encode writes back after the known fields so they survive a round
 * trip.
 */
package com.avast.analytics.payload.scu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("DEPRECATION")
class StorageStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val receive_time: kotlin.Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val geo_location: kotlin.String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StorageStats, StorageStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.receive_time = receive_time
    builder.geo_location = geo_location
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is StorageStats) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (receive_time != other.receive_time) return false
    if (geo_location != other.geo_location) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet, so a message
    // whose hash really comes out as 0 is recomputed on every call. Example: with both fields null
    // the result is unknownFields.hashCode() * 37 * 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (receive_time?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints as StorageStats{}.
    if (receive_time != null) result += """receive_time=$receive_time"""
    if (geo_location != null) result += """geo_location=${sanitize(geo_location)}"""
    return result.joinToString(prefix = "StorageStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    receive_time: kotlin.Long? = this.receive_time,
    geo_location: kotlin.String? = this.geo_location,
    unknownFields: ByteString = this.unknownFields
  ): StorageStats = StorageStats(receive_time, geo_location, unknownFields)

  class Builder : Message.Builder<StorageStats, Builder>() {
    @JvmField
    var receive_time: kotlin.Long? = null

    @JvmField
    var geo_location: kotlin.String? = null

    fun receive_time(receive_time: kotlin.Long?): Builder {
      this.receive_time = receive_time
      return this
    }

    fun geo_location(geo_location: kotlin.String?): Builder {
      this.geo_location = geo_location
      return this
    }

    override fun build(): StorageStats = StorageStats(
      receive_time = receive_time,
      geo_location = geo_location,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StorageStats> = object : ProtoAdapter<StorageStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      StorageStats::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu.StorageStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: StorageStats): Int {
        // This total must equal what encode writes: the preserved unknown bytes plus each known
        // field with its tag, where a null field adds nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.receive_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.geo_location)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StorageStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.receive_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.geo_location)
        // Preserved unknown fields are written last, after tags 1 and 2.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StorageStats {
        var receive_time: kotlin.Long? = null
        var geo_location: kotlin.String? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag passed to
        // readUnknownField. If a known tag appears twice, the later value overwrites the earlier
        // one.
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

      // No known field is marked for redaction, so redaction only drops the preserved unknown
      // fields.
      override fun redact(value: StorageStats): StorageStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
