/*
 * Checks Tracking2 wired to burger. tracking() builds a Tracking2 whose config provider receives
 * the given filtering rules, adds a BurgerTracker, registers the common burger converters with 77
 * and applies them. One test waits for a FeatureStateChangedEvent to arrive as a burger event and
 * decodes its FeatureBlob. The other bans that event for burger with a rule and tracks an
 * AppActionEvent whose arrival shows the flush went through.
 */
package com.avast.android.tracking2

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.avast.analytics.proto.blob.aone.FeatureBlob
import com.avast.android.burger.BurgerTelemetryTest
import com.avast.android.tracking2.burger.BurgerTracker
import com.avast.android.tracking2.commonEvents.AppActionEvent
import com.avast.android.tracking2.commonEvents.FeatureStateChangedEvent
import com.avast.android.tracking2.commonEvents.burger.registerCommonEventsBurgerConverters
import com.avast.android.utils.config.ConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (its own coroutine dispatchers, burger and server): in the one that the other
// telemetry tests share, this class's events did not reach the server on a two-core machine.
@Config(application = Application::class, instrumentedPackages = ["com.avast.android.tracking2.burgertest"])
class Tracking2BurgerTest {

    /**
     * Returns each bundle unchanged, so the bundle given to newConfig is the config Tracking2 gets
     * from this provider.
     */
    private val rules = object : ConfigProvider<Bundle>() {
        override fun createConfigBundle(configData: Bundle): Bundle = configData
    }

    /** Tracking2 wired as the app wires it: Burger as consumer, the common burger converters. */
    private fun tracking(vararg filteringRules: String): Tracking2 {
        val burger = BurgerTelemetryTest.startBurger()
        val context = ApplicationProvider.getApplicationContext<Application>()
        return Tracking2(context, rules).apply {
            // Set before any event is tracked. With no arguments the rule list is empty.
            rules.newConfig(Bundle().apply { putStringArrayList("tracking2FilteringRules", arrayListOf(*filteringRules)) })
            addConsumerTracker(BurgerTracker(burger))
            registerCommonEventsBurgerConverters(77)
            // Called after the converters are registered.
            applyConverters()
        }
    }

    @Test
    fun domainEventReachesTheServerAsBurgerEvent() {
        tracking().trackEvent(FeatureStateChangedEvent("scan", "settings", true))
        BurgerTelemetryTest.startBurger().scheduleImmediateEventQueueFlush()

        // The first element of the type is the 77 passed to registerCommonEventsBurgerConverters.
        val event = BurgerTelemetryTest.awaitEventWhere { it.type == listOf(77, 101, 1) }
        val blob = FeatureBlob.ADAPTER.decode(event.blob!!)
        assertEquals("scan" to "settings", blob.feature_id to blob.f_origin_id)
    }

    @Test
    fun filteringRuleBansTheEventForBurger() {
        tracking("feature_state_changed_event/burger").apply {
            trackEvent(FeatureStateChangedEvent("vpn", null, false))
            trackEvent(AppActionEvent("opened", "1", "home", "scan", null, null))
        }
        BurgerTelemetryTest.startBurger().scheduleImmediateEventQueueFlush()

        // The AppActionEvent, tracked after the banned event, arrives under 77 and 102. Once it
        // has arrived, every received record is searched and none may hold a 77/101/2 event.
        BurgerTelemetryTest.awaitEventWhere { it.type.take(2) == listOf(77, 102) }
        assertTrue(BurgerTelemetryTest.received.none { e -> e.record.any { r -> r.event.any { it.type == listOf(77, 101, 2) } } })
    }
}
