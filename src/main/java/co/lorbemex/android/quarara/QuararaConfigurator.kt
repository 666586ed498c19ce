/*
 * Copies the Quarara API key and custom URL from a configuration map into the QuararaIO singleton,
 * then registers QuararaEntryPoint as the Quarara entry point and its companion as a UjetModule.
 */
package co.lorbemex.android.quarara

import androidx.annotation.Keep
import co.lorbemex.android.modulemanager.Configurable
import co.lorbemex.android.modulemanager.ConfigurationParameters
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.UjetModule
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import io.quarara.QuararaIO

/**
 * Configures Quarara api key and registers Quarara service provider
 */
@Keep
class QuararaConfigurator : Configurable {

    override fun configure(configurationsMap: Map<String, *>) {
        // Configure Quarara SDK
        for ((key, value) in configurationsMap) {
            // Keys other than the two Quarara parameters are ignored.
            when (key) {
                ConfigurationParameters.QUARARA_API_KEY.name -> {
                    // `as?` yields null for both a missing value and a non-String one, and either
                    // case logs a warning instead of throwing.
                    val quararaKey = value as? String
                    quararaKey?.let {
                        QuararaIO.instance().license(it)
                    } ?: Logger.w("Missing Quarara API Key")
                }
                // The custom URL follows the same rule: a null or non-String value only logs a
                // warning.
                ConfigurationParameters.QUARARA_CUSTOM_URL.name -> {
                    (value as? String)?.let {
                        QuararaIO.instance().api(it)
                    } ?: Logger.w("Missing Quarara API Url")
                }
            }
        }

        // Register Quarara service provider
        EntryPointFactory.registerEntryPoint(Quarara::class.java, QuararaEntryPoint())
        // Registration runs even when no key was found, so the entry point is registered whatever
        // the map holds.
        EntryPointFactory.registerEntryPoint(
            UjetModule::class.java, QuararaEntryPoint.QuararaUjetModule
        )
    }
}
