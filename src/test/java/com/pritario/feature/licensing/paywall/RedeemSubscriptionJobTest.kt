package com.pritario.feature.licensing.paywall

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs.await
import java.io.File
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
 * The paywall's redeem step when the remote config offers product keys (its onboard options): the
 * paywall's "already purchased" opens the redeem sheet, which offers the product key and the account,
 * and no store restore (the store holds no purchase of this member); the product key goes to the
 * licence web app's product key page on the licence server (its stand-in refuses every key); leaving
 * the page redeems nothing and the paywall shows again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.pritario.feature.licensing.paywall.redeemjob"])
class RedeemSubscriptionJobTest : PaywallJobs() {

    @Test
    fun theRedeemSheetOffersNoRestoreAndSendsTheProductKeyToTheLicenceServersPage() {
        val (intro, host, paywall) = openPaywall()
        val redeem = paywall.requireView().findViewById<View>(R.id.btn_already_purchased)
        assertTrue(redeem.isShown)
        redeem.performClick()

        val sheet = await("the redeem sheet", intro) {
            (paywall.childFragmentManager.findFragmentByTag(RedeemSubscriptionDialogFragment.TAG) as? DialogFragment)?.view
                ?.takeIf { it.findViewById<View>(R.id.content_layout).visibility == View.VISIBLE }
        }
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.enter_prod_key_btn).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.account_btn).visibility)
        // nothing to restore: the store answers without any purchase
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.store_btn).visibility)

        sheet.findViewById<View>(R.id.enter_prod_key_btn).performClick()
        val page = await("the product key page", intro) {
            intro.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals(R.id.fragment_license_webview, host.navController.currentDestination?.id)
        assertEquals("127.0.0.1:8100", Uri.parse(page).authority)
        assertFalse(paywall.childFragmentManager.findFragmentByTag(RedeemSubscriptionDialogFragment.TAG)?.isAdded == true)

        // leaving the page redeems nothing: the paywall shows again, still without a licence
        intro.onBackPressedDispatcher.onBackPressed()
        await("the paywall again", intro) {
            host.childFragmentManager.fragments.firstOrNull { it is OnboardingSpec1Fragment }
                ?.view?.findViewById<View>(R.id.btn_select_purchase)?.takeIf { it.isShown }
        }
        assertEquals(R.id.license_fragment_onboarding_spec1, host.navController.currentDestination?.id)
    }

    companion object {
        private val remoteConfig = File.createTempFile("remoteconfig", ".json")

        /** The remote config that the app's Firebase Remote Config fetches: its onboard options offer product keys. */
        @BeforeClass
        @JvmStatic
        fun serveRemoteConfig() {
            remoteConfig.writeText("""{"onboard_options":"{\"product_key\":true}"}""")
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
