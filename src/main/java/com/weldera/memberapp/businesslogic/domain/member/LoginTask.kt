package com.weldera.memberapp.businesslogic.domain.member

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.utility.AvastLog

import kotlinx.coroutines.CoroutineScope

internal class LoginTask(private val source: String,
                         private val manager: MemberManager,
                         private val referrer: Referrer) {
    /**
     * Returns false on a blank token or unmanageable member data, before the token flag is set or
     * feature flags are loaded.
     */
    suspend fun execute(scope: CoroutineScope): Boolean {
        // A blank token means no access token was obtained, which is treated as an error.
        val accountId = WeldeRaAuthenticator.instance.getNortonToken()
        if (accountId.isBlank()) {
            AvastLog.app.e("${scope::class.java.simpleName}: $source API is returning a null accountId, this is an error")
            logger(source)?.failureMissingField("access_token")
            return false
        }

        // Fetching the member data
        val manageable = manager.getMemberData(referrer, source, true)
        if (!manageable) {
            return false
        }

        // Marking in the SecurityManager that a token is available
        manager.securityManager.setHasToken()
        manager.securityManager.authToken = accountId

        WeldeRaAnalytics.setMemApiToken(WeldeRaAuthenticator.instance.getNortonToken())

        // Loading the available features flags
        manager.loadAvailableFeature()
        // Always true here, because every false case has already returned.
        return manageable
    }
}
