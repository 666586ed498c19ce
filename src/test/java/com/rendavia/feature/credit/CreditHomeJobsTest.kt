package com.rendavia.feature.credit

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.ITPS
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.credit.ui.CreditFeatureHomeActivity
import com.rendavia.feature.credit.ui.provider.childfragments.CreditMeterInfoFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditReportDetailsFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditScoreFactorsFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditScoreHistoryFragment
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.experimental.LazyApplication
import servers.CreditServer
import servers.MemXServer

/**
 * The credit feature's home as the program opens it: with the app config's credit UDM switch on, the
 * dashboard's home page holds the credit feature's tile, whose tap opens CreditFeatureHomeActivity
 * (the credit graph's home: a tab per bureau, each a provider screen with its sections). Emmy (a
 * one-bureau Equifax plan) sees her score from the credit stand-in, her score history and score
 * factors, and the report row opens her report summary.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.hometest"])
class CreditHomeJobsTest {

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> CreditFeatureHomeActivity.shown(): T? =
        supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.view?.isShown == true }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theCreditTileOpensTheHomeWithTheScoreWhoseRowsOpenTheMembersCreditScreens() {
        // frames come on the looper clock that await advances: the dashboard's shimmers animate without end
        ShadowChoreographer.setPaused(true)
        servers.filterIsInstance<MemXServer>().single().featureSwitch("creditUDM", true)
        MemberJobs.signIn("emmy@example.com")
        // the sign-in's landing logs the member in to the SDKs (loginToSDKs' ITPS.login)
        val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the member's ITPS login") { login.takeIf { it.isCompleted } }
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(com.weldera.memberapp.R.id.home_nav_host_fragment) as NavHostFragment
        val root = await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
        val page = await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
        // the credit feature's tile, once its card has the member's credit state
        val tile = await("the credit tile", home) {
            page.view?.findViewById<View>(com.weldera.memberapp.R.id.credit_udm_widget_id)
                ?.takeIf { it.isShown && FeatureScreensHost.composeTexts(it).let { texts -> "Credit services" in texts && "Loading with dots" !in texts } }
        }
        FeatureScreensHost.tap(tile, "Credit services")
        val opened = await("the credit home", home) { shadowOf(home).nextStartedActivity }
        assertEquals(CreditFeatureHomeActivity::class.java.name, opened.component?.className)
        val credit = Robolectric.buildActivity(CreditFeatureHomeActivity::class.java, opened).setup().get()

        // the score meter draws the score; its description reads range low|high|rating|score|band low|high
        await("the member's Equifax score", credit) {
            credit.shown<CreditMeterInfoFragment>()?.view?.findViewById<View>(R.id.creditScoreMeter)
                ?.takeIf { it.isShown }?.contentDescription?.takeIf { "|712|" in it }
        }
        await("the score history", credit) { credit.shown<CreditScoreHistoryFragment>() }
        await("the score factors", credit) { credit.shown<CreditScoreFactorsFragment>() }
        val report = credit.shown<CreditReportDetailsFragment>()!!
        report.requireView().findViewById<View>(R.id.credit_report_btn)!!.performClick()
        val nav = FeatureScreensHost.navHost(credit, R.id.nav_host_credit_fragment).navController
        await("the report summary", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_provider_report_summary_fragment } }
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
