package com.rendavia.credit.model.score.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.score.repository.CreditScoreRepository
import com.rendavia.credit.model.utils.CreditExceptionHandler
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel for handling credit score and history logic and exposes UI state as Flow
 *
 * @property repository Repository to fetch credit score and history details
 */
class CreditScoreAndHistoryViewModel(
    private val repository: CreditScoreRepository
) : ViewModel() {

    // Backing StateFlow to hold UI state
    private val _creditScoreState = MutableStateFlow(CreditScoreState(isLoading = false))
    private var scoreJob: Job? = null

    // Public read-only StateFlow for observing state in UI
    val creditScoreState: StateFlow<CreditScoreState> = _creditScoreState.asStateFlow()

    /**
     * Fetches credit score and history data from the repository
     * Emits loading, success, or error state based on repository result
     * All errors are converted to ErrorResponse for consistent UI handling
     */
    fun getCreditScoreAndHistory(forceRefresh: Boolean = false, traceId: String = "") {

        // Set initial loading state
        _creditScoreState.value = CreditScoreState(isLoading = true)

        // Each call cancels the collection of the previous call and starts a new one in
        // viewModelScope, so only the latest call writes the state. It also stops when the
        // ViewModel is cleared.
        scoreJob?.cancel()
        scoreJob = viewModelScope.launch {

            // Get flow type, catch exception if obtaining flow type fails
            val flowType = runCatching {
                // This is read inside the coroutine, after the loading state has been set, so a
                // failure here must clear that state itself.
                CreditProductFeatureHelper.flowType
            }.getOrElse { exception ->

                CreditExceptionHandler.logToSumo(
                    "CreditScoreAndHistoryViewModel: Exception getting flowType - ${exception.message}"
                )
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "CreditScoreAndHistoryViewModel: Exception getting flowType - ${exception.message}",
                    exception
                )

                // Emit error state with exception message
                _creditScoreState.value = CreditScoreState(
                    isLoading = false,
                    errorResponse = ErrorResponse(
                        majorErrorCode = MajorErrorCode.CREDIT_SCORE_AND_HISTORY.code,
                        minorErrorCode = MinorErrorCode.UNKNOWN.code,
                        message = exception.message ?: "Unknown error"
                    )
                )

                // Stop further execution
                return@launch
            }

            // catch sits downstream of onEach, so it handles exceptions from both the repository
            // flow and the state updates. launchIn(this) makes the collection a child of this
            // launch.
            repository.getCreditScoreAndHistory(
                flowType = flowType,
                forceRefresh = forceRefresh,
                clientRef = traceId
            )
                .onEach { result ->
                    when (result) {
                        is CreditResult.Success -> {
                            // Each emission replaces the whole state, so a success clears any
                            // earlier error and an error drops earlier data.
                            _creditScoreState.value = CreditScoreState(isLoading = false, unifiedCreditScoreAndHistory = result.data)
                        }

                        is CreditResult.Error -> {
                            // Convert the error result into an ErrorResponse
                            val errorResponse = CreditExceptionHandler.getErrorResponse(result)
                            _creditScoreState.value = CreditScoreState(isLoading = false, errorResponse = errorResponse)
                        }
                    }
                }
                .catch { e ->
                    CreditExceptionHandler.logToSumo("Unexpected result state in Credit Score and History List retrieval : ${e.message}")

                    // Fallback error state for unexpected exceptions
                    _creditScoreState.value = CreditScoreState(
                        isLoading = false,
                        errorResponse = ErrorResponse(
                            majorErrorCode = MajorErrorCode.CREDIT_SCORE_AND_HISTORY.code,
                            minorErrorCode = MinorErrorCode.UNKNOWN.code,
                            message = "Unexpected result state in Credit Score and History List retrieval : ${e.message}"
                        )
                    )
                }
                .launchIn(this)
        }
    }

    /**
     * Resets the ViewModel state to initial default state
     */
    fun resetState() {
        // This matches the initial value but does not stop a running collection, so a later
        // emission can still overwrite it.
        _creditScoreState.value = CreditScoreState(isLoading = false)
    }

    /**
     * Companion object to provide ViewModelProvider.Factory for CreditScoreAndHistoryViewModel
     */
    companion object {
        /**
         * Factory for providing a ViewModelProvider with a custom initializer
         * Uses the default CreditProvider singleton instance for all dependencies
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The ViewModelProvider runs this only when its store holds no instance for this
                // ViewModel, so later lookups reuse the first one.
                CreditProvider.getInstance().getCreditScoreAndHistoryViewModel()
            }
        }
    }
}
