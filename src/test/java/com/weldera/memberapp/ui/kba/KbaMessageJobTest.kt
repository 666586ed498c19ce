package com.weldera.memberapp.ui.kba

import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The KBA message: the credit screen (FeaturePlaceHolderActivity for CREDIT, as the credit link opens it) of a
 * member whose credit score still waits for activation refreshes the member and, as the plan still says so,
 * shows the KBA tab with the app config's activation message.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.kba.kbajob"])
class KbaMessageJobTest {

    @Test
    fun aMemberWhoseCreditScoreWaitsForActivationSeesTheKbaMessage() {
        MemberJobs.signIn("kim@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)
        val credit = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        await("the KBA message", credit) { texts(credit).firstOrNull { it.startsWith("Answer a few questions") } }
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
