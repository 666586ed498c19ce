package com.pritario.weldera.api

import com.pritario.weldera.api.models.AlertDetailResponse
import com.pritario.weldera.api.models.AlertListResponse
import com.pritario.weldera.api.models.AppConfig
import com.pritario.weldera.api.models.AuthResponse
import com.pritario.weldera.api.models.GenerateVerificationCodeBody
import com.pritario.weldera.api.models.GenerateVerificationCodeResponse
import com.pritario.weldera.api.models.MemberInfoResponse
import com.pritario.weldera.api.models.ModifyAccountBody
import com.pritario.weldera.api.models.PIIFieldRulesResponse
import com.pritario.weldera.api.models.ParentResponse
import com.pritario.weldera.api.models.PushRegisterBody
import com.pritario.weldera.api.models.SMMUpdateAlertBody
import com.pritario.weldera.api.models.SMMUpdateAlertResponse
import com.pritario.weldera.api.models.SSOTokenBody
import com.pritario.weldera.api.models.SSOTokenResponse
import com.pritario.weldera.api.models.TokensByNslTokensRequestBody
import com.pritario.weldera.api.models.UpdateAlertBody
import com.pritario.weldera.api.models.VerifyEmailBody
import com.pritario.weldera.api.models.VerifyEmailResponse
import com.pritario.weldera.network.networkModule
import com.pritario.weldera.util.preferenceModule

import io.reactivex.rxjava3.core.Observable

import org.koin.core.context.loadKoinModules

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint below sends this as the client_id header unless a caller passes its own value.
 * Changing it sends all default calls to a different Dashboard Service layer.
 */
private const val MEMBER_APP = "memberapp_dsp"

// ENDPOINTS
private const val V1 = "v1"

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path, which must end in
 * a slash. With a base path of /svc/, this resolves to /svc/v1/members. A leading slash would drop
 * the base path.
 */
private const val MEMBERS = "$V1/members"
/**
 * Spelled out from V1 rather than built from MOBILE, so editing MOBILE does not move this
 * endpoint.
 */
private const val APP_CONFIG = "$V1/mobile/appconfigDsp"
private const val AUTH = "$V1/auth"
private const val GENERATE_VERIFICATION_CODE = "$V1/auth/email"
/**
 * Extends the verification-code path with /verify. The two are separate literals, so renaming one
 * leaves the other unchanged.
 */
private const val VERIFY_EMAIL = "$V1/auth/email/verify"
private const val PII_FIELD_RULES = "$V1/piiFieldRules"
/**
 * Used by nslLogin, which sends no access_token. The NSL token travels in the request body
 * instead.
 */
private const val LOGIN_WITH_NSL_TOKENS = "$V1/auth/tokensByNslTokens"

/**
 * One path serves three methods: POST adds, PUT updates and DELETE removes an account. DELETE
 * sends its data as the payload query with encoded = true, so callers must percent-encode it
 * first; Retrofit passes it through as given.
 */
private const val MODIFY_ACCOUNT = "$V1/modifyAccount"
private const val MOBILE = "$V1/mobile"
/**
 * Resolves to v1/mobile/push-notification/registration. POST registration and DELETE
 * unregistration share it, and DELETE passes deviceId as a query parameter.
 */
private const val PUSH_NOTIFICATION = "$MOBILE/push-notification/registration"
/**
 * Used by ssoToken, where the account_id header is optional and defaults to null.
 */
private const val SSO_TOKEN = "$V1/ssoToken"
private const val ALERTS = "$V1/alerts"
private const val ALERTS_DETAIL = "$V1/alerts/detail/{alertId}"
/**
 * Same placeholder rule as ALERTS_DETAIL. Both are built from V1 rather than ALERTS, so changing
 * ALERTS moves only the alert list.
 */
private const val ALERTS_DETAIL_VIEW = "$V1/alerts/detailView/{alertId}"

private const val SMM = "$V1/socialMedia"
/**
 * Resolves to v1/socialMedia/updateAlert. Here the account_id header is required, unlike in
 * ssoToken.
 */
private const val SMM_UPDATE_ALERT = "$SMM/updateAlert"

/**
 * Retrofit service for member endpoints. Every call returns an Observable and carries client_id.
 * Only appConfig, piiFieldRules and nslLogin send no access_token header. A null accountId in
 * ssoToken leaves the account_id header out, because Retrofit skips null header values.
 */
