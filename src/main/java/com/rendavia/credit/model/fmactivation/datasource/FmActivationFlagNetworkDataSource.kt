package com.rendavia.credit.model.fmactivation.datasource

import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.FmActivationFlagType
import com.rendavia.itps.networking.di.NetworkingProvider

/**
 * Network data source for FM activation flag updates.
 */
class FmActivationFlagNetworkDataSource {
    
    /**
     * Resolved on first use, not at construction, so creating this data source does not touch
     * NetworkingProvider.
     */
    private val memXApi: MemXApi by lazy {
        NetworkingProvider.getInstance().provideMemXApi()
    }

    /**
     * Updates the FM activation flag on the server.
     * A missing access token is sent as an empty string.
     *
     * @param type The type of FM activation flag to update
     * @throws Exception if the network call fails
     */
    suspend fun updateFmActivationFlag(type: FmActivationFlagType) {
        // The token is read on every call rather than cached, so each request uses whatever token
        // the helper holds at that moment.
        val accessToken = CreditNetworkInfoHelper.getLLAccessToken() ?: ""
        memXApi.updateFmActivationFlag(accessToken, type)
    }
}
