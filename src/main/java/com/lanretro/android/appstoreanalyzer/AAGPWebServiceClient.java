package com.lanretro.android.appstoreanalyzer;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.lanretro.android.appstoreanalyzer.apollographql.GetPackageNameQuery;
import com.lanretro.propertymanager.PropertyManager;
import com.lanretro.symlog.SymLog;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * AAGPWebService Client for connecting to AAGPWebService.
 */
class AAGPWebServiceClient {
    private static final String TAG = "AAGPWebServiceClient";
    /**
     * Bounds the whole HTTP call, from connect through reading the body, to 15 seconds, so the
     * blocking wait below cannot hang longer than that.
     */
    private static final int REQUEST_TIMEOUT_SECONDS = 15;

    /**
     * Blocking synchronous method to get the package information from AAGPWebService.
     * The caller has to make sure this is not called on the UI thread.
     *
     * @param appNameKeyword keyword of appName
     * @param publisher      name of the publisher
     * @param locale         locale the Locale object which indicates the locale of the appNameKeyword
     * @param appStore       the app store where the application is being distributed
     * @param country        the country code
     * @return the package name found, or null
     */
    String getPackageName(String appNameKeyword, String publisher, Locale locale,
                          String appStore, String country) {
        // The endpoint is read on every call. Without it no client is built and the lookup yields
        // null.
        String endPoint = new PropertyManager().getProperty("AAGPWebService.EndPoint");
        if (endPoint == null) {
            SymLog.e(TAG, "AAGPWebService.EndPoint should not be null");
            return null;
        }

        //prepare okHttp client
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .callTimeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header() replaces any User-Agent already on the request, so every
                        // request carries the property manager's value.
                        return chain.proceed(chain.request()
                                .newBuilder()
                                .header("User-Agent", new PropertyManager().getUserAgent())
                                .build());
                    }
                })
                .build();

        //prepare apollo client
        ExecutorService dispatcher = Executors.newSingleThreadExecutor();
        ApolloClient apolloClient = ApolloClient.builder()
                .serverUrl(endPoint)
                .okHttpClient(okHttpClient)
                .dispatcher(dispatcher)
                .build();

        //prepare request
        ApolloQueryCall<GetPackageNameQuery.Data> call = apolloClient.query(
                GetPackageNameQuery.builder()
                        .appName(appNameKeyword)
                        .publisher(publisher)
                        .locale(locale.toString())
                        .appStore(appStore)
                        .country(country).build());

        GetPackageNameQuery.Data data;
        try {
            // blockingFirst() blocks the calling thread until the first response arrives. A
            // timeout, a network error or any other failure lands in the catch and becomes a null
            // result.
            data = Rx2Apollo.from(call)
                    .blockingFirst()
                    .data();
        } catch (Exception e) {
            data = null;
            SymLog.e(TAG, e.getMessage(), e);
        } finally {
            dispatcher.shutdown();
        }

        // Data is null after a caught failure. A null appDetails means the server found no match;
        // both return null.
        if (data != null) {
            GetPackageNameQuery.AppDetails appDetails = data.appDetails();
            if (appDetails != null) {
                return appDetails.packageName();
            }
        }

        return null;
    }
}
