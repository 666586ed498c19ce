/*
 * Defines three constants numbered 0 to 2 and maps wire integers back to them through fromValue,
 * which the proto2 ADAPTER delegates to when decoding.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class UpdateCreditCardType(
    override val value: Int
) : WireEnum {
    SUBSCRIPTION(0),
    SHOPPER(1),
    MIX(2),
    ;

    companion object {
        /**
         * SUBSCRIPTION, numbered 0, is handed to EnumAdapter as its identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateCreditCardType> = object : EnumAdapter<UpdateCreditCardType>(
            UpdateCreditCardType::class,
            Syntax.PROTO_2,
            SUBSCRIPTION
        ) {
            override fun fromValue(value: Int) = UpdateCreditCardType.fromValue(value)
        }

        /**
         * Values outside 0 to 2 return null instead of throwing, so callers must check the result.
         */
        @JvmStatic
        fun fromValue(value: Int): UpdateCreditCardType? = when (value) {
            0 -> SUBSCRIPTION
            1 -> SHOPPER
            2 -> MIX
            else -> null
        }
    }
}