interface MemberApi {
    /**
     * Return first parent belonging to an account
     *
     * @param selfOnly Field that decides what members of an account will be returned in the response. When set to True it will only return the parent's. When selfOnly is False it will return all members of the account.
     * @param accessToken Parent authorization key
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [MemberInfoResponse] object resides
     */
    @GET(MEMBERS)
    fun members(
        @Query("selfOnly") selfOnly: Boolean,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<MemberInfoResponse>

    /**
     * The request returns the application configuration.
     *
     * @param version App version parameter
     * @param locale Locale of the requested configuration
     * @param platform This is an optional parameter used to specify what type of device is requesting the app configuration
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [AppConfig] object resides
     */
    @GET(APP_CONFIG)
    fun appConfig(
        @Query("version") version: String,
        @Query("locale") locale: String,
        @Query("platform") platform: String = "android",
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<AppConfig>

    /**
     * Request verification code.
     *
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param languageCode Language code indicating whether application caller needs server side localization, otherwise an English Response is given
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [GenerateVerificationCodeResponse] object resides
     */
    @POST(GENERATE_VERIFICATION_CODE)
    fun generateVerificationCode(
        @Body request: GenerateVerificationCodeBody,
        @Header("access_token") accessToken: String,
        @Header("lang_code") languageCode: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<GenerateVerificationCodeResponse>

    /**
     * Verify Verification Code
     *
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [VerifyEmailResponse] object resides
     */
    @POST(VERIFY_EMAIL)
    fun verifyEmail(
        @Body request: VerifyEmailBody,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<VerifyEmailResponse>

    /**
     * Modify account.
     *
     * @param body [ModifyAccountBody] Body
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [ParentResponse] object resides
     */
    @POST(MODIFY_ACCOUNT)
    fun addAccount(
        @Body body: ModifyAccountBody,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<ParentResponse>

    /**
     * Update account
     *
     * Used to update the parent profile information
     *
     * @param body [ModifyAccountBody] Body
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [ParentResponse] object resides
     */
    @PUT(MODIFY_ACCOUNT)
    fun updateAccount(
        @Body body: ModifyAccountBody,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<ParentResponse>

    /**
     * Delete account
     *
     * Used to delete a parent profile from the system
     *
     * @param body Encoded payload query
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [ParentResponse] object resides
     */
    @DELETE(MODIFY_ACCOUNT)
    fun deleteAccount(
        @Query("payload", encoded = true) body: String,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<ParentResponse>

    /**
     * Register notification
     *
     * Used to register notification real-time for the given client app.
     *
     * @param body [PushRegisterBody] Body
     * @param authToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [ParentResponse] object resides
     */
    @POST(PUSH_NOTIFICATION)
    fun registerPush(
        @Body body: PushRegisterBody,
        @Header("access_token") authToken: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<ParentResponse>

    /**
     * Unregister device
     *
     * Unregister the device that has been received from registration API.
     *
     * @param deviceId Id of the device to unregister
     * @param authToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [ParentResponse] object resides
     */
    @DELETE(PUSH_NOTIFICATION)
    fun unregisterPush(
        @Query("deviceId") deviceId: String,
        @Header("access_token") authToken: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<ParentResponse>

    /**
     * Fetch parent's alerts
     *
     * Used to fetch parent's alerts
     *
     * @param bucket Alert bucket to fetch
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param languageCode Language code indicating whether application caller needs server side localization, otherwise an English Response is given
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [AlertListResponse] object resides
     */
    @GET(ALERTS)
    fun alerts(
        @Query("bucket") bucket: String,
        @Header("access_token") accessToken: String,
        @Header("lang_code") languageCode: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<AlertListResponse>

    /**
     * Fetch parent's alerts detail
     *
     * Used to fetch parent's alerts detail information
     *
     * @param alertId A unique Id of every alert
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param languageCode Language code indicating whether application caller needs server side localization, otherwise an English Response is given
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [AlertDetailResponse] object resides
     */
    @GET(ALERTS_DETAIL_VIEW)
    fun getAlertDetails(
        @Path("alertId") alertId: String,
        @Header("access_token") accessToken: String,
        @Header("lang_code") languageCode: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<AlertDetailResponse>

    /**
     * Update parent's alerts detail
     *
     * Used to update parent's alerts detail
     *
     * @param alertId A unique Id of every alert
     * @param body [UpdateAlertBody] Body
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param languageCode Language code indicating whether application caller needs server side localization, otherwise an English Response is given
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [AlertDetailResponse] object resides
     */
    @POST(ALERTS_DETAIL)
    fun updateAlertDisposition(
        @Path("alertId") alertId: String,
        @Body body: UpdateAlertBody,
        @Header("access_token") accessToken: String,
        @Header("lang_code") languageCode: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<AlertDetailResponse>

    /**
     * Get PII field rules.
     *
     * @param countryCode Country code to retrieve the rules for
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [PIIFieldRulesResponse] object resides
     */
    @GET(PII_FIELD_RULES)
    fun piiFieldRules(
        @Query("countryCode") countryCode: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<PIIFieldRulesResponse>

    /**
     * SMM update alert
     *
     * Updates an alert by providing all possible values to move the alert to a new status.
     *
     * @param body [SMMUpdateAlertBody] Body
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param accountId Account ID of the alert owner
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [SMMUpdateAlertResponse] object resides
     */
    @POST(SMM_UPDATE_ALERT)
    fun updateSMMAlert(
        @Body body: SMMUpdateAlertBody,
        @Header("access_token") accessToken: String,
        @Header("account_id") accountId: String,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<SMMUpdateAlertResponse>

    /**
     * SSO Token Generation
     *
     * Generate an SSO Token based on the session info passed in the request body and account ID header
     *
     * @param request [SSOTokenBody] Body
     * @param accessToken A Bearer token for ID+ parent initially. Authorization scheme
     * @param accountId Account ID for the UNC that user is logging in as
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [SSOTokenResponse] object resides
     */
    @POST(SSO_TOKEN)
    fun ssoToken(
        @Body request: SSOTokenBody,
        @Header("access_token") accessToken: String,
        @Header("account_id") accountId: String? = null,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<SSOTokenResponse>

    /**
     * Login with NSL Tokens
     *
     * Returns authenticated parent tokens using the NSL access token as the request body
     *
     * @param request [TokensByNslTokensRequestBody] Body
     * @param clientId Key that determines what Dashboard Service layer the SDK should communicate with
     * @return [Observable] where the [AuthResponse] object resides
     */
    @POST(LOGIN_WITH_NSL_TOKENS)
    fun nslLogin(
        @Body request: TokensByNslTokensRequestBody,
        @Header("client_id") clientId: String = MEMBER_APP
    ) : Observable<AuthResponse>

    /**
     * This will load Api modules inside Koin scope
     */
    companion object {
        /**
         * Loads necessary module inner Koin for MemberApi
         */
        fun loadModules() {
            // loadKoinModules adds these three modules to the running global Koin context, so Koin
            // must already be started before this is called.
            loadKoinModules(listOf(apiModule, networkModule, preferenceModule))
        }
    }
}
