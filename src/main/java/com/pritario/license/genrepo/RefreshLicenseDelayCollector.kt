/*
 * Converts a change source and license TTL into the delay before the next license refresh, and
 * records the scheduled time in license preferences. A null TTL clears the saved time and emits
 * null. On INIT, a saved next-refresh instant is reused if it falls no later than the new TTL, so
 * a restart does not push the refresh further out. Otherwise, and for every other change source,
 * now plus TTL is saved and the TTL is emitted.
 */
package com.pritario.license.genrepo

import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.logger.LH
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class RefreshLicenseDelayCollector(
    private val collector: FlowCollector<Duration?>
) : FlowCollector<Pair<LicenseRepository.ChangeSource, Duration?>> {

    override suspend fun emit(value: Pair<LicenseRepository.ChangeSource, Duration?>) {
        val changeSource = value.first
        val ttl = value.second

        LH.backgroundRefresh.d("getLicenseRefreshDelayFlow: changeSource=$changeSource ttl=$ttl")

        val newValue: Duration? = if (ttl == null) {
            Provider.getLicensePreferences().clearNextRefreshEpochSeconds()
            null
        } else {
            val now = Provider.getClockUtc()
            if (changeSource == LicenseRepository.ChangeSource.INIT) {
                // firstOrNull takes only the currently stored instant and stops collecting, so
                // this call does not suspend indefinitely on a preferences flow.
                val nextExecutionInstant = Provider.getLicensePreferences().nextRefreshInstantFlow.firstOrNull()
                val savedTtl = nextExecutionInstant?.let { it - now }
                LH.backgroundRefresh.d("getLicenseRefreshDelayFlow: ttl=$ttl savedTtl=$savedTtl")
                // Keep the saved refresh time if it is not later than the new ttl, but wait at least a minute
                if (savedTtl != null && savedTtl <= ttl) {
                    // Example: a saved instant 20 s away gives a savedTtl of 20 s, which is raised
                    // to 60 s. An instant already in the past gives a negative savedTtl, which is
                    // also raised to 60 s.
                    val next = if (60 > savedTtl.inWholeSeconds) 60L.toDuration(DurationUnit.SECONDS) else savedTtl
                    next
                } else {
                    Provider.getLicensePreferences().setNextRefreshEpochSeconds(
                        now.plus(ttl).epochSeconds
                    )
                    ttl
                }
            } else {
                Provider.getLicensePreferences().setNextRefreshEpochSeconds(
                    now.plus(ttl).epochSeconds
                )
                ttl
            }
        }

        LH.backgroundRefresh.d("getLicenseRefreshDelayFlow: refreshDelay=$newValue")

        collector.emit(newValue)
    }
}
