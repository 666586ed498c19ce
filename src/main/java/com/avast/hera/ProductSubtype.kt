/*
 * Maps product subtype constants to their protocol buffer numbers and back, with ADAPTER using
 * fromValue to decode.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ProductSubtype(
  public override val value: Int,
) : WireEnum {
  STANDARD(0),
  NFR(1),
  OEM(2),
  PREAUTH_TRIAL(3),
  BETA(4),
  POSA(5),
  ISP(6),
  /**
   * No constant has number 7; fromValue(7) returns null, which Product's decode keeps as an
   * unknown field.
   */
  FREE(8),
  TRIAL(9),
  COMPENSATION(10),
  GIFT(11),
  CUSTOMER_SUPPORT(12),
  ;

  public companion object {
    /**
     * STANDARD, number 0, is given to EnumAdapter as its identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ProductSubtype> = object : EnumAdapter<ProductSubtype>(
      ProductSubtype::class, 
      Syntax.PROTO_2, 
      STANDARD
    ) {
      public override fun fromValue(`value`: Int): ProductSubtype? = ProductSubtype.fromValue(value)
    }

    /**
     * Any unlisted number gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ProductSubtype? = when (value) {
      0 -> STANDARD
      1 -> NFR
      2 -> OEM
      3 -> PREAUTH_TRIAL
      4 -> BETA
      5 -> POSA
      6 -> ISP
      8 -> FREE
      9 -> TRIAL
      10 -> COMPENSATION
      11 -> GIFT
      12 -> CUSTOMER_SUPPORT
      else -> null
    }
  }
}
