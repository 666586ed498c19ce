/*
 * Holds six optional 32-bit integer fields of a proto2 message and converts it to and from the
 * protobuf wire format through the shared ADAPTER. Instances are immutable, so changes go through
 * copy, or through newBuilder, which fills a mutable Builder whose build creates a new instance.
 * The decoder keeps tags it does not recognise as raw bytes in unknownFields, and encode writes
 * them back after the known fields, so they survive a decode and encode round trip. equals and
 * hashCode cover the six fields plus those unknown bytes, while toString lists only the non-null
 * fields.
 */
package com.avast.analytics.proto.blob.doodlefeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field defaults to null, meaning absent on the wire. A null field is skipped by encode and
 * costs no bytes, while zero counts as a present value and is written.
 */
class Locale(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val language: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val locale: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val codepage_locale: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val codepage_nation: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val codepage_kb1: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val codepage_kb2: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Locale, Locale.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a fresh Builder, so edits made there leave this
   * instance unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.language = language
    builder.locale = locale
    builder.codepage_locale = codepage_locale
    builder.codepage_nation = codepage_nation
    builder.codepage_kb1 = codepage_kb1
    builder.codepage_kb2 = codepage_kb2
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with identical fields but different
   * unrecognised tags are not equal. The Int? comparisons treat null and 0 as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Locale) return false
    if (unknownFields != other.unknownFields) return false
    if (language != other.language) return false
    if (locale != other.locale) return false
    if (codepage_locale != other.codepage_locale) return false
    if (codepage_nation != other.codepage_nation) return false
    if (codepage_kb1 != other.codepage_kb1) return false
    if (codepage_kb2 != other.codepage_kb2) return false
    return true
  }

  /**
   * Caches the result in the base class's hashCode field. A computed value of exactly 0 looks the
   * same as not yet computed, so such an instance recomputes on every call, with the same result
   * because the fields never change.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields add 0, so a null field and a field holding the value 0 hash alike. equals
      // still tells them apart.
      result = result * 37 + (language?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (codepage_locale?.hashCode() ?: 0)
      result = result * 37 + (codepage_nation?.hashCode() ?: 0)
      result = result * 37 + (codepage_kb1?.hashCode() ?: 0)
      result = result * 37 + (codepage_kb2?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear: language = 5 alone gives Locale{language=5}, and an all-null
   * message gives Locale{}. Unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (language != null) result += """language=$language"""
    if (locale != null) result += """locale=$locale"""
    if (codepage_locale != null) result += """codepage_locale=$codepage_locale"""
    if (codepage_nation != null) result += """codepage_nation=$codepage_nation"""
    if (codepage_kb1 != null) result += """codepage_kb1=$codepage_kb1"""
    if (codepage_kb2 != null) result += """codepage_kb2=$codepage_kb2"""
    return result.joinToString(prefix = "Locale{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and passing null explicitly clears that field.
   */
  fun copy(
    language: Int? = this.language,
    locale: Int? = this.locale,
    codepage_locale: Int? = this.codepage_locale,
    codepage_nation: Int? = this.codepage_nation,
    codepage_kb1: Int? = this.codepage_kb1,
    codepage_kb2: Int? = this.codepage_kb2,
    unknownFields: ByteString = this.unknownFields
  ): Locale = Locale(language, locale, codepage_locale, codepage_nation, codepage_kb1,
      codepage_kb2, unknownFields)

  /**
   * Mutable counterpart used to assemble a Locale field by field. Each setter returns the builder
   * so calls can be chained, and the fields may also be assigned directly.
   */
  class Builder : Message.Builder<Locale, Builder>() {
    @JvmField
    var language: Int? = null

    @JvmField
    var locale: Int? = null

    @JvmField
    var codepage_locale: Int? = null

    @JvmField
    var codepage_nation: Int? = null

    @JvmField
    var codepage_kb1: Int? = null

    @JvmField
    var codepage_kb2: Int? = null

    fun language(language: Int?): Builder {
      this.language = language
      return this
    }

    fun locale(locale: Int?): Builder {
      this.locale = locale
      return this
    }

    fun codepage_locale(codepage_locale: Int?): Builder {
      this.codepage_locale = codepage_locale
      return this
    }

    fun codepage_nation(codepage_nation: Int?): Builder {
      this.codepage_nation = codepage_nation
      return this
    }

    fun codepage_kb1(codepage_kb1: Int?): Builder {
      this.codepage_kb1 = codepage_kb1
      return this
    }

    fun codepage_kb2(codepage_kb2: Int?): Builder {
      this.codepage_kb2 = codepage_kb2
      return this
    }

    // Unknown bytes added through addUnknownFields, for example by newBuilder, are carried into
    // the new message.
    override fun build(): Locale = Locale(
      language = language,
      locale = locale,
      codepage_locale = codepage_locale,
      codepage_nation = codepage_nation,
      codepage_kb1 = codepage_kb1,
      codepage_kb2 = codepage_kb2,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Single codec shared by every Locale. It uses length-delimited encoding when this message is
     * nested inside another.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Locale> = object : ProtoAdapter<Locale>(
      FieldEncoding.LENGTH_DELIMITED,
      Locale::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.Locale",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree byte for byte with encode, since a nested message gets its length prefix from
      // this number. Each present field costs one tag byte plus its varint: language = 1 costs 2
      // bytes, while language = -1 costs 11 because a negative INT32 is sign-extended to a 10-byte
      // varint.
      override fun encodedSize(`value`: Locale): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.language)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.locale)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.codepage_locale)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.codepage_nation)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.codepage_kb1)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.codepage_kb2)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Locale) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.language)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.locale)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.codepage_locale)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.codepage_nation)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.codepage_kb1)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.codepage_kb2)
        // Unknown bytes go last, so on re-encode any unrecognised fields move after the known
        // ones, even if they came first in the input.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags in wire order. If a tag repeats, the later value overwrites the earlier one,
      // and a tag that never appears leaves its field null.
      override fun decode(reader: ProtoReader): Locale {
        var language: Int? = null
        var locale: Int? = null
        var codepage_locale: Int? = null
        var codepage_nation: Int? = null
        var codepage_kb1: Int? = null
        var codepage_kb2: Int? = null
        // forEachTag loops until the message ends and returns the bytes gathered by the
        // readUnknownField calls, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> language = ProtoAdapter.INT32.decode(reader)
            2 -> locale = ProtoAdapter.INT32.decode(reader)
            3 -> codepage_locale = ProtoAdapter.INT32.decode(reader)
            4 -> codepage_nation = ProtoAdapter.INT32.decode(reader)
            5 -> codepage_kb1 = ProtoAdapter.INT32.decode(reader)
            6 -> codepage_kb2 = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Locale(
          language = language,
          locale = locale,
          codepage_locale = codepage_locale,
          codepage_nation = codepage_nation,
          codepage_kb1 = codepage_kb1,
          codepage_kb2 = codepage_kb2,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and all six
      // values remain.
      override fun redact(`value`: Locale): Locale = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
