/*
 * Republishes another provider's config bundle with the screen theme and brand-specific entries
 * added. The init coroutine registers newConfig as the wrapped provider's change listener. When a
 * theme flow is given, it also stores each emitted theme and then rebuilds the current bundle.
 */
package com.avast.android.campaigns.providers.shepherd2.common

import android.os.Bundle
import com.avast.android.utils.config.ConfigProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BrandShepherd2CampaignsConfigProvider(
    themeFlow: Flow<String>?,
    private val shepherd2ConfigProvider: ConfigProvider<*>,
    coroutineScope: CoroutineScope
) : ConfigProvider<Bundle>() {

    /**
     * Written by the theme flow collector and read during bundle creation. It stays null until the
     * first theme arrives, so ScreenTheme is null until then.
     */
    private val theme = AtomicReference<String>(null)

    init {
        coroutineScope.launch {
            shepherd2ConfigProvider.setConfigChangeListener(::newConfig)

            themeFlow?.onEach {
                theme.set(it)
                newConfig(configBundle)
            }?.launchIn(coroutineScope)
        }
    }

    override fun createConfigBundle(newConfig: Bundle): Bundle {
        // Writes into the passed bundle and returns that same instance.
        newConfig.putString("ScreenTheme", theme.get())
        // Runs after the theme is put, so a subclass entry under the key ScreenTheme would replace
        // it.
        insertBrandConfigParameters(newConfig)
        return newConfig
    }

    abstract fun insertBrandConfigParameters(config: Bundle)
}
