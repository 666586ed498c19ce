package com.rendavia.feature.credit

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import android.app.DownloadManager
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.rendavia.feature.credit.ui.CreditAccountsFragment
import com.rendavia.feature.credit.ui.CreditCancelMembershipFragment
import com.rendavia.feature.credit.ui.CreditInquiriesFragment
import com.rendavia.feature.credit.ui.CreditPaymentHistoryFragment
import com.rendavia.feature.credit.ui.CreditPersonalInfoFragment
import com.rendavia.feature.credit.ui.CreditProviderFragment
import com.rendavia.feature.credit.ui.CreditReportInaccuracyFragment
import com.rendavia.feature.credit.ui.UpsellWebviewFragment
import com.rendavia.feature.credit.ui.CreditUtilizationFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditWhatsChangedBottomSheetFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.pritario.feature.identity.ITPS
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.credit.ui.CreditFeatureHomeActivity
import com.rendavia.feature.credit.ui.provider.childfragments.CreditMeterInfoFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditReportDetailsFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditScoreFactorsFragment
import com.rendavia.feature.credit.ui.provider.childfragments.CreditScoreHistoryFragment
import com.rendavia.weldera.core.api.Referrer
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.dashboard.DashboardRootFragment
import com.weldera.memberapp.ui.homepage.HomePageFragment
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.experimental.LazyApplication
import servers.CreditServer
import servers.MemXServer
/**
 * The credit feature's screens as the program opens them: with the app config's credit UDM switch on,
 * the dashboard's home page holds the credit feature's tile, whose tap opens CreditFeatureHomeActivity
 * (the credit graph's home: a tab per bureau, each a provider screen with its sections). Emmy has a
 * one-bureau Equifax plan; the credit stand-in holds her scores and reports. App starts once per
 * sandbox (the licence library's platform callback is set once), so each job is a class of its own below.
 */
abstract class CreditHomeJobs {

    protected fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    protected inline fun <reified T : Fragment> CreditFeatureHomeActivity.shown(): T? =
        supportFragmentManager.all().filterIsInstance<T>().firstOrNull { it.view?.isShown == true }

    /** [user] (Emmy) signed in and her dashboard's credit tile tapped: the credit home it opens. */
    @OptIn(DelicateCoroutinesApi::class)
    protected fun openCreditHome(user: String = "emmy@example.com"): CreditFeatureHomeActivity {
        // frames come on the looper clock that await advances: the dashboard's shimmers animate without end
        ShadowChoreographer.setPaused(true)
        servers.filterIsInstance<MemXServer>().single().featureSwitch("creditUDM", true)
        MemberJobs.signIn(user)
        // the sign-in's landing logs the member in to the SDKs (loginToSDKs' ITPS.login)
        val login = GlobalScope.async(Dispatchers.IO) { ITPS.login(Referrer.STANDALONE, registerPushToken = true) }
        await("the member's ITPS login") { login.takeIf { it.isCompleted } }
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val host = home.supportFragmentManager.findFragmentById(com.weldera.memberapp.R.id.home_nav_host_fragment) as NavHostFragment
        val root = await("the dashboard root", home) { host.childFragmentManager.fragments.filterIsInstance<DashboardRootFragment>().firstOrNull() }
        val page = await("the home page", home) { root.childFragmentManager.findFragmentByTag("legacy_dashboard") as? HomePageFragment }
        // the credit feature's tile, once its card has the member's credit state
        val tile = await("the credit tile", home) {
            page.view?.findViewById<View>(com.weldera.memberapp.R.id.credit_udm_widget_id)
                ?.takeIf { it.isShown && FeatureScreensHost.composeTexts(it).let { texts -> "Credit services" in texts && "Loading with dots" !in texts } }
        }
        FeatureScreensHost.tap(tile, "Credit services")
        val opened = await("the credit home", home) { shadowOf(home).nextStartedActivity }
        assertEquals(CreditFeatureHomeActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(CreditFeatureHomeActivity::class.java, opened).setup().get()
    }

    /** The shown view under this one whose text is [text]. */
    protected fun View.withText(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The report row of the provider's home tapped: the report summary it opens. */
    protected fun openReportSummary(credit: CreditFeatureHomeActivity): NavController {
        val report = await("the report section", credit) { credit.shown<CreditReportDetailsFragment>() }
        report.requireView().findViewById<View>(R.id.credit_report_btn)!!.performClick()
        val nav = FeatureScreensHost.navHost(credit, R.id.nav_host_credit_fragment).navController
        await("the report summary", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_provider_report_summary_fragment } }
        return nav
    }

    /** The account row of [name] on the accounts tab, scrolled to as the member scrolls (each row fills the screen here). */
    protected fun accountRow(credit: CreditFeatureHomeActivity, name: String): View {
        val list = await("the accounts", credit) { credit.shown<CreditAccountsFragment>() }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return await("the account $name", credit) {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.withText(name) != null }
            }
        }
    }

    /** The credit stand-in. */
    protected val creditServer: CreditServer get() = servers.filterIsInstance<CreditServer>().single()

    companion object {
        private var servers = listOf<AutoCloseable>()

        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = MemberJobs.startServers()
            servers += CreditServer(signIn = MemberJobs.signInServer, memX = servers.filterIsInstance<MemXServer>().single()).start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}

