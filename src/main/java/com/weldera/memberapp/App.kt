/*
 * Application class that sets up the app at process start and holds the per-session member
 * dependency graph. onCreate runs in a fixed order: theme and version setup, the MainInitializer
 * startup component, the helpers, the Rx error handler, the lifecycle callbacks, and last the
 * member component, which needs both appComponent and those callbacks. After
 * releaseMemberComponent clears the member component, it is rebuilt on the next request. The
 * companion holds process-wide session flags. The class also answers UJET requests for signed auth
 * tokens and push tokens and supplies the WorkManager configuration.
 */
package com.weldera.memberapp

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import androidx.startup.AppInitializer
import androidx.work.Configuration
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.UjetRequestListener
import co.lorbemex.android.UjetTokenCallback
import com.android.volley.VolleyLog
import com.rendavia.feature.marketplace.MarketplaceHomeActivity
import com.rendavia.feature.marketplace.cc.CreditOffersMainActivity
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.itps.ui.theme.ThemeManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.weldera.memberapp.initializer.MainInitializer
import com.weldera.memberapp.util.ThemeInjector
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsHelper
import com.weldera.memberapp.utility.marketing.checkAndSaveVersion
import com.weldera.memberapp.utility.marketing.getCcaiFcmToken
import com.weldera.memberapp.utility.marketing.setCcaiFcmToken
import com.pritario.appsdk.App as AppSDK
import com.pritario.appsdk.requireApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.Task

class App : MultiDexApplication(), UjetRequestListener, Configuration.Provider {

    private lateinit var appSDKFeatureHelper: AppSDKFeatureHelper
    private lateinit var analyticsHelper: AnalyticsHelper
    private var activityLifecycleCallbacks: CustomActivityLifecycleCallbacks? = null

    /**
     * Set in onCreate by requireApp and used again in onTerminate.
     */
    lateinit var appSDK: AppSDK
    lateinit var appComponent: AppComponent
    /**
     * Null before the first createMemberComponent call and again after releaseMemberComponent.
     */
    private var _memberComponent: MemberComponent? = null

    /*
       Returns _memberComponent, or creates it
       through createMemberComponent
     */
    fun memberComponent(): MemberComponent {
        if (_memberComponent == null) return createMemberComponent()
        return _memberComponent!!
    }

    override fun onCreate() {
        super.onCreate()

        // Runs first so the chosen theme is applied to the application context before the startup
        // initializer.
        initialSetup()
        val start = System.currentTimeMillis()
        // appComponent is read from setupHelpers onward, so it must already be set once this call
        // returns.
        AppInitializer.getInstance(this).initializeComponent(MainInitializer::class.java)
        val end = System.currentTimeMillis()
        val time = end - start
        AvastLog.app.d("$this AppInitializer took $time ms")
        appSDK = requireApp(this)
        setupHelpers()
        setRxErrorHandler()
        setActivityLifecycleCallbacks()
        ThemeManager.getTheme(this)
        registerActivityLifecycleCallbacks(ThemeInjector(this))
        // Comes last because it needs appComponent and the callbacks registered by
        // setActivityLifecycleCallbacks.
        createMemberComponent()
    }

