package com.torvovan.analytics.shared

import com.torvovan.analytics.shared.api.NetworkingClient
import com.torvovan.analytics.shared.models.LogBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Member API calls of the logging SDK; the client comes from [commonModule].
 */
internal class MemXApi : KoinComponent {
    private val api: NetworkingClient by inject()

    suspend fun sendLogs(body: LogBody, token: String): String = api.log(body, token)
}
