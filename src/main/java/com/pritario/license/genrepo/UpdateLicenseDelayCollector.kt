/*
 * Emits the fixed refreshDelay when the license has a pending update (updateState other than NONE)
 * and an active subscription. It emits null in every other case, including non-license data.
 * Because the refresh-delay pair path requires updateState NONE, at most one of the two paths
 * yields a non-null delay for the same active license data.
 */
package com.pritario.license.genrepo

import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.logger.LH
import com.pritario.license.provider.model.active
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateLicenseDelayCollector(
    private val collector: FlowCollector<Duration?>,
    private val refreshDelay: Duration
) : FlowCollector<LicenseRepository.Data> {

    override suspend fun emit(value: LicenseRepository.Data) {
        val data = value
        LH.backgroundRefresh.d("getUpdateLicenseDelayFlow: changeSource=${data.changeSource}")

        val licenseData = data as? LicenseRepository.Data.LicenseData
        val newValue = licenseData?.let { repoData ->
            val subscriptionLifecycle = repoData.license.subscription.lifecycle
            val shouldUpdate = repoData.updateState != LicenseRepository.UpdateState.NONE &&
                    subscriptionLifecycle.state.active
            LH.backgroundRefresh.d("getUpdateLicenseDelayFlow: updateState=${repoData.updateState} shouldUpdate=$shouldUpdate refreshDelay=$refreshDelay")

            if (shouldUpdate) {
                refreshDelay
            } else {
                null
            }
        }

        collector.emit(newValue)
    }
}
