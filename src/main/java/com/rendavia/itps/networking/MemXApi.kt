/*
 * Wraps the member-experience HTTP endpoints as suspend functions. Each one builds a
 * RequestConfig, sends it through the injected client and returns the reply. Most methods follow
 * one path: choose an HTTP method and a path, put the caller's token in an access_token header
 * with requiresAuthentication set to false, send JSON, multipart data or no body, then decode
 * response.call.body() into the declared return type. The path comes either from a companion
 * constant, with {name} segments filled through replaceInPath, or is written inline from V1. The
 * companion also resolves the server base URL for each environment, and the nested serializable
 * classes define the request and response JSON. Apart from the injected client, the only shared
 * state touched is ApiCache, which getAppConfig uses.
 */
package com.rendavia.itps.networking

import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.api.ApiCache
import com.rendavia.itps.networking.api.infrastructure.BaseNetworkApiClient
import com.rendavia.itps.networking.api.infrastructure.RequestConfig
import com.rendavia.itps.networking.api.infrastructure.RequestMethod
import com.rendavia.itps.networking.api.models.AlertsCountsResponse
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.api.models.BillingNotificationsResponse
import com.rendavia.itps.networking.api.models.CcaiTokenResponse
import com.rendavia.itps.networking.api.models.ColpSubscriptionResponse
import com.rendavia.itps.networking.api.models.CreditPersonalizationConsentStatusResponse
import com.rendavia.itps.networking.api.models.DWMBreachSummaryResponse
import com.rendavia.itps.networking.api.models.FmActivationFlagType
import com.rendavia.itps.networking.api.models.HomePropertiesResponse
import com.rendavia.itps.networking.api.models.LockOperation
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.itps.networking.api.models.LocksOnboardingStatusResponse
import com.rendavia.itps.networking.api.models.LocksStatusResponse
import com.rendavia.itps.networking.api.models.MemberSummary
import com.rendavia.itps.networking.api.models.OnboardingFlagRequest
import com.rendavia.itps.networking.api.models.OnboardingFlagRequestValue
import com.rendavia.itps.networking.api.models.OnboardingFlagResponse
import com.rendavia.itps.networking.api.models.ParentApiResponse
import com.rendavia.itps.networking.api.models.PhotoDeletedResponse
import com.rendavia.itps.networking.api.models.PhotoUploadedResponse
import com.rendavia.itps.networking.api.models.PlanDetailsResponse
import com.rendavia.itps.networking.api.models.PrivacyMonitorResponse
import com.rendavia.itps.networking.api.models.ScamProtectCasesResponse
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.itps.networking.api.models.SmmConnectInitResponse
import com.rendavia.itps.networking.api.models.SmmOnboardingStatusResponse
import com.rendavia.itps.networking.api.models.TransactionSearchProviderResponse

import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.defaultForFileExtension

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * **memEX** — the member-experience API.
 *
 * Entry point for member-facing endpoints such as app configuration, member summary, SSO tokens,
 * plan details, scam protection, transactions, privacy monitor, SMM (social media monitoring),
 * locks and consent/onboarding flags. Every call goes through the shared [client].
 *
 * @param client The [BaseNetworkApiClient] used to send the requests.
 */
class MemXApi(internal val client: BaseNetworkApiClient) {

