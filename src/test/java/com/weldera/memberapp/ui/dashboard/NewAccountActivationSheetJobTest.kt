package com.weldera.memberapp.ui.dashboard

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pritario.feature.identity.ITPS
import com.rendavia.feature.financialmonitoring.ui.PlaidLinkLauncherActivity
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.CreditServer
import servers.MemXServer
import com.pritario.feature.identity.R as IdentityR

/**
 * The new-account activation sheet as the program shows it: the manifest's App starts, Sophie (a
 * plan with transaction monitoring, showFmNewAccountActivation) signs in and is logged in to ITPS,
 * and the dashboard's home page offers the sheet for her latest New Account alert, whose creditor
 * the credit library reads from the bureau's alert (its Equifax token asked for at the credit stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.newaccounttest"])
class NewAccountActivationSheetJobTest : DashboardJobs() {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aMemberWithANewAccountAlertGetsTheActivationSheetWhoseCardLinksTheCreditorsInstitution() {
        MemberJobs.signIn("sophie@example.com")
        // the identity SDK's sign-in, which the dashboard's way in starts (loginToSDKs): it fetches the member's alerts
        val sdkLogin = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the identity SDK's sign-in") { sdkLogin.takeIf { it.isCompleted } }
        assertEquals(true, sdkLogin.getCompleted())
        val home = openHome()
        val page = homePage(home)
        // the home page's pop-up queue shows the sheet once the member's new account alert is traced to its creditor
        // (the bureau's alert at the credit stand-in) and the creditor to a provider she has not linked (memX's search)
        val sheet = await("the new account activation sheet", home) {
            page.childFragmentManager.findFragmentByTag("NewAccountActivationBottomSheet")?.view
        }
        assertEquals("Woodgrove Bank", sheet.findViewById<TextView>(R.id.tv_creditor_name).text.toString())
        // a plan with transaction monitoring: the creditor's card opens the institution link for that provider
        sheet.findViewById<View>(R.id.card_credit_account).performClick()
        val link = await("the institution link", home) { shadowOf(home).nextStartedActivity }
        assertEquals(YodleeTokenWebViewActivity::class.java.name, link.component?.className)
        assertEquals("16441", link.getStringExtra("yodlee_provider_id"))
        assertEquals("FmNewAccountActivation", link.getStringExtra("fm_activation_source"))
    }

    companion object {
        private var credit: CreditServer? = null

        /** The credit stand-in, which tells the app's members apart by their sign-in at the sign-in and memX stand-ins. */
        @BeforeClass
        @JvmStatic
        fun startCredit() {
            credit = CreditServer(signIn = MemberJobs.signInServer, memX = MemXServer(signIn = MemberJobs.signInServer)).start()
        }

        @AfterClass
        @JvmStatic
        fun stopCredit() { credit?.close() }
    }
}

/**
 * The credit monitoring prompt as the program shows it: Rosalyn (a plan with credit monitoring but not the
 * credit score of the pro plans, financial wellness, showFmCreditBalanceActivation) signs in and is logged in
 * to ITPS, whose alerts hold a credit balance change at her card's bank; the dashboard's home page offers the
 * prompt for the provider memX finds for that bank, and its button starts the Plaid link.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.dashboard.creditmonitoringprompttest"])
class CreditMonitoringPromptJobTest : DashboardJobs() {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aCreditBalanceChangeAlertGetsTheCreditMonitoringPromptWhoseButtonStartsThePlaidLink() {
        MemberJobs.signIn("rosalyn@example.com")
        val sdkLogin = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the identity SDK's sign-in") { sdkLogin.takeIf { it.isCompleted } }
        assertEquals(true, sdkLogin.getCompleted())
        val home = openHome()
        val page = homePage(home)
        val sheet = await("the credit monitoring prompt", home) {
            (page.childFragmentManager.findFragmentByTag("CreditMonitoringPromptBottomSheet") as? DialogFragment)?.dialog?.window?.decorView
                ?.takeIf { "WOODGROVE BANK" in MemberJobs.composeTexts(it) }
        }
        // the button (which shows its label in capitals) for her one provider
        val start = home.resources.getQuantityString(IdentityR.plurals.ll_credit_monitoring_prompt_start_monitoring, 1).uppercase()
        assertNotNull(MemberJobs.composeTexts(sheet).toString(), MemberJobs.composeClick(sheet, start))
        val link = await("the Plaid link", home) { shadowOf(home).nextStartedActivity }
        assertEquals("weldera://monitoring/plaid-link?fm_activation_source=FmCreditBalanceActivation", link.dataString)
        assertEquals(PlaidLinkLauncherActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
    }
}
