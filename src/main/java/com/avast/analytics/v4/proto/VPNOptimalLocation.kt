/*
 * Holds a proto2 message with an optional location type enum and two optional 32-bit integers,
 * remaining_ttl and request_duration, using the Wire library. The class is immutable and is
 * changed through copy() or newBuilder(); Builder gathers fields and unknown bytes, and build()
 * creates the instance. The companion ADAPTER writes tags 1, 2 and 3 in order, followed by the
 * retained unknown bytes. On decode it keeps unrecognised tags and unrecognised type numbers as
 * unknown fields, so they survive a round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class VPNOptimalLocation(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.VPNOptimalLocationType#ADAPTER")
  @JvmField
  val type: VPNOptimalLocationType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val remaining_ttl: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32")
  @JvmField
  val request_duration: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNOptimalLocation, VPNOptimalLocation.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields too, so a built result keeps the bytes this message was decoded with.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.remaining_ttl = remaining_ttl
    builder.request_duration = request_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Retained unknown bytes count toward equality along with the three fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNOptimalLocation) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (remaining_ttl != other.remaining_ttl) return false
    if (request_duration != other.request_duration) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not computed, so a real hash of 0 is
    // recomputed on each call. Each step multiplies by 37 and adds the field hash, with null
    // counting as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (remaining_ttl?.hashCode() ?: 0)
      result = result * 37 + (request_duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (remaining_ttl != null) result += """remaining_ttl=$remaining_ttl"""
    if (request_duration != null) result += """request_duration=$request_duration"""
    return result.joinToString(prefix = "VPNOptimalLocation{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: VPNOptimalLocationType? = this.type,
    remaining_ttl: Int? = this.remaining_ttl,
    request_duration: Int? = this.request_duration,
    unknownFields: ByteString = this.unknownFields
  ): VPNOptimalLocation = VPNOptimalLocation(type, remaining_ttl, request_duration, unknownFields)

  class Builder : Message.Builder<VPNOptimalLocation, Builder>() {
    @JvmField
    var type: VPNOptimalLocationType? = null

    @JvmField
    var remaining_ttl: Int? = null

    @JvmField
    var request_duration: Int? = null

    fun type(type: VPNOptimalLocationType?): Builder {
      this.type = type
      return this
    }

    fun remaining_ttl(remaining_ttl: Int?): Builder {
      this.remaining_ttl = remaining_ttl
      return this
    }

    fun request_duration(request_duration: Int?): Builder {
      this.request_duration = request_duration
      return this
    }

    override fun build(): VPNOptimalLocation = VPNOptimalLocation(type, remaining_ttl,
        request_duration, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNOptimalLocation> = object : ProtoAdapter<VPNOptimalLocation>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPNOptimalLocation::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNOptimalLocation", 
      PROTO_2, 
      null
    ) {
      // Must match what encode writes. INT32 values are varints: remaining_ttl 300 costs 1 key
      // byte plus 2 varint bytes, which is 3. A negative int32 takes a 10-byte varint, which is 11
      // with its key. Null fields add 0.
      override fun encodedSize(value: VPNOptimalLocation): Int {
        var size = value.unknownFields.size
        size += VPNOptimalLocationType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.remaining_ttl)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.request_duration)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VPNOptimalLocation) {
        VPNOptimalLocationType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.remaining_ttl)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.request_duration)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VPNOptimalLocation {
        var type: VPNOptimalLocationType? = null
        var remaining_ttl: Int? = null
        var request_duration: Int? = null
        // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = VPNOptimalLocationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unlisted type number, e.g. 5, cannot be mapped, so it is stored as a varint
              // unknown field under tag 1 and type stays null. Encode later writes it back after
              // the known fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> remaining_ttl = ProtoAdapter.INT32.decode(reader)
            3 -> request_duration = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNOptimalLocation(
          type = type, 
          remaining_ttl = remaining_ttl, 
          request_duration = request_duration, 
          unknownFields = unknownFields
        )
      }

      // Only the retained unknown bytes are removed; type and the two integers are kept as they
      // are.
      override fun redact(value: VPNOptimalLocation): VPNOptimalLocation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
