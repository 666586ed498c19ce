/*
 * Defines an immutable protobuf (proto2) message with six optional fields, plus a mutable Builder
 * and a Wire ProtoAdapter that converts it to and from bytes. Decoding reads tags into locals and
 * then calls the constructor. Encoding writes the known fields in tag order and then appends the
 * unknown-field bytes, so data this code does not recognise survives a decode/encode round trip.
 * The Builder and copy both rebuild through the same constructor, and hashCode caches its result
 * in a field inherited from Message.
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

import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent on the wire; unknownFields holds raw
 * bytes for tags or enum values not modelled here.
 */
class SubscriptionInfo(
  sku: String? = null,
  price: Float? = null,
  currency: String? = null,
  alpha_container_id: String? = null,
  alpha_container_mode: LicenseMode? = null,
  alpha_multilicense: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SubscriptionInfo, SubscriptionInfo.Builder>(ADAPTER, unknownFields) {
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val sku: String? = sku

  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  val price: Float? = price

  @field:JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val currency: String? = currency

  @field:JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val alpha_container_id: String? = alpha_container_id

  @field:JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.alpha.LicenseMode#ADAPTER"
  )
  /**
   * A wire number that LicenseMode.ADAPTER cannot map leaves this null; decode keeps the number in
   * unknownFields instead.
   */
  val alpha_container_mode: LicenseMode? = alpha_container_mode

  @field:JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val alpha_multilicense: Boolean? = alpha_multilicense

  /**
   * Carries over the unknown fields as well as the known ones, so newBuilder().build() produces a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sku = sku
    builder.price = price
    builder.currency = currency
    builder.alpha_container_id = alpha_container_id
    builder.alpha_container_mode = alpha_container_mode
    builder.alpha_multilicense = alpha_multilicense
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionInfo) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sku != other.sku) return false
    if (price != other.price) return false
    if (currency != other.currency) return false
    if (alpha_container_id != other.alpha_container_id) return false
    if (alpha_container_mode != other.alpha_container_mode) return false
    if (alpha_multilicense != other.alpha_multilicense) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means "not yet computed", so a message whose hash really works out to 0 recomputes it
    // on every call; null fields contribute 0 through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sku.hashCode()
      result = result * 37 + price.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + alpha_container_id.hashCode()
      result = result * 37 + alpha_container_mode.hashCode()
      result = result * 37 + alpha_multilicense.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only price=1.5 and alpha_multilicense=true prints
   * as SubscriptionInfo{price=1.5, alpha_multilicense=true}; string fields go through sanitize
   * first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sku != null) result += """sku=${sanitize(sku)}"""
    if (price != null) result += """price=$price"""
    if (currency != null) result += """currency=${sanitize(currency)}"""
    if (alpha_container_id != null) result +=
        """alpha_container_id=${sanitize(alpha_container_id)}"""
    if (alpha_container_mode != null) result += """alpha_container_mode=$alpha_container_mode"""
    if (alpha_multilicense != null) result += """alpha_multilicense=$alpha_multilicense"""
    return result.joinToString(prefix = "SubscriptionInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each omitted argument keeps the current value, including unknownFields; the result is a new
   * instance and this one is unchanged.
   */
  fun copy(
    sku: String? = this.sku,
    price: Float? = this.price,
    currency: String? = this.currency,
    alpha_container_id: String? = this.alpha_container_id,
    alpha_container_mode: LicenseMode? = this.alpha_container_mode,
    alpha_multilicense: Boolean? = this.alpha_multilicense,
    unknownFields: ByteString = this.unknownFields
  ): SubscriptionInfo = SubscriptionInfo(sku, price, currency, alpha_container_id,
      alpha_container_mode, alpha_multilicense, unknownFields)

  /**
   * A mutable counterpart with the same fields; the setter methods return the builder so calls can
   * be chained.
   */
  class Builder : Message.Builder<SubscriptionInfo, Builder>() {
    @JvmField
    var sku: String? = null

    @JvmField
    var price: Float? = null

    @JvmField
    var currency: String? = null

    @JvmField
    var alpha_container_id: String? = null

    @JvmField
    var alpha_container_mode: LicenseMode? = null

    @JvmField
    var alpha_multilicense: Boolean? = null

    fun sku(sku: String?): Builder = apply {
      this.sku = sku
    }

    fun price(price: Float?): Builder = apply {
      this.price = price
    }

    fun currency(currency: String?): Builder = apply {
      this.currency = currency
    }

    fun alpha_container_id(alpha_container_id: String?): Builder = apply {
      this.alpha_container_id = alpha_container_id
    }

    fun alpha_container_mode(alpha_container_mode: LicenseMode?): Builder = apply {
      this.alpha_container_mode = alpha_container_mode
    }

    fun alpha_multilicense(alpha_multilicense: Boolean?): Builder = apply {
      this.alpha_multilicense = alpha_multilicense
    }

    // buildUnknownFields supplies the unknown bytes collected through addUnknownFields, for
    // example those copied in by newBuilder.
    override fun build(): SubscriptionInfo = SubscriptionInfo(
      sku = sku,
      price = price,
      currency = currency,
      alpha_container_id = alpha_container_id,
      alpha_container_mode = alpha_container_mode,
      alpha_multilicense = alpha_multilicense,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared LENGTH_DELIMITED, which is how this message is framed when it is nested inside
     * another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionInfo> = object : ProtoAdapter<SubscriptionInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.SubscriptionInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because writers use it to size the length prefix.
      // Null fields add 0; price=1.5 alone adds 5: a one-byte key (2<<3|5 = 21) plus four bytes of
      // fixed32.
      override fun encodedSize(value: SubscriptionInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sku)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.price)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.currency)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.alpha_container_id)
        size += LicenseMode.ADAPTER.encodedSizeWithTag(5, value.alpha_container_mode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.alpha_multilicense)
        return size
      }

      // Known fields go out in ascending tag order, and the unknown bytes come last, so tags
      // preserved from an earlier decode follow the known ones.
      override fun encode(writer: ProtoWriter, value: SubscriptionInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sku)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.price)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.currency)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.alpha_container_id)
        LicenseMode.ADAPTER.encodeWithTag(writer, 5, value.alpha_container_mode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.alpha_multilicense)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null, so any tag missing from the input stays absent; if a scalar tag
      // repeats, the last value read wins.
      override fun decode(reader: ProtoReader): SubscriptionInfo {
        var sku: String? = null
        var price: Float? = null
        var currency: String? = null
        var alpha_container_id: String? = null
        var alpha_container_mode: LicenseMode? = null
        var alpha_multilicense: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sku = ProtoAdapter.STRING.decode(reader)
            2 -> price = ProtoAdapter.FLOAT.decode(reader)
            3 -> currency = ProtoAdapter.STRING.decode(reader)
            4 -> alpha_container_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no LicenseMode constant is stored as a VARINT unknown field
            // under tag 5, so re-encoding writes it out again instead of losing it.
            5 -> try {
              alpha_container_mode = LicenseMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tags other than 1–6 go to readUnknownField, and forEachTag returns them as the
            // unknownFields bytes.
            6 -> alpha_multilicense = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscriptionInfo(
          sku = sku,
          price = price,
          currency = currency,
          alpha_container_id = alpha_container_id,
          alpha_container_mode = alpha_container_mode,
          alpha_multilicense = alpha_multilicense,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown bytes and keeps
      // every known value.
      override fun redact(value: SubscriptionInfo): SubscriptionInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the Java-serializable Message base.
     */
    private const val serialVersionUID: Long = 0L
  }
}
