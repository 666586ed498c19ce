package com.weldera.memberapp.ui.creditscores

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemXServer

/**
 * The score insight as the program reaches it: with the app config's credit insights on, a member
 * with the 1-bureau score, reports and history opens the credit tile's scores
 * (FeaturePlaceHolderActivity for CREDIT), pulls a new score and report from the Equifax page,
 * and its "see what's changed" opens the insight, which lists what changed between the report the
 * pull brought and the one before it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.insighttest"], qualifiers = "w360dp-h2000dp")
class CreditInsightJobTest {

    private fun FragmentManager.equifax(): CreditScoreEquifaxFragment? =
        fragments.filterIsInstance<CreditScoreEquifaxFragment>().firstOrNull()
            ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.equifax() }

    private fun FragmentManager.insight(): CreditInsightWhatChangedFragment? =
        fragments.filterIsInstance<CreditInsightWhatChangedFragment>().firstOrNull()
            ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.insight() }

    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aNewPullsSeeWhatsChangedListsTheChangesSinceTheReportBefore() {
        servers.filterIsInstance<MemXServer>().single().featureSwitch("creditInsightsEnabled", true)
        MemberJobs.signIn("barbara@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        // the intent the dashboard's credit tile sends
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)
        val scores = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().visible().get()

        // the Equifax page offers a new score and report; the member takes it
        val pull = await("the pull button", scores) {
            scores.supportFragmentManager.equifax()?.view?.findViewById<View>(R.id.get_credit_report_btn)?.takeIf { it.isShown }
        }
        pull.performClick()
        await("the report before the new one", scores) { scores.creditScoreManager.previous1BCreditReport_.value }
        // the member pulls the page to refresh it: the scores again, now with both reports in
        val refresh = scores.supportFragmentManager.equifax()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val seeWhatsChanged = await("see what's changed", scores) {
            scores.supportFragmentManager.equifax()?.view?.findViewById<TextView>(R.id.get_credit_report_btn)
                ?.takeIf { it.isShown && it.text.toString() == app.getString(R.string.see_whats_changed) }
        }
        seeWhatsChanged.performClick()

        val changes = await("the changes", scores) {
            scores.supportFragmentManager.insight()?.view?.let(::allTexts)?.takeIf { "Hard inquiries" in it }
        }
        assertTrue(changes.toString(), "New hard inquiry from EXAMPLE HOME LOANS" in changes)
        assertTrue(changes.toString(), changes.any { it.startsWith("EXAMPLE BANK CARD ****4321: balance went from") })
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