    /**
     * Holds endpoint paths relative to the base URL, plus the base URL resolution. Paths
     * containing {name} segments are templates: before sending, the methods call replaceInPath
     * with the segment name and the caller's value. Several methods write their path inline from
     * V1 instead of reading a constant here, so a path change has to be checked in both places.
     */
    companion object {
        private const val ALERTS_COUNTS = "v1/alerts/counts"
        private const val AUTH = "v1/auth"
        private const val BILLING_NOTIFICATIONS = "v1/notifications/billing"
        private const val CCAI_TOKEN = "v1/ccai/token"
        private const val COLP_SUBSCRIPTION = "v1/colpSubscription"
        private const val DWM_BREACH_SUMMARY = "v1/breach/summary"
        private const val FM_ACTIVATION_FLAG = "v1/members/fmActivationFlag"
        private const val HOME_PROPERTIES = "v1/homeProperties"
        private const val LOCKS = "v1/locks"
        /**
         * Template with two segments, lockType and operation. changeLock fills both from the
         * enums' pathValue, lockType first.
         */
        private const val LOCKS_LOCK_UNLOCK = "v1/locks/{lockType}/{operation}"
        /**
         * Shared by getLocksOnboardingStatus, which sends GET, and setLocksOnboardingStatus, which
         * sends PUT; only the HTTP method tells reading from setting.
         */
        private const val LOCKS_ONBOARDING_STATUS = "v1/locks/onboard"
        /**
         * Template whose {lockType} segment getLocks fills with LockType.pathValue; ALL is that
         * method's default type.
         */
        private const val LOCKS_STATUS = "v1/locks/{lockType}"
        private const val MEMBERS = "v1/members"
        private const val MEMBER_SUMMARY = "v1/auth/memberSummary"
        private const val MOBILE = "v1/mobile"
        private const val NSL_LOGIN = "v1/auth/tokensByNslTokens"
        private const val PLAN_DETAILS = "v1/planDetails"
        private const val PRIVACY_MONITOR_LICENSE = "v1/privacyMonitor/license"
        private const val SCAM_PROTECT_CASES = "v1/scam-protect/cases"
        private const val SCAM_PROTECT_UPLOAD_DOCUMENT = "v1/scam-protect/document"
        private const val SMM = "v1/socialMedia"
        /**
         * Template with an {id} segment, which getSmmAccounts fills with the member GUID.
         */
        private const val SMM_ACCOUNTS = "v1/socialMedia/user/{id}/accounts"
        /**
         * Ends with a slash and has no placeholders, because initSmmConnect passes all of its
         * inputs as query parameters.
         */
        private const val SMM_CONNECT_ACCOUNT_INIT = "v1/socialMedia/init/"
        /**
         * Two segments: {id} takes the master person id and {smmId} takes the account GUID.
         * deleteSmmAccount fills them in that order and sends the request as PUT, not DELETE.
         */
        private const val SMM_DELETE_ACCOUNTS = "v1/socialMedia/user/{id}/account/{smmId}"
        /**
         * Only {id} sits in the path; deleteSmmBusinessNetwork names the network and the business
         * mode through query parameters.
         */
        private const val SMM_DELETE_NETWORK = "v1/socialMedia/user/{id}"
        /**
         * One URL serves two operations: setProfileImage POSTs a multipart upload and
         * deleteProfileImage sends DELETE, both after filling {smmId}.
         */
        private const val SMM_IMAGE_UPLOAD = "v1/socialMedia/impersonation/account/{smmId}/profileImage"
        private const val SMM_ONBOARDING_STATUS = "v1/socialMedia/onboard"
        private const val SSO_TOKEN = "v1/ssoToken"
        private const val TRANSACTIONS_SEARCH_PROVIDERS = "v1/transactions/search-providers"
        private const val UPDATE_ON_BOARDING_FLAG = "v1/members/onboardingFlag"
        /**
         * Version prefix that is joined to a suffix starting with a slash, as in ${V1}/planDetails
         * or V1.plus("/alerts/counts"); both forms give paths such as v1/planDetails.
         */
        private const val V1 = "v1"

        /** The setting `itps.memx.url` (a system property), when given, names the server. */
        fun resolveMemXBaseUrl(appEnvironment: AppEnvironment): String {
            // The host is resolved before the property is checked, so the environment mapping runs
            // even when the override wins.
            val memXHost = resolveMemXHost(appEnvironment)
            return System.getProperty("itps.memx.url") ?: "https://$memXHost"
        }

        /**
         * Maps each environment to a bare host name without a scheme. Because this when is an
         * expression it must be exhaustive, so a new AppEnvironment value will not compile until
         * it gets a branch here.
         */
        private fun resolveMemXHost(environment: AppEnvironment): String {
            return when (environment) {
                AppEnvironment.PROD -> "prod1-api.service.example"

                AppEnvironment.PROD_B -> "prod1-api-b.service.example"

                AppEnvironment.INT1 -> "int1-api.service.example"

                AppEnvironment.INT_B -> "int1-api-b.service.example"

                AppEnvironment.DEV -> "dev1-api.service.example"

                // WEB_LOCAL and MOCK share the INT1 host, so they reach the same server as INT1
                // unless itps.memx.url is set.
                AppEnvironment.WEB_LOCAL, AppEnvironment.MOCK -> "int1-api.service.example"
            }
        }
    }

