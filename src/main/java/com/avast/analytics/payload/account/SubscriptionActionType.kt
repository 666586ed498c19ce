/*
 * Numeric codes for subscription actions, mapped to and from their protobuf int32 values through
 * fromValue, which the companion EnumAdapter calls while decoding.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class SubscriptionActionType(
  override val `value`: Int
) : WireEnum {
  UNKWNOWN(0),
  CANCEL_AR(1),
  REFUND(2),
  RESUBSCRIBE(3),
  PARTIAL_REFUND(4),
  POSTPONE_DATE(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionActionType> = object : EnumAdapter<SubscriptionActionType>(
      SubscriptionActionType::class,
      Syntax.PROTO_2,
      UNKWNOWN
    ) {
      override fun fromValue(`value`: Int): SubscriptionActionType? = SubscriptionActionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SubscriptionActionType? = when (value) {
      0 -> UNKWNOWN
      1 -> CANCEL_AR
      2 -> REFUND
      3 -> RESUBSCRIBE
      4 -> PARTIAL_REFUND
      5 -> POSTPONE_DATE
      else -> null
    }
  }
}
