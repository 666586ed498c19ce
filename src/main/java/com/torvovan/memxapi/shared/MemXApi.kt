/*
 * Exposes two suspend calls of the networking SDK, app config and plan details, by passing their
 * arguments straight to the injected NetworkingClient.
 */
package com.torvovan.memxapi.shared

import com.torvovan.memxapi.shared.api.NetworkingClient
import com.torvovan.memxapi.shared.api.models.AppConfig
import com.torvovan.memxapi.shared.api.models.PlanDetailsResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Member API calls of the networking SDK; the client comes from [commonModule].
 */
class MemXApi : KoinComponent {
    /**
     * Resolved lazily on first access, so Koin must be started before either call runs.
     */
    private val api: NetworkingClient by inject()

    suspend fun getAppConfig(version: String, platform: String, locale: String = "en_US"): AppConfig =
        api.getAppConfig(version, platform, locale)

    suspend fun getPlanDetails(accessToken: String, accountId: String, langCode: String): PlanDetailsResponse =
        api.getPlanDetails(accessToken, accountId, langCode)
}
