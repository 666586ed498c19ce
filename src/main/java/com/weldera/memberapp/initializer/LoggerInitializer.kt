/*
 * Sets up logging at startup: it first runs initLogger, then writes an info line through AvastLog,
 * then initialises the shared LoggingSDK with the flavor's environment and a fixed client id.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.torvovan.idvault.di.initLogger
import com.weldera.memberapp.BuildConfig
import com.weldera.memberapp.utility.AvastLog

/**
 * Initializer to init the Logger
 */
internal class LoggerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initLogger()
        AvastLog.app.i(LoggerInitializer::class.java.simpleName + ": App object instantiated")
        LoggingSDK.initialize(
            context = context,
            appEnvironment = getEnvironmentForLoggingSDK(BuildConfig.FLAVOR),
            clientId = "memberapp_dsp"
        )
    }

    /**
     * Map from the envString to the [AppEnvironment]
     * @param flavor, The env string
     */
    internal fun getEnvironmentForLoggingSDK(flavor: String): AppEnvironment {
        // Same mapping as in ITPSInitializers: "intBeta" gives INT_B, and any flavor not listed,
        // matched case-sensitively, gives PROD.
        return when (flavor) {
            "prodBeta" -> AppEnvironment.PROD_B
            "dev" -> AppEnvironment.DEV
            "int1" -> AppEnvironment.INT1
            "intBeta" -> AppEnvironment.INT_B
            else -> AppEnvironment.PROD
        }
    }

    /**
     * No dependencies of its own; MainInitializer places it after PropertyManagerInitializer and
     * AlfInitializer in its list.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
