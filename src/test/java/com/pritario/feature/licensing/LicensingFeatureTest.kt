package com.pritario.feature.licensing

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.addFeatureNavGraph
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.handleDeepLink
import com.pritario.appsdk.navigate
import com.pritario.appsdk.putVerifyExtra
import com.pritario.appsdk.setGraph
import com.pritario.appsdk.requireApp
import com.pritario.consent.ConsentRepository
import com.pritario.feature.licensing.prompt.ErrorDialogFragment
import com.pritario.license.genrepo.PlatformCallback
import com.pritario.license.provider.LicenseProvider
import com.weldera.memberapp.AppSDKFeatureHelper
import com.weldera.memberapp.initializer.AppSdkInitializer
import com.weldera.memberapp.initializer.LicensingInitializer
import java.lang.reflect.Modifier
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.LicenceServer

/**
 * The licensing feature as the member app starts it: App.onCreate runs the androidx.startup
 * initializers (PropertyManager, MachineIdentifier, AppSdk, NortonSDK) and then
 * AppSDKFeatureHelper creates the licensing feature from the manifest's feature configuration.
 * The licence hosts are the LicenceServer stand-in, which refuses, so the app runs unlicensed and
 * stays behind the paywall; its internal://licensing links reach their screens (Navigations.kt).
 */
