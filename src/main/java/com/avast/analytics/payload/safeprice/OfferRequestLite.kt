/*
 * Defines an immutable proto2 message with six optional fields and keeps any bytes it does not
 * recognise, so they are not lost when the message is read and written again. Fields are changed
 * by calling newBuilder (or copy), setting values on the mutable Builder, and calling build() to
 * get a new instance. The companion ADAPTER sizes, writes, reads and redacts messages by field
 * tag. equals, hashCode and toString all work on the same six fields, and equals and hashCode also
 * include the retained unknown bytes.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent from the wire form. The tags are 7
 * to 11 and 95.
 */
class OfferRequestLite(
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.payload.safeprice.IdentityLite#ADAPTER"
  )
  @JvmField
  val identity: IdentityLite? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.payload.safeprice.UserStatus#ADAPTER"
  )
  @JvmField
  val status: UserStatus? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val voucherSearch: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val lang: String? = null,
  @field:WireField(
    tag = 95,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val offerSearch: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OfferRequestLite, OfferRequestLite.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into the builder, so calling build() right
   * away gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.status = status
    builder.country = country
    builder.voucherSearch = voucherSearch
    builder.lang = lang
    builder.offerSearch = offerSearch
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Retained unknown bytes take part in equality. Two messages with the same six fields but
   * different unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfferRequestLite) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (status != other.status) return false
    if (country != other.country) return false
    if (voucherSearch != other.voucherSearch) return false
    if (lang != other.lang) return false
    if (offerSearch != other.offerSearch) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A hash that really works out
    // to 0 is recomputed on every call, but the result is the same.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counted as 0. So the
      // field order changes the result.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (voucherSearch?.hashCode() ?: 0)
      result = result * 37 + (lang?.hashCode() ?: 0)
      result = result * 37 + (offerSearch?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (status != null) result += """status=$status"""
    // The string fields go through sanitize before they are shown, while the other fields are
    // shown as they are.
    if (country != null) result += """country=${sanitize(country)}"""
    if (voucherSearch != null) result += """voucherSearch=$voucherSearch"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    if (offerSearch != null) result += """offerSearch=$offerSearch"""
    // Only non-null fields are listed, so a message with nothing set prints as OfferRequestLite{}.
    return result.joinToString(prefix = "OfferRequestLite{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including the unknown bytes.
   */
  fun copy(
    identity: IdentityLite? = this.identity,
    status: UserStatus? = this.status,
    country: String? = this.country,
    voucherSearch: Boolean? = this.voucherSearch,
    lang: String? = this.lang,
    offerSearch: Boolean? = this.offerSearch,
    unknownFields: ByteString = this.unknownFields
  ): OfferRequestLite = OfferRequestLite(identity, status, country, voucherSearch, lang, offerSearch,
      unknownFields)

  /**
   * Each setter assigns one field and returns the same builder, so calls can be chained.
   */
  class Builder : Message.Builder<OfferRequestLite, Builder>() {
    @JvmField
    var identity: IdentityLite? = null

    @JvmField
    var status: UserStatus? = null

    @JvmField
    var country: String? = null

    @JvmField
    var voucherSearch: Boolean? = null

    @JvmField
    var lang: String? = null

    @JvmField
    var offerSearch: Boolean? = null

    fun identity(identity: IdentityLite?): Builder {
      this.identity = identity
      return this
    }

    fun status(status: UserStatus?): Builder {
      this.status = status
      return this
    }

    fun country(country: String?): Builder {
      this.country = country
      return this
    }

    fun voucherSearch(voucherSearch: Boolean?): Builder {
      this.voucherSearch = voucherSearch
      return this
    }

    fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    fun offerSearch(offerSearch: Boolean?): Builder {
      this.offerSearch = offerSearch
      return this
    }

    // buildUnknownFields returns the bytes collected on this builder, such as those added in
    // newBuilder.
    override fun build(): OfferRequestLite = OfferRequestLite(
      identity = identity,
      status = status,
      country = country,
      voucherSearch = voucherSearch,
      lang = lang,
      offerSearch = offerSearch,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages are length-delimited, follow proto2 rules, and carry the given type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfferRequestLite> = object : ProtoAdapter<OfferRequestLite>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfferRequestLite::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.OfferRequestLite", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match exactly what encode writes. It adds the unknown byte count to each field's
      // tag-plus-value size, and a null field adds nothing.
      override fun encodedSize(value: OfferRequestLite): Int {
        var size = value.unknownFields.size
        size += IdentityLite.ADAPTER.encodedSizeWithTag(7, value.identity)
        size += UserStatus.ADAPTER.encodedSizeWithTag(8, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.country)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.voucherSearch)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.lang)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(95, value.offerSearch)
        return size
      }

      // Known fields are written in ascending tag order, and the unknown bytes are always added
      // last. So re-encoding a decoded message can move unknown fields behind the known ones.
      override fun encode(writer: ProtoWriter, value: OfferRequestLite) {
        IdentityLite.ADAPTER.encodeWithTag(writer, 7, value.identity)
        UserStatus.ADAPTER.encodeWithTag(writer, 8, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.country)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.voucherSearch)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.lang)
        ProtoAdapter.BOOL.encodeWithTag(writer, 95, value.offerSearch)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfferRequestLite {
        var identity: IdentityLite? = null
        var status: UserStatus? = null
        var country: String? = null
        var voucherSearch: Boolean? = null
        var lang: String? = null
        var offerSearch: Boolean? = null
        // forEachTag reads tags until the end of this message and returns the unknown fields
        // gathered along the way. If a tag appears more than once, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            7 -> identity = IdentityLite.ADAPTER.decode(reader)
            // If status holds a number with no matching enum constant, status stays null and the
            // raw number is kept as a varint unknown field under tag 8.
            8 -> try {
              status = UserStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> country = ProtoAdapter.STRING.decode(reader)
            10 -> voucherSearch = ProtoAdapter.BOOL.decode(reader)
            11 -> lang = ProtoAdapter.STRING.decode(reader)
            95 -> offerSearch = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfferRequestLite(
          identity = identity,
          status = status,
          country = country,
          voucherSearch = voucherSearch,
          lang = lang,
          offerSearch = offerSearch,
          unknownFields = unknownFields
        )
      }

      // Redaction clears all retained unknown bytes and redacts the nested identity with its own
      // adapter. All other fields are copied unchanged, and a null identity stays null.
      override fun redact(value: OfferRequestLite): OfferRequestLite = value.copy(
        identity = value.identity?.let(IdentityLite.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
