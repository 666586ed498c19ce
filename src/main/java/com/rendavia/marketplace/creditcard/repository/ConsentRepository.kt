/*
 * Keeps one credit personalization consent value in memory and exposes it as a read-only
 * StateFlow. getConsentStatus returns the cached value, or gets an access token, calls the consent
 * API and maps the response to a Consent. updateConsent sets the new value before sending it and
 * rolls back on failure. Both methods lock the same mutex, so their reads and writes of the cached
 * value never interleave.
 */
package com.rendavia.marketplace.creditcard.repository

import com.rendavia.marketplace.MemberApiClientProvider
import com.rendavia.marketplace.shared.utils.AnalyticsLogger
import com.rendavia.marketplace.shared.utils.DefaultAnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConsentRepository(
    private val consentApi: ICreditPersonalizationConsentApi,
    private val memberApiClientProvider: MemberApiClientProvider,
    private val analyticsLogger: AnalyticsLogger = DefaultAnalyticsLogger,
) : IConsentRepository {

    /**
     * Null means the status is not known yet; only the two mutex-guarded methods write it.
     */
    private val _consent = MutableStateFlow<Consent?>(null)
    override val consent: StateFlow<Consent?> = _consent.asStateFlow()
    private val mutex: Mutex = Mutex()

    init {
        // Fetch the consent status in the background so it is cached early.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                getConsentStatus()
            } catch (ignored: Exception) {}
        }
    }

    override suspend fun getConsentStatus(): Consent? {
        mutex.withLock {
            // Once a value is cached, later calls return it without any network request.
            _consent.value?.let {
                return it
            }

            try {
                val accessToken = memberApiClientProvider.getAccessToken()
                val consentResponse = consentApi.getCreditPersonalizationConsentStatus(accessToken)
                val state = consentResponse.acceptanceDetails?.state
                // Order matters: a missing acceptanceDetails or state gives MISSING whatever
                // isAccepted says, while a present state with isAccepted false or null gives
                // REJECTED.
                val mapped = when {
                    state == null -> Consent.MISSING
                    consentResponse.isAccepted == true -> Consent.ACCEPTED
                    else -> Consent.REJECTED
                }
                _consent.value = mapped
                return mapped
            } catch (e: Exception) {
                analyticsLogger.log("Failed to get credit personalization consent: ${e.message}")
                // Failure is not cached, so a later call retries the request.
                _consent.value = null
                // Callers cannot tell a failed request from a server that reports no state, since
                // both return MISSING.
                return Consent.MISSING
            }
        }
    }

    override suspend fun updateConsent(accepted: Boolean) {
        mutex.withLock {
            // This may be null, so a failed update can return the cache to the unknown state.
            val previous = _consent.value
            try {
                // Set before the request and restored if it fails; this path holds the lock.
                _consent.value = if (accepted) Consent.ACCEPTED else Consent.REJECTED
                val accessToken = memberApiClientProvider.getAccessToken()
                consentApi.updateCreditPersonalizationConsent(accepted, accessToken)
            } catch (e: Throwable) {
                analyticsLogger.log("Failed to set credit personalization consent: ${e.message}")
                _consent.value = previous
                throw e
            }
        }
    }
}
