/*
 * Builds the state of a locks summary widget by merging stored lock data from the repository with
 * two local flags, refreshing and failed, into one ViewState flow for the UI. The init block
 * starts this merge and then calls update, which asks the repository to refresh and sets the flags
 * around that call. An error outranks a refresh in progress, which outranks the data. Onboarding
 * flags turn the data into FTUX, and an empty lock list turns it into Empty.
 */
package com.rendavia.locksfreezes.model.locks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.locksfreezes.model.LocksFreezesProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LocksWidgetViewModel(
    private val repository: LocksRepository,
    private val isCreditLockAvailable: Boolean,
    private val isPaydayLockAvailable: Boolean,
) : ViewModel() {

    private val _isRefreshing = MutableStateFlow(false)
    private val _hasError = MutableStateFlow(false)
    /**
     * Starts as Loading with no card and keeps that value until every combined source has emitted
     * once.
     */
    private val _locksWidgetState = MutableStateFlow<ViewState<LocksCard, Unit>>(ViewState.Loading())
    val locksWidgetState: StateFlow<ViewState<LocksCard, Unit>> = _locksWidgetState.asStateFlow()

    init {
        viewModelScope.launch {
            // Re-evaluates whenever any of the three sources changes, and collectLatest writes
            // each result to the public state.
            combine(
                repository.observeLocksData(),
                _isRefreshing,
                _hasError,
            ) { locksData, isRefreshing, hasError ->
                when {
                    hasError -> ViewState.Error(Unit)
                    // During a refresh the last known data still maps to a card, so the UI can
                    // keep showing it; with no locks the card is null.
                    isRefreshing -> ViewState.Loading(mapToLocksCard(locksData))
                    else -> mapToWidgetViewState(locksData)
                }
            }.collectLatest { state ->
                _locksWidgetState.value = state
            }
        }
        // Runs after the collector is launched, so the flag changes made by the refresh feed into
        // the combine.
        update()
    }

    fun update() {
        viewModelScope.launch {
            _isRefreshing.value = true
            // Clearing the error first means a retry after a failure moves the widget from Error
            // back to Loading.
            _hasError.value = false
            runCatching {
                repository.refresh(
                    isCreditLockAvailable,
                    isPaydayLockAvailable,
                    LockType.ALL,
                    false,
                )
            }.onFailure {
                _hasError.value = true
            }
            // This line is reached after both success and failure, because runCatching keeps the
            // failure inside the coroutine.
            _isRefreshing.value = false
        }
    }

    private fun mapToWidgetViewState(data: LocksData): ViewState<LocksCard, Unit> {
        return when {
            // Either onboarding flag takes priority over lock data, even when locks exist.
            data.onboarding.showFullOnboarding || data.onboarding.showPaydayLoanOnboarding -> ViewState.FTUX
            else -> mapToLocksCard(data)?.let { ViewState.Content(it) } ?: ViewState.Empty
        }
    }

    private fun mapToLocksCard(locksData: LocksData): LocksCard? {
        val locks = locksData.locks
        if (locks.isEmpty()) return null
        // For example, with credit available and payday not, totalLocks is 1, while lockedCount
        // counts every locked entry in the list.
        val availableCount = listOf(isCreditLockAvailable, isPaydayLockAvailable).count { it }
        val lockedCount = locks.count { it.isLocked }
        // A lock type missing from the list is reported as not locked.
        return LocksCard(
            lockedCount = lockedCount,
            totalLocks = availableCount,
            isCreditLockAvailable = isCreditLockAvailable,
            isPaydayLockAvailable = isPaydayLockAvailable,
            creditIsLocked = locks.firstOrNull { it.lockType == LockType.CREDIT }?.isLocked ?: false,
            paydayIsLocked = locks.firstOrNull { it.lockType == LockType.PAYDAY }?.isLocked ?: false,
        )
    }

    companion object {
        fun getFactory(
            isCreditLockAvailable: Boolean,
            isPaydayLockAvailable: Boolean,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The instance comes from the LocksFreezesProvider singleton, and the factory only
                // passes the two availability flags through.
                LocksFreezesProvider.getInstance().provideLocksWidgetViewModel(
                    isCreditLockAvailable,
                    isPaydayLockAvailable,
                )
            }
        }
    }
}
