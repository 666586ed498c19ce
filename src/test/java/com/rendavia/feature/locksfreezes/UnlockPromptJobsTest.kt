package com.rendavia.feature.locksfreezes

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.materialswitch.MaterialSwitch
import com.rendavia.feature.FeatureScreensHost.composeTexts
import com.rendavia.feature.FeatureScreensHost.tap
import com.rendavia.feature.locksfreezes.ui.view.LockRowView
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.locksfreezes.model.locks.LocksOnboardingPreferences
import com.weldera.memberapp.App
import com.weldera.memberapp.pushnotification.DeepLinkHandler
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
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
import org.robolectric.shadows.ShadowDialog
import servers.MarketplaceServer
import servers.MemXServer

/**
 * The unlock prompt from the program's start: a member who locked their credit in the locks screen
 * (FeaturePlaceHolderActivity for LOCKS_AND_FREEZES) and applies for a card among the credit standard
 * screen's offers (opened as the credit monitor notification opens it) is asked to unlock first
 * (the app config's creditUnlockPromptEnabled); unlocking there unlocks the credit lock at the memX
 * stand-in and goes on to the issuer through the offers' interstitial page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.locksfreezes.unlockprompttest"])
class UnlockPromptJobsTest {

    @Test
    fun applyingWithTheCreditLockedAsksToUnlockItAndThenOpensTheIssuer() {
        MemberJobs.signIn("ada@example.com")
        val app = ApplicationProvider.getApplicationContext<App>()
        val memx = servers.filterIsInstance<MemXServer>().single()

        // the member locks their credit in the locks screen (she went through its onboarding on this device before)
        LocksOnboardingPreferences().run { setCreditOnboardingDisplayed(true); setPaydayOnboardingDisplayed(true) }
        val locks = Robolectric.buildActivity(
            FeaturePlaceHolderActivity::class.java, FeaturePlaceHolderActivity.makeIntent(app, FeatureType.LOCKS_AND_FREEZES)
        ).setup().visible().get()
        // the screen has the member's locks once it counts them
        await("the member's locks", locks) { MemberJobs.texts(locks).firstOrNull { it.endsWith(" locked") } }
        val creditSwitch = await("the credit lock's switch", locks) {
            locks.findViewById<LockRowView>(R.id.credit_lock_row)?.lockSwitch?.takeIf { it.isShown && !it.isChecked }
        }
        creditSwitch.toggleAsUser()
        await("the credit lock locked") { memx.lockStatus("credit")?.takeIf { it == "LOCKED" } }
        // the row hides its switch while the request is pending and shows it again once the app holds the answer
        await("the locked switch shown again", locks) { creditSwitch.takeIf { it.isShown && it.isChecked } }

        // the credit monitor notification's screen: the credit standard screen with the member's offers
        val intent = DeepLinkHandler.CreditMonitor.let { it.appInSessionForeground(locks, Bundle()); shadowOf(locks).nextStartedActivity }
        val standard = Robolectric.buildActivity(CreditStandardActivity::class.java, intent).setup().visible().get()
        await("the member's card offer", standard) { composeTexts(standard).takeIf { "Example Rewards Visa" in it } }
        tap(standard, "apply_now")

        val title = app.getString(R.string.lf_unlock_prompt_title)
        val prompt = await("the unlock prompt") {
            ShadowDialog.getShownDialogs().lastOrNull { title in composeTexts(it.window!!.decorView) }
        }
        assertEquals(null, shadowOf(standard).peekNextStartedActivity())

        // the UI kit's buttons show their text in capitals
        tap(prompt.window!!.decorView, app.getString(R.string.lf_unlock_prompt_button_unlock).uppercase())
        await("the credit lock unlocked") { memx.lockStatus("credit")?.takeIf { it == "UNLOCKED" } }
        val issuer = await("the issuer's page") { shadowOf(standard).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, issuer.action)
        assertEquals("http://127.0.0.1:${MarketplaceServer.PORT}/interstitial", issuer.dataString!!.substringBefore('?'))
        assertEquals("https://offers.example/apply/o-101", issuer.data!!.getQueryParameter("ctaurl"))
    }

    /** A tap on the switch: the locks screen takes only changes made while it is pressed. */
    private fun MaterialSwitch.toggleAsUser() {
        isPressed = true
        performClick()
        isPressed = false
    }

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() + MarketplaceServer(enrichMillis = 200).start() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
