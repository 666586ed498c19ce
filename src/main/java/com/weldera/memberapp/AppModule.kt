/*
 * Supplies the app-wide objects of the Dagger graph from the single Application passed in. Most
 * providers are @Singleton, so the component builds each once and reuses it. FingerprintManager,
 * NetworkCallsCount and SharedPrefsUtil are unscoped and made anew for each injection. Several
 * providers take their Context from provideAppContext. PushNotificationManager and RateMeTracker
 * also need MemberApi and MemberManager, which come from elsewhere in the graph, not from this
 * module.
 */
package com.weldera.memberapp

import android.app.Application
import android.content.Context
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.businesslogic.CoroutineContextProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager
import com.weldera.memberapp.businesslogic.security.FingerprintManager
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.utility.DebugPreferences
import com.weldera.memberapp.utility.NetworkCallsCount
import com.weldera.memberapp.utility.SharedPrefsUtil
import com.weldera.memberapp.utility.marketing.AnalyticsHelper
import com.weldera.memberapp.utility.marketing.RateMePrefs
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.identity.util.SchedulerProvider
import com.scottyab.rootbeer.RootBeer
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Singleton

/** The app-wide objects of the app component, made from the application [app]. */
@Module
class AppModule(private val app: Application) {

    /**
     * The application context rather than an activity, so singletons holding it keep no activity
     * alive.
     */
    @Provides
    @Singleton
    fun provideAppContext(): Context = app.applicationContext

    @Provides
    @Singleton
    fun provideApplication(): Application = app

    /**
     * A cached pool starts threads on demand and reuses idle ones. PushNotificationManager
     * receives this same singleton pool.
     */
    @Provides
    @Singleton
    fun provideThreadPool(): ExecutorService = Executors.newCachedThreadPool()

    /** Analytics of the feature host (the app SDK's App), which the app's start has made. */
    @Provides
    @Singleton
    fun provideAnalyticsHelper(): AnalyticsHelper = AnalyticsHelper(app.requireApp())

    @Provides
    @Singleton
    fun provideDebugPreferences(context: Context): DebugPreferences = DebugPreferences(context)

    @Provides
    @Singleton
    fun providePushNotificationManager(context: Context, memberApi: MemberApi, threadPool: ExecutorService): PushNotificationManager =
        PushNotificationManager(context, memberApi, threadPool)

    @Provides
    @Singleton
    fun provideRateMePrefs(context: Context): RateMePrefs = RateMePrefs(context)

    /**
     * Returns the networking SDK's instance from NetworkingProvider instead of building a new one,
     * so the app and the SDK use the same object.
     */
    @Provides
    @Singleton
    fun providePlatformSDK(): MemXApi = NetworkingProvider.getInstance().provideMemXApi()

    @Provides
    @Singleton
    fun provideSchedulerProvider(): ISchedulerProvider = SchedulerProvider()

    @Provides
    @Singleton
    fun provideCoroutineScope(): ICoroutineContextProvider = CoroutineContextProvider()

    /**
     * Depends on the singleton RateMePrefs and DebugPreferences above, so the tracker reads the
     * same preference objects as the rest of the app.
     */
    @Provides
    @Singleton
    fun provideRateMeTracker(rateMePrefs: RateMePrefs, debugPreferences: DebugPreferences, memberManager: MemberManager): RateMeTracker =
        RateMeTracker(rateMePrefs, debugPreferences, memberManager)

    /**
     * RootBeer checks the device for root access; built once with the application context.
     */
    @Provides
    @Singleton
    fun provideRootBeer(context: Context): RootBeer = RootBeer(context)

    @Provides
    @Singleton
    fun provideReimagineDashboardPrefs(context: Context): ReimagineDashboardPrefs = ReimagineDashboardPrefs(context)

    @Provides
    @Singleton
    fun provideUtilAnalyticsTracker(): AnalyticsTracker = AnalyticsTracker()

    /**
     * No scope: each injection gets its own manager.
     */
    @Provides
    fun provideFingerprintManager(appContext: Context): FingerprintManager = FingerprintManager(appContext)

    @Provides
    fun provideNetworkCallsCount(): NetworkCallsCount = NetworkCallsCount()

    @Provides
    fun provideSharedPrefsUtil(context: Context): SharedPrefsUtil = SharedPrefsUtil(context)
}
