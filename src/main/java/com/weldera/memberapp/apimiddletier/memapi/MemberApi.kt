package com.weldera.memberapp.apimiddletier.memapi

import com.rendavia.weldera.core.api.models.ParentResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditHistoryResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import com.weldera.memberapp.apimiddletier.memapi.model.AlertDetailResponse
import com.weldera.memberapp.apimiddletier.memapi.model.AlertListResponse
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Response
import com.weldera.memberapp.apimiddletier.memapi.model.ArticleResponse
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountsResponse
import com.weldera.memberapp.apimiddletier.memapi.model.SmmConnectInitRespnose
import com.weldera.memberapp.apimiddletier.memapi.model.SmmOnboardingStatusResponse
import com.weldera.memberapp.apimiddletier.memapi.model.UpdateAlertBody
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesRequest
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesResponse
import com.weldera.memberapp.apimiddletier.memapi.model.BreachScanResponse
import com.weldera.memberapp.apimiddletier.memapi.model.CreditJwtTokenResponse
import com.weldera.memberapp.apimiddletier.memapi.model.CreditPortalRegisterResponse
import com.weldera.memberapp.apimiddletier.memapi.model.CreditPullBody
import com.weldera.memberapp.apimiddletier.memapi.model.DocumentUploadResultModel
import com.weldera.memberapp.apimiddletier.memapi.model.FeedbackBody
import com.weldera.memberapp.apimiddletier.memapi.model.InstitutionApiResponse
import com.weldera.memberapp.apimiddletier.memapi.model.LockType
import com.weldera.memberapp.apimiddletier.memapi.model.LocksOnboardingStatusResponse
import com.weldera.memberapp.apimiddletier.memapi.model.LocksStatusResponse
import com.weldera.memberapp.apimiddletier.memapi.model.MoneyTreeApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.NextPullDateResponse
import com.weldera.memberapp.apimiddletier.memapi.model.RecurringBody
import com.weldera.memberapp.apimiddletier.memapi.model.RecurringResponse
import com.weldera.memberapp.apimiddletier.memapi.model.RestorationCaseModel
import com.weldera.memberapp.apimiddletier.memapi.model.SSOTokenBody
import com.weldera.memberapp.apimiddletier.memapi.model.SSOTokenResponse
import com.weldera.memberapp.apimiddletier.memapi.model.ScanResultsRequestBody
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionApiResponse
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionPreferencesResponse
import com.weldera.memberapp.apimiddletier.memapi.model.YodleeTokenApiModel

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * MemberApi Retrofit interface for Member API internal services
 */
interface MemberApi {

