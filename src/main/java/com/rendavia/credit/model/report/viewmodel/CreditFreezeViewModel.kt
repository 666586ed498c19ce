/*
 * Loads the latest credit report for one Provider and turns its credit freeze status into a single
 * Loading, Content or Error state that the UI observes. Building the view model starts a load
 * straight away, and refreshCreditFreeze starts another with forceRefresh set. Each load first
 * asks CreditProductFeatureHelper for a flow type, then collects the repository flow and maps
 * every CreditResult to a CreditFreezeUiModel or to ErrorData. Only the job stored in loadJob is
 * kept running, so the latest call owns the state.
 */
package com.rendavia.credit.model.report.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * md5Email is a plain constructor parameter rather than a property, so it is only read by the
 * first load in init; later refreshes must pass it again.
 */
public class CreditFreezeViewModel(
    private val repository: CreditReportRepository,
    private val filterProvider: Provider,
    private val idProvider: IdProvider,
    md5Email: String?
) : ViewModel() {
    /**
     * Starts as Loading, so collectors see a loading state before the first repository result
     * arrives.
     */
    private val _creditFreezeUiState = MutableStateFlow<ViewState<CreditFreezeUiModel, ErrorData>>(
        ViewState.Loading()
    )
    public val creditFreezeUiState: StateFlow<ViewState<CreditFreezeUiModel, ErrorData>> =
        _creditFreezeUiState.asStateFlow()

    /**
     * Holds the current load so that a new request can cancel it; it stays null until init
     * launches the first one.
     */
    private var loadJob: Job? = null

    public companion object {
        /**
         * Creates a ViewModelProvider.Factory for CreditFreezeViewModel
         * that initializes it with the given Provider.
         */
        public fun getFactory(
            provider: Provider,
            md5Email: String? = null,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The factory does not call the constructor itself; the CreditProvider singleton
                // supplies the repository and IdProvider for this provider.
                CreditProvider.getInstance().getCreditFreezeViewModel(
                    provider,
                    md5Email
                )
            }
        }
    }

    init {
        CreditLoggerHelper.log(
            loggerType = LoggerType.DEBUG,
            message = "CreditFreezeViewModel: Initializing for provider=$filterProvider"
        )
        // The first load runs with forceRefresh false, so the repository may answer from data it
        // already holds.
        getCreditFreeze(
            md5Email = md5Email
        )
    }

    /**
     * Refresh the credit freeze status
     */
    public fun refreshCreditFreeze(md5Email: String? = null) {
        getCreditFreeze(
            forceRefresh = true,
            md5Email = md5Email
        )
    }

    /**
     * Main function to get credit freeze
     */
    private fun getCreditFreeze(
        forceRefresh: Boolean = false,
        md5Email: String?
    ) {
        // The trace id is taken from md5Email and sent to the repository as its token, so a null
        // email still goes through IdProvider.
        val traceId = idProvider.getTraceId(md5Email)
        _creditFreezeUiState.value = ViewState.Loading()
        // Cancelling the earlier job also cancels the flow it launched with launchIn, so a stale
        // emission cannot overwrite the newer state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // runCatching only covers getFlowType; an exception thrown while building the flow in
            // onSuccess is not sent to onFailure.
            runCatching {
                CreditProductFeatureHelper.getFlowType()
            }.onSuccess { flowType ->
                repository.getLatestCreditReport(
                    type = flowType,
                    forceReload = forceRefresh,
                    token = traceId
                ).onEach { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            // Only the first report whose provider equals filterProvider is used,
                            // and reports for other providers are ignored.
                            val creditReport =
                                result.data.find { it.provider == filterProvider }

                            if (creditReport == null) {
                                CreditLoggerHelper.log(
                                    loggerType = LoggerType.ERROR,
                                    message = "CreditFreezeViewModel: No credit report found for filterProvider=${filterProvider.toString()}"
                                )
                                _creditFreezeUiState.value = ViewState.Error(ErrorData())
                                // return@onEach only skips this emission, so the flow keeps
                                // running and a later emission can still produce Content.
                                return@onEach
                            }

                            val freezeStatus = creditReport.creditFreezeStatus
                            if (freezeStatus != null) {
                                // A frozen report shows its freezeDate with the "on" text and
                                // icon. An unfrozen report shows freezeStatusInquiryDate with the
                                // "off" text and icon.
                                val (statusMessage, statusDate, icon) = if (freezeStatus.isFrozen) {
                                    Triple(
                                        MR.strings.credit_freeze_on,
                                        freezeStatus.freezeDate,
                                        MR.images.ic_freeze_status_on
                                    )
                                } else {
                                    Triple(
                                        MR.strings.credit_freeze_off,
                                        freezeStatus.freezeStatusInquiryDate,
                                        MR.images.ic_freeze_status_off
                                    )
                                }
                                // A missing date ends in Error, not in Content without a date. For
                                // example, isFrozen true with a null freezeDate gives Error even
                                // when the inquiry date is present.
                                if (statusDate.isNullOrEmpty()) {
                                    CreditLoggerHelper.log(
                                        loggerType = LoggerType.ERROR,
                                        message = "CreditFreezeViewModel: Date string is null or empty, cannot format date"
                                    )
                                    _creditFreezeUiState.value = ViewState.Error(ErrorData())
                                    return@onEach
                                }

                                // The title and the external-link icon are the same in both
                                // states; only the content text, icon and date depend on isFrozen.
                                val creditFreezeUiModel = CreditFreezeUiModel(
                                    isFreezeSupported = freezeStatus.isFreezeSupported,
                                    isFrozen = freezeStatus.isFrozen,
                                    freezeContent = StringDesc.Resource(statusMessage),
                                    freezeDate = statusDate,
                                    freezeTitle = StringDesc.Resource(MR.strings.credit_freeze_manage_freeze),
                                    freezeIcon = icon,
                                    freezeRedirectionIcon = MR.images.ic_link_external
                                )
                                _creditFreezeUiState.value =
                                    ViewState.Content(creditFreezeUiModel)
                            } else {
                                CreditLoggerHelper.log(
                                    LoggerType.ERROR,
                                    "CreditFreezeViewModel: creditFreezeStatus is null, emitting Error state"
                                )
                                _creditFreezeUiState.value = ViewState.Error(ErrorData())
                            }
                        }

                        is CreditResult.Error -> {
                            CreditLoggerHelper.log(
                                LoggerType.ERROR,
                                "CreditFreezeViewModel: Repository error - ${result.errorResponse?.message ?: "Unknown error"} ${result.errorResponse.majorErrorCode} ${result.errorResponse.minorErrorCode} ${result.errorResponse.message}"
                            )
                            // The repository error is turned into ErrorData by ErrorDataFactory,
                            // whereas the other failure paths emit a default ErrorData().
                            val errorData = ErrorDataFactory.createErrorData(
                                error = result
                            )
                            _creditFreezeUiState.value = ViewState.Error(errorData)
                        }
                    }
                }.catch { e ->
                    CreditLoggerHelper.log(
                        LoggerType.ERROR,
                        "CreditFreezeViewModel: Exception in flow - ${e.message}"
                    )
                    // catch handles exceptions from the repository flow and from the onEach
                    // mapping, but the flow then stops, so only a refresh loads the data again.
                    _creditFreezeUiState.value = ViewState.Error(ErrorData())
                }.launchIn(this)
            }.onFailure { e ->
                CreditExceptionHandler.logToSumo("CreditFreezeViewModel: Exception getting flowType - ${e.message}")
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditFreezeViewModel: Exception getting flowType - ${e.message}",
                    e
                )
                // A failure to read the flow type means no repository call is made at all, and the
                // state moves from Loading straight to Error.
                _creditFreezeUiState.value = ViewState.Error(ErrorData())
            }
        }
    }
}
