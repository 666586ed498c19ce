/*
 * Signs a member in, builds the feature description screen from the intent the member support row
 * uses, waits for its body text, then taps its action button and checks that a web view intent for
 * the help centre was started. The class's servers start once in startServers before any test and
 * are closed in stopServers afterwards, so every test in the class shares them.
 */
package com.weldera.memberapp.ui.support

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.SupportFeature
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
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
 * The member support description, with the intent that the restoration cases screen builds for
 * its member support row (that screen and the other openers of the description are left out of
 * the build): the description shows and its action sends the member to the help site of the app
 * config, in the member's language and country.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.support.featuredescriptiontest"])
class SupportJobsTest {

    @Test
    fun theMemberSupportDescriptionSendsTheMemberToTheHelpSite() {
        // Sign-in happens before any screen is built, so the description is created for a
        // signed-in member.
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        // Registers a browser-like activity with a VIEW filter for https in the DEFAULT and
        // BROWSABLE categories, so an https VIEW intent has an activity to resolve to under
        // Robolectric's package manager.
        val browserApp = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
        })
        // The title and body given here are the texts checked below: "Member support" as the title
        // and "Call us any time" as the body.
        val intent = FeatureDescriptionActivity.makeIntent(app, SupportFeature.MEMBER_SUPPORT, "Member support",
            R.drawable.ic_restoration, "Call us any time", null, "Get help")
        val support = Robolectric.buildActivity(FeatureDescriptionActivity::class.java, intent).setup().get()
        // The body text is awaited rather than asserted at once; the title check on the next line
        // runs only after it shows.
        await("the description", support) { texts(support).firstOrNull { it == "Call us any time" } }
        assertTrue("Member support" in texts(support))

        support.findViewById<View>(R.id.feature_action_button).performClick()
        // Pops the first intent the screen started; it is null if the click started nothing, and
        // the checks below then fail.
        val browser = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Only the prefix is checked: the help-centre path with displang set to iso2:en,
        // URL-encoded. The full dataString is the failure message, so a mismatch shows the address
        // that was actually built.
        assertTrue(browser.dataString, browser.dataString!!.startsWith("https://support.example/help-center?displang=iso2%3Aen"))
    }

    companion object {
        /**
         * Set in startServers; each entry is closed in stopServers.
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
