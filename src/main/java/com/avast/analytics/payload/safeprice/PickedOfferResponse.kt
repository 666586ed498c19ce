/*
 * Models a proto2 message that declares no fields, so its only content is unknownFields. Decoding
 * stores every field it meets as raw bytes, and encoding writes those bytes back. Equality,
 * hashing and size depend on these bytes alone, and Builder, newBuilder and copy pass the same
 * bytes along.
 */
package com.avast.analytics.payload.safeprice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class PickedOfferResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PickedOfferResponse, PickedOfferResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickedOfferResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here. It is the hash of the unknown bytes, which keeps it consistent
   * with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * This always prints the empty form, even when unknown fields are present.
   */
  override fun toString(): String = "PickedOfferResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): PickedOfferResponse =
      PickedOfferResponse(unknownFields)

  class Builder : Message.Builder<PickedOfferResponse, Builder>() {
    override fun build(): PickedOfferResponse = PickedOfferResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickedOfferResponse> = object : ProtoAdapter<PickedOfferResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickedOfferResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.PickedOfferResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: PickedOfferResponse): Int {
        // The size is just the byte count of the retained unknown fields, so 7 stored bytes encode
        // as 7 bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickedOfferResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickedOfferResponse {
        // readUnknownField handles every tag, so nothing is discarded while decoding.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PickedOfferResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves an empty message, because unknown fields are its only content.
      override fun redact(value: PickedOfferResponse): PickedOfferResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
