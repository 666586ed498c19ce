/*
 * Enum of three delivery priorities, each tied to an integer code; valueOf maps a code back to its
 * constant, and any unrecognized number falls back to SAFE_GUARD.
 */
package com.avast.android.notifications.safeguard.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Priority(val number: Int) : Parcelable {
    SAFE_GUARD(1),
    OPT_OUT(2),
    MUST_BE_DELIVERED(3);

    companion object {
        @JvmStatic
        fun valueOf(priorityNumber: Int): Priority {
            return when (priorityNumber) {
                1 -> SAFE_GUARD
                2 -> OPT_OUT
                3 -> MUST_BE_DELIVERED
                else -> SAFE_GUARD
            }
        }
    }
}
