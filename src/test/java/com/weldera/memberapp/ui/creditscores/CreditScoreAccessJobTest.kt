package com.weldera.memberapp.ui.creditscores

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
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

/**
 * Credit score access as the program opens it for a UK member whose plan has the credit view
 * (not yet enrolled): the dashboard's credit tile (FeaturePlaceHolderActivity for CREDIT) shows the
 * score access screen, whose button asks the member API for the credit portal's link and opens the
 * app config's credit view page in the browser with it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.scoreaccesstest"])
class CreditScoreAccessJobTest {

    private fun FragmentManager.access(): CreditScoreAccessFragment? =
        fragments.filterIsInstance<CreditScoreAccessFragment>().firstOrNull()
            ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.access() }

    @Test
    fun aUkMembersCreditTileOpensScoreAccessWhoseButtonOpensTheCreditViewWithThePortalLink() {
        MemberJobs.signIn("rosalind@example.co.uk")
        val app = ApplicationProvider.getApplicationContext<App>()
        // the intent the dashboard's credit tile sends
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)
        val credit = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().visible().get()
        val access: Fragment = await("the score access screen", credit) { credit.supportFragmentManager.access()?.takeIf { it.view != null } }
        // the helper section shows once the member's marketing details are in
        await("the helper section", credit) { access.requireView().findViewById<View>(R.id.helper_section).takeIf { it.isShown } }

        access.requireView().findViewById<View>(R.id.access_credit_btn).performClick()
        val opened = await("the credit view", credit) { shadowOf(credit).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://creditview.example/#/access?ctaurl=http%3A%2F%2F127.0.0.1%3A8130%2Fcredit%2Fportal", opened.dataString)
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
