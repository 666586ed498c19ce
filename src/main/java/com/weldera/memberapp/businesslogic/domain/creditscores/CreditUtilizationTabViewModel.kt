/*
 * Holds the display strings and per-category utilization rows for a credit-utilization tab.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

class CreditUtilizationTabViewModel(
    val combinedAccountBalances: String,
    val lastUpdatedDate: String,
    val categoryBalances: List<CreditAccountUtilizationViewModel>
)
