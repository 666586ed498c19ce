/*
 * Exposes two independent UI states, one for the next permitted credit report pull date and one
 * for a credit score and report refresh, as read-only StateFlows. Each public call sets its state
 * to loading, then collects a repository Flow inside viewModelScope and maps each CreditResult
 * into a new state value. Exceptions thrown by the flow become an ErrorResponse with an UNKNOWN
 * minor code. resetState returns both flows to their initial non-loading values.
 */
package com.rendavia.credit.model.report.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.report.repository.CreditReportRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.template.engine.model.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreditRefreshViewModel(private val repository: CreditReportRepository) : ViewModel() {

    private val _creditRefreshState = MutableStateFlow(CreditRefreshState(isLoading = false))
    val creditRefreshState: StateFlow<CreditRefreshState> = _creditRefreshState.asStateFlow()

    private val _creditPullDateState = MutableStateFlow(CreditPullDateState(isLoading = false))
    val creditPullDateState: StateFlow<CreditPullDateState> = _creditPullDateState.asStateFlow()

    companion object {
        // The factory does not construct the ViewModel. It returns the instance held by the
        // CreditProvider singleton, and the !! throws if that instance is null.
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                CreditProvider.getInstance().getCreditRefreshViewModel()!!
            }
        }
    }

    /**
     * Method to fetch the next available Credit Report Pull date and update the [creditPullDateState].
     * */
    fun getNextPullDate(forceRefresh: Boolean, traceId: String = "") {
        // A new object replaces the whole state, so any earlier date or error is dropped while
        // loading.
        _creditPullDateState.value = CreditPullDateState(isLoading = true)

        // Each call starts a new collection without cancelling earlier ones. Overlapping calls can
        // write to the same state in whatever order their results arrive.
        viewModelScope.launch {
            repository.getNextAvailablePullDate(forceRefresh, traceId)
                .onEach { data ->
                    when (data) {
                        is CreditResult.Success -> {
                            // A new object is built, so the errorResponse goes back to its
                            // default.
                            _creditPullDateState.value = CreditPullDateState(
                                isLoading = false,
                                nextAvailablePullDate = data.data
                            )
                        }

                        is CreditResult.Error -> {
                            _creditPullDateState.value = CreditPullDateState(
                                isLoading = false,
                                errorResponse = CreditExceptionHandler.getErrorResponse(data)
                            )
                        }
                    }
                }
                .catch { e ->
                    CreditExceptionHandler.logToSumo(e.message ?: "Unexpected result in Next Pull Date retrieval")
                    _creditPullDateState.value = CreditPullDateState(
                        isLoading = false,
                        errorResponse = ErrorResponse(MajorErrorCode.CREDIT_NEXT_PULL_DATE.code, MinorErrorCode.UNKNOWN.code, e.message ?: "Unexpected result state Next Pull Date retrieval")
                    )
                }
                .launchIn(this)
        }
    }

    /**
     * Method to refresh Credit Score & Report in backend and update the [creditRefreshState].
     * */
    fun refreshCreditScoreAndReport(
        refreshType: String,
        screenProvider: Provider,
        traceId: String = ""
    ) {
        // copy keeps the previous refreshReportResponse and errorResponse visible while loading is
        // true.
        _creditRefreshState.value =
            _creditRefreshState.value.copy(
                isLoading = true
            )

        viewModelScope.launch {
            repository.refreshCreditScoreAndReport(refreshType, screenProvider, traceId)
                .onEach { data ->
                    when (data) {
                        is CreditResult.Success -> {
                            // On success, any error left from an earlier attempt is cleared
                            // explicitly.
                            _creditRefreshState.value =
                                _creditRefreshState.value.copy(
                                    isLoading = false,
                                    refreshReportResponse = data.data,
                                    errorResponse = null
                                )
                        }

                        is CreditResult.Error -> {
                            // On error, the last successful refreshReportResponse is kept
                            // alongside the new errorResponse.
                            _creditRefreshState.value =
                                _creditRefreshState.value.copy(
                                    isLoading = false,
                                    errorResponse = CreditExceptionHandler.getErrorResponse(data)
                                )
                        }
                    }
                }
                .catch { e ->
                    _creditRefreshState.value =
                        _creditRefreshState.value.copy(
                            isLoading = false,
                            errorResponse = ErrorResponse(MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT.code, MinorErrorCode.UNKNOWN.code, "Unexpected result state in refresh Credit Score And Report retrieval: ${e.message}")
                        )
                }
                .launchIn(this)
        }
    }

    /**
     * Both states are rebuilt from defaults, which discards any date, report or error. Collections
     * still running can overwrite these values afterwards.
     */
    fun resetState() {
        _creditRefreshState.value = CreditRefreshState(isLoading = false)
        _creditPullDateState.value = CreditPullDateState(isLoading = false)
    }
}
