/*
 * Builds an HTTPS client for one environment host and uses it for a set of suspend calls to
 * relative "v1/..." paths, turning each response body into a typed model. The constructor's client
 * is replaced in init by a reconfigured copy, and every call goes through that copy. The copy sets
 * the host, protocol and client_id header, and installs two interceptor plugins that get the
 * settings repository. Most calls send the user's token in an access_token header, but
 * memberSummary puts it in the JSON body and getAppConfig sends none. Path placeholders such as
 * {id} are filled with replacePathParam before each request.
 */
package com.torvovan.memxapi.shared.api

import com.torvovan.memxapi.shared.AppEnvironment
import com.torvovan.memxapi.shared.SettingsRepository
import com.torvovan.memxapi.shared.api.interceptor.HostSelectionInterceptor
import com.torvovan.memxapi.shared.api.interceptor.MockeyUrlSelectionInterceptor
import com.torvovan.memxapi.shared.api.models.AppConfig
import com.torvovan.memxapi.shared.api.models.BillingNotificationsResponse
import com.rendavia.itps.networking.api.models.CcaiTokenResponse
import com.torvovan.memxapi.shared.api.models.DWMBreachSummaryResponse
import com.rendavia.itps.networking.api.models.MemberSummary
import com.torvovan.memxapi.shared.api.models.MemberSummaryRequest
import com.torvovan.memxapi.shared.api.models.OnboardingFlagRequest
import com.torvovan.memxapi.shared.api.models.OnboardingFlagRequestValue
import com.torvovan.memxapi.shared.api.models.OnboardingFlagResponse
import com.rendavia.itps.networking.api.models.ParentApiResponse
import com.rendavia.itps.networking.api.models.PhotoDeletedResponse
import com.rendavia.itps.networking.api.models.PhotoUploadedResponse
import com.torvovan.memxapi.shared.api.models.PlanDetailsResponse
import com.rendavia.itps.networking.api.models.PrivacyMonitorResponse
import com.torvovan.memxapi.shared.api.models.SexOffenderApiResponse
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.itps.networking.api.models.SmmConnectInitResponse
import com.rendavia.itps.networking.api.models.SmmOnboardingStatusResponse
import com.rendavia.itps.networking.api.models.TransactionSearchProviderResponse
import com.torvovan.memxapi.shared.api.models.TransactionSearchProvidersRequest
import com.torvovan.memxapi.shared.replacePathParam

import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.delete
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

import org.koin.core.component.KoinComponent

/**
 * Main networking client used to make the API calls
 *
 * @param appEnvironment Current application environment
 * @param debugPreferences application preference storage (everything from Mockey URL to host
 * selection is stored here)
 * @param httpClientApi Http client used to make calls
 * @param clientId client ID sent with every request
 */
