/*
 * Maps the proto2 integer codes of a feedback reason category to enum constants and supplies a
 * Wire enum adapter that converts codes through fromValue, using UNKNOWN_CATEGORY as its identity
 * value.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class FeedbackReasonCategory(override val value: Int) : WireEnum {
    UNKNOWN_CATEGORY(0),
    LICENSE_EXPIRED(1),
    LICENSE_EXPIRED_DONT_WANT_REGISTER(2),
    NEEDED_FIX_PROBLEM(3),
    CAUSED_ISSUES(4),
    TOO_MANY_ADS_POPUPS(5),
    TOO_MANY_FALSE_VIRUS_ALERTS(6),
    POOR_CUSTOMER_SUPPORT(7),
    SWITCH_TO_COMPETITOR(11),
    PERFORMANCE_NOT_IMPROVED(12),
    SLOWER_COMPUTER(13),
    TOO_EXPENSIVE(14),
    /**
     * Constants 8 to 10 are declared after 14, so ordinal order differs from code order; encoding
     * goes by value, not by position.
     */
    CLEANING_RESETTING_DEVICE(8),
    PROBLEM_WITH_1ST_INSTALL(9),
    SWITCH_TO_OTHER_AVAST(10),

    OTHER(42)
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeedbackReasonCategory> = object : EnumAdapter<FeedbackReasonCategory>(
            FeedbackReasonCategory::class,
            Syntax.PROTO_2,
            UNKNOWN_CATEGORY
        ) {
            override fun fromValue(value: Int): FeedbackReasonCategory? = FeedbackReasonCategory.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): FeedbackReasonCategory? = when (value) {
            0 -> UNKNOWN_CATEGORY
            1 -> LICENSE_EXPIRED
            2 -> LICENSE_EXPIRED_DONT_WANT_REGISTER
            3 -> NEEDED_FIX_PROBLEM
            4 -> CAUSED_ISSUES
            5 -> TOO_MANY_ADS_POPUPS
            6 -> TOO_MANY_FALSE_VIRUS_ALERTS
            7 -> POOR_CUSTOMER_SUPPORT
            8 -> CLEANING_RESETTING_DEVICE
            9 -> PROBLEM_WITH_1ST_INSTALL
            10 -> SWITCH_TO_OTHER_AVAST
            11 -> SWITCH_TO_COMPETITOR
            12 -> PERFORMANCE_NOT_IMPROVED
            13 -> SLOWER_COMPUTER
            14 -> TOO_EXPENSIVE

            42 -> OTHER

            else -> null
        }
    }
}
