/*
 * Lists six complaint reasons with the fixed numbers they carry on the wire, and connects them to
 * Wire through an EnumAdapter. The adapter's fromValue maps each number back to its constant, with
 * COMPLAIN_REASON_UNSPECIFIED given as the adapter's default.
 */
package com.avast.analytics.proto.blob.privacyscore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ComplainReason(
    public override val value: Int
) : WireEnum {
    COMPLAIN_REASON_UNSPECIFIED(0),

    COMPLAIN_REASON_SCORE_VALUE_ISSUE(1),

    COMPLAIN_REASON_PRIVACY_POLICY_RESULT_ISSUE(2),

    COMPLAIN_REASON_PERMISSIONS_RESULT_ISSUE(3),

    COMPLAIN_REASON_OTHER_ISSUE(4),

    COMPLAIN_REASON_NO_SCORE(5);

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ComplainReason> = object : EnumAdapter<ComplainReason>(
            ComplainReason::class,
            Syntax.PROTO_2,
            ComplainReason.COMPLAIN_REASON_UNSPECIFIED
        ) {
            override fun fromValue(value: Int): ComplainReason? = ComplainReason.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(value: Int): ComplainReason? = when (value) {
            0 -> COMPLAIN_REASON_UNSPECIFIED
            1 -> COMPLAIN_REASON_SCORE_VALUE_ISSUE
            2 -> COMPLAIN_REASON_PRIVACY_POLICY_RESULT_ISSUE
            3 -> COMPLAIN_REASON_PERMISSIONS_RESULT_ISSUE
            4 -> COMPLAIN_REASON_OTHER_ISSUE
            5 -> COMPLAIN_REASON_NO_SCORE
            else -> null
        }
    }
}