    /**
     * App configuration of the app [version] for the given [platform] and [lang].
     *
     * The response is served through [ApiCache] under the `appConfig` key.
     */
    suspend fun getAppConfig(
        version: String,
        platform: String,
        lang: String = "en_US",
        ): AppConfig {

            // The response is stored under the fixed key "appConfig". The key includes neither
            // platform, lang nor the version.
            return ApiCache.getOrCacheResponse("appConfig") {
                // The lambda given to ApiCache.getOrCacheResponse wraps getAppConfigRequest and
                // forwards lang as its locale argument. The !! after the block throws a
                // NullPointerException on a null result instead of returning null.
                getAppConfigRequest(
                            api = this,
                            version = version,
                            locale = lang,
                            platform = platform,
                    )
            }!!
    }

    /**
     * Unlike most methods here, the NSL token travels in the JSON body and no access_token header
     * is sent.
     */
    suspend fun getMemberSummary(accessToken: String): MemberSummary {
        // The path is AUTH plus /memberSummary, which gives v1/auth/memberSummary, the same text
        // as MEMBER_SUMMARY.
        val config = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "$AUTH/memberSummary",
            headers = mutableMapOf(
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // NslAccessToken serializes to {"nsl_access_token": "<token>"} because of its SerialName.
        val response = client.jsonRequest(config, body = NslAccessToken(accessToken))
        // body() takes its target type from the function's return type, so changing the return
        // type changes what the JSON is decoded into; a reply that does not fit that type fails
        // here.
        return response.call.body()
    }

    /**
     * The token goes in a header and the destination in the body. The result's ssoToken is
     * nullable, so callers must handle a reply without a token.
     */
    suspend fun getSsoToken(accessToken: String, destination: String): SsoTokenResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "v1/ssoToken",
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
            )
        // SsoTokenRequest is written as {"destinationapp": destination}, using the all-lowercase
        // key set by its SerialName.
        val response = client.jsonRequest(config, body = SsoTokenRequest(destinationApp = destination))
        return response.call.body()
    }

    /**
     * Retrieves the dark web monitoring breach summary, optionally for a single [alertId].
     */
    suspend fun getDWMBreachSummary(
        accessToken: String,
        langCode: String,
        alertId: String? = null
    ): DWMBreachSummaryResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "${V1}/breach/summary",
            headers = mutableMapOf<String, String>().apply {
                // The token and the language code are sent as headers, not as query parameters.
                put(("access_token"), accessToken)
                put (("lang_code"), langCode)
            },
            query = mutableMapOf<String, List<String>>().apply {
                // alertId is added only when it is neither null nor empty. Null and "" therefore
                // both send no query parameter, while "A1" sends alertId=A1.
                if (!alertId.isNullOrEmpty()) put("alertId", listOf(alertId))
            },
            requiresAuthentication = false,
        )
        // This GET carries no request body, so body is null.
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    /**
     * Retrieves the transaction search providers for the given [cards].
     */
    suspend fun transactionsSearchProviders(
        sessionToken: String,
        cards: List<String>
    ): TransactionSearchProviderResponse {
        // POST with a JSON body; the access_token header takes its value from sessionToken.
        val config = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "$V1/transactions/search-providers",
            headers = mutableMapOf(
                "access_token" to sessionToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // TransactionSearchProviderInput wraps the list as {"cards": [...]}. An empty list is sent
        // as an empty array, not skipped.
        val response = client.jsonRequest(
            requestConfig = config,
            body = TransactionSearchProviderInput(cards)
        )
        return response.call.body()
    }

    /**
     * All three inputs travel as headers, none in the path or query; accountGuid is sent under the
     * name account_id.
     */
    suspend fun getPlanDetails(
        authToken: String,
        accountGuid: String,
        langCode: String
    ): PlanDetailsResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "${V1}/planDetails",
            headers = mutableMapOf(
                "access_token" to authToken,
                "account_id" to accountGuid,
                "lang_code" to langCode,
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    /**
     * Sends only the token and language headers; no case filter or query is included.
     */
    suspend fun getScamProtectCases(
        accessToken: String,
        langCode: String
    ): ScamProtectCasesResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "${V1}/scam-protect/cases",
            headers = mutableMapOf(
                "access_token" to accessToken,
                "lang_code" to langCode,
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    /**
     * Returns the raw HttpResponse instead of a decoded model, so checking the status and reading
     * the body are left to the caller.
     */
    suspend fun uploadScamProtectCaseDocument(
        accessToken: String,
        documentName: String,
        documentType: String,
        caseNumber: String,
        fileName: String,
        fileBytes: ByteArray,
    ): HttpResponse {
        // substringAfterLast with a default of "" takes the text after the last dot.
        // "scan.final.PDF" gives "pdf", while "scan" with no dot gives "".
        val extension = fileName.substringAfterLast('.', "").lowercase()
        // Ktor maps the extension to a content type; an empty or unknown extension gets Ktor's
        // fallback, application/octet-stream.
        val mimeType = ContentType.defaultForFileExtension(extension).toString()

        val request = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "$V1/scam-protect/document",
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // Three text fields and one file part go into a single multipart body. The field names
        // pass through wrapInQuotes, and so does the file name in the part's Content-Disposition.
        return client.multipartFormRequest(
            requestConfig = request,
            body = formData {
                append("documentName".wrapInQuotes(), documentName)
                append("documentType".wrapInQuotes(), documentType)
                append("caseNumber".wrapInQuotes(), caseNumber)
                append(
                    "file".wrapInQuotes(),
                    value = fileBytes,
                    headers = HeadersBuilder().apply {
                        // The file part carries its own Content-Type, derived from the extension
                        // above, apart from the headers set on the request config.
                        append(HttpHeaders.ContentType, mimeType)
                        append(HttpHeaders.ContentDisposition, "filename=${fileName.wrapInQuotes()}")
                    }.build(),
                )
            },
        )
    }

    /**
     * Retrieves the member's billing notifications.
     */
    suspend fun getBillingNotifications(accessToken: String): BillingNotificationsResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "$V1/notifications/billing",
            headers = mutableMapOf(
                "access_token" to accessToken,
            ),
            requiresAuthentication = false,
        )
        // No body is sent; the reply is decoded as BillingNotificationsResponse.
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    /**
     * Retrieves the privacy monitor license.
     */
    suspend fun getPrivacyMonitorLicense(
        accessToken: String
    ): PrivacyMonitorResponse {
        // GET with only the token header; there are no query parameters or language header.
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "${V1}/privacyMonitor/license",
            headers = mutableMapOf(
                "access_token" to accessToken,
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    /**
     * Retrieves the CCAI auth token.
     */
    suspend fun getCcaiAuthToken(
        accessToken: String
    ): CcaiTokenResponse {
        // GET with only the token header; the reply is decoded as CcaiTokenResponse.
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "${V1}/ccai/token",
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    /**
     * Retrieves the SMM onboarding status.
     */
    suspend fun getSmmOnboardingStatus(
        accessToken: String
    ): SmmOnboardingStatusResponse {
        // Shares its path with setSmmOnboardingStatus: GET reads the status and PUT sets it.
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "${V1}/socialMedia/onboard",
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    suspend fun setSmmOnboardingStatus(
        accessToken: String
    ): SmmOnboardingStatusResponse {
        // PUT with a JSON content type and no data fields, so the path and the method alone
        // express the change.
        val config = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = "${V1}/socialMedia/onboard",
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // EmptyBody() is sent instead of null, so this PUT carries a serialized object rather than
        // no body.
        val response = client.jsonRequest(
            requestConfig = config,
            body = EmptyBody(),
        )
        return response.call.body()
    }

    suspend fun getSmmAccounts(
        accessToken: String,
        memberGUID: String,
        langCode: String
    ): SmmAccountsResponse {
        // Fills the {id} segment of SMM_ACCOUNTS with memberGUID; the token and language go as
        // headers.
        val path = SMM_ACCOUNTS.replaceInPath("id", memberGUID)
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET, path = path, headers = mutableMapOf(
                ("access_token") to accessToken, ("lang_code") to langCode
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    suspend fun initSmmConnect(
        network: String?,
        smmMasterPersonId: String,
        smmAccountPid: String?,
        accessToken: String,
        isBusiness: Boolean = false,
    ): SmmConnectInitResponse {
        // GET to the init path with all inputs sent in the query and none in the path.
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = SMM_CONNECT_ACCOUNT_INIT,
            headers = mutableMapOf("access_token" to accessToken),
            query = mutableMapOf<String, List<String>>().apply {
                // Only id is always present. For network "x", smmAccountPid null and isBusiness
                // true, the query holds network=x, id and mode=business, but no accountId.
                if (network != null) put("network", listOf(network))
                put("id", listOf(smmMasterPersonId))
                if (smmAccountPid != null) put("accountId", listOf(smmAccountPid))
                if (isBusiness) put("mode", listOf("business"))
            },
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    suspend fun deleteSmmAccount(
        masterPersonId: String,
        smmAccountGUID: String,
        accessToken: String,
    ): ParentApiResponse {
        // The two replaceInPath calls are chained, filling {id} and then {smmId}; both must be
        // filled before the path is sent.
        val path = SMM_DELETE_ACCOUNTS
            .replaceInPath("id", masterPersonId)
            .replaceInPath("smmId", smmAccountGUID)
        val config = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = path,
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // PUT with EmptyBody; the reply is decoded as ParentApiResponse.
        val response = client.jsonRequest(requestConfig = config, body = EmptyBody())
        return response.call.body()
    }

    suspend fun deleteSmmBusinessNetwork(
        masterPersonId: String,
        network: String,
        accessToken: String,
    ): ParentApiResponse {
        // Fills only {id}. Below, network and mode=business are always sent as query parameters,
        // so business mode is not optional here as it is in initSmmConnect.
        val path = SMM_DELETE_NETWORK.replaceInPath("id", masterPersonId)
        val config = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = path,
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            query = mutableMapOf(
                "network" to listOf(network),
                "mode" to listOf("business"),
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(requestConfig = config, body = EmptyBody())
        return response.call.body()
    }

    /**
     * [MemXApi] is responsible to handle multipart form requirements to not force app developers to deal with multipart form
     * we will just take the images/files as bytearray and turn it in basic multipart
     */
    suspend fun setProfileImage(
        smmId: String,
        accessToken: String,
        accountId: String,
        fileBytes: ByteArray,
        mimeType: String,
        fileName: String,
    ): PhotoUploadedResponse {
        // Fills {smmId}; accountId travels in an account_id header, not in the path.
        val path = SMM_IMAGE_UPLOAD.replaceInPath("smmId", smmId)
        val config = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = path,
            headers = mutableMapOf(
                "access_token" to accessToken,
                "account_id" to accountId,
            ),
            requiresAuthentication = false,
        )
        // Unlike uploadScamProtectCaseDocument, neither the part name nor the file name passes
        // through wrapInQuotes, and mimeType comes from the caller instead of being derived from
        // fileName.
        val part = formData {
            append(
                "file",
                value = fileBytes,
                headers = HeadersBuilder().apply {
                    append(HttpHeaders.ContentType, mimeType)
                    append(HttpHeaders.ContentDisposition, "filename=$fileName")
                }.build(),
            )
        }
        // The multipart reply is decoded as PhotoUploadedResponse instead of being returned raw.
        val response = client.multipartFormRequest(requestConfig = config, body = part)
        return response.call.body()
    }

    suspend fun deleteProfileImage(
        smmId: String,
        accessToken: String,
        accountId: String,
    ): PhotoDeletedResponse {
        // Same URL as setProfileImage, sent as DELETE with no body.
        val path = SMM_IMAGE_UPLOAD.replaceInPath("smmId", smmId)
        val config = RequestConfig<Any?>(
            method = RequestMethod.DELETE,
            path = path,
            headers = mutableMapOf(
                "access_token" to accessToken,
                "account_id" to accountId,
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    /**
     * Updates an onboarding flag; the body is sent as `{"<flagName>": "<action>"}`.
     */
    suspend fun updateOnboardingFlag(
        onboardingFlagRequest: OnboardingFlagRequest,
        action: OnboardingFlagRequestValue,
        accessToken: String,
    ): OnboardingFlagResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = UPDATE_ON_BOARDING_FLAG,
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // The JSON text is built by string interpolation, so flagName and action.action appear in
        // it exactly as given. For flag "f" and action "v" the body is {"f": "v"}.
        val response = client.jsonRequest(requestConfig = config,
            body = """{"${onboardingFlagRequest.flagName}": "${action.action}"}""")
        return response.call.body()
    }

    /**
     * Updates the FM activation flag.
     */
    suspend fun updateFmActivationFlag(
        accessToken: String,
        type: FmActivationFlagType,
    ): ParentApiResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = FM_ACTIVATION_FLAG,
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // FmActivationFlagRequest sends {"flag": type.flagValue}, so the server sees the enum's
        // flagValue, not its name.
        val response = client.jsonRequest(
            requestConfig = config,
            body = FmActivationFlagRequest(type.flagValue),
        )
        return response.call.body()
    }

    /**
     * Retrieves the home properties.
     */
    suspend fun getHomeProperties(accessToken: String): HomePropertiesResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = HOME_PROPERTIES,
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        // GET with only the token header; the reply is decoded as HomePropertiesResponse.
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    /**
     * Retrieves the COLP subscription.
     */
    suspend fun getColpSubscription(accessToken: String): ColpSubscriptionResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = COLP_SUBSCRIPTION,
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        // GET with only the token header; the reply is decoded as ColpSubscriptionResponse.
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    /**
     * Retrieves the alert counts; [alertTypes] are sent as one comma-separated value.
     */
    suspend fun getAlertsCounts(
        accessToken: String,
        status: String,
        alertTypes: List<String>,
        startDateTime: String,
        endDateTime: String,
    ): AlertsCountsResponse {
        // All four filters are required and go in the query. alertTypes ["A", "B"] becomes the
        // single value "A,B", and an empty list becomes "".
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = V1.plus("/alerts/counts"),
            headers = mutableMapOf("access_token" to accessToken),
            query = mutableMapOf(
                "status" to listOf(status),
                "alertTypes" to listOf(alertTypes.joinToString(",")),
                "startDateTime" to listOf(startDateTime),
                "endDateTime" to listOf(endDateTime),
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    /**
     * Retrieves the status of the credit personalization consent.
     */
    suspend fun getCreditPersonalizationConsentStatus(
        accessToken: String,
    ): CreditPersonalizationConsentStatusResponse {
        // Same path as updateCreditPersonalizationConsent; GET reads the status.
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = V1.plus("/consent/credit-personalization"),
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(
            requestConfig = config,
            body = null,
        )
        return response.call.body()
    }

    /**
     * Updates the credit personalization consent flag.
     */
    suspend fun updateCreditPersonalizationConsent(
        acceptConsent: Boolean,
        accessToken: String,
    ): String {
        // POST to the consent path. No Content-Type header is set here, unlike the other methods
        // in this class that send a JSON body.
        val config = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = V1.plus("/consent/credit-personalization"),
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        // The body is a plain map, {"accept": true} or {"accept": false}, and the reply is decoded
        // as a String rather than a model.
        val response = client.jsonRequest(
            requestConfig = config,
            body = mapOf("accept" to acceptConsent)
        )
        return response.call.body()
    }

    /**
     * Retrieves the locks onboarding status.
     */
    suspend fun getLocksOnboardingStatus(accessToken: String): LocksOnboardingStatusResponse {
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = LOCKS_ONBOARDING_STATUS,
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        // GET with only the token header; the reply is decoded as LocksOnboardingStatusResponse.
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    suspend fun setLocksOnboardingStatus(accessToken: String): ParentApiResponse {
        // PUT with EmptyBody on the same path that getLocksOnboardingStatus reads.
        val config = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = LOCKS_ONBOARDING_STATUS,
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(requestConfig = config, body = EmptyBody())
        return response.call.body()
    }

    /**
     * type has a default but comes before accessToken, so a caller relying on the default must
     * name the token argument, as in getLocks(accessToken = t).
     */
    suspend fun getLocks(type: LockType = LockType.ALL, accessToken: String): LocksStatusResponse {
        // Fills {lockType} with type.pathValue.
        val path = LOCKS_STATUS.replaceInPath("lockType", type.pathValue)
        val config = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = path,
            headers = mutableMapOf("access_token" to accessToken),
            requiresAuthentication = false,
        )
        val response = client.jsonRequest(requestConfig = config, body = null)
        return response.call.body()
    }

    /**
     * Locks or unlocks the given lock [type].
     */
    suspend fun changeLock(
        type: LockType,
        operation: LockOperation,
        accessToken: String,
    ): LocksStatusResponse {
        // lockType is filled before operation; the reply is decoded as LocksStatusResponse, the
        // same type that getLocks returns.
        val path = LOCKS_LOCK_UNLOCK
            .replaceInPath("lockType", type.pathValue)
            .replaceInPath("operation", operation.pathValue)
        val config = RequestConfig<Any?>(
            method = RequestMethod.PUT,
            path = path,
            headers = mutableMapOf(
                "access_token" to accessToken,
                HttpHeaders.ContentType to ContentType.Application.Json.toString(),
            ),
            requiresAuthentication = false,
        )
        // PUT with EmptyBody, so the lock type and the operation in the path carry the whole
        // request.
        val response = client.jsonRequest(requestConfig = config, body = EmptyBody())
        return response.call.body()
    }

    // === MemEx version of our backend API call inputs ===
    @Serializable
    data class NslAccessToken(
        @SerialName("nsl_access_token") val accessToken: String
    )

    /**
     * Serialized as {"cards": [...]}, with the property name used unchanged as the JSON key.
     */
    @Serializable
    data class TransactionSearchProviderInput(
        val cards: List<String>
    )

    /**
     * Serialized as {"flag": value}; updateFmActivationFlag fills it with
     * FmActivationFlagType.flagValue.
     */
    @Serializable
    data class FmActivationFlagRequest(
        val flag: String
    )

    /**
     * Read from the sso_token JSON key. The property is nullable, so getSsoToken callers must
     * handle a null token.
     */
    @Serializable
    data class SsoTokenResponse(
        @SerialName("sso_token") val ssoToken: String?
    )

    /**
     * Written under the all-lowercase key destinationapp, as set by SerialName.
     */
    @Serializable
    data class SsoTokenRequest(
        @SerialName("destinationapp") val destinationApp: String
    )

    // Request body without content; its only property is optional and null by default.
    @Serializable
    data class EmptyBody(
        private val emptyProperty: String? = null
    )
}
