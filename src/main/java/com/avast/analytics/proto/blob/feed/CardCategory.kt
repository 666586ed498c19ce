/*
 * Lists the three card categories with their protobuf numbers and provides a Wire adapter that
 * maps numbers back to constants.
 */
package com.avast.analytics.proto.blob.feed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CardCategory(
  override val value: Int
) : WireEnum {
  UNDEFINED(0),
  AVAST(1),
  ADVERTISEMENT(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardCategory> = object : EnumAdapter<CardCategory>(
      CardCategory::class, 
      Syntax.PROTO_2, 
      UNDEFINED
    ) {
      // fromValue maps 0, 1 and 2 to constants and gives null for any other number, which
      // EnumAdapter reports as EnumConstantNotFoundException.
      override fun fromValue(value: Int): CardCategory? = CardCategory.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): CardCategory? = when (value) {
      0 -> UNDEFINED
      1 -> AVAST
      2 -> ADVERTISEMENT
      else -> null
    }
  }
}
