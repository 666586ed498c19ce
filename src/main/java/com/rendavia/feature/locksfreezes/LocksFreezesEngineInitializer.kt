/*
 * Configures the locks and freezes provider once at startup. It builds a client provider that
 * supplies an access token, the app environment and the client id. It passes that provider to
 * LocksFreezesProvider.init together with the networking API and the current language code, and
 * logs before and after setup.
 */
package com.rendavia.feature.locksfreezes

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.locksfreezes.model.LocksFreezesMemberApiClientProvider
import com.rendavia.locksfreezes.model.LocksFreezesProvider

@StabilityInferred(parameters = 0)
class LocksFreezesEngineInitializer(
    private val context: Context
) {

    fun initEngines() {
        LH.locksFreezes.i("LocksFreezesEngineInitializer: initEngines")
        // environment and clientId are getters, so they are read from ITPSNetworkingSDK on every
        // access rather than captured here; the token is fetched again on each getAccessToken
        // call.
        val tokenProvider = object : LocksFreezesMemberApiClientProvider {
            override suspend fun getAccessToken(): String =
                WeldeRaAuthenticator.instance.getNortonToken(false)

            override val environment: AppEnvironment
                get() = ITPSNetworkingSDK.appEnvironment

            override val clientId: String
                get() = ITPSNetworkingSDK.clientId
        }
        LocksFreezesProvider.init(
            tokenProvider,
            NetworkingProvider.instance.provideMemXApi(),
            Language.initialize(context).code
        )
        // Logs the environment and client id after init, so the values that were in effect can be
        // checked.
        LH.locksFreezes.i("LocksFreezesEngineInitializer: env=${ITPSNetworkingSDK.appEnvironment} clientId=${ITPSNetworkingSDK.clientId}")
    }
}
