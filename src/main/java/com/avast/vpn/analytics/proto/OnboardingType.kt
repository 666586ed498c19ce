/*
 * Maps the two onboarding origins to proto2 wire numbers 1 and 2, with an EnumAdapter that
 * converts numbers back through fromValue.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OnboardingType(
    override val value: Int,
) : WireEnum {
    /**
     * Onboarding started by usage of CCT token
     */
    CCT_TOKEN(1),
    /**
     * Onboarding started by Aladdin module
     */
    ALADDIN(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnboardingType> = object : EnumAdapter<OnboardingType>(
            OnboardingType::class,
            Syntax.PROTO_2,
            null
        ) {
            override fun fromValue(value: Int): OnboardingType? = OnboardingType.fromValue(value)
        }

        /**
         * Returns null for any number other than 1 or 2, including 0, since no constant uses 0.
         */
        @JvmStatic
        fun fromValue(value: Int): OnboardingType? = when (value) {
            1 -> CCT_TOKEN
            2 -> ALADDIN
            else -> null
        }
    }
}
