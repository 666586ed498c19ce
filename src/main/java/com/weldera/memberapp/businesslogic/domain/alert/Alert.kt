/*
 * Holds one inbox alert with its display flags. Alerts sort newest posted date first, and the ID
 * string breaks ties in reverse order.
 */
package com.weldera.memberapp.businesslogic.domain.alert

import java.util.Date

data class Alert (
    val id: String,
    val title: String,
    val subTitle: String,
    val postedDate: Date?,
    val iconFileName: String,
    val ownerFirstName: String?,
    val subCategoryCode: String?,
    val category: String?,
    val showOwnerName: Boolean = false,
    val isRead: Boolean = false,
    val isDispositionable: Boolean = false,
    val hasAdvancedDispositionQuestions: Boolean = false,
    val isDetailViewSupported: Boolean = false,
    val alertType: String? = null): Comparable<Alert> {

    override fun compareTo(other: Alert): Int {

        // Reversed operands put the later date first. If either date is null the dates count as
        // equal, so only the IDs decide.
        val datesCompare = if (postedDate != null && other.postedDate != null)
            other.postedDate.compareTo(postedDate) else 0

        //Empty dates will fall through to secondary sort by ID
        return if (datesCompare != 0) datesCompare else (if (id.compareTo(other.id) < 0) 1 else if (id == other.id) 0 else -1)
    }
}
