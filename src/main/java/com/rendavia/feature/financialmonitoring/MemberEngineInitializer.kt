/*
 * Wires the financial-monitoring member layer to this app's configuration and sign-in.
 * `initMemberEngines` builds a single anonymous `MemberNetworkClientInfo` and shares it with both
 * network entry points before initializing `MemberModel`. That object reads the base URL, client
 * id and user agent from `PropertyManager`, and it reads the token and account id from
 * `WeldeRaAuthenticator`.
 */
package com.rendavia.feature.financialmonitoring

import android.content.Context
import android.content.pm.ApplicationInfo
import com.rendavia.financialmonitoring.model.accounts.MemberModel
import com.rendavia.financialmonitoring.network.api.FinancialMonitoringNetworkInitializer
import com.rendavia.financialmonitoring.network.api.MemberNetworkClientInfo
import com.rendavia.financialmonitoring.network.client.MemberNetworkClientProvider
import com.rendavia.financialmonitoring.network.client.getDataStore
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.util.i18n.Language
import com.lanretro.propertymanager.PropertyManager

class MemberEngineInitializer(
    private val context: Context
) {
    fun initMemberEngines() {
        // The `.also` block runs while this argument is evaluated. So
        // `FinancialMonitoringNetworkInitializer` is initialized, once only, before
        // `MemberNetworkClientProvider.init` receives the same object.
        MemberNetworkClientProvider.init(
            getDataStore(context),
            object : MemberNetworkClientInfo {
                // Computed once when the object is created, by masking the application flags with
                // `FLAG_DEBUGGABLE`.
                private val isLocalBuild = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

                override fun getBaseUrl(): String {
                    val propertyManager = PropertyManager()
                    // An absent property becomes an empty string, so callers never see null.
                    return propertyManager.getProperty("member.api.base.url") ?: ""
                }

                override fun getClientId(): String {
                    val propertyManager = PropertyManager()
                    return propertyManager.getProperty("member.api.client.id") ?: ""
                }

                override fun getUserAgent(): String {
                    val propertyManager = PropertyManager()
                    return propertyManager.getUserAgent()
                }

                override suspend fun getNSlToken(): String? {
                    return WeldeRaAuthenticator.instance.getNortonToken(false)
                }

                override suspend fun clearAccessToken() {
                    // No-op
                }


                override suspend fun getAccountId(): String? {
                    // Yields null when the member details have no primary member.
                    return WeldeRaAuthenticator.instance.getMemberDetails().primaryMember?.memberId
                }
                override fun isDebuggable(): Boolean = isLocalBuild
            }.also { if (!FinancialMonitoringNetworkInitializer.isInitialized) FinancialMonitoringNetworkInitializer.initialize(it) }
        )

        MemberModel.init(context, Language.initialize(context).code,FMProductFeatureProviderImpl())
    }

}
