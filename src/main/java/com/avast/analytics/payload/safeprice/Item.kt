/*
 * Models a proto2 message with a repeated Offer field at tag 1 and an optional string at tag 2,
 * and reads and writes it through the companion ADAPTER. The offers list is held as an immutable
 * copy, and the Builder swaps in whole lists rather than editing one. Decoding appends one Offer
 * per tag-1 record, so list order follows wire order, and unrecognised tags are kept as
 * unknownFields and written back after the known fields. Redaction runs each Offer through
 * Offer.ADAPTER's redact and drops the unknown fields.
 */
package com.avast.analytics.payload.safeprice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class Item(
  offers: List<Offer> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Item, Item.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.safeprice.Offer#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Holds an immutable copy of the constructor's list, so a caller cannot change the message later
   * through the list it passed in.
   */
  @JvmField
  val offers: List<Offer> = immutableCopyOf("offers", offers)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder shares the immutable list, and offers(...) replaces it rather than changing it,
    // so the message is not affected.
    builder.offers = offers
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Item) return false
    if (unknownFields != other.unknownFields) return false
    if (offers != other.offers) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A list's hash depends on element order, so the same offers in a different order give a
      // different hash and are not equal.
      result = result * 37 + offers.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty offers list is left out of the text, just as a null url is.
    if (offers.isNotEmpty()) result += """offers=$offers"""
    // url passes through sanitize before printing, while each offer prints through its own
    // toString.
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
  }

  fun copy(
    offers: List<Offer> = this.offers,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields
  ): Item = Item(offers, url, unknownFields)

  class Builder : Message.Builder<Item, Builder>() {
    @JvmField
    var offers: List<Offer> = emptyList()

    @JvmField
    var url: String? = null

    fun offers(offers: List<Offer>): Builder {
      // A list containing a null element is rejected here, before it can reach build().
      checkElementsNotNull(offers)
      this.offers = offers
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    override fun build(): Item = Item(
      offers = offers,
      url = url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
      FieldEncoding.LENGTH_DELIMITED, 
      Item::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.Item",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Item): Int {
        var size = value.unknownFields.size
        // Each Offer is sized as its own tag-1 record, and an empty list adds 0 bytes.
        size += Offer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.offers)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Item) {
        Offer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.offers)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Item {
        val offers = mutableListOf<Offer>()
        var url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record appends one Offer, so repeated records build up the list instead
            // of replacing it.
            1 -> offers.add(Offer.ADAPTER.decode(reader))
            2 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Item(
          offers = offers,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Each offer is redacted by Offer.ADAPTER, url is kept unchanged, and the unknown fields are
      // dropped.
      override fun redact(value: Item): Item = value.copy(
        offers = value.offers.redactElements(Offer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
