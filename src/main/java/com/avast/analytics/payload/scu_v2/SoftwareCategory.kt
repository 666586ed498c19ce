/*
 * Declares the proto2 enum of software categories, NONE, GAME and SOFTWARE with wire numbers 0 to
 * 2, together with the Wire adapter that converts numbers to constants.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SoftwareCategory(
  override val `value`: Int,
) : WireEnum {
  NONE(0),
  GAME(1),
  SOFTWARE(2),
  ;

  public companion object {
    /**
     * NONE, number 0, is given to the adapter as the enum's identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SoftwareCategory> = object :
        EnumAdapter<SoftwareCategory>(
        SoftwareCategory::class,
        Syntax.PROTO_2,
        NONE
      ) {
      override fun fromValue(`value`: Int): SoftwareCategory? = SoftwareCategory.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SoftwareCategory? = when (value) {
      0 -> NONE
      1 -> GAME
      2 -> SOFTWARE
      else -> null
    }
  }
}
