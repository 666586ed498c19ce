/*
 * Models a proto2 message whose only known field is a repeated OfferLite at tag 1, and converts it
 * to and from the wire format through the companion ADAPTER. The constructor stores an immutable
 * copy of the list, and the Builder assigns whole lists after checking them for null elements.
 * Decoding appends one OfferLite per tag-1 record in wire order and keeps every other tag as
 * unknownFields, which encode writes back after the offers.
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
import kotlin.jvm.JvmField
import okio.ByteString

class ItemLite(
  offers: List<OfferLite> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ItemLite, ItemLite.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.safeprice.OfferLite#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Holds an immutable copy of the given list, so the message cannot change through the caller's
   * list.
   */
  @JvmField
  val offers: List<OfferLite> = immutableCopyOf("offers", offers)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.offers = offers
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ItemLite) return false
    if (unknownFields != other.unknownFields) return false
    // Lists compare element by element in order, so a reordering makes two messages unequal.
    if (offers != other.offers) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Order-sensitive like equals: the list's hash is added to 37 times the unknown-field hash.
      result = result * 37 + offers.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no offers the text is just "ItemLite{}".
    if (offers.isNotEmpty()) result += """offers=$offers"""
    return result.joinToString(prefix = "ItemLite{", separator = ", ", postfix = "}")
  }

  fun copy(
    offers: List<OfferLite> = this.offers,
    unknownFields: ByteString = this.unknownFields
  ): ItemLite = ItemLite(offers, unknownFields)

  class Builder : Message.Builder<ItemLite, Builder>() {
    @JvmField
    var offers: List<OfferLite> = emptyList()

    fun offers(offers: List<OfferLite>): Builder {
      // A null element is rejected here, so build() never sees one.
      checkElementsNotNull(offers)
      this.offers = offers
      return this
    }

    override fun build(): ItemLite = ItemLite(
      offers = offers,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ItemLite> = object : ProtoAdapter<ItemLite>(
      FieldEncoding.LENGTH_DELIMITED, 
      ItemLite::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.ItemLite",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ItemLite): Int {
        var size = value.unknownFields.size
        // Every OfferLite is written as its own tag-1 record, and an empty list costs 0 bytes.
        size += OfferLite.ADAPTER.asRepeated().encodedSizeWithTag(1, value.offers)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ItemLite) {
        OfferLite.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.offers)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ItemLite {
        val offers = mutableListOf<OfferLite>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated tag-1 records accumulate in the list rather than overwrite it.
            1 -> offers.add(OfferLite.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ItemLite(
          offers = offers,
          unknownFields = unknownFields
        )
      }

      // Each OfferLite is redacted by its own adapter, and the unknown fields are cleared.
      override fun redact(value: ItemLite): ItemLite = value.copy(
        offers = value.offers.redactElements(OfferLite.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
