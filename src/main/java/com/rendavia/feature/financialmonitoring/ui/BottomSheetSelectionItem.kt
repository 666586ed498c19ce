/*
 * A parcelable bottom-sheet option that sorts by header, then text, and shows its header before
 * its text.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetSelectionItem(val text: String, val header: String? = null, val value: String = text): Parcelable, Comparable<BottomSheetSelectionItem> {

    override fun compareTo(other: BottomSheetSelectionItem): Int {
        // A missing header on either side counts as "", so header
        // "B" sorts after an item without one.
        return if (header != null || other.header != null) {
            val headerCompareTo = (header ?: "").compareTo(other.header ?: "")
            if (headerCompareTo == 0) {
                text.compareTo(other.text)
            } else {
                headerCompareTo
            }
        } else {
            // With no header on either side, the order comes from text alone.
            text.compareTo(other.text)
        }
    }

    override fun toString(): String {
        // For example, header "Sep" with text "12" prints as "Sep 12".
        return if (header != null) {
            "$header $text"
        } else {
            text
        }
    }

}
