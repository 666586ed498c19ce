package com.pritario.feature.licensing.paywall

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.PolicyType
import com.pritario.feature.licensing.prompt.ErrorDialogFragment
import com.pritario.license.provider.LicenseAction
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs.await
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The onboarding paywall's policy links and its plans step: the agreement text opens the policy links
 * sheet, whose agreement link opens the licence agreement's page; "choose your plan" goes to the get
 * plans step, whose store catalog the licence server refuses, so the server error prompt shows; its
 * "try again" is refused again, and its close leads back to the paywall without any plan.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.pritario.feature.licensing.paywall.plansjob"])
class PaywallJobsTest : PaywallJobs() {

    @Test
    fun thePaywallsPolicyLinksOpenTheAgreementAndItsPlansStepEndsOnTheRefusedCatalog() {
        val (intro, host, paywall) = openPaywall()
        val nav = host.navController
        // the feature's main screen routed the onboard link to the onboarding and left the back stack
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.license_fragment_main })

        // the agreement text, shown while the agreement is not accepted, opens the policy links sheet
        paywall.requireView().findViewById<View>(R.id.tv_eula).performClick()
        val links = await("the policy links sheet", intro) {
            (paywall.childFragmentManager.findFragmentByTag(PolicyLinksDialogFragment.TAG) as? DialogFragment)?.view
        }
        links.findViewById<View>(R.id.btn_eula).performClick()
        val page = await("the agreement's page", intro) { shadowOf(intro).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("175", Uri.parse(page.dataString).getQueryParameter("ssdcat"))
        await("the sheet closed", intro) { paywall.childFragmentManager.findFragmentByTag(PolicyLinksDialogFragment.TAG)?.let { null } ?: Unit }

        // "choose your plan": the store's catalog is asked of the licence server, which refuses
        paywall.requireView().findViewById<View>(R.id.btn_select_purchase).performClick()
        fun prompt(other: View? = null) = await("the server error prompt", intro) {
            host.childFragmentManager.fragments.flatMap(::below).filterIsInstance<ErrorDialogFragment>()
                .firstNotNullOfOrNull { it.view?.takeIf { view -> view !== other } }
        }
        val first = prompt()
        // its "try again" asks the licence server again, which refuses again
        await("the prompt's try again", intro) { withText(first, app.getString(R.string.license_paywall_failure_try_again_btn)) }.performClick()
        val prompt = prompt(first)
        assertEquals(R.id.license_fragment_get_plans, nav.currentDestination?.id)
        val message = app.getString(R.string.license_paywall_failure_server_error)
        await("the prompt's message", intro) { prompt.takeIf { hasTextStartingWith(it, message) } }
        assertTrue(nav.currentBackStack.value.none { it.destination.id == R.id.fragment_plans })

        // its close leaves the plans step: the paywall shows again
        await("the prompt's close", intro) { withText(prompt, app.getString(R.string.license_popup_close)) }.performClick()
        await("the paywall again", intro) { nav.currentDestination?.id?.takeIf { it == R.id.license_fragment_onboarding_spec1 } }
    }

    private fun hasTextStartingWith(view: View, prefix: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.startsWith(prefix)
        is android.view.ViewGroup -> (0 until view.childCount).any { hasTextStartingWith(view.getChildAt(it), prefix) }
        else -> false
    }
}

/**
 * The licensing feature's links (internal://licensing/...) as their callers open them on the nav host
 * that holds the feature's graph, here the intro's over the onboarding paywall, on a device without a
 * licence: the feature's main screen takes each link and routes it by the licence. (App starts once per
 * sandbox, so this job is a class of its own.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.pritario.feature.licensing.paywall.linksjob"])
class LicensingLinksJobTest : PaywallJobs() {

    /**
     * Upsell, cross-sell and add device need a subscription: the main screen closes and the paywall
     * shows again, nothing opened, not even the link's return URL (the intro's own, where a set-up member goes). The privacy policy link opens the policy's page; the wallet key link
     * its screen, where a typed key's activation goes to the licence server, whose refusal the screen
     * shows; the register licence link the licence web app's page on the licence server (its
     * stand-in refuses); the plans link the onboarding paywall, which holds the plans step back while
     * the agreement is not accepted.
     */
    @Test
    fun theLicensingLinksOfAnUnlicensedDeviceReachTheirScreensOrStayShut() {
        val (intro, host, _) = openPaywall()
        val nav = host.navController
        val visited = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        fun paywallAgain() = await("the paywall again", intro) {
            host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.btn_select_purchase)
                ?.takeIf { nav.currentDestination?.id == R.id.license_fragment_onboarding_spec1 && it.isShown }
        }

        for (type in listOf(DeepLink.Type.UPSELL, DeepLink.Type.CROSS_SELL, DeepLink.Type.ADD_DEVICE)) {
            visited.clear()
            nav.navigate(DeepLink(type.uri, returnUrl = Uri.parse("weldera://postsignin/validate")).toUri())
            paywallAgain()
            assertEquals(type.name, listOf(R.id.license_fragment_main, R.id.license_fragment_onboarding_spec1), visited)
        }

        nav.navigate(Uri.parse("${DeepLink.Type.POLICY.uri}?${DeepLink.ARG_POLICY_TYPE}=${PolicyType.PRIVACY_POLICY.type}"))
        val page = await("the privacy policy's page", intro) { shadowOf(intro).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("158", Uri.parse(page.dataString).getQueryParameter("ssdcat"))
        paywallAgain()

        nav.navigate(DeepLink.Type.WALLET_KEY.toUri())
        val code = await("the wallet key screen", intro) {
            intro.findViewById<EditText>(R.id.activation_code)?.takeIf { nav.currentDestination?.id == R.id.fragment_activate_wallet_key && it.isShown }
        }
        // a key typed and activated goes to the licence server, which refuses it: the screen shows the refusal
        code.setText("WK-2022-IRIS")
        val activate = intro.findViewById<View>(R.id.button_activate).findViewById<View>(com.avast.android.ui.R.id.anchb_primary_button)
        assertTrue(activate.isEnabled)
        val asked = licence.requests.size
        activate.performClick()
        val refusal = await("the wallet key's refusal", intro) {
            intro.findViewById<TextView>(R.id.error_subtitle)?.takeIf { it.isShown && it.text.isNotEmpty() }
        }
        assertEquals(app.getString(R.string.license_activation_wallet_key_error_subtitle), refusal.text.toString())
        assertEquals(listOf("POST /cloudconnect/silent/v2/activate"), licence.requests.drop(asked))
        assertEquals(R.id.fragment_activate_wallet_key, nav.currentDestination?.id)

        nav.navigate(DeepLink.Type.REGISTER_LICENSE.toUri())
        val licencePage = await("the licence web app's page", intro) {
            intro.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals("127.0.0.1:8100", Uri.parse(licencePage).authority)
        assertEquals(R.id.fragment_license_webview, nav.currentDestination?.id)
        assertEquals(LicenseAction.REGISTER_LICENSE, nav.currentBackStackEntry?.arguments?.get("license_action"))

        visited.clear()
        nav.navigate(DeepLink.Type.PLANS.toUri())
        paywallAgain()
        // the paywall's first state has come: any plans step it took would be under way
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(R.id.license_fragment_main, R.id.license_fragment_onboarding_spec1), visited)
        assertTrue(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tv_eula).isShown)
    }
}
