package com.pritario.feature.licensing.paywall

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.pritario.consent.ConsentRepository
import com.pritario.license.provider.LicenseAction
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs.await
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The second onboarding paywall, which the remote config's onboarding spec selects: the feature's
 * main screen routes the intro's onboard link to it, without a licence. Besides "choose your plan"
 * it shows, as the licensing settings turn sign-in on, the sign-in button; the sign-in accepts
 * the licence agreement and opens the licence web app's page for a registered licence on the
 * licence server (its stand-in refuses); leaving the page gets no licence and the paywall shows again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.pritario.feature.licensing.paywall.spec2job"])
class OnboardingSpec2JobTest : PaywallJobs() {

    @Test
    fun theSecondPaywallsSignInOpensTheLicenceWebAppAndLeavesNoLicence() {
        val (intro, host, paywall) = openPaywall()
        val nav = host.navController
        assertTrue(paywall is OnboardingSpec2Fragment)
        assertEquals(R.id.license_fragment_onboarding_spec2, nav.currentDestination?.id)
        val view = paywall.requireView()
        assertEquals(app.getString(R.string.license_paywall_button_title_choose_your_plan), view.findViewById<TextView>(R.id.btn_select_purchase).text.toString())
        // the agreement is not accepted yet: its text shows
        assertTrue(view.findViewById<View>(R.id.tv_eula).isShown)

        val signIn = view.findViewById<TextView>(R.id.btn_sign_in)
        assertTrue(signIn.isShown)
        assertEquals(app.getString(R.string.license_paywall_sign_in_button_title), signIn.text.toString())
        signIn.performClick()

        val page = await("the licence web app's page", intro) {
            intro.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals("127.0.0.1:8100", Uri.parse(page).authority)
        assertEquals(R.id.fragment_license_webview, nav.currentDestination?.id)
        assertEquals(LicenseAction.GET_REGISTERED_LICENSE, nav.currentBackStackEntry?.arguments?.get("license_action"))
        // the sign-in accepted the licence agreement
        assertTrue(runBlocking { ConsentRepository(app).isConsentAccepted(ConsentRepository.CONSENT_DOCUMENT_TYPE_LSA) })

        // leaving the page signs nobody in: the paywall shows again, the agreement accepted
        intro.onBackPressedDispatcher.onBackPressed()
        val again = await("the paywall again", intro) {
            host.childFragmentManager.fragments.firstOrNull { it is OnboardingSpec2Fragment }
                ?.view?.takeIf { it.findViewById<View>(R.id.btn_select_purchase).isShown }
        }
        assertEquals(R.id.license_fragment_onboarding_spec2, nav.currentDestination?.id)
        assertFalse(again.findViewById<View>(R.id.tv_eula).isShown)
    }

    companion object {
        private val remoteConfig = File.createTempFile("remoteconfig", ".json")

        /** The remote config that the app's Firebase Remote Config fetches: its onboarding spec is the second. */
        @BeforeClass
        @JvmStatic
        fun serveRemoteConfig() {
            remoteConfig.writeText("""{"onboarding_spec":"OnboardingSpec2"}""")
            System.setProperty("firebase.remoteconfig.url", remoteConfig.toURI().toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServingRemoteConfig() {
            System.clearProperty("firebase.remoteconfig.url")
            remoteConfig.delete()
        }
    }
}