/** Her score, score history and factors on the Equifax tab; the report row opens her report summary. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.hometest"])
class CreditHomeJobsTest : CreditHomeJobs() {
    @Test
    fun theCreditTileOpensTheHomeWithTheScoreWhoseRowsOpenTheMembersCreditScreens() {
        val credit = openCreditHome()
        // the score meter draws the score; its description reads range low|high|rating|score|band low|high
        await("the member's Equifax score", credit) {
            credit.shown<CreditMeterInfoFragment>()?.view?.findViewById<View>(R.id.creditScoreMeter)
                ?.takeIf { it.isShown }?.contentDescription?.takeIf { "|712|" in it }
        }
        await("the score history", credit) { credit.shown<CreditScoreHistoryFragment>() }
        await("the score factors", credit) { credit.shown<CreditScoreFactorsFragment>() }
        val report = credit.shown<CreditReportDetailsFragment>()!!
        report.requireView().findViewById<View>(R.id.credit_report_btn)!!.performClick()
        val nav = FeatureScreensHost.navHost(credit, R.id.nav_host_credit_fragment).navController
        await("the report summary", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_provider_report_summary_fragment } }
    }
}

/**
 * Her monthly pull: Emmy's latest score is over a month old, so her score's header offers a new score and report, and her
 * factors are the bureau's general ones. Once she has pulled them, her factors are her report's, each with an info button
 * that opens a sheet of the factor's name and what it means.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.pulltest"])
class CreditPullScoreFactorsJobTest : CreditHomeJobs() {
    @Test
    fun herPulledReportsFactorsOpenTheirInfoSheet() {
        val credit = openCreditHome()
        val pull = await("the pull button", credit) {
            credit.shown<CreditMeterInfoFragment>()?.view?.findViewById<TextView>(R.id.get_credit_report_btn)?.takeIf { it.isShown && it.text == "Get score and report" }
        }
        pull.performClick()
        // she confirms the request
        val confirm = await("the request's confirmation", credit) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(texts(confirm.window!!.decorView).toString(), "Please confirm that you want a new credit report." in texts(confirm.window!!.decorView))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("her pull") { creditServer.requests.takeIf { "POST /credit/refresh" in it } }

        val factors = await("the score factors", credit) { credit.shown<CreditScoreFactorsFragment>() }
        val info = await("her payment history factor's info", credit) {
            (factors.view?.withText("Payment history")?.parent as? View)?.findViewById<View>(R.id.score_factor_info)?.takeIf { it.isShown }
        }
        info.performClick()
        val sheet = await("the factor's info sheet", credit) { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        assertEquals("Payment history", sheet.findViewById<TextView>(R.id.score_factor_info_header)!!.text.toString())
        assertEquals("Credit insights payment history info", sheet.findViewById<TextView>(R.id.score_factor_info_detail)!!.text.toString())
    }
}

/**
 * The upgrade offer: Ida's one-bureau plan can be upgraded to the three bureaus' scores, so the credit home has a tab
 * for each further bureau, which shows the app config's upsell for that bureau; its button opens the upgrade page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.upselltest"])
class CreditUpsellJobTest : CreditHomeJobs() {
    @Test
    fun aFurtherBureausTabShowsItsUpsellWhoseButtonOpensTheUpgradePage() {
        val credit = openCreditHome("ida@example.com")
        val root = credit.window.decorView
        await("the TransUnion tab", credit) { root.withText("TransUnion") }.performClick()
        val upsell = await("the TransUnion upsell", credit) {
            credit.supportFragmentManager.all().filterIsInstance<CreditMeterInfoFragment>()
                .firstNotNullOfOrNull { it.view?.takeIf { v -> v.findViewById<View>(R.id.upgradePlan).isShown && v.withText("See your TransUnion score") != null } }
        }
        assertTrue(upsell.withText("Upgrade your plan to see your credit from all three bureaus.") != null)
        upsell.findViewById<View>(R.id.callButton).performClick()

        val nav = FeatureScreensHost.navHost(credit, R.id.nav_host_credit_fragment).navController
        await("the upgrade page", credit) { nav.currentDestination?.id?.takeIf { it == R.id.upsellWebviewFragment } }
        val page = await("the page's web view", credit) {
            credit.supportFragmentManager.all().filterIsInstance<UpsellWebviewFragment>().firstOrNull()?.view as? WebView
        }
        assertEquals("https://upgrade.example/credit", shadowOf(page).lastLoadedUrl)
    }
}

/**
 * A member whose credit enrollment is still pending (Mae: her Equifax score's fulfillment) has no score to show: the
 * score's request fails (the bureau is not enrolled yet) and she gets the enrollment error, whose cancel membership
 * opens the cancel screen; its continue opens the store's subscriptions page, its back arrow the credit home again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.canceltest"])
class CreditCancelMembershipJobTest : CreditHomeJobs() {
    @Test
    fun aPendingMembersFailedEnrollmentOffersTheCancelScreenWhichOpensTheStoresSubscriptions() {
        val credit = openCreditHome("mae@example.com")
        val error = await("the enrollment error", credit) {
            credit.shown<CreditMeterInfoFragment>()?.view?.findViewById<View>(R.id.view_iap_enrollment_error)?.takeIf { it.isShown }
        }
        error.findViewById<View>(R.id.cancel_membership).performClick()
        val nav = FeatureScreensHost.navHost(credit, R.id.nav_host_credit_fragment).navController
        await("the cancel screen", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_cancel_membership_fragment } }
        val cancel = await("the cancel screen's view", credit) { credit.shown<CreditCancelMembershipFragment>()?.view }
        assertEquals(false, credit.supportActionBar?.isShowing)

        // the device's store (or browser) takes the subscriptions page
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        shadowOf(credit.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "com.android.vending.AssetBrowserActivity" }
        })
        cancel.findViewById<View>(R.id.continue_button).performClick()
        val opened = shadowOf(credit).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(store.data, opened.data)

        // its back arrow returns to the credit home, whose action bar shows again
        (cancel.findViewById<Toolbar>(R.id.toolbar)).let { toolbar ->
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        }
        await("the credit home", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_root } }
        await("the action bar again", credit) { credit.supportActionBar?.takeIf { it.isShowing } }
    }
}

/** A failing credit service: the credit home shows what the code maps the failure to. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.errortest"])
class CreditHomeServiceErrorJobTest : CreditHomeJobs() {
    /** The Equifax tab's error panel in place of her score: any failure of the score's calls maps to it. */
    private fun troubleLoading(credit: CreditFeatureHomeActivity) {
        await("the error panel", credit) {
            credit.shown<CreditProviderFragment>()?.view
                ?.takeIf { it.withText("We're sorry") != null && it.withText("We're having trouble loading your credit information.") != null }
        }
        assertEquals(null, credit.shown<CreditMeterInfoFragment>())
    }

    @Test
    fun aScoreCallAnsweredWithAnHttpErrorOrAnUnreachableServiceShowsTheTroubleLoadingPanel() {
        // the bureau answers her latest score with a server error
        creditServer.failures["GET /v1/creditScore/latest.*"] = 500
        val credit = openCreditHome()
        troubleLoading(credit)
        assertTrue(creditServer.requests.toString(), creditServer.requests.any { "/v1/creditScore/latest" in it })

        // the service unreachable: the home opened again with the intent the tile sent
        creditServer.failures.clear()
        creditServer.stop()
        val seen = creditServer.requests.size
        troubleLoading(Robolectric.buildActivity(CreditFeatureHomeActivity::class.java, credit.intent).setup().get())
        assertEquals(seen, creditServer.requests.size)
    }
}

