/*
 * Defines a proto2 message holding an ordered, repeated list of CategoryMatch messages at tag 1,
 * with its Wire adapter. The constructor stores an immutable copy of the list, and the Builder
 * holds a plain list until build. Encoding and decoding hand each element to
 * CategoryMatch.ADAPTER. Redaction recurses into every element as well as dropping unknown fields.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Message holding a list of category matches.
 */
class Categories(
  matches: List<CategoryMatch> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Categories, Categories.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dod.CategoryMatch#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val matches: List<CategoryMatch> = immutableCopyOf("matches", matches)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.matches = matches
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Categories) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same matches in another order make the messages
    // unequal.
    if (matches != other.matches) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + matches.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted entirely, giving "Categories{}".
    if (matches.isNotEmpty()) result += """matches=$matches"""
    return result.joinToString(prefix = "Categories{", separator = ", ", postfix = "}")
  }

  public fun copy(matches: List<CategoryMatch> = this.matches, unknownFields: ByteString =
      this.unknownFields): Categories = Categories(matches, unknownFields)

  public class Builder : Message.Builder<Categories, Builder>() {
    @JvmField
    public var matches: List<CategoryMatch> = emptyList()

    public fun matches(matches: List<CategoryMatch>): Builder {
      // Rejects a list holding null elements, which Java callers can pass; assigning the field
      // directly skips this check.
      checkElementsNotNull(matches)
      this.matches = matches
      return this
    }

    public override fun build(): Categories = Categories(
      matches = matches,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Categories> = object : ProtoAdapter<Categories>(
      FieldEncoding.LENGTH_DELIMITED, 
      Categories::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.Categories",
      PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Categories): Int {
        var size = 0
        // Message elements are never packed. Each match gets its own tag 1 and length prefix, so
        // the size is the sum over elements, and an empty list adds 0.
        size += CategoryMatch.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matches)
        size += value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Categories) {
        CategoryMatch.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matches)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Categories {
        val matches = mutableListOf<CategoryMatch>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so wire order is preserved even when
            // unknown tags are interleaved.
            1 -> matches.add(CategoryMatch.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Categories(
          matches = matches,
          unknownFields = unknownFields
        )
      }

      // redactElements applies CategoryMatch.ADAPTER.redact to each element, so the nested type's
      // own redaction also takes effect.
      public override fun redact(`value`: Categories): Categories = value.copy(
        matches = value.matches.redactElements(CategoryMatch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
