/*
 * Maps each license repository update to an app-config refresh delay. The fixed refreshDelay is
 * forwarded while the license's subscription lifecycle is active, and null otherwise. The
 * downstream collector receives exactly one value per upstream emission.
 */
package com.pritario.license.genrepo

import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.logger.LH
import com.pritario.license.provider.model.active
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigRefreshDelayCollector(
    private val collector: FlowCollector<Duration?>,
    private val refreshDelay: Duration
) : FlowCollector<LicenseRepository.Data> {

    override suspend fun emit(value: LicenseRepository.Data) {
        val data = value
        LH.backgroundRefresh.d("getAppConfigRefreshDelayFlow: changeSource=${data.changeSource}")

        // Any Data subtype other than LicenseData fails the safe cast, so the emitted value
        // becomes null.
        val licenseData = data as? LicenseRepository.Data.LicenseData
        val newValue = licenseData?.let { repoData ->
            val subscriptionLifecycle = repoData.license.subscription.lifecycle
            LH.backgroundRefresh.d("getAppConfigRefreshDelayFlow: subscriptionLifecycle=$subscriptionLifecycle refreshDelay=$refreshDelay")

            if (subscriptionLifecycle.state.active) {
                refreshDelay
            } else {
                null
            }
        }

        collector.emit(newValue)
    }
}
