/*
 * Represents a proto2 message with a repeated string at tag 1 and one optional string at tag 2,
 * using Wire. The list is copied into an immutable one at construction, so a built message does
 * not change; Builder and copy are the ways to derive an altered one. The companion ADAPTER writes
 * one tag-1 record per list element, rebuilds the list in wire order when decoding, and carries
 * unrecognized tags in unknownFields in both directions.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class ArticleSuggest(
  article_id_collection: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val article_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ArticleSuggest, ArticleSuggest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf copies the caller's list, so later changes to the list that was passed in do
   * not reach this message.
   */
  @JvmField
  val article_id_collection: List<String> = immutableCopyOf("article_id_collection", article_id_collection)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the message's own immutable list; the builder setter replaces the whole
    // list rather than adding to it.
    builder.article_id_collection = article_id_collection
    builder.article_id = article_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArticleSuggest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element in order, so the same ids in a different order make the
    // messages unequal.
    if (article_id_collection != other.article_id_collection) return false
    if (article_id != other.article_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + article_id_collection.hashCode()
      result = result * 37 + article_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted just like a null article_id, so ArticleSuggest() prints as
    // ArticleSuggest{}.
    if (article_id_collection.isNotEmpty()) result +=
        """article_id_collection=${sanitize(article_id_collection)}"""
    if (article_id != null) result += """article_id=${sanitize(article_id)}"""
    return result.joinToString(prefix = "ArticleSuggest{", separator = ", ", postfix = "}")
  }

  fun copy(
    article_id_collection: List<String> = this.article_id_collection,
    article_id: String? = this.article_id,
    unknownFields: ByteString = this.unknownFields
  ): ArticleSuggest = ArticleSuggest(article_id_collection, article_id, unknownFields)

  class Builder : Message.Builder<ArticleSuggest, Builder>() {
    @JvmField
    var article_id_collection: List<String> = emptyList()

    @JvmField
    var article_id: String? = null

    fun article_id_collection(article_id_collection: List<String>): Builder {
      // Rejects a list holding null elements, which only Java callers can pass given the non-null
      // element type.
      checkElementsNotNull(article_id_collection)
      this.article_id_collection = article_id_collection
      return this
    }

    fun article_id(article_id: String?): Builder {
      this.article_id = article_id
      return this
    }

    override fun build(): ArticleSuggest = ArticleSuggest(
      article_id_collection = article_id_collection,
      article_id = article_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ArticleSuggest> = object : ProtoAdapter<ArticleSuggest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArticleSuggest::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ArticleSuggest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ArticleSuggest): Int {
        var size = value.unknownFields.size
        // Repeated strings are not packed, so each element gets its own key and length; ["a",
        // "bc"] costs 1+1+1 plus 1+1+2, 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1,
            value.article_id_collection)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.article_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ArticleSuggest) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.article_id_collection)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.article_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ArticleSuggest {
        val article_id_collection = mutableListOf<String>()
        var article_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so the list keeps wire order and duplicates,
            // while tag 2 keeps the last value seen.
            1 -> article_id_collection.add(ProtoAdapter.STRING.decode(reader))
            2 -> article_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built while decoding is handed to the constructor, which copies it into
        // an immutable one.
        return ArticleSuggest(
          article_id_collection = article_id_collection,
          article_id = article_id,
          unknownFields = unknownFields
        )
      }

      // Keeps the list and article_id and drops only the unknown bytes.
      override fun redact(value: ArticleSuggest): ArticleSuggest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
