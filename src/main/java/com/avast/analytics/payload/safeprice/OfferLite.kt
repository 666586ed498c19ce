/*
 * Holds one offer record as an immutable proto2 message with four optional fields (affiliate,
 * category, currency, price) plus any bytes whose tags it does not recognize. Values come in
 * through the constructor, the Builder or ADAPTER.decode, and go out through ADAPTER.encode. Every
 * one of these paths carries unknownFields along, so unrecognized data survives a
 * decode-then-encode round trip. equals and hashCode cover both the four fields and the unknown
 * bytes. copy and newBuilder are the only ways to derive an altered instance.
 */
package com.avast.analytics.payload.safeprice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class OfferLite(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val affiliate: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val currency: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  val price: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfferLite, OfferLite.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.affiliate = affiliate
    builder.category = category
    builder.currency = currency
    builder.price = price
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferLite) return false
    // Two messages with identical known fields but different unrecognized bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (affiliate != other.affiliate) return false
    if (category != other.category) return false
    if (currency != other.currency) return false
    if (price != other.price) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash here, and 0 means "not yet computed"; a result that really is
    // 0 is recomputed on each call but stays the same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash, with null adding 0, so the
      // result depends on field order.
      result = result * 37 + (affiliate?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (price?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely; a message with no fields set prints as OfferLite{}. The
    // string fields pass through sanitize, while price is printed as is.
    if (affiliate != null) result += """affiliate=${sanitize(affiliate)}"""
    if (category != null) result += """category=${sanitize(category)}"""
    if (currency != null) result += """currency=${sanitize(currency)}"""
    if (price != null) result += """price=$price"""
    return result.joinToString(prefix = "OfferLite{", separator = ", ", postfix = "}")
  }

  fun copy(
    affiliate: String? = this.affiliate,
    category: String? = this.category,
    currency: String? = this.currency,
    price: Double? = this.price,
    unknownFields: ByteString = this.unknownFields,
  ): OfferLite = OfferLite(affiliate, category, currency, price, unknownFields)

  class Builder : Message.Builder<OfferLite, Builder>() {
    @JvmField
    var affiliate: String? = null

    @JvmField
    var category: String? = null

    @JvmField
    var currency: String? = null

    @JvmField
    var price: Double? = null

    fun affiliate(affiliate: String?): Builder {
      this.affiliate = affiliate
      return this
    }

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun currency(currency: String?): Builder {
      this.currency = currency
      return this
    }

    fun price(price: Double?): Builder {
      this.price = price
      return this
    }

    // buildUnknownFields gathers whatever bytes were handed to addUnknownFields, for example by
    // newBuilder.
    override fun build(): OfferLite =
        OfferLite(
      affiliate = affiliate,
      category = category,
      currency = currency,
      price = price,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type this message uses when it is nested inside another
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfferLite> = object : ProtoAdapter<OfferLite>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferLite::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.OfferLite",
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. For example,
      // price = 1.0 under tag 14 costs a one-byte key ((14 << 3) | 1 = 113) plus 8 bytes of
      // double, 9 in all.
      override fun encodedSize(`value`: OfferLite): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.affiliate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.currency)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.price)
        return size
      }

      // Known fields are written in ascending tag order and the unknown bytes are appended last,
      // so after a round trip any unknown fields end up after the known ones.
      override fun encode(writer: ProtoWriter, `value`: OfferLite) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.affiliate)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.currency)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.price)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfferLite {
        var affiliate: String? = null
        var category: String? = null
        var currency: String? = null
        var price: Double? = null
        // forEachTag reads until the end of this message and returns the collected unknown bytes.
        // A tag that appears twice simply overwrites, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> affiliate = ProtoAdapter.STRING.decode(reader)
            5 -> category = ProtoAdapter.STRING.decode(reader)
            6 -> currency = ProtoAdapter.STRING.decode(reader)
            14 -> price = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferLite(
          affiliate = affiliate,
          category = category,
          currency = currency,
          price = price,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the known fields are kept as they are.
      override fun redact(`value`: OfferLite): OfferLite = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization id so Java-serialized instances remain compatible across builds of
     * this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
