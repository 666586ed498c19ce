/*
 * Publishes the scam support tile to the host: a shared EntryPoint names
 * ScamSupportEntryPointFragment's class with a tag and two labels.
 */
package com.rendavia.feature.scamsupport.ui

import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.EntryPoints

class ScamSupportFeatureEntryPoints {
    companion object {
        private const val TAG_SCAM_SUPPORT_FEATURE = "scam_support_feature_entry_point"

        val scamSupportEntryPoint = EntryPoint(
            ScamSupportEntryPointFragment::class.java.name,
            TAG_SCAM_SUPPORT_FEATURE,
            "feature-status",
            "Card"
        )
    }

    private lateinit var entryPoints: EntryPoints

    fun init(entryPoints: EntryPoints) {
        this.entryPoints = entryPoints
    }

    /**
     * Needs init() first; otherwise accessing the lateinit entryPoints throws.
     */
    fun addScamSupportEntryPoints() {
        entryPoints.addEntryPoints(listOf(scamSupportEntryPoint))
    }
}
