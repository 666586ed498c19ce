package com.weldera.memberapp.ui.membership

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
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
import com.weldera.memberapp.R
import android.view.View

/**
 * Membership and its details for the signed-in member: the plan rows of the member and the
 * associated members, and a plan's services from the member API stand-in. Nothing in the program
 * opens the membership screen (no screen, link or menu names it), so it opens with its own intent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.membership.membershiptest"])
class MembershipJobTest {

    @Test
    fun membershipListsTheMembersPlanAndItsDetailsTheServices() {
        MemberJobs.signIn("grace@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val membership = Robolectric.buildActivity(MembershipActivity::class.java, Intent(app, MembershipActivity::class.java)).setup().get()
        await("the member's plan row", membership) { texts(membership).firstOrNull { it == "Identity Advantage" } }
        await("the member on the plan", membership) { texts(membership).firstOrNull { it == "Grace Hopper" } }

        membership.window.decorView.findViewById<View>(R.id.view_details_btn).performClick()
        val detailsIntent = shadowOf(membership).nextStartedActivity
        assertEquals(MembershipDetailsActivity::class.java.name, detailsIntent.component?.className)
        val details = Robolectric.buildActivity(MembershipDetailsActivity::class.java, detailsIntent).setup().get()
        await("the plan's services", details) { texts(details).firstOrNull { it == "Dark web monitoring" } }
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
