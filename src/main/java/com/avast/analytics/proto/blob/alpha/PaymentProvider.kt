/*
 * PaymentProvider gives each payment channel a fixed proto2 integer, which is what goes on the
 * wire. ADAPTER converts numbers to constants through fromValue. A number it does not list comes
 * back as null, which Offer's decoder keeps as an unknown field.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class PaymentProvider(override val value: Int) : WireEnum {
  UNKNOWN_PAYMENT_PROVIDER(0),
  INTERNAL(1),
  INTERNAL_TEST(2),
  GOOGLE_PLAY(3),
  APPLE_STORE(4),
  /**
   * The declaration order differs from the numbers: APPLE_STORE_MAC (6) comes before DIGITAL_RIVER
   * (5). Code must use value, not ordinal, to get the wire number.
   */
  APPLE_STORE_MAC(6),
  DIGITAL_RIVER(5),
  CLEVER_BRIDGE(7),
  NEXWAY(8),
  FORTUMO(9);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProvider> = object : EnumAdapter<PaymentProvider>(
      PaymentProvider::class,
      Syntax.PROTO_2,
      PaymentProvider.UNKNOWN_PAYMENT_PROVIDER
    ) {
      override fun fromValue(value: Int): PaymentProvider? = PaymentProvider.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): PaymentProvider? = when (value) {
      0 -> UNKNOWN_PAYMENT_PROVIDER
      1 -> INTERNAL
      2 -> INTERNAL_TEST
      3 -> GOOGLE_PLAY
      4 -> APPLE_STORE
      5 -> DIGITAL_RIVER
      6 -> APPLE_STORE_MAC
      7 -> CLEVER_BRIDGE
      8 -> NEXWAY
      9 -> FORTUMO
      else -> null
    }
  }
}
