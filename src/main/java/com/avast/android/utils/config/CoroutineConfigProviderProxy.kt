package com.avast.android.utils.config

import android.os.Bundle
import kotlinx.coroutines.launch

class CoroutineConfigProviderProxy<T>(
    configProvider: ConfigProvider<T>
) : CoroutineConfigProvider<Bundle, Bundle>() {

    init {
        configProvider.setConfigChangeListener(::newConfigArrived)
    }

    /**
     * The listener cannot suspend, so each arriving Bundle is handed to a coroutine in the
     * provider scope.
     */
    private fun newConfigArrived(config: Bundle) {
        coroutineScope.launch { newConfig(config) }
    }

    override suspend fun transformConfig(newConfig: Bundle) = newConfig
}

fun <T> ConfigProvider<T>.toCoroutineConfigProvider(): CoroutineConfigProvider<Bundle, Bundle> = CoroutineConfigProviderProxy(this)
