/*
 * Suspending source of the user's owned products, read as history.
 */
package com.avast.android.campaigns.purchases.data

import com.avast.android.campaigns.purchases.model.OwnedProduct

interface PurchaseHistoryProvider {
    suspend fun getHistory(): Iterable<OwnedProduct>
}
