package com.avast.android.ui.view.card

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.avast.android.ui.R

/**
 * Types of status card
 */
enum class StatusCardType(
    /**
     * Id of the type
     */
    val id: Int,
    /**
     * Style attribute of the status card message text view
     */
    @AttrRes val messageTextStyleAttr: Int,
    /**
     * Attribute resource of color used for background
     */
    @AttrRes val backgroundAttr: Int,
    /**
     * Style attribute of the style of the button use in this status card
     */
    @AttrRes val btnStyle: Int,
    /**
     * Image to display
     */
    @DrawableRes val image: Int
) {
    /**
     * Use success to convey positive information like a task that successfully ran
     */
    SUCCESS(
        id = 0,
        messageTextStyleAttr = R.attr.Rt,
        backgroundAttr = R.attr.u6,
        btnStyle = R.attr.Mt,
        image = R.drawable.o2
    ),

    /**
     * Use attention to raise awareness of something that can potentially impact the device's protection.
     */
    ATTENTION(
        id = 1,
        messageTextStyleAttr = R.attr.Pt,
        backgroundAttr = R.attr.A4,
        btnStyle = R.attr.Kt,
        image = R.drawable.m2
    ),

    /**
     * Use critical to immediately signal that we might not be able to protect the device's integrity.
     */
    CRITICAL(
        id = 2,
        messageTextStyleAttr = R.attr.Qt,
        backgroundAttr = R.attr.H4,
        btnStyle = R.attr.Lt,
        image = R.drawable.n2
    );

    /**
     * Ids are matched by value, not by ordinal, so entries can be reordered, but each id must stay
     * unique.
     */
    companion object {
        /**
         * Convert id [Int] to [StatusCardType], falling back to [SUCCESS] for unknown ids
         * @param id id of the type
         * @return [StatusCardType]
         */
        @JvmStatic
        fun forId(id: Int): StatusCardType {
            // Linear scan over three entries; if two entries ever shared an id, the first one
            // declared would win.
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }

            // Any id outside 0..2, for example -1 or 3, lands here, so callers never receive null.
            return SUCCESS
        }
    }
}
