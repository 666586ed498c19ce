package com.pritario.feature.licensing.paywall

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.pritario.feature.licensing.prompt.ErrorDialogFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs.await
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
