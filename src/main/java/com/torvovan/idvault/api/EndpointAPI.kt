/*
 * Calls the access service's endpoints resource over HTTP to create endpoints, list them and
 * rename one. Each call builds headers from the URL and a token, then builds a Ktor request by
 * hand inside a loop that retries only on ServerResponseException with status 500 or higher, up to
 * the settings' maxHttpRetries. Any exception leaving that loop is passed to
 * httpClientWrapper.handleException with an operation tag, and whatever it returns is thrown. The
 * list call also catches VaultAPIResponseException, so a 404 gives an empty list.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.api.models.Endpoint
import com.torvovan.idvault.api.models.EndpointList
import com.torvovan.idvault.api.models.UpdateEndpoint
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.ExceptionHelper
import com.torvovan.idvault.utils.HttpClientWrapper
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url

class EndpointAPI(private val settingsManager: SettingsManager,
                  private val httpClientWrapper: HttpClientWrapper,
                  private val apiHeader: APIHeader
): IsolatedKoinComponent()
{

    /**
     * Read once when the object is built, so a later change to settingsManager.accessAPIHost does
     * not reach this instance.
     */
    private val accessAPIHost = settingsManager.accessAPIHost

    suspend fun createEndpoint(endpoint: Endpoint, accessToken: String): Endpoint
    {
        val url = Url("$accessAPIHost/accessservice/endpoints")
        // Headers are built once from the full URL and reused unchanged on every retry.
        val headerSet = apiHeader.getHeadersForNSP(url, accessToken)

        try {
            val urlString = url.toString()
            var retries = 0
            while (true) {
                // Only reached with a zero or negative limit, which then throws before any request
                // is sent. With a positive limit, the check after the increment throws first.
                if (retries >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    // A new builder is made for each attempt so headers from a failed attempt are
                    // not appended again.
                    val builder = HttpRequestBuilder()
                    builder.url(urlString)
                    headerSet.forEach { (key, value) -> builder.headers.append(key, value) }
                    builder.setBody<Any>(endpoint)
                    builder.method = HttpMethod.Post
                    val response = HttpStatement(builder, httpClientWrapper.httpClient).execute()

                    // The response body is deserialized into an Endpoint by the client's
                    // configured content handling.
                    return response.body<Endpoint>()
                } catch (serverResponseException: ServerResponseException) {
                    // Only server errors are retried, until the retry limit is reached
                    if (serverResponseException.response.status.value < 500) {
                        throw serverResponseException
                    }
                    // For example, with maxHttpRetries = 3, attempts one and two fail with 503 and
                    // raise retries to 1 and 2. The third failure makes retries 3 and is rethrown,
                    // so at most three requests are sent.
                    retries++
                    if (retries >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw serverResponseException
                    }
                }
            }
        } catch (exception: Exception) {
            // Every failure is converted here, including the rethrown server error and the
            // IllegalStateException, and tagged CREATE_ENDPOINT.
            throw httpClientWrapper.handleException(exception, ApiOperation.CREATE_ENDPOINT)
        }
    }

    suspend fun getEndpointList(accessToken: String): EndpointList
    {
        // The outer try exists to inspect the exception produced by handleException below.
        try {
            val url = Url("$accessAPIHost/accessservice/endpoints")
            val headerSet = apiHeader.getHeadersForNSP(url, accessToken)

            try {
                val urlString = url.toString()
                var retries = 0
                while (true) {
                    if (retries >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                    }
                    try {
                        val builder = HttpRequestBuilder()
                        builder.url(urlString)
                        headerSet.forEach { (key, value) -> builder.headers.append(key, value) }
                        builder.method = HttpMethod.Get
                        val response = HttpStatement(builder, httpClientWrapper.httpClient).execute()

                        return response.body<EndpointList>()
                    } catch (serverResponseException: ServerResponseException) {
                        // Only server errors are retried, until the retry limit is reached
                        if (serverResponseException.response.status.value < 500) {
                            throw serverResponseException
                        }
                        retries++
                        if (retries >= httpClientWrapper.settingsManager.maxHttpRetries) {
                            throw serverResponseException
                        }
                    }
                }
            } catch (exception: Exception) {
                // The converted exception is thrown out of the inner try, so the outer catch can
                // see it if it is a VaultAPIResponseException.
                throw httpClientWrapper.handleException(exception, ApiOperation.LIST_ENDPOINT)
            }
        }catch (vaultAPIResponseException: VaultAPIResponseException)
        {
            // Logging happens before the status check, so a 404 is logged even though it then
            // counts as a normal empty result.
            ExceptionHelper.logException("Err-GetEndpointList", vaultAPIResponseException)

            // A 404 means there are no endpoints, so an empty list is returned instead of an
            // error. Any other status is rethrown unchanged.
            if (vaultAPIResponseException.httpStatusCode == HttpStatusCode.NotFound.value)
            {
                //If no object
                return EndpointList(listOf())
            }
            else
            {
                throw vaultAPIResponseException
            }
        }

    }

    /**
     * token is the access token used for the headers, the same as accessToken in the other
     * methods.
     */
    suspend fun updateEndPoint(objectId: String, name: String, token: String): Endpoint
    {
        // objectId is placed into the path as given, so it selects which endpoint is updated.
        val url = Url("$accessAPIHost/accessservice/endpoints/$objectId")
        val headerSet = apiHeader.getHeadersForNSP(url, token)
        // Only the new name is sent in the PUT body.
        val updateEndpoint = UpdateEndpoint(name)

        try {
            val urlString = url.toString()
            var retries = 0
            while (true) {
                if (retries >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    val builder = HttpRequestBuilder()
                    builder.url(urlString)
                    headerSet.forEach { (key, value) -> builder.headers.append(key, value) }
                    builder.setBody<Any>(updateEndpoint)
                    builder.method = HttpMethod.Put
                    val response = HttpStatement(builder, httpClientWrapper.httpClient).execute()

                    return response.body<Endpoint>()
                } catch (serverResponseException: ServerResponseException) {
                    // Only server errors are retried, until the retry limit is reached
                    if (serverResponseException.response.status.value < 500) {
                        throw serverResponseException
                    }
                    retries++
                    if (retries >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw serverResponseException
                    }
                }
            }
        } catch (exception: Exception) {
            // Same conversion as createEndpoint, tagged UPDATE_ENDPOINT_NAME. There is no 404
            // special case here, so a missing endpoint still ends in the converted exception.
            throw httpClientWrapper.handleException(exception, ApiOperation.UPDATE_ENDPOINT_NAME)
        }
    }
}
