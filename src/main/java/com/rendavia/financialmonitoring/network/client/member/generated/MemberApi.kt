/*
 * Wraps a set of member finance endpoints (bank connections, link and token exchange, accounts
 * overview, transactions, recurring transactions) as suspend functions over one shared
 * BaseNetworkApiClient. Each method builds a query map and a header map, fills its path template
 * and sends one RequestConfig. Calls with no body go through request with EmptyContent, and calls
 * with a body go through jsonRequest with a request object. The optional client_id and
 * access_token values travel as plain headers, and every RequestConfig sets requiresAuthentication
 * to false. Most methods check the status and throw ApiResponseException on failure, while
 * deleteConnectionById and exchangePublicToAccessToken return the wrapped response without that
 * check.
 */
package com.rendavia.financialmonitoring.network.client.member.generated

import com.rendavia.financialmonitoring.network.client.member.generated.model.AccountsOverviewResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.ConnectionsResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.DeleteConnectionResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.ExchangePublicToAccessTokenRequest
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceLinkResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceTokenExchangeResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceTransactionsResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.GetLinkTokenRequest
import com.rendavia.financialmonitoring.network.client.member.generated.model.GetReconnectLinkTokenRequest
import com.rendavia.financialmonitoring.network.client.member.model.RecurringBody
import com.rendavia.financialmonitoring.network.client.member.model.RecurringResponse
import com.rendavia.financialmonitoring.network.client.member.model.RecurringTransactionApiResponse
import com.rendavia.itps.networking.api.infrastructure.ApiErrorResponse
import com.rendavia.itps.networking.api.infrastructure.ApiResponseException
import com.rendavia.itps.networking.api.infrastructure.BaseNetworkApiClient
import com.rendavia.itps.networking.api.infrastructure.HttpResponse
import com.rendavia.itps.networking.api.infrastructure.RequestConfig
import com.rendavia.itps.networking.api.infrastructure.RequestMethod
import com.rendavia.itps.networking.api.infrastructure.TypedBodyProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.utils.EmptyContent
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * baseUrl and httpClient are handed once to the internal client, and every endpoint path below is
 * relative, e.g. /v1/finance/link. The class and its methods are open, so a subclass can override
 * any single call.
 */
