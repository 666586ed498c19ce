package com.weldera.memberapp.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.R
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringActivity
import com.weldera.memberapp.ui.dashboard.IdentityMonitoringFeatureType
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.IdentityMemXServer
import servers.MemXServer

/**
 * The feature screens in the member app's hosts, as the program opens them: the manifest's App
 * starts, a member signs in and is logged in to ITPS (loginToSDKs' ITPS.login), and
 * ITPSFeatureActivity or IdentityMonitoringActivity opens with the intent that the
 * member app's tiles, settings and notifications send. App starts once per sandbox, so each job is a
 * class below.
 */
abstract class FeatureHostsJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }
    protected val identity: IdentityMemXServer get() = started.filterIsInstance<MemXServer>().single().identity

    @OptIn(DelicateCoroutinesApi::class)
    protected fun signIn() {
        MemberJobs.signIn("grace@example.com")
        val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the member's ITPS login") { login.takeIf { it.isCompleted } }
        assertTrue(identity.requests.toString(), login.getCompleted())
    }

    /** ITPSFeatureActivity with the extras the member app's screens put (FeatureHostActivity.makeIntent's). */
    protected fun openHost(type: ITPSFeatureType): ITPSFeatureActivity =
        Robolectric.buildActivity(ITPSFeatureActivity::class.java, FeatureHostActivity.makeIntent<ITPSFeatureActivity>(app, type))
            .setup().visible().get()

    companion object {
        private var started = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { started = MemberJobs.startServers() }

        @AfterClass
        @JvmStatic
        fun stopServers() = started.forEach { it.close() }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.plandetailstest"])
class PlanDetailsHostJobTest : FeatureHostsJobs() {
    @Test
    fun theSettingsPlanDetailsListTheFeaturesOfTheMembersPlan() {
        signIn()
        val host = openHost(ITPSFeatureType.PLAN_DETAILS)
        await("the plan's features", host) {
            texts(host).takeIf { it.containsAll(listOf("Dark web monitoring", "Social media monitoring")) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.addphonetest"])
class AddPrimaryPhoneHostJobTest : FeatureHostsJobs() {
    @Test
    fun theDashboardsAddPhoneRefusesAnEmptyNumberAndMonitorsAnEnteredOne() {
        signIn()
        val host = openHost(ITPSFeatureType.ADD_PRIMARY_PHONE)
        val save = await("the form", host) { host.findViewById<View>(R.id.ll_save_btn)?.takeIf { it.isShown } }
        val field = host.findViewById<View>(R.id.ll_form_item1).findViewById<TextView>(R.id.ll_entry_et)

        save.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(identity.requests.toString(), identity.requests.any { it.startsWith("POST /v1/modifyAccount") })

        field.text = "2025550188"
        save.performClick()
        await("the new number on the server", host) { identity.monitored("phoneNumbers").takeIf { it.size == 2 } }
        assertTrue(identity.monitored("phoneNumbers").toString().contains("2025550188"))
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.smmtest"])
class SocialMediaHostJobTest : FeatureHostsJobs() {
    @Test
    fun theSocialMediaWidgetOpensTheOnboardingOfAMemberNotYetOnboarded() {
        signIn()
        val host = openHost(ITPSFeatureType.SMM)
        val nav = (host.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        await("the onboarding", host) { nav.currentDestination?.takeIf { it.id == R.id.ll_smmOnboardingFragment } }
        await("the onboarding on the server", host) { identity.smmOnboarded.takeIf { it } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.featurehosts.dwmtest"])
class DarkWebMonitoringHostJobTest : FeatureHostsJobs() {
    @Test
    fun theDarkWebNotificationOpensTheMembersMonitoredInformation() {
        signIn()
        // what PushResumePinActivity opens for a dark-web monitoring notification
        val intent = IdentityMonitoringActivity.makeIntent(app, IdentityMonitoringFeatureType.DWM)
        val host = Robolectric.buildActivity(IdentityMonitoringActivity::class.java, intent).setup().visible().get()
        // the member's one monitored email of five
        val emails = host.getString(R.string.ll_number_added_no_parenthesis, 1, 5)
        await("the monitored emails", host) { texts(host).takeIf { emails in it } }
        assertEquals(1, identity.monitored("emails").size)
    }
}
