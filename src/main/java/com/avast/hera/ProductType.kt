/*
 * Maps the four product type constants to their protocol buffer numbers 0 to 3 and back, with
 * ADAPTER decoding through fromValue.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ProductType(
  public override val value: Int,
) : WireEnum {
  TYPE_FULL(0),
  TYPE_FREE(1),
  TYPE_TRIAL(2),
  TYPE_PRE_AUTH_TRIAL(3),
  ;

  public companion object {
    /**
     * TYPE_FULL, number 0, is passed to EnumAdapter as its identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ProductType> = object : EnumAdapter<ProductType>(
      ProductType::class, 
      Syntax.PROTO_2, 
      TYPE_FULL
    ) {
      public override fun fromValue(`value`: Int): ProductType? = ProductType.fromValue(value)
    }

    /**
     * Numbers outside 0 to 3 give null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ProductType? = when (value) {
      0 -> TYPE_FULL
      1 -> TYPE_FREE
      2 -> TYPE_TRIAL
      3 -> TYPE_PRE_AUTH_TRIAL
      else -> null
    }
  }
}
