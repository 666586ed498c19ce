/*
 * Collects the app config flow into InitializeAppConfigCollector. CancellationException is
 * rethrown so coroutine cancellation still propagates, while any other exception clears the stored
 * config to null.
 */
package com.rendavia.credit.model.utils

import com.rendavia.credit.model.CreditProvider
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun initializeAppConfigCoroutine() {
    try {
        CreditProvider.getInstance().getAppConfigRepository().getAppConfig().collect(
            collector = InitializeAppConfigCollector
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CreditProductFeatureHelper._appConfig.value = null
    }
}
