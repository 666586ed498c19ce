/*
 * Maps the integer codes 0 to 11 of a proto2 enum onto constants. ADAPTER writes a constant as its
 * value and reads one back through fromValue, with APPLE_UNKNOWN passed to EnumAdapter as the
 * identity value. Adding a constant also needs a matching branch in fromValue.
 */
package com.avast.analytics.alpha.anbf

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Suppress("DEPRECATION")
enum class AppleNotificationType(
    override val value: Int
) : WireEnum {
    APPLE_UNKNOWN(0),
    APPLE_CANCEL(1),
    APPLE_DID_CHANGE_RENEWAL_PREF(2),
    APPLE_DID_CHANGE_RENEWAL_STATUS(3),
    APPLE_DID_FAIL_TO_RENEW(4),
    APPLE_DID_RECOVER(5),
    APPLE_DID_RENEW(6),
    APPLE_INITIAL_BUY(7),
    APPLE_INTERACTIVE_RENEWAL(8),
    APPLE_PRICE_INCREASE_CONSENT(9),
    APPLE_REFUND(10),
    APPLE_RENEWAL(11);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppleNotificationType> = object :
                EnumAdapter<AppleNotificationType>(AppleNotificationType::class, PROTO_2,
                APPLE_UNKNOWN) {
            override fun fromValue(value: Int): AppleNotificationType? = AppleNotificationType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AppleNotificationType? = when (value) {
            0 -> APPLE_UNKNOWN
            1 -> APPLE_CANCEL
            2 -> APPLE_DID_CHANGE_RENEWAL_PREF
            3 -> APPLE_DID_CHANGE_RENEWAL_STATUS
            4 -> APPLE_DID_FAIL_TO_RENEW
            5 -> APPLE_DID_RECOVER
            6 -> APPLE_DID_RENEW
            7 -> APPLE_INITIAL_BUY
            8 -> APPLE_INTERACTIVE_RENEWAL
            9 -> APPLE_PRICE_INCREASE_CONSENT
            10 -> APPLE_REFUND
            11 -> APPLE_RENEWAL
            else -> null
        }
    }
}
