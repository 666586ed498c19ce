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
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.MarketplaceServer

/**
 * The marketplace engine as MarketplaceFeature starts it (MarketplaceEngineInitializer): its failed
 * lead calls: lead creation, an HTTP error and an offers call without an answer (the offers of a new lead, as the App's start runs them, are in FeatureEnginesStartTest).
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

    @Test
    fun anOffersCallWithoutADecodableAnswerIsANetworkError() {
        // no server: the same branch as a body that does not decode
        val states = runBlocking { Provider.getInstance().creditCardRepository.getCreditCardOffersByLeadId("lead-1", "member-token").toList() }

        val error = states.last() as com.rendavia.marketplace.shared.domain.LeadState.Error
        assertTrue(error.error.toString(), error.error is LeadException.NetworkError)
    }
}