    @GET("v1/logout")
    fun logout(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<ParentResponse>

    @GET("v1/credit/jwtToken")
    fun jwtToken(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<CreditJwtTokenResponse>

    /**
     * Paging depends on rowsToRetrieve and offset. Results are sorted by postedDate unless
     * sortField is overridden.
     */
    @GET("v1/transactions")
    fun getTransactions(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("rowsToRetrieve") rowsToRetrieve: Long,
        @Query("offset") offset: Long,
        @Header("access_token") accessToken: String,
        @Header("account_id") accountId: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp",
        @Query("sortField") sortField: String = "postedDate"
    ): Observable<TransactionApiResponse>

    @GET("v1/transactions/institutionAccounts")
    fun getInstitutions(
        @Header("access_token") accessToken: String,
        @Header("lang_code") langCode: String?,
        @Header("account_id") accountId: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<InstitutionApiResponse>

    @DELETE("v1/transactions/institutionAccounts")
    fun deleteInstitution(
        @Query("memSiteAccountId") memSiteAccountId: String,
        @Header("access_token") accessToken: String,
        @Header("account_id") accountId: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<ParentResponse>

    @GET("v1/members/contactPreferences")
    fun getAlertPreferences(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<AlertPreferencesResponse>

    @POST("v1/members/contactPreferences")
    fun updateAlertPreferences(
        @Body request: AlertPreferencesRequest,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<ParentResponse>

    /**
     * The bureau default comes before required parameters, so callers that rely on it must use
     * named arguments, e.g. getTuCreditReport(accessToken = token).
     */
    @GET("v1/credit/report/{bureau}")
    fun getTuCreditReport(
        @Path("bureau") tuCreditBureau: String = "transunion",
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<EquifaxCreditReportResponse>

    /**
     * Path values are URL-encoded, so a slash inside reportId is sent as %2F and stays within a
     * single segment instead of adding one.
     */
    @GET("v1/credit/report/{bureau}/{id}")
    fun getTuCreditReportById(
        @Path("bureau") tuCreditBureau: String = "transunion",
        @Path("id") reportId: String,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<EquifaxCreditReportResponse>

    @GET("v1/credit/reportHistory/{bureau}")
    fun getTuCreditHistory(
        @Path("bureau") tuCreditBureau: String = "transunion",
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<CreditHistoryResponse>

    @POST("v1/credit/report/{bureau}")
    fun requestNewTuCreditReport(
        @Path("bureau") tuCreditBureau: String = "transunion",
        @Header("Content-Type") contentType: String = "application/json",
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<EquifaxCreditReportResponse>

    @POST("v1/credit/report/{bureau}")
    fun requestNewEfxCreditReport(
        @Path("bureau") bureau: String = "equifax",
        @Body body: CreditPullBody,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String? = "memberapp_dsp"
    ): Observable<EquifaxCreditReportResponse>

    /**
     * Account_id is sent only when a caller supplies a value, because a null header is skipped.
     */
    @POST("v1/ssoToken")
    fun ssoToken(
        @Body body: SSOTokenBody,
        @Header("access_token") accessToken: String,
        @Header("account_id") accountId: String? = null,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<SSOTokenResponse>

    @GET("v1/credit/nextPullDate")
    fun getNextPullDate(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<NextPullDateResponse>

    @GET("v1/transactions/moneytree/init")
    fun getMoneyTreeUrl(
        @Header("access_token") accessToken: String,
        @Header("account_id") accountId: String?,
        @Header("lang_code") langCode: String?,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<MoneyTreeApiModel>

    /**
     * If event is null, Retrofit leaves out the query parameter entirely. If accountId or langCode
     * is null, the matching header is not sent.
     */
    @GET("v1/transactions/moneytree/account/{accountGroup}")
    fun getMoneyTreeUpdateDeleteUrl(
        @Header("account_id") accountId: String?,
        @Path("accountGroup") accountGroup: String,
        @Query("event") event: String?,
        @Header("access_token") accessToken: String, // required
        @Header("lang_code") langCode: String?,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<MoneyTreeApiModel>

    @GET("v1/transunionUk/register")
    fun getCreditPortalCta(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<CreditPortalRegisterResponse>

    @GET("v1/transactions/recurring")
    fun getRecurringTransactions(
        @Header("access_token") accessToken: String,
        @Header("lang_code") langCode: String?,
        @Header("account_id") accountId: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<TransactionApiResponse>

    /**
     * Client_id sits before the required transactionId and body parameters. Callers that keep the
     * default have to name the parameters that follow it.
     */
    @PUT("v1/transactions/recurring/{transactionId}")
    fun setRecurringTransactionsAlertPref(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp",
        @Path("transactionId") transactionId: String,
        @Body body: RecurringBody
    ): Observable<RecurringResponse>

    @GET("v1/transactions/fastLinkToken")
    fun getFastLinkToken(
        @Header("access_token") accessToken: String,
        @Header("account_id") accountId: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<YodleeTokenApiModel>

    @GET("v1/restoration/cases")
    fun getRestorationCases(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<RestorationCaseModel>

    @GET("v1/transactions/txmAlertPreference")
    fun getTransactionPreferences(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<TransactionPreferencesResponse>

    @PUT("v1/transactions/txmAlertPreference")
    fun putTransactionPreferences(
        @Body response: TransactionPreferencesResponse,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String? = "memberapp_dsp"
    ): Observable<ParentResponse>

    /**
     * Client_id is non-null here, so this header can't be suppressed, only overridden.
     */
    @DELETE("v1/mobile/push-notification/registration")
    fun unregisterPush(
        @Query("deviceId") deviceId: String,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientIdValue: String = "memberapp_dsp"
    ): Observable<ParentResponse>

    /**
     * The file part is not given a name in the annotation, because a MultipartBody.Part carries
     * its own name and headers. The other three parts take their names from the annotation and
     * their media type from the RequestBody.
     */
    @Multipart
    @POST("v1/restoration/uploadDocument")
    fun uploadDocument(
            @Header("access_token") accessToken: String,
            @Header("client_id") clientIdValue: String? = "memberapp_dsp",
            @Part file: MultipartBody.Part,
            @Part("caseNumber") caseNumber: RequestBody,
            @Part("documentName") documentName: RequestBody,
            @Part("documentType") documentType: RequestBody
    ): Observable<DocumentUploadResultModel>

    /**
     * This call authenticates with the Authorization header rather than access_token, so callers
     * must pass the token in whatever form this endpoint expects.
     */
    @POST("v1/breach/search")
    fun getScanResults(
            @Body body: ScanResultsRequestBody,
            @Header("Authorization") accessToken: String,
            @Header("client_id") clientIdValue: String = "memberapp_dsp"
    ): Observable<BreachScanResponse>

    /**
     * The enum's string form becomes the path segment. Changing how LockType converts to a string
     * therefore changes the URL that is requested.
     */
    @GET("v1/locks/{lockType}")
    fun getLocks(
        @Path("lockType") lockType: LockType = LockType.ALL,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<LocksStatusResponse>

    @GET("v1/locks/onboard")
    fun getLocksOnboardingStatus(
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<LocksOnboardingStatusResponse>

    /**
     * Both lockType and state go into the path, so state must be a value the server accepts as a
     * segment. It is encoded like any other path value.
     */
    @PUT("v1/locks/{lockType}/{operation}")
    fun changeLock(
        @Path("lockType") lockType: LockType,
        @Path("operation") state: String,
        @Header("access_token") accessToken: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<LocksStatusResponse>

    @PUT("v1/locks/onboard")
    fun setLocksOnboardingStatus(
        @Header("access_token") accessToken: String,
        @Header("Content-Type") contentType: String = "application/json",
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<ParentResponse>

    @POST("v1/support/ticket")
    fun postFeedback(
        @Body body: FeedbackBody,
        @Header("access_token") accessToken: String,
        @Header("client_id") clientId: String? = "memberapp_dsp"
    ): Observable<ParentResponse>

    @GET("v1/alerts")
    fun alerts(
        @Header("access_token") authToken: String?,
        @Query("status") status: String,
        @Header("lang_code") language: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<AlertListResponse>

    @GET("v1/alerts/{alertId}")
    fun getAlertDetails(
        @Path("alertId") alertId: String,
        @Header("access_token") authToken: String?,
        @Header("lang_code") language: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<AlertDetailResponse>

    @PUT("v1/alerts/{alertId}/disposition")
    fun updateAlertDisposition(
        @Body bodyContent: UpdateAlertBody,
        @Path("alertId") alertId: String,
        @Header("access_token") authToken: String?,
        @Header("lang_code") language: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<AlertDetailResponse>

    @GET("v1/alerts/monitoringItems")
    fun alerts411(
        @Header("access_token") authToken: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<Alerts411Response>

    @GET("v1/socialMedia/onboard")
    fun getSmmOnboardingStatus(
        @Header("access_token") authToken: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<SmmOnboardingStatusResponse>

    @PUT("v1/socialMedia/onboard")
    fun setSmmOnboardingStatus(
        @Header("access_token") authToken: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<ParentResponse>

    @GET("v1/socialMedia/user/{id}/accounts")
    fun getSmmAccounts(
        @Path("id") memberId: String,
        @Header("access_token") authToken: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<SmmAccountsResponse>

    /** Null network or accountId leave the query parameter out. */
    @GET("v1/socialMedia/init/")
    fun initSmmConnect(
        @Query("network") network: String?,
        @Query("id") id: String,
        @Query("accountId") accountId: String?,
        @Header("access_token") authToken: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<SmmConnectInitRespnose>

    @DELETE("v1/socialMedia/user/{id}/account/{smmId}")
    fun deleteSmmAccount(
        @Path("id") id: String,
        @Path("smmId") accountId: String,
        @Header("access_token") authToken: String?,
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<ParentResponse>

    @GET("v1/news/articles")
    fun getArticles(
        @Header("client_id") clientId: String = "memberapp_dsp"
    ): Observable<ArticleResponse>
}
