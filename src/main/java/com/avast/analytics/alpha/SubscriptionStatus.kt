/*
 * Lists the two subscription states with their proto2 numbers, plus an adapter that maps numbers
 * read from the wire back to constants.
 */
package com.avast.analytics.alpha

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class SubscriptionStatus(override val value: Int) : WireEnum {
    OK(1),
    PAYMENT_FAILURE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionStatus> = object : EnumAdapter<SubscriptionStatus>(
            SubscriptionStatus::class, 
            Syntax.PROTO_2, 
            null
        ) {
            override fun fromValue(value: Int): SubscriptionStatus? = SubscriptionStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SubscriptionStatus? = when (value) {
            1 -> OK
            2 -> PAYMENT_FAILURE
            else -> null
        }
    }
}
