package com.avast.android.campaigns.providers.shepherd2

import android.os.Bundle
import com.avast.android.shepherd2.configproviders.BaseShepherd2ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shepherd2 config provider for the campaigns library that puts the account UUID and the alpha container id
 * into the config. The config is refreshed whenever one of the flows emits a new value.
 */
open class AvastShepherd2CampaignsConfigProvider @JvmOverloads constructor(
    uuidFlow: Flow<String>,
    containerIdFlow: Flow<String>,
    themeFlow: Flow<String>? = null,
    baseShepherd2ConfigProvider: BaseShepherd2ConfigProvider = DefaultShepherd2ConfigProvider(),
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : Shepherd2CampaignsConfigProvider(
    themeFlow,
    baseShepherd2ConfigProvider,
    coroutineScope
) {

    /**
     * Both stay null until their flow first emits, and putString then stores a null value under
     * that key.
     */
    private var uuid: String? = null
    private var containerId: String? = null

    init {
        // Each flow is collected in its own coroutine, so a bundle sent from here may carry a new
        // uuid while containerId is still null or stale.
        uuidFlow
            .onEach {
                uuid = it
                notifyConfigChanged(createConfigBundle())
            }
            .launchIn(coroutineScope)

        containerIdFlow
            .onEach {
                containerId = it
                notifyConfigChanged(createConfigBundle())
            }
            .launchIn(coroutineScope)
    }

    override fun fillConfigBundle(config: Bundle) {
        config.run {
            putString("AccountUUID", uuid)
            putString("AlphaContainerId", containerId)
        }
    }
}
