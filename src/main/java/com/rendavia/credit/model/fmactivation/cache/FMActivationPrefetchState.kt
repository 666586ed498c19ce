/*
 * These are the states of the provider prefetch held by FMActivationDataCache, and only Success
 * carries cached data.
 */
package com.rendavia.credit.model.fmactivation.cache

sealed class FMActivationPrefetchState {
    data object Idle : FMActivationPrefetchState()
    data object Loading : FMActivationPrefetchState()
    data class Success(val data: FMActivationCachedData) : FMActivationPrefetchState()
    /**
     * This is not Success, so hasProviders reports false here.
     */
    data object NoProviders : FMActivationPrefetchState()
    data class Error(val message: String) : FMActivationPrefetchState()
}
