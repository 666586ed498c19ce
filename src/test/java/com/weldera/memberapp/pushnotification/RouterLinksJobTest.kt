package com.weldera.memberapp.pushnotification

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.alert.AlertDetailViewActivityV2
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.weldera.memberapp.App
import com.weldera.memberapp.AppStartTest
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.shortcut.ShortcutId
import com.weldera.memberapp.ui.IdVaultActivity
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.ScamProtectActivity
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.creditscores.CreditReportActivity
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailActivity
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWebViewActivity
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The links RouterActivity takes (the manifest's filters), each as the device delivers it; what the
 * router opens for it. A member signed in and in session, with home in front, gets the link's screen;
 * with no member signed in a link opens the app's launcher screen with the link. App starts once per
 * sandbox (the licence library's platform callback is set once), so each member's links are a class
 * of their own below.
 */
abstract class RouterLinksJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }

    /** Signs [user] in, in the session that the secondary auth opens, with home in front. */
    protected fun signInWithHomeInFront(user: String) {
        MemberJobs.signIn(user)
        app.setLastAuthTimestamp(System.currentTimeMillis())
        App.IN_ACTIVE_SESSION = true
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
    }

    /** Delivers [intent] to the app's activity that the manifest's filters resolve it to (the router); what that starts. */
    protected fun deliver(intent: Intent): Intent {
        val target = app.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo }.single { it.packageName == app.packageName }
        assertEquals(RouterActivity::class.java.name, target.name)
        while (shadowOf(app).nextStartedActivity != null) continue
        val router = Robolectric.buildActivity(RouterActivity::class.java, Intent(intent).setClassName(app, target.name)).setup().get()
        assertTrue(router.isFinishing)
        return await("the link's screen") { shadowOf(app).nextStartedActivity }
    }

    protected fun link(uri: String) = deliver(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE))

    protected fun assertOpens(screen: Class<*>, intent: Intent) = assertEquals(screen.name, intent.component?.className)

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

