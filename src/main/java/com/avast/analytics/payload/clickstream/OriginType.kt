/*
 * Lists the numbered origin kinds a message can carry, and maps wire numbers back to constants
 * through fromValue, which ADAPTER calls on each decode.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class OriginType(
    override val value: Int
) : WireEnum {
    LINK(0),
    ADDRESSBAR(1),
    BOOKMARK(2),
    SEARCHWINDOW(3),
    JAVASCRIPT(4),
    REDIRECT(5),
    HOMEPAGE(6),
    RELOAD(7),
    STEPBACK(8),
    SMS_KNOW_CONTACT(9),
    SMS_UNKNOWN_CONTACT(10),
    SMS_UNDEFINED_CONTACT(11),
    FORM(12),
    APPLICATION(13),
    SESSION_RESTORE(14),
    ANCHOR(15),
    HISTORY_STATE(16),
    /**
     * The numbering jumps from 16 to 9999, so the values 17 through 9998 match no constant.
     */
    OTHER(9999);

    companion object {
        /**
         * LINK, number 0, is passed to the adapter as its identity value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<OriginType> = object : EnumAdapter<OriginType>(
            OriginType::class,
            Syntax.PROTO_2,
            LINK
        ) {
            public override fun fromValue(`value`: Int): OriginType? = OriginType.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): OriginType? = when (value) {
            0 -> LINK
            1 -> ADDRESSBAR
            2 -> BOOKMARK
            3 -> SEARCHWINDOW
            4 -> JAVASCRIPT
            5 -> REDIRECT
            6 -> HOMEPAGE
            7 -> RELOAD
            8 -> STEPBACK
            9 -> SMS_KNOW_CONTACT
            10 -> SMS_UNKNOWN_CONTACT
            11 -> SMS_UNDEFINED_CONTACT
            12 -> FORM
            13 -> APPLICATION
            14 -> SESSION_RESTORE
            15 -> ANCHOR
            16 -> HISTORY_STATE
            9999 -> OTHER
            else -> null
        }
    }
}
