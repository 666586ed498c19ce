/*
 * Maps a billing message style string to a constant; of returns null for null or any other string,
 * with case-sensitive matching.
 */
package com.weldera.memberapp.ui.dashboard

enum class BillingMessageNotificationStyle(val style: String) {
    WARNING("warning"),
    URGENT("urgent");

    companion object {

        fun of(status: String?): BillingMessageNotificationStyle? {
            return when (status) {
                WARNING.style -> WARNING
                URGENT.style -> URGENT
                else -> null
            }
        }
    }
}
