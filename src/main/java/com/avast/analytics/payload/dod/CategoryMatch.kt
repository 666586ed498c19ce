/*
 * Defines an immutable protobuf (proto2) message that pairs an optional match type with an
 * optional category, together with its Wire builder and binary adapter. The adapter writes field 1
 * (type) and field 2 (category), then appends any unknown fields kept from an earlier decode. On
 * decode, enum numbers the code does not recognise are stored as unknown varint fields, so they
 * survive a decode-then-encode round trip. Builder, copy and newBuilder all carry unknownFields
 * along, so extra data is lost only by redact.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class CategoryMatch(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dod.CategoryMatchType#ADAPTER",
  )
  public val type: CategoryMatchType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dod.Category#ADAPTER",
  )
  public val category: Category? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CategoryMatch, CategoryMatch.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.category = category
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same type and category but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CategoryMatch) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (category != other.category) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet; a message whose hash really is
    // 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so a message with only a category prints as
    // CategoryMatch{category=...}.
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (category != null) result += """category=$category"""
    return result.joinToString(prefix = "CategoryMatch{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: CategoryMatchType? = this.type,
    category: Category? = this.category,
    unknownFields: ByteString = this.unknownFields,
  ): CategoryMatch = CategoryMatch(type, category, unknownFields)

  public class Builder : Message.Builder<CategoryMatch, Builder>() {
    @JvmField
    public var type: CategoryMatchType? = null

    @JvmField
    public var category: Category? = null

    public fun type(type: CategoryMatchType?): Builder {
      this.type = type
      return this
    }

    public fun category(category: Category?): Builder {
      this.category = category
      return this
    }

    // Unknown fields collected through addUnknownFields, for example from newBuilder, are passed
    // on to the new message.
    override fun build(): CategoryMatch = CategoryMatch(
      type = type,
      category = category,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CategoryMatch> = object : ProtoAdapter<CategoryMatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      CategoryMatch::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.CategoryMatch", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each absent (null) field adds 0 bytes, so an empty message with no unknown fields has size
      // 0.
      override fun encodedSize(value: CategoryMatch): Int = 
        CategoryMatchType.ADAPTER.encodedSizeWithTag(1, value.type) +
        Category.ADAPTER.encodedSizeWithTag(2, value.category) +
        value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CategoryMatch) {
        CategoryMatchType.ADAPTER.encodeWithTag(writer, 1, value.type)
        Category.ADAPTER.encodeWithTag(writer, 2, value.category)
        // Unknown fields are written after the known ones, in the raw form in which they were
        // read.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CategoryMatch {
        var type: CategoryMatchType? = null
        var category: Category? = null
        // forEachTag reads tags until the message ends and returns the bytes of every field routed
        // to the unknown-field buffer.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Only 0 maps to a CategoryMatchType, so a wire value such as 5 raises
            // EnumConstantNotFoundException; it is then kept as an unknown varint under tag 1 and
            // type stays null.
            1 -> try {
              type = CategoryMatchType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as tag 1: a number the category adapter rejects is kept as an unknown
            // varint under tag 2.
            2 -> try {
              category = Category.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CategoryMatch(
          type = type,
          category = category,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; type and category are copied unchanged.
      override fun redact(value: CategoryMatch): CategoryMatch = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Neither build nor decode applies this value, so an absent type stays null.
     */
    @JvmField
    public val DEFAULT_TYPE: CategoryMatchType = CategoryMatchType.DOMAIN
  }
}
