package com.avast.android.campaigns.internal.web;

import com.avast.android.campaigns.data.pojo.ValuePropositionSlide;
import com.avast.android.campaigns.data.pojo.notifications.Notification;

import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Common interface for all api requests.
 */
public interface IpmApi {
    /**
     * Calls value proposition api to obtain list of slides.
     *
     * @param url  full formed url
     * @param data query params in data field
     * @param etag etag value
     * @return Call with List of {@link ValuePropositionSlide} as responseBody
     */
    @FormUrlEncoded
    @POST
    @NotNull
    Call<List<ValuePropositionSlide>> getValueProposition(@Url @NotNull String url, @Field("data") @NotNull String data, @Header("If-None-Match") @Nullable String etag);

    /**
     * Calls messaging api to obtain html content of messaging.
     *
     * @param url  full formed url
     * @param data query params in data field
     * @param etag etag value
     * @return Call with html content of messaging as responseBody
     */
    @FormUrlEncoded
    @POST
    @NotNull
    Call<ResponseBody> getHtmlMessaging(@Url @NotNull String url, @Field("data") @NotNull String data, @Header("If-None-Match") @Nullable String etag);

    /**
     * Calls messaging api to obtain resource.
     *
     * @param url  full formed url
     * @param etag etag value
     * @return Call with resource as responseBody
     */
    @GET
    @NotNull
    Call<ResponseBody> getResource(@Url @NotNull String url, @Header("If-None-Match") @Nullable String etag);

    /**
     * Calls messaging api to obtain notification data.
     *
     * @param url  full formed url
     * @param data query params in data field
     * @param etag etag value
     * @return Call with {@link Notification} as responseBody
     */
    @FormUrlEncoded
    @POST
    @NotNull Call<Notification> getNotification(@Url @NotNull String url, @Field("data") @NotNull String data, @Header("If-None-Match") @Nullable String etag);
}
