/*
 * Gives six transaction kinds fixed proto2 integer codes, and ADAPTER turns decoded integers back
 * into constants through fromValue.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TransactionType(
  override val `value`: Int
) : WireEnum {
  TRIAL_ACTIVATION(0),
  TRIAL_CONVERSION(1),
  MANUAL_RENEWAL(2),
  AUTO_RENEWAL(3),
  FIRST_PURCHASE(4),
  PURCHASE(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TransactionType> = object : EnumAdapter<TransactionType>(
      TransactionType::class,
      Syntax.PROTO_2,
      TRIAL_ACTIVATION
    ) {
      override fun fromValue(`value`: Int): TransactionType? = TransactionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): TransactionType? = when (value) {
      0 -> TRIAL_ACTIVATION
      1 -> TRIAL_CONVERSION
      2 -> MANUAL_RENEWAL
      3 -> AUTO_RENEWAL
      4 -> FIRST_PURCHASE
      5 -> PURCHASE
      else -> null
    }
  }
}
