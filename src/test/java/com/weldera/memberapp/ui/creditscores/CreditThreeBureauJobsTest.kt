/*
 * A Robolectric test walks a 3-bureau member through the credit tile's screens, against servers
 * started once for the class and closed after it. It turns on a feature switch on the MemXServer,
 * signs in, and waits until the credit scores manager holds the previous 3-bureau report, which
 * the what-changed list compares with the latest. For each bureau, bureauPage picks its segment,
 * waits for the page's meter to show the expected score, then opens the report and checks its
 * title and inquiries. The helpers search recursively because the bureau pages sit inside child
 * fragment managers.
 */
package com.weldera.memberapp.ui.creditscores

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.SegmentControlFragment
import com.weldera.memberapp.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemXServer

/**
 * A member with the 3-bureau plan (Ruth: two 3-bureau reports a month apart on file) opens the credit
 * scores as the dashboard's credit tile opens them (FeaturePlaceHolderActivity for CREDIT): the
 * TransUnion and Experian pages show their bureau's score, their report button opens that bureau's
 * report, and, with the credit insights on, the TransUnion page's "see what's changed" lists what
 * changed between the latest 3-bureau report and the one before it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.threebureautest"], qualifiers = "w360dp-h2000dp")
class CreditThreeBureauJobsTest {

    /**
     * Searches depth-first. It checks this manager's own fragments first, then each fragment's
     * child manager in order, and returns the first match or null.
     */
    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
        fragments.filterIsInstance(type).firstOrNull() ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(type) }

    /**
     * Unlike the visible-only matcher in the tabs test, this one ignores isShown. It returns the
     * first view in tree order whose text matches exactly, even if that view is hidden.
     */
    private fun View.textView(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    /**
     * Collects the text of every TextView, hidden ones included, in tree order, so one list can be
     * checked for several lines.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Shows [bureau]'s page, checks its score, and opens its report from the page's report button. */
    private fun bureauPage(scores: FeaturePlaceHolderActivity, bureau: String, page: Class<out CreditScoresListFragment>, score: String): View {
        // The double bang fails the test right away if no SegmentControlFragment exists anywhere
        // in the fragment tree.
        val segments = scores.supportFragmentManager.find(SegmentControlFragment::class.java)!!.requireView()
        segments.textView(bureau)!!.performClick()
        val meter = await("the $bureau score", scores) {
            // The meter's description is pipe-separated, for example 300|850|Good|702|670|739, so
            // wrapping the score as |744| matches only a whole field.
            scores.supportFragmentManager.find(page)?.view?.findViewById<View>(R.id.creditScoreMeter)?.takeIf { it.isShown && "|$score|" in it.contentDescription }
        }
        val report = await("the $bureau report button", scores) {
            scores.supportFragmentManager.find(page)?.view?.findViewById<View>(R.id.credit_report_btn)?.takeIf { it.isShown }
        }
        report.performClick()
        // This takes the recorded intent without launching anything, so the next lines build the
        // report screen themselves.
        val opened = shadowOf(scores).nextStartedActivity
        assertEquals(CreditReportActivity::class.java.name, opened.component?.className)
        val reportScreen = Robolectric.buildActivity(CreditReportActivity::class.java, opened).setup().get()
        assertEquals("$bureau credit report", reportScreen.binding.toolbar.title.toString())
        // its inquiries: the bureau's, the latest one from the latest report
        await("the $bureau report's inquiries", reportScreen) { texts(reportScreen).firstOrNull { it.contains("EXAMPLE MORTGAGE CO") } }
        return meter
    }

    @Test
    fun eachBureausPageOpensItsReportAndTheTransUnionPageShowsWhatChanged() {
        // single() fails unless exactly one MemXServer is among the started servers.
        servers.filterIsInstance<MemXServer>().single().featureSwitch("creditInsightsEnabled", true)
        MemberJobs.signIn("ruth@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        // the sign-in's fetches have brought the 3-bureau report before the latest one
        val manager = MainActivity().also { app.memberComponent().inject(it) }.creditScoresManager
        // Polls without an activity until the manager's previous report is non-null.
        await("the 3-bureau report before the latest") { manager.previous3BCreditReport_.value }

        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)
        val scores = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().visible().get()
        // Experian goes first so the TransUnion page is the one left showing for the
        // see-what's-changed lookup below.
        bureauPage(scores, "Experian", CreditScoreExperianFragment::class.java, "738")
        val transUnion = bureauPage(scores, "TransUnion", CreditScoreTransUnionFragment::class.java, "744")
        assertTrue(transUnion.isShown)

        val seeWhatsChanged = await("see what's changed", scores) {
            // The see-what's-changed button is found by its id and accepted only when its text
            // equals the see_whats_changed string.
            scores.supportFragmentManager.find(CreditScoreTransUnionFragment::class.java)?.view?.findViewById<TextView>(R.id.get_credit_report_btn)
                ?.takeIf { it.isShown && it.text.toString() == app.getString(R.string.see_whats_changed) }
        }
        seeWhatsChanged.performClick()
        val changes = await("the changes", scores) {
            // Waits until the Hard inquiries heading is present, so the list has loaded before the
            // asserts run.
            scores.supportFragmentManager.find(CreditInsightWhatChangedFragment::class.java)?.view?.let(::allTexts)?.takeIf { "Hard inquiries" in it }
        }
        assertTrue(changes.toString(), "New hard inquiry from EXAMPLE MORTGAGE CO" in changes)
        // Only the prefix is checked, since the two balance amounts follow it.
        assertTrue(changes.toString(), changes.any { it.startsWith("EXAMPLE CREDIT UNION CARD ****8765: balance went from") })
    }

    companion object {
        /**
         * Filled by startServers before any test and closed in stopServers after the class
         * finishes.
         */
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
