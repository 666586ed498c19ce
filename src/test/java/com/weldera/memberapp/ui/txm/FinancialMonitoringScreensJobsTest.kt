package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.BarChart
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.ui.AllRecurringTransactionsActivity
import com.rendavia.feature.financialmonitoring.ui.AllTransactionsActivity
import com.rendavia.feature.financialmonitoring.ui.BottomSheetSelectionItem
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.feature.financialmonitoring.ui.InstitutionDetailActivity
import com.rendavia.feature.financialmonitoring.ui.InstitutionErrorDetailActivity
import com.rendavia.feature.financialmonitoring.ui.PlaidLinkLauncherActivity
import com.rendavia.feature.financialmonitoring.ui.RecurringTransactionDetailActivity
import com.rendavia.feature.financialmonitoring.ui.SelectListItemBottomSheetFragment
import com.rendavia.feature.financialmonitoring.ui.entrypoints.FMEmptyBottomSheetFragment
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata
import com.weldera.memberapp.App
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeClick
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.MemberJobs.texts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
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
import org.robolectric.shadows.ShadowDialog
import servers.MemXServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The financial monitoring feature's screens beyond its home, as the home's sections open them: Linus
 * (a plan with financialWellness) taps the dashboard's financial monitoring card, and the feature's home
 * (FinancialMonitoringHomeActivity, fm_nav_graph) shows his data from the memX stand-in. App starts once
 * per sandbox, so each job is a class of its own below.
 */
abstract class FinancialMonitoringScreensJobs {
    protected val app by lazy { ApplicationProvider.getApplicationContext<App>() }
    protected val memx: MemXServer get() = servers.filterIsInstance<MemXServer>().single()

