package com.weldera.memberapp.ui.intro

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.scottyab.rootbeer.RootBeer
import com.weldera.memberapp.App
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.awaitPlaying
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity
import com.weldera.memberapp.ui.intro.onboarding.OnboardingPushRationaleActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The onboarding of a newly signed-in member whom the member API flags for it (showLLOnboarding), from
 * the sign-in's landing (NavigateToDashboardActivity, which the intro's return URL opens once a licence
 * exists; see SignInLandingJobTest): the landing explains notifications first (the push rationale, whose "allow" asks
 * the system), then plays the onboarding animations, one a feature of the member's plan,
 * whose end opens the onboarding's main screen on an unrooted device without a screen lock; a member
 * with no Equifax score to show gets the dark-web scan of their e-mail there (nav_dwm), its exposures,
 * and the way to their alerts.
 *
 * Robolectric's activity windows report their window visibility as GONE, and a Lottie animation plays only
 * while its drawable is visible (which a device's shown window makes it): the drawables of the animations
 * on screen are shown as on a device, so they play and their own end listeners run (as BreachScanJobTest).
 * Robolectric also plays an animation set to repeat without end only twice (ShadowValueAnimator): the dark-web scan's
 * animation loops as on a device, until the scan's answer lets it end.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.intro.onboardingjob"], shadows = [OnboardingJobsTest.UnrootedDevice::class, OnboardingJobsTest.EndlessRepeat::class])
class OnboardingJobsTest {

    /** An unrooted device, as RootBeer finds it (the build machine has an su binary, which RootBeer takes for root). */
    @Implements(RootBeer::class)
    class UnrootedDevice {
        @Implementation
        fun isRootedWithoutBusyBoxCheck(): Boolean = false
    }

    /** An animation set to repeat without end does so, as on a device. */
    @Implements(ValueAnimator::class)
    class EndlessRepeat : ShadowValueAnimator() {
        @RealObject
        private lateinit var animator: ValueAnimator

        @Implementation
        override fun setRepeatCount(count: Int) = reflector(Animator::class.java, animator).setRepeatCount(count)

        @ForType(ValueAnimator::class)
        interface Animator {
            @Direct
            fun setRepeatCount(count: Int)
        }
    }

    private val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    @Test
    fun theAnimationsLeadToTheDarkWebScanOfTheMembersEmailAndItsExposures() {
        // Mary's plan holds dark-web monitoring and no Equifax score: one animation, then her e-mail's scan
        AppStartTest.newStart()
        MemberSession(app).signIn(MemberJobs.signInServer, "mary@example.com")
        val landing = Robolectric.buildActivity(NavigateToDashboardActivity::class.java, Intent(app, NavigateToDashboardActivity::class.java)).setup().get()
        // the app may not notify her yet: the landing first explains notifications, whose "allow" asks the system
        val toRationale = await("the push rationale", landing) { shadowOf(landing).nextStartedActivity }
        assertEquals(OnboardingPushRationaleActivity::class.java.name, toRationale.component?.className)
        val rationale = Robolectric.buildActivity(OnboardingPushRationaleActivity::class.java, toRationale).setup().get()
        rationale.findViewById<View>(R.id.yes_btn).performClick()
        val request = shadowOf(rationale).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(rationale).nextStartedActivity.action)
        // she allows it; as she is flagged for onboarding, the rationale goes on to its animations
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rationale.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val toAnimations = await("the onboarding animations", rationale) { shadowOf(rationale).nextStartedActivity }
        assertEquals(OnboardingAnimationActivity::class.java.name, toAnimations.component?.className)
        val animations = Robolectric.buildActivity(OnboardingAnimationActivity::class.java, toAnimations).setup().get()
        assertEquals(app.getString(R.string.dark_web_monitoring), animations.findViewById<TextView>(R.id.feature_title_tv).text.toString())
        val toMain = awaitPlaying("the onboarding's main screen", animations) { shadowOf(animations).nextStartedActivity }
        assertEquals(OnboardingActivityMain::class.java.name, toMain.component?.className)

        val main = Robolectric.buildActivity(OnboardingActivityMain::class.java, toMain).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding) as NavHostFragment).navController
        awaitPlaying("the dark-web scan", main) { nav.currentDestination?.id?.takeIf { it == R.id.dwm_scan } }
        assertEquals(R.id.nav_dwm, nav.graph.id)
        // mary@example.com is in two breaches: the scan ends on its result, a row a site
        awaitPlaying("the scan's result", main) { nav.currentDestination?.id?.takeIf { it == R.id.dwm_scan_result } }
        val list = await("the exposures", main) { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 2 } }
        val first = await("the first exposure", main) { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Example Forum", first.findViewById<TextView>(R.id.exposer_type_text).text.toString())
        assertEquals("1", first.findViewById<TextView>(R.id.exposer_amount_text).text.toString())
        assertEquals("2 exposures found", main.findViewById<TextView>(R.id.result_title).text.toString())

        // with exposures, the sheet's button opens the member's alerts over the dashboard
        val button = main.findViewById<TextView>(R.id.btn_continue)
        assertEquals(app.getString(R.string.view_exposed_details), button.text.toString())
        // (the starts recorded so far are set aside: the animation screen's timer starts its sequence a
        // second time, and each start's end listener opens the main screen)
        generateSequence { shadowOf(main).nextStartedActivity }.toList()
        button.performClick()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.associateBy { it.component?.className }
        assertEquals(setOf(HomeActivity::class.java.name, ITPSFeatureActivity::class.java.name), started.keys)
        assertEquals(ITPSFeatureType.ALERTS, started[ITPSFeatureActivity::class.java.name]!!.getSerializableExtra("KEY_SDK_FEATURE_TYPE"))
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
