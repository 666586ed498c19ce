/*
 * Feeds the TXM view model's state into a TxmStateCollector that shares the caller's loading and
 * scroll flags.
 */
package com.rendavia.feature.financialmonitoring.ui

import kotlin.jvm.internal.Ref

internal suspend fun FinancialMonitoringHomeFragment.observeTxmState(
    isAccountLoading: Ref.BooleanRef,
    isTxmLoading: Ref.BooleanRef,
    isRecentActivityLoading: Ref.BooleanRef,
    shouldScrollToAccounts: Boolean,
    hasScrolledToAccounts: Ref.BooleanRef
) {
    // Suspends until the flow completes or the coroutine is cancelled; one collector instance
    // receives every emission.
    tmxMainViewModel.uiState.collect(
        TxmStateCollector(
            isTxmLoading = isTxmLoading,
            fragment = this,
            isAccountLoading = isAccountLoading,
            isRecentActivityLoading = isRecentActivityLoading,
            shouldScrollToAccounts = shouldScrollToAccounts,
            hasScrolledToAccounts = hasScrolledToAccounts
        )
    )
}
