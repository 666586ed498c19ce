/*
 * Wraps the credit endpoints of a remote consumer-data service as suspend methods on a client
 * built on ApiClient. Each method follows the same path: it collects optional credential headers,
 * builds a RequestConfig with the HTTP verb and a path (with a bureau enum's value substituted
 * where the path has a placeholder), sends it through the inherited request or jsonRequest, and
 * returns an HttpResponse typed with ktor's typeInfo. Any exception raised while sending or
 * wrapping is rethrown as the result of mapFeatureError, tagged with a per-operation
 * MinorErrorCode. The methods share no mutable state; each call builds its own maps and config, so
 * calls are independent of one another and need no particular order.
 */
package com.rendavia.credit.network.client.api.memex

import com.rendavia.credit.network.client.api.memex.model.AddCreditScoreAndDate200Response
import com.rendavia.credit.network.client.api.memex.model.CreditJwtTokenResponse
import com.rendavia.credit.network.client.api.memex.model.CreditPullBody
import com.rendavia.credit.network.client.api.memex.model.CreditReportHistory200Response
import com.rendavia.credit.network.client.api.memex.model.CreditReportResponse
import com.rendavia.credit.network.client.api.memex.model.CreditScoreHistory200Response
import com.rendavia.credit.network.client.api.memex.model.CreditScoreHistoryBody
import com.rendavia.credit.network.client.api.memex.model.NextAvailablePullDate200Response
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.exception.mapFeatureError
import com.rendavia.credit.network.client.infrastructure.ApiClient
import com.rendavia.credit.network.client.infrastructure.HttpResponse
import com.rendavia.credit.network.client.infrastructure.RequestConfig
import com.rendavia.credit.network.client.infrastructure.RequestMethod
import com.rendavia.credit.network.client.infrastructure.TypedBodyProvider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 *
 * @param baseUrl The base URL
 */
open class MemexApi : ApiClient {

    /**
     * Builds its own HTTP client from an optional engine and configuration hook; with no arguments
     * it targets the default base URL and uses ApiClient.JSON_DEFAULT as the serializer.
     */
    constructor(
        baseUrl: String = "https://api.uat.equifax.com/personal/consumer-data-suite",
        httpClientEngine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT,
    ) : super(
        baseUrl = baseUrl,
        httpClientEngine = httpClientEngine,
        httpClientConfig = httpClientConfig,
        jsonSerializer = jsonSerializer,
    )

    /**
     * Accepts an already configured HttpClient; no engine, configuration hook or Json is passed to
     * the superclass here, so the supplied client is handed to ApiClient as it is.
     */
    constructor(
        baseUrl: String,
        httpClient: HttpClient,
    ) : super(baseUrl, httpClient)

