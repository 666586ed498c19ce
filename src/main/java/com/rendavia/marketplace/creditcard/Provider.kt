/*
 * Builds and keeps one shared object that wires the networking client, repositories and view
 * models for the marketplace credit card, consent and credit standard features. Callers must run
 * init first. Its first call may start the core logging and networking SDKs on iOS, then builds a
 * base network client with a user agent, wraps it in MarketplaceApi and stores the result. Every
 * later call returns that stored object. getInstance and instance only read it. Repositories are
 * built lazily, once per stored object, and shared by every view model that object hands out.
 */
package com.rendavia.marketplace.creditcard

import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.MarketplaceApi
import com.rendavia.itps.networking.Platform
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.marketplace.CardStringProvider
import com.rendavia.marketplace.MemberApiClientProvider
import com.rendavia.marketplace.creditcard.data.CreditCardLeadProcessor
import com.rendavia.marketplace.creditcard.repository.ConsentRepository
import com.rendavia.marketplace.creditcard.repository.MemXApiConsentAdapter
import com.rendavia.marketplace.creditcard.viewmodel.CreditConsentViewModel
import com.rendavia.marketplace.creditstandard.CreditStandardStringProvider
import com.rendavia.marketplace.creditstandard.repository.CreditStandardRepository
import com.rendavia.marketplace.creditstandard.repository.MemXApiAlertsCountsAdapter
import com.rendavia.marketplace.creditstandard.repository.datasource.CreditStandardLocalDataSource
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardViewModel
import com.rendavia.marketplace.model.creditoffers.viewmodel.CreditCardViewModel
import com.rendavia.marketplace.shared.data.model.LeadNetworkDataSource
import com.rendavia.marketplace.shared.data.model.LeadRepository
import com.rendavia.marketplace.shared.data.model.LocalLeadDataSource
import com.rendavia.marketplace.shared.domain.DefaultPlatformDetector
import com.rendavia.marketplace.shared.domain.PlatformDetector

import io.github.aakira.napier.Napier

class Provider
/**
 * Private, so init is the only way to build one, and it stores the result for reuse.
 */
