/*
 * Fetches one credit-monitoring alert by id and returns its body as raw String text rather than a
 * decoded model. getCreditAlert builds a GET RequestConfig with a format=json query, sends it
 * through the inherited request, then reads the body through a String-typed HttpResponse wrapper.
 * Any Throwable is logged, then replaced by what mapFeatureError returns.
 */
package com.rendavia.credit.network.client.api.equifax.alert

import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.exception.mapFeatureError
import com.rendavia.credit.network.client.infrastructure.ApiClient
import com.rendavia.credit.network.client.infrastructure.HttpResponse
import com.rendavia.credit.network.client.infrastructure.RequestConfig
import com.rendavia.credit.network.client.infrastructure.RequestMethod
import com.rendavia.credit.network.client.infrastructure.TypedBodyProvider
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfoImpl

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.serialization.json.Json

open class CreditAlertApi : ApiClient {

    private val logger = CreditLoggerHelper.getLogger()

    /**
     * Defaults to the UAT base URL and ApiClient.JSON_DEFAULT, and passes the optional engine and
     * config unchanged to ApiClient.
     */
    constructor(
        baseUrl: String = "https://api.uat.equifax.com/personal/consumer-data-suite",
        engine: HttpClientEngine? = null,
        config: (HttpClientConfig<*>.() -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(baseUrl, engine, config, jsonSerializer)

    /**
     * Reuses an HttpClient the caller has already built, instead of creating one.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    @OptIn(ExperimentalStdlibApi::class)
    open suspend fun getCreditAlert(alertId: String): String {
        logger.log(LoggerType.INFO, "CreditAlertApi: getCreditAlert starting for alertId: $alertId")
        // Passed to request together with requiresAuthentication = false below, so this call names
        // no auth scheme.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        // The apply block only sets the format=json query entry; it neither reads nor changes
        // alertId.
        alertId.apply { localVariableQuery["format"] = listOf("json") }
        val localVariableHeaders = mutableMapOf<String, String>()

        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v1/creditMonitoring/$alertId",
            localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )

        try {
            logger.log(LoggerType.DEBUG, "CreditAlertApi: Making request to /v1/creditMonitoring/$alertId")
            val response = request(localVariableConfig, localVariableBody, localVariableAuthNames)
            // Wrap the raw response so its body is read as a String
            val type = typeOf<String>()
            // Builds a TypeInfo for String from typeOf, so the body comes back as plain text with
            // no deserialization into a model.
            val result = HttpResponse<String>(
                response,
                TypedBodyProvider(typeInfoImpl(type.javaType, String::class, type))
            ).body()
            logger.log(LoggerType.INFO, "CreditAlertApi: getCreditAlert SUCCESS for alertId: $alertId")
            return result
        } catch (e: Throwable) {
            logger.log(LoggerType.ERROR, "CreditAlertApi: getCreditAlert FAILURE - AlertId: $alertId, Error: ${e.message}")
            // Logs the exception's class name and its cause's message, and uses a placeholder when
            // there is no cause.
            val errorType = e::class.simpleName
            val errorDetails = e.cause?.message ?: "No additional details"
            logger.log(LoggerType.ERROR, "CreditAlertApi: Error details - $errorType: $errorDetails")
            // Callers see the error that mapFeatureError returns, carrying the alert-detail code
            // and its message, not the original Throwable.
            throw mapFeatureError(e, 
                MinorErrorCode.FETCH_CREDIT_ALERT_DETAIL_EXCEPTION_EFX,
                MinorErrorCode.FETCH_CREDIT_ALERT_DETAIL_EXCEPTION_EFX.message
            )
        }
    }
}
