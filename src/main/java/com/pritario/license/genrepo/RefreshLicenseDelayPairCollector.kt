/*
 * Derives the license TTL from each repository update and pairs it with the update's change
 * source. The pair matches the input type of RefreshLicenseDelayCollector.
 */
package com.pritario.license.genrepo

import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.logger.LH
import com.pritario.license.provider.model.active
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshLicenseDelayPairCollector(
    private val collector: FlowCollector<Pair<LicenseRepository.ChangeSource, Duration?>>
) : FlowCollector<LicenseRepository.Data> {

    override suspend fun emit(value: LicenseRepository.Data) {
        val data = value
        val licenseData = data as? LicenseRepository.Data.LicenseData

        LH.backgroundRefresh.d("getLicenseRefreshDelayFlow: changeSource=${data.changeSource} updateState=${licenseData?.updateState} subscriptionLifecycle=${licenseData?.license?.subscription?.lifecycle} ttl=${licenseData?.licenseInfo?.ttl}")

        val newValue = licenseData?.let { repoData ->
            val subscriptionLifecycle = repoData.license.subscription.lifecycle
            // A TTL is produced only when no update is pending and the subscription is active.
            // Otherwise the value is null, which RefreshLicenseDelayCollector handles by clearing
            // the saved refresh time.
            if (repoData.updateState == LicenseRepository.UpdateState.NONE && subscriptionLifecycle.state.active) {
                // remainingPeriod is read as milliseconds, so 90000 becomes 90 s. The !! throws if
                // licenseInfo is null at this point.
                repoData.licenseInfo!!.ttl.remainingPeriod.toDuration(DurationUnit.MILLISECONDS)
            } else {
                null
            }
        }

        // The change source is kept even when the delay is null, including for non-license data.
        val pair = data.changeSource to newValue

        collector.emit(pair)
    }
}
