/*
 * Carries a proto2 message of four optional strings and moves it between objects and the protobuf
 * wire format through the companion ADAPTER. ADAPTER.decode fills tags 1 to 4 and keeps every
 * other tag as raw bytes, which it passes to the constructor. ADAPTER.encode writes tags 1 to 4
 * and then those bytes, so unrecognized data is preserved. A Rule is never modified in place:
 * newBuilder, Builder.build and copy each lead to a new Rule. equals and hashCode cover the four
 * strings plus the unknown bytes.
 */
package com.avast.analytics.payload.dod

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

class Rule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val domain: String? = null,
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
  val ignore: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val style: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Rule, Rule.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the Builder with all four strings and the unknown bytes, so it starts out as an exact
   * copy of this Rule.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.url = url
    builder.ignore = ignore
    builder.style = style
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks run in this order: identity, type, unknown bytes, then each string. A Rule never equals
   * a message of another class, even one with matching content.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rule) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (url != other.url) return false
    if (ignore != other.ignore) return false
    if (style != other.style) return false
    return true
  }

  /**
   * Each step multiplies by 37 before adding the next field's hash, with 0 for null, so where a
   * value sits among the fields affects the hash. The result is cached in the inherited field, and
   * a result of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (ignore?.hashCode() ?: 0)
      result = result * 37 + (style?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Non-null fields appear in declaration order. For example, a Rule with only domain set prints
   * as Rule{domain=…}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (ignore != null) result += """ignore=${sanitize(ignore)}"""
    if (style != null) result += """style=${sanitize(style)}"""
    return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including the unknown bytes.
   */
  fun copy(
    domain: String? = this.domain,
    url: String? = this.url,
    ignore: String? = this.ignore,
    style: String? = this.style,
    unknownFields: ByteString = this.unknownFields
  ): Rule = Rule(domain, url, ignore, style, unknownFields)

  /**
   * Mutable form of Rule with chainable setters. Its fields start as null, and build() turns them
   * into a new message.
   */
  class Builder : Message.Builder<Rule, Builder>() {
    @JvmField
    var domain: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var ignore: String? = null

    @JvmField
    var style: String? = null

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun ignore(ignore: String?): Builder {
      this.ignore = ignore
      return this
    }

    fun style(style: String?): Builder {
      this.style = style
      return this
    }

    // Unknown bytes added to the Builder, for example by newBuilder, are carried into the new Rule
    // here.
    override fun build(): Rule = Rule(
      domain = domain,
      url = url,
      ignore = ignore,
      style = style,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
      FieldEncoding.LENGTH_DELIMITED, 
      Rule::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.Rule", 
      Syntax.PROTO_2, 
      null
    ) {
      // An empty string still counts, unlike null. For example, a style of "" adds a key byte and
      // a zero length byte, 2 bytes in total, while a null style adds 0.
      override fun encodedSize(value: Rule): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ignore)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.style)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Rule) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ignore)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.style)
        // Unknown bytes are written last, after tags 1 to 4, and encodedSize includes them as
        // well.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Rule {
        var domain: String? = null
        var url: String? = null
        var ignore: String? = null
        var style: String? = null
        // Tags outside 1 to 4 go to readUnknownField, and forEachTag returns those bytes when the
        // input ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag occurs twice, the later value overwrites the earlier one.
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> ignore = ProtoAdapter.STRING.decode(reader)
            4 -> style = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Rule(
          domain = domain,
          url = url,
          ignore = ignore,
          style = style,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; domain, url, ignore and style pass through unchanged.
      override fun redact(value: Rule): Rule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
