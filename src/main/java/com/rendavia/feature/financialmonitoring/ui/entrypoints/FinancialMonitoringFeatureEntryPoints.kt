/*
 * Builds three EntryPoint descriptors, each naming a fragment by its fully qualified class name
 * together with a tag and two labels, and registers all three with an EntryPoints registry. init
 * must be called before addTxmEntryPoints. The lateinit registry is set only in init, so the other
 * order throws UninitializedPropertyAccessException.
 */
package com.rendavia.feature.financialmonitoring.ui.entrypoints

import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.EntryPoints

/**
 * Registers entry points for the Financial Monitoring feature.
 */
class FinancialMonitoringFeatureEntryPoints {
    companion object {
        /**
         * Each entry point has its own tag, which is the only field besides the fragment class
         * that tells the two "Card" entries apart.
         */
        private const val TAG_TXM_FEATURE = "txm_feature_entry_point"
        private const val TAG_TXM_FEATURE_REIMAGINE = "txm_feature_entry_point_reimagine"
        private const val TAG_TXM_EMPTY_BOTTOM_SHEET = "txm_empty_bottom_sheet_entry_point"
        /**
         * The fragment is referenced by its class-name string rather than by a class object.
         */
        val txmEntryPoint =
            EntryPoint(
                FinancialMonitoringEntryPointFragment::class.java.name,
                TAG_TXM_FEATURE,
                "feature-status",
                "Card"
            )

        /**
         * This entry shares the "feature-status" and "Card" values with txmEntryPoint and differs
         * only in its fragment and tag.
         */
        val txmEntryPointReimagine =
            EntryPoint(
                FMFeatureReimagineEntrypointFragment::class.java.name,
                TAG_TXM_FEATURE_REIMAGINE,
                "feature-status",
                "Card"
            )

        // Empty bottom sheet entry point
        val txmEmptyBottomSheetEntryPoint =
            EntryPoint(
                FMEmptyBottomSheetFragment::class.java.name,
                TAG_TXM_EMPTY_BOTTOM_SHEET,
                "feature-status",
                "NoSpec"
            )
    }

    private lateinit var entryPoints: EntryPoints

    /**
     * Initializes the feature entry points registry.
     */
    fun init(entryPoints: EntryPoints) {
        this.entryPoints = entryPoints
    }

    /**
     * Adds entry points for the Financial Monitoring feature.
     */
    fun addTxmEntryPoints() {
        // All three descriptors are registered in one call, in the order listed; nothing here
        // guards against the call being repeated.
        entryPoints.addEntryPoints(
            listOf(
                txmEntryPoint,
                txmEntryPointReimagine,
                txmEmptyBottomSheetEntryPoint
            )
        )
    }
}
