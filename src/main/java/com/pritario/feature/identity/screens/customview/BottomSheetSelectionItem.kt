package com.pritario.feature.identity.screens.customview

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetSelectionItem(
    val text: String,
    val header: String? = null,
    private val _value: String? = null,
) : Parcelable, Comparable<BottomSheetSelectionItem> {

    /**
     * Falls back to the display text when no separate value is given.
     */
    val value: String
        get() = _value ?: text

    override fun compareTo(other: BottomSheetSelectionItem): Int {
        /**
         * Check against the header value first and then use the text as a sub-sort.
         * If it's not sorted by header, just compare the text.
         */
        if (header != null || other.header != null) {
            // A null header on either item compares as an empty string.
            val headerCompareTo = (header ?: "").compareTo(other.header ?: "")
            return if (headerCompareTo == 0) {
                text.compareTo(other.text)
            } else {
                headerCompareTo
            }
        }

        // Reached only when neither item has a header, so only text decides.
        return text.compareTo(other.text)
    }

    override fun toString(): String {
        // Header and text are joined with one space.
        return if (header != null) {
            "$header $text"
        } else {
            text
        }
    }
}