internal class NetworkingClient(
    appEnvironment: AppEnvironment,
    debugPreferences: SettingsRepository,
    httpClientApi: HttpClient,
    clientId: String
) : KoinComponent {

    /**
     * Handed to both interceptor plugins when init reconfigures the client.
     */
    var debugPreferences: SettingsRepository = debugPreferences
    /**
     * Starts as the injected client, then init reassigns it to the configured copy. Calls made
     * through the constructor argument would lack the default host, protocol and client_id.
     */
    var httpClient: HttpClient = httpClientApi

    /**
     * Chosen once at construction: PROD and DEV each get their own host, and every other
     * environment falls to the int host.
     */
    val host: String =
        when (appEnvironment) {
            AppEnvironment.PROD -> "prod.api.example"
            AppEnvironment.DEV -> "dev.api.example"
            else -> "int.api.example"
        }

    init {
        Napier.d(
            "setting up environment $appEnvironment with host $host",
            tag = "ITPS-KMP NETWORKING SDK"
        )
        httpClient = httpClient.config {
            defaultRequest {
                url {
                    host = this@NetworkingClient.host
                    protocol = URLProtocol.HTTPS
                }
                // Added to every request made through this client, alongside any per-call headers.
                header("client_id", clientId)
            }

            // Gets the same settings repository as HostSelectionInterceptor below, so both plugins
            // read one shared store.
            install(MockeyUrlSelectionInterceptor) {
                preferences = this@NetworkingClient.debugPreferences
            }

            // Installed after the Mockey plugin in the same config block.
            install(HostSelectionInterceptor) {
                preferences = this@NetworkingClient.debugPreferences
            }
        }
    }

    /**
     * Common call to get sexOffenderData
     *
     * @param accessToken access token used for authentication
     * @param distance radius from taken from zipcode or latLong
     * @param zip zip code of search
     * @param latLong latLong location you want search from
     */
    suspend fun getSexOffenderData(
        accessToken: String,
        distance: String? = null,
        zip: String? = null,
        latLong: String? = null
    ): SexOffenderApiResponse {
        // Ktor's parameter skips null values, so only the search inputs given are sent. For
        // example, zip = "12345" alone yields only ?zip=12345.
        return httpClient.get("v1/safetyStream/sexOffenderData") {
            header("access_token", accessToken)
            parameter("distance", distance)
            parameter("zip", zip)
            parameter("latLong", latLong)
        }.body()
    }

    /**
     * Common call to get privacyMonitor license
     *
     * @param accessToken access token used for authentication
     */
    suspend fun getPrivacyMonitorLicense(accessToken: String): PrivacyMonitorResponse {
        return httpClient.get("v1/privacyMonitor/license") {
            header("access_token", accessToken)
        }.body()
    }

    /**
     * Sends the language code as a lang_code header rather than as a query parameter.
     */
    suspend fun getDWMBreachSummary(accessToken: String, langCode: String): DWMBreachSummaryResponse {
        return httpClient.get("v1/breach/summary") {
            header("access_token", accessToken)
            header("lang_code", langCode)
        }.body()
    }

    /**
     * Needs only the access token header and takes no other input.
     */
    suspend fun getBillingNotifications(accessToken: String): BillingNotificationsResponse {
        return httpClient.get("v1/notifications/billing") {
            header("access_token", accessToken)
        }.body()
    }

    /**
     * Common call to get planDetails
     *
     * @param accessToken access token used for authentication
     */
    suspend fun getPlanDetails(
        accessToken: String,
        accountId: String,
        langCode: String
    ): PlanDetailsResponse {
        // Account and language go in headers, not in the query string.
        return httpClient.get("v1/planDetails") {
            header("access_token", accessToken)
            header("account_id", accountId)
            header("lang_code", langCode)
        }.body()
    }

    /**
     * Common call to get the app config
     *
     * @param version app version to check against
     * @param platform platform os
     * @param locale locale of the device - en_US, es_US, etc.
     */
    suspend fun getAppConfig(
        version: String,
        platform: String,
        locale: String = "en_US"
    ): AppConfig {
        // The only call here without an access token. locale defaults to "en_US" when the caller
        // leaves it out.
        return httpClient.get("v1/mobile/appconfigDsp") {
            parameter("version", version)
            parameter("locale", locale)
            parameter("platform", platform)
        }.body()
    }

    /**
     * Check member summary
     *
     * @param accessToken access token used for authentication
     */
    suspend fun memberSummary(accessToken: String): MemberSummary {
        // The token travels inside a MemberSummaryRequest JSON body instead of an access_token
        // header.
        return httpClient.post("v1/auth/memberSummary") {
            contentType(ContentType.Application.Json)
            setBody(MemberSummaryRequest(accessToken))
        }.body()
    }

    /**
     * Update member onboarding flag
     *
     * @param flag onboarding flag to update
     * @param value new value of the flag
     * @param accessToken access token used for authentication
     */
    suspend fun updateOnboardingFlag(
        flag: OnboardingFlagRequest,
        value: OnboardingFlagRequestValue,
        accessToken: String
    ): OnboardingFlagResponse {
        return httpClient.put("v1/members/onboardingFlag") {
            header("access_token", accessToken)
            contentType(ContentType.Application.Json)
            // The JSON body is built by string interpolation with one key-value pair. A flagName
            // of "tourSeen" and an action of "done" give {"tourSeen": "done"}.
            setBody("{\"${flag.flagName}\": \"${value.action}\"}")
        }.body()
    }

    suspend fun transactionsSearchProviders(
        accessToken: String,
        cards: List<String>
    ): TransactionSearchProviderResponse {
        // The card list is wrapped in TransactionSearchProvidersRequest and posted as JSON.
        return httpClient.post("v1/transactions/search-providers") {
            header("access_token", accessToken)
            contentType(ContentType.Application.Json)
            setBody(TransactionSearchProvidersRequest(cards))
        }.body()
    }

    suspend fun getCcaiAuthToken(
        accessToken: String
    ): CcaiTokenResponse {
        return httpClient.get("v1/ccai/token") {
            header("access_token", accessToken)
        }.body()
    }

    suspend fun initSmmConnect(
        network: String?,
        id: String,
        accountId: String?,
        accessToken: String
    ): SmmConnectInitResponse {
        // The path ends in a slash. network and accountId are nullable and dropped from the query
        // when null, while id is always sent.
        return httpClient.get("v1/socialMedia/init/") {
            header("access_token", accessToken)
            parameter("network", network)
            parameter("id", id)
            parameter("accountId", accountId)
        }.body()
    }

    suspend fun getSmmAccounts(
        id: String,
        accessToken: String,
        lang_code: String = "en"
    ): SmmAccountsResponse {
        // replacePathParam swaps {id} for the given id. lang_code defaults to "en".
        return httpClient.get("v1/socialMedia/user/{id}/accounts".replacePathParam("id", id)) {
            header("access_token", accessToken)
            header("lang_code", lang_code)
        }.body()
    }

    suspend fun deleteSmmAccount(
        id: String,
        smmId: String,
        accessToken: String
    ): ParentApiResponse {
        // Removal is sent as a PUT with a DefaultRequestBody JSON body, not as an HTTP DELETE. The
        // {id} and {smmId} placeholders are filled one after the other.
        return httpClient.put(
            "v1/socialMedia/user/{id}/account/{smmId}"
                .replacePathParam("id", id)
                .replacePathParam("smmId", smmId)
        ) {
            header("access_token", accessToken)
            contentType(ContentType.Application.Json)
            setBody(DefaultRequestBody())
        }.body()
    }

    /**
     * Reads the status from the same path that setSmmOnboardingStatus writes to with PUT.
     */
    suspend fun getSmmOnboardingStatus(
        accessToken: String
    ): SmmOnboardingStatusResponse {
        return httpClient.get("v1/socialMedia/onboard") {
            header("access_token", accessToken)
        }.body()
    }

    suspend fun setSmmOnboardingStatus(
        accessToken: String
    ): SmmOnboardingStatusResponse {
        // Sets the status by sending a PUT to the path that getSmmOnboardingStatus reads with GET.
        // The body is DefaultRequestBody, and the server's reply is returned as the updated
        // status.
        return httpClient.put("v1/socialMedia/onboard") {
            header("access_token", accessToken)
            contentType(ContentType.Application.Json)
            setBody(DefaultRequestBody())
        }.body()
    }

    suspend fun setProfileImage(
        smmId: String,
        accessToken: String,
        accountId: String,
        imageBytes: ByteArray,
        mimeType: String,
        fileName: String
    ): PhotoUploadedResponse {
        // Sends a multipart form upload to a URL whose {smmId} is filled first. The per-request
        // block adds the access and account headers to the form request.
        return httpClient.submitFormWithBinaryData(
            url = "v1/socialMedia/impersonation/account/{smmId}/profileImage"
                .replacePathParam("smmId", smmId),
            formData = formData {
                // The form has a single part keyed "file". Its headers carry the caller's MIME
                // type and file name, so they must match the bytes being sent.
                appendInput(key = "file", headers = Headers.build {
                    append(HttpHeaders.ContentType, mimeType)
                    append(HttpHeaders.ContentDisposition, "filename=${fileName}")
                }) {
                    // buildPacket wraps the whole image byte array as the body of the part. An
                    // empty array still sends a part, just with no content.
                    buildPacket { writeFully(imageBytes) }
                }
            }
        ) {
            header("access_token", accessToken)
            header("account_id", accountId)
        }.body()
    }

    suspend fun deleteProfileImage(
        smmId: String,
        accessToken: String,
        accountId: String
    ): PhotoDeletedResponse {
        // Uses HTTP DELETE on the same profileImage path that setProfileImage uploads to. It sends
        // the same access and account headers and no body.
        return httpClient.delete(
            "v1/socialMedia/impersonation/account/{smmId}/profileImage"
                .replacePathParam("smmId", smmId)
        ) {
            header("access_token", accessToken)
            header("account_id", accountId)
        }.body()
    }
}
