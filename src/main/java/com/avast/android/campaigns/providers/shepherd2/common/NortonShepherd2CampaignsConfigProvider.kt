package com.avast.android.campaigns.providers.shepherd2.common

import android.os.Bundle
import com.avast.android.utils.config.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.JvmOverloads

/**
 * Config provider for Norton Shepherd 2 Backend.
 * Additional config values are collected from the given flows and passed to Shepherd
 * in the form of config parameters.
 *
 * @param accountIdFlow norton accountId
 * @param psnFlow PSN value
 * @param marketTagFlow optional market tag flow
 * @param shepherd2ConfigProvider Config provided in a form of Bundle
 * @param coroutineScope optional scope used for listening to flows.
 */
public open class NortonShepherd2CampaignsConfigProvider @JvmOverloads constructor(
    accountIdFlow: Flow<String?>,
    psnFlow: Flow<String?>,
    marketTagFlow: Flow<String>? = null,
    shepherd2ConfigProvider: ConfigProvider<*>,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : BrandShepherd2CampaignsConfigProvider(marketTagFlow, shepherd2ConfigProvider, coroutineScope) {
    private var accountId: String? = null
    private var psn: String? = null

    /**
     * Each flow is collected on its own on coroutineScope, and every emission rebuilds the config
     * so Shepherd sees the latest value. Until a flow emits, its field stays null.
     */
    init {
        accountIdFlow.onEach {
            accountId = it
            newConfig(configBundle)
        }.launchIn(coroutineScope)

        psnFlow.onEach {
            psn = it
            newConfig(configBundle)
        }.launchIn(coroutineScope)
    }

    /**
     * A null accountId or psn is still put into the Bundle, as a key mapped to null.
     */
    override fun insertBrandConfigParameters(config: Bundle) {
        config.putString("NortonAccountId", accountId)
        config.putString("PSN", psn)
    }
}
