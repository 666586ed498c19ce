package com.weldera.memberapp.ui.creditscores

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.rendavia.feature.FeatureScreensHost
import com.rendavia.feature.marketplace.R as MarketplaceR
import com.rendavia.feature.marketplace.cc.CreditOffersFragment
import com.rendavia.feature.marketplace.cc.CreditPersonalizationBottomSheetFragment
import com.rendavia.feature.marketplace.cc.CreditOffersMainActivity
import com.weldera.memberapp.App
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.MemberJobs
import com.weldera.memberapp.ui.MemberJobs.await
import com.weldera.memberapp.ui.MemberJobs.composeTexts
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.utility.marketing.setLastAuthTimestamp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import servers.MarketplaceServer
import servers.MemXServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Credit offers as the program opens them: the offers link (weldera://credit/efx/offers, from an
 * email or a notification) reaches the app's link entry, RouterActivity, which opens the member's
 * credit scores asking to scroll to the offers; with financial offers in the member's plan and
 * switched on in the app config, the scores show the marketplace's offers row, whose credit card
 * offers come from the marketplace stand-in's lead for the member, or its error when the
 * marketplace cannot be reached; an offer's "View more details" opens its details (CreditOffersMainActivity).
 * App starts once per sandbox, so each case is a class of its own.
 */
abstract class CreditOffersLinkJobs {

    private fun offers(fragments: FragmentManager): Fragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? CreditOffersFragment ?: it.takeIf { f -> f.isAdded }?.let { f -> offers(f.childFragmentManager) }
    }

    /** Signs the member with financial offers in, follows the offers link and answers the offers row's view. */
    protected fun followTheOffersLink(): View = followTheOffersLinkTo().second

    protected val memX get() = servers.filterIsInstance<MemXServer>().single()

    /** As [followTheOffersLink] for [user] (Frances), with the credit scores screen that shows the row. */
    protected fun followTheOffersLinkTo(user: String = "frances@example.com"): Pair<FeaturePlaceHolderActivity, View> {
        memX.featureSwitch("financialOfferEnabled", true)
        memX.featureSwitch("creditInsightsEnabled", true)
        MemberJobs.signIn(user)
        val app = ApplicationProvider.getApplicationContext<App>()
        // the member passed the PIN check a moment ago (the secondary authentication stamps it), the app in the background
        app.setLastAuthTimestamp(System.currentTimeMillis())

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("weldera://credit/efx/offers"))
        val router = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        assertTrue(router.isFinishing)
        val opened = shadowOf(router).nextStartedActivity
        assertEquals(FeaturePlaceHolderActivity::class.java.name, opened.component?.className)
        assertEquals(FeatureType.CREDIT, opened.getSerializableExtra(FeaturePlaceHolderActivity.FEATURE_NAME))

        val scores = Robolectric.buildActivity(FeaturePlaceHolderActivity::class.java, opened).setup().get()
        return scores to await("the marketplace's offers row", scores) { offers(scores.supportFragmentManager)?.view?.takeIf { it.isShown } }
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
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.creditofferstest"], qualifiers = "w360dp-h2000dp")
class CreditOffersLinkJobTest : CreditOffersLinkJobs() {
    @Test
    fun theOffersLinkOpensTheCreditScoresWithTheMarketplacesOffers() = MarketplaceServer(enrichMillis = 200).start().use { market ->
        val row = followTheOffersLink()
        await("the marketplace's offer") { composeTexts(row).takeIf { "Example Rewards Visa" in it } }
        assertTrue(market.requests.toString(), market.requests.first().startsWith("POST /v2/lead/anonymous"))
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.creditofferdetailstest"], qualifiers = "w360dp-h2000dp")
class CreditOfferDetailsJobTest : CreditOffersLinkJobs() {
    @Test
    fun anOffersViewMoreDetailsOpensTheOffersDetailsFromTheMarketplace() = MarketplaceServer(enrichMillis = 200).start().use {
        val (scores, row) = followTheOffersLinkTo()
        await("the marketplace's offer") { composeTexts(row).takeIf { "Example Rewards Visa" in it } }

        // the offer card's "View more details", as the member taps it
        FeatureScreensHost.tap(row, row.context.getString(MarketplaceR.string.marketplace_view_more_details))
        val opened = shadowOf(scores).nextStartedActivity
        assertEquals(CreditOffersMainActivity::class.java.name, opened.component?.className)
        val details = Robolectric.buildActivity(CreditOffersMainActivity::class.java, opened).setup().visible().get()
        val host = details.supportFragmentManager.findFragmentById(MarketplaceR.id.nav_host_marketplace_fragment) as NavHostFragment
        assertEquals(MarketplaceR.id.credit_offers_details, host.navController.currentDestination?.id)
        // the lead's offer as the marketplace stand-in's catalog holds it: its name, rewards, fee and the issuer's details
        val shown = await("the offer's details", details) {
            composeTexts(details.window.decorView).takeIf { "No foreign transaction fees" in it }
        }
        assertTrue(shown.toString(), listOf("Example Rewards Visa", "2% cash back on every purchase", "$0").all { it in shown })
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.creditofferserrortest"], qualifiers = "w360dp-h2000dp")
class CreditOffersUnreachableTest : CreditOffersLinkJobs() {
    @Test
    fun withTheMarketplaceUnreachableTheOffersRowTellsTheOffersCouldNotBeLoaded() {
        val row = followTheOffersLink()
        val error = row.context.getString(com.rendavia.feature.marketplace.R.string.marketplace_error_credit_offers)
        await("the offers' error") { composeTexts(row).takeIf { error in it } }
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.weldera.memberapp.ui.creditscores.creditpersonalizationtest"], qualifiers = "w360dp-h2000dp")
class CreditPersonalizationJobTest : CreditOffersLinkJobs() {
    @Test
    fun aDirectMemberWithoutConsentIsAskedToPersonalizeTheOffersAndContinueRecordsHerConsent() = MarketplaceServer(enrichMillis = 200).start().use {
        // the app config asks for the consent; Rachel bought her plan directly (the e-store partner) and has not answered yet
        memX.featureSwitch("creditDataAccessConsentEnabled", true)
        val (scores, _) = followTheOffersLinkTo("rachel@example.com")
        val sheet = await("the personalization sheet", scores) {
            (scores.supportFragmentManager.findFragmentByTag("PersonalizationBottomSheet") as? CreditPersonalizationBottomSheetFragment)?.view?.takeIf { it.isShown }
        }
        sheet.findViewById<View>(MarketplaceR.id.personalization_continue_btn).performClick()
        await("the sheet closed", scores) { scores.takeIf { it.supportFragmentManager.findFragmentByTag("PersonalizationBottomSheet") == null } }
        // memX holds her consent
        await("the consent sent") { memX.requests.firstOrNull { it == "POST /v1/consent/credit-personalization" } }
        val consent = (URL(memX.url + "/v1/consent/credit-personalization").openConnection() as HttpURLConnection).run {
            setRequestProperty("access_token", "check")
            inputStream.reader().readText()
        }
        assertTrue(consent, "\"isAccepted\":true" in consent)
    }
}
