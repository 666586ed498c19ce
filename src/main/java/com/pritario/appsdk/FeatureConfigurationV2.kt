package com.pritario.appsdk

import android.content.Context

/**
 * Extends [FeatureConfiguration] with an optional [FeatureExtra].
 */
interface FeatureConfigurationV2 : FeatureConfiguration {

    /**
     * May return null; callers must handle having no extra.
     */
    fun getFeatureExtra(context: Context): FeatureExtra?
}