    /** The feature's home as the card opens it for [user] (Linus), once its accounts and recent activity show. */
    protected fun openHome(user: String = "linus@example.com"): FinancialMonitoringHomeActivity {
        MemberJobs.signIn(user)
        val intent = FeaturePlaceHolderActivity.makeIntent(app, FeatureType.TRANSACTIONS)
        val placeholder = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, intent).setup().get()
        val started = shadowOf(placeholder).nextStartedActivity
        assertEquals(FinancialMonitoringHomeActivity::class.java.name, started?.component?.className)
        val home = Robolectric.buildActivity(FinancialMonitoringHomeActivity::class.java, started).setup().visible().get()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_pm_fragment) as NavHostFragment
        await("the financial monitoring graph") { host.navController.currentDestination?.takeIf { it.id == R.id.fm_root } }
        await("the accounts", home) { find(section(home, R.id.accounts_overview_fragment), app.getString(R.string.fm_banks)) }
        return home
    }

    /** The home's section [id] (its overview, accounts or recent activity). */
    protected fun section(home: Activity, id: Int): View = home.findViewById(id)

    /** The shown text view reading [text] under [view]. */
    protected fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps what [view] belongs to: itself or the nearest view above it that listens for taps. */
    protected fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
    }

    /** What [screen] shows, with each row of its shown lists scrolled to. */
    protected fun listed(screen: Activity): List<String> {
        fun lists(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(screen) + lists(screen.window.decorView).filter { it.isShown }.flatMap { list ->
            (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                texts(list)
            }
        }
    }

    /** The screen the last tap started, as the program's intent opens it. */
    protected fun <T : Activity> open(type: Class<T>): T {
        val started: Intent = await("the started ${type.simpleName}") { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, started.component?.className)
        return Robolectric.buildActivity(type, started).setup().visible().get()
    }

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
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmsectionstest"], qualifiers = "w360dp-h2000dp")
class FinancialMonitoringSectionsJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun theHomesSectionsOpenTheBillsTransactionsAndTheInstitutionsDetail() {
        val home = openHome()
        val recent = section(home, R.id.recent_activity_fragment)

        // the recent activity card opens on the recurring bills: the bill's row opens its payments
        tap(await("the recurring bill", home) { find(recent, "StreamCo") })
        val bill = open(RecurringTransactionDetailActivity::class.java)
        await("the bill's payments", bill) { listed(bill).takeIf { "StreamCo" in it && "$15.99" in it } }
        // ... and its footer all the member's recurring bills
        tap(find(recent, app.getString(R.string.fm_view_all_recurring_bills))!!)
        val bills = open(AllRecurringTransactionsActivity::class.java)
        await("the recurring bills", bills) { listed(bills).takeIf { "StreamCo" in it } }
        // above them, the year's recurring payments by month: StreamCo's payment (12 days ago) is a subscription's, in its month
        assertTrue(listed(bills).toString(), app.getString(R.string.fm_all_recurring_header_text) in listed(bills))
        val graph = bills.findViewById<BarChart>(R.id.recurring_transactions_chart)
        val months = graph.data.dataSets.single().let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
        val paid = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(12).month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US)
        val month = months.single { graph.xAxis.valueFormatter.getAxisLabel(it.x, graph.xAxis) == paid }
        assertEquals(listOf(15.99f, 0f), month.yVals.toList())

        // the transactions tab: the latest transactions, and its footer all of them
        tap(find(recent, app.getString(R.string.fm_transactions))!!)
        await("the latest transactions", home) { texts(recent).takeIf { it.containsAll(listOf("Corner Market", "Payroll")) } }
        assertFalse(texts(recent).toString(), app.getString(R.string.fm_view_all_recurring_bills) in texts(recent))
        tap(find(recent, app.getString(R.string.fm_view_all_transactions))!!)
        val all = open(AllTransactionsActivity::class.java)
        await("all the transactions", all) { listed(all).takeIf { it.containsAll(listOf("Corner Market", "StreamCo", "Payroll")) } }

        // the accounts: the banks row shows the institution, whose row opens its detail with its accounts
        val accounts = section(home, R.id.accounts_overview_fragment)
        tap(find(accounts, app.getString(R.string.fm_banks))!!)
        tap(await("the institution", home) { find(accounts, "First Example Bank") })
        val detail = open(InstitutionDetailActivity::class.java)
        await("the institution's accounts", detail) {
            listed(detail).takeIf { it.containsAll(listOf("First Example Bank", "Everyday Checking", "Rewards Card")) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmnorecurringbillstest"])
class FinancialMonitoringNoRecurringBillsJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun aMemberWithoutRecurringBillsIsToldSoAndHerTransactionsTabListsHerTransactions() {
        // Dorothy's checking account has two transactions and no recurring bill
        val home = openHome("hodgkin@example.com")
        val recent = section(home, R.id.recent_activity_fragment)
        val none = app.getString(R.string.fm_no_recurring_bills)
        await("the recurring bills' empty state", home) { find(recent, none) }
        assertEquals(null, find(recent, app.getString(R.string.fm_view_all_recurring_bills)))

        // the transactions tab shows her transactions in its place
        tap(find(recent, app.getString(R.string.fm_transactions))!!)
        await("her latest transactions", home) { texts(recent).takeIf { it.containsAll(listOf("Corner Market", "Payroll")) && none !in it } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmaccounttransactionstest"])
class FinancialMonitoringAccountTransactionsJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun anAccountsRowOpensItsTransactionsAlone() {
        val home = openHome()
        // the banks row's checking account opens the transactions with its account chosen (not the card's StreamCo)
        val accounts = section(home, R.id.accounts_overview_fragment)
        tap(find(accounts, app.getString(R.string.fm_banks))!!)
        tap(await("the checking account", home) { find(accounts, "Everyday Checking") })
        val checking = open(AllTransactionsActivity::class.java)
        await("the account's filter", checking) { texts(checking).takeIf { "First Example Bank Everyday Checking....0042" in it } }
        await("the account's transactions alone", checking) {
            listed(checking).takeIf { it.containsAll(listOf("Corner Market", "Payroll")) && "StreamCo" !in it }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmaccountfiltertest"])
class FinancialMonitoringAccountFilterJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun allTransactionsAccountsChipListsHerAccountsAndThePickedOneFiltersTheTransactions() {
        val home = openHome()
        val recent = section(home, R.id.recent_activity_fragment)
        tap(await("the transactions tab", home) { find(recent, app.getString(R.string.fm_transactions)) })
        tap(await("all transactions", home) { find(recent, app.getString(R.string.fm_view_all_transactions)) })
        val all = open(AllTransactionsActivity::class.java)
        await("all the transactions", all) { listed(all).takeIf { it.containsAll(listOf("Corner Market", "StreamCo", "Payroll")) } }

        // the accounts chip opens the accounts sheet: all accounts, then each of hers
        tap(await("the accounts chip", all) { find(all.window.decorView, app.getString(R.string.fm_trans_filter_all_accounts)) })
        val sheet = await("the accounts sheet", all) {
            all.supportFragmentManager.fragments.filterIsInstance<SelectListItemBottomSheetFragment>().firstOrNull()?.view?.takeIf { it.isShown }
        }
        assertEquals(app.getString(R.string.fm_trans_filter_accounts_title), sheet.findViewById<TextView>(R.id.fm_bottomsheet_title_tv).text.toString())
        val list = sheet.findViewById<ListView>(R.id.fm_bottomsheet_listView)
        val options = (0 until list.adapter.count).map { list.adapter.getItem(it) as BottomSheetSelectionItem }
        assertEquals(listOf(app.getString(R.string.fm_trans_filter_all_accounts), "Everyday Checking....0042", "Rewards Card....7781"), options.map { it.text })

        // picking the card closes the sheet, names it on the chip and leaves its transactions alone
        val card = options.indexOfFirst { it.text == "Rewards Card....7781" }
        list.performItemClick(list.adapter.getView(card, null, list), card, card.toLong())
        await("the sheet closed", all) { all.takeIf { a -> a.supportFragmentManager.fragments.none { it is SelectListItemBottomSheetFragment } } }
        await("the card's chip", all) { find(all.window.decorView, "First Example Bank Rewards Card....7781") }
        await("the card's transactions alone", all) {
            listed(all).takeIf { "StreamCo" in it && "Corner Market" !in it && "Payroll" !in it }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fminstitutionstatustest"])
class FinancialMonitoringInstitutionStatusJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun anInstitutionNotActiveOpensItsStatusWhoseReconnectAsksMemXForALinkToken() {
        // an institution the member linked before (Plaid Link's public token exchanged at memX), not yet active there
        linkedBefore("ins_2")
        val home = openHome()

        // the disconnected institution's row opens its status, with the call to reconnect it
        val accounts = section(home, R.id.accounts_overview_fragment)
        tap(await("the institution needing attention", home) { find(accounts, "Second Example Credit Union") })
        val status = open(InstitutionErrorDetailActivity::class.java)
        val reconnect = app.getString(R.string.fm_reconnect)
        await("the institution's status", status) {
            texts(status).takeIf { it.containsAll(listOf("Second Example Credit Union", reconnect)) }
        }
        // reconnecting asks memX for a reconnect link token, for Plaid Link
        tap(find(status.window.decorView, reconnect)!!)
        await("the reconnect link token", status) { memx.requests.firstOrNull { it.startsWith("POST /v1/finance/reconnect") } }
    }

    /** The member's earlier link of [institution]: a link token, and Plaid Link's public token exchanged with it, at memX. */
    private fun linkedBefore(institution: String) {
        fun post(path: String, body: String): String = (URL(memx.url + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("access_token", "earlier-session")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            assertEquals(200, responseCode)
            inputStream.reader().readText()
        }
        val token = Regex("\"linkToken\":\"([^\"]+)\"").find(post("/v1/finance/link", "{}"))!!.groupValues[1]
        post("/v1/finance/exchange", """{"publicToken":"public-sandbox-1","linkToken":"$token","metaInfo":{"institution":{"institution_id":"$institution"}}}""")
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmplaidlinktest"])
class FinancialMonitoringAddAccountJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun theHomesAddOpensPlaidLinkWithAMemXLinkTokenAndItsSuccessLinksTheInstitution() {
        val home = openHome()
        portraitDevice()
        // the home's menu adds an account: a link token from memX, handed to the Plaid Link SDK, which opens its screen
        val menu = await("the home's menu", home) { home.findViewById<Toolbar>(R.id.toolbar).menu.takeIf { it.findItem(R.id.add_menu) != null } }
        menu.performIdentifierAction(R.id.add_menu, 0)
        val plaid = plaidLinkOpened(home)

        // Plaid Link ends with a public token for the chosen institution: memX exchanges it for the member's new
        // connection, and the home, refreshed, lists it
        shadowOf(home).receiveResult(plaid.intent, PLAID_SUCCESS, plaidSuccess("ins_2", "Second Example Credit Union"))
        await("the linked institution", home) { listed(home).takeIf { "Second Example Credit Union" in it } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmplaidlaunchertest"])
class FinancialMonitoringPlaidLinkLauncherJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun thePlaidLinkDeepLinkOpensPlaidLinkWhoseSuccessOpensTheRefreshedHomeAndWhoseExitCloses() {
        MemberJobs.signIn("linus@example.com")
        portraitDevice()
        // the link the new-account sheet (NewAccountActivationBottomSheetFragment) sends when Plaid monitoring is on
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("weldera://monitoring/plaid-link?fm_activation_source=FmNewAccountActivation"))
        val target = app.packageManager.resolveActivity(link, 0)?.activityInfo?.name
        assertEquals(PlaidLinkLauncherActivity::class.java.name, target)
        fun launcher() = Robolectric.buildActivity(PlaidLinkLauncherActivity::class.java, Intent(link).setClassName(app, target!!)).setup().get()

        // it asks memX for a link token and opens Plaid Link; Plaid Link's success is exchanged at memX, and the
        // launcher hands over to the home, told to refresh, which lists the new institution
        val launcher = launcher()
        shadowOf(launcher).receiveResult(plaidLinkOpened(launcher).intent, PLAID_SUCCESS, plaidSuccess("ins_2", "Second Example Credit Union"))
        val started = await("the home", launcher) {
            generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component?.className == FinancialMonitoringHomeActivity::class.java.name }
        }
        assertTrue(started.getBooleanExtra("FM_FORCE_REFRESH", false))
        assertTrue(launcher.isFinishing)
        val home = Robolectric.buildActivity(FinancialMonitoringHomeActivity::class.java, started).setup().visible().get()
        await("the linked institution", home) { listed(home).takeIf { "Second Example Credit Union" in it } }

        // the member closes Plaid Link: the launcher closes, and opens no home
        val again = launcher()
        val exit = LinkExit::class.java.getConstructor().newInstance()
        shadowOf(again).receiveResult(plaidLinkOpened(again).intent, Activity.RESULT_CANCELED, Intent().putExtra("link_result", exit))
        await("the launcher closing", again) { again.takeIf { it.isFinishing } }
        assertFalse(generateSequence { shadowOf(again).nextStartedActivity }.any { it.component?.className == FinancialMonitoringHomeActivity::class.java.name })
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmaccountlimittest"])
class FinancialMonitoringAccountLimitJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun aMemberAtHerPlansInstitutionLimitGetsTheLimitSheetInsteadOfPlaidLink() {
        // Chien-Shiung's plan monitors one institution, and she has connected First Example Bank
        val home = openHome("wu@example.com")
        portraitDevice()
        val menu = await("the home's menu", home) { home.findViewById<Toolbar>(R.id.toolbar).menu.takeIf { it.findItem(R.id.add_menu) != null } }
        menu.performIdentifierAction(R.id.add_menu, 0)
        val sheet = await("the account limit sheet", home) {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && app.getString(R.string.fm_account_limit_title) in composeTexts(it.window!!.decorView) }
        }
        // no link token is asked for, and Plaid Link does not open
        assertFalse(memx.requests.toString(), memx.requests.any { it.startsWith("POST /v1/finance/link") })
        assertFalse(generateSequence { shadowOf(home).nextStartedActivityForResult }.any { it.intent.component?.className == "com.plaid.internal.link.LinkActivity" })

        // its call to upgrade dials the plan's upgrade line; Close closes it
        composeClick(sheet.window!!.decorView, app.getString(R.string.fm_account_limit_call_to_upgrade).uppercase())
        val dial = await("the dialer", home) { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1-800-555-0100", dial.dataString)
        composeClick(sheet.window!!.decorView, app.getString(R.string.fm_account_limit_close).uppercase())
        await("the sheet closed", home) { sheet.takeIf { !it.isShowing } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.txm.fmemptysheettest"])
class FinancialMonitoringEmptySheetJobTest : FinancialMonitoringScreensJobs() {
    @Test
    fun theEmptyStateSheetsLinkedAccountCompletesTheSetupAndThenTheSheetCloses() {
        val home = openHome()
        portraitDevice()
        // the empty-state sheet, as the dashboard card's set-up shows it with its setup callback
        var setUp = false
        FMEmptyBottomSheetFragment.newInstance { setUp = true }.show(home.supportFragmentManager, "FMEmptyBottomSheet")
        val link = app.getString(R.string.fm_reimagine_empty_state_link_accounts).uppercase()
        await("the sheet's link accounts", home) {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { composeClick(it.window!!.decorView, link) }
        }
        // Plaid Link opens with memX's link token, and ends with a public token: memX exchanges it, the setup
        // completes and the sheet closes
        shadowOf(home).receiveResult(plaidLinkOpened(home).intent, PLAID_SUCCESS, plaidSuccess("ins_2", "Second Example Credit Union"))
        await("the exchange at memX", home) { memx.requests.firstOrNull { it.startsWith("POST /v1/finance/exchange") } }
        await("the setup completed and the sheet closed", home) {
            home.takeIf { setUp && home.supportFragmentManager.findFragmentByTag("FMEmptyBottomSheet") == null }
        }
    }
}

/** Plaid Link's result code for a success (FastOpenPlaidLink's contract reads any other as an exit). */
private const val PLAID_SUCCESS = 96171

/** A phone's screen turns to portrait: Plaid Link opens only on such a device, and Robolectric's declares no orientation. */
private fun portraitDevice() = shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager)
    .setSystemFeature(PackageManager.FEATURE_SCREEN_PORTRAIT, true)

/** Plaid Link's screen as the SDK opens it for [screen]'s result, once the SDK has its link token. */
private fun plaidLinkOpened(screen: Activity) = await("Plaid Link's screen", screen) {
    generateSequence { shadowOf(screen).nextStartedActivityForResult }
        .firstOrNull { it.intent.component?.className == "com.plaid.internal.link.LinkActivity" }
}

/** Plaid Link's result for the member's choice of [institution]: a public token, with the metadata Plaid sends. */
private fun plaidSuccess(institution: String, name: String): Intent {
    val json = """{"link_session_id":"s-1","institution":{"institution_id":"$institution","name":"$name"},"accounts":[]}"""
    // the SDK's result constructors are internal to it: made through their JVM constructors
    val metadata = LinkSuccessMetadata::class.java.constructors.single { it.parameterCount == 4 }.newInstance(null, emptyList<Any>(), "s-1", json)
    val success = LinkSuccess::class.java.getConstructor(String::class.java, LinkSuccessMetadata::class.java).newInstance("public-sandbox-1", metadata)
    return Intent().putExtra("link_result", success)
}
