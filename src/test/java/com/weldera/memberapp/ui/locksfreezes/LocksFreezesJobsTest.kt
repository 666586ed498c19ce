package com.weldera.memberapp.ui.locksfreezes

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.materialswitch.MaterialSwitch
import com.rendavia.feature.locksfreezes.R as LfR
import com.rendavia.feature.locksfreezes.ui.LocksBottomSheetFragment
import com.rendavia.feature.locksfreezes.ui.view.FreezeRowView
import com.rendavia.feature.locksfreezes.ui.view.LockRowView
import com.rendavia.locksfreezes.model.locks.LocksOnboardingPreferences
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MemXServer

/**
 * Locks and freezes as the member app opens them: the locks card's intent (FeaturePlaceHolderActivity
 * for LOCKS_AND_FREEZES) hosts the locks & freezes feature's graph, which shows the member's locks,
 * its freezes tab the bureaus' freeze links of the app config, and, for a member not yet onboarded
 * to a lock, the locks onboarding first. App starts once per sandbox, so each job is a class of its own.
 */
abstract class LocksFreezesJobs {

    /** Signs [user] (Ada) in and opens the locks card's screen ([onboarded]: she went through the locks onboarding on this device before). */
    protected fun openLocks(onboarded: Boolean = false, user: String = "ada@example.com"): FeaturePlaceHolderActivity {
        MemberJobs.signIn(user)
        if (onboarded) LocksOnboardingPreferences().run { setCreditOnboardingDisplayed(true); setPaydayOnboardingDisplayed(true) }
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.LOCKS_AND_FREEZES)
        return Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().visible().get()
    }

    protected val memx get() = servers.filterIsInstance<MemXServer>().single()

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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.locksfreezes.locksfreezestest"])
class LocksFreezesJobsTest : LocksFreezesJobs() {

    @Test
    fun theLocksCardHostsTheLocksFeatureWithTheMembersLocks() {
        val locks = openLocks()
        val host = locks.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        await("the locks feature's graph") { host.navController.currentDestination }
        // the locks & freezes feature's screen, under the title the member app gives it
        await("the identity locks", locks) { texts(locks).firstOrNull { it == "Identity locks" } }
        assertEquals("Identity locks", locks.supportActionBar?.title)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.locksfreezes.freezestest"])
class FreezesTabJobTest : LocksFreezesJobs() {

    @Test
    fun theFreezesTabShowsTheBureausFreezeLinksAndOpensOne() {
        val locks = openLocks(onboarded = true)
        val freezesTab = locks.getString(LfR.string.lf_freeze)
        await("the freezes tab", locks) { findText(locks.window.decorView, freezesTab) }.performClick()

        val efx = locks.getString(LfR.string.lf_freeze_efx_text)
        val rows = await("the bureaus' freeze rows", locks) { rows(locks.window.decorView).takeIf { r -> r.any { efx in texts(it) } } }
        val exp = locks.getString(LfR.string.lf_freeze_exp_text)
        assertTrue(rows.map { texts(it) }.toString(), rows.any { exp in texts(it) })

        // the Equifax row's open button, as the member taps it: the bureau's freeze page of the app config
        rows.first { efx in texts(it) }.findViewById<View>(LfR.id.freeze_open_iv).performClick()
        val page = shadowOf(locks).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://freeze.example/equifax", page.dataString)
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun rows(view: View): List<FreezeRowView> = when {
        view is FreezeRowView && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.locksfreezes.onboardingtest"])
class LocksOnboardingJobTest : LocksFreezesJobs() {

    @Test
    fun aMemberNotOnboardedToThePaydayLockGetsTheLocksOnboardingAndThenTheirLocks() {
        // the member's payday loan lock onboarding is not done (the memX stand-in's seed)
        val locks = openLocks()
        val controller = (locks.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        await("the locks onboarding", locks) { controller.currentDestination?.takeIf { it.id == LfR.id.lf_onboarding } }
        await("the onboarding's first page", locks) { texts(locks).takeIf { "Credit lock" in it } }
        assertFalse(locks.supportActionBar!!.isShowing)

        // Next through the pages, then Get started
        val next = locks.findViewById<TextView>(LfR.id.next_btn)
        next.performClick()
        await("the payday lock page", locks) { texts(locks).takeIf { "Payday loan lock" in it } }
        next.performClick()
        await("the last page", locks) { texts(locks).takeIf { "Unlock when you need to" in it && "Get started" in it } }
        next.performClick()

        await("the locks tabs again", locks) { controller.currentDestination?.takeIf { it.id == LfR.id.lf_tabs } }
        assertTrue(locks.supportActionBar!!.isShowing)
        assertTrue(memx.requests.toString(), "PUT /v1/locks/onboard" in memx.requests)
        // the member's locks: the payday loan lock locked
        val payday = await("the member's payday lock", locks) {
            locks.findViewById<LockRowView>(LfR.id.payday_lock_row)?.lockSwitch?.takeIf { it.isShown }
        }
        assertTrue(payday.isChecked)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.locksfreezes.offerssheettest"])
class CreditOffersSheetJobTest : LocksFreezesJobs() {

    @Test
    fun unlockingTheCreditOfAMemberWithFinancialOffersShowsTheOffersSheetWhoseExploreOpensTheOffersLink() {
        // Rachel's plan holds her Equifax score and financial offers besides the locks
        val locks = openLocks(onboarded = true, user = "rachel@example.com")
        val creditSwitch = await("the credit lock's switch", locks) {
            locks.findViewById<LockRowView>(LfR.id.credit_lock_row)?.lockSwitch?.takeIf { it.isShown && !it.isChecked }
        }
        // locking it shows no sheet
        creditSwitch.toggleAsUser()
        await("the credit lock locked") { memx.lockStatus("credit")?.takeIf { it == "LOCKED" } }
        await("the locked switch shown again", locks) { creditSwitch.takeIf { it.isShown && it.isChecked } }
        assertNull(sheet(locks))

        // unlocking it: the credit offers sheet
        creditSwitch.toggleAsUser()
        await("the credit lock unlocked") { memx.lockStatus("credit")?.takeIf { it == "UNLOCKED" } }
        val sheet = await("the credit offers sheet", locks) { sheet(locks)?.view?.takeIf { it.isShown } }
        sheet.findViewById<View>(LfR.id.explore_btn).performClick()
        val link = shadowOf(locks).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse("weldera://credit/efx/offers"), link.data)
        // the app's link entry takes it (its credit offers: CreditOffersLinkJobTest)
        assertEquals(RouterActivity::class.java.name, locks.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        await("the sheet dismissed", locks) { locks.takeIf { sheet(it) == null } }
    }

    private fun sheet(locks: FeaturePlaceHolderActivity): LocksBottomSheetFragment? {
        fun all(fm: FragmentManager): List<Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(locks.supportFragmentManager).filterIsInstance<LocksBottomSheetFragment>().firstOrNull()
    }

    /** A tap on the switch: the locks screen takes only changes made while it is pressed. */
    private fun MaterialSwitch.toggleAsUser() {
        isPressed = true
        performClick()
        isPressed = false
    }
}
