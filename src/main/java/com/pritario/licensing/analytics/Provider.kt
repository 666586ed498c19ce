/*
 * Gives the analytics code one place to get its dependencies. Every getter is re-evaluated on each
 * access. Burger, tracker and funnel yield null instead of throwing when their library singleton
 * is not ready, so callers must handle null.
 */
package com.pritario.licensing.analytics

import android.content.Context
import com.avast.android.burger.BurgerInterface
import com.avast.android.burger.singleton.BurgerHolder
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.singleton.TrackerHolder
import com.pritario.analytics.AnalyticsDispatcher
import java.util.UUID

internal object Provider {
    /**
     * A fresh random UUID on every read, so read once and keep it if several events need the same
     * id.
     */
    val uuid: UUID get() = UUID.randomUUID()

    /**
     * Each call builds a new instance, but all instances use the same preference file.
     */
    fun getAnalyticsPreferences(context: Context) = AnalyticsPreferences(context)

    val analyticsDispatcher: AnalyticsDispatcher get() = AnalyticsDispatcher.instance

    val burgerHolder: BurgerInterface? get() = runCatching { BurgerHolder.getInstance() }.getOrNull()

    val domainEventTracker: Tracker<DomainEvent>? get() = runCatching { TrackerHolder.instance }.getOrNull()

    /**
     * Null until CampaignsImpl reports itself initialized.
     */
    val purchaseTrackingFunnel: PurchaseTrackingFunnel? get() =
        with(CampaignsImpl) {
            if (!isInitialized()) null
            else purchaseTrackingFunnel
        }
}
