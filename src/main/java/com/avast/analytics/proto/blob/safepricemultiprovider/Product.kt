/*
 * Holds one immutable proto2 record with an optional nested GeneralOffer at tag 1 and four
 * optional strings at tags 2 to 5, plus any bytes read for tags it does not know. The companion
 * ADAPTER turns bytes into a Product in decode and turns it back into bytes in encodedSize and
 * encode, which must agree field for field. The mutable Builder, reached through newBuilder, and
 * copy are the two ways to derive a changed instance. equals and hashCode cover the five fields
 * and the unknown-field bytes, while toString prints only the non-null fields.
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
import okio.ByteString

/**
 * Every field is nullable and defaults to null, meaning absent on the wire; the WireField
 * annotation ties each property to its tag and to the adapter that reads and writes it.
 */
class Product(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.GeneralOffer#ADAPTER"
  )
  val offer: GeneralOffer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val availability: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val availability_code: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val saving: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val shipping: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so building it
   * unchanged yields an equal Product.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.offer = offer
    builder.availability = availability
    builder.availability_code = availability_code
    builder.saving = saving
    builder.shipping = shipping
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Product) return false
    // Unknown-field bytes take part in equality, so two records that differ only in tags this
    // class does not know compare unequal.
    return unknownFields == other.unknownFields
        && offer == other.offer
        && availability == other.availability
        && availability_code == other.availability_code
        && saving == other.saving
        && shipping == other.shipping
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, and 0 means not yet computed, so a
    // record whose hash really is 0 is recomputed on each call. Each step folds in one field as
    // result * 37 plus its hash, with null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (offer?.hashCode() ?: 0)
      result = result * 37 + (availability?.hashCode() ?: 0)
      result = result * 37 + (availability_code?.hashCode() ?: 0)
      result = result * 37 + (saving?.hashCode() ?: 0)
      result = result * 37 + (shipping?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (offer != null) result += """offer=$offer"""
    // String values pass through sanitize before printing, and offer is printed by its own
    // toString; an all-null record prints as Product{}.
    if (availability != null) result += """availability=${sanitize(availability)}"""
    if (availability_code != null) result +=
        """availability_code=${sanitize(availability_code)}"""
    if (saving != null) result += """saving=${sanitize(saving)}"""
    if (shipping != null) result += """shipping=${sanitize(shipping)}"""
    return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; pass null explicitly to clear a field.
   */
  fun copy(
    offer: GeneralOffer? = this.offer,
    availability: String? = this.availability,
    availability_code: String? = this.availability_code,
    saving: String? = this.saving,
    shipping: String? = this.shipping,
    unknownFields: ByteString = this.unknownFields
  ): Product = Product(offer, availability, availability_code, saving, shipping, unknownFields)

  /**
   * Each setter returns the same Builder so calls chain, and build snapshots the current values
   * into a new immutable Product.
   */
  class Builder : Message.Builder<Product, Builder>() {
    @JvmField
    var offer: GeneralOffer? = null

    @JvmField
    var availability: String? = null

    @JvmField
    var availability_code: String? = null

    @JvmField
    var saving: String? = null

    @JvmField
    var shipping: String? = null

    fun offer(offer: GeneralOffer?): Builder {
      this.offer = offer
      return this
    }

    fun availability(availability: String?): Builder {
      this.availability = availability
      return this
    }

    fun availability_code(availability_code: String?): Builder {
      this.availability_code = availability_code
      return this
    }

    fun saving(saving: String?): Builder {
      this.saving = saving
      return this
    }

    fun shipping(shipping: String?): Builder {
      this.shipping = shipping
      return this
    }

    override fun build(): Product = Product(
      offer = offer,
      availability = availability,
      availability_code = availability_code,
      saving = saving,
      shipping = shipping,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
      FieldEncoding.LENGTH_DELIMITED,
      Product::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.Product",
      Syntax.PROTO_2,
      null
    ) {
      // Must return exactly the byte count that encode writes. Null fields add 0, and a set string
      // adds one key byte, a length varint and its UTF-8 bytes; for example availability "in" at
      // tag 2 adds 1 + 1 + 2 = 4.
      override fun encodedSize(value: Product): Int = value.unknownFields.size +
          GeneralOffer.ADAPTER.encodedSizeWithTag(1, value.offer) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.availability) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.availability_code) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.saving) +
          ProtoAdapter.STRING.encodedSizeWithTag(5, value.shipping)

      override fun encode(writer: ProtoWriter, value: Product) {
        // Fields go out in tag order and null ones are skipped; the preserved unknown bytes are
        // appended last, unchanged.
        GeneralOffer.ADAPTER.encodeWithTag(writer, 1, value.offer)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.availability)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.availability_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.saving)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.shipping)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Product {
        var offer: GeneralOffer? = null
        var availability: String? = null
        var availability_code: String? = null
        var saving: String? = null
        var shipping: String? = null
        // forEachTag steps through each field in the input and returns the bytes collected by
        // readUnknownField for tags other than 1 to 5. If a tag appears twice, the later value
        // replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> offer = GeneralOffer.ADAPTER.decode(reader)
            2 -> availability = ProtoAdapter.STRING.decode(reader)
            3 -> availability_code = ProtoAdapter.STRING.decode(reader)
            4 -> saving = ProtoAdapter.STRING.decode(reader)
            5 -> shipping = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Product(
          offer = offer,
          availability = availability,
          availability_code = availability_code,
          saving = saving,
          shipping = shipping,
          unknownFields = unknownFields
        )
      }

      // Keeps all four strings, redacts the nested offer through its own adapter, and drops the
      // unknown bytes.
      override fun redact(value: Product): Product = value.copy(
        offer = value.offer?.let(GeneralOffer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
