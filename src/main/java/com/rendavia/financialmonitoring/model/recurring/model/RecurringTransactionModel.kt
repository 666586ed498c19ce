/*
 * Holds the state of the recurring-transaction screen: the recurring list, a 30-day transaction
 * count, optional past-month and past-year data, and graph data.
 */
package com.rendavia.financialmonitoring.model.recurring.model

import com.rendavia.financialmonitoring.network.client.member.model.GraphData
import com.rendavia.financialmonitoring.network.client.member.model.PastData

data class RecurringTransactionModel(
    val recurringList: List<RecurringTransactionDomainModel> = emptyList(),
    val last30DaysTransactionsCount: Int = 0,
    val pastMonthData: PastData? = null,
    val pastYearData: PastData? = null,
    val graphData: GraphData = GraphData(emptyList(), emptyList())
) {
    companion object {
        /**
         * A shared instance built entirely from the default values.
         */
        val empty = RecurringTransactionModel()
    }
}
