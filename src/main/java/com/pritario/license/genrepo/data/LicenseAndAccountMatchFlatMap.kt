/*
 * Runs once per license value. When an account is signed in and does not match the value's license
 * info, it clears the account and emits one Unit. Otherwise it emits nothing.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.data.LicenseRepository.Data
import com.pritario.license.logger.LH
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class LicenseAndAccountMatchFlatMap constructor(
    private val repository: LicenseRepository,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        value: Data.LicenseData?,
    ) {
        var flow: Flow<Unit> = emptyFlow()
        // Clears the signed-in account when it does not match the license
        Provider.getAccountGuid()?.run {
            // A null value passes null license info into the match check.
            val matchAccount = repository.staticProperties.isAccountMatch(value?.licenseInfo, this)
            if (!matchAccount) {
                LH.genRepo.d("licenseAndAccountMatchFlow: clear account")
                Provider.clearAccount()
                flow = flowOf(Unit)
            }
        }
        // emitAll of emptyFlow completes without emitting, so the collector only sees Unit after a
        // clear.
        collector.emitAll(flow)
    }
}
