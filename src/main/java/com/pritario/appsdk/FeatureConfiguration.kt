package com.pritario.appsdk

import android.content.Context

/**
 * Provides the feature metadata and the entry point tag priorities.
 */
interface FeatureConfiguration {

    fun getMetadata(context: Context): List<FeatureMetadata>

    /**
     * Returns an empty map by default, so implementations need not supply priorities.
     */
    fun getEntryPointTagPriorities(context: Context): Map<String, Int> = emptyMap()
}
