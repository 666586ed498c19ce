package com.rendavia.locksfreezes.model.unlock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.locksfreezes.model.freezes.AppConfigRepository
import com.rendavia.locksfreezes.model.locks.LockStatus
import com.rendavia.locksfreezes.model.locks.LocksRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UnlockPromptViewModel(
    internal val locksRepository: LocksRepository,
    private val appConfigRepository: AppConfigRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<ViewState<UnlockPromptContent, Unit>>(
        ViewState.Loading()
    )
    val state: StateFlow<ViewState<UnlockPromptContent, Unit>> = _state.asStateFlow()

    /** Stored prompt content, set once during initialize() and reused by unlock(). */
    private var currentPrompt: UnlockPromptContent.Prompt? = null

    /** Set once initialize() has been called; later calls are ignored. */
    private var isInitialized = false

    /** True only while an unlock request is in flight. */
    private var isUnlocking = false

    /**
     * Loads app config and observes lock data to determine the correct screen to show.
     * Only the first call has any effect.
     * If the credit lock is already unlocked, transitions directly to [ProceedToIssuer].
     */
    fun initialize(issuerName: String, issuerUrl: String) {
        // The flag is set before the launch, so a repeat call while config is still loading cannot
        // start a second observer.
        if (isInitialized) return
        isInitialized = true

        viewModelScope.launch {
            val equifaxUrl = appConfigRepository.getCreditFreezeEquifaxUrl()
            val experianUrl = appConfigRepository.getCreditFreezeExperianUrl()
            currentPrompt = UnlockPromptContent.Prompt(
                issuerName = issuerName,
                issuerUrl = issuerUrl,
                equifaxUrl = equifaxUrl,
                experianUrl = experianUrl,
            )
            observeLocksData()
        }
    }

    private fun observeLocksData() {
        locksRepository.observeLocksData()
            .onEach { data ->
                // Skip the update if the user has already made a choice - stay on the current screen.
                if (isUnlocking || isTerminalState()) return@onEach

                val prompt = currentPrompt ?: return@onEach
                val creditLock = data.locks.find { it.lockType == LockType.CREDIT }
                // A missing credit lock, or any status other than Locked, is treated as unlocked
                // and goes straight to the issuer.
                val isCreditLocked = creditLock?.status is LockStatus.Locked
                if (isCreditLocked) {
                    _state.value = ViewState.Content(prompt)
                } else {
                    _state.value = ViewState.Content(UnlockPromptContent.ProceedToIssuer(prompt.issuerUrl))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only ProceedToIssuer and Dismissed are final. Loading, Error and Prompt content can still be
     * replaced by a lock update.
     */
    private fun isTerminalState(): Boolean {
        val s = _state.value
        return s is ViewState.Content && (
            s.content is UnlockPromptContent.ProceedToIssuer ||
            s.content is UnlockPromptContent.Dismissed
        )
    }

    /**
     * Requests that the credit lock be unlocked, then navigates to the issuer.
     * Transitions to [ViewState.Error] if the request fails.
     */
    fun unlock() {
        // Until initialize() has loaded config, this call does nothing.
        val prompt = currentPrompt ?: return
        // Set before the request so lock emissions during the call cannot overwrite the Loading
        // state.
        isUnlocking = true
        _state.value = ViewState.Loading(prompt)
        viewModelScope.launch {
            runCatching { locksRepository.setLock(LockType.CREDIT, false) }
                .onSuccess {
                    isUnlocking = false
                    _state.value = ViewState.Content(UnlockPromptContent.ProceedToIssuer(prompt.issuerUrl))
                }
                .onFailure {
                    // Error is not final, so a later lock emission can replace it with the prompt
                    // or ProceedToIssuer.
                    isUnlocking = false
                    _state.value = ViewState.Error(Unit)
                }
        }
    }

    /**
     * Marks the prompt as dismissed.
     */
    fun dismiss() {
        // An unlock already in flight still overwrites this state when it completes.
        _state.value = ViewState.Content(UnlockPromptContent.Dismissed)
    }
}
