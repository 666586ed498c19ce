/*
 * Defines six wire numbers, 0 to 5, for a proto2 enum, plus the adapter that reads and writes
 * them.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class UsageLength(override val value: Int) : WireEnum {
    UNKNOWN_LENGTH(0),
    MONTHS_0_1(1),
    MONTHS_1_6(2),
    MONTHS_7_12(3),
    YEARS_1_3(4),
    OVER_YEARS_3(5),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UsageLength> = object : EnumAdapter<UsageLength>(
            UsageLength::class,
            Syntax.PROTO_2,
            UNKNOWN_LENGTH,
        ) {
            override fun fromValue(value: Int): UsageLength? = UsageLength.fromValue(value)
        }

        /**
         * Any number outside 0 to 5 maps to null, which EnumAdapter reports as
         * EnumConstantNotFoundException; UserFeedback catches that and keeps the number.
         */
        @JvmStatic
        fun fromValue(value: Int): UsageLength? = when (value) {
            0 -> UNKNOWN_LENGTH
            1 -> MONTHS_0_1
            2 -> MONTHS_1_6
            3 -> MONTHS_7_12
            4 -> YEARS_1_3
            5 -> OVER_YEARS_3
            else -> null
        }
    }
}
