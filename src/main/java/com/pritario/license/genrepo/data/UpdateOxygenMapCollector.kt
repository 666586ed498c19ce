/*
 * Turns each Data item into a Boolean while syncing Oxygen through Provider. A refreshed license
 * with license info pushes its subscription and consumer fields, and anything else pushes four
 * empty strings. The Boolean sent downstream tells which path ran.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.data.LicenseRepository.ChangeSource
import com.pritario.license.genrepo.data.LicenseRepository.Data
import com.pritario.license.logger.LH
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateOxygenMapCollector constructor(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Data> {
    override suspend fun emit(value: Data) {
        (value as? Data.LicenseData)?.licenseInfo
            .run {
                // Both checks are needed. A NEW_LICENSE item with info falls to unbinding, and so
                // does a REFRESH_LICENSE item that is not LicenseData.
                if ((value.changeSource == ChangeSource.REFRESH_LICENSE) && (this != null)) {
                    LH.genRepo.d("updateOxygenFlow: updating datastore")
                    // A null userAccountId is sent as an empty string.
                    Provider.syncOxygen(
                        subscription.psn,
                        userAccountId.orEmpty(),
                        subscription.skup,
                        issuedTo.licenseConsumerId,
                    )
                    true
                } else {
                    LH.genRepo.d("updateOxygenFlow: unbinding datastore")
                    Provider.syncOxygen("", "", "", "")
                    false
                }
            }.apply {
                downstream.emit(this)
            }
    }
}