open class MemberApi(
    baseUrl: String,
    httpClient: HttpClient,
) {
    /**
     * Single client shared by all methods; being private, subclasses reach it only through the
     * protected jsonRequest and request wrappers.
     */
    private val networkApiClient = BaseNetworkApiClient(baseUrl = baseUrl, httpClient = httpClient)

    /**
     * Sends the body through the shared client's jsonRequest and returns the raw Ktor response;
     * the POST and PUT methods here use it to send their request objects.
     */
    protected suspend fun <T> jsonRequest(
        requestConfig: RequestConfig<T>,
        body: Any? = null,
    ): io.ktor.client.statement.HttpResponse = networkApiClient.jsonRequest(requestConfig, body)

    /**
     * Same pass-through for requests without a JSON body; the GET and DELETE methods pass
     * EmptyContent as the body.
     */
    protected suspend fun <T> request(
        requestConfig: RequestConfig<T>,
        body: Any? = null,
    ): io.ktor.client.statement.HttpResponse = networkApiClient.request(requestConfig, body)

    /**
     * Deletes a bank connection by its ID.
     *
     * @param id Unique connection ID
     */
    open suspend fun deleteConnectionById(id: String, clientId: String? = null, accessToken: String? = null) : HttpResponse<DeleteConnectionResponse> {

        // EmptyContent is Ktor's empty request body, used because this DELETE sends nothing.
        val multipart = EmptyContent

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
                mutableMapOf()

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        // Each credential becomes a header only when non-null, so a null argument leaves that
        // header out entirely; inside apply, this is the string itself.
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        // Calls the shared client directly rather than the protected request wrapper, which
        // performs the same delegation. Path example: id "c42" gives /v1/finance/connections/c42,
        // with id inserted exactly as given.
        val response = networkApiClient.request(
                RequestConfig<Any?>(
                method = RequestMethod.DELETE,
                path = "/v1/finance/connections/{id}".replace("{"+"id"+"}", "$id"),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        multipart,
        )
        // Returns the wrapper without checking the status, so a non-2xx delete reaches the caller
        // as an HttpResponse rather than an ApiResponseException; TypedBodyProvider carries the
        // type info for DeleteConnectionResponse.
        return HttpResponse(response, TypedBodyProvider(typeInfo<DeleteConnectionResponse>()))
    }

    /**
     * Exchanges a public token for an access token.
     */
    open suspend fun exchangePublicToAccessToken(request: ExchangePublicToAccessTokenRequest, clientId: String? = null, accessToken: String? = null) : HttpResponse<FinanceTokenExchangeResponse> {

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
                mutableMapOf()

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        // The request object becomes the JSON body; the query map stays empty because this
        // endpoint takes no query parameters.
        val response = jsonRequest(
                RequestConfig<Any?>(
                method = RequestMethod.POST,
                path = "/v1/finance/exchange",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        request,
        )
        // Like deleteConnectionById, there is no status check here: non-2xx responses are returned
        // wrapped, not thrown.
        return HttpResponse(response, TypedBodyProvider(typeInfo<FinanceTokenExchangeResponse>()))
    }

    /**
     * Gets the accounts overview.
     *
     */
    open suspend fun getAccountsOverView(clientId: String? = null, accessToken: String? = null, groupBy: List<kotlin.String>) : HttpResponse<AccountsOverviewResponse> {

        val multipart = EmptyContent

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // The whole groupBy list is stored under one key; how several values appear in the URL is
        // decided by BaseNetworkApiClient. An empty list still adds the key with no values.
        localVariableQuery["groupBy"] = groupBy

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        // Sends the same GET path and groupBy query as getConnections; only the type the body is
        // later read as differs.
        val response = request(
                RequestConfig<Any?>(
                method = RequestMethod.GET,
                path = "/v1/finance/connections",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        multipart,
        )
        // isSuccess is true for 2xx status codes, and only then is the body wrapped for typed
        // reading.
        if (response.status.isSuccess()) {
            return HttpResponse(response, TypedBodyProvider(typeInfo<AccountsOverviewResponse>()))
        }
        // Fall back to an error carrying the parse failure message when the error body can't be read
        val errorResponse = try {
            // Tries to read the failure body as ApiErrorResponse.
            response.body<ApiErrorResponse>()
        } catch (e: Exception) {
            // Any exception while reading, such as a body that is not an error object, yields an
            // empty ApiErrorResponse whose errorMessage is the exception text; a null message
            // becomes the string "null".
            ApiErrorResponse().apply { errorMessage = e.message.toString() }
        }
        // Every non-2xx status ends here, carrying both the parsed or synthesized error and the
        // HTTP status, so callers tell failures apart by catching ApiResponseException.
        throw ApiResponseException(errorResponse, response.status)
    }

    /**
     * Gets bank connection data.
     *
     */
    open suspend fun getConnections(clientId: String? = null, accessToken: String? = null, groupBy: List<kotlin.String>) : HttpResponse<ConnectionsResponse> {

        val multipart = EmptyContent

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
                mutableMapOf()
        // groupBy is required; for groupBy = listOf("bank") the query map becomes
        // {groupBy=[bank]}.
        localVariableQuery["groupBy"] = groupBy

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        val response = request(
                RequestConfig<Any?>(
                method = RequestMethod.GET,
                path = "/v1/finance/connections",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        multipart,
        )
        // A 2xx status returns the wrapper typed as ConnectionsResponse; anything else falls
        // through to the error handling below.
        if (response.status.isSuccess()) {
            return HttpResponse(response, TypedBodyProvider(typeInfo<ConnectionsResponse>()))
        }
        // Same fallback as getAccountsOverView: a readable error body is used as is, otherwise the
        // read exception's message fills errorMessage.
        val errorResponse = try {
            response.body<ApiErrorResponse>()
        } catch (e: Exception) {
            ApiErrorResponse().apply { errorMessage = e.message.toString() }
        }
        throw ApiResponseException(errorResponse, response.status)
    }

    /**
     * Requests a link token for linking a bank.
     */
    open suspend fun getLinkToken(request: GetLinkTokenRequest, clientId: String? = null, accessToken: String? = null) : HttpResponse<FinanceLinkResponse> {

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
                mutableMapOf()

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        // Posts the GetLinkTokenRequest as JSON to /v1/finance/link; the FinanceLinkResponse
        // result type is shared with getReconnectLinkToken.
        val response = jsonRequest(
                RequestConfig<Any?>(
                method = RequestMethod.POST,
                path = "/v1/finance/link",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        request,
        )
        // Non-2xx statuses fall through to the error handling below and end in
        // ApiResponseException.
        if (response.status.isSuccess()) {
            return HttpResponse(response, TypedBodyProvider(typeInfo<FinanceLinkResponse>()))
        }
        val errorResponse = try {
            response.body<ApiErrorResponse>()
        } catch (e: Exception) {
            ApiErrorResponse().apply { errorMessage = e.message.toString() }
        }
        throw ApiResponseException(errorResponse, response.status)
    }

    /**
     * Requests a link token for reconnecting an existing connection.
     *
     */
    open suspend fun getReconnectLinkToken(request: GetReconnectLinkTokenRequest, clientId: String? = null, accessToken: String? = null) : HttpResponse<FinanceLinkResponse> {

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
                mutableMapOf()

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        // Same flow as getLinkToken, but against /v1/finance/reconnect with a
        // GetReconnectLinkTokenRequest body.
        val response = jsonRequest(
                RequestConfig<Any?>(
                method = RequestMethod.POST,
                path = "/v1/finance/reconnect",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        request,
        )
        if (response.status.isSuccess()) {
            return HttpResponse(response, TypedBodyProvider(typeInfo<FinanceLinkResponse>()))
        }
        val errorResponse = try {
            response.body<ApiErrorResponse>()
        } catch (e: Exception) {
            ApiErrorResponse().apply { errorMessage = e.message.toString() }
        }
        throw ApiResponseException(errorResponse, response.status)
    }

    /**
     * Returns an array of recurring transactions.
     */
    open suspend fun getRecurringTransactions(
            accessToken: String? = null,
            langCode: String? = null,
            accountIds: String? = "",
            clientId: String? = null,
    ) : HttpResponse<RecurringTransactionApiResponse> {

        // GET with no body; unlike the other GETs, no query map is built, so RequestConfig keeps
        // its own default for query.
        val multipart = EmptyContent

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        langCode?.apply { localVariableHeaders["lang_code"] = this }
        // accountIds defaults to a non-null empty string, so this header is added even when the
        // caller omits the argument; only an explicit null drops it. Unlike getTransactions,
        // accountIds and lang_code travel as headers here, not as query parameters.
        accountIds?.apply { localVariableHeaders["accountIds"] = this }
        clientId?.apply { localVariableHeaders["client_id"] = this }
        accessToken?.apply { localVariableHeaders["access_token"] = this }

        val response = request(
                RequestConfig<Any?>(
                method = RequestMethod.GET,
                path = "/v1/transactions/recurring",
                headers = localVariableHeaders,
                requiresAuthentication = false,
        ),
        multipart,
        )
        // Success wraps the body as RecurringTransactionApiResponse; any other status is turned
        // into ApiResponseException below.
        if (response.status.isSuccess()) {
            return HttpResponse(response, TypedBodyProvider(typeInfo<RecurringTransactionApiResponse>()))
        }
        val errorResponse = try {
            response.body<ApiErrorResponse>()
        } catch (e: Exception) {
            ApiErrorResponse().apply { errorMessage = e.message.toString() }
        }
        throw ApiResponseException(errorResponse, response.status)
    }

    /**
     * Sets the alert preference of a recurring transaction.
     */
    open suspend fun setRecurringTransactionsAlertPref(
            accessToken: String? = null,
            clientId: String? = null,
            transactionId: String,
            body: RecurringBody,
    ) : HttpResponse<RecurringResponse> {

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> =
                mutableMapOf()

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        // PUT with body sent as JSON; transactionId is substituted into the path, e.g. "t-9" gives
        // /v1/transactions/recurring/t-9.
        val response = jsonRequest(
                RequestConfig<Any?>(
                method = RequestMethod.PUT,
                path = "/v1/transactions/recurring/{transactionId}".replace("{"+"transactionId"+"}", transactionId),
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        body,
        )
        // The status check mirrors the other methods: 2xx returns the typed wrapper, otherwise the
        // error body or the read failure's message is thrown.
        if (response.status.isSuccess()) {
            return HttpResponse(response, TypedBodyProvider(typeInfo<RecurringResponse>()))
        }
        val errorResponse = try {
            response.body<ApiErrorResponse>()
        } catch (e: Exception) {
            ApiErrorResponse().apply { errorMessage = e.message.toString() }
        }
        throw ApiResponseException(errorResponse, response.status)
    }

    /**
     * Gets finance transaction list.
     *
     * @param startDate Query parameter
     * @param endDate Query parameter
     * @param accountIds Query parameter
     * @param currency Query parameter
     * @param categories Query parameter
     * @param expenseGroups Query parameter
     * @param baseType Query parameter
     * @param merchantNames Query parameter
     * @param labelIds Query parameter
     * @param sortBy Query parameter
     * @param sortOrder Query parameter
     */
    open suspend fun getTransactions(startDate: kotlin.String, endDate: kotlin.String, clientId: String? = null, accessToken: String? = null, count: Int?, page: Int? = null, size: Int? = null, accountIds: String? = null, currency: String? = null, categories: String? = null, expenseGroups: String? = null, baseType: String? = null, merchantNames: String? = null, labelIds: String? = null, sortBy: String? = null, sortOrder: String? = null) : HttpResponse<FinanceTransactionsResponse> {

        val multipart = EmptyContent

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf()
        // startDate and endDate are always sent, each as a one-element list. Every other filter is
        // added only when non-null, so page = 2, size = 20 and count = null yield page=[2] and
        // size=[20] with no count key.
        localVariableQuery["startDate"] = listOf("$startDate")
        localVariableQuery["endDate"] = listOf("$endDate")
        // Inside apply, $count still refers to the parameter, the same value as this, rendered as
        // its decimal string.
        count?.apply { localVariableQuery["count"] = listOf("$count") }
        page?.apply { localVariableQuery["page"] = listOf("$page") }
        size?.apply { localVariableQuery["size"] = listOf("$size") }
        // Filters such as accountIds, categories or merchantNames are passed as one string each;
        // this code neither splits nor joins values, so any multi-value format is left to the
        // caller.
        accountIds?.apply { localVariableQuery["accountIds"] = listOf(this) }
        currency?.apply { localVariableQuery["currency"] = listOf(this) }
        categories?.apply { localVariableQuery["categories"] = listOf(this) }
        expenseGroups?.apply { localVariableQuery["expenseGroups"] = listOf(this) }
        baseType?.apply { localVariableQuery["baseType"] = listOf(this) }
        merchantNames?.apply { localVariableQuery["merchantNames"] = listOf(this) }
        labelIds?.apply { localVariableQuery["labelIds"] = listOf(this) }
        sortBy?.apply { localVariableQuery["sortBy"] = listOf(this) }
        sortOrder?.apply { localVariableQuery["sortOrder"] = listOf(this) }

        val localVariableHeaders: MutableMap<kotlin.String, String> = mutableMapOf()
        clientId?.apply { localVariableHeaders["client_id"] = this.toString() }
        accessToken?.apply { localVariableHeaders["access_token"] = this.toString() }

        // Query-only GET: the filters above plus the two optional credential headers make up the
        // whole request.
        val response = request(
                RequestConfig<Any?>(
                method = RequestMethod.GET,
                path = "/v1/finance/transactions",
                headers = localVariableHeaders,
                query = localVariableQuery,
                requiresAuthentication = false,
        ),
        multipart,
        )
        // A 2xx status yields the FinanceTransactionsResponse wrapper; other statuses throw
        // through the shared fallback below.
        if (response.status.isSuccess()) {
            return HttpResponse(response, TypedBodyProvider(typeInfo<FinanceTransactionsResponse>()))
        }
        val errorResponse = try {
            response.body<ApiErrorResponse>()
        } catch (e: Exception) {
            ApiErrorResponse().apply { errorMessage = e.message.toString() }
        }
        throw ApiResponseException(errorResponse, response.status)
    }

    /**
     * Serializes as a bare JSON array of strings rather than as an object with a value field:
     * ["a","b"] decodes to GetPreferenceResponse(listOf("a","b")) and encodes back to the same
     * array.
     */
    @Serializable(with = GetPreferenceResponse.Companion::class)
    private class GetPreferenceResponse(val value: List<String>) {
        /**
         * The companion object is itself the KSerializer named in the annotation above, and it
         * delegates every step to a list-of-String serializer.
         */
        companion object : KSerializer<GetPreferenceResponse> {
            private val listSerializer = ListSerializer(String.serializer())

            /**
             * Reusing the list's descriptor makes formats treat this class exactly like a
             * List<String>.
             */
            override val descriptor: SerialDescriptor = listSerializer.descriptor
            override fun serialize(encoder: Encoder, obj: GetPreferenceResponse) = listSerializer.serialize(encoder, obj.value)
            /**
             * Wraps whatever list the delegate decodes; an empty array gives an empty value list.
             */
            override fun deserialize(decoder: Decoder) : GetPreferenceResponse = GetPreferenceResponse(listSerializer.deserialize(decoder))
        }
    }
}
