/*
 * Sorts store products by the purchase time of the first purchase whose productIds contain each
 * product's id.
 */
package com.pritario.license.genrepo

import com.pritario.license.provider.model.StoreProduct
import com.pritario.license.provider.model.StorePurchase

import kotlin.comparisons.compareValues

// Orders products by the time of their matching purchase, newest first.
class GetRestoreCatalogComparator<T> (val storePurchases : List<StorePurchase>) : Comparator<StoreProduct?> {
    override fun compare(a: StoreProduct?, b: StoreProduct?): Int {
        // Putting b's time first reverses the order, and unmatched products get null, which
        // compareValues ranks lowest, so they sort last.
        return compareValues(
            ((storePurchases.firstOrNull { b!!.productId in it.productIds }
                ?.purchaseTime)),
            ((storePurchases.firstOrNull { a!!.productId in it.productIds }?.purchaseTime))
        )
    }
}
