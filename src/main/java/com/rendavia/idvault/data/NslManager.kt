package com.rendavia.idvault.data

import com.rendavia.itps.networking.NSLApi
import com.rendavia.itps.networking.api.models.KeyChain
import com.rendavia.itps.networking.di.NetworkingProvider

class NslManager {
    private val nslApi: NSLApi by lazy { NetworkingProvider.getInstance().provideNSLApi() }

    /**
     * The arguments go to getKeyChain unchanged, and its exceptions pass through uncaught.
     */
    internal suspend fun getEncryptionKey(orgId: String, opToken: String, deviceId: String): List<KeyChain> =
        nslApi.getKeyChain(orgId, opToken, deviceId)
}
