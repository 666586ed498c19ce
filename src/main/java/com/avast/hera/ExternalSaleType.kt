/*
 * Lists the kinds of external sale identifier with their protobuf numbers 0 to 7, and provides the
 * Wire adapter that turns wire integers into these constants and back.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ExternalSaleType(
  override val value: Int
) : WireEnum {
  ORDER_ID(0),
  ORDER_ITEM_ID(1),
  DR_SUBSCRIPTION_ID(2),
  SC_ORDER_ID(3),
  SC_ORDER_ITEM_ID(4),
  SC_CHARGE_ORDER_ID(5),
  SC_CHARGE_ORDER_ITEM_ID(6),
  BILLING_SUBSCRIPTION_ID(7);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExternalSaleType> = object : EnumAdapter<ExternalSaleType>(
      ExternalSaleType::class, 
      Syntax.PROTO_2, 
      ORDER_ID
    ) {
      // Defers to fromValue. A null result makes the enum adapter's decode throw
      // EnumConstantNotFoundException, which ExternalSaleId's decoder catches.
      override fun fromValue(value: Int): ExternalSaleType? = ExternalSaleType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ExternalSaleType? = when (value) {
      0 -> ORDER_ID
      1 -> ORDER_ITEM_ID
      2 -> DR_SUBSCRIPTION_ID
      3 -> SC_ORDER_ID
      4 -> SC_ORDER_ITEM_ID
      5 -> SC_CHARGE_ORDER_ID
      6 -> SC_CHARGE_ORDER_ITEM_ID
      7 -> BILLING_SUBSCRIPTION_ID
      else -> null
    }
  }
}
