/*
 * Loads the latest credit report for one credit bureau and exposes it to the UI as a single
 * ViewState stream. A subclass fixes the bureau through currentScreenProvider. Each load does the
 * following in order: it resolves a trace id, resets the state to Loading, cancels any earlier
 * load job, reads the flow type, then collects the repository's report flow in the view model
 * scope. Every emitted result is filtered to that bureau, mapped, and published as Content, Empty
 * or Error. The companion factory obtains instances from CreditProvider.
 */
package com.rendavia.credit.model.report.viewmodel.personalinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.report.mapper.toCreditPersonalAndReportInfo
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorDataFactory
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class CreditReportsPersonalInfoViewModel(
    private val repository: CreditReportRepository,
    private val idProvider: IdProvider
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first load finishes; only
     * this class writes it, and callers get the read-only view below.
     */
    private val _creditPersonalAndReportInfoUIState =
        MutableStateFlow<ViewState<CreditPersonalAndReportInfo, ErrorData>>(ViewState.Loading())
    val creditPersonalAndReportInfoState: StateFlow<ViewState<CreditPersonalAndReportInfo, ErrorData>> =
        _creditPersonalAndReportInfoUIState.asStateFlow()

    /**
     * Holds the running load so a new request can cancel it; without that, two collections could
     * run at once and an older result could overwrite a newer one.
     */
    private var loadJob: Job? = null

    /**
     * Bureau this instance shows; report entries for any other provider are dropped before
     * mapping.
     */
    internal abstract val currentScreenProvider: Provider

    /**
     * Same load with forceRefresh true, passed on to the repository; a null id is handed to
     * getTraceId unchanged.
     */
    fun refreshCreditPersonalAndReportInfo(id: String? = null) = getCreditPersonalAndReportInfo(
        true, id
    )

    /**
     * incomingId has no default, so callers that keep the default forceRefresh must name it, as
     * the subclasses do.
     */
    fun getCreditPersonalAndReportInfo(forceRefresh: Boolean = false, incomingId: String?) {
        // The id sent downstream is whatever getTraceId returns, not incomingId itself, even when
        // incomingId is null.
        val id = idProvider.getTraceId(incomingId)

        // Set before the job is replaced, so a refresh shows Loading again even if Content was
        // already displayed.
        _creditPersonalAndReportInfoUIState.value = ViewState.Loading()

        // Cancelling this job also stops the collection started below with launchIn(this), because
        // that collection runs as a child of this job.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Only getFlowType is guarded here; its failure goes to onFailure, while exceptions
            // from the report flow are handled by catch.
            runCatching {
                CreditProductFeatureHelper.getFlowType()
            }.onSuccess { flowType ->
                repository.getLatestCreditReport(flowType, forceRefresh, id)
                    .onEach { result ->
                        when (result) {
                            is CreditResult.Success -> {
                                // Example: if the data holds EFX and TU entries and this instance
                                // shows EFX, only the EFX entries reach the mapper.
                                val scores =
                                    result.data.filter { it.provider == currentScreenProvider }
                                val creditPersonalAndReportInfo: CreditPersonalAndReportInfo =
                                    scores.toCreditPersonalAndReportInfo(currentScreenProvider)

                                // Empty is chosen only when personalInfo is null; in that case any
                                // other data in the mapped object is not published.
                                val uiState =
                                    if (creditPersonalAndReportInfo.personalInfo == null) {
                                        ViewState.Empty
                                    } else {
                                        ViewState.Content(creditPersonalAndReportInfo)
                                    }
                                _creditPersonalAndReportInfoUIState.value = uiState
                            }

                            is CreditResult.Error -> {
                                // Repository errors become an Error state built from the result;
                                // collection continues, so a later Success can replace it.
                                val errorData = ErrorDataFactory.createErrorData(result)
                                _creditPersonalAndReportInfoUIState.value = ViewState.Error(errorData)
                            }
                        }
                    }.catch { throwable ->
                        CreditExceptionHandler.logToSumo(
                            throwable.message
                                ?: "Unexpected result in Credit Personal And Report Info retrieval"
                        )
                        // Reached when the flow throws; a fixed message is logged if the throwable
                        // has none, and collection ends after this state is set.
                        _creditPersonalAndReportInfoUIState.value = ViewState.Error(ErrorData())
                    }.launchIn(this)
            }.onFailure { throwable ->
                CreditExceptionHandler.logToSumo("CreditReportsPersonalInfoViewModel: Exception getting flowType - ${throwable.message}")
                // A flowType failure is sent to both loggers, and the report flow is never
                // collected.
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditReportsPersonalInfoViewModel: Exception getting flowType - ${throwable.message}",
                    throwable
                )
                // Uses default ErrorData, giving the same state as a thrown flow exception.
                _creditPersonalAndReportInfoUIState.value =
                    ViewState.Error(ErrorData())
            }
        }
    }

    companion object {
        /**
         * Hands provider and initialId to CreditProvider, which chooses the instance; the
         * initializer runs only when the ViewModelProvider has no cached instance.
         */
        fun getFactory(
            provider: Provider,
            initialId: String? = null
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer<CreditReportsPersonalInfoViewModel> {
                CreditProvider.getInstance()
                    .getCreditReportsPersonalInfoViewModel(provider, initialId)
            }
        }
    }
}
