/*
 * Suspends while feeding every emitted score factors state to this fragment's collector.
 */
package com.weldera.memberapp.ui.creditscores

internal suspend fun CreditScoresListFragment.collectCreditScoreFactors() {
    viewModel.creditScoreFactorsViewState.collect(CreditScoreFactorsCollector(this))
}