private constructor(
    private val cardStringProvider: CardStringProvider,
    private val currencyFormatter: CurrencyFormatter,
    private val marketplaceApi: MarketplaceApi,
    val memberApiClientProvider: MemberApiClientProvider,
) {
    companion object {
        /**
         * Null until init runs, and null again after clearInstance.
         */
        private var provider: Provider? = null

        /** The same engine as [getInstance], for callers that read it as a property. */
        val instance: Provider
            /**
             * Without this name, the getter for instance would compile to a Java getInstance
             * method and clash with the getInstance function below.
             */
            @JvmName("instance") get() = getInstance()

        /**
         * Only the first call's arguments matter, because once provider is set a call with a
         * different baseUrl or string provider returns the earlier object unchanged.
         */
        fun init(
            cardStringProvider: CardStringProvider,
            currencyFormatter: CurrencyFormatter,
            baseUrl: String,
            memberApiClientProvider: MemberApiClientProvider,
        ): Provider {
            if (provider == null) {
                val defaultPlatform = Platform()
                // Case-insensitive substring match of the running platform name against the iOS
                // value, so the core SDKs are started here only on iOS.
                if (defaultPlatform.platformName.contains(
                        com.rendavia.itps.networking.api.models.marketplace.Platform.IOS.value,
                        true,
                    )
                ) {
                    Napier.d("Initializing Core for iOS, ${DefaultPlatformDetector().getPlatformName()}")
                    ensureItpsCoreInitialized(memberApiClientProvider)
                }
                // --- STEP 1: Create the BaseApiClient from your infrastructure module ---
                val baseNetworkApiClient =
                    NetworkingProvider.instance
                        .createBaseNetworkClient(
                            baseUrl = baseUrl,
                            userAgent =
                                "WeldeRa/${ITPSNetworkingSDK.productVersion}/" +
                                    "${defaultPlatform.platformName}/${defaultPlatform.platformVersion}",
                        )

                // --- STEP 2: Pass the BaseApiClient to create the MarketplaceApi ---
                val marketplaceApi = MarketplaceApi(baseNetworkApiClient)
                // Assigned before returning, so later init and getInstance calls find it.
                provider =
                    Provider(
                        cardStringProvider = cardStringProvider,
                        currencyFormatter = currencyFormatter,
                        marketplaceApi = marketplaceApi, // Pass the now configured API client facade
                        memberApiClientProvider = memberApiClientProvider,
                    )
            }
            // Not null here, because it was either set on an earlier call or assigned just above.
            return provider!!
        }

        /**
         * Throws IllegalStateException if init has not run yet or clearInstance reset it.
         */
        fun getInstance(): Provider = provider ?: throw IllegalStateException("Marketplace engine not initialized")

        /**
         * The next init after this builds a new object, and its lazy repositories start empty.
         */
        internal fun clearInstance() {
            provider = null
        }

        /**
         * Any exception from reading environment or clientId, or from either initialize call, is
         * logged and swallowed, so init still builds the network client. If LoggingSDK throws,
         * ITPSNetworkingSDK is skipped.
         */
        private fun ensureItpsCoreInitialized(memberApiClientProvider: MemberApiClientProvider) {
            try {
                val environment: AppEnvironment = memberApiClientProvider.environment
                val clientId: String = memberApiClientProvider.clientId
                LoggingSDK.initialize(environment, clientId)
                ITPSNetworkingSDK.initialize(environment, clientId)
            } catch (e: Exception) {
                Napier.e("Failed to initialize Core: ${e.message}")
            }
        }
    }

    // Detector as a lazy instance
    internal val platformDetector: PlatformDetector by lazy { DefaultPlatformDetector() }

    // Built on first access and reused by creditCardRepository.
    internal val creditCardLeadProcessor: CreditCardLeadProcessor by lazy {
        CreditCardLeadProcessor(networkDataSource = LeadNetworkDataSource(marketplaceApi))
    }

    // The local data source is created once here, so clearData reaches the same one that view
    // models read and write.
    internal val creditCardRepository: LeadRepository by lazy {
        LeadRepository(
            leadProcessor = creditCardLeadProcessor,
            localLeadDataSource = LocalLeadDataSource(),
        )
    }

    // provideMemXApi is called only when consent data is first needed.
    internal val consentRepository: ConsentRepository by lazy {
        ConsentRepository(
            consentApi = MemXApiConsentAdapter(NetworkingProvider.instance.provideMemXApi()),
            memberApiClientProvider = memberApiClientProvider,
        )
    }

    // Held as its own field so creditStandardRepository gets this single instance.
    internal val creditStandardLocalDataSource: CreditStandardLocalDataSource by lazy {
        CreditStandardLocalDataSource()
    }
    internal val creditStandardRepository: CreditStandardRepository by lazy {
        CreditStandardRepository(
            memberApiClientProvider = memberApiClientProvider,
            alertsCountsApi = MemXApiAlertsCountsAdapter(NetworkingProvider.instance.provideMemXApi()),
            localDataSource = creditStandardLocalDataSource,
        )
    }

    // Each call returns a new view model, but all of them share the same repositories, so data
    // kept there outlives any one view model.
    fun getCreditCardViewModel() =
        CreditCardViewModel(
            repository = creditCardRepository,
            platformDetector = platformDetector,
            consentRepository = consentRepository,
        )

    fun getCreditConsentViewModel() =
        CreditConsentViewModel(
            consentRepository,
        )

    fun getCreditStandardViewModel(stringProvider: CreditStandardStringProvider) =
        CreditStandardViewModel(
            repository = creditStandardRepository,
            stringProvider = stringProvider,
        )

    // Clears only the credit card lead repository. Consent and credit standard data stay as they
    // are.
    fun clearData() {
        creditCardRepository.clearData()
    }
}
