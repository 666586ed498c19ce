/*
 * Holds one member alert as shown in the alert lists, with a natural ordering that puts the most
 * recently posted alerts first.
 */
package com.pritario.feature.identity.data

import java.util.Date

data class Alert(
    val id: String,
    val title: String,
    val subTitle: String,
    val postedDate: Date?,
    val iconFileName: String,
    val ownerFirstName: String?,
    val ownerLastName: String?,
    val subCategoryCode: String?,
    val category: String?,
    val showOwnerName: Boolean = false,
    val isRead: Boolean = false,
    val isDispositionable: Boolean = false,
    val hasAdvancedDispositionQuestions: Boolean = false,
    val isDetailViewSupported: Boolean = false,
    val alertType: String? = null,
    val alertSource: String? = null,
    val extAlertId: String? = null,
    val partnerCode: String? = null,
) : Comparable<Alert> {
    /**
     * Later dates sort first when both dates exist; otherwise, or on equal dates, ids sort in
     * descending string order, so "b" precedes "a". A null date on either side never decides the
     * order.
     */
    override fun compareTo(other: Alert): Int {
        var dateComp = 0
        val currentDate = this.postedDate
        val oDate = other.postedDate
        if (currentDate != null && oDate != null) {
            dateComp = oDate.compareTo(currentDate)
        }

        val ids = if (this.id.compareTo(other.id) < 0) {
            1
        } else if (this.id == other.id) {
            0
        } else {
            -1
        }

        return if (dateComp != 0) dateComp else ids
    }

}
