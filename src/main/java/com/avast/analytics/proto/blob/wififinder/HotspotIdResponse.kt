/*
 * Wire protobuf reply carrying one optional hotspotId string under tag 1, with any unrecognised
 * tags kept beside it. The message is immutable. newBuilder hands its values to a Builder and
 * build makes a new instance, while copy does the same in a single call. The companion ADAPTER
 * sizes, writes and reads the message, writing hotspotId before any preserved unknown fields.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class HotspotIdResponse(
  /**
   * * Unique hotspot ID
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hotspotId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotIdResponse, HotspotIdResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hotspotId = hotspotId
    // Because unknown fields are carried over, a message rebuilt through the builder still
    // re-encodes tags this class does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotIdResponse) return false
    // Unknown fields take part in equality, so a matching hotspotId alone is not enough.
    if (unknownFields != other.unknownFields) return false
    if (hotspotId != other.hotspotId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached, with 0 meaning not yet computed. The result is unknownFields' hash times
    // 37, plus hotspotId's hash, or plus 0 when hotspotId is null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hotspotId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null hotspotId is omitted, so an empty reply prints HotspotIdResponse{}.
    if (hotspotId != null) result += """hotspotId=${sanitize(hotspotId)}"""
    return result.joinToString(prefix = "HotspotIdResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    hotspotId: String? = this.hotspotId,
    unknownFields: ByteString = this.unknownFields
  ): HotspotIdResponse = HotspotIdResponse(hotspotId, unknownFields)

  class Builder : Message.Builder<HotspotIdResponse, Builder>() {
    @JvmField
    var hotspotId: String? = null

    /**
     * * Unique hotspot ID
     */
    fun hotspotId(hotspotId: String?): Builder {
      this.hotspotId = hotspotId
      return this
    }

    override fun build(): HotspotIdResponse = HotspotIdResponse(
      hotspotId = hotspotId,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HotspotIdResponse> = object : ProtoAdapter<HotspotIdResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotIdResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotIdResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HotspotIdResponse): Int {
        var size = value.unknownFields.size
        // For example, hotspotId "abc" costs a key byte, a length byte and 3 data bytes, 5 in
        // total. A null value adds 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hotspotId)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HotspotIdResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hotspotId)
        // Unknown fields are written after the known field, as the raw bytes they were read as.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HotspotIdResponse {
        var hotspotId: String? = null
        // Any tag other than 1 is stored as unknown rather than rejected. If tag 1 appears more
        // than once, the last value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hotspotId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HotspotIdResponse(
          hotspotId = hotspotId,
          unknownFields = unknownFields
        )
      }

      // hotspotId is not marked redacted, so only the unknown fields are cleared.
      override fun redact(value: HotspotIdResponse): HotspotIdResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
