/*
 * An immutable proto2 message with two optional fields: bytes at tag 1 and a string at tag 2. It
 * also keeps any fields it does not recognize. Instances come from the constructor, from copy, or
 * from the nested Builder, and newBuilder seeds a Builder from an existing message. All wire work
 * runs through the companion ADAPTER. Decode reads tags into the known fields and stores the rest,
 * encode writes them back in tag order, and encodedSize must add up the same parts.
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
import okio.ByteString
import java.io.IOException

class HotspotDetailRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hotspotId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotDetailRequest, HotspotDetailRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.hotspotId = hotspotId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotDetailRequest) return false
    // Unknown fields count toward equality, so two messages with matching known fields but
    // different preserved extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (hotspotId != other.hotspotId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose combined hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields contribute 0, and each step multiplies by 37 before adding the next field's
      // hash.
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (hotspotId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (hotspotId != null) result += """hotspotId=${sanitize(hotspotId)}"""
    return result.joinToString(
      prefix = "HotspotDetailRequest{",
      separator = ", ",
      postfix = "}"
    )
  }

  fun copy(
    guid: ByteString? = this.guid,
    hotspotId: String? = this.hotspotId,
    unknownFields: ByteString = this.unknownFields
  ): HotspotDetailRequest = HotspotDetailRequest(guid, hotspotId, unknownFields)

  class Builder : Message.Builder<HotspotDetailRequest, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var hotspotId: String? = null

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun hotspotId(hotspotId: String?): Builder {
      this.hotspotId = hotspotId
      return this
    }

    // Bytes collected through addUnknownFields are attached here, so newBuilder().build() keeps
    // the unknown fields of the source message.
    override fun build(): HotspotDetailRequest = HotspotDetailRequest(
      guid = guid,
      hotspotId = hotspotId,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HotspotDetailRequest> = object : ProtoAdapter<HotspotDetailRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotDetailRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotDetailRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // This sum must match what encode writes: the tagged size of both fields plus the raw length
      // of the preserved unknown bytes.
      override fun encodedSize(value: HotspotDetailRequest): Int = ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.hotspotId) + value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HotspotDetailRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hotspotId)
        // Unknown fields are written verbatim after the known ones, so fields outside this schema
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HotspotDetailRequest {
        var guid: ByteString? = null
        var hotspotId: String? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, and those bytes
        // become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears twice in the input, the later value wins because the local variable
            // is simply overwritten.
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> hotspotId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HotspotDetailRequest(
          guid = guid,
          hotspotId = hotspotId,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, and guid and hotspotId are kept unchanged in the
      // redacted copy.
      override fun redact(value: HotspotDetailRequest): HotspotDetailRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
