/*
 * Holds the user's credit personalization consent as observable state. Construction starts a load
 * from the consent repository, and updateConsent writes a new choice through it. Each call runs on
 * viewModelScope. On success it sets the Boolean flow and clears the error flow. On failure it
 * logs and publishes a wrapped IllegalStateException, leaving the Boolean unchanged.
 */
package com.rendavia.marketplace.creditcard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.creditcard.repository.Consent
import com.rendavia.marketplace.creditcard.repository.IConsentRepository
import com.rendavia.marketplace.shared.utils.MarketplaceErrorLogger

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreditConsentViewModel(
    private val consentRepository: IConsentRepository
) : ViewModel() {
    /**
     * Starts false, so observers see not-accepted until the initial load finishes, or for good if
     * that load fails.
     */
    private val _creditPersonalizationConsentStatus = MutableStateFlow(false)
    val creditPersonalizationConsentStatus: StateFlow<Boolean> = _creditPersonalizationConsentStatus.asStateFlow()

    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error.asStateFlow()

    init {
        getConsentStatus()
    }

    private fun getConsentStatus() {
        viewModelScope.launch {
            try {
                val status = consentRepository.getConsentStatus()
                // Any status other than Consent.ACCEPTED maps to false.
                _creditPersonalizationConsentStatus.value = (status == Consent.ACCEPTED)
                _error.value = null
            } catch (e: Exception) {
                MarketplaceErrorLogger.logException(e, "GetConsent")
                // The caught exception is kept as the cause, so observers can reach the underlying
                // failure.
                _error.value = IllegalStateException("Failed to get consent status", e)
            }
        }
    }

    fun updateConsent(accept: Boolean) {
        viewModelScope.launch {
            try {
                consentRepository.updateConsent(accept)
                // Set only after the repository call returns, so a failed write keeps the previous
                // value.
                _creditPersonalizationConsentStatus.value = accept
                _error.value = null
            } catch (e: Exception) {
                MarketplaceErrorLogger.logException(e, "UpdateConsent=$accept")
                _error.value = IllegalStateException("Failed to update consent status", e)
            }
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                Provider.instance.getCreditConsentViewModel()
            }
        }
    }
}