/**
 * Each kind of link: a weldera:// link, a weldera-singular:// link (Singular's campaign links), the
 * e-mail links of links.example (an alert's, another page's, and one to a page outside the app, which
 * goes on to the browser), an app shortcut (ShortcutId), and a link the app does not know, which opens
 * the app with the link.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.routerlinks"])
class RouterLinksJobTest : RouterLinksJobs() {
    private fun emailLink(redirect: String) =
        link("https://links.example/ls/click?returnUrl=" + Uri.encode("/extspa/weldera?redirectUrl=$redirect"))

    @Test
    fun eachKindOfLinkOpensItsScreenAndAnUnknownLinkTheApp() {
        signInWithHomeInFront("grace@example.com")
        // a browser on the device
        val browserApp = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(browserApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
        })

        // a weldera:// link: the feedback form
        assertEquals(FeedbackCrmActivity::class.java.name, link("weldera://feedback").component?.className)

        // a Singular link: its path is the app's, the Equifax credit report
        val report = link("weldera-singular://credit/report")
        assertEquals(CreditReportActivity::class.java.name, report.component?.className)
        assertEquals(Provider.EFX, report.getSerializableExtra("CreditReportActivity.EXTRA_PROVIDER"))

        // an alert's e-mail link: the alert's detail
        val alert = emailLink("/alerts/42")
        assertEquals(AlertDetailViewActivityV2::class.java.name, alert.component?.className)
        assertEquals("42", alert.getStringExtra("AlertDetailViewScreen.alertId"))
        assertEquals(DeepLinkSource.Email.source, alert.getStringExtra(EXTRA_SOURCE))

        // an e-mail link to another page of the app: that page (ID restoration)
        val restoration = emailLink("/id-restoration")
        assertEquals(FeaturePlaceHolderActivity::class.java.name, restoration.component?.className)
        assertEquals(FeatureType.ID_RESTORATION, restoration.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))

        // an e-mail link to a page outside the app: the browser, with the link
        val outside = link("https://links.example/ls/click?returnUrl=" + Uri.encode("/account/billing"))
        assertEquals(browserApp.packageName, outside.`package`)
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertTrue(outside.dataString, outside.dataString!!.startsWith("https://links.example/ls/click"))

        // the credit shortcut, as the launcher starts it: the credit screen
        ShortcutId.Credit.createShortcut(app, false)
        val credit = deliver(ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == ShortcutId.Credit.name }.intent)
        assertEquals(FeaturePlaceHolderActivity::class.java.name, credit.component?.className)
        assertEquals(FeatureType.CREDIT, credit.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))
        assertEquals(DeepLinkSource.Shortcut.source, credit.getStringExtra(EXTRA_SOURCE))

        // a link the app does not know: the app's launcher screen, with the link
        val unknown = link("weldera://whats-new")
        assertEquals(MainActivity::class.java.name, unknown.component?.className)
        assertEquals("weldera://whats-new", unknown.getStringExtra(KEY_DEEP_LINK))
    }
}

/** A link with no member signed in: the app's launcher screen, with the link, rather than the link's screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.routersignedout"])
class RouterSignedOutLinkJobTest : RouterLinksJobs() {
    @Test
    fun aLinkWithNoMemberSignedInOpensTheAppWithTheLink() {
        AppStartTest.newStart()
        val launcher = link("weldera://locks")
        assertOpens(MainActivity::class.java, launcher)
        assertEquals("weldera://locks", launcher.getStringExtra(KEY_DEEP_LINK))
    }
}

/** Grace's plan (dark web and social media monitoring, plan details): the identity feature's links, her settings, home and billing. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.routeridentity"])
class RouterIdentityLinksJobTest : RouterLinksJobs() {
    @Test
    fun identityHomeAndBillingLinksOpenTheirScreens() {
        signInWithHomeInFront("grace@example.com")
        // the identity feature's screens, by their feature type
        mapOf(
            "weldera://monitoring" to ITPSFeatureType.MONITORING, "weldera://dwm" to ITPSFeatureType.DWM,
            "weldera://smm" to ITPSFeatureType.SMM, "weldera://plandetails" to ITPSFeatureType.PLAN_DETAILS
        ).forEach { (uri, feature) ->
            val screen = link(uri)
            assertOpens(ITPSFeatureActivity::class.java, screen)
            assertEquals(uri, feature, screen.getSerializableExtra("KEY_SDK_FEATURE_TYPE"))
        }
        assertOpens(ContactPreferencesActivity::class.java, link("weldera://alert-preferences"))
        // the dashboard and the pending personal info's enrolment: home, the screens above it closed
        for (uri in listOf("weldera://dashboard", "weldera://idppe/enroll")) {
            val home = link(uri)
            assertOpens(HomeActivity::class.java, home)
            assertEquals(uri, Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // billing: the app config's billing page
        val billing = link("weldera://billing")
        assertOpens(WebViewActivity::class.java, billing)
        assertEquals("https://account.example/billing", billing.getStringExtra(WebViewActivity.EXTRA_URL))
    }
}

/** Ada's plan: credit monitoring, locks and freezes, the privacy advisor and transaction monitoring. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.routerplan"])
class RouterPlanLinksJobTest : RouterLinksJobs() {
    @Test
    fun creditPrivacyAndTransactionLinksOpenTheirScreens() {
        signInWithHomeInFront("ada@example.com")
        assertOpens(CreditStandardActivity::class.java, link("weldera://credit/monitor"))
        assertOpens(PrivacyAdvisorActivity::class.java, link("weldera://privacy-advisor"))
        // locks and freezes: one screen, the freezes link on its freezes tab
        val locks = link("weldera://locks")
        assertOpens(FeaturePlaceHolderActivity::class.java, locks)
        assertEquals(FeatureType.LOCKS_AND_FREEZES, locks.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))
        assertFalse(locks.getBooleanExtra(FeaturePlaceHolderActivity.KEY_FREEZES, false))
        val freezes = link("weldera://freezes")
        assertEquals(FeatureType.LOCKS_AND_FREEZES, freezes.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))
        assertTrue(freezes.getBooleanExtra(FeaturePlaceHolderActivity.KEY_FREEZES, false))
        // the transactions, refreshed
        val transactions = link("weldera://transactions")
        assertOpens(FeaturePlaceHolderActivity::class.java, transactions)
        assertEquals(FeatureType.TRANSACTIONS, transactions.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))
        assertTrue(transactions.getBooleanExtra(FeaturePlaceHolderActivity.REFRESH_LIST, false))
        // the add-account link as the credit feature's activation sheet builds it: Yodlee, at the provider
        val add = link("weldera://monitoring/financial-accounts/add?source=credit-feature-sdk&fm_activation_source=FmActivation&providerId=16441")
        assertOpens(YodleeTokenWebViewActivity::class.java, add)
        assertEquals("16441", add.getStringExtra(YodleeTokenWebViewActivity.EXTRA_YODLEE_PROVIDER_ID))
        assertEquals("FmActivation", add.getStringExtra("fm_activation_source"))
        // a recurring bill's payments, by the tag the query names
        val recurring = link("weldera://view-recurring-txm-details?recurringTagId=rt-1")
        assertOpens(RecurringTransactionDetailActivity::class.java, recurring)
        assertEquals("rt-1", recurring.getStringExtra("recurring_tag_id"))
    }
}

/** Margaret's plan holds the ID vault. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.routeridvault"])
class RouterIdVaultLinkJobTest : RouterLinksJobs() {
    @Test
    fun theIdVaultLinkOpensTheVault() {
        signInWithHomeInFront("margaret@example.com")
        assertOpens(IdVaultActivity::class.java, link("weldera://idvault/content_screen"))
    }
}

/** Nora's plan holds scam protect. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.routerscamprotect"])
class RouterScamProtectLinkJobTest : RouterLinksJobs() {
    @Test
    fun theScamProtectLinkOpensScamProtect() {
        signInWithHomeInFront("nora@example.com")
        assertOpens(ScamProtectActivity::class.java, link("weldera://scamprotect"))
    }
}

/** Joan's plan holds the AI assistant. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.pushnotification.routeraiassistant"])
class RouterAiAssistantLinkJobTest : RouterLinksJobs() {
    @Test
    fun theAiAssistantLinkOpensTheAssistant() {
        signInWithHomeInFront("joan@example.com")
        assertOpens(AiAssistantWebViewActivity::class.java, link("weldera://ai-assistant"))
    }
}
