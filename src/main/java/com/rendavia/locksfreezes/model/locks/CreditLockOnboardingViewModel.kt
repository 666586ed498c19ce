/*
 * Builds the credit-lock onboarding screen state by combining three flows: repository lock data, a
 * refreshing flag and a toggle error, all mapped into one ViewState. An error takes priority over
 * refreshing. Refreshing takes priority over a missing credit lock, which gives Empty. Otherwise
 * the screen shows Content. Both checkLocksStatus and toggleCreditLock raise the refreshing flag
 * and clear the error before calling the repository, then lower the flag when the call finishes.
 * Construction starts the collector and then the first refresh.
 */
package com.rendavia.locksfreezes.model.locks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.Errors
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.locksfreezes.model.LocksFreezesProvider

import dev.icerock.moko.resources.desc.StringDesc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CreditLockOnboardingViewModel(
    private val repository: LocksRepository,
) : ViewModel() {
    private val _isRefreshing = MutableStateFlow(false)
    private val _toggleError = MutableStateFlow<CreditLockOnboardingError?>(null)

    private val _state
            = MutableStateFlow<ViewState<CreditLockOnboardingContent, CreditLockOnboardingError>>(ViewState.Loading())
    val state: StateFlow<ViewState<CreditLockOnboardingContent, CreditLockOnboardingError>> = _state.asStateFlow()

    private var lastIsLocked = false

    init {
        viewModelScope.launch {
            combine(
                repository.observeLocksData(),
                _isRefreshing,
                _toggleError,
            ) { data, isRefreshing, error ->
                val content = mapToContent(data)
                when {
                    // A stored toggle error keeps the screen in Error even while a later refresh
                    // or new data arrives, until clearError or the next action clears it.
                    error != null -> {
                        lastIsLocked = error.isLocked
                        ViewState.Error(error)
                    }
                    isRefreshing -> {
                        content?.let { lastIsLocked = it.isLocked }
                        ViewState.Loading(content)
                    }
                    content == null -> {
                        lastIsLocked = false
                        ViewState.Empty
                    }
                    else -> {
                        lastIsLocked = content.isLocked
                        ViewState.Content(content)
                    }
                }
            }.collectLatest { state ->
                _state.value = state
            }
        }

        // Launched after the collector coroutine, so the initial Loading state is followed by the
        // refresh's own transitions.
        checkLocksStatus()
    }

    fun checkLocksStatus() {
        viewModelScope.launch {
            _isRefreshing.value = true
            // Clearing the error first lets the combine leave the Error branch and show Loading
            // during the refresh.
            _toggleError.value = null
            // A failed refresh is swallowed here. Only the refreshing flag is reset, so a refresh
            // failure never produces an Error state.
            runCatching {
                repository.refresh(
                    true,
                    false,
                    LockType.CREDIT,
                    true,
                )
            }
            _isRefreshing.value = false
        }
    }

    fun toggleCreditLock(
        shouldLock: Boolean,
        onSuccess: () -> Unit = {},
        onError: (StringDesc) -> Unit = {},
    ) {
        viewModelScope.launch {
            _isRefreshing.value = true
            _toggleError.value = null
            runCatching {
                repository.setLock(
                    LockType.CREDIT,
                    shouldLock
                )
            }
                .onSuccess {
                    // No refresh is started here. The flag drops before onSuccess runs, and the
                    // shown state comes from whatever the repository flow emits.
                    _isRefreshing.value = false
                    onSuccess()
                }
                .onFailure { error ->
                    val errorMessage = Errors.extractErrorMessage(error)
                    // isLocked records the state before the failed attempt. For example, a failed
                    // lock request (shouldLock = true) stores isLocked = false.
                    _toggleError.value = CreditLockOnboardingError(
                        isLocked = !shouldLock,
                        message = errorMessage,
                    )
                    _isRefreshing.value = false
                    onError(errorMessage)
                }
        }
    }

    fun clearError() {
        _toggleError.value = null
    }

    private fun mapToContent(data: LocksData): CreditLockOnboardingContent? {
        // Only the first CREDIT entry is used. If there is none, this returns null and the state
        // becomes Empty.
        val creditLock = data.locks.find { it.lockType == LockType.CREDIT }
        return creditLock?.let {
            CreditLockOnboardingContent(isLocked = it.isLocked)
        }
    }

    companion object {
        /**
         * Each access builds a new factory whose initializer obtains the view model from
         * LocksFreezesProvider.instance.
         */
        val factory: ViewModelProvider.Factory
            get() = viewModelFactory {
                initializer {
                    LocksFreezesProvider.instance.provideCreditLockOnboardingViewModel()
                }
            }
    }
}
