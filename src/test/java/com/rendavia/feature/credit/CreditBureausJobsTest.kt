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
import com.rendavia.feature.credit.ui.provider.childfragments.CreditWhatsChangedBottomSheetFragment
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

private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The score meter's description (range low|high|rating|score|band low|high) on the shown provider tab. */
private fun CreditFeatureHomeActivity.meter(): String? =
    supportFragmentManager.all().filterIsInstance<CreditMeterInfoFragment>()
        .firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.creditScoreMeter)?.takeIf { meter -> meter.isShown }?.contentDescription?.toString() }

private fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** June signed in with credit insights on, and the credit home the dashboard's credit tile opens. */
@OptIn(DelicateCoroutinesApi::class)
private fun openCreditHome(memX: MemXServer): CreditFeatureHomeActivity {
    ShadowChoreographer.setPaused(true)
    memX.featureSwitch("creditUDM", true)
    memX.featureSwitch("creditInsightsEnabled", true)
    MemberJobs.signIn("june@example.com")
    val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
    await("the member's ITPS login") { login.takeIf { it.isCompleted } }
    val app = ApplicationProvider.getApplicationContext<App>()
    val intent = Intent(app, HomeActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
    val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    val host = home.supportFragmentManager.findFragmentById(com.weldera.memberapp.R.id.home_nav_host_fragment) as NavHostFragment
    val root = await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
    val page = await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
    val tile = await("the credit tile", home) {
        page.view?.findViewById<View>(com.weldera.memberapp.R.id.credit_udm_widget_id)
            ?.takeIf { it.isShown && FeatureScreensHost.composeTexts(it).let { texts -> "Credit services" in texts && "Loading with dots" !in texts } }
    }
    FeatureScreensHost.tap(tile, "Credit services")
    val opened = await("the credit home", home) { shadowOf(home).nextStartedActivity }
    assertEquals(CreditFeatureHomeActivity::class.java.name, opened.component?.className)
    return Robolectric.buildActivity(CreditFeatureHomeActivity::class.java, opened).setup().get()
}

/** The what-changed sheet [view] opens: it waits for [change] among the rows, then the member leaves it with back. */
private fun CreditFeatureHomeActivity.whatChanged(view: View, change: String) {
    view.performClick()
    val sheet = await("the what-changed sheet", this) {
        supportFragmentManager.all().filterIsInstance<CreditWhatsChangedBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView
    }
    await("the change \"$change\"", this) { sheet.withText(change) }
    supportFragmentManager.all().filterIsInstance<CreditWhatsChangedBottomSheetFragment>().single().requireDialog().onBackPressed()
    await("the sheet closed", this) { supportFragmentManager.all().none { it is CreditWhatsChangedBottomSheetFragment }.takeIf { it } }
}

/** The shown provider tab's report row opens the report summary. */
private fun CreditFeatureHomeActivity.openReport() {
    val report = await("the report row", this) {
        supportFragmentManager.all().filterIsInstance<CreditReportDetailsFragment>()
            .firstOrNull { it.view?.isShown == true && (it.parentFragment as? CreditProviderFragment)?.view?.isShown == true }
            ?.requireView()?.findViewById<View>(R.id.credit_report_btn)?.takeIf { it.isShown }
    }
    report.performClick()
    val nav = FeatureScreensHost.navHost(this, R.id.nav_host_credit_fragment).navController
    await("the report summary", this) { nav.currentDestination?.id?.takeIf { it == R.id.credit_provider_report_summary_fragment } }
}

/** The report summary's [tab] tapped: the view of its section, a [T]. */
private inline fun <reified T : Fragment> CreditFeatureHomeActivity.section(tab: String): View {
    await("the $tab tab", this) { window.decorView.withText(tab) }.performClick()
    return await("the $tab section", this) { supportFragmentManager.all().filterIsInstance<T>().firstNotNullOfOrNull { it.view?.takeIf { view -> view.isShown } } }
}

/**
 * The credit feature's home for a three-bureau plan fulfilled by Experian, as the program opens it (the
 * dashboard's credit tile): June's tabs are Experian, then TransUnion and Equifax; the credit library's
 * Experian strategies fetch her scores and reports from Experian's API at the credit stand-in and turn them
 * into the library's models with the Experian templates the app config names (downloaded through the
 * credit service), the report list from the credit service's stored records. The Experian tab shows her
 * Experian score, the TransUnion tab her TransUnion score. With credit insights on, each tab offers what
 * changed between her two latest reports of its bureau, and the report row opens its bureau's report:
 * inquiries, accounts, utilization and personal info, each section from that bureau's part of the report.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.bureaustest"], qualifiers = "w360dp-h2000dp")
class CreditBureausJobsTest {

    @Test
    fun theHomeShowsTheExperianAndTransUnionScoresAndTheExperianReport() {
        val credit = openCreditHome(servers.filterIsInstance<MemXServer>().single())
        val decor = credit.window.decorView

        // the first tab, Experian: her Experian score from the Experian API through the score template
        await("the member's Experian score", credit) { credit.meter()?.takeIf { "|741|" in it } }
        // the TransUnion tab: her TransUnion score from the same three-bureau answer
        await("the TransUnion tab", credit) { decor.withText("TransUnion") }.performClick()
        await("the member's TransUnion score", credit) { credit.meter()?.takeIf { "|728|" in it } }
        await("the Experian tab", credit) { decor.withText("Experian") }.performClick()
        await("the member's Experian score again", credit) { credit.meter()?.takeIf { "|741|" in it } }

        // what changed since her February Experian report: her card's balance
        credit.whatChanged(await("the what-changed button", credit) { decor.withText("See whats changed") },
            "Harbor Point Card: balance went from $1,820.00 to $1,150.00")

        // the report row opens the Experian report: its inquiries from the report template, then its other sections
        credit.openReport()
        await("the Experian report's inquiry", credit) { decor.withText("Rose City Mortgage") }
        val accounts = credit.section<CreditAccountsFragment>("Accounts")
        await("her card", credit) { accounts.withText("Harbor Point Card") }
        await("her car loan", credit) { accounts.withText("Cascade Auto Finance") }
        val utilization = credit.section<CreditUtilizationFragment>("Utilization")
        await("her cards' balance", credit) { utilization.withText("$1,150.00") }
        val info = credit.section<CreditPersonalInfoFragment>("Personal info")
        await("her name", credit) { info.withText("June E Almeida") }
        await("her address", credit) { info.withText("7 Orchard Lane") }
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = MemberJobs.startServers()
            servers += CreditServer(signIn = MemberJobs.signInServer, memX = servers.filterIsInstance<MemXServer>().single()).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}

/**
 * June's TransUnion tab, on the credit home [CreditBureausJobsTest] opens: the tab's button offers a new pull,
 * so what changed opens from the score's change; the report row opens the TransUnion report, whose sections
 * show TransUnion's part of the Experian answer (this month's inquiry and card balance differ from Experian's).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.bureaustransuniontest"], qualifiers = "w360dp-h2000dp")
class CreditBureausTransUnionJobsTest {

    @Test
    fun theTransUnionTabShowsWhatChangedAndTheTransUnionReport() {
        val credit = openCreditHome(servers.filterIsInstance<MemXServer>().single())
        val decor = credit.window.decorView
        await("the TransUnion tab", credit) { decor.withText("TransUnion") }.performClick()
        await("the member's TransUnion score", credit) { credit.meter()?.takeIf { "|728|" in it } }

        val change = await("the TransUnion score's change", credit) {
            credit.supportFragmentManager.all().filterIsInstance<CreditMeterInfoFragment>()
                .firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.history_diff_tv)?.takeIf { diff -> diff.isShown && diff.hasOnClickListeners() } }
        }
        credit.whatChanged(change, "Harbor Point Card: balance went from $1,820.00 to $1,240.00")

        credit.openReport()
        await("the TransUnion report's inquiry", credit) { decor.withText("Willamette Valley Bank") }
        val accounts = credit.section<CreditAccountsFragment>("Accounts")
        await("her card", credit) { accounts.withText("Harbor Point Card") }
        val utilization = credit.section<CreditUtilizationFragment>("Utilization")
        await("her cards' balance", credit) { utilization.withText("$1,240.00") }
        val info = credit.section<CreditPersonalInfoFragment>("Personal info")
        await("her name", credit) { info.withText("June E Almeida") }
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = MemberJobs.startServers()
            servers += CreditServer(signIn = MemberJobs.signInServer, memX = servers.filterIsInstance<MemXServer>().single()).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