    private fun initialSetup() {
        ThemeManager.apply {
            setThemeResIds(R.style.AppTheme, R.style.AppTheme_Weldera)
            setForcedNortonActivityClasses(
                MarketplaceHomeActivity::class.java,
                CreditOffersMainActivity::class.java,
                CreditStandardActivity::class.java,
            )
        }.let { theme ->
            val currentTheme = theme.getTheme(applicationContext)
            AvastLog.app.d("App: Applying theme: ${currentTheme.name} (resId: ${currentTheme.themeResId})")
            applicationContext.setTheme(currentTheme.themeResId)
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        checkAndSaveVersion(359)
        // disable volley logging
        VolleyLog.DEBUG = false
    }

    private fun setRxErrorHandler() {
        // Installs a global handler so RxJava errors that reach RxJavaPlugins are logged and sent
        // to Crashlytics instead of going to RxJava's default handling, which rethrows them.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            AvastLog.app.e(
                e, "${javaClass.simpleName}: Exception in RxGlobalErrorHandler"
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setActivityLifecycleCallbacks() {
        // The reference is kept so createMemberComponent can pass it the security manager later.
        CustomActivityLifecycleCallbacks(appComponent.rateMeTracker(), this).also {
            activityLifecycleCallbacks = it
            registerActivityLifecycleCallbacks(it)
        }
    }

    /**
     * Replaces any existing member component with a new one and passes its security manager to the
     * lifecycle callbacks. It throws if called before setActivityLifecycleCallbacks, because the
     * callbacks field is still null then.
     */
    private fun createMemberComponent(): MemberComponent {
        _memberComponent = DaggerMemberComponent.builder()
            .memberModule(MemberModule())
            .appComponent(appComponent)
            .build()
        activityLifecycleCallbacks!!.setSecurityManager(
            _memberComponent!!.securityManager())
        return _memberComponent!!
    }

    private fun setupHelpers() {
        appSDKFeatureHelper = AppSDKFeatureHelper(this)
        appSDKFeatureHelper.observerOnboardingFeatures()
        analyticsHelper = appComponent.analyticsHelper()
        analyticsHelper.initializeAnalytics()
    }

    fun releaseMemberComponent() {
        // Marks the session as ended and drops the graph, so the next memberComponent() call
        // builds a new one.
        IN_ACTIVE_SESSION = false
        _memberComponent = null
    }

    companion object {
        const val HANDLER_TAG = "WeldeRaApp"
        const val NSL_HOST = "https://login.pritario.com"
        var IN_ACTIVE_SESSION = false
        var IN_FOREGROUND = false
        var IN_RESUME_PIN = false
        var ON_NAV = false

        /**
         * Lets callers write App[context]. The cast throws if the application context is not this
         * class.
         */
        operator fun get(context: Context): App {
            val appContext = context.applicationContext
            return appContext as App
        }
    }

    /**
     * Android calls onTerminate only in emulated processes, so this teardown does not run on real
     * devices.
     */
    override fun onTerminate() {
        super.onTerminate()
        analyticsHelper.destroy()
        appSDK.destroyFeatures()
        appSDK.onDestroy()
    }

    /**
     * Requests a signed auth token when UJET asks for one
     */
    override fun onSignPayloadRequest(
        payload: Map<String, Any>,
        ujetPayloadType: UjetPayloadType,
        tokenCallback: UjetTokenCallback
    ) {
        // Other payload types are ignored, and tokenCallback is not called for them.
        if (ujetPayloadType == UjetPayloadType.AuthToken) {
            // A new MainScope is made for each request and runs requestSign on the main
            // dispatcher, so this method returns before signing finishes.
            MainScope().launch {
                val signRequestHelper = CcaiSignRequestHelper(applicationContext)
                    signRequestHelper.requestSign(
                        tokenCallback,
                    )
                }
        }
    }

    /**
     * Returns the stored push token; when none is stored, fetches one and stores it for later calls
     */
    override fun onRequestPushToken(): String? {
        // When nothing is stored, this call returns null. The fetched token is saved only once the
        // task completes, and later calls return it.
        val ccaiToken = getCcaiFcmToken()
        if (ccaiToken == null) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String?> ->
                if (task.isSuccessful && task.result != null) {
                    val ccaiToken = task.result
                    setCcaiFcmToken(ccaiToken)
                }
            }
        }
        return ccaiToken
    }

    /**
     * Lazy, so packageName is read only after the application exists. It names packageName plus
     * ":idVaultProcess" as WorkManager's default process and logs at INFO and above.
     */
    override val workManagerConfiguration: Configuration by lazy {
        Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .setDefaultProcessName(packageName + ":idVaultProcess")
            .build()
    }
}
