package com.rendavia.credit.model.fmactivation.datasource

import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.TransactionSearchProviderResponse
import com.rendavia.itps.networking.di.NetworkingProvider

/**
 * Network data source for transaction provider operations.
 */
class TransactionProviderNetworkDataSource {

    /**
     * Resolved on first use, so constructing this class performs no networking setup.
     */
    private val memXApi: MemXApi by lazy {
        NetworkingProvider.getInstance().provideMemXApi()
    }

    /**
     * Searches for transaction providers by their slugs.
     * A missing access token is sent as an empty string.
     *
     * @param slugs List of provider slugs to search for
     * @return TransactionSearchProviderResponse containing the search results
     * @throws Exception if the network call fails
     */
    suspend fun searchProviders(slugs: List<String>): TransactionSearchProviderResponse {
        // Read per call, so a token refreshed between searches is picked up.
        val accessToken = CreditNetworkInfoHelper.getLLAccessToken() ?: ""
        // Slugs are passed through as given; an empty or duplicated list is not filtered here.
        return memXApi.transactionsSearchProviders(
            accessToken,
            slugs
        )
    }
}
