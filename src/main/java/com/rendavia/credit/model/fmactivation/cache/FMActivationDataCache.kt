package com.rendavia.credit.model.fmactivation.cache

import com.rendavia.credit.model.fmactivation.model.FMActivationContent
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Cache holder for FM Activation data.
 * Holds the prefetch state of the provider list and fastLinkUrl.
 */
class FMActivationDataCache {
    /**
     * Starts Idle. StateFlow skips equal values, so setting the same state again, such as clear()
     * while Idle, emits nothing to collectors.
     */
    private val _prefetchState = MutableStateFlow<FMActivationPrefetchState>(FMActivationPrefetchState.Idle)
    val prefetchState: StateFlow<FMActivationPrefetchState> = _prefetchState.asStateFlow()

    fun updateState(state: FMActivationPrefetchState) {
        _prefetchState.value = state
    }

    /**
     * Only Success counts. Loading, NoProviders and Error all return false.
     */
    fun hasProviders(): Boolean {
        return _prefetchState.value is FMActivationPrefetchState.Success
    }

    fun getCachedData(): FMActivationCachedData? {
        return (_prefetchState.value as? FMActivationPrefetchState.Success)?.data
    }

    /**
     * Returns count of cached providers.
     * Returns null if not in success state.
     */
    fun getCachedProviderCount(): Int? {
        // Null means no Success state. 0 means Success with an empty providers list.
        return getCachedData()?.providers?.size
    }

    fun clear() {
        _prefetchState.value = FMActivationPrefetchState.Idle
    }

    /**
     * Converts cached data to ViewState.Content.
     * Returns null if there is no cached data.
     */
    fun toViewState(
        headerAccountsFound: String,
        subHeaderAccountsFound: String
    ): ViewState<FMActivationContent, String>? {
        // Any state other than Success gives null, including Loading.
        val cached = getCachedData() ?: return null

        return ViewState.Content(
            content = FMActivationContent(
                header = headerAccountsFound,
                subHeader = subHeaderAccountsFound,
                fastLinkUrl = cached.fastLinkUrl,
                providers = cached.providers
            )
        )
    }
}
