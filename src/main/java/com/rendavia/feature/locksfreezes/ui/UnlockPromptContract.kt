/*
 * Sets the bundle keys, the result keys and the factory for the unlock prompt sheet. createParams
 * writes the arguments, and the factory registered under KEY reads them back with the same Args
 * keys to build the fragment. Results use RESULT_REQUEST_KEY with an action and a URL.
 * registerWithRegistry must run before the sheet is requested by KEY.
 */
package com.rendavia.feature.locksfreezes.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.rendavia.itps.ui.navigation.FeatureBottomSheetRegistry
import com.rendavia.itps.ui.navigation.FeatureBottomSheetResult
import com.rendavia.locksfreezes.model.LocksFreezesProvider

/**
 * Bundle contract for the unlock prompt sheet, registered with
 * [FeatureBottomSheetRegistry].
 */
object UnlockPromptContract {
    object Args {
        const val ISSUER_URL = "issuerUrl"
        const val BRAND_NAME = "brandName"
    }

    object Result {
        const val KEY_ACTION = "action"
        const val KEY_URL = "url"
    }

    object Action {
        /**
         * The stored value is "success", not the constant's name. Code that reads the result
         * compares this string.
         */
        const val PROCEED_TO_ISSUER = "success"
        const val DISMISSED = "dismissed"
    }

    const val KEY = "credit_unlock_prompt"
    const val FRAGMENT_TAG = "credit_unlock_prompt"

    /**
     * This key is computed once from KEY, when the object is first used.
     */
    val RESULT_REQUEST_KEY: String = FeatureBottomSheetResult.getResultKey(KEY)

    fun createParams(issuerUrl: String, brandName: String): Bundle {
        return bundleOf(
            Args.ISSUER_URL to issuerUrl,
            Args.BRAND_NAME to brandName,
        )
    }

    fun registerWithRegistry() {
        val registry = FeatureBottomSheetRegistry
        // If either argument is missing, the factory returns null. For example, a bundle with only
        // issuerUrl builds no fragment.
        registry.register(KEY) { args ->
            val issuerUrl = args.getString(Args.ISSUER_URL) ?: return@register null
            val brandName = args.getString(Args.BRAND_NAME) ?: return@register null
            UnlockPromptEntryPointFragment.newInstance(issuerUrl, brandName)
        }

        // The pre-check reports whether credit lock is currently enabled.
        registry.registerPreCheck(KEY) {
            LocksFreezesProvider.getInstance().locksRepository.isCreditLockEnabled()
        }
    }
}
