/*
 * Feeds the accounts view model's state into an AccountsStateCollector that shares the caller's
 * loading and scroll flags.
 */
package com.rendavia.feature.financialmonitoring.ui

import kotlin.jvm.internal.Ref

internal suspend fun FinancialMonitoringHomeFragment.observeAccountsState(
    isAccountLoading: Ref.BooleanRef,
    isTxmLoading: Ref.BooleanRef,
    isRecentActivityLoading: Ref.BooleanRef,
    shouldScrollToAccounts: Boolean,
    hasScrolledToAccounts: Ref.BooleanRef
) {
    // collect suspends the caller while the flow keeps emitting; it returns only when the flow
    // completes or the coroutine is cancelled.
    accountViewModel.uiState.collect(
        AccountsStateCollector(
            fragment = this,
            isAccountLoading = isAccountLoading,
            isTxmLoading = isTxmLoading,
            isRecentActivityLoading = isRecentActivityLoading,
            shouldScrollToAccounts = shouldScrollToAccounts,
            hasScrolledToAccounts = hasScrolledToAccounts
        )
    )
}
