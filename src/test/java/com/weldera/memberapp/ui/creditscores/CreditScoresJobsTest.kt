package com.weldera.memberapp.ui.creditscores

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditFreezeStatusModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditReportViewModel
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.customview.CreditScoreMeterView
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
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

/**
 * Credit scores as the program opens them: the dashboard's credit card (FeaturePlaceHolderActivity
 * for CREDIT) shows the member's Equifax score on the score meter, from the member API stand-in's
 * Equifax routes; the credit report button opens the bureau's report at its inquiries tab.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.creditscorestest"], qualifiers = "w360dp-h2000dp")
class CreditScoresJobsTest {

    private fun <T : View> ViewGroup.shown(type: Class<T>): List<T> = (0 until childCount).map { getChildAt(it) }
        .filter { it.isShown }
        .flatMap { if (type.isInstance(it)) listOf(type.cast(it)) else (it as? ViewGroup)?.shown(type).orEmpty() }

    @Test
    fun theCreditCardShowsTheEquifaxScoreAndOpensItsReport() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)
        val scores = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        val root = scores.window.decorView as ViewGroup

        // the meter's own description: bounds, rating, score and the rating's bounds
        val meter = await("the Equifax score meter", scores) {
            root.shown(CreditScoreMeterView::class.java).firstOrNull { it.id == R.id.creditScoreMeter }
        }
        assertEquals("300|850|Good|702|670|739", meter.contentDescription)
        // beside it, the score's date
        assertEquals(true, texts(meter.parent as View).contains("Updated 01/01/2030"))

        val reportButton = await("the credit report button", scores) { root.findViewById<View>(R.id.credit_report_btn)?.takeIf { it.isShown } }
        reportButton.performClick()
        val report = shadowOf(scores).nextStartedActivity
        assertEquals(CreditReportActivity::class.java.name, report.component?.className)
        val reportScreen = Robolectric.buildActivity(CreditReportActivity::class.java, report).setup().get()
        assertEquals("Equifax credit report", reportScreen.binding.toolbar.title.toString())
        // its first tab, the inquiries, as of the report's date
        await("the report's inquiries", reportScreen) { texts(reportScreen).firstOrNull { it == "Latest as of 01/01/2030" } }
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

/**
 * Credit for a member whose plan holds no credit feature (Grace, the seed's member): the credit link's screen
 * (FeaturePlaceHolderActivity for CREDIT, as DeepLinkHandler.CreditScore opens it) and the credit report's close
 * at once, as the screens close for a feature outside the member's plan, so the member stays where she was (home).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.nocredittest"])
class CreditWithoutCreditJobTest {

    @Test
    fun theCreditScreensCloseForAMemberWithoutCredit() {
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val scores = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)).setup().get()
        assertTrue(scores.isFinishing)
        val report = Robolectric.buildActivity(CreditReportActivity::class.java, android.content.Intent(app, CreditReportActivity::class.java)).setup().get()
        assertTrue(report.isFinishing)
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

/**
 * The scores list of a report that supports credit freezes (TransUnion Canada's): the freeze-status
 * row that the report puts at the top of the list gets its view holder, as every other row does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.freezerowtest"])
class CreditFreezeRowJobTest {

    @Test
    fun theFreezeStatusRowOfAReportThatSupportsFreezesIsCreated() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val scores = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)).setup().get()
        val adapter = CreditScoresInfoAdapter(scores, Provider.CATU, scores.supportFragmentManager, View.OnClickListener { }, "catu")
        adapter.showCreditFreezeIfSupported(CreditReportViewModel(Provider.CATU).apply {
            creditFreezeStatusModel = CreditFreezeStatusModel(true, true, null, null)
        })
        assertEquals(2, adapter.itemCount)
        adapter.onCreateViewHolder(FrameLayout(scores), adapter.getItemViewType(0))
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
