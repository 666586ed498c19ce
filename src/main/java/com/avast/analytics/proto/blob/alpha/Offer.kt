/*
 * Offer models one purchasable offer as an immutable proto2 message run by the Wire runtime, with
 * nine optional fields: ids, payment provider, license type, duration, price and display texts.
 * Callers build it through the constructor, copy or Builder. The companion ADAPTER turns it into
 * wire bytes and back, tag by tag from 1 to 9. Tags it does not know, and enum numbers that
 * PaymentProvider or LicenseType cannot map, go into unknownFields. That keeps them for
 * re-encoding, equality and hashing, and only redact drops them.
 */
package com.avast.analytics.proto.blob.alpha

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

/**
 * Every field is nullable and defaults to null, which stands for "absent". The adapter writes
 * nothing for a null field, and decode leaves a field null when its tag never appears. Each
 * WireField pairs a field's tag number with the adapter named for it, and these tags must match
 * the ones used in the companion ADAPTER.
 */
class Offer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.alpha.PaymentProvider#ADAPTER"
  )
  @JvmField
  val payment_provider: PaymentProvider? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val provider_offer_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.alpha.LicenseType#ADAPTER"
  )
  @JvmField
  val license_type: LicenseType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val custom_duration: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val price: Float? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val localized_price: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val title: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Offer, Offer.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets every field plus the retained unknown bytes, so calling build() on an
   * unchanged builder gives an Offer equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.payment_provider = payment_provider
    builder.provider_offer_id = provider_offer_id
    builder.license_type = license_type
    builder.custom_duration = custom_duration
    builder.price = price
    builder.localized_price = localized_price
    builder.title = title
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared too, so two offers with the same known fields but different retained
   * unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Offer) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (payment_provider != other.payment_provider) return false
    if (provider_offer_id != other.provider_offer_id) return false
    if (license_type != other.license_type) return false
    if (custom_duration != other.custom_duration) return false
    if (price != other.price) return false
    if (localized_price != other.localized_price) return false
    if (title != other.title) return false
    if (description != other.description) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not computed yet". Each field
   * is folded in as result*37 + fieldHash, with null adding 0. For example, an offer with no
   * unknown bytes and only price set ends with 37 * price.hashCode(). A message whose true hash is
   * 0 is recomputed on every call, which still gives the right value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (payment_provider?.hashCode() ?: 0)
      result = result * 37 + (provider_offer_id?.hashCode() ?: 0)
      result = result * 37 + (license_type?.hashCode() ?: 0)
      result = result * 37 + (custom_duration?.hashCode() ?: 0)
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (localized_price?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknownFields is never printed. String fields pass
   * through sanitize, while enums and numbers print as they are. An offer with only price = 4.99f
   * prints Offer{price=4.99}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (payment_provider != null) result += """payment_provider=$payment_provider"""
    if (provider_offer_id != null) result += """provider_offer_id=${sanitize(provider_offer_id)}"""
    if (license_type != null) result += """license_type=$license_type"""
    if (custom_duration != null) result += """custom_duration=$custom_duration"""
    if (price != null) result += """price=$price"""
    if (localized_price != null) result += """localized_price=${sanitize(localized_price)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "Offer{", separator = ", ", postfix = "}")
  }

  /**
   * An argument left out keeps this offer's value, and passing null clears that field. redact
   * relies on this to drop only the unknown bytes.
   */
  fun copy(
    id: String? = this.id,
    payment_provider: PaymentProvider? = this.payment_provider,
    provider_offer_id: String? = this.provider_offer_id,
    license_type: LicenseType? = this.license_type,
    custom_duration: Int? = this.custom_duration,
    price: Float? = this.price,
    localized_price: String? = this.localized_price,
    title: String? = this.title,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields
  ): Offer = Offer(id, payment_provider, provider_offer_id, license_type, custom_duration, price,
      localized_price, title, description, unknownFields)

  /**
   * This is a mutable staging area whose fields all start null. Each setter returns the same
   * builder so calls can be chained. Nothing is checked at build time, because every field is
   * optional.
   */
  class Builder : Message.Builder<Offer, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var payment_provider: PaymentProvider? = null

    @JvmField
    var provider_offer_id: String? = null

    @JvmField
    var license_type: LicenseType? = null

    @JvmField
    var custom_duration: Int? = null

    @JvmField
    var price: Float? = null

    @JvmField
    var localized_price: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var description: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun payment_provider(payment_provider: PaymentProvider?): Builder {
      this.payment_provider = payment_provider
      return this
    }

    fun provider_offer_id(provider_offer_id: String?): Builder {
      this.provider_offer_id = provider_offer_id
      return this
    }

    fun license_type(license_type: LicenseType?): Builder {
      this.license_type = license_type
      return this
    }

    fun custom_duration(custom_duration: Int?): Builder {
      this.custom_duration = custom_duration
      return this
    }

    fun price(price: Float?): Builder {
      this.price = price
      return this
    }

    fun localized_price(localized_price: String?): Builder {
      this.localized_price = localized_price
      return this
    }

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder. A fresh builder has none.
    override fun build(): Offer {
      return Offer(
        id = id,
        payment_provider = payment_provider,
        provider_offer_id = provider_offer_id,
        license_type = license_type,
        custom_duration = custom_duration,
        price = price,
        localized_price = localized_price,
        title = title,
        description = description,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type a message uses when nested in another one. The type URL
     * identifies Offer when it is packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Offer> = object : ProtoAdapter<Offer>(
      FieldEncoding.LENGTH_DELIMITED, 
      Offer::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.Offer",
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the exact byte count that encode writes, because a writer can rely on it
      // to prefix nested messages. It adds tag-plus-value sizes for each non-null field, where
      // null adds 0, plus the raw unknown bytes. Example: with only custom_duration = 30 set, it
      // is a 1-byte tag plus a 1-byte varint, so 2.
      override fun encodedSize(value: Offer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += PaymentProvider.ADAPTER.encodedSizeWithTag(2, value.payment_provider)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.provider_offer_id)
        size += LicenseType.ADAPTER.encodedSizeWithTag(4, value.license_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.custom_duration)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.price)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.localized_price)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.description)
        return size
      }

      // Known fields are written in tag order 1 to 9, and the retained unknown bytes are appended
      // unchanged at the end. A decoded and re-encoded message can therefore place unknown fields
      // after the known ones, whatever their earlier position.
      override fun encode(writer: ProtoWriter, value: Offer) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        PaymentProvider.ADAPTER.encodeWithTag(writer, 2, value.payment_provider)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.provider_offer_id)
        LicenseType.ADAPTER.encodeWithTag(writer, 4, value.license_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.custom_duration)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.price)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.localized_price)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Offer {
        var id: String? = null
        var payment_provider: PaymentProvider? = null
        var provider_offer_id: String? = null
        var license_type: LicenseType? = null
        var custom_duration: Int? = null
        var price: Float? = null
        var localized_price: String? = null
        var title: String? = null
        var description: String? = null
        // forEachTag reads tags until the message ends and returns the unknown fields it gathered.
        // If a tag appears twice, the later value overwrites the earlier one. Any tag outside 1 to
        // 9 is handed to readUnknownField and kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // A number that PaymentProvider.fromValue cannot map throws
            // EnumConstantNotFoundException. The raw number is then stored as a VARINT unknown
            // field under tag 2, and payment_provider stays null. For example, a value of 10 gives
            // a null field, but 10 is still written back on encode.
            2 -> try {
              payment_provider = PaymentProvider.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> provider_offer_id = ProtoAdapter.STRING.decode(reader)
            // License type numbers that LicenseType cannot map are handled the same way as tag 2,
            // kept as a VARINT unknown field under tag 4.
            4 -> try {
              license_type = LicenseType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> custom_duration = ProtoAdapter.INT32.decode(reader)
            6 -> price = ProtoAdapter.FLOAT.decode(reader)
            7 -> localized_price = ProtoAdapter.STRING.decode(reader)
            8 -> title = ProtoAdapter.STRING.decode(reader)
            9 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Offer(
          id = id,
          payment_provider = payment_provider,
          provider_offer_id = provider_offer_id,
          license_type = license_type,
          custom_duration = custom_duration,
          price = price,
          localized_price = localized_price,
          title = title,
          description = description,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is removed. Every known field is returned unchanged, since no field
      // here is treated as sensitive.
      override fun redact(value: Offer): Offer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
