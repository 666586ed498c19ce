package com.weldera.memberapp.initializer

import com.rendavia.financialmonitoring.network.api.FinancialMonitoringNetworkInitializer
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.scamsupport.model.ScamSupportProvider
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MarketplaceServer

/**
 * The engines that the App's start starts through the features it creates (MarketplaceFeature's
 * MarketplaceEngineInitializer, ScamSupportFeature's ScamSupportEngineInitializer, FinancialMonitoringFeature's
 * MemberEngineInitializer with FinancialMonitoringNetworkInitializer), on the signed-in member's
 * credentials: the credit card offers of a new lead from the marketplace stand-in, with the member's
 * token as the offers screen passes it, the reimbursement claim's steps with the scam support
 * agent's number of the memX app config, and the financial monitoring network's client info on the
 * member API setting with the member's sign-in token.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.initializer.enginesstarttest"])
class FeatureEnginesStartTest {

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theAppsFeaturesStartTheirEnginesOnTheMembersCredentials() {
        MemberJobs.signIn("ada@example.com")

        val offers = Provider.getInstance().getCreditCardViewModel()
        // off the main thread, whose looper the member's token and the view model need
        val load = GlobalScope.async(Dispatchers.IO) { offers.getOffersByLeadId(Provider.getInstance().memberApiClientProvider.getAccessToken()) }
        await("the member's offers") { load.takeIf { it.isCompleted } }.getCompleted()
        val cards = (offers.offerResource.value as Result.Success).data
        // the catalog's credit card of subtype CREDIT_CARD; the secured card and the loan are not asked for
        assertEquals(listOf("o-101"), cards.map { it.id })
        assertEquals("Example Rewards Visa", cards.single().creditCardOffer?.cardName)
        val create = market.requests.first()
        val body = create.replace(Regex("\\s"), "")
        assertTrue(create, create.startsWith("POST /v2/lead/anonymous"))
        assertTrue(create, body.contains("\"platform\":\"ANDROID\"") && body.contains("\"channel\":\"CREDIT_CARD_ANONYMOUS\""))
        // polled until the lead finished loading (the stand-in enriches it for 2 s: the first poll, right after the
        // creation, finds it still loading even on a busy machine)
        assertTrue(market.requests.drop(1).all { it == "GET /v2/lead/lead-1" })
        assertTrue(market.requests.size >= 3)

        val claim = ScamSupportProvider.getInstance().getScamReimbursementViewModel()
        val steps = await("the claim's steps") { (claim.uiState.value as? ViewState.Content)?.content }.claimProcessSteps
        assertEquals("1-800-555-0177", claim.scamSupportAgentNumber.value)
        assertEquals(3, steps.size)
        assertEquals(listOf("1-800-555-0177"), (steps.first().description as ResourceFormattedStringDesc).args)

        val fm = FinancialMonitoringNetworkInitializer.clientInfoForClient
        assertEquals("http://127.0.0.1:8120", fm.getBaseUrl())
        val token = GlobalScope.async(Dispatchers.IO) { fm.getNSlToken() }
        await("the member's token") { token.takeIf { it.isCompleted } }
        assertEquals("ada@example.com", MemberJobs.signInServer.userOf(token.getCompleted()!!))
    }

    companion object {
        private var servers = listOf<AutoCloseable>()
        private val market = MarketplaceServer(enrichMillis = 2000)

        @BeforeClass
        @JvmStatic
        fun startServers() { servers = MemberJobs.startServers() + market.start() }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.forEach { it.close() }
    }
}
