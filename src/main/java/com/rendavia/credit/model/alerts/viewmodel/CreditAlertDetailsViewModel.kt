/*
 * Tracks one credit alert detail fetch for the UI and updates that state from a repository flow. A
 * caller starts a fetch with getCreditAlertDetail, which sets the state to loading, cancels the
 * earlier collection and collects the repository's CreditResult flow, turning each result into a
 * new CreditAlertDetailState. Observers read the read-only creditAlertDetailState, and only this
 * class writes the mutable flow behind it. Factory builds instances through CreditProvider's
 * shared instance.
 */
package com.rendavia.credit.model.alerts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.alerts.repository.CreditAlertRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.template.engine.model.AlertProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel class for managing and manipulating credit alert details.
 *
 * This class provides functionality to fetch and update alert details from a [CreditAlertRepository].
 *
 * @param repository The [CreditAlertRepository] used for fetching alert details.
 */
class CreditAlertDetailsViewModel internal constructor(
    private val repository: CreditAlertRepository
) : ViewModel() {
    /**
     * Starts with no loading, detail or error, so observers see an idle state before the first
     * fetch.
     */
    private val _creditAlertDetailState : MutableStateFlow<CreditAlertDetailState> = MutableStateFlow(value = CreditAlertDetailState(isLoading = false))
    val creditAlertDetailState : StateFlow<CreditAlertDetailState> = _creditAlertDetailState.asStateFlow()
    /**
     * Null until the first fetch, then it holds the running collection so the next call can cancel
     * it.
     */
    private var creditAlertDetailJob: Job? = null

    fun getCreditAlertDetail(
        alertId: String,
        provider: AlertProvider,
        forceRefresh: Boolean = false,
        traceId: String = ""
    ) {
        // Replacing the whole state drops any previous detail or error, so the screen shows only
        // loading until this fetch emits. The collection started by an earlier call is cancelled,
        // so only this fetch sets the state.
        _creditAlertDetailState.value = CreditAlertDetailState(isLoading = true)
        creditAlertDetailJob?.cancel()
        creditAlertDetailJob = viewModelScope.launch {
            // Each emission replaces the whole state, so a Success after an Error clears the error
            // and an Error clears any earlier detail. An exception thrown upstream or in onEach
            // reaches catch, which stores an ErrorResponse with the CREDIT_ALERT_DETAILS and
            // UNKNOWN codes and the exception message, and collection then ends. launchIn(this)
            // makes the collection a child of the launched job, so cancelling creditAlertDetailJob
            // also stops it.
            repository.getCreditAlertDetail(provider = provider, alertId = alertId, forceRefresh = forceRefresh, traceId = traceId)
                .onEach { result ->
                    when(result){
                        is CreditResult.Error ->{
                            // The handler turns the failed result into an ErrorResponse, and
                            // creditAlertDetail stays null in this state.
                            val errorResponse = CreditExceptionHandler.getErrorResponse(result)
                            _creditAlertDetailState.value = CreditAlertDetailState(isLoading = false, errorResponse = errorResponse)
                        }
                        is CreditResult.Success ->{
                            _creditAlertDetailState.value = CreditAlertDetailState(isLoading = false, creditAlertDetail = result.data)
                        }
                    }
                }.catch { exception ->
                    _creditAlertDetailState.value = CreditAlertDetailState(
                        isLoading = false, errorResponse = ErrorResponse(
                            MajorErrorCode.CREDIT_ALERT_DETAILS.code,
                            MajorErrorCode.UNKNOWN.code,
                            "Unexpected result state in Credit Alert Detail retrieval : ${exception.message}"
                        ))
                }
                .launchIn(scope = this)
        }
    }

    companion object{
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            // The constructor is internal, so code outside the module gets instances through this
            // factory, and CreditProvider supplies them.
            initializer { CreditProvider.getInstance().getCreditAlertDetailsViewModel() }
        }
    }
}
