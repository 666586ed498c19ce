/*
 * Pairs an optional integer with a repeated list of Keyword messages and converts the pair to and
 * from the protobuf wire format through ADAPTER. The list is stored as an unmodifiable copy, so
 * neither the constructor's caller nor a Builder can change it afterward, and edits go through
 * copy or newBuilder. Decoding appends each tag-2 record to the list in wire order. Unrecognised
 * tags are held in unknownFields and re-emitted after the known fields.
 */
package com.avast.analytics.proto.blob.doodlefeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class SearchKeyword(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val locale: Int? = null,
  keyword: List<Keyword> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchKeyword, SearchKeyword.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.doodlefeed.Keyword#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf rejects null elements, naming keyword in the error, and detaches the stored
   * list from the one passed in.
   */
  @JvmField
  val keyword: List<Keyword> = immutableCopyOf("keyword", keyword)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.locale = locale
    // The builder receives the same unmodifiable list, so callers replace it through keyword()
    // rather than adding to it.
    builder.keyword = keyword
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality is element by element and order-sensitive, so the same keywords in a different
   * order make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchKeyword) return false
    if (unknownFields != other.unknownFields) return false
    if (locale != other.locale) return false
    if (keyword != other.keyword) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + keyword.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (locale != null) result += """locale=$locale"""
    // An empty list is left out of the text, just as a null locale is.
    if (keyword.isNotEmpty()) result += """keyword=$keyword"""
    return result.joinToString(prefix = "SearchKeyword{", separator = ", ", postfix = "}")
  }

  fun copy(
    locale: Int? = this.locale,
    keyword: List<Keyword> = this.keyword,
    unknownFields: ByteString = this.unknownFields
  ): SearchKeyword = SearchKeyword(locale, keyword, unknownFields)

  class Builder : Message.Builder<SearchKeyword, Builder>() {
    @JvmField
    var locale: Int? = null

    // Assigning this field directly skips the null check in keyword(), but the constructor's copy
    // during build still rejects null elements.
    @JvmField
    var keyword: List<Keyword> = emptyList()

    fun locale(locale: Int?): Builder {
      this.locale = locale
      return this
    }

    // checkElementsNotNull throws on the first null element, before the builder's current list is
    // replaced.
    fun keyword(keyword: List<Keyword>): Builder {
      checkElementsNotNull(keyword)
      this.keyword = keyword
      return this
    }

    override fun build(): SearchKeyword = SearchKeyword(
      locale = locale,
      keyword = keyword,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SearchKeyword> = object : ProtoAdapter<SearchKeyword>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchKeyword::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.SearchKeyword",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: SearchKeyword): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.locale)
        // Each element counts as its own tag-2 record with a length prefix, and an empty list adds
        // 0 bytes.
        size += Keyword.ADAPTER.asRepeated().encodedSizeWithTag(2, value.keyword)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchKeyword) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.locale)
        // Writes one record per element in list order, which decode reproduces by appending.
        Keyword.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.keyword)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SearchKeyword {
        var locale: Int? = null
        // A mutable list collects the elements as they arrive, and the constructor then makes the
        // unmodifiable copy.
        val keyword = mutableListOf<Keyword>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale = ProtoAdapter.INT32.decode(reader)
            // Each occurrence of tag 2 adds one element instead of overwriting, unlike locale,
            // where the last value read wins.
            2 -> keyword.add(Keyword.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchKeyword(
          locale = locale,
          keyword = keyword,
          unknownFields = unknownFields
        )
      }

      // Each element goes through Keyword.ADAPTER's redact and the outer unknown bytes are
      // dropped, while locale is kept unchanged.
      override fun redact(`value`: SearchKeyword): SearchKeyword = value.copy(
        keyword = value.keyword.redactElements(Keyword.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
