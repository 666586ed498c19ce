package com.rendavia.marketplace

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.marketplace.MarketplaceEngineInitializer
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.shared.domain.LeadException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.MarketplaceServer

/**
 * The marketplace engine as MarketplaceFeature starts it (MarketplaceEngineInitializer), and the
 * credit offers its view model loads, with the member's token as the offers screen passes it,
 * from the marketplace stand-in that itps.marketplace.url names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketplaceJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startEngine() {
        // the program's start: the logging SDK (LoggerInitializer) and the networking SDK (ITPSInitializers)
        LoggingSDK.initialize(app, AppEnvironment.PROD, "memberapp_dsp")
        ITPSNetworkingSDK.initialize(AppEnvironment.PROD, "memberapp_dsp", app)
        MarketplaceEngineInitializer(app).initEngines()
        Provider.getInstance().clearData()
    }

    @Test
    fun creditCardOffersOfANewLeadComeFromTheMarketplaceServer() = MarketplaceServer(enrichMillis = 500).start().use { market ->
        val viewModel = Provider.getInstance().getCreditCardViewModel()

        runBlocking { viewModel.getOffersByLeadId("member-token") }

        val offers = (viewModel.offerResource.value as Result.Success).data
        // the catalog's credit card of subtype CREDIT_CARD; the secured card and the loan are not asked for
        assertEquals(listOf("o-101"), offers.map { it.id })
        assertEquals("Example Rewards Visa", offers.single().creditCardOffer?.cardName)
        val create = market.requests.first()
        assertTrue(create, create.startsWith("POST /v2/lead/anonymous"))
        val body = create.replace(Regex("\\s"), "")
        assertTrue(create, body.contains("\"platform\":\"ANDROID\"") && body.contains("\"channel\":\"CREDIT_CARD_ANONYMOUS\""))
        // polled until the lead finished loading
        assertTrue(market.requests.drop(1).all { it == "GET /v2/lead/lead-1" })
        assertTrue(market.requests.size >= 3)
    }

    @Test
    fun anUnreachableMarketplaceEndsInANetworkError() {
        val viewModel = Provider.getInstance().getCreditCardViewModel()

        runBlocking { viewModel.getOffersByLeadId("member-token") }

        val error = viewModel.offerResource.value as Result.Error
        assertTrue(error.exception.toString(), error.exception is LeadException.LeadCreationFailed)
    }

    @Test
    fun anHttpErrorForTheLeadIsAnUnexpectedStatus() = MarketplaceServer(enrichMillis = 500).start().use {
        val repository = Provider.getInstance().creditCardRepository

        val states = runBlocking {
            val flow = repository.getCreditCardOffersByLeadId("lead-404", "member-token")
            val collected = mutableListOf<Any>()
            flow.collect { collected += it }
            collected
        }

        val error = states.last() as com.rendavia.marketplace.shared.domain.LeadState.Error
        // the 404 body decodes to a lead without a loading status
        assertTrue(error.error.toString(), error.error is LeadException.UnexpectedStatus)
    }
}
