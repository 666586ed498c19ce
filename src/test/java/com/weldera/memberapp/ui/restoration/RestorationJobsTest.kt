package com.weldera.memberapp.ui.restoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * ID restoration as the program opens it: the restoration card's intent (FeaturePlaceHolderActivity
 * for ID_RESTORATION) lists the member's cases from the member API stand-in and the additional resources
 * of her plan, under the five slides of how its support works; a case opens its details with the documents
 * the case still needs.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.restoration.restorationtest"])
class RestorationJobsTest {

    @Test
    fun theRestorationCardListsTheMembersCasesAndACaseShowsItsDocuments() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.ID_RESTORATION)
        val cases = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        await("the member's case", cases) { texts(cases).firstOrNull { it.contains("C-100") } }
        // the case card in place of the no-cases card, which shows only while loading or when she has none
        assertFalse(texts(cases).toString(), cases.window.decorView.findViewById<View>(R.id.no_id_cases_title).isShown)
        // her plan's how-support-works slides, each once
        val slides = cases.window.decorView.findViewById<View>(R.id.id_how_support_works_vp)
        assertEquals(listOf("open", "connect", "complete", "sync", "experience").map { "ID restoration support $it detail" },
            texts(slides).filter { it.endsWith(" detail") })
        // each titled with its number
        assertEquals((1..5).map { "$it." }, texts(slides).mapNotNull { Regex("^\\d+\\.(?= )").find(it)?.value })

        // her full restoration plan (LLS_RESTORATION) adds the FTC's page and the three bureaus' fraud alert pages to the plan
        // details: a row opens the plan details, a link's icon the browser at the app config's address
        val resources = await("the additional resources", cases) {
            cases.window.decorView.findViewById<RecyclerView>(R.id.id_additional_resources_list).takeIf { it.isShown && it.childCount == 6 }
        }
        assertEquals(listOf("Plan details dashboard title", "ID restoration ftc theft", "ID restoration where to place"),
            texts(resources).filter { it.isNotEmpty() })
        resources.getChildAt(0).performClick()
        val planDetails = shadowOf(cases).nextStartedActivity
        assertEquals(ITPSFeatureActivity::class.java.name, planDetails.component?.className)
        assertEquals(ITPSFeatureType.PLAN_DETAILS, planDetails.getSerializableExtra("KEY_SDK_FEATURE_TYPE"))
        resources.getChildAt(1).findViewById<View>(R.id.additional_resources_link_iv).performClick()
        assertEquals("https://ftc.example/identity-theft", shadowOf(cases).nextStartedActivity.dataString)

        cases.window.decorView.findViewById<View>(R.id.case_row_content).performClick()
        val details = shadowOf(cases).nextStartedActivity
        assertEquals(IDRestorationCaseDetailsActivity::class.java.name, details.component?.className)
        val detailsScreen = Robolectric.buildActivity(IDRestorationCaseDetailsActivity::class.java, details).setup().get()
        await("the case's documents", detailsScreen) { texts(detailsScreen).firstOrNull { it == "Police report" } }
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
