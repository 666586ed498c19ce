/*
 * Checks the purchase-funnel converters registered on a ConverterProxy. Two tests send events
 * through the burger converters into a BurgerTracker, flush, and decode the PurchaseFlow blob that
 * awaitEventWhere finds by event type. The third sends events through the Firebase converters into
 * a FirebaseTracker subclass that only collects what it receives. Each test builds its own proxy
 * and registers converters on it before tracking.
 */
package com.avast.android.purchaseflow

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.android.burger.BurgerTelemetryTest
import com.avast.android.purchaseflow.tracking.burger.registerPurchaseFunnelBurgerConverters
import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.Section
import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent
import com.avast.android.purchaseflow.tracking.firebase.registerPurchaseFunnelFirebaseConverters
import com.avast.android.purchaseflow.tracking.tracker.TrackingFunnel
import com.avast.android.tracking2.burger.BurgerTracker
import com.avast.android.tracking2.firebase.FirebaseEvent
import com.avast.android.tracking2.firebase.FirebaseTracker
import com.avast.android.tracking2.proxy.ConverterProxy
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseFunnelConvertersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aPurchaseScreenWebActionReachesTheServerAsAPurchaseFlowBlob() {
        val proxy = ConverterProxy(trackers = listOf(BurgerTracker(BurgerTelemetryTest.startBurger())))
        proxy.registerPurchaseFunnelBurgerConverters()
        proxy.trackEvent(
            PurchaseScreenEvent(
                "session-1", PurchaseScreenEvent.EventType.WEB_ACTION, "messaging-1", "campaign-1", "seasonal",
                screenId = "screen-1", section = Section("offers"), webActionExtras = mapOf("button" to "buy"),
            )
        )
        // The flush goes through another startBurger call, not through the tracker's burger. The
        // test relies on that call giving the burger that received the event.
        BurgerTelemetryTest.startBurger().scheduleImmediateEventQueueFlush()

        // purchase-flow events are 63/1/<id>; a web action is 18
        val event = BurgerTelemetryTest.awaitEventWhere { it.type == listOf(63, 1, 18) }
        val flow = PurchaseFlow.ADAPTER.decode(event.blob!!)
        // Pairing both values lets one assertion cover session_id and the campaign's campaign_id.
        // campaign is nullable in the decoded message, hence the safe call.
        assertEquals("session-1" to "campaign-1", flow.session_id to flow.campaign?.campaign_id)
        val screen = flow.purchase_screen!!
        assertEquals("screen-1", screen.screen_id)
        assertEquals("offers", screen.section?.section_name)
        // web_action_extras decodes as a list of key/value entries, so the event's map is compared
        // as a list of pairs.
        assertEquals(listOf("button" to "buy"), screen.web_action_extras.map { it.key to it.value })
    }

    @Test
    fun theTrackingFunnelsUpgradeReachesTheServerWithItsCampaignAndSku() {
        // As the app wires it: the funnel tracks into the converter proxy that feeds burger.
        val proxy = ConverterProxy(trackers = listOf(BurgerTracker(BurgerTelemetryTest.startBurger())))
        proxy.registerPurchaseFunnelBurgerConverters()
        // purchaseUpgrade takes its arguments by position. The campaign category is spring and the
        // sku is sku-2, followed by an empty list and nulls.
        TrackingFunnel(proxy).purchaseUpgrade(
            "session-2", "screen-2", "campaign-2", "spring", CampaignType.SEASONAL, "origin-2", OriginType.NOTIFICATION,
            "messaging-2", PurchaseScreenType.PURCHASE_SCREEN_IAB, "sku-2", emptyList(), null, null, null, null, null, null
        )
        BurgerTelemetryTest.startBurger().scheduleImmediateEventQueueFlush()

        val flow = PurchaseFlow.ADAPTER.decode(BurgerTelemetryTest.awaitEventWhere { it.type == listOf(63, 1, 6) }.blob!!)
        // The category checked is the string spring, not the CampaignType value.
        assertEquals("spring" to "sku-2", flow.campaign?.category to flow.purchase_screen?.sku)
        assertEquals("messaging-2", flow.messaging?.messaging_id)
    }

    @Test
    fun onlyImpressionsWithAScreenIdReachFirebase() {
        // Initializes only when no FirebaseApp exists yet, since initializing the default app a
        // second time throws. The options hold the minimum that FirebaseAnalytics.getInstance
        // needs.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build()
            )
        }
        val logged = mutableListOf<FirebaseEvent>()
        // trackEvent is overridden, so events land in logged and never reach FirebaseAnalytics.
        val tracker = object : FirebaseTracker(FirebaseAnalytics.getInstance(context)) {
            override fun trackEvent(event: FirebaseEvent) {
                logged += event
            }
        }
        val proxy = ConverterProxy(trackers = listOf(tracker))
        proxy.registerPurchaseFunnelFirebaseConverters()
        fun impression(screenId: String?) =
            PurchaseScreenEvent("s", PurchaseScreenEvent.EventType.IMPRESSION, "m", "c", "k", screenId = screenId)

        // The impression with a blank screen id and the EXIT event, which has a screen id, are
        // both expected to be dropped. Only the screen-2 impression reaches the tracker.
        proxy.trackEvent(impression(" "))
        proxy.trackEvent(impression("screen-2"))
        proxy.trackEvent(PurchaseScreenEvent("s", PurchaseScreenEvent.EventType.EXIT, "m", "c", "k", screenId = "x"))

        assertEquals(listOf("purchase_screen_shown"), logged.map { it.name })
        // The screen id travels in the event params under FirebaseAnalytics.Param.CONTENT.
        assertEquals("screen-2", logged.single().params!!.getString(FirebaseAnalytics.Param.CONTENT))
    }
}
