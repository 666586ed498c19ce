/*
 * Initialises the ITPS networking SDK first, with an environment picked from the build flavor and
 * a fixed client id, and then the ITPS identity feature, logging once both calls return.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.weldera.memberapp.BuildConfig
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.ITPS

/**
 * Initializer to init the ITPSSDK and the ITPS
 */
internal class ITPSInitializers : Initializer<Unit> {

    override fun create(context: Context) {
        ITPSNetworkingSDK.initialize(
            appEnvironment = getEnvironmentForNetworkingSDK(BuildConfig.FLAVOR),
            clientId = "memberapp_dsp",
            context = context
        )
        ITPS.initialize(context)
        AvastLog.app.d("ITPSInitializers: create() called")
    }

    /**
     * Map from the envString to the [AppEnvironment]
     * @param flavor, The env string
     */
    internal fun getEnvironmentForNetworkingSDK(flavor: String): AppEnvironment {
        // Exact, case-sensitive match: "dev" gives DEV, while "Dev", "prod" or any other unlisted
        // flavor falls through to PROD.
        return when (flavor) {
            "prodBeta" -> AppEnvironment.PROD_B
            "dev" -> AppEnvironment.DEV
            "int1" -> AppEnvironment.INT1
            "intBeta" -> AppEnvironment.INT_B
            else -> AppEnvironment.PROD
        }
    }

    /**
     * With no dependencies of its own, its run order comes from its position in the list of
     * whichever initializer names it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
