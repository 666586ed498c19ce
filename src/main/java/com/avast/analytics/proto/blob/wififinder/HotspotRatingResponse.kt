/*
 * Wire protobuf reply pairing an optional hotspotId string (tag 1) with an optional float rating
 * (tag 2), plus any unrecognised tags. Messages are immutable. newBuilder copies all values into a
 * Builder whose build makes a new instance, and copy offers the same change in one call. The
 * companion ADAPTER handles the wire format. encodedSize and encode must cover the same fields in
 * the same tag order, and decode fills local variables before constructing the message once at the
 * end.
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

class HotspotRatingResponse(
  /**
   * * Unique hotspot ID
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hotspotId: String? = null,
  /**
   * * Rating value
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val rating: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotRatingResponse, HotspotRatingResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown fields as well lets a decoded reply be edited through the builder without
   * losing tags this class does not define.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hotspotId = hotspotId
    builder.rating = rating
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotRatingResponse) return false
    // Unknown fields are compared first, then each known field, so a difference anywhere makes the
    // messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (hotspotId != other.hotspotId) return false
    if (rating != other.rating) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached slot uses 0 for not yet computed, so the first call computes and stores the hash
    // and later calls reuse it.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hotspotId?.hashCode() ?: 0)
      // rating contributes its boxed Float hash, or 0 when null, after the running value is
      // multiplied by 37.
      result = result * 37 + (rating?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hotspotId != null) result += """hotspotId=${sanitize(hotspotId)}"""
    // rating is printed with Kotlin's default float text and needs no sanitizing. Only the string
    // hotspotId goes through sanitize.
    if (rating != null) result += """rating=$rating"""
    return result.joinToString(prefix = "HotspotRatingResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    hotspotId: String? = this.hotspotId,
    rating: Float? = this.rating,
    unknownFields: ByteString = this.unknownFields
  ): HotspotRatingResponse = HotspotRatingResponse(hotspotId, rating, unknownFields)

  class Builder : Message.Builder<HotspotRatingResponse, Builder>() {
    @JvmField
    var hotspotId: String? = null

    @JvmField
    var rating: Float? = null

    /**
     * * Unique hotspot ID
     */
    fun hotspotId(hotspotId: String?): Builder {
      this.hotspotId = hotspotId
      return this
    }

    /**
     * * Rating value
     */
    fun rating(rating: Float?): Builder {
      this.rating = rating
      return this
    }

    override fun build(): HotspotRatingResponse = HotspotRatingResponse(
      hotspotId = hotspotId,
      rating = rating,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HotspotRatingResponse> = object : ProtoAdapter<HotspotRatingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotRatingResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotRatingResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HotspotRatingResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hotspotId)
        // FLOAT is a fixed 32-bit encoding, so a non-null rating always costs one key byte plus 4
        // data bytes, 5 in total, whatever its value.
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.rating)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HotspotRatingResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hotspotId)
        // The rating is written right after hotspotId, matching the tag order that encodedSize
        // counts.
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.rating)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HotspotRatingResponse {
        var hotspotId: String? = null
        var rating: Float? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hotspotId = ProtoAdapter.STRING.decode(reader)
            // FLOAT.decode reads four little-endian bytes, as protobuf's fixed32 wire type
            // requires. A repeated tag 2 overwrites any earlier value.
            2 -> rating = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields that never appeared stay null, so a partial reply decodes without error.
        return HotspotRatingResponse(
          hotspotId = hotspotId,
          rating = rating,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so redaction leaves hotspotId and rating intact and
      // clears only unknown fields.
      override fun redact(value: HotspotRatingResponse): HotspotRatingResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
