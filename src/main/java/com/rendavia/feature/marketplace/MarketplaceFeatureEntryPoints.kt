/*
 * Holds the three marketplace entry points and adds them to an SDK EntryPoints collection. Each
 * entry point pairs a fragment class name with its own tag and shares the same two remaining
 * arguments. Callers must first pass the collection to init and only then call
 * addMarketplaceEntryPoints. The entry point objects live in the companion, so every instance
 * hands over the same three objects.
 */
package com.rendavia.feature.marketplace

import com.rendavia.feature.marketplace.cc.CreditOffersFragment
import com.rendavia.feature.marketplace.creditstandard.entrypoint.CreditStandardEntryPointFragment
import com.rendavia.feature.marketplace.creditstandard.entrypoint.ReimagineCreditStandardEntryPointFragment
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.EntryPoints

class MarketplaceFeatureEntryPoints {

    companion object {
        private const val TAG_CREDIT_OFFERS = "marketplace_credit_offers"
        private const val TAG_CREDIT_STANDARD_FEATURE = "marketplace_credit_standard_entry_point"
        private const val TAG_CREDIT_STANDARD_FEATURE_REIMAGINE = "marketplace_credit_standard_entry_point_reimagine"
        /**
         * The fragment is given by its fully qualified class name as a string, so renaming or
         * moving the class changes the value registered here.
         */
        val marketplaceEntryPoint = EntryPoint(
            CreditOffersFragment::class.java.name,
            TAG_CREDIT_OFFERS,
            "feature-status",
            "Card"
        )

        val creditStandardEntryPoint = EntryPoint(
            CreditStandardEntryPointFragment::class.java.name,
            TAG_CREDIT_STANDARD_FEATURE,
            "feature-status",
            "Card"
        )

        val creditStandardEntryPointReimagine = EntryPoint(
            ReimagineCreditStandardEntryPointFragment::class.java.name,
            TAG_CREDIT_STANDARD_FEATURE_REIMAGINE,
            "feature-status",
            "Card"
        )
    }

    /**
     * Reading this before init assigns it throws UninitializedPropertyAccessException, which is
     * why the add call must follow init.
     */
    private lateinit var entryPoints: EntryPoints

    fun init(entryPoints: EntryPoints) {
        this.entryPoints = entryPoints
    }

    /**
     * All three entry points go to the collection in a single call, in the order listed; each call
     * to this method hands over the same three objects again.
     */
    fun addMarketplaceEntryPoints() {
        entryPoints.addEntryPoints(
            listOf(
                marketplaceEntryPoint,
                creditStandardEntryPoint,
                creditStandardEntryPointReimagine
            )
        )
    }
}
