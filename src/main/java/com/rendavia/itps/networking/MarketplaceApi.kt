/*
 * Wraps the marketplace lead endpoints. Each method builds a RequestConfig carrying a bearer-token
 * Authorization header and sends it through the shared BaseNetworkApiClient. Each returns an
 * HttpResponse whose body is read as LeadResource through a TypedBodyProvider. The companion works
 * out the server base URL from the app environment, and a system property takes precedence over
 * it. The request methods are open, so subclasses can override them.
 */
package com.rendavia.itps.networking

import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.api.infrastructure.BaseNetworkApiClient
import com.rendavia.itps.networking.api.infrastructure.HttpResponse
import com.rendavia.itps.networking.api.infrastructure.RequestConfig
import com.rendavia.itps.networking.api.infrastructure.RequestMethod
import com.rendavia.itps.networking.api.infrastructure.TypedBodyProvider
import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource
import com.rendavia.itps.networking.api.models.marketplace.LeadResource
import io.ktor.util.reflect.typeInfo

open class MarketplaceApi(
    private val client: BaseNetworkApiClient
) {
    /**
     * Posts the given resource to the anonymous-lead endpoint, authorized by the supplied access
     * token.
     */
    open suspend fun createAnonymousLead(
        resource: LeadAnonymousRequestResource,
        accessToken: String
    ): HttpResponse<LeadResource> {
        val request = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/v2/lead/anonymous",
            headers = mutableMapOf(
                "Authorization" to "Bearer $accessToken",
            ),
        )
        // The resource goes to jsonRequest as the payload, and typeInfo tells the provider which
        // type to decode the reply body into.
        return HttpResponse(client.jsonRequest(request, resource), TypedBodyProvider(typeInfo<LeadResource>()))
    }

    open suspend fun getLeadWithOffers(
        leadId: String,
        accessToken: String
    ): HttpResponse<LeadResource> {
        val request = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v2/lead/$leadId",
            headers = mutableMapOf(
                "Authorization" to "Bearer $accessToken",
            ),
        )
        // A GET carries no payload, so the plain request call is used rather than jsonRequest.
        return HttpResponse(client.request(request), TypedBodyProvider(typeInfo<LeadResource>()))
    }
    companion object {
        private fun resolveMarketplaceHost(environment: AppEnvironment): String =
            when (environment) {
                AppEnvironment.PROD -> ""
                AppEnvironment.PROD_B -> ""
                else -> "api.stage.marketplace.example"
            }

        /** The setting `itps.marketplace.url` (a system property), when given, names the server. */
        fun resolveMarketplaceBaseUrl(appEnvironment: AppEnvironment): String =
            System.getProperty("itps.marketplace.url") ?: "https://${resolveMarketplaceHost(appEnvironment)}"
    }
}
