package com.weldera.memberapp.businesslogic.domain.member

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.MemberInfo
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.data.getAccessToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when a flow emits a MemberInfo. It uses the get PM license api endpoint to
 *  return the PM license status and then update the PM availability
 * @param manager: MemberManager that will be used to update the PM license status
 *  */
internal class PrivacyMonitorLicenseCollector(val manager: MemberManager,
                                              val scope: CoroutineScope) : FlowCollector<MemberInfo> {
    override suspend fun emit(value: MemberInfo) {
        // Privacy Monitor is offered only for US and Canada subscriptions. Any other country marks
        // it unavailable without calling the license API.
        if (manager.subscriptionCountry != Country.UNITED_STATES && manager.subscriptionCountry != Country.CANADA) {
            manager._isPmAvailable.value = false
            return
        }

        runCatching {
            val token = getAccessToken()
            manager.sdk.getPrivacyMonitorLicense(token)
        }.onSuccess { response ->
            manager.privacyMonitorLicenseType_.value = response.licenseType
            // Both flags must be exactly true. A null or false in either leaves Privacy Monitor
            // unavailable.
            manager._isPmAvailable.value = response.validLicense == true && response.validateLicense == true
        }.onFailure {
            AvastLog.app.e(it, "${scope::class.java.simpleName}: getPrivacyMonitorLicense " +
                    "failed ${it.message}")
            // A failed token or license call also marks it unavailable. The license type keeps its
            // previous value.
            manager._isPmAvailable.value = false
        }
    }
}
