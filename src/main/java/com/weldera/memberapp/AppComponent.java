/*
 * Declares the app-wide Dagger singleton component, assembled from AppModule, NetworkModule and
 * ApiModule. Its provision methods expose the app's shared objects to code that depends on this
 * component: context, thread pool, analytics, API clients, preferences, scheduler and coroutine
 * providers. Its two inject methods fill the @Inject fields of a LogoutTask or LogoutService that
 * the caller has already created. Each @Singleton binding returns the same instance on every call
 * for the life of the component.
 */
package com.weldera.memberapp;

import android.app.Application;
import android.content.Context;

import com.rendavia.itps.networking.MemXApi;
import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.rendavia.weldera.util.analytics.AnalyticsTracker;
import com.weldera.memberapp.apimiddletier.ApiModule;
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor;
import com.weldera.memberapp.network.NetworkModule;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.utility.marketing.AnalyticsHelper;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;
import com.scottyab.rootbeer.RootBeer;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;

/**
 * The app-wide component: the app's context, threads and analytics, and the member API clients
 * (NetworkModule, ApiModule). The member component depends on it for these.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, ApiModule.class})
public interface AppComponent {
    Context appContext();

    Application application();

    ExecutorService threadPool();

    AnalyticsHelper analyticsHelper();

    EquifaxApi equifaxApi();

    PushNotificationManager PushNotificationManager();

    RateMeTracker rateMeTracker();

    RootBeer rootbeer();

    // AppModule has no provider for this interceptor, the OkHttpClient or the API clients, so they
    // come from NetworkModule or ApiModule.
    BaseUrlSelectionInterceptor baseUrlSelectionInterceptor();

    MemberApi api();

    ISchedulerProvider schedulerProvider();

    OkHttpClient okHttpClient();

    DebugPreferences debugPreferences();

    ReimagineDashboardPrefs reimagineDashboardPrefs();

    // Backed by AppModule.providePlatformSDK, which takes the networking SDK's own instance.
    MemXApi memXApi();

    ICoroutineContextProvider coroutineContextProvider();

    AnalyticsTracker analyticsTracker();

    // Members injection: Dagger assigns the object's @Inject fields from this graph and does not
    // create the object.
    void inject(LogoutTask task);

    void inject(LogoutService service);
}