    /**
     * Adds a credit score entry to the score history.
     *
     * @param body
     * @return AddCreditScoreAndDate200Response
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun addCreditScoreAndDate(body: CreditScoreHistoryBody, token: String? = null, clientId: String? = null): HttpResponse<AddCreditScoreAndDate200Response> {
        // No auth scheme names are listed and requiresAuthentication is false below, so
        // credentials reach the server only through the explicit headers added in this method.
        val localVariableAuthNames = listOf<String>()

        // The score entry is the POST body and goes through jsonRequest, unlike the GET methods,
        // which pass EmptyContent to request.
        val localVariableBody: kotlin.Any? = body
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // A null argument leaves the header out entirely rather than sending an empty value; the
        // same rule holds for client_id here and for account_id in the methods that take it.
        if (token != null) {
            localVariableHeaders["access_token"] = token.toString()
        }
        if (clientId != null) {
            localVariableHeaders["client_id"] = clientId.toString()
        }

        // The query map stays empty in every method of this class; all inputs travel in headers,
        // the body or the path.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/v1/credit/scoreHistory",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        // The try covers the send and the wrapping of the response; any Exception from them is
        // replaced by the error built by mapFeatureError with this operation's code, so callers
        // never see the raw exception.
        try {
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        // typeInfo records the full response type at compile time so the body provider can decode
        // the body into AddCreditScoreAndDate200Response later; the body is not read in this
        // method.
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<AddCreditScoreAndDate200Response>()))
        } catch (e: Exception) {
            // The code's own message is passed as the message text, so each endpoint reports a
            // fixed text alongside the original exception e.
            val error = MinorErrorCode.ADD_CREDIT_SCORE_DATE_EXCEPTION_MEMEX
            throw mapFeatureError(e, error, error.message)
        }
    }

    /**
     * Fetches the credit report of the given bureau.
     *
     * @param bureau The bureau identifier, \&#39;equifax\&#39;, \&#39;transunion\&#39;, \&#39;transunioncanada\&#39;
     * @return CreditReportResponse
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun creditReport(bureau: BureauCreditReport, token: String? = null, clientId: String? = null): HttpResponse<CreditReportResponse> {
        val localVariableAuthNames = listOf<String>()

        // EmptyContent is ktor's empty body object, used because these GET calls carry no payload.
        val localVariableBody: kotlin.Any? = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (token != null) {
            localVariableHeaders["access_token"] = token.toString()
        }
        if (clientId != null) {
            localVariableHeaders["client_id"] = clientId.toString()
        }

        // The placeholder is assembled as the literal text {bureau} and replaced with the enum's
        // value; since each value equals its entry's name, the path ends in that lower-case bureau
        // identifier, for example /v1/credit/report/ followed by the chosen value.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/v1/credit/report/{bureau}".replace("{"+"bureau"+"}", bureau.value),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        try {
        // GET calls go through request rather than jsonRequest, matching the empty body above.
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<CreditReportResponse>()))
        } catch (e: Exception) {
            val error = MinorErrorCode.FETCH_CREDIT_REPORT_EXCEPTION_MEMEX
            throw mapFeatureError(e, error, error.message)
        }
    }

    /**
     * Returns the credit report history of the given bureau.
     *
     * @param bureau The bureau identifier, \&#39;equifax\&#39;, \&#39;transunion\&#39;, \&#39;transunioncanada\&#39;
     * @return CreditReportHistory200Response
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun creditReportHistory(bureau: BureauCreditReportHistory, token: String? = null, clientId: String? = null): HttpResponse<CreditReportHistory200Response> {
        val localVariableAuthNames = listOf<String>()

        val localVariableBody: kotlin.Any? = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (token != null) {
            localVariableHeaders["access_token"] = token.toString()
        }
        if (clientId != null) {
            localVariableHeaders["client_id"] = clientId.toString()
        }

        // Same substitution as creditReport, but into the reportHistory path and with its own enum
        // type, so an entry from another method's bureau enum cannot be passed here without
        // conversion.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/v1/credit/reportHistory/{bureau}".replace("{"+"bureau"+"}", bureau.value),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        try {
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<CreditReportHistory200Response>()))
        } catch (e: Exception) {
            val error = MinorErrorCode.FETCH_CREDIT_REPORT_HISTORY_EXCEPTION_MEMEX
            throw mapFeatureError(e, error, error.message)
        }
    }

    /**
     * Returns complete Credit Score History
     *
     * @return CreditScoreHistory200Response
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun creditScoreHistory(token: String? = null, clientId: String? = null): HttpResponse<CreditScoreHistory200Response> {
        val localVariableAuthNames = listOf<String>()

        // Score history takes no bureau, so the path is fixed; it is the same path
        // addCreditScoreAndDate posts to, distinguished only by the verb.
        val localVariableBody: kotlin.Any? = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (token != null) {
            localVariableHeaders["access_token"] = token.toString()
        }
        if (clientId != null) {
            localVariableHeaders["client_id"] = clientId.toString()
        }

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/v1/credit/scoreHistory",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        try {
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<CreditScoreHistory200Response>()))
        } catch (e: Exception) {
            val error = MinorErrorCode.FETCH_CREDIT_SCORE_HISTORY_EXCEPTION_MEMEX
            throw mapFeatureError(e, error, error.message)
        }
    }

    /**
     * Fetches a JWT token for the account.
     *
     * @return CreditJwtTokenResponse
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun jwtToken(clientId: String? = null, accountId: String? = null, token: String? = null): HttpResponse<CreditJwtTokenResponse> {
        // The parameter order here is clientId, accountId, token, unlike the token-first methods,
        // so positional callers must follow this order; each header is still omitted when its
        // argument is null.
        val localVariableAuthNames = listOf<String>()

        val localVariableBody: kotlin.Any? = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (clientId != null) {
            localVariableHeaders["client_id"] = clientId.toString()
        }
        if (accountId != null) {
            localVariableHeaders["account_id"] = accountId.toString()
        }
        if (token != null) {
            localVariableHeaders["access_token"] = token.toString()
        }

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/v1/credit/jwtToken",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        try {
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<CreditJwtTokenResponse>()))
        } catch (e: Exception) {
            val error = MinorErrorCode.FETCH_JWT_TOKEN_EXCEPTION_MEMEX
            throw mapFeatureError(e, error, error.message)
        }
    }

    /**
     * Performs a credit pull on the given bureau and fetches the complete credit report.
     *
     * @param bureau The bureau identifier, \&#39;equifax\&#39;, \&#39;transunion\&#39;, \&#39;transunioncanada\&#39;
     * @param creditPullBody  (optional)
     * @return CreditReportResponse
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun newCreditReport(bureau: BureauNewCreditReport, token: String? = null, clientId: String? = null, creditPullBody: CreditPullBody? = null): HttpResponse<CreditReportResponse> {
        val localVariableAuthNames = listOf<String>()

        // creditPullBody defaults to null, in which case null is handed to jsonRequest as the
        // body; otherwise the pull options are sent with the POST.
        val localVariableBody: kotlin.Any? = creditPullBody
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (token != null) {
            localVariableHeaders["access_token"] = token.toString()
        }
        if (clientId != null) {
            localVariableHeaders["client_id"] = clientId.toString()
        }

        // Same path as creditReport; only the verb separates a fresh pull (POST) from reading the
        // stored report (GET), and both decode into CreditReportResponse.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/v1/credit/report/{bureau}".replace("{"+"bureau"+"}", bureau.value),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        try {
        val localVariableResponse = jsonRequest(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<CreditReportResponse>()))
        } catch (e: Exception) {
            // Failures here are tagged FETCH_NEW_CREDIT_REPORT_EXCEPTION, the one code in this
            // class without the _MEMEX suffix.
            val error = MinorErrorCode.FETCH_NEW_CREDIT_REPORT_EXCEPTION
            throw mapFeatureError(e, error, error.message)
        }
    }

    /**
     * Returns the next available date for a fresh credit pull.
     *
     * @return NextAvailablePullDate200Response
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun nextAvailablePullDate(clientId: String? = null, accountId: String? = null, token: String? = null): HttpResponse<NextAvailablePullDate200Response> {
        val localVariableAuthNames = listOf<String>()

        val localVariableBody: kotlin.Any? = EmptyContent
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        // Like jwtToken, this method takes clientId, accountId and token in that order and sends
        // each as a header only when it is present.
        if (clientId != null) {
            localVariableHeaders["client_id"] = clientId.toString()
        }
        if (accountId != null) {
            localVariableHeaders["account_id"] = accountId.toString()
        }
        if (token != null) {
            localVariableHeaders["access_token"] = token.toString()
        }

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/v1/credit/nextPullDate",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        try {
        val localVariableResponse = request(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )
        return HttpResponse(localVariableResponse, TypedBodyProvider(typeInfo<NextAvailablePullDate200Response>()))
        } catch (e: Exception) {
            val error = MinorErrorCode.FETCH_NEXT_PULL_DATE_EXCEPTION_MEMEX
            throw mapFeatureError(e, error, error.message)
        }
    }

    /**
     *
     *
     * Values: transunion,transunioncanada,equifax
     */
    @Serializable
    enum class BureauCreditReport(val value: kotlin.String) {
        /**
         * Each entry's value equals its name; the value, not the name, is what goes into the
         * request path, so renaming an entry alone leaves the URL unchanged.
         */
        @Suppress("EnumEntryName") transunion("transunion"),
        @Suppress("EnumEntryName") transunioncanada("transunioncanada"),
        @Suppress("EnumEntryName") equifax("equifax");
    }

    /**
     *
     *
     * Values: transunion,transunioncanada,equifax
     */
    @Serializable
    enum class BureauCreditReportHistory(val value: kotlin.String) {
        /**
         * Matches BureauCreditReport entry for entry but is a separate type, used only by
         * creditReportHistory.
         */
        @Suppress("EnumEntryName") transunion("transunion"),
        @Suppress("EnumEntryName") transunioncanada("transunioncanada"),
        @Suppress("EnumEntryName") equifax("equifax");
    }

    /**
     *
     *
     * Values: transunion,transunioncanada,equifax
     */
    @Serializable
    enum class BureauNewCreditReport(val value: kotlin.String) {
        /**
         * Used only by newCreditReport, so changing a value here alters only the POST pull path,
         * not the GET report or history paths.
         */
        @Suppress("EnumEntryName") transunion("transunion"),
        @Suppress("EnumEntryName") transunioncanada("transunioncanada"),
        @Suppress("EnumEntryName") equifax("equifax");
    }

}
