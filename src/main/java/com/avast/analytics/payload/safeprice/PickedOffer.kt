/*
 * Holds an immutable proto2 message that pairs an optional OfferRequest with an optional Offer,
 * and converts it to and from wire bytes through the companion ADAPTER. Decoding reads tags 1 and
 * 2 into the two fields and keeps every other field as raw bytes in unknownFields. Encoding writes
 * those bytes back after the known fields, so they survive a round trip. Changed instances come
 * from copy or from a Builder that newBuilder fills with the current values.
 */
package com.avast.analytics.payload.safeprice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class PickedOffer(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.safeprice.OfferRequest#ADAPTER"
  )
  @JvmField
  val originalRequest: OfferRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.safeprice.Offer#ADAPTER"
  )
  @JvmField
  val offer: Offer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PickedOffer, PickedOffer.Builder>(ADAPTER, unknownFields) {
  /**
   * All three parts are copied, so calling build() on an untouched builder yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.originalRequest = originalRequest
    builder.offer = offer
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickedOffer) return false
    if (unknownFields != other.unknownFields) return false
    if (originalRequest != other.originalRequest) return false
    if (offer != other.offer) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means it has not been computed
    // yet, so a hash that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0. For example, unknown hash 5, request hash 2 and no offer give
      // (5*37+2)*37+0 = 6919.
      result = result * 37 + (originalRequest?.hashCode() ?: 0)
      result = result * 37 + (offer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field prints as PickedOffer{}.
    if (originalRequest != null) result += """originalRequest=$originalRequest"""
    if (offer != null) result += """offer=$offer"""
    return result.joinToString(prefix = "PickedOffer{", separator = ", ", postfix = "}")
  }

  fun copy(
    originalRequest: OfferRequest? = this.originalRequest,
    offer: Offer? = this.offer,
    unknownFields: ByteString = this.unknownFields
  ): PickedOffer = PickedOffer(originalRequest, offer, unknownFields)

  class Builder : Message.Builder<PickedOffer, Builder>() {
    @JvmField
    var originalRequest: OfferRequest? = null

    @JvmField
    var offer: Offer? = null

    fun originalRequest(originalRequest: OfferRequest?): Builder {
      this.originalRequest = originalRequest
      return this
    }

    fun offer(offer: Offer?): Builder {
      this.offer = offer
      return this
    }

    override fun build(): PickedOffer = PickedOffer(originalRequest, offer, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickedOffer> = object : ProtoAdapter<PickedOffer>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickedOffer::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.PickedOffer", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: PickedOffer): Int {
        var size = value.unknownFields.size
        // A null field contributes 0 to the size, matching encode, which writes nothing for it.
        size += OfferRequest.ADAPTER.encodedSizeWithTag(1, value.originalRequest)
        size += Offer.ADAPTER.encodedSizeWithTag(2, value.offer)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickedOffer) {
        OfferRequest.ADAPTER.encodeWithTag(writer, 1, value.originalRequest)
        Offer.ADAPTER.encodeWithTag(writer, 2, value.offer)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickedOffer {
        var originalRequest: OfferRequest? = null
        var offer: Offer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read replaces the earlier one.
            1 -> originalRequest = OfferRequest.ADAPTER.decode(reader)
            2 -> offer = Offer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickedOffer(
          originalRequest = originalRequest,
          offer = offer,
          unknownFields = unknownFields
        )
      }

      // Both nested messages go through their own adapters' redact, and all unknown bytes are
      // dropped.
      override fun redact(value: PickedOffer): PickedOffer = value.copy(
        originalRequest = value.originalRequest?.let(OfferRequest.ADAPTER::redact),
        offer = value.offer?.let(Offer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
