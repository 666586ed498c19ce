/*
 * OfferResponseLite is a proto2 Wire message that keeps only a repeated list of ItemLite. It uses
 * tag 6, the same tag OfferResponse uses for Item, and preserves every other field as unknown
 * bytes. Builder and copy produce new immutable instances, and the companion ADAPTER sizes,
 * encodes, decodes and redacts them.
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
import okio.ByteString

/**
 * Decoding bytes written by OfferResponse with this adapter reads the tag-6 records as ItemLite.
 * Tags 1 to 5 are kept as unknown bytes, which encode writes back after the items.
 */
class OfferResponseLite(
  items: List<ItemLite> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OfferResponseLite, OfferResponseLite.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.safeprice.ItemLite#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val items: List<ItemLite> = immutableCopyOf("items", items)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.items = items
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too. Two messages with equal item lists differ if they were decoded
   * from payloads with different other fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferResponseLite) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A value of 0 marks the hash as not yet computed, so it is cached in the base class after the
    // first call. A true hash of 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty list the output is just OfferResponseLite{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "OfferResponseLite{", separator = ", ", postfix = "}")
  }

  fun copy(items: List<ItemLite> = this.items, unknownFields: ByteString = this.unknownFields):
      OfferResponseLite = OfferResponseLite(items, unknownFields)

  class Builder : Message.Builder<OfferResponseLite, Builder>() {
    @JvmField
    var items: List<ItemLite> = emptyList()

    fun items(items: List<ItemLite>): Builder {
      // A list holding a null element is rejected here, so build never receives one.
      checkElementsNotNull(items)
      this.items = items
      return this
    }

    override fun build(): OfferResponseLite = OfferResponseLite(
      items = items,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OfferResponseLite> = object : ProtoAdapter<OfferResponseLite>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferResponseLite::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.OfferResponseLite",
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the unknown bytes' length plus every tag-6 record. It must match what encode
      // writes.
      override fun encodedSize(`value`: OfferResponseLite): Int {
        var size = `value`.unknownFields.size
        size += ItemLite.ADAPTER.asRepeated().encodedSizeWithTag(6, `value`.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfferResponseLite) {
        ItemLite.ADAPTER.asRepeated().encodeWithTag(writer, 6, `value`.items)
        writer.writeBytes(`value`.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfferResponseLite {
        val items = mutableListOf<ItemLite>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-6 record appends one ItemLite in the order they arrive. Any other tag goes
            // to readUnknownField and ends up in the returned unknown bytes.
            6 -> items.add(ItemLite.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferResponseLite(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each ItemLite goes through ItemLite.ADAPTER's redaction, and the unknown bytes are
      // dropped, including any OfferResponse fields carried there.
      override fun redact(`value`: OfferResponseLite): OfferResponseLite = `value`.copy(
        items = `value`.items.redactElements(ItemLite.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
