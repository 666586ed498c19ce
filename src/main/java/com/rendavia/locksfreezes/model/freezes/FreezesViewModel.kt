/*
 * Holds the freeze screen state, which starts as Loading, and updates it from the repository. Each
 * refresh launches a coroutine in the view model scope and sets Content on success, or Error with
 * the exception's message on failure.
 */
package com.rendavia.locksfreezes.model.freezes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FreezesViewModel(
    private val repository: FreezesRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow<ViewState<FreezesData, FreezesError>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<FreezesData, FreezesError>> = _uiState

    /**
     * The state does not go back to Loading first, so earlier content stays visible until the new
     * result arrives.
     */
    fun refresh(hasLocks: Boolean = true, hasChildCreditFreeze: Boolean = false) {
        viewModelScope.launch {
            runCatching { repository.getFreezesData(hasLocks, hasChildCreditFreeze) }
                .onSuccess { data -> _uiState.value = ViewState.Content(data) }
                .onFailure { throwable -> _uiState.value = ViewState.Error(FreezesError(throwable.message)) }
        }
    }
}
