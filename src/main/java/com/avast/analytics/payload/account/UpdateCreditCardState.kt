/*
 * Defines two constants, SUCCESS numbered 0 and FAILED numbered 1, and maps wire integers back to
 * them through fromValue, which the proto2 ADAPTER delegates to when decoding.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class UpdateCreditCardState(
    override val value: Int
) : WireEnum {
    SUCCESS(0),
    FAILED(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateCreditCardState> = object : EnumAdapter<UpdateCreditCardState>(
            UpdateCreditCardState::class,
            Syntax.PROTO_2,
            SUCCESS
        ) {
            override fun fromValue(value: Int) = UpdateCreditCardState.fromValue(value)
        }

        /**
         * Any number other than 0 or 1 gives null rather than an exception, so callers must handle
         * a missing constant.
         */
        @JvmStatic
        fun fromValue(value: Int): UpdateCreditCardState? = when (value) {
            0 -> SUCCESS
            1 -> FAILED
            else -> null
        }
    }
}
