/*
 * Backs the credit card offers screen. getOffersByLeadId sets a loading state, gets an anonymous
 * lead for the detected platform, and then publishes that lead's offers or an error through the
 * read-only offerResource. Consent is the consent repository's own flow, and the credit score is
 * only stored here. Instances come from the factory, which asks Provider for them.
 */
package com.rendavia.marketplace.model.creditoffers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.networking.api.models.marketplace.Channel
import com.rendavia.itps.networking.api.models.marketplace.OfferResource
import com.rendavia.itps.networking.api.models.marketplace.Originator
import com.rendavia.itps.networking.api.models.marketplace.Platform
import com.rendavia.itps.networking.api.models.marketplace.ProductSubType
import com.rendavia.itps.networking.api.models.marketplace.ProductType
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.creditcard.repository.Consent
import com.rendavia.marketplace.creditcard.repository.IConsentRepository
import com.rendavia.marketplace.shared.data.model.LeadRepository
import com.rendavia.marketplace.shared.domain.LeadState
import com.rendavia.marketplace.shared.domain.PlatformDetector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last

/** A fixed platform name, compared with the one PlatformDetector gives. */
private const val ANDROID_PLATFORM_NAME = "Android"

/**
 * The member's credit card offers: an anonymous lead is created (or the stored one reused) and
 * its offers are fetched, polling until the marketplace has finished loading them.
 */
class CreditCardViewModel(
    private val repository: LeadRepository,
    private val platformDetector: PlatformDetector,
    consentRepository: IConsentRepository,
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a pending state before the first fetch.
     */
    private val _offerResource = MutableStateFlow<Result<List<OfferResource>>>(Result.Loading)
    val offerResource: StateFlow<Result<List<OfferResource>>> = _offerResource.asStateFlow()

    /**
     * Shared directly from the repository, so this view model neither copies nor refreshes
     * consent.
     */
    val consentStatus: StateFlow<Consent?> = consentRepository.consent

    var creditScore: Int? = null
        private set

    /** The lead whose offers are shown (null until one is created). */
    var leadId: String? = null
        private set

    fun setCreditScore(score: Int) {
        creditScore = score
    }

    /**
     * Each call asks the repository for a lead again and replaces leadId with the result, which is
     * null on failure.
     */
    suspend fun getOffersByLeadId(accessToken: String) {
        _offerResource.value = Result.Loading
        // Any platform name other than exactly "Android" maps to IOS.
        val platform =
            if (platformDetector.getPlatformName() == ANDROID_PLATFORM_NAME) Platform.ANDROID else Platform.IOS
        // first skips Loading emissions and takes the first Success or Error. It suspends until
        // one arrives and throws NoSuchElementException if the flow ends without one.
        val lead = repository.createLeadAnonymous(
            productType = ProductType.CREDIT_CARD,
            productSubTypes = setOf(ProductSubType.CREDIT_CARD),
            originator = Originator.WELDERA,
            platform = platform,
            channel = Channel.CREDIT_CARD_ANONYMOUS,
            accessToken = accessToken,
        ).first { it !is Result.Loading }
        val leadId = (lead as? Result.Success)?.data?.id
        this.leadId = leadId
        // A repository Error is passed through unchanged; a Success without an id becomes a new
        // IllegalStateException.
        if (leadId == null) {
            _offerResource.value = lead as? Result.Error ?: Result.Error(IllegalStateException("No lead id"))
            return
        }
        // last waits for the offers flow to complete and uses only its final state, so
        // intermediate states are never published; an empty flow throws NoSuchElementException.
        // Null offers content becomes an empty list.
        _offerResource.value = when (val state = repository.getCreditCardOffersByLeadId(leadId, accessToken).last()) {
            is LeadState.Success -> Result.Success(state.lead.offers?.content.orEmpty())
            is LeadState.Error -> Result.Error(state.error)
            else -> Result.Error(IllegalStateException("Offers not loaded: $state"))
        }
    }

    companion object {
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { Provider.getInstance().getCreditCardViewModel() }
        }
    }
}
