/*
 * Opens the credit feature's home the way the app does and checks what it shows for a
 * single-bureau member: the score on the meter, and the inquiry, card, name and address in the
 * report's sections. The servers start once per class in the companion and are shared by the one
 * test. The test signs in, waits for the login, opens the dashboard, taps the credit tile and
 * rebuilds the credit activity from the intent that tap starts. Each step polls with await until
 * the expected view is shown, so the order of the steps follows the screens' own navigation.
 */
package com.rendavia.feature.credit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.ITPS
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.credit.ui.CreditAccountsFragment
import com.rendavia.feature.credit.ui.CreditFeatureHomeActivity
import com.rendavia.feature.credit.ui.CreditPersonalInfoFragment
import com.rendavia.feature.credit.ui.CreditProviderFragment
import com.rendavia.feature.credit.ui.CreditUtilizationFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditMeterInfoFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditReportDetailsFragment
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.DashboardRootFragment
import com.weldera.memberapp.ui.homepage.HomePageFragment
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import servers.CreditServer
import servers.MemXServer

/**
 * The credit feature's home for a Canadian one-bureau TransUnion member, as the program opens it (the
 * dashboard's credit tile): the credit library picks the Canadian TransUnion flow for Mabel, whose
 * TransUnion strategies read her score and report from the credit service's stored records. The home
 * shows her TransUnion score, and the report row opens her report, whose sections come from that record:
 * her inquiry, her card (under accounts and utilization) and her name and address (personal info).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.transuniontest"])
class CreditTransUnionJobsTest {

    /**
     * Depth-first, each fragment comes before its children, so fragments nested inside tabs and
     * hosts are found too; only added fragments appear, since it reads each manager's fragments
     * list.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The score meter's description (range low|high|rating|score|band low|high) on the shown provider tab. */
    private fun CreditFeatureHomeActivity.meter(): String? =
        supportFragmentManager.all().filterIsInstance<CreditMeterInfoFragment>()
            .firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.creditScoreMeter)?.takeIf { meter -> meter.isShown }?.contentDescription?.toString() }

    /**
     * Depth-first search in child order for the first shown TextView whose text matches exactly.
     * It returns null for a hidden or partial match, so the await around it keeps polling until
     * the text is visible.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The report summary's [tab] tapped: the view of its section, a [T]. */
    private inline fun <reified T : Fragment> CreditFeatureHomeActivity.section(tab: String): View {
        // The tab is clicked first; only then is the shown view of a T waited for, so a section
        // that was laid out but hidden before the tap is not taken.
        await("the $tab tab", this) { window.decorView.withText(tab) }.performClick()
        return await("the $tab section", this) { supportFragmentManager.all().filterIsInstance<T>().firstNotNullOfOrNull { it.view?.takeIf { view -> view.isShown } } }
    }

    /**
     * GlobalScope needs this opt-in.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theHomeShowsTheTransUnionScoreAndReportSections() {
        // With frames paused, the choreographer only advances as await runs the looper, so endless
        // animations cannot keep the looper busy.
        ShadowChoreographer.setPaused(true)
        // Set before sign-in and before the home opens, so the dashboard builds the credit tile
        // that the later await looks for.
        servers.filterIsInstance<MemXServer>().single().featureSwitch("creditUDM", true)
        MemberJobs.signIn("mabel@example.com")
        // The login runs off the main thread, and await only checks that it has completed; its
        // result is never read.
        val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the member's ITPS login") { login.takeIf { it.isCompleted } }
        val app = ApplicationProvider.getApplicationContext<App>()
        // With these flags the home starts as a fresh task root.
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        // setup() takes the activity through create, start and resume, so its nav host fragment
        // exists by the next line.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(com.weldera.memberapp.R.id.home_nav_host_fragment) as NavHostFragment
        val root = await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
        // The page is only reachable by its tag within the root's child manager; the as? cast
        // keeps await polling until the fragment is that type.
        val page = await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
        // Waits until the tile is shown, has its label and no longer shows its loading text; an
        // earlier tap could hit the loading state.
        val tile = await("the credit tile", home) {
            page.view?.findViewById<View>(com.weldera.memberapp.R.id.credit_udm_widget_id)
                ?.takeIf { it.isShown && FeatureScreensHost.composeTexts(it).let { texts -> "Credit services" in texts && "Loading with dots" !in texts } }
        }
        FeatureScreensHost.tap(tile, "Credit services")
        // nextStartedActivity removes the intent it returns and is null until the tap starts an
        // activity, which ends the polling.
        val opened = await("the credit home", home) { shadowOf(home).nextStartedActivity }
        assertEquals(CreditFeatureHomeActivity::class.java.name, opened.component?.className)
        // Building from the captured intent hands the credit home the same extras the tile sent.
        val credit = Robolectric.buildActivity(CreditFeatureHomeActivity::class.java, opened).setup().get()
        val decor = credit.window.decorView

        // her TransUnion score from the stored score record, read by the TransUnion score strategy
        await("the member's TransUnion score", credit) { credit.meter()?.takeIf { "|684|" in it } }

        // the report row opens her TransUnion report: its inquiry from the stored report record
        val report = await("the report row", credit) {
            // Several report-details fragments can exist, one per provider tab; this one is taken
            // only when it and its parent provider fragment are both shown, so the button is on
            // the visible tab.
            credit.supportFragmentManager.all().filterIsInstance<CreditReportDetailsFragment>()
                .firstOrNull { it.view?.isShown == true && (it.parentFragment as? CreditProviderFragment)?.view?.isShown == true }
                ?.requireView()?.findViewById<View>(R.id.credit_report_btn)?.takeIf { it.isShown }
        }
        // The click navigates within the credit nav host, which the next await checks through its
        // current destination.
        report.performClick()
        val nav = FeatureScreensHost.navHost(credit, R.id.nav_host_credit_fragment).navController
        await("the report summary", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_provider_report_summary_fragment } }
        // This is searched over the whole window, while the later checks search only their own
        // section's view.
        await("the TransUnion report's inquiry", credit) { decor.withText("Maple Harbour Credit Union") }
        // Each section call taps its tab and returns that section's view, so the text checks that
        // follow cannot match text left over in another section.
        val accounts = credit.section<CreditAccountsFragment>("Accounts")
        await("her card", credit) { accounts.withText("Account balance: CAD 1,375.00") }
        val utilization = credit.section<CreditUtilizationFragment>("Utilization")
        await("her card's balance", credit) { utilization.withText("CAD 1,375.00") }
        val info = credit.section<CreditPersonalInfoFragment>("Personal info")
        await("her name", credit) { info.withText("Mabel Addison") }
        await("her address", credit) { info.withText("42 Harbourfront Road") }
    }

    /**
     * The servers belong to the class and are shared by its tests; they start before the first
     * test and close after the last.
     */
    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = MemberJobs.startServers()
            // The credit server gets the sign-in server and the one MemXServer from the started
            // list; single() throws unless there is exactly one. Adding it builds a new list, so
            // stopServers closes it too.
            servers += CreditServer(signIn = MemberJobs.signInServer, memX = servers.filterIsInstance<MemXServer>().single()).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
