package com.avast.android.utils.config

import android.os.Bundle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class CoroutineConfigProviderProxy<T>(
    configProvider: ConfigProvider<T>
) : CoroutineConfigProvider<Bundle, Bundle>() {

    private val arrivedConfigs = Channel<Bundle>(Channel.UNLIMITED)

    init {
        coroutineScope.launch { for (config in arrivedConfigs) newConfig(config) }
        configProvider.setConfigChangeListener(::newConfigArrived)
    }

    /**
     * The listener cannot suspend, so each arriving Bundle is queued and handled in order by a
     * single coroutine in the provider scope.
     */
    private fun newConfigArrived(config: Bundle) {
        arrivedConfigs.trySend(config)
    }

    override suspend fun transformConfig(newConfig: Bundle) = newConfig
}

fun <T> ConfigProvider<T>.toCoroutineConfigProvider(): CoroutineConfigProvider<Bundle, Bundle> = CoroutineConfigProviderProxy(this)
