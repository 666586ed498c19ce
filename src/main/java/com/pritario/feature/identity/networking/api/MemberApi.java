/*
 * Declares a Retrofit service whose methods each map to one HTTP call under a relative v1 path and
 * return an RxJava Observable of the response model. Every method takes the caller's token and
 * sends it in the access_token header. The alert calls and generateVerificationCode also send a
 * lang_code header. Path, query and header values come straight from the arguments. With
 * Retrofit's RxJava call adapter, a request is made only once the Observable is subscribed.
 */
package com.pritario.feature.identity.networking.api;

import com.rendavia.weldera.core.api.models.MemberInfoResponse;
import com.rendavia.weldera.core.api.models.ModifyAccountBody;
import com.rendavia.weldera.core.api.models.ParentResponse;
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse;
import com.pritario.feature.identity.networking.api.models.AlertListResponse;
import com.pritario.feature.identity.networking.api.models.GenerateVerificationCodeBody;
import com.pritario.feature.identity.networking.api.models.GenerateVerificationCodeResponse;
import com.pritario.feature.identity.networking.api.models.PIIFieldRulesResponse;
import com.pritario.feature.identity.networking.api.models.PushRegisterBody;
import com.pritario.feature.identity.networking.api.models.SMMUpdateAlertBody;
import com.pritario.feature.identity.networking.api.models.SMMUpdateAlertResponse;
import com.pritario.feature.identity.networking.api.models.SSOTokenBody;
import com.pritario.feature.identity.networking.api.models.SSOTokenResponse;
import com.pritario.feature.identity.networking.api.models.UpdateAlertBody;
import com.pritario.feature.identity.networking.api.models.VerifyEmailBody;
import com.pritario.feature.identity.networking.api.models.VerifyEmailResponse;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The API definition for all supported APIs
 */
public interface MemberApi {

    /**
     * selfOnly is written into the query string as true or false.
     */
    @GET("v1/members")
    @NotNull
    Observable<MemberInfoResponse> members(
            @Query("selfOnly") boolean selfOnly,
            @Header("access_token") @NotNull String token
    );

    /**
     * bucket may be null, in which case Retrofit leaves the bucket parameter out of the URL.
     */
    @GET("v1/alerts")
    @NotNull
    Observable<AlertListResponse> alerts(
            @Header("access_token") @NotNull String token,
            @Query("bucket") @Nullable String bucket,
            @Header("lang_code") @NotNull String langCode
    );

    /**
     * Posts the disposition to the detail path, while getAlertDetails reads the detailView path.
     * Both fill {alertId} from the argument, percent-encoded by Retrofit.
     */
    @POST("v1/alerts/detail/{alertId}")
    @NotNull
    Observable<AlertDetailResponse> updateAlertDisposition(
            @Path("alertId") @NotNull String alertId,
            @Body @NotNull UpdateAlertBody body,
            @Header("access_token") @NotNull String token,
            @Header("lang_code") @NotNull String langCode
    );

    @GET("v1/alerts/detailView/{alertId}")
    @NotNull
    Observable<AlertDetailResponse> getAlertDetails(
            @Path("alertId") @NotNull String alertId,
            @Header("access_token") @NotNull String token,
            @Header("lang_code") @NotNull String langCode
    );

    @GET("v1/piiFieldRules")
    @NotNull
    Observable<PIIFieldRulesResponse> piiFieldRules(
            @Query("countryCode") @NotNull String countryCode,
            @Header("access_token") @NotNull String token
    );

    /**
     * addAccount, updateAccount and deleteAccount share one path and differ by HTTP method: POST
     * and PUT send a ModifyAccountBody, and DELETE sends no body.
     */
    @POST("v1/modifyAccount")
    @NotNull
    Observable<ParentResponse> addAccount(
            @Body @NotNull ModifyAccountBody body,
            @Header("access_token") @NotNull String token
    );

    @PUT("v1/modifyAccount")
    @NotNull
    Observable<ParentResponse> updateAccount(
            @Body @NotNull ModifyAccountBody body,
            @Header("access_token") @NotNull String token
    );

    /**
     * encoded = true makes Retrofit insert payload into the URL as given, so the caller must pass
     * a value that is already URL-encoded.
     */
    @DELETE("v1/modifyAccount")
    @NotNull
    Observable<ParentResponse> deleteAccount(
            @Query(value = "payload", encoded = true) @NotNull String payload,
            @Header("access_token") @NotNull String token
    );

    @POST("v1/ssoToken")
    @NotNull
    Observable<SSOTokenResponse> ssoToken(
            @Body @NotNull SSOTokenBody body,
            @Header("access_token") @NotNull String token
    );

    /**
     * Requests an email verification code. verifyEmail posts to this same path with /verify
     * appended.
     */
    @POST("v1/auth/email")
    @NotNull
    Observable<GenerateVerificationCodeResponse> generateVerificationCode(
            @Body @NotNull GenerateVerificationCodeBody body,
            @Header("access_token") @NotNull String token,
            @Header("lang_code") @NotNull String langCode
    );

    @POST("v1/auth/email/verify")
    @NotNull
    Observable<VerifyEmailResponse> verifyEmail(
            @Body @NotNull VerifyEmailBody body,
            @Header("access_token") @NotNull String token
    );

    @POST("v1/mobile/push-notification/registration")
    @NotNull
    Observable<ParentResponse> registerPush(
            @Body @NotNull PushRegisterBody body,
            @Header("access_token") @NotNull String token
    );

    /**
     * Uses the same path as registerPush, but as a DELETE that identifies the registration by the
     * deviceId query parameter instead of a body.
     */
    @DELETE("v1/mobile/push-notification/registration")
    @NotNull
    Observable<ParentResponse> unregisterPush(
            @Query("deviceId") @NotNull String deviceId,
            @Header("access_token") @NotNull String token
    );

    /**
     * This is the only call here that also sends an account_id header.
     */
    @POST("v1/socialMedia/updateAlert")
    @NotNull
    Observable<SMMUpdateAlertResponse> updateSMMAlert(
            @Body @NotNull SMMUpdateAlertBody body,
            @Header("access_token") @NotNull String token,
            @Header("account_id") @NotNull String accountId
    );
}
