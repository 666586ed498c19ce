package com.pritario.license.provider.android

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.pritario.license.provider.android.replacement.SubscriptionReplacementModeTable

object Provider {

    /**
     * Returns a new instance of billing service provided by the client of Google Play Billing Library.
     */
    fun getBillingClient(context: Context, listener: PurchasesUpdatedListener): BillingClient {
        // Each call builds a separate client with pending purchases enabled; nothing here caches
        // or connects it.
        return BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Returns a new instance of [SubscriptionReplacementModeTable].
     *
     * @return a new [SubscriptionReplacementModeTable] instance
     */
    fun getReplacementModeTable(): SubscriptionReplacementModeTable {
        // Each call returns a fresh table, so callers never share one instance.
        return SubscriptionReplacementModeTable()
    }
}
