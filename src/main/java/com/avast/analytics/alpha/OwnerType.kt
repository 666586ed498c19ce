/*
 * Enumerates five owner kinds with wire numbers 1 to 5, along with the adapter that maps numbers
 * back to constants.
 */
package com.avast.analytics.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OwnerType(
  override val value: Int
) : WireEnum {
  PERSON(1),

  COMPANY(2),

  GOVERNMENT(3),

  EDU(4),

  NON_PROFIT(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OwnerType> = object : EnumAdapter<OwnerType>(
      OwnerType::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(value: Int): OwnerType? = OwnerType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): OwnerType? = when (value) {
      1 -> PERSON
      2 -> COMPANY
      3 -> GOVERNMENT
      4 -> EDU
      5 -> NON_PROFIT
      else -> null
    }
  }
}
