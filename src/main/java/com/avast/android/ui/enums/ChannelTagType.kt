/*
 * Maps integer ids 0 to 5 to channel tag states, and only LOCKED carries an icon.
 */
package com.avast.android.ui.enums

import androidx.annotation.DrawableRes

import com.avast.android.ui.R

public enum class ChannelTagType(
    public val id: Int,
    @DrawableRes public val iconRes: Int? = null,
) {
    LOCKED(0, R.drawable.ui_ic_16_lock),
    INACTIVE(1),
    ACTIVE(2),
    UPDATE(3),
    ATTENTION(4),
    CRITICAL(5),
    ;

    public companion object {
        /**
         * Unknown ids such as 9 or -1 yield ACTIVE.
         */
        public fun forId(id: Int): ChannelTagType = values().firstOrNull { it.id == id } ?: ACTIVE
    }
}