/** The report summary's tabs, and an account's payment history and inaccuracy report. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.summarytest"], qualifiers = "w360dp-h2000dp")
class CreditReportSummaryJobTest : CreditHomeJobs() {
    @Test
    fun theReportSummaryTabsShowTheMembersReportAndAnAccountOpensItsPaymentHistoryAndDispute() {
        val credit = openCreditHome()
        val nav = openReportSummary(credit)
        // the summary's tabs turn its pager with a smooth scroll, which runs on frames as they come
        ShadowChoreographer.setPaused(false)
        val root = credit.window.decorView
        // the first tab: her hard inquiry
        await("the inquiries", credit) { credit.shown<CreditInquiriesFragment>()?.view?.withText("Tailspin Lending") }
        await("the Utilization tab", credit) { root.withText("Utilization") }.performClick()
        // all her balances: the card's $1,450 and the auto loan's $8,400
        await("the utilization", credit) { credit.shown<CreditUtilizationFragment>()?.view?.withText("$9,850.00") }
        await("the Personal info tab", credit) { root.withText("Personal info") }.performClick()
        // her name, and her address as one line
        val info = await("the personal info", credit) { credit.shown<CreditPersonalInfoFragment>()?.view?.takeIf { it.withText("Avery Quinlan") != null } }
        assertTrue(texts(info).toString(), texts(info).any { it.startsWith("12 Harbor Way") })

        await("the Accounts tab", credit) { root.withText("Accounts") }.performClick()
        val card = accountRow(credit, "Northwind Bank Card")
        card.findViewById<View>(R.id.expand_view).performClick()
        card.findViewById<View>(R.id.view_payment_history_tv).performClick()
        await("the payment history", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_payment_history_fragment } }
        // the card's 14 months, all paid on time, since 2025
        val history = await("the card's payment history", credit) {
            credit.shown<CreditPaymentHistoryFragment>()?.view?.takeIf { it.findViewById<TextView>(R.id.on_time_count_tv).text == "14" }
        }
        assertEquals("0", history.findViewById<TextView>(R.id.past_due_count_tv).text.toString())
        credit.onBackPressedDispatcher.onBackPressed()
        await("the report summary again", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_provider_report_summary_fragment } }

        accountRow(credit, "Northwind Bank Card").findViewById<View>(R.id.report_inaccuracy_tv).performClick()
        await("the inaccuracy report", credit) { nav.currentDestination?.id?.takeIf { it == R.id.credit_report_inaccuracy_fragment } }
        val inaccuracy = await("the card's contact", credit) {
            credit.shown<CreditReportInaccuracyFragment>()?.view?.takeIf { it.withText("Northwind Bank Card") != null }
        }
        // the bureau's dispute page, from the app config
        await("the dispute link", credit) { inaccuracy.findViewById<TextView>(R.id.bureau_contact_tv).takeIf { it.isShown && it.text.isNotEmpty() } }.performClick()
        val browser = await("the dispute page", credit) { shadowOf(credit).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://dispute.example/equifax", browser.dataString)
    }
}

/** What changed since her last score, whose link opens the report download. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.rendavia.feature.credit.downloadtest"])
class CreditReportDownloadFromWhatsChangedJobTest : CreditHomeJobs() {
    @Test
    fun theWhatsChangedSheetLinksToTheReportDownloadWhosePdfGoesToTheDownloadsFolder() {
        val credit = openCreditHome()
        val meter = await("the member's Equifax score", credit) {
            credit.shown<CreditMeterInfoFragment>()?.view?.takeIf { it.findViewById<View>(R.id.creditScoreMeter).contentDescription?.contains("|712|") == true }
        }
        // her score went up 14 points since February: the difference opens what changed
        await("the score change", credit) { meter.findViewById<TextView>(R.id.history_diff_tv).takeIf { it.text == "14" && it.hasOnClickListeners() } }.performClick()
        val nav = FeatureScreensHost.navHost(credit, R.id.nav_host_credit_fragment).navController
        await("what changed", credit) { nav.currentDestination?.id?.takeIf { it == R.id.whats_change_bottom_sheet_fragment } }
        val sheet = await("the changes", credit) {
            credit.shown<CreditWhatsChangedBottomSheetFragment>()?.dialog?.window?.decorView
                ?.takeIf { it.withText("Northwind Bank Card: balance went from $2,300.00 to $1,450.00") != null }
        }
        // the review link: the word "here" in the sentence, a tap on it as LinkMovementMethod passes it on
        val review = sheet.findViewById<TextView>(R.id.review_details)
        val text = review.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Credit here", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        assertTrue(text.toString(), "%" !in text.toString())
        link.onClick(review)

        await("the report download", credit) { nav.currentDestination?.id?.takeIf { it == R.id.download_report_fragment } }
        val list = await("the member's reports", credit) {
            credit.supportFragmentManager.all().firstOrNull { it.javaClass.simpleName == "DownloadReportFragment" }
                ?.view?.findViewById<ListView>(R.id.listView)?.takeIf { it.count == 2 }
        }
        val row = list.adapter.getView(0, null, list).findViewById<TextView>(R.id.bottom_sheet_item_text).text.toString()
        assertEquals("1-bureau report from 03/01/2026", row)
        shadowOf(list).performItemClick(0)
        val warning = await("the download warning", credit) { ShadowDialog.getLatestDialog() as? AlertDialog }
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val downloads = shadowOf(credit.getSystemService(DownloadManager::class.java))
        val request = shadowOf(await("the download", credit) { downloads.getRequest(0) })
        assertEquals(1, downloads.requestCount)
        assertEquals("${CreditServer.URL}/personal/consumer-data-suite/v1/creditReport/rpt-2026-03/print", request.uri.toString())
        val saved = File(request.destination.path!!)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), saved.parentFile)
        assertEquals("1-bureau report from 03-01-2026.pdf", saved.name)
        // the download manager's part: the request as it is made, saved where asked
        val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        assertEquals(200, connection.responseCode)
        assertEquals("application/pdf", connection.contentType)
        saved.writeBytes(connection.inputStream.readBytes())
        val pdf = saved.readText(Charsets.ISO_8859_1)
        assertTrue(pdf, listOf("(Credit report rpt-2026-03 of 2026-03-01)", "(EFX: Avery Quinlan)", "(Northwind Bank Card XXXX1234: balance 1450.0)").all { it in pdf })
    }
}
