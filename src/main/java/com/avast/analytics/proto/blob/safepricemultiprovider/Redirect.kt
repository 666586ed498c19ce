/*
 * Holds one optional-field protobuf record (proto2 rules) and converts it to and from bytes with a
 * Wire adapter. Values are built with the constructor, the Builder or copy, and are never changed
 * afterwards; ADAPTER turns them into bytes through encodedSize and encode, and back through
 * decode. Two nested enums map the integer codes of fields 12 and 13 to constants. Tags this class
 * does not know, and enum numbers missing from those enums, are kept as raw bytes in unknownFields
 * and are written back after the known fields, so they survive a decode and re-encode round trip.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Each parameter is one optional field, and null means absent: an absent field is not encoded or
 * printed. The tag numbers in the annotations are what identify a field on the wire, so
 * renumbering one makes bytes encoded earlier land in the wrong field or in unknownFields.
 * unknownFields holds raw, already tagged bytes of unrecognised fields and defaults to empty.
 */
class Redirect(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val title: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val image: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val formatted_price: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val availability: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val button_text: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val info_text: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ignored: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val primary_image: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val secondary_image: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val image_timeout: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Redirect${'$'}RedirectCategory#ADAPTER"
    )
    @JvmField
    val category: RedirectCategory? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.Redirect${'$'}RedirectSubCategory#ADAPTER"
    )
    @JvmField
    val sub_category: RedirectSubCategory? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val provider_id: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val provider_redirect_id: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val saving: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Redirect, Redirect.Builder>(ADAPTER, unknownFields) {
  // Copies all sixteen fields and the preserved unknown bytes into a fresh Builder, so build() on
  // an untouched builder gives a value equal to this one; a field left out here would be silently
  // lost when a caller edits through the builder.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.url = url
    builder.image = image
    builder.formatted_price = formatted_price
    builder.availability = availability
    builder.button_text = button_text
    builder.info_text = info_text
    builder.ignored = ignored
    builder.primary_image = primary_image
    builder.secondary_image = secondary_image
    builder.image_timeout = image_timeout
    builder.category = category
    builder.sub_category = sub_category
    builder.provider_id = provider_id
    builder.provider_redirect_id = provider_redirect_id
    builder.saving = saving
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Redirect) return false
    // unknownFields is compared before any known field, so two values with identical known fields
    // but different unrecognised wire data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (url != other.url) return false
    if (image != other.image) return false
    if (formatted_price != other.formatted_price) return false
    if (availability != other.availability) return false
    if (button_text != other.button_text) return false
    if (info_text != other.info_text) return false
    if (ignored != other.ignored) return false
    if (primary_image != other.primary_image) return false
    if (secondary_image != other.secondary_image) return false
    if (image_timeout != other.image_timeout) return false
    if (category != other.category) return false
    if (sub_category != other.sub_category) return false
    if (provider_id != other.provider_id) return false
    if (provider_redirect_id != other.provider_redirect_id) return false
    if (saving != other.saving) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message that starts at 0; the hash is computed on
    // first use and stored there, which is sound only because every field is immutable.
    var result = hashCode
    // A computed hash of exactly 0 cannot be told apart from not yet computed, so in that case the
    // sum is recomputed on each call; the answer is still the same every time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0, in tag
      // order; any field added to equals must also be added here to keep the two consistent.
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + (formatted_price?.hashCode() ?: 0)
      result = result * 37 + (availability?.hashCode() ?: 0)
      result = result * 37 + (button_text?.hashCode() ?: 0)
      result = result * 37 + (info_text?.hashCode() ?: 0)
      result = result * 37 + (ignored?.hashCode() ?: 0)
      result = result * 37 + (primary_image?.hashCode() ?: 0)
      result = result * 37 + (secondary_image?.hashCode() ?: 0)
      result = result * 37 + (image_timeout?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (sub_category?.hashCode() ?: 0)
      result = result * 37 + (provider_id?.hashCode() ?: 0)
      result = result * 37 + (provider_redirect_id?.hashCode() ?: 0)
      result = result * 37 + (saving?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, in tag order, and unknownFields is never shown. A value with
  // every field null prints as Redirect{}. Example: title "Tv" and ignored false give
  // Redirect{title=Tv, ignored=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=${sanitize(title)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (image != null) result += """image=${sanitize(image)}"""
    if (formatted_price != null) result += """formatted_price=${sanitize(formatted_price)}"""
    if (availability != null) result += """availability=${sanitize(availability)}"""
    if (button_text != null) result += """button_text=${sanitize(button_text)}"""
    if (info_text != null) result += """info_text=${sanitize(info_text)}"""
    // Boolean and enum fields are printed directly, since sanitize is applied only to the string
    // fields.
    if (ignored != null) result += """ignored=$ignored"""
    if (primary_image != null) result += """primary_image=${sanitize(primary_image)}"""
    if (secondary_image != null) result += """secondary_image=${sanitize(secondary_image)}"""
    if (image_timeout != null) result += """image_timeout=${sanitize(image_timeout)}"""
    if (category != null) result += """category=$category"""
    if (sub_category != null) result += """sub_category=$sub_category"""
    if (provider_id != null) result += """provider_id=${sanitize(provider_id)}"""
    if (provider_redirect_id != null) result += """provider_redirect_id=${sanitize(provider_redirect_id)}"""
    if (saving != null) result += """saving=${sanitize(saving)}"""
    return result.joinToString(prefix = "Redirect{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(url = "x") changes only url and keeps
  // the rest, including unknownFields; passing ByteString.EMPTY for unknownFields drops the
  // preserved bytes, which is what redact relies on.
  fun copy(
    title: String? = this.title,
    url: String? = this.url,
    image: String? = this.image,
    formatted_price: String? = this.formatted_price,
    availability: String? = this.availability,
    button_text: String? = this.button_text,
    info_text: String? = this.info_text,
    ignored: Boolean? = this.ignored,
    primary_image: String? = this.primary_image,
    secondary_image: String? = this.secondary_image,
    image_timeout: String? = this.image_timeout,
    category: RedirectCategory? = this.category,
    sub_category: RedirectSubCategory? = this.sub_category,
    provider_id: String? = this.provider_id,
    provider_redirect_id: String? = this.provider_redirect_id,
    saving: String? = this.saving,
    unknownFields: ByteString = this.unknownFields
  ): Redirect = Redirect(title, url, image, formatted_price, availability, button_text, info_text,
      ignored, primary_image, secondary_image, image_timeout, category, sub_category, provider_id,
      provider_redirect_id, saving, unknownFields)

  // A mutable staging area for building a value. Its fields are plain public Java fields, and each
  // setter returns the same builder for chaining. No check is made on any combination, so a
  // builder with every field null builds an empty message.
  class Builder : Message.Builder<Redirect, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var image: String? = null

    @JvmField
    var formatted_price: String? = null

    @JvmField
    var availability: String? = null

    @JvmField
    var button_text: String? = null

    @JvmField
    var info_text: String? = null

    @JvmField
    var ignored: Boolean? = null

    @JvmField
    var primary_image: String? = null

    @JvmField
    var secondary_image: String? = null

    @JvmField
    var image_timeout: String? = null

    @JvmField
    var category: RedirectCategory? = null

    @JvmField
    var sub_category: RedirectSubCategory? = null

    @JvmField
    var provider_id: String? = null

    @JvmField
    var provider_redirect_id: String? = null

    @JvmField
    var saving: String? = null

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun image(image: String?): Builder {
      this.image = image
      return this
    }

    fun formatted_price(formatted_price: String?): Builder {
      this.formatted_price = formatted_price
      return this
    }

    fun availability(availability: String?): Builder {
      this.availability = availability
      return this
    }

    fun button_text(button_text: String?): Builder {
      this.button_text = button_text
      return this
    }

    fun info_text(info_text: String?): Builder {
      this.info_text = info_text
      return this
    }

    fun ignored(ignored: Boolean?): Builder {
      this.ignored = ignored
      return this
    }

    fun primary_image(primary_image: String?): Builder {
      this.primary_image = primary_image
      return this
    }

    fun secondary_image(secondary_image: String?): Builder {
      this.secondary_image = secondary_image
      return this
    }

    fun image_timeout(image_timeout: String?): Builder {
      this.image_timeout = image_timeout
      return this
    }

    fun category(category: RedirectCategory?): Builder {
      this.category = category
      return this
    }

    fun sub_category(sub_category: RedirectSubCategory?): Builder {
      this.sub_category = sub_category
      return this
    }

    fun provider_id(provider_id: String?): Builder {
      this.provider_id = provider_id
      return this
    }

    fun provider_redirect_id(provider_redirect_id: String?): Builder {
      this.provider_redirect_id = provider_redirect_id
      return this
    }

    fun saving(saving: String?): Builder {
      this.saving = saving
      return this
    }

    // buildUnknownFields() supplies whatever was added through addUnknownFields, for example by
    // newBuilder, so editing a decoded value keeps its unrecognised data.
    override fun build(): Redirect = Redirect(title, url, image, formatted_price, availability,
        button_text, info_text, ignored, primary_image, secondary_image, image_timeout, category,
        sub_category, provider_id, provider_redirect_id, saving, buildUnknownFields())
  }

  // value is the integer written on the wire for field 12. An unset category is null, not
  // UNKNOWN_CATEGORY, and the two encode differently.
  enum class RedirectCategory(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_CATEGORY(0),
    FINANCE(1),
    PRICE_COMPARISON(2),
    SECURITY(3),
    INSURANCE(4),
    DEAL(5),
    TRAVEL(6);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RedirectCategory> = object : EnumAdapter<RedirectCategory>(
          RedirectCategory::class, Syntax.PROTO_2, UNKNOWN_CATEGORY) {
        // Lookup is delegated to fromValue. A null result makes the EnumAdapter throw
        // EnumConstantNotFoundException, which decode catches for tag 12.
        override fun fromValue(value: Int): RedirectCategory? = RedirectCategory.fromValue(value)
      }

      /**
       * Examples: fromValue(6) returns TRAVEL, while fromValue(7) and fromValue(-1) return null. A
       * new constant needs both an enum entry and a branch here, or decoding its number is treated
       * as unknown.
       */
      @JvmStatic
      fun fromValue(value: Int): RedirectCategory? = when (value) {
        0 -> UNKNOWN_CATEGORY
        1 -> FINANCE
        2 -> PRICE_COMPARISON
        3 -> SECURITY
        4 -> INSURANCE
        5 -> DEAL
        6 -> TRAVEL
        else -> null
      }
    }
  }

  // value is the integer written on the wire for field 13. Its numbers run from 0 to 14 with no
  // gaps.
  enum class RedirectSubCategory(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_SUBCATEGORY(0),
    PAYDAY_LOANS(1),
    PERSONAL_LOANS(2),
    BUISNESS_LOANS(3),
    MORTGAGE(4),
    GAS(5),
    ELECTRICITY(6),
    HOME_SECURITY(7),
    HEALTH_INSURANCE(8),
    ELECTRONICS(9),
    CAR_RENTAL(10),
    FLIGHTS(11),
    WEB_HOSTING(12),
    INTERNET(13),
    HOME(14);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RedirectSubCategory> = object :
          EnumAdapter<RedirectSubCategory>(RedirectSubCategory::class, Syntax.PROTO_2,
          UNKNOWN_SUBCATEGORY) {
        // Same pattern as RedirectCategory: a null from fromValue becomes
        // EnumConstantNotFoundException, which decode catches for tag 13.
        override fun fromValue(value: Int): RedirectSubCategory? = RedirectSubCategory.fromValue(value)
      }

      /**
       * Examples: fromValue(14) returns HOME, and fromValue(15) returns null.
       */
      @JvmStatic
      fun fromValue(value: Int): RedirectSubCategory? = when (value) {
        0 -> UNKNOWN_SUBCATEGORY
        1 -> PAYDAY_LOANS
        2 -> PERSONAL_LOANS
        3 -> BUISNESS_LOANS
        4 -> MORTGAGE
        5 -> GAS
        6 -> ELECTRICITY
        7 -> HOME_SECURITY
        8 -> HEALTH_INSURANCE
        9 -> ELECTRONICS
        10 -> CAR_RENTAL
        11 -> FLIGHTS
        12 -> WEB_HOSTING
        13 -> INTERNET
        14 -> HOME
        else -> null
      }
    }
  }

  companion object {
    /**
     * Uses length-delimited encoding, so when this message is nested in another one it is written
     * with a length prefix. The type URL names the message type when it is packed in an Any. With
     * PROTO_2, a field is skipped only when it is null; empty strings, false and 0-valued enums
     * are still written.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Redirect> = object : ProtoAdapter<Redirect>(
      FieldEncoding.LENGTH_DELIMITED, 
      Redirect::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.Redirect", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte, because writers use it for length prefixes. Example:
      // title "abc" costs 1 key byte plus 1 length byte plus 3 bytes, which is 5. Tags 1 to 15
      // take one key byte, but tag 16 takes two, so saving "ab" costs 2+1+2 = 5. A null field adds
      // 0.
      override fun encodedSize(`value`: Redirect): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.formatted_price)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.availability)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.info_text)
        // ignored costs 2 bytes whether it is true or false (key plus one varint byte); only null
        // costs nothing.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ignored)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.primary_image)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.secondary_image)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.image_timeout)
        // FINANCE costs 2 bytes, and so does UNKNOWN_CATEGORY, because a non-null value is always
        // written under proto2.
        size += RedirectCategory.ADAPTER.encodedSizeWithTag(12, value.category)
        size += RedirectSubCategory.ADAPTER.encodedSizeWithTag(13, value.sub_category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.provider_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.provider_redirect_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.saving)
        return size
      }

      // Known fields are written in ascending tag order and the preserved unknown bytes come last.
      // Re-encoding a decoded value can therefore move unrecognised fields after the known ones,
      // while their contents stay the same.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: Redirect) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.formatted_price)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.availability)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.info_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ignored)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.primary_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.secondary_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.image_timeout)
        RedirectCategory.ADAPTER.encodeWithTag(writer, 12, value.category)
        RedirectSubCategory.ADAPTER.encodeWithTag(writer, 13, value.sub_category)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.provider_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.provider_redirect_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.saving)
        // unknownFields already holds complete tag-and-value bytes, so it is copied verbatim with
        // no extra tag.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Redirect {
        // Each local starts as null, so a field missing from the input stays null in the result.
        var title: String? = null
        var url: String? = null
        var image: String? = null
        var formatted_price: String? = null
        var availability: String? = null
        var button_text: String? = null
        var info_text: String? = null
        var ignored: Boolean? = null
        var primary_image: String? = null
        var secondary_image: String? = null
        var image_timeout: String? = null
        var category: RedirectCategory? = null
        var sub_category: RedirectSubCategory? = null
        var provider_id: String? = null
        var provider_redirect_id: String? = null
        var saving: String? = null
        // forEachTag reads tags until the message ends and returns the bytes collected as unknown.
        // If a tag appears twice, the later value overwrites the earlier one. Tags outside 1 to 16
        // fall through to readUnknownField and are kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> image = ProtoAdapter.STRING.decode(reader)
            4 -> formatted_price = ProtoAdapter.STRING.decode(reader)
            5 -> availability = ProtoAdapter.STRING.decode(reader)
            6 -> button_text = ProtoAdapter.STRING.decode(reader)
            7 -> info_text = ProtoAdapter.STRING.decode(reader)
            8 -> ignored = ProtoAdapter.BOOL.decode(reader)
            9 -> primary_image = ProtoAdapter.STRING.decode(reader)
            10 -> secondary_image = ProtoAdapter.STRING.decode(reader)
            11 -> image_timeout = ProtoAdapter.STRING.decode(reader)
            // If the input holds category 9, the adapter throws; the catch records tag 12 with
            // varint 9 as an unknown field, and category stays null. encode later writes that
            // number back, so it survives a round trip.
            12 -> try {
              category = RedirectCategory.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for sub_category. A number such as 20 is kept under tag 13 as an
            // unknown varint, and the field stays null.
            13 -> try {
              sub_category = RedirectSubCategory.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> provider_id = ProtoAdapter.STRING.decode(reader)
            15 -> provider_redirect_id = ProtoAdapter.STRING.decode(reader)
            16 -> saving = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor gets the collected unknown bytes, so equals and hashCode treat them as
        // part of the value.
        return Redirect(
          title = title,
          url = url,
          image = image,
          formatted_price = formatted_price,
          availability = availability,
          button_text = button_text,
          info_text = info_text,
          ignored = ignored,
          primary_image = primary_image,
          secondary_image = secondary_image,
          image_timeout = image_timeout,
          category = category,
          sub_category = sub_category,
          provider_id = provider_id,
          provider_redirect_id = provider_redirect_id,
          saving = saving,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. All sixteen known fields are kept as they are, since none
      // of their annotations marks it for redaction.
      override fun redact(`value`: Redirect): Redirect = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
