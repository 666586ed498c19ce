/*
 * Holds a proto2 message with two optional string fields and converts it to and from its wire form
 * through the companion ADAPTER. Decoding reads tags 1 and 2 into the fields and keeps every other
 * tag as raw bytes in unknownFields, which encoding writes back after the known fields, so such
 * data survives a decode and re-encode. Instances are immutable, and changes go through copy or
 * through newBuilder, edit, then build.
 */
package com.avast.analytics.payload.identity_protection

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

class Article(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val article_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val article_domain: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Article, Article.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the fields and the retained unknown bytes into a fresh Builder, so calling build() on
   * an unedited builder gives an Article equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.article_id = article_id
    builder.article_domain = article_domain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Article) return false
    // Two messages with the same known fields but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (article_id != other.article_id) return false
    if (article_domain != other.article_domain) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, for example both fields null gives unknownFields.hashCode() * 37 *
      // 37.
      result = result * 37 + (article_id?.hashCode() ?: 0)
      result = result * 37 + (article_domain?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an Article with only article_id "a" prints as
    // Article{article_id=a}, and unknownFields are never shown.
    if (article_id != null) result += """article_id=${sanitize(article_id)}"""
    if (article_domain != null) result += """article_domain=${sanitize(article_domain)}"""
    return result.joinToString(prefix = "Article{", separator = ", ", postfix = "}")
  }

  fun copy(
    article_id: String? = this.article_id,
    article_domain: String? = this.article_domain,
    unknownFields: ByteString = this.unknownFields
  ): Article = Article(article_id, article_domain, unknownFields)

  class Builder : Message.Builder<Article, Builder>() {
    @JvmField
    var article_id: String? = null

    @JvmField
    var article_domain: String? = null

    fun article_id(article_id: String?): Builder {
      this.article_id = article_id
      return this
    }

    fun article_domain(article_domain: String?): Builder {
      this.article_domain = article_domain
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): Article = Article(
      article_id = article_id,
      article_domain = article_domain,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Article> = object : ProtoAdapter<Article>(
      FieldEncoding.LENGTH_DELIMITED, 
      Article::class, 
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.Article", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Article): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null field, matching encode, which writes nothing for
        // null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.article_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.article_domain)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Article) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.article_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.article_domain)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Article {
        var article_id: String? = null
        var article_domain: String? = null
        // forEachTag runs the block once per field in the input and returns the bytes recorded by
        // readUnknownField, and if a known tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> article_id = ProtoAdapter.STRING.decode(reader)
            2 -> article_domain = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Article(
          article_id = article_id,
          article_domain = article_domain,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redacting only drops the unknown bytes and keeps
      // both strings.
      override fun redact(`value`: Article): Article = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
