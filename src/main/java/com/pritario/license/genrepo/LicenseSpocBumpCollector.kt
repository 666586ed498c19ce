/*
 * Turns each license repository update into two SpocRegistration entries. One is keyed by the
 * license consumer id with a "tid-" prefix, and the other by the subscription psn with a "psn-"
 * prefix. The result is null when the data is not license data or has no licenseInfo.
 */
package com.pritario.license.genrepo

import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.logger.LH
import kotlinx.coroutines.flow.FlowCollector

internal class LicenseSpocBumpCollector(
    private val collector: FlowCollector<List<SpocRegistration>?>
) : FlowCollector<LicenseRepository.Data> {

    override suspend fun emit(value: LicenseRepository.Data) {
        val data = value

        val pair = (data as? LicenseRepository.Data.LicenseData)?.licenseInfo?.let { licenseInfo ->
            listOf(
                SpocRegistration(
                    "tid-${licenseInfo.issuedTo.licenseConsumerId}",
                    0x06
                ),
                SpocRegistration(
                    "psn-${licenseInfo.subscription.psn}",
                    0x0c
                )
            )
        }

        LH.backgroundRefresh.d("getLicenseSpocBumpFlow: pair=$pair")

        // The list, or null, is forwarded for every upstream value, so downstream always sees the
        // latest state.
        collector.emit(pair)
    }
}
