/*
 * Lists the content categories as a proto2 enum numbered 1 to 9, with an adapter that maps wire
 * integers back to constants.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

enum class Category(
  override val `value`: Int
) : WireEnum {
  PORNOGRAPHY(1),
  BANKING(2),
  SHOPPING(3),
  SOCIAL(4),
  VIOLENCE(5),
  GAMBLING(6),
  DRUGS(7),
  ILLEGAL(8),
  DATING(9);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Category> = object : EnumAdapter<Category>(
      Category::class, 
      PROTO_2, 
      null
    ) {
      public override fun fromValue(`value`: Int): Category? = Category.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Category? = when (value) {
      1 -> PORNOGRAPHY
      2 -> BANKING
      3 -> SHOPPING
      4 -> SOCIAL
      5 -> VIOLENCE
      6 -> GAMBLING
      7 -> DRUGS
      8 -> ILLEGAL
      9 -> DATING
      else -> null
    }
  }
}
