/*
 * Holds the process-wide settings (environment, client id, product version) that other code reads,
 * and starts the dependency provider with a database driver built from the context. The overload
 * taking Any? checks the type and then delegates.
 */
package com.rendavia.itps.logging.analytics.shared

import android.content.Context
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.di.Provider
import com.rendavia.itps.logging.shared.cache.DatabaseDriverFactory

object LoggingSDK {
    var appEnvironment = AppEnvironment.INT1
    var clientId: String = ""
    var productVersion: String = ""

    fun initialize(context: Context, appEnvironment: AppEnvironment, clientId: String) {
        LoggingSDK.appEnvironment = appEnvironment
        LoggingSDK.clientId = clientId
        // The version is the package's versionName, or "1.0" when it is missing; Provider.init
        // runs only after all three fields are set.
        LoggingSDK.productVersion = getProductVersion(context)
        Provider.init(DatabaseDriverFactory(context))
    }

    // Platform-neutral entry point; on Android the context must be an android.content.Context.
    fun initialize(appEnvironment: AppEnvironment, clientId: String, context: Any? = null) {
        if (context != null && context !is Context) {
            throw IllegalArgumentException("Context must be an instance of android.content.Context")
        }
        // With a null context nothing is assigned or initialized, so the default fields stay as
        // they are.
        if (context != null) {
            initialize(context as Context, appEnvironment, clientId)
        }
    }

}
