/*
 * Finds up to three account-linking providers that match open credit-card-style accounts on a
 * user's credit reports, and exposes the result as view states. There are two paths.
 * processLoadedCreditReport takes reports that are already loaded and records its progress in the
 * shared FMActivationDataCache state (Idle, Loading, NoProviders, Success, Error). It does the
 * work only while that state is Idle. getFMActivationState emits the cached view state when there
 * is one; otherwise it loads the report itself and emits Loading, then Content, Empty or Error,
 * without writing to the cache. Both paths use the same account filter and the same provider cap.
 */
package com.rendavia.credit.model.fmactivation.repository

import com.rendavia.credit.model.fmactivation.cache.FMActivationCachedData
import com.rendavia.credit.model.fmactivation.cache.FMActivationDataCache
import com.rendavia.credit.model.fmactivation.cache.FMActivationPrefetchState
import com.rendavia.credit.model.fmactivation.datasource.FmActivationFlagNetworkDataSource
import com.rendavia.credit.model.fmactivation.datasource.TransactionProviderNetworkDataSource
import com.rendavia.credit.model.fmactivation.model.FMActivationContent
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.getAllAccounts
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.api.models.FmActivationFlagType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Default implementation of [TransactionProviderRepository].
 * Handles fetching transaction providers and managing the cache.
 */
