/*
 * UnsubscribeOfferDiscount is a Wire protobuf message with two optional fields: an int32
 * discount_percent at tag 1 and a string level_of_discount at tag 2. Instances are immutable; copy
 * and the Builder produce altered values and keep the unknownFields bytes. The companion ADAPTER
 * writes tag 1, then tag 2, then the unknown bytes. decode accepts the tags in any order and
 * routes unrecognised ones into unknownFields. equals, hashCode and toString all take both fields
 * into account.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UnsubscribeOfferDiscount(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val discount_percent: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val level_of_discount: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UnsubscribeOfferDiscount, UnsubscribeOfferDiscount.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin; Java code gets a Builder seeded with both fields and the unknown bytes,
   * then calls build.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.discount_percent = discount_percent
    builder.level_of_discount = level_of_discount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnsubscribeOfferDiscount) return false
    if (unknownFields != other.unknownFields) return false
    if (discount_percent != other.discount_percent) return false
    if (level_of_discount != other.level_of_discount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 plus its hash, with null counting as 0; the total is
      // cached in the base class unless it comes out as 0.
      result = result * 37 + (discount_percent?.hashCode() ?: 0)
      result = result * 37 + (level_of_discount?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (discount_percent != null) result += """discount_percent=$discount_percent"""
    if (level_of_discount != null) result += """level_of_discount=${sanitize(level_of_discount)}"""
    return result.joinToString(prefix = "UnsubscribeOfferDiscount{", separator = ", ", postfix =
        "}")
  }

  /**
   * Omitted arguments keep their current values, so copy(discount_percent = 20) changes only that
   * field.
   */
  fun copy(
    discount_percent: Int? = this.discount_percent,
    level_of_discount: String? = this.level_of_discount,
    unknownFields: ByteString = this.unknownFields
  ): UnsubscribeOfferDiscount = UnsubscribeOfferDiscount(discount_percent, level_of_discount,
      unknownFields)

  class Builder : Message.Builder<UnsubscribeOfferDiscount, Builder>() {
    @JvmField
    var discount_percent: Int? = null

    @JvmField
    var level_of_discount: String? = null

    fun discount_percent(discount_percent: Int?): Builder {
      this.discount_percent = discount_percent
      return this
    }

    fun level_of_discount(level_of_discount: String?): Builder {
      this.level_of_discount = level_of_discount
      return this
    }

    // Unset Builder fields stay null, and encode skips a null field.
    override fun build(): UnsubscribeOfferDiscount = UnsubscribeOfferDiscount(
      discount_percent = discount_percent,
      level_of_discount = level_of_discount,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnsubscribeOfferDiscount> = object : ProtoAdapter<UnsubscribeOfferDiscount>(
      FieldEncoding.LENGTH_DELIMITED,
      UnsubscribeOfferDiscount::class,
      "type.googleapis.com/com.avast.analytics.payload.account.UnsubscribeOfferDiscount",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: UnsubscribeOfferDiscount): Int {
        var size = value.unknownFields.size
        // For example, discount_percent 20 and level_of_discount "high" give 2 + (1 + 1 + 4) = 8
        // bytes plus any unknown bytes; a negative int32 is sign-extended and takes a 10-byte
        // varint.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.discount_percent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.level_of_discount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UnsubscribeOfferDiscount) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.discount_percent)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.level_of_discount)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UnsubscribeOfferDiscount {
        var discount_percent: Int? = null
        var level_of_discount: String? = null
        // Each tag read overwrites the local, so a repeated tag keeps its last value, and a tag
        // that never appears leaves its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> discount_percent = ProtoAdapter.INT32.decode(reader)
            2 -> level_of_discount = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnsubscribeOfferDiscount(
          discount_percent = discount_percent,
          level_of_discount = level_of_discount,
          unknownFields = unknownFields
        )
      }

      // Both known fields pass through unchanged; only the unknown bytes are dropped.
      override fun redact(value: UnsubscribeOfferDiscount): UnsubscribeOfferDiscount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
