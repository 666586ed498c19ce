/*
 * Wraps a mixed recent-activity list and exposes typed views of it. Each getter keeps only the
 * items of one RecentActivityData subtype, in their original list order.
 */
package com.rendavia.financialmonitoring.model.recurring.viewmodel

import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData

data class RecentActivityUiState(
    val recentActivityList: List<RecentActivityData> = emptyList()
) {
    fun getRecentRecurringBillUiModel() =
        recentActivityList.mapNotNull { it as? RecentActivityData.RecurringBillUiModel }

    fun getRecentRecentTransactionUiModels() =
        recentActivityList.mapNotNull { it as? RecentActivityData.RecentTransactionUiModel }

}
