/*
 * Pairs monthly subscription and bill graph series with one currency code covering both.
 */
package com.rendavia.financialmonitoring.model.recurring.model

import com.rendavia.financialmonitoring.network.client.member.model.MonthGraphData

data class GraphUiData(
    val subscriptionData: List<MonthGraphData>,
    val billsData: List<MonthGraphData>,
    val currencyCode: String
)
