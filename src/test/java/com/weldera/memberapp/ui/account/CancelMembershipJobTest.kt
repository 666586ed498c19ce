package com.weldera.memberapp.ui.account

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.support.CancelMembershipActivity
import kotlinx.coroutines.launch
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
import servers.IdppmServer

/**
 * The cancel-membership screen as the account tab opens it: the account tab's post-purchase flow
 * (the IDPPM host, for its result) reports that the member chose to cancel their subscription, and
 * the tab opens CancelMembershipActivity, whose button sends the member to the store's
 * subscriptions page. (The rows that start the tab's flow, its activate-credit row and its
 * shouldLaunchIDPPM collector, are not joined in the build: the tab's own launchIDPPM starts it.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.account.cancelmembershiptest"])
class CancelMembershipJobTest : AccountScreensJobs() {

    @Test
    fun aSubscriptionCancelledInThePostPurchaseFlowOpensTheCancelScreen() {
        MemberJobs.signIn("grace@example.com")
        val browserApp = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
        })
        val home = openAccountTab()
        val account = accountFragment(home.supportFragmentManager)!!
        account.viewLifecycleOwner.lifecycleScope.launch { account.launchIDPPM() }
        val forResult = await("the post-purchase flow", home) { shadowOf(home).nextStartedActivityForResult }
        assertEquals(IDPPMHostActivity::class.java.name, forResult.intent.component?.className)

        // the flow's page reports the member's choice through the bridge
        val flow = Robolectric.buildActivity(IDPPMHostActivity::class.java, forResult.intent).setup().get()
        flow.sendMessage("""{"message":{"type":"APP_DONE","payload":{"action":{"eventType":"CANCEL_SUBSCRIPTION"}}}}""")
        await("the flow's end", flow) { flow.takeIf { it.isFinishing } }
        shadowOf(home).receiveResult(forResult.intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)

        val toCancel = await("the cancel screen", home) { shadowOf(home).nextStartedActivity }
        assertEquals(CancelMembershipActivity::class.java.name, toCancel.component?.className)
        val cancel = Robolectric.buildActivity(CancelMembershipActivity::class.java, toCancel).setup().get()
        assertEquals(app.getString(R.string.cancel_membership), cancel.findViewById<TextView>(R.id.cancel_membership_title).text.toString())
        cancel.findViewById<View>(R.id.continue_button).performClick()
        val store = shadowOf(cancel).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions", store.dataString)
    }

    private fun accountFragment(manager: FragmentManager): AccountFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? AccountFragment ?: accountFragment(it.childFragmentManager) }

    companion object {
        private var idppm: AutoCloseable? = null

        @BeforeClass
        @JvmStatic
        fun startIdppm() { idppm = IdppmServer().start() }

        @AfterClass
        @JvmStatic
        fun stopIdppm() { idppm?.close() }
    }
}
