package com.rendavia.feature.financialmonitoring

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.rendavia.financialmonitoring.model.accounts.AccountOverviewType
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.weldera.memberapp.businesslogic.MemberSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.MemXServer
import servers.SignInServer
import java.time.Duration

/**
 * The financial monitoring jobs, on the engines that FinancialMonitoringFeature's onCreate starts
 * (MemberEngineInitializer: the member network client on the member API setting, with the signed-in
 * member's token, and the model), against the memX stand-in: the accounts overview, the overview
 * counts, transactions, recent activity, recurring bills and an institution's detail.
 */
@RunWith(RobolectricTestRunner::class)
// App Startup, the account manager and the model's provider keep process-wide state: a sandbox of its own
@Config(application = Application::class, instrumentedPackages = ["com.rendavia.feature.financialmonitoring.jobs"])
class FinancialMonitoringJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val memx = MemXServer()
    private val signIn = SignInServer()

    @Before
    fun startEngines() {
        memx.start()
        signIn.start()
        MemberSession(app).start().signIn(signIn, "jane")
        WeldeRaAuthenticator.init(app)
        // The tests share the sandbox, whose main looper is reset when a test ends. The member's token is
        // handed out on it (OidcTokens) under the authenticator's lock, so a call that a test's view models
        // still make then never gets its token and keeps the lock, and every later test's calls, waiting:
        // each test gets an authenticator of its own.
        WeldeRaAuthenticator::class.java.getDeclaredField("instanceHolder").apply { isAccessible = true }.get(null).let {
            it.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(it, WeldeRaAuthenticator())
        }
        MemberEngineInitializer(app).initMemberEngines()
    }

    @After
    fun stopServers() {
        memx.stop()
        signIn.stop()
        // the model's caches live as long as its provider: each test starts from the server's data
        runCatching { runBlocking { Provider.getInstance().clearData() } }
    }

    /**
     * Runs the main looper on Robolectric's clock until [value] gives a result: the view models
     * load in their scope on the main looper, their calls on background threads (60 s at most).
     */
    private fun <T> waitFor(value: () -> T?): T {
        val until = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        while (System.nanoTime() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result in 60 s")
    }

    private fun <T> ViewState<T, *>.content(): T? = when (this) {
        is ViewState.Content -> content
        is ViewState.Error -> throw AssertionError("error state: $error")
        else -> null
    }

    @Test
    fun accountsAreGroupedByTypeWithCreditBalancesNegative() {
        val viewModel = Provider.getInstance().getAccountsViewModel()
        val overview = waitFor { viewModel.uiState.value.content() }

        val byType = overview.accounts.associateBy { it.accountTypeData.type }
        assertEquals(setOf(AccountOverviewType.BANK, AccountOverviewType.CREDIT_CARD), byType.keys)
        assertEquals("First Example Bank", byType.getValue(AccountOverviewType.BANK).connectionList.single().institutionName)
        assertEquals(-800.0, byType.getValue(AccountOverviewType.CREDIT_CARD).connectionList.single().accounts.single().currentBalance, 0.0)
    }

    @Test
    fun overviewCountsTheConnectedInstitutionsAndRecurringBills() {
        val viewModel = Provider.getInstance().getTxmMainFragmentViewModel()
        val overview = waitFor { viewModel.uiState.value.content() }

        assertEquals("1", overview.monitored)
        assertEquals("1", overview.recurringCount)
    }

    @Test
    fun transactionsListsTheMembersTransactionsNewestFirst() {
        val viewModel = Provider.getInstance().getTransactionsListViewModel()
        val data = waitFor { viewModel.uiState.value.content() }

        assertEquals(listOf("t-1", "t-2", "t-3"), data.items.map { it.id })
        assertEquals("Corner Market", data.displayItems.first().title)
    }

    @Test
    fun recentActivityShowsTheRecurringBillsAndTheLatestTransactions() {
        val viewModel = Provider.getInstance().getRecentActivityViewModel()
        val recent = waitFor { viewModel.recentTransactionState.value.content() }

        assertEquals(listOf("StreamCo"), recent.getRecentRecurringBillUiModel().map { it.title })
        assertEquals(listOf("t-1", "t-2", "t-3"), recent.getRecentRecentTransactionUiModels().map { it.id })
    }

    @Test
    fun recurringGroupsTheBillsByCategory() {
        val viewModel = Provider.getInstance().getAllRecurringTransactionsViewModel()
        val model = waitFor { viewModel.allRecurringTransactionState.value.content() }

        val bills = model.categoriesWithTransactions.flatMap { it.transactions }.map { it.transaction.merchant }
        assertEquals(listOf("StreamCo"), bills)
    }

    @Test
    fun institutionDetailShowsTheConnectionWithItsAccounts() {
        val viewModel = Provider.getInstance().getConnectionDetailViewModel()
        // the member's token is handed out on the main looper, which waitFor runs: the load runs off it
        CoroutineScope(Dispatchers.IO).launch { viewModel.loadConnectionById("c-1") }
        val connection = waitFor { viewModel.uiState.value.content() }
        assertEquals("First Example Bank", connection.institutionName)
        assertEquals(listOf("a-1", "a-2"), connection.accounts.map { it.id })
    }
}
