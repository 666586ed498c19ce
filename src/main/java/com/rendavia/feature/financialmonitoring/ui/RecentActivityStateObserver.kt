/*
 * Feeds the recent-activity view model's transaction state into a RecentActivityStateCollector
 * that shares the caller's loading and scroll flags.
 */
package com.rendavia.feature.financialmonitoring.ui

import kotlin.jvm.internal.Ref

internal suspend fun FinancialMonitoringHomeFragment.observeRecentActivityState(
    isAccountLoading: Ref.BooleanRef,
    isTxmLoading: Ref.BooleanRef,
    isRecentActivityLoading: Ref.BooleanRef,
    shouldScrollToAccounts: Boolean,
    hasScrolledToAccounts: Ref.BooleanRef
) {
    // Suspends until the flow completes or the coroutine is cancelled; every emission goes to the
    // same collector instance.
    recentActivityViewModel.recentTransactionState.collect(
        RecentActivityStateCollector(
            isRecentActivityLoading = isRecentActivityLoading,
            fragment = this,
            isAccountLoading = isAccountLoading,
            isTxmLoading = isTxmLoading,
            shouldScrollToAccounts = shouldScrollToAccounts,
            hasScrolledToAccounts = hasScrolledToAccounts
        )
    )
}
