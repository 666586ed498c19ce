/*
 * Declares the repository behind the activation offer. It processes the accounts of a loaded
 * credit report and caches what it finds. It exposes progress as a StateFlow prefetch state and a
 * nullable provider count. It also builds view states from header texts that the caller supplies.
 */
package com.rendavia.credit.model.fmactivation.repository

import com.rendavia.credit.model.fmactivation.cache.FMActivationPrefetchState
import com.rendavia.credit.model.fmactivation.model.FMActivationContent
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The financial-monitoring activation offer: which transaction providers a member's credit report names. */
interface TransactionProviderRepository {
    val prefetchState: StateFlow<FMActivationPrefetchState>
    val cachedProviderCount: Int?

    fun hasAlreadyProcessed(): Boolean
    fun hasCachedProviders(): Boolean

    /**
     * The caller passes two pairs of texts, one pair for when accounts are found and one for when
     * there are none, along with a trace id for the request.
     */
    fun getFMActivationState(
        headerAccountsFound: String,
        subHeaderAccountsFound: String,
        headerNoAccounts: String,
        subHeaderNoAccounts: String,
        traceId: String,
    ): Flow<ViewState<FMActivationContent, String>>

    fun clearCache()

    suspend fun processLoadedCreditReport(accounts: List<UnifiedCreditReportAndInsightsModel>, traceId: String): Boolean

    /**
     * Only the accounts-found texts are needed here. The nullable result allows for nothing being
     * cached yet.
     */
    fun getCachedViewState(headerAccountsFound: String, subHeaderAccountsFound: String): ViewState<FMActivationContent, String>?

    suspend fun updateFmActivationLastShown()
}
