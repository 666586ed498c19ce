/*
 * Holds process-wide networking settings: environment, client id and product version, each with a
 * starting default. initialize() overwrites them from its arguments and the Android Context, then
 * creates the NetworkingProvider instance.
 */
package com.rendavia.itps.networking

import android.content.Context
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.di.NetworkingProvider
import io.github.aakira.napier.Napier

object ITPSNetworkingSDK {

    var appEnvironment: AppEnvironment = AppEnvironment.INT1

    var clientId: String = "memberapp_dsp"

    var productVersion: String = "1.0"

    /**
     * Initialize the ITPSNetworkingSDK with the desired [appEnvironment] and [clientId].
     *
     * @param appEnvironment AppEnvironment
     * @param clientId String
     * @param context Android Context, required
     */
    fun initialize(appEnvironment: AppEnvironment, clientId: String, context: Any? = null) {
        (context as Context?)?.let {
            // All three settings are assigned before NetworkingProvider.getInstance() is called
            // below.
            ITPSNetworkingSDK.appEnvironment = appEnvironment
            ITPSNetworkingSDK.clientId = clientId
            productVersion = getProductVersion(it)
            Napier.w("Initialize ITPSNetworkingSDK env: $appEnvironment")

            NetworkingProvider.getInstance()
        } ?: run {
            // A null context leaves every setting unchanged. A non-null value that is not a
            // Context fails earlier, at the cast.
            throw IllegalArgumentException("Context can't be null")
        }
    }
}
