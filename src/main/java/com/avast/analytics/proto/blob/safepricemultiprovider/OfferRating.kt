/*
 * Models one offer rating as an immutable proto2 message with five optional fields (client info, a
 * URL, an integer rating and two vouchers) plus any unrecognised bytes kept as unknown fields. The
 * companion ADAPTER turns instances into wire bytes and back; decoding reads tags 1 to 5 into a
 * Builder and then calls build. newBuilder and copy go the other way, from an instance to an
 * editable or altered one. equals, hashCode and toString all cover the same five fields plus
 * unknown fields.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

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

class OfferRating(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
  )
  @JvmField
  val client: ClientInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val rating: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER"
  )
  @JvmField
  val voucher: Voucher? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Voucher#ADAPTER"
  )
  @JvmField
  val context_voucher: Voucher? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OfferRating, OfferRating.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client = client
    builder.url = url
    builder.rating = rating
    builder.voucher = voucher
    builder.context_voucher = context_voucher
    // Carries unknown fields over, so a message rebuilt from this builder still re-encodes bytes
    // it could not interpret.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferRating) return false
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (client != other.client) return false
    if (url != other.url) return false
    if (rating != other.rating) return false
    if (voucher != other.voucher) return false
    if (context_voucher != other.context_voucher) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose hash really is zero recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (rating?.hashCode() ?: 0)
      result = result * 37 + (voucher?.hashCode() ?: 0)
      result = result * 37 + (context_voucher?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client != null) result += """client=$client"""
    // The URL goes through sanitize before printing, and null fields are left out. For example,
    // with only rating set to 4 the output is OfferRating{rating=4}.
    if (url != null) result += """url=${sanitize(url)}"""
    if (rating != null) result += """rating=$rating"""
    if (voucher != null) result += """voucher=$voucher"""
    if (context_voucher != null) result += """context_voucher=$context_voucher"""
    return result.joinToString(prefix = "OfferRating{", separator = ", ", postfix = "}")
  }

  fun copy(
    client: ClientInfo? = this.client,
    url: String? = this.url,
    rating: Int? = this.rating,
    voucher: Voucher? = this.voucher,
    context_voucher: Voucher? = this.context_voucher,
    unknownFields: ByteString = this.unknownFields
  ) = OfferRating(client, url, rating, voucher, context_voucher, unknownFields)

  class Builder : Message.Builder<OfferRating, Builder>() {
    @JvmField
    var client: ClientInfo? = null

    @JvmField
    var url: String? = null

    @JvmField
    var rating: Int? = null

    @JvmField
    var voucher: Voucher? = null

    @JvmField
    var context_voucher: Voucher? = null

    fun client(client: ClientInfo?) = apply { this.client = client }

    fun url(url: String?) = apply { this.url = url }

    fun rating(rating: Int?) = apply { this.rating = rating }

    fun voucher(voucher: Voucher?) = apply { this.voucher = voucher }

    fun context_voucher(context_voucher: Voucher?) = apply { this.context_voucher = context_voucher
        }

    // Unknown fields gathered through addUnknownFields, as in decode or newBuilder, become the new
    // message's unknownFields.
    override fun build(): OfferRating {
      return OfferRating(
        client = client,
        url = url,
        rating = rating,
        voucher = voucher,
        context_voucher = context_voucher,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfferRating> = object : ProtoAdapter<OfferRating>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferRating::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.OfferRating", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OfferRating): Int {
        // Unknown fields are written back byte for byte, so their raw size is added as is, and
        // each encodedSizeWithTag adds nothing for a null field.
        var size = value.unknownFields.size
        size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rating)
        size += Voucher.ADAPTER.encodedSizeWithTag(4, value.voucher)
        size += Voucher.ADAPTER.encodedSizeWithTag(5, value.context_voucher)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OfferRating) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rating)
        Voucher.ADAPTER.encodeWithTag(writer, 4, value.voucher)
        Voucher.ADAPTER.encodeWithTag(writer, 5, value.context_voucher)
        // Unknown fields are written after tags 1 to 5, so re-encoding keeps their bytes but may
        // move them relative to where they sat among known fields in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfferRating = Builder().apply {
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
          // value in the builder, and any other tag number is kept through readUnknownField.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> client = ClientInfo.ADAPTER.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> rating = ProtoAdapter.INT32.decode(reader)
            4 -> voucher = Voucher.ADAPTER.decode(reader)
            5 -> context_voucher = Voucher.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This must follow the loop and use the token from beginMessage; it returns the bytes
        // collected by readUnknownField.
        addUnknownFields(reader.endMessageAndGetUnknownFields(token))
      }.build()

      // The URL and rating pass through unchanged. Only the nested client and voucher messages are
      // redacted, each by its own adapter, and unknown fields are dropped.
      override fun redact(value: OfferRating): OfferRating = value.copy(
        client = value.client?.let(ClientInfo.ADAPTER::redact),
        voucher = value.voucher?.let(Voucher.ADAPTER::redact),
        context_voucher = value.context_voucher?.let(Voucher.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
