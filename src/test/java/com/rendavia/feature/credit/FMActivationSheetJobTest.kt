package com.rendavia.feature.credit

import androidx.fragment.app.DialogFragment
import com.pritario.feature.identity.ITPS
import com.rendavia.feature.credit.ui.homedialog.FMActivationBottomSheetFragment
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeClick
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.dashboard.DashboardJobs
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import servers.CreditServer
import servers.MemXServer

/**
 * The credit feature's financial monitoring activation sheet as the program shows it: Grete's plan holds
 * transaction monitoring she has not enrolled in (so no accounts are linked) and an Equifax report; with
 * the app config's credit UDM switch on, the home page's credit tile loads her report, whose open card's
 * bank memX finds as a provider, and the credit feature offers the sheet as the home page's HomeDialog.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.fmactivationtest"])
class FMActivationSheetJobTest : DashboardJobs() {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aMemberWithNoLinkedAccountsGetsTheSheetForHerCardsBankWhichLinksThatBank() {
        // frames come on the looper clock that await advances: the dashboard's shimmers animate without end
        ShadowChoreographer.setPaused(true)
        memX.featureSwitch("creditUDM", true)
        MemberJobs.signIn("grete@example.com")
        val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the member's ITPS login") { login.takeIf { it.isCompleted } }
        val home = openHome()
        val page = homePage(home)
        val sheet = await("the activation sheet", home) {
            (page.childFragmentManager.findFragmentByTag("credit_fm_activation_home_dialog") as? FMActivationBottomSheetFragment)
                ?.dialog?.window?.decorView?.takeIf { "WOODGROVE BANK" in composeTexts(it) }
        }
        composeClick(sheet, "WOODGROVE BANK")
        val link = await("the account link", home) { shadowOf(home).nextStartedActivity }
        assertEquals("weldera://monitoring/financial-accounts/add?source=credit-feature-sdk&fm_activation_source=FmActivation&providerId=16441", link.dataString)
        assertEquals(RouterActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        // the sheet is gone, and with it the home page's HomeDialog entry point
        await("the sheet's dismissal", home) { page.childFragmentManager.findFragmentByTag("credit_fm_activation_home_dialog")?.let { null } ?: Unit }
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
