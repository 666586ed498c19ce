/*
 * Splits the store products into plans sold both monthly and yearly and plans sold only yearly,
 * grouping them by product name, and tells the plans screen which layout to use. Both lists are
 * built once, from the lazy grouping, when the view model is constructed, and getUIState only
 * chooses between them.
 */
package com.pritario.feature.licensing.iap

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.pritario.license.provider.model.StoreCatalogItem

@StabilityInferred(parameters = 0)
class PlansSpec2ViewModel(private val products: List<StoreCatalogItem>) : ViewModel() {

    private val groupedProducts by lazy {
        // group the products by product name
        products.groupBy { it.storeProduct.productName }
    }

    /**
     * A name qualifies only when its group holds exactly one item, billed yearly (ISO 8601 "P1Y").
     * The matching items are then flattened back into one list.
     */
    private val annualOnlyProducts = groupedProducts.filter {
        it.value.size == 1 && it.value[0].storePrice.subscriptionPeriod == "P1Y"
    }.flatMap { it.value }

    /**
     * Pairing relies on groupBy keeping input order. A name listed monthly then yearly becomes
     * (monthly, yearly), while the reverse order or any other group size matches neither list.
     */
    private val monthlyAndAnnualProducts = groupedProducts.filter {
        it.value.size == 2 && it.value[0].storePrice.subscriptionPeriod == "P1M" && it.value[1].storePrice.subscriptionPeriod == "P1Y"
    }.map { Pair(it.value[0], it.value[1]) }

    fun getUIState(): UIState {
        // Falls back to the flat list whenever no monthly/yearly pair exists, even if yearly-only
        // products were found.
        return if (monthlyAndAnnualProducts.isNotEmpty()) {
            UIState.Grouped(monthlyAndAnnualProducts, annualOnlyProducts)
        } else {
            UIState.Ungrouped(products)
        }
    }

    @StabilityInferred(parameters = 1)
    sealed class UIState {
        @StabilityInferred(parameters = 0)
        data class Grouped(
            val monthlyAndAnnualProducts: List<Pair<StoreCatalogItem, StoreCatalogItem>>,
            val annualOnlyProducts: List<StoreCatalogItem>,
        ) : UIState()
        @StabilityInferred(parameters = 0)
        data class Ungrouped(val products: List<StoreCatalogItem>) : UIState()
    }
}
