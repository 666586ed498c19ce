package com.avast.android.campaigns.providers.shepherd2.common

import android.os.Bundle
import com.avast.android.utils.config.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ConfigProvider for Avast (product theme name, uuid & container).
 *
 * Only difference from the common BrandShepherd2CampaignsConfigProvider is that this class also takes both [uuidFlow] and [containerIdFlow] flows
 * to be able to listen to both and rebuild its config.
 */
open class AvastShepherd2CampaignsConfigProvider @JvmOverloads constructor(
    uuidFlow: Flow<String>,
    containerIdFlow: Flow<String>,
    themeFlow: Flow<String>? = null,
    shepherd2ConfigProvider: ConfigProvider<*>,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : BrandShepherd2CampaignsConfigProvider(themeFlow, shepherd2ConfigProvider, coroutineScope) {

    /**
     * Both stay null until their flow first emits, so the bundle carries null values for them
     * until then.
     */
    private var uuid: String? = null
    private var containerId: String? = null

    init {
        uuidFlow
            .onEach {
                uuid = it
                newConfig(getConfigBundle())
            }
            .launchIn(coroutineScope)

        containerIdFlow
            .onEach {
                containerId = it
                newConfig(getConfigBundle())
            }
            .launchIn(coroutineScope)
    }

    /**
     * Called from the base createConfigBundle after ScreenTheme is set.
     */
    override fun insertBrandConfigParameters(config: Bundle) {
        config.putString("AccountUUID", uuid)
        config.putString("AlphaContainerId", containerId)
    }
}