@RunWith(RobolectricTestRunner::class)
// The licence provider can be set once per process and MemberAppStartTest sets its own: this class
// runs in a sandbox (class loader) of its own (the package named holds no class).
@Config(application = Application::class, instrumentedPackages = ["com.pritario.feature.licensing.featuretest"])
class LicensingFeatureTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val licenceServer = LicenceServer.licenseService().start()

    @Before
    fun freshStart() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        for (type in listOf(LicenseProvider::class.java, PlatformCallback::class.java)) {
            val holder = type.declaredFields.firstOrNull { it.name == "Companion" }?.get(null)
            (type.declaredClasses.flatMap { it.declaredFields.toList() } + type.declaredFields)
                .first { it.name == "_instance" }.apply { isAccessible = true }.set(holder, null)
        }
        // the consent database is held once per process (Provider.consentDb): each test starts without consents
        com.pritario.consent.Provider::class.java.getDeclaredField("consentDb").apply { isAccessible = true }
            .set(com.pritario.consent.Provider, null)
        WorkManagerImpl::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
    }

    @After
    fun stop() {
        licenceServer.stop()
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    /**
     * The start the platform and App.onCreate make: the manifest's Firebase provider (Robolectric
     * creates no manifest provider itself), MainInitializer's initializers, then the licensing
     * feature created from the manifest's feature configuration, as AppSDKFeatureHelper creates the
     * onboarding features (the helper's own list also names features whose classes are not in the
     * build yet).
     */
    private fun startApp(vararg featureIds: String = arrayOf(AppSDKFeatureHelper.FEATURE_LICENSING)) {
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        }
        @Suppress("UNCHECKED_CAST")
        listOf(
            PropertyManagerInitializer::class.java,
            Class.forName("com.weldera.memberapp.initializer.MachineIdentifierInitializer"),
            AppSdkInitializer::class.java,
            Class.forName("com.weldera.memberapp.initializer.NortonSDKInitializer"),
            LicensingInitializer::class.java,
        ).forEach { AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>) }
        app.requireApp().createFeatures(featureIds.toSet())
        idle()
    }

    private fun idle(millis: Long = 500) {
        val deadline = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < deadline)
    }

    private fun awaitTrue(what: String = "", check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!check() && System.currentTimeMillis() < deadline) idle(100)
        assertTrue(what, check())
    }

    @Test
    fun theLicensingFeatureStartsFromTheManifestAndStaysBehindTheLicence() {
        startApp()

        val licensing = app.requireApp().features.findWithId<LicensingFeature>(AppSDKFeatureHelper.FEATURE_LICENSING)
        assertNotNull(licensing)
        assertTrue(licensing!!.isCreated)
        assertEquals(FeatureStatus.Entitlement.ENABLED, licensing.entitlement.value)

        // The licence hosts refuse, so there is no licence: the setup stays required (the app's
        // onboarding helper keeps the other features uncreated while it is)
        licensing.setup.observeForever { }
        awaitTrue { licensing.setup.value == FeatureStatus.Setup.REQUIRED }
    }

    /** The features' graphs hosted as the intro screen hosts the licensing graph: added to the host's graph. */
    private fun hostLicensingGraph(intent: Intent = Intent(), start: Int = R.id.license_nav_graph): Pair<AppCompatActivity, NavController> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java, intent)
            .apply { get().setTheme(com.weldera.memberapp.R.style.UI_Theme) }
            .setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        val root = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        root.id = android.R.id.content
        app.requireApp().features.forEach { root.addFeatureNavGraph(navController.navInflater, it) }
        root.setStartDestination(start)
        activity.setGraph(navController, root)
        return activity to navController
    }

    @Test
    fun theOnboardLinkOpensTheOnboardingPaywallWithoutALicence() {
        startApp()
        val (_, navController) = hostLicensingGraph()

        navController.navigate(Uri.parse("internal://licensing/onboard"))
        awaitTrue { navController.currentDestination?.id == com.weldera.memberapp.R.id.license_fragment_onboarding_spec1 }
    }

    /** Navigations.kt: an internal link the app's own component stamped reaches its screen; an unstamped one is refused. */
    @Test
    fun internalLicensingLinksReachTheirScreensOnlyWhenStampedByTheApp() {
        startApp()
        val link = Uri.parse("internal://licensing/login")
        val (activity, navController) = hostLicensingGraph(Intent(Intent.ACTION_VIEW, link).putVerifyExtra(app))
        idle()
        assertTrue(activity.handleDeepLink(navController))
        // MainFragment routes the login link to the sign-in page
        awaitTrue { navController.currentDestination?.id == com.weldera.memberapp.R.id.fragment_license_webview }

        val (other, otherController) = hostLicensingGraph(Intent(Intent.ACTION_VIEW, link))
        idle()
        assertFalse(other.handleDeepLink(otherController))
        idle()
        assertTrue(otherController.currentDestination?.id != com.weldera.memberapp.R.id.fragment_license_webview)

        // a link to a screen of the graph, popping up to it
        assertTrue(navController.navigate(Uri.parse("internal://licensing/about?spec=AboutSpec2"), true))
        awaitTrue { navController.currentDestination?.id == com.weldera.memberapp.R.id.license_fragment_about_spec2 }
    }

    private fun fragments(activity: AppCompatActivity): List<Fragment> {
        fun below(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::below)
        return activity.supportFragmentManager.fragments.flatMap(::below)
    }

    /**
     * The direct plans link, unlicensed, opens the plans step of a first purchase: it asks the
     * licence service for the store's catalog, which refuses, so the server error prompt shows
     * instead of any plan.
     */
    @Test
    fun theDirectPlansLinkEndsOnTheStoreCatalogErrorWithoutALicence() {
        startApp()
        val link = Uri.parse("internal://licensing/direct_plans")
        val (activity, navController) = hostLicensingGraph(Intent(Intent.ACTION_VIEW, link).putVerifyExtra(app))
        idle()
        assertTrue(activity.handleDeepLink(navController))

        val where = { "at ${navController.currentDestination}, fragments ${fragments(activity)}" }
        awaitTrue(where()) { navController.currentDestination?.id == com.weldera.memberapp.R.id.license_fragment_get_plans }
        awaitTrue(where()) { fragments(activity).any { it is ErrorDialogFragment } }
        // no plan was offered: nothing went on to the plans list
        assertTrue(navController.currentBackStack.value.none { it.destination.id == com.weldera.memberapp.R.id.fragment_plans })
    }

    /** Navigations.kt: a link in the app's own scheme reaches the graph destination declared under scheme://. */
    @Test
    fun anAppSchemeLinkReachesThePrivacyMonitorScreen() {
        startApp(AppSDKFeatureHelper.FEATURE_LICENSING, AppSDKFeatureHelper.FEATURE_PRIVACY_MONITOR)
        val link = Uri.parse("${app.requireApp().scheme}://privacy_monitor/main?return_code=7")
        // hosted as the privacy monitor's own screen hosts its graph
        val (activity, navController) = hostLicensingGraph(Intent(Intent.ACTION_VIEW, link), com.weldera.memberapp.R.id.privacy_monitor_nav_graph_main)
        idle()
        assertTrue(activity.handleDeepLink(navController))
        idle()
        // the link's destination, with its argument, is on top
        assertEquals(com.weldera.memberapp.R.id.privacy_monitor_main_fragment, navController.currentDestination?.id)
        assertEquals(7, navController.currentBackStackEntry?.arguments?.getInt("return_code"))
    }

    /**
     * Without a sign-in the privacy monitor's main screen moves on by itself to its setup page (once
     * the dashboard has switched the feature on in its managed settings, as it does for a member
     * with the privacy monitor), whose button opens the licensing sign-in page.
     */
    @Test
    fun withoutASignInThePrivacyMonitorMovesOnToItsSetupWhoseButtonOpensTheSignIn() {
        startApp(AppSDKFeatureHelper.FEATURE_LICENSING, AppSDKFeatureHelper.FEATURE_PRIVACY_MONITOR)
        app.requireApp().features.findWithId<com.pritario.feature.privacymonitor.PrivacyMonitorFeature>(AppSDKFeatureHelper.FEATURE_PRIVACY_MONITOR)!!
            .managedSettings.value = com.google.gson.JsonParser.parseString("{\"config\": \"disabled\"}").asJsonObject
        val (activity, navController) = hostLicensingGraph(start = com.weldera.memberapp.R.id.privacy_monitor_nav_graph_main)

        awaitTrue("at ${navController.currentDestination}") { navController.currentDestination?.id == com.weldera.memberapp.R.id.privacy_monitor_setup }
        idle()
        val setup = fragments(activity).single { it is com.pritario.feature.privacymonitor.PrivacyMonitorSetupFragment }
        setup.requireView().findViewById<android.view.View>(com.weldera.memberapp.R.id.primary_btn).performClick()
        awaitTrue("at ${navController.currentDestination}") { navController.currentDestination?.id == com.weldera.memberapp.R.id.fragment_license_webview }
    }

    @Test
    fun anAppUpdateAcceptsNoLicenceAgreementWithoutALicence() {
        startApp()

        val update = Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(update, 0).map { it.activityInfo.name }
        assertTrue(receivers.toString(), AppUpdateBroadcastReceiver::class.java.name in receivers)
        AppUpdateBroadcastReceiver().onReceive(app, update)
        idle(1_000)

        // the agreement is accepted on the user's behalf only once there is a licence
        assertFalse(runBlocking { ConsentRepository(app).isConsentAccepted(ConsentRepository.CONSENT_DOCUMENT_TYPE_LSA) })
    }
}
