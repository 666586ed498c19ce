/*
 * Refreshes the activity's connections through its view model.
 */
package com.rendavia.feature.financialmonitoring.ui

internal suspend fun AllTransactionsActivity.addAccountRefresh() {
    this.allTransactionsViewModel.refreshConnections()
}
