/*
 * Holds the locks screen state and turns repository lock data plus a local refreshing flag into
 * one replayed view state stream. On creation it emits Loading, starts collecting the combined
 * data and flag, and then starts a first refresh. Refresh, lock changes and onboarding completion
 * run in the view model scope and push an Error state when the repository call throws. Support
 * links fall back to a fixed address when app config returns none.
 */
package com.rendavia.locksfreezes.model.locks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.Errors
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.locksfreezes.model.LocksFreezesProvider
import com.rendavia.locksfreezes.model.freezes.AppConfigRepository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The view state comes from the locks repository, while only the two support link getters use the
 * app config repository.
 */
class LocksViewModel(
    private val repository: LocksRepository,
    private val appConfigRepository: AppConfigRepository,
) : ViewModel() {
    /**
     * With replay 1, new collectors get the latest state. The extra buffer slot plus DROP_OLDEST
     * means emits never suspend, so the tryEmit in init cannot fail.
     */
    private val _uiState = MutableSharedFlow<ViewState<LocksData, LockError>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val uiState: SharedFlow<ViewState<LocksData, LockError>> = _uiState

    /**
     * Changes to this flag feed the combine in init, so the screen can show Loading while the
     * repository still has no locks.
     */
    private val _isRefreshing = MutableStateFlow(false)

    init {
        // Emit initial loading state immediately
        _uiState.tryEmit(ViewState.Loading())

        // The collector starts before refresh() below, so the refreshing flag and the data that
        // refresh produces are both mapped into view states.
        viewModelScope.launch {
            // Combine repository data with local refreshing state
            combine(repository.observeLocksData(), _isRefreshing) { data, isRefreshing ->
                mapDataToViewState(data, isRefreshing)
            }.collectLatest {
                _uiState.emit(it)
            }
        }
        refresh()
    }

    /**
     * The checks run in order and the first match wins. With an onboarding flag set and three
     * locks, the result is FTUX. With no locks and isRefreshing true, the result is Loading. With
     * no locks and isRefreshing false, the result is Empty.
     */
    private fun mapDataToViewState(
        data: LocksData,
        isRefreshing: Boolean = false,
    ): ViewState<LocksData, LockError> =
        when {
            // 1. Check Onboarding first (FTUX takes priority)
            data.onboarding.showFullOnboarding || data.onboarding.showPaydayLoanOnboarding -> {
                ViewState.FTUX
            }
            // 2. Locks data exists - show content
            data.locks.isNotEmpty() -> {
                ViewState.Content(data)
            }
            // 3. No data but currently refreshing - show loading
            isRefreshing -> {
                ViewState.Loading()
            }
            // 4. No data and not refreshing
            data.locks.isEmpty() -> {
                ViewState.Empty
            }
            else -> ViewState.Empty
        }

    /**
     * Every argument has a default, so refresh() with no arguments asks the repository for all
     * lock types without forcing a refresh.
     */
    fun refresh(
        isCreditLockAvailable: Boolean = true,
        isPaydayLockAvailable: Boolean = true,
        lockType: LockType = LockType.ALL,
        forceRefresh: Boolean = false,
    ) {
        viewModelScope.launch {
            _isRefreshing.value = true
            try {
                performRefresh(
                    isCreditLockAvailable = isCreditLockAvailable,
                    isPaydayLockAvailable = isPaydayLockAvailable,
                    lockType = lockType,
                    forceRefresh = forceRefresh,
                )
            } catch (e: Throwable) {
                _uiState.emit(
                    ViewState.Error(LockError(Errors.extractErrorMessage(e))),
                )
            }
            // The flag is cleared after the catch as well, so a failed refresh does not leave the
            // refreshing state set.
            _isRefreshing.value = false
        }
    }

    private suspend fun performRefresh(
        isCreditLockAvailable: Boolean = true,
        isPaydayLockAvailable: Boolean = true,
        lockType: LockType = LockType.ALL,
        forceRefresh: Boolean = false,
    ) {
        repository.refresh(isCreditLockAvailable, isPaydayLockAvailable, lockType, forceRefresh)
    }

    fun setLock(
        lockType: LockType,
        shouldLock: Boolean,
    ) {
        viewModelScope.launch {
            try {
                repository.setLock(lockType, shouldLock)
            } catch (e: Throwable) {
                // Only LockApiException carries an error code, shown with its message. Other
                // failures report a null code.
                val (code, message) = if (e is LockApiException) {
                    // For this exception type, the message is looked up from the error code rather
                    // than taken from the exception text.
                    e.errorCode to Errors.get(e.errorCode)
                } else {
                    null to Errors.extractErrorMessage(e)
                }
                _uiState.emit(
                    ViewState.Error(LockError(message, code)),
                )
            }
        }
    }

    /**
     * Failures are ignored here, so no Error state is emitted and the caller is not told.
     */
    fun markOnboardingSeen() {
        viewModelScope.launch {
            try {
                repository.markOnboardingSeen()
            } catch (_: Throwable) {
            }
        }
    }

    fun completeOnboarding(onComplete: (Boolean) -> Unit) {
        viewModelScope.launch {
            val success = try {
                repository.markOnboardingSeen()

                // Get current data from repository
                val currentData = repository.observeLocksData().value
                if (currentData.locks.isEmpty()) {
                    _isRefreshing.value = true
                    try {
                        performRefresh(forceRefresh = true)
                    } finally {
                        _isRefreshing.value = false
                    }
                }
                true
            } catch (e: Throwable) {
                _uiState.emit(
                    ViewState.Error(LockError(Errors.extractErrorMessage(e))),
                )
                false
            }
            // The callback runs after the work finishes either way and receives false when any
            // step threw.
            onComplete(success)
        }
    }

    /**
     * The optional number is passed unchanged to the repository, which decides the result.
     */
    suspend fun getDefaultTollFreeNumber(number: String? = null): String? = repository.getDefaultTollFreeNumber(number)

    /**
     * A null config value falls back to the default support address.
     */
    suspend fun getWhyLocksSupportUrl(): String = appConfigRepository.getWhyLocksSupportUrl() ?: DEFAULT_SUPPORT_URL

    /**
     * The same default address is used when this link is not configured.
     */
    suspend fun getPaydayLoanLearnMoreUrl(): String = appConfigRepository.getPaydayLoanLearnMoreUrl() ?: DEFAULT_SUPPORT_URL

    companion object {
        private const val DEFAULT_SUPPORT_URL = "https://support.vendor.example"

        val Factory: ViewModelProvider.Factory =
            viewModelFactory {
                addInitializer(LocksViewModel::class) {
                    // Lazy retrieval: Get provider and construct at invocation time,
                    // not when factory is created
                    LocksFreezesProvider.getInstance().provideLocksViewModel()
                }
            }
    }
}
