package com.avast.android.campaigns.providers.shepherd2

import android.os.Bundle
import com.avast.android.shepherd2.configproviders.BaseShepherd2ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shepherd2 config provider for the campaigns library that puts the account id and the PSN into the config.
 * The config is refreshed whenever one of the flows emits a new value.
 */
open class NortonShepherd2CampaignsConfigProvider @JvmOverloads constructor(
    accountIdFlow: Flow<String>,
    psnFlow: Flow<String>,
    themeFlow: Flow<String>? = null,
    baseShepherd2ConfigProvider: BaseShepherd2ConfigProvider = DefaultShepherd2ConfigProvider(),
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : Shepherd2CampaignsConfigProvider(
    themeFlow,
    baseShepherd2ConfigProvider,
    coroutineScope
) {

    /**
     * Null until the matching flow first emits; fillConfigBundle then writes a null value under
     * its key.
     */
    private var accountId: String? = null
    private var psn: String? = null

    init {
        // Separate coroutines collect the two flows, and each emission sends a whole new bundle,
        // possibly with psn still null or stale.
        accountIdFlow
            .onEach {
                accountId = it
                notifyConfigChanged(createConfigBundle())
            }
            .launchIn(coroutineScope)

        psnFlow
            .onEach {
                psn = it
                notifyConfigChanged(createConfigBundle())
            }
            .launchIn(coroutineScope)
    }

    override fun fillConfigBundle(config: Bundle) {
        config.run {
            putString("NortonAccountId", accountId)
            putString("PSN", psn)
        }
    }
}