class DefaultTransactionProviderRepository(
    private val creditReportRepository: CreditReportRepository,
    private val transactionProviderNetworkDataSource: TransactionProviderNetworkDataSource,
    private val fmActivationFlagNetworkDataSource: FmActivationFlagNetworkDataSource
) : TransactionProviderRepository {
    /**
     * Owned by this repository instance. Every state read and write in the class, including the
     * once-per-session guard, goes through this cache's prefetchState.
     */
    private val cache = FMActivationDataCache()

    override val prefetchState: StateFlow<FMActivationPrefetchState> get() = cache.prefetchState

    override val cachedProviderCount: Int? get() = cache.getCachedProviderCount()

    override fun hasCachedProviders(): Boolean = cache.hasProviders()

    /**
     * True as soon as any attempt has moved the state off Idle, including attempts that ended in
     * NoProviders or Error. A cancelled attempt is put back to Idle, so it does not count.
     */
    override fun hasAlreadyProcessed(): Boolean {
        return cache.prefetchState.value !is FMActivationPrefetchState.Idle
    }

    override suspend fun processLoadedCreditReport(
        accounts: List<UnifiedCreditReportAndInsightsModel>,
        traceId: String
    ): Boolean {
        CreditLoggerHelper.log(
            LoggerType.DEBUG,
            "TransactionProviderRepository: processLoadedCreditReport called with ${accounts.size} reports, traceId: $traceId"
        )

        // This guard makes the method do work only from Idle. A later call never repeats the
        // search. It reports true only if an earlier run cached providers, so a call made while
        // another is still Loading gets false without waiting.
        val currentState = cache.prefetchState.value
        if (currentState !is FMActivationPrefetchState.Idle) {
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "TransactionProviderRepository: Already processed this session (state: ${currentState::class.simpleName}), skipping"
            )
            return currentState is FMActivationPrefetchState.Success
        }

        // Loading is set before any network call, so hasAlreadyProcessed and any second caller
        // already see this attempt as in progress.
        cache.updateState(FMActivationPrefetchState.Loading)

        try {
            // No report is fetched here; only the accounts passed in are used. The names come back
            // deduplicated.
            val cardNames = extractCardNamesFromReportData(accounts)
            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Found ${cardNames.size} card names: $cardNames")

            if (cardNames.isEmpty()) {
                CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: No card names found, marking as NoProviders")
                cache.updateState(FMActivationPrefetchState.NoProviders)
                return false
            }

            val response = transactionProviderNetworkDataSource.searchProviders(cardNames)
            // Only the first MAX_PROVIDERS entries are kept, so five providers become three. A
            // null list becomes an empty one and ends in NoProviders below.
            val providers = response.providers?.take(MAX_PROVIDERS) ?: emptyList()
            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Found ${providers.size} providers")

            if (providers.isEmpty()) {
                WeldeRaAnalytics.log("FmActivationZeroInstitutions")
                cache.updateState(FMActivationPrefetchState.NoProviders)
                return false
            }

            // A missing link does not fail the attempt. Only an empty provider list counts as
            // having no providers.
            val cachedData = FMActivationCachedData(
                fastLinkUrl = response.fastLinkUrl ?: "",
                providers = providers
            )
            cache.updateState(FMActivationPrefetchState.Success(cachedData))
            CreditLoggerHelper.log(LoggerType.INFO, "TransactionProviderRepository: Successfully cached ${providers.size} providers")
            return true
        } catch (e: CancellationException) {
            // The state returns to Idle so a later call can try again, and the exception is
            // rethrown so coroutine cancellation still propagates. This catch must come before the
            // general Exception catch, because CancellationException is itself an Exception.
            cache.updateState(FMActivationPrefetchState.Idle)
            throw e
        } catch (e: Exception) {
            CreditLoggerHelper.log(LoggerType.ERROR, "TransactionProviderRepository: Failed to process - ${e.message}")
            // After this the state is no longer Idle, so later calls skip the work and return
            // false until the cache changes.
            cache.updateState(FMActivationPrefetchState.Error(e.message ?: "Unknown error"))
            return false
        }
    }

    private fun extractCardNamesFromReportData(models: List<UnifiedCreditReportAndInsightsModel>): List<String> {
        // A set gathers the names across all reports, so a card name listed by two reports appears
        // once. Insertion order is kept from the first time each name is seen.
        val cardNames = mutableSetOf<String>()
        models.forEach { model ->
            val allAccounts = model.report.accounts.getAllAccounts()
            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Provider ${model.report.provider} has ${allAccounts.size} total accounts")
            allAccounts
                .filter { it.isAccountOpen && it.accountName.isNotEmpty() && isLoanTypeSupported(it.loanType) }
                .forEach { account ->
                    CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Adding card name: ${account.accountName}")
                    cardNames.add(account.accountName)
                }
        }
        return cardNames.toList()
    }

    /**
     * Whatever the cache returns decides the flow below: a non-null value is emitted as is, and
     * null triggers a fresh fetch.
     */
    override fun getCachedViewState(
        headerAccountsFound: String,
        subHeaderAccountsFound: String
    ): ViewState<FMActivationContent, String>? {
        return cache.toViewState(
            headerAccountsFound = headerAccountsFound,
            subHeaderAccountsFound = subHeaderAccountsFound
        )
    }

    override fun clearCache() {
        CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Clearing FM Intro cache")
        cache.clear()
    }

    override suspend fun updateFmActivationLastShown() {
        CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Updating FM activation last shown flag")
        fmActivationFlagNetworkDataSource.updateFmActivationFlag(
            type = FmActivationFlagType.FM_ACTIVATION_LAST_SHOWN
        )
    }

    /**
     * This is a cold flow. Nothing runs until it is collected, and each collection repeats the
     * cache check and any fetch.
     */
    override fun getFMActivationState(
        headerAccountsFound: String,
        subHeaderAccountsFound: String,
        headerNoAccounts: String,
        subHeaderNoAccounts: String,
        traceId: String
    ): Flow<ViewState<FMActivationContent, String>> = flow {
        CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: getFMActivationState started with traceId: $traceId")
        val cachedState = getCachedViewState(headerAccountsFound, subHeaderAccountsFound)
        // A cache hit ends the flow after a single emission, with no Loading state.
        if (cachedState != null) {
            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Using cached data")
            emit(cachedState)
            return@flow
        }

        emit(ViewState.Loading())

        try {
            // An empty name list is not checked here, unlike processLoadedCreditReport, so
            // searchProviders still runs. It then decides the outcome through its provider list.
            val cardNames = getCardNamesFromCreditReport(traceId)
            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Found ${cardNames.size} card names: $cardNames")

            val searchProviderResponse = transactionProviderNetworkDataSource.searchProviders(cardNames)
            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: searchProviders returned ${searchProviderResponse.providers?.size ?: 0} providers")
            // This is the same cap as the prefetch path, so both paths show at most MAX_PROVIDERS
            // entries.
            val providers = searchProviderResponse.providers?.take(MAX_PROVIDERS) ?: emptyList()

            if (providers.isEmpty()) {
                WeldeRaAnalytics.log("FmActivationZeroInstitutions")
                emit(ViewState.Empty)
                return@flow
            }

            emit(
                ViewState.Content(
                    content = FMActivationContent(
                        header = headerAccountsFound,
                        subHeader = subHeaderAccountsFound,
                        fastLinkUrl = searchProviderResponse.fastLinkUrl ?: "",
                        providers = providers
                    )
                )
            )
        } catch (e: Exception) {
            // Failures in the provider search end up here. Report-loading failures do not reach
            // this catch, because getCardNamesFromCreditReport catches them itself and returns
            // what it gathered.
            CreditLoggerHelper.log(LoggerType.ERROR, "TransactionProviderRepository: Error fetching FM Activation state - ${e.message}")
            emit(ViewState.Error(e.message ?: "Failed to load accounts"))
        }
    }

    /**
     * The whole report flow is collected, and every Success emission adds its names to one set. If
     * the flow emits more than once, the names from every emission are combined. Error results and
     * exceptions are only logged, so the caller may get a partial or empty list instead of a
     * failure.
     */
    private suspend fun getCardNamesFromCreditReport(
        traceId: String
    ): List<String> {
        val cardNames = mutableSetOf<String>()
        try {
            // The flow type comes from CreditProductFeatureHelper. forceReload is false, so the
            // report repository may serve data it already holds.
            val flowType = CreditProductFeatureHelper.getFlowType()
            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Fetching credit report for flowType: ${flowType.value}")
            creditReportRepository.getCreditReportAndInsights(
                type = flowType,
                forceReload = false,
                token = traceId
            ).collect { result ->
                when (result) {
                    is CreditResult.Success -> {
                        CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Credit report fetched successfully, processing ${result.data.size} reports")
                        result.data.forEach { model ->
                            val allAccounts = model.report.accounts.getAllAccounts()
                            CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Provider ${model.report.provider} has ${allAccounts.size} total accounts")
                            // Every account is logged before filtering, with the fields the filter
                            // checks, so the log shows why an account was left out.
                            allAccounts.forEach { account ->
                                CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Account: ${account.accountName}, isOpen: ${account.isAccountOpen}, loanType: ${account.loanType}, accountType: ${account.accountType?.code}")
                            }
                            // Same filter as extractCardNamesFromReportData: the account must be
                            // open, have a non-empty name and have a supported loan type.
                            allAccounts
                                .filter { it.isAccountOpen && it.accountName.isNotEmpty() && isLoanTypeSupported(it.loanType) }
                                .forEach { account ->
                                    CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Adding card name: ${account.accountName}")
                                    cardNames.add(account.accountName)
                                }
                        }
                    }
                    is CreditResult.Error -> {
                        CreditLoggerHelper.log(LoggerType.ERROR, "TransactionProviderRepository: Error fetching credit report - ${result.errorResponse.message}")
                    }
                }
            }
        } catch (e: Exception) {
            CreditLoggerHelper.log(LoggerType.ERROR, "TransactionProviderRepository: Exception fetching credit report - ${e.message}")
        }
        CreditLoggerHelper.log(LoggerType.DEBUG, "TransactionProviderRepository: Final card names list: $cardNames")
        return cardNames.toList()
    }

    private fun isLoanTypeSupported(loanType: String?): Boolean {
        // Null or empty loan types are rejected before normalization.
        if (loanType.isNullOrEmpty()) return false
        // The value is uppercased and every space removed, then compared exactly. "Credit Card"
        // becomes "CREDITCARD" and matches. "Charge-Account" becomes "CHARGE-ACCOUNT" and does not
        // match, because hyphens are kept.
        val normalizedLoanType = loanType.uppercase().replace(" ", "")
        return SUPPORTED_LOAN_TYPES.contains(normalizedLoanType)
    }

    companion object {
        // Normalized to uppercase without spaces for comparison
        private val SUPPORTED_LOAN_TYPES = setOf(
            "CHARGEACCOUNT",
            "CREDITCARD",
            "CREDITLINESECURED",
            "FLEXIBLECREDITCARD",
            "REVOLVING"
        )
        /**
         * The cap is applied after the response arrives, so the search itself may return more
         * providers than this.
         */
        private const val MAX_PROVIDERS = 3
    }
}
