/*
 * Runs the identity feature end to end under Robolectric. start brings up MemXServer and
 * SignInServer, clears by reflection the static singletons an earlier test left, and initializes
 * WorkManager and the app's initializers. It then saves an account whose tokens come from
 * SignInServer, creates the feature, and logs in to ITPS on a separate thread. Each test opens a
 * screen and drives it while awaitUntil pumps the main looper. It checks both what the views show
 * and what the server recorded: requests, monitored entries, sent codes, verified emails, alert
 * buckets and SSO tokens. stop idles for about a second before stopping both servers.
 */
package com.pritario.feature.identity

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.emailverification.EmailVerificationActivity
import com.pritario.feature.identity.screens.emailverification.EmailVerificationFragment
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.alert.AlertDetailViewActivityV2
import com.pritario.feature.identity.screens.alert.InboxAlertFragment
import com.pritario.feature.identity.screens.alert.AlertDetailWebViewActivity
import com.pritario.feature.identity.screens.alert.ArchivedAlertFragment
import com.pritario.license.genrepo.PlatformCallback
import com.pritario.license.provider.LicenseProvider
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.initializer.AppSdkInitializer
import com.weldera.memberapp.initializer.ITPSInitializers
import com.weldera.memberapp.initializer.NortonSDKInitializer
import java.lang.reflect.Modifier
import java.util.Date
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import servers.IdentityMemXServer
import servers.MemXServer
import servers.SignInServer

