/*
 * Loads the latest credit report and exposes, as a view state, the names of open revolving
 * accounts from the report whose provider matches the fulfilled bureau. A load starts on
 * construction and again on each refresh. Every load cancels the previous job, resets the state to
 * Loading, reads the flow type and bureau from the feature helper, then collects the repository
 * flow. Matching accounts give Content. No matching accounts, a repository error result or a flow
 * failure all give Empty, while a failure reading the flow type or bureau gives Error.
 */
package com.rendavia.credit.model.report.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.isCreditCardAccount
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreditReportAccountsFinancialOnboardingViewModel(
    private val repository: CreditReportRepository,
    private val idProvider: IdProvider,
    requestId: String?,
) : ViewModel() {

    /**
     * Starts as Loading so observers see progress before the first load emits; only this class
     * writes it, and observers get the read-only view below.
     */
    private val _creditReportAccountsFMOnboardingUiState =
        MutableStateFlow<ViewState<List<String>, ErrorData>>(
            ViewState.Loading(),
        )
    val creditAccountsFMOnboardingUiState: StateFlow<ViewState<List<String>, ErrorData>> =
        _creditReportAccountsFMOnboardingUiState.asStateFlow()

    /**
     * Kept so each new load can cancel the running one; otherwise an older collection could still
     * emit and overwrite the newer state.
     */
    private var loadJob: Job? = null

    companion object {
        /**
         * The instance comes from the CreditProvider singleton rather than this constructor, with
         * requestId passed through.
         */
        fun getFactory(requestId: String? = null): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    CreditProvider.getInstance()
                        .getCreditReportAccountsFinancialOnboardingViewModel(
                            requestId,
                        )
                }
            }
        }
    }

    init {
        // The first load passes forceRefresh as false, whereas refresh passes true.
        getCreditReportAccountsFMOnboarding(false, requestId)
    }

    fun refreshCreditReportAccountsFMOnboarding(requestId: String? = null) {
        getCreditReportAccountsFMOnboarding(true, requestId)
    }

    private fun getCreditReportAccountsFMOnboarding(
        forceRefresh: Boolean = false,
        requestId: String?,
    ) {
        // The trace id is taken before launching, from a requestId that may be null.
        val traceId = idProvider.getTraceId(requestId)
        // Cancel first, then reset to Loading, so a stale job cannot emit after the state has been
        // reset.
        loadJob?.cancel()
        _creditReportAccountsFMOnboardingUiState.value = ViewState.Loading()

        loadJob = viewModelScope.launch {
            val flowType =
                try {
                    CreditProductFeatureHelper.flowType
                } catch (exception: Throwable) {
                    CreditExceptionHandler.logToSumo(
                        "CreditReportAccountsFinancialOnboardingViewModel: Exception getting flowType - ${exception.message}",
                    )

                    CreditLoggerHelper.log(
                        loggerType = LoggerType.ERROR,
                        message =
                            "CreditReportAccountsFinancialOnboardingViewModel: Exception getting flowType - ${exception.message}",
                        tr = exception,
                    )

                    _creditReportAccountsFMOnboardingUiState.value =
                        ViewState.Error(ErrorData())
                    return@launch
                }

            val fulfilledBureau =
                try {
                    CreditProductFeatureHelper.fulfilledBureau
                } catch (exception: Exception) {
                    CreditExceptionHandler.logToSumo(
                        "CreditReportAccountsFinancialOnboardingViewModel: Exception getting fulfilledBureau - ${exception.message}",
                    )

                    CreditLoggerHelper.log(
                        loggerType = LoggerType.ERROR,
                        message =
                            "CreditReportAccountsFinancialOnboardingViewModel: Exception getting fulfilledBureau - ${exception.message}",
                        tr = exception,
                    )

                    _creditReportAccountsFMOnboardingUiState.value =
                        ViewState.Error(ErrorData())
                    return@launch
                }

            // This one provider decides both which report is picked and which filter rule applies
            // below.
            val provider = CreditProductFeatureHelper.mapBureauToProvider(fulfilledBureau)

            // launchIn(this) runs the collection as a child of loadJob's coroutine, so cancelling
            // loadJob also stops the collection.
            repository.getLatestCreditReport(
                flowType,
                forceRefresh,
                traceId,
            ).onEach { result: CreditResult<*> ->
                when (result) {
                    is CreditResult.Success -> {
                        @Suppress("UNCHECKED_CAST")
                        val reports = result.data as List<UnifiedCreditReportModel>

                        // Takes the first report whose provider matches, or null. For example, if
                        // no report matches, accountNames becomes empty and the state is set to
                        // Empty.
                        val report = reports.find { it.provider == provider }

                        // CATU keeps every open revolving account; other providers keep only open credit cards.
                        val accountNames =
                            report?.accounts?.revolving?.filter {
                                if (provider == Provider.CATU) {
                                    it.isAccountOpen
                                } else {
                                    it.isAccountOpen && it.isCreditCardAccount()
                                }
                            }?.map { it.accountName }
                                ?: emptyList()

                        // For example, two open credit cards give Content with their two names,
                        // and zero matching accounts give Empty.
                        _creditReportAccountsFMOnboardingUiState.value =
                            if (accountNames.isEmpty()) {
                                ViewState.Empty
                            } else {
                                ViewState.Content(accountNames)
                            }
                    }

                    is CreditResult.Error -> {
                        // An error result is shown as Empty, not Error, so observers see it the
                        // same way as having no accounts.
                        _creditReportAccountsFMOnboardingUiState.value = ViewState.Empty
                    }
                }
            }.catch {
                // catch handles exceptions thrown upstream of it, including ones thrown inside
                // onEach such as a failed cast of the result data, and maps them to Empty.
                _creditReportAccountsFMOnboardingUiState.value = ViewState.Empty
            }.launchIn(this)
        }
    }
}
