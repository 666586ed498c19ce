package com.weldera.memberapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.licensing.LicensingFeature
import com.rendavia.feature.scamsupport.ui.ScamSupportHomeActivity
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.scamprotect.ScamProtectFeature
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.DashboardRootFragment
import com.weldera.memberapp.ui.homepage.HomePageFragment
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.LicenceServer

/**
 * Scam support and scam protect as the member app opens them: the manifest's App starts, Nora (her
 * plan has scam support with the $10,000 reimbursement, and scam protect) signs in (MemberJobs), and
 * HomeActivity shows her dashboard as NavigateToDashboardActivity opens it; the dashboard's scam
 * support card and its open-cases widget open their screens with the intents they send. Scam
 * protect's case screen needs the scam protect feature, which the app creates only once the
 * onboarding features are set up, the licensing one with a subscription: the licence stand-in
 * refuses, so the case screen stays empty (its case details and upload are in ScamProtectFeatureTest,
 * on the feature created by the test). App starts once per sandbox, so each job is a class below.
 */
abstract class ScamJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** Nora's dashboard: HomeActivity and the home page its dashboard tab mounts. */
    protected fun openDashboard(): Pair<HomeActivity, HomePageFragment> {
        MemberJobs.signIn("nora@example.com")
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        val root = await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
        return home to await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
    }

    protected fun shows(screen: Activity, text: String) = await("\"$text\"", screen) { composeTexts(screen.window.decorView).takeIf { text in it } }

    protected fun shown(screen: Activity, tag: String) = await("the composable $tag", screen) { nodes(screen.window.decorView).firstOrNull { it.tag() == tag } }

    private fun nodes(root: View): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(root).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)

    /** Clicks the composable tagged [tag] under [root] (or its nearest clickable parent); null when none shows. */
    protected fun tap(root: View, tag: String): Unit? {
        var node = nodes(root).firstOrNull { it.tag() == tag } ?: return null
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return null
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return Unit
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.scamsupporttest"])
class ScamSupportJobTest : ScamJobs() {
    @Test
    fun theScamSupportCardLeadsFromGetHelpToRecoveryTheClaimAndTheProtectionDetails() {
        val (home, page) = openDashboard()
        // the dashboard's scam support card (the feature's entry point in its placeholder) opens the feature's home
        await("the scam support card", home) { page.view?.findViewById<View>(R.id.scam_support_widget_id)?.let { tap(it, "scam_support_card") } }
        val opened = await("the scam support screen", home) { shadowOf(home).nextStartedActivity }
        assertEquals(ScamSupportHomeActivity::class.java.name, opened.component?.className)
        val support = Robolectric.buildActivity(ScamSupportHomeActivity::class.java, opened).setup().visible().get()
        val screen = support.window.decorView

        // the agent's number of the stand-in's app config, which the call button dials
        shows(support, "1-800-555-0177")
        tap(screen, "scam_support_home_call_agent_button")
        val dial = await("the dialer", support) { shadowOf(support).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL to "tel:1-800-555-0177", dial.action to dial.dataString)

        // get help, then its recovery steps, then the claim with the number and the plan's $10,000
        tap(screen, "scam_support_home_get_help_button")
        shown(support, "get_help_screen_root")
        await("get help's recovery button", support) { tap(screen, "get_started_recovery_button") }
        shown(support, "scam_recovery_screen_root")
        await("the recovery's claim button", support) { tap(screen, "scam_recovery_start_claim_button") }
        shown(support, "scam_reimbursement_screen_root")
        await("the claim's number and coverage", support) {
            composeTexts(screen).takeIf { texts -> texts.any { "1-800-555-0177" in it } && texts.any { "$10,000" in it } }
        }

        // the claim's link to the financial protection details, whose contact link opens the app config's page
        await("the claim's protection link", support) { tap(screen, "scam_reimbursement_info_link") }
        shown(support, "scam_support_detail_screen_root")
        val link = await("the contact link", support) { clickable(screen) }
        link.second.onClick(link.first)
        val browser = await("the browser", support) { shadowOf(support).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://support.example/help", browser.action to browser.dataString)
    }

    /** The shown text view under [view] with a link, and its link. */
    private fun clickable(view: View): Pair<TextView, ClickableSpan>? = when {
        !view.isShown -> null
        view is TextView -> (view.text as? Spanned)?.let { it.getSpans(0, it.length, ClickableSpan::class.java).firstOrNull() }?.let { view to it }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.scamprotecttest"])
class ScamProtectJobTest : ScamJobs() {
    @Test
    fun theOpenCaseRowOpensTheCaseScreenWhichStaysEmptyWithoutALicence() = LicenceServer.licenseService().start().use { licence ->
        val (home, page) = openDashboard()
        // the open-cases widget's row of the member's scam case opens ScamProtectActivity with the case
        val row = await("the open scam case", home) { page.view?.findViewById<View>(R.id.open_case_scam_verification_case_row_id)?.takeIf { it.isShown } }
        row.performClick()
        val opened = await("the case screen", home) { shadowOf(home).nextStartedActivity }
        assertEquals(ScamProtectActivity::class.java.name, opened.component?.className)
        val case = Json.decodeFromString(ScamCaseDetails.serializer(), opened.getStringExtra(ScamProtectActivity.SCAM_CASE_DETAILS)!!)
        assertEquals("SC-2001", case.scamCaseId)

        // scam protect is one of the features the app creates once its onboarding features are set up;
        // the licensing feature's setup stays required (no subscription: the licence stand-in refuses),
        // so there is no scam protect feature and the case screen has no graph to show
        val screen = Robolectric.buildActivity(ScamProtectActivity::class.java, opened).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(licence.requests.toString(), licence.requests.isNotEmpty())
        val features = app.requireApp().features
        assertEquals(FeatureStatus.Setup.REQUIRED, features.findWithId<LicensingFeature>("licensing")!!.setup!!.value)
        assertNull(features.findWithId<ScamProtectFeature>("scam_protect"))
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scam_protect) as NavHostFragment
        assertNull(host.navController.currentDestination)
        assertEquals(emptyList<String>(), composeTexts(screen.window.decorView))
    }
}
