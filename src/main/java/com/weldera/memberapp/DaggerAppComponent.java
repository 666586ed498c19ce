/*
 * Dagger component that builds the app's object graph from three modules. Builder gathers the
 * modules, and build() hands them to AppComponentImpl. Its initialize step turns every binding
 * into a provider, wiring each provider to the ones it depends on. Most providers are wrapped in
 * DoubleCheck and so act as per-component singletons. The security manager and member manager are
 * left unwrapped. Accessor methods and inject(LogoutService) simply call get() on these stored
 * providers.
 */
package com.weldera.memberapp;

import android.app.Application;
import android.content.Context;

import com.rendavia.itps.networking.MemXApi;
import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.rendavia.weldera.util.analytics.AnalyticsTracker;
import com.weldera.memberapp.apimiddletier.ApiModule;
import com.weldera.memberapp.apimiddletier.ApiModule_ProvideEquifaxApiFactory;
import com.weldera.memberapp.apimiddletier.ApiModule_ProvideEquifaxRestAdapterFactory;
import com.weldera.memberapp.apimiddletier.ApiModule_ProvideMemApiAdapterFactory;
import com.weldera.memberapp.apimiddletier.ApiModule_ProvideMemApiFactory;
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager_Factory;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager_Factory;
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor;
import com.weldera.memberapp.network.MockApiInterceptor;
import com.weldera.memberapp.network.NetworkModule;
import com.weldera.memberapp.network.NetworkModule_ProvideBaseUrlSelectionInterceptorFactory;
import com.weldera.memberapp.network.NetworkModule_ProvideMockApiInterceptorFactory;
import com.weldera.memberapp.network.NetworkModule_ProvideOkHttpClientFactory;
import com.weldera.memberapp.network.NetworkModule_ProvidesJsonFactory;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.utility.marketing.AnalyticsHelper;
import com.weldera.memberapp.utility.marketing.RateMePrefs;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;
import com.scottyab.rootbeer.RootBeer;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects modules before build(). Each setter rejects null at once with a NullPointerException.
  // Calling a setter twice keeps the last module given.
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private ApiModule apiModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * AppModule has no default, so checkBuilderRequirement throws an IllegalStateException if it
     * was never set. NetworkModule and ApiModule fall back to their no-argument constructors. Each
     * build() returns a new component with its own cached singletons; two components share only
     * the module objects passed in.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (this.apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new AppComponentImpl(appModule, networkModule, apiModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Every provider field below is assigned once, inside initialize, before the constructor
     * returns. Accessors and inject methods can therefore call get() without a null check.
     */
    private Provider<Context> provideAppContextProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<ExecutorService> provideThreadPoolProvider;

    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    private Provider<BaseUrlSelectionInterceptor> provideBaseUrlSelectionInterceptorProvider;

    private Provider<MockApiInterceptor> provideMockApiInterceptorProvider;

    private Provider<DebugPreferences> provideDebugPreferencesProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Json> providesJsonProvider;

    private Provider<Retrofit> provideEquifaxRestAdapterProvider;

    private Provider<EquifaxApi> provideEquifaxApiProvider;

    private Provider<Retrofit> provideMemApiAdapterProvider;

    private Provider<MemberApi> provideMemApiProvider;

    private Provider<PushNotificationManager> providePushNotificationManagerProvider;

    private Provider<RateMePrefs> provideRateMePrefsProvider;

    private Provider<SecurityManager> securityManagerProvider;

    private Provider<MemXApi> providePlatformSDKProvider;

    private Provider<ISchedulerProvider> provideSchedulerProvider;

    private Provider<ICoroutineContextProvider> provideCoroutineScopeProvider;

    private Provider<MemberManager> memberManagerProvider;

    private Provider<RateMeTracker> provideRateMeTrackerProvider;

    private Provider<RootBeer> provideRootBeerProvider;

    private Provider<ReimagineDashboardPrefs> provideReimagineDashboardPrefsProvider;

    private Provider<AnalyticsTracker> provideUtilAnalyticsTrackerProvider;

    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        ApiModule apiModuleParam) {

      initialize(appModuleParam, networkModuleParam, apiModuleParam);

    }

    /**
     * Order matters here. Each create call captures the dependency fields as they are at that
     * moment. A field used before its own assignment would be passed as null. For example, debug
     * preferences must be set before the mock interceptor, and the client before both Retrofit
     * adapters.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final ApiModule apiModuleParam) {
      // DoubleCheck.provider caches the first value get() returns, so the app context factory runs
      // once and every later request gets the same Context.
      this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      this.provideThreadPoolProvider = DoubleCheck.provider(AppModule_ProvideThreadPoolFactory.create(appModuleParam));
      this.provideAnalyticsHelperProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsHelperFactory.create(appModuleParam));
      this.provideBaseUrlSelectionInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideBaseUrlSelectionInterceptorFactory.create(networkModuleParam));
      // The debug preferences need the context provider, so they are wired after it. They are in
      // turn handed to the mock interceptor on the next line.
      this.provideDebugPreferencesProvider = DoubleCheck.provider(AppModule_ProvideDebugPreferencesFactory.create(appModuleParam, provideAppContextProvider));
      this.provideMockApiInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideMockApiInterceptorFactory.create(networkModuleParam, provideDebugPreferencesProvider));
      // The client receives the same cached interceptor instances that
      // baseUrlSelectionInterceptor() returns. Changes made through that accessor therefore reach
      // the client in use.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideBaseUrlSelectionInterceptorProvider, provideMockApiInterceptorProvider));
      this.providesJsonProvider = DoubleCheck.provider(NetworkModule_ProvidesJsonFactory.create(networkModuleParam));
      // Both Retrofit adapters, here and for the member API below, take the same singleton
      // OkHttpClient and Json. They share one connection setup and one serializer.
      this.provideEquifaxRestAdapterProvider = DoubleCheck.provider(ApiModule_ProvideEquifaxRestAdapterFactory.create(apiModuleParam, provideOkHttpClientProvider, providesJsonProvider));
      this.provideEquifaxApiProvider = DoubleCheck.provider(ApiModule_ProvideEquifaxApiFactory.create(apiModuleParam, provideEquifaxRestAdapterProvider));
      this.provideMemApiAdapterProvider = DoubleCheck.provider(ApiModule_ProvideMemApiAdapterFactory.create(apiModuleParam, provideOkHttpClientProvider, providesJsonProvider));
      this.provideMemApiProvider = DoubleCheck.provider(ApiModule_ProvideMemApiFactory.create(apiModuleParam, provideMemApiAdapterProvider));
      // The push notification manager depends on the member API and thread pool singletons. Its
      // first get() can trigger creation of the client, Json, adapter and API chain if none exist
      // yet.
      this.providePushNotificationManagerProvider = DoubleCheck.provider(AppModule_ProvidePushNotificationManagerFactory.create(appModuleParam, provideAppContextProvider, provideMemApiProvider, provideThreadPoolProvider));
      this.provideRateMePrefsProvider = DoubleCheck.provider(AppModule_ProvideRateMePrefsFactory.create(appModuleParam, provideAppContextProvider));
      // Not wrapped in DoubleCheck, so this component does not cache the security manager; every
      // get() goes back to SecurityManager_Factory.
      this.securityManagerProvider = SecurityManager_Factory.create(provideAppContextProvider);
      this.providePlatformSDKProvider = DoubleCheck.provider(AppModule_ProvidePlatformSDKFactory.create(appModuleParam));
      this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(appModuleParam));
      this.provideCoroutineScopeProvider = DoubleCheck.provider(AppModule_ProvideCoroutineScopeFactory.create(appModuleParam));
      // Also unscoped. It receives the security manager as a provider, not a value, so whatever
      // the manager asks of it is again left to SecurityManager_Factory.
      this.memberManagerProvider = MemberManager_Factory.create(securityManagerProvider, provideMemApiProvider, provideBaseUrlSelectionInterceptorProvider, providePlatformSDKProvider, provideSchedulerProvider, provideCoroutineScopeProvider);
      // The rate-me tracker itself is cached even though memberManagerProvider is not, so its
      // module method runs once and the result is reused.
      this.provideRateMeTrackerProvider = DoubleCheck.provider(AppModule_ProvideRateMeTrackerFactory.create(appModuleParam, provideRateMePrefsProvider, provideDebugPreferencesProvider, memberManagerProvider));
      this.provideRootBeerProvider = DoubleCheck.provider(AppModule_ProvideRootBeerFactory.create(appModuleParam, provideAppContextProvider));
      this.provideReimagineDashboardPrefsProvider = DoubleCheck.provider(AppModule_ProvideReimagineDashboardPrefsFactory.create(appModuleParam, provideAppContextProvider));
      this.provideUtilAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideUtilAnalyticsTrackerFactory.create(appModuleParam));
    }

    /**
     * Each accessor returns provider.get(). For the DoubleCheck-wrapped bindings, repeated calls
     * return the same instance for the life of this component.
     */
    @Override
    public Context appContext() {
      return provideAppContextProvider.get();
    }

    @Override
    public Application application() {
      return provideApplicationProvider.get();
    }

    @Override
    public ExecutorService threadPool() {
      return provideThreadPoolProvider.get();
    }

    @Override
    public AnalyticsHelper analyticsHelper() {
      return provideAnalyticsHelperProvider.get();
    }

    @Override
    public EquifaxApi equifaxApi() {
      return provideEquifaxApiProvider.get();
    }

    @Override
    public PushNotificationManager PushNotificationManager() {
      return providePushNotificationManagerProvider.get();
    }

    @Override
    public RateMeTracker rateMeTracker() {
      return provideRateMeTrackerProvider.get();
    }

    @Override
    public RootBeer rootbeer() {
      return provideRootBeerProvider.get();
    }

    @Override
    public BaseUrlSelectionInterceptor baseUrlSelectionInterceptor() {
      return provideBaseUrlSelectionInterceptorProvider.get();
    }

    @Override
    public MemberApi api() {
      return provideMemApiProvider.get();
    }

    @Override
    public ISchedulerProvider schedulerProvider() {
      return provideSchedulerProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public DebugPreferences debugPreferences() {
      return provideDebugPreferencesProvider.get();
    }

    @Override
    public ReimagineDashboardPrefs reimagineDashboardPrefs() {
      return provideReimagineDashboardPrefsProvider.get();
    }

    @Override
    public MemXApi memXApi() {
      return providePlatformSDKProvider.get();
    }

    @Override
    public ICoroutineContextProvider coroutineContextProvider() {
      return provideCoroutineScopeProvider.get();
    }

    @Override
    public AnalyticsTracker analyticsTracker() {
      return provideUtilAnalyticsTrackerProvider.get();
    }

    @Override
    public void inject(LogoutTask task) {
    }

    /**
     * Writes the cached MemberApi and PushNotificationManager into the service's fields. Every
     * injected service receives the same two instances used elsewhere in this component.
     */
    @Override
    public void inject(LogoutService service) {
      LogoutService_MembersInjector.injectApi(service, provideMemApiProvider.get());
      LogoutService_MembersInjector.injectPushNotification(service, providePushNotificationManagerProvider.get());
    }
  }
}