/**
 * The identity feature as the member app starts it: the settings, the account manager and ITPS
 * through their initializers, the feature created from the manifest's configuration, a signed-in
 * member logged in to ITPS, and its screens in their graphs against the memX stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// The licence provider and platform callback NortonSDKInitializer sets, and the ITPS singletons,
// stay in this class's own sandbox (the package named holds no class).
@Config(application = Application::class, instrumentedPackages = ["com.pritario.feature.identity.identityfeaturetest"], qualifiers = "w360dp-h2000dp")
class IdentityFeatureTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var memx: MemXServer
    /**
     * A getter, so it always reads the identity part of the MemXServer that the current start
     * created.
     */
    private val server: IdentityMemXServer get() = memx.identity
    private lateinit var signIn: SignInServer

    @Before
    fun start() {
        // the memX stand-in, which hands the identity routes to its IdentityMemXServer
        memx = MemXServer().start()
        signIn = SignInServer().start()
        // AppInitializer keeps its components on one shared instance. Clearing it makes
        // initializeComponent below run every initializer again instead of returning what an
        // earlier test created.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Clears the static context so it no longer holds the previous test's application.
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        for (type in listOf(LicenseProvider::class.java, PlatformCallback::class.java)) {
            // _instance may be declared on the type itself or on a nested class, its companion, so
            // the search covers both places.
            val field = (type.declaredClasses.flatMap { it.declaredFields.toList() } + type.declaredFields)
                .first { it.name == "_instance" }.apply { isAccessible = true }
            // The receiver is the Companion object when the type has one, and null otherwise,
            // which sets a static field.
            field.set(type.declaredFields.firstOrNull { it.name == "Companion" }?.get(null), null)
        }
        // Nulls every static WorkManagerImpl field of its own type, so WorkManager.initialize
        // below finds no instance and does not throw.
        WorkManagerImpl::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        // A single-thread executor runs the enqueued work for this test.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // The cast lets the four initializer classes go through initializeComponent, which they
        // pass through in the listed order.
        @Suppress("UNCHECKED_CAST")
        listOf(PropertyManagerInitializer::class.java, NortonSDKInitializer::class.java, ITPSInitializers::class.java, AppSdkInitializer::class.java)
            .forEach { AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>) }
        // the WeldeRa core, as the features that share it start it
        WeldeRaAuthenticator.init(app)
        // a token request an earlier test left waiting for its main-thread answer would keep the core's
        // token lock: each test starts with it free
        WeldeRaAuthenticator::class.java.getDeclaredField("mutex").apply { isAccessible = true }
            .set(WeldeRaAuthenticator.instance, kotlinx.coroutines.sync.Mutex())
        // the member signed in at the sign-in stand-in's token endpoint, stored as the sign-in screen stores it
        val tokens = Json.parseToJsonElement(signIn.signIn("grace")).jsonObject.mapValues { it.value.jsonPrimitive.content }
        // saveAccount is a suspend function. Each token field is the string content of the
        // matching key in the JSON that signIn returned, and a missing key fails on !!.
        runBlocking {
            AccountManager.instance.saveAccount(
                Account("grace", "guid-2001", "Grace", "Hopper", "norton", Date()),
                OidcTokenInfo(tokens["id_token"]!!, tokens["refresh_token"]!!, tokens["access_token"]!!, tokens["expires_in"]!!)
            )
        }
        // Creates only the identity feature, from the app's configuration.
        app.requireApp().createFeatures(setOf(IDENTITY_FEATURE_ID))
        // the member app logs the member in to ITPS off the main thread: the account manager hands
        // the access token out there
        val loggedIn = java.util.concurrent.atomic.AtomicReference<Result<Boolean>>()
        // login runs on its own thread so this thread can idle the main looper, where the account
        // manager answers.
        val login = Thread { loggedIn.set(runCatching { runBlocking { ITPS.login(Referrer.SDK_NORTON_360, false) } }) }.apply { start() }
        // On a timeout, the error shows the login thread's current stack.
        awaitUntil({ login.stackTrace.joinToString("\n  ") }) { loggedIn.get() != null }
        // The message carries the login result and both servers' requests. getOrThrow rethrows a
        // failure from login, and the assertion needs login to return true.
        assertTrue("${loggedIn.get()} ${server.requests} ${signIn.requests}", loggedIn.get().getOrThrow())
    }

    @After
    fun stop() {
        // token and member requests still under way finish before the servers go (the WeldeRa core
        // holds its token lock until the account manager answers on the main thread)
        try {
            // 20 rounds of 100 ms looper time plus a 50 ms sleep each. The servers are stopped in
            // finally, so they go even if idling throws.
            repeat(20) { idle(); Thread.sleep(50) }
        } finally {
            memx.stop()
            signIn.stop()
        }
    }

    /**
     * Advances the paused main looper's clock by 100 ms and runs every task that falls due in that
     * time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /**
     * Collects the text of every TextView below view, depth first, EditTexts included. Views that
     * are neither a TextView nor a group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [done] holds (the screens take their data on the main thread). */
    private fun awaitUntil(what: () -> Any?, done: () -> Boolean) {
        // Deadline of 60 s of wall time.
        val deadline = System.currentTimeMillis() + 60_000
        // done runs inside runCatching, so a condition that throws counts as not yet met. This
        // covers a fragment not yet there or single() finding none.
        while (!runCatching(done).getOrDefault(false)) {
            // On timeout, the message shows the what() result, or its exception, and the server's
            // requests.
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: ${runCatching(what)} requests: ${server.requests}")
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * The view and all its descendants, in pre-order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Every fragment under fm, including those in nested child managers, each parent before its
     * children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Finds the Compose roots among the window's views and walks each semantics tree. Each node is
     * paired with its Text values joined by spaces, or an empty string when it has none.
     */
    private fun composeNodes(activity: android.app.Activity): List<Pair<String, SemanticsNode>> =
        all(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { root ->
            fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
            walk(root.semanticsOwner.rootSemanticsNode)
        }.map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text } to node }

    /** The alert [title]'s row in [list], and its part that opens the alert. */
    private fun openAlert(list: View, title: String) = all(list).first { v ->
        v.id == R.id.foreground && v.findViewById<TextView>(R.id.alert_title_tv)?.text?.toString() == title
    }.performClick()

    /**
     * Starts FeatureHostActivity with the intent for type, then creates, resumes and shows it.
     */
    private fun hostOf(type: ITPSFeatureType): AppCompatActivity =
        Robolectric.buildActivity(FeatureHostActivity::class.java, FeatureHostActivity.makeIntent<FeatureHostActivity>(app, type))
            .setup().visible().get()

    @Test
    fun theFeaturesGraphOpensOnTheDashboardWithTheMembersNewAlerts() {
        // The feature created in start, looked up by its id.
        val feature = app.requireApp().features.findWithId<IdentityFeature>(IDENTITY_FEATURE_ID)!!
        // The theme is set before setup, so the views are inflated with it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.weldera.memberapp.R.style.UI_Theme) }.setup().visible().get()
        val containerId = View.generateViewId()
        host.setContentView(FrameLayout(host).apply { id = containerId })
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(containerId, navHost).commitNow()
        // The nav graph comes from the feature and is given the title argument as its start
        // arguments.
        navHost.navController.setGraph(feature.onCreateNavGraph(navHost.navController.navInflater)!!, bundleOf("title" to "Identity"))

        // two of the member's alerts on the stand-in are new (in the inbox, unread)
        val newAlerts = host.resources.getQuantityString(R.plurals.ll_new_alert_count, 2, 2)
        // The count string for two new alerts has to appear somewhere in the window.
        awaitUntil({ texts(host.window.decorView) }) { newAlerts in texts(host.window.decorView) }
    }

    @Test
    fun anEmptyEmailIsRefusedAndAnEnteredOneIsMonitored() {
        val host = hostOf(ITPSFeatureType.ADD_EMAIL)
        // Waits until the save button is shown before using the form.
        awaitUntil({ texts(host.window.decorView) }) { host.findViewById<View>(R.id.ll_save_btn)?.isShown == true }
        // The entry field inside the first form item.
        val field = host.findViewById<View>(R.id.ll_form_item1).findViewById<TextView>(R.id.ll_entry_et)

        host.findViewById<View>(R.id.ll_save_btn).performClick()
        idle()
        // With the field empty, no modifyAccount POST is sent.
        assertFalse(server.requests.toString(), server.requests.any { it.startsWith("POST /v1/modifyAccount") })
        // Nothing was added to the monitored emails.
        assertTrue(server.monitored("emails").isEmpty())

        // an address already monitored is refused too
        field.text = "grace@example.com"
        // The address set just above is already monitored, so saving it sends no request either.
        host.findViewById<View>(R.id.ll_save_btn).performClick()
        idle()
        assertFalse(server.requests.toString(), server.requests.any { it.startsWith("POST /v1/modifyAccount") })

        field.text = "ada@example.org"
        host.findViewById<View>(R.id.ll_save_btn).performClick()
        // A new address leads to exactly one monitored email once the request lands.
        awaitUntil({ server.monitored("emails") }) { server.monitored("emails").size == 1 }
        assertTrue(server.monitored("emails").toString().contains("ada@example.org"))
    }

    @Test
    fun anEmailIsVerifiedOnlyWithTheCodeSentToIt() {
        val email = "grace@example.com"
        // the alert detail's "verify this email" step has the code sent, then opens the code screen
        runBlocking { ItpsSdkKoinContext.koin.get<AlertDetailViewModel>().verifyEmail("al-1", email) }
        // The view model's call has to make the server record a code for this address.
        awaitUntil({ server.requests }) { server.codeSentTo(email) != null }
        val code = server.codeSentTo(email)!!
        // The screen gets the alert id and the address through its intent.
        val host = Robolectric.buildActivity(EmailVerificationActivity::class.java, EmailVerificationActivity.makeIntent(app, "al-1", email))
            .apply { get().setTheme(com.weldera.memberapp.R.style.UI_Theme) }.setup().visible().get()
        val navHost = host.supportFragmentManager.findFragmentById(R.id.ll_email_verification_nav_host) as NavHostFragment
        // The single EmailVerificationFragment inside the activity's nav host.
        val screen = navHost.childFragmentManager.fragments.filterIsInstance<EmailVerificationFragment>().single()
        fun enter(digits: String) {
            // Each attempt first taps key -1 six times, then the digits, then verify.
            repeat(6) { screen.onPinKeyTapped(-1) }
            digits.forEach { screen.onPinKeyTapped(it.digitToInt()) }
            host.findViewById<View>(R.id.ll_verify_button).performClick()
            // Both a right and a wrong code end on the result dialog, so an attempt waits for that
            // destination.
            awaitUntil({ navHost.navController.currentDestination }) {
                navHost.navController.currentDestination?.id == R.id.ll_email_verification_dialogFragment
            }
        }

        // A code sure to differ from the one sent: 654321 when the sent code is 123456, and 123456
        // otherwise.
        enter(if (code == "123456") "654321" else "123456")
        // The outcome is read from the dialog entry's KEY_OPERATION_SUCCESSFUL argument.
        assertFalse(navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("KEY_OPERATION_SUCCESSFUL"))
        assertFalse(email in server.verified)

        // Pops the dialog to return to the code entry for the second attempt.
        navHost.navController.popBackStack()
        idle()
        enter(code)
        // The sent code succeeds, and the server then records the address as verified.
        assertTrue(navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("KEY_OPERATION_SUCCESSFUL"))
        assertTrue(email in server.verified)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun anInboxAlertWithFurtherQuestionsAnsweredNotMeOpensOnItsDispositionSheetWhoseAnswerDisputesIt() {
        // Opens the alerts host and finds the row's "no" action by walking up from it to the
        // ancestor that holds the alert title.
        val host = hostOf(ITPSFeatureType.ALERTS)
        val title = "A credit inquiry was made in your name"
        fun inbox(): View = fragments(host.supportFragmentManager).filterIsInstance<InboxAlertFragment>().single().requireView()
        // the row's "no" behind the swipe layer
        fun no() = all(inbox()).filter { it.id == R.id.no_action }.firstOrNull { action ->
            generateSequence(action.parent as? View) { it.parent as? View }.first { it.findViewById<TextView>(R.id.alert_title_tv) != null }
                .findViewById<TextView>(R.id.alert_title_tv).text.toString() == title
        }
        // Waits until the inbox lists the alert with that title and its "no" action.
        awaitUntil({ texts(inbox()) }) { no() != null }
        // Clicking "no" starts the detail activity, which the shadow records and the next line
        // builds.
        no()!!.performClick()

        // its questions are asked on the detail, in the disposition sheet that opens over it
        val detail = Robolectric.buildActivity(AlertDetailViewActivityV2::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val reportIt = "No, report it"
        // The disposition sheet has to be showing and contain the "No, report it" answer.
        awaitUntil({ composeNodes(detail).map { it.first } }) {
            detail.modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden && composeNodes(detail).any { it.first == reportIt }
        }
        // Before the answer, al-4 is still in the inbox bucket.
        assertEquals("inbox", server.bucketOf("al-4"))
        // Calls the node's click action directly, because this Compose node is not a View that can
        // be clicked.
        composeNodes(detail).first { it.first == reportIt }.second.config[SemanticsActions.OnClick].action!!.invoke()
        // The answer moves al-4 to the disputed bucket, and the sheet then hides.
        awaitUntil({ server.bucketOf("al-4") }) { server.bucketOf("al-4") == "disputed" }
        awaitUntil({ detail.modalBottomSheetState.currentValue }) { detail.modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden }
    }

    @Test
    fun aPullToRefreshOfTheInboxThatBringsTheSameListEndsItsSpinner() {
        val host = hostOf(ITPSFeatureType.ALERTS)
        fun inbox() = fragments(host.supportFragmentManager).filterIsInstance<InboxAlertFragment>().single()
        // Waits until the inbox lists the known alert before refreshing.
        awaitUntil({ texts(host.window.decorView) }) { "A credit inquiry was made in your name" in texts(inbox().requireView()) }
        val refresh = inbox().requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // refreshData is called directly rather than through a swipe gesture.
        inbox().refreshData()
        // The spinner is on as soon as the refresh starts.
        assertTrue(refresh.isRefreshing)
        // The spinner has to stop even though the server returns the same list.
        awaitUntil({ server.requests }) { !refresh.isRefreshing }
    }

    @Test
    fun theArchiveTabListsTheArchivedAlertsAndOneWithoutDetailViewsOpensInTheWebView() {
        val host = hostOf(ITPSFeatureType.ALERTS)
        // The archive tab's label, found by its text among the window's TextViews.
        val archive = host.getString(R.string.ll_archive)
        awaitUntil({ texts(host.window.decorView) }) { archive in texts(host.window.decorView) }
        all(host.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == archive }.performClick()
        fun archived(): View = fragments(host.supportFragmentManager).filterIsInstance<ArchivedAlertFragment>().single().requireView()
        // The archived list shows the archived alert and leaves out the one asserted absent next.
        awaitUntil({ texts(archived()) }) { "Your phone number was found in a breach" in texts(archived()) }
        assertFalse(texts(archived()).contains("Your email was found on the dark web"))

        // its detail has no views to show: the alert detail web view takes its place, on the web
        // app's alert page signed in with a one-time token
        openAlert(archived(), "Your phone number was found in a breach")
        // The detail activity built from the intent the tap started.
        val detail = Robolectric.buildActivity(AlertDetailViewActivityV2::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // With no detail views to show, the detail finishes itself after it starts the web view.
        awaitUntil({ server.requests }) { detail.isFinishing }
        // The web view activity built from the intent the detail started.
        val web = Robolectric.buildActivity(AlertDetailWebViewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val page = web.findViewById<android.webkit.WebView>(R.id.ll_settings_wv)
        // The page loaded is the alert page for al-3 that the archived row opened.
        awaitUntil({ shadowOf(page).lastLoadedUrl }) { shadowOf(page).lastLoadedUrl == "http://127.0.0.1:8120/alerts/detail/al-3" }
        // Exactly one SSO token was issued, recorded against memberwebapp.
        assertEquals("memberwebapp", server.ssoTokens.values.single())
    }

    @Test
    fun aTappedLinkIntoTheAlertsPagesStaysOpenOnceItsFreshTokenIsThere() {
        // Opens the web view directly with ITPS's intent for al-3.
        val web = Robolectric.buildActivity(AlertDetailWebViewActivity::class.java, ITPS.makeAlertDetailWebIntent(app, "al-3", null, true)).setup().get()
        val page = web.findViewById<android.webkit.WebView>(R.id.ll_settings_wv)
        awaitUntil({ shadowOf(page).lastLoadedUrl }) { shadowOf(page).lastLoadedUrl == "http://127.0.0.1:8120/alerts/detail/al-3" }
        val tapped = "http://127.0.0.1:8120/alerts/detail/al-1"
        // Passes the tapped link through the page's WebViewClient, as a tap inside the page would.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, tapped)
        // A second SSO token is issued for the tapped link, and the page loads it.
        awaitUntil({ shadowOf(page).lastLoadedUrl }) { server.ssoTokens.size == 2 && shadowOf(page).lastLoadedUrl == tapped }
        // About a second more of looper time, so a later load that replaced the page would show
        // up.
        repeat(20) { idle(); Thread.sleep(50) }
        // The tapped link is still the last URL loaded.
        assertEquals(tapped, shadowOf(page).lastLoadedUrl)
    }
}
