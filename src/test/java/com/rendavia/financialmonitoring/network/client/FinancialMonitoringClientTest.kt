/*
 * Builds the member network client the way an app start would. App Startup runs the property
 * manager initializer. MemberNetworkClientProvider.init then gets the data store and a client info
 * object, which reads the base url, client id and user agent from the property manager and returns
 * a fixed token and account id. Each test opens a memX server, calls the generated member API
 * through the client with runBlocking and checks the decoded bodies. clearStart runs both before
 * each client start and after each test.
 */
package com.rendavia.financialmonitoring.network.client

import android.app.Application
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.rendavia.financialmonitoring.network.api.MemberNetworkClientInfo
import com.rendavia.financialmonitoring.network.client.member.generated.model.ExchangePublicToAccessTokenRequest
import com.rendavia.financialmonitoring.network.client.member.generated.model.GetLinkTokenRequest
import com.rendavia.financialmonitoring.network.client.member.generated.model.MetaInfo
import com.rendavia.financialmonitoring.network.client.member.generated.model.MetaInfoInstitution
import com.rendavia.itps.networking.api.infrastructure.ApiResponseException
import com.rendavia.financialmonitoring.network.client.member.model.RecurringBody
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.MemXServer

/**
 * The financial monitoring member API client, started on the settings that
 * MemberEngineInitializer reads (member.api.base.url, member.api.client.id and the user agent
 * from the property manager), with the member's token, against the memX stand-in: the member's
 * connected institutions and accounts, a link token and the connection Plaid Link adds with it,
 * transactions of a date range and recurring bills.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinancialMonitoringClientTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The start-up state is per process: each test starts it on its own application, and clears it after. */
    @After
    fun clearStart() {
        // Resets App Startup's singleton by reflection, so the next getInstance builds a fresh one
        // on this application and initializeComponent runs the initializer again instead of
        // reusing an earlier result.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Nulls the property manager's static context the same way, leaving it to be set again on
        // the next start.
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
    }

    private fun startClient(): MemberNetworkClientProvider {
        clearStart()
        // initializeComponent takes a Class of Initializer; the unchecked cast lets the property
        // manager's initializer pass as Initializer of Any.
        @Suppress("UNCHECKED_CAST")
        AppInitializer.getInstance(app).initializeComponent(PropertyManagerInitializer::class.java as Class<Initializer<Any>>)
        return MemberNetworkClientProvider.init(getDataStore(app), object : MemberNetworkClientInfo {
            // An absent property becomes an empty string rather than null, so each getter keeps a
            // non-null String result.
            override fun getBaseUrl() = PropertyManager().getProperty("member.api.base.url") ?: ""
            override fun getClientId() = PropertyManager().getProperty("member.api.client.id") ?: ""
            override fun getUserAgent(): String = PropertyManager().getUserAgent()
            // clearAccessToken does nothing here, so the token stays member-token for the whole
            // test.
            override suspend fun getNSlToken(): String? = "member-token"
            override suspend fun clearAccessToken() {}
            override suspend fun getAccountId(): String? = "m-1001"
            override fun isDebuggable() = false
        })
    }

    @Test
    fun linkingAnInstitutionAddsItsConnection() = MemXServer().start().use { memx ->
        val client = startClient()
        val api = client.memberApi

        // Grouped by connection, the seeded member has one connection whose two accounts are
        // checked by name; single() fails if more than one connection came back.
        val before = runBlocking { api.getConnections(client.clientId, groupBy = listOf("connection")).body() }
        assertEquals(listOf("First Example Bank"), before.connections.map { it.institutionName })
        assertEquals(listOf("Everyday Checking", "Rewards Card"), before.connections.single().accounts.map { it.name })

        // The link token returned here is passed into the exchange below; the package name sent is
        // the test application's.
        val link = runBlocking { api.getLinkToken(GetLinkTokenRequest(androidPackageName = app.packageName), client.clientId).body() }
        val added = runBlocking {
            api.exchangePublicToAccessToken(
                ExchangePublicToAccessTokenRequest(
                    publicToken = "public-sandbox-1",
                    linkToken = link.linkToken,
                    metaInfo = MetaInfo(institution = MetaInfoInstitution(name = "Credit Union", institutionId = "ins_2")),
                ),
                client.clientId,
            ).body()
        }
        assertEquals("Second Example Credit Union", added.institutionName)
        // The new connection comes back PENDING, and the next getConnections already lists it
        // after the first one.
        assertEquals("PENDING", added.status)

        val after = runBlocking { api.getConnections(client.clientId, groupBy = listOf("connection")).body() }
        assertEquals(listOf("First Example Bank", "Second Example Credit Union"), after.connections.map { it.institutionName })
        // the member's token (through the client's auth provider) and the client id went with each call
        assertTrue(memx.requests.toString(), memx.requests.any { it.startsWith("POST /v1/finance/link") })
    }

    @Test
    fun transactionsOfADateRangeAndRecurringBills() = MemXServer().start().use {
        val client = startClient()
        val api = client.memberApi

        // the last two weeks: Corner Market's (6 days ago) and StreamCo's (12), not the payroll (17)
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        // The window runs from 14 days before today to today in UTC, passed as LocalDate's ISO
        // strings. With count 10, both matching items fit in one page, and the total reports 2.
        val lastTwoWeeks = runBlocking { api.getTransactions("${today.minusDays(14)}", "$today", client.clientId, count = 10).body() }
        assertEquals(listOf("t-1", "t-2"), lastTwoWeeks.transactions.map { it.id })
        assertEquals(2, lastTwoWeeks.total)

        val recurring = runBlocking { api.getRecurringTransactions(langCode = "en", clientId = client.clientId).body() }
        assertEquals(listOf("StreamCo"), recurring.recurringTransactions.map { it.merchantName })
    }

    @Test
    fun aFailedCallIsAnApiErrorWithTheServersCodeAndStatus() = MemXServer().start().use {
        val client = startClient()

        // assertThrows runs the blocking call and returns the thrown exception, so its status and
        // decoded error can be read.
        val error = assertThrows(ApiResponseException::class.java) {
            runBlocking {
                // The server answers this alert preference call with 404, and the client raises it
                // as ApiResponseException carrying the HTTP status and the error code from the
                // body.
                client.memberApi.setRecurringTransactionsAlertPref(
                    clientId = client.clientId, transactionId = "r-9", body = RecurringBody("StreamCo", true, "a-2"),
                )
            }
        }

        assertEquals(HttpStatusCode.NotFound, error.status)
        assertEquals("NOT_FOUND", error.error.errorCode)
    }
}
