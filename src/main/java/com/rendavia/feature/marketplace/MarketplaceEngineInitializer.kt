package com.rendavia.feature.marketplace

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.MarketplaceApi
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.marketplace.MemberApiClientProvider
import com.rendavia.marketplace.creditcard.Provider

/**
 * Initializes marketplace engines for Android.
 *
 * This class handles the initialization of:
 * - Credit card marketplace engine
 */
@StabilityInferred(parameters = 0)
class MarketplaceEngineInitializer(private val context: Context) {

    /**
     * Initializes all marketplace engines.
     */
    fun initEngines() {
        // Create API client provider once and share it
        val apiClientProvider = object : MemberApiClientProvider {
            // Environment and client id are read from the SDK on each access. The base URL passed
            // to Provider.init is resolved once, so a later environment change does not move it.
            override val environment: AppEnvironment
                get() = ITPSNetworkingSDK.appEnvironment
            override val clientId: String
                get() = ITPSNetworkingSDK.clientId
            // Fetched anew on every call.
            override suspend fun getAccessToken(): String = WeldeRaAuthenticator.instance.getNortonToken()
            override suspend fun getPrimarySubscriptionStartDate(): String? {
                // Member details are requested on every call rather than cached here.
                val memberInfo = WeldeRaAuthenticator.instance.getMemberDetails()
                // Null when there is no primary member or no recorded start.
                return memberInfo.primaryMember?.primarySubscriptionStart
            }
        }

        // Initialize credit card engine
        Provider.init(
            AndroidCardStringProvider(context),
            CurrencyFormatter(),
            MarketplaceApi.resolveMarketplaceBaseUrl(apiClientProvider.environment),
            apiClientProvider,
        )
    }
}
