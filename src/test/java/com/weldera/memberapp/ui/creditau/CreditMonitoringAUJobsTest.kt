package com.weldera.memberapp.ui.creditau

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Australian credit monitoring as the program opens it: for a member whose plan holds the AU
 * credit feature, the credit card's intent (FeaturePlaceHolderActivity for CREDIT) shows the AU
 * credit monitoring screen (Compose) with what the plan includes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditau.creditautest"])
class CreditMonitoringAUJobsTest {

    @Test
    fun theCreditCardOfAnAustralianMemberShowsEquifaxCreditMonitoring() {
        MemberJobs.signIn("olivia@example.com.au")
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.CREDIT)
        val credit = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        await("the AU credit monitoring heading", credit) { composeTexts(credit.window.decorView).firstOrNull { it == "Your credit monitoring with Equifax" } }
        await("the plan's credit alerts") { composeTexts(credit.window.decorView).firstOrNull { it == "Credit alerts" } }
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

/** The intent that the AU credit screen builds for its callers resolves to the activity that hosts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditMonitoringAUIntentTest {

    @Test
    fun theScreensIntentOpensItsHostActivity() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = CreditMonitoringAUFragment.makeIntent(context)
        assertEquals(FeaturePlaceHolderActivity::class.java.name, context.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
    }
}
