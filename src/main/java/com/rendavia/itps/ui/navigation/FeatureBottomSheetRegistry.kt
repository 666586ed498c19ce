package com.rendavia.itps.ui.navigation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Registry for feature-scoped bottom sheets
 *
 * Maps bottom sheet keys to factory functions that create the appropriate
 * BottomSheetDialogFragment instance.
 *
 * Pre-checks allow bottom sheets to conditionally show based on runtime conditions.
 */
@StabilityInferred(parameters = 0)
object FeatureBottomSheetRegistry {

    /** Suspend function that determines whether a bottom sheet should be shown */
    fun interface PreCheck {
        /**
         * Runs in a coroutine, so checks may suspend.
         */
        suspend fun shouldShow(): Boolean
    }

    /** Factory function that creates a bottom sheet with the given params bundle */
    fun interface Provider {
        fun create(params: Bundle): BottomSheetDialogFragment?
    }

    private val providers = mutableMapOf<String, Provider>()
    /**
     * Kept apart from providers, so a key may have a pre-check without a provider, and the
     * reverse.
     */
    private val preChecks = mutableMapOf<String, PreCheck>()

    /** Register a bottom sheet provider for a key */
    fun register(key: String, provider: Provider) {
        // A later registration for the same key replaces the earlier one.
        providers[key] = provider
    }

    /** Register a bottom sheet provider via lambda */
    fun register(key: String, factory: (Bundle) -> BottomSheetDialogFragment?) {
        // Wraps the lambda so both overloads store the same Provider type.
        providers[key] = Provider { factory(it) }
    }

    /** Register a pre-check for a bottom sheet key */
    fun registerPreCheck(key: String, check: PreCheck) {
        preChecks[key] = check
    }

    /** Register a pre-check via suspend lambda */
    fun registerPreCheck(key: String, check: suspend () -> Boolean) {
        // A later pre-check for the same key replaces the earlier one.
        preChecks[key] = PreCheck { check() }
    }

    /** Check if a bottom sheet should be shown (default: true if no pre-check) */
    suspend fun shouldShow(key: String): Boolean = preChecks[key]?.shouldShow() ?: true

    /** Unregister all providers and pre-checks for a key */
    fun unregister(key: String) {
        providers.remove(key)
        preChecks.remove(key)
    }

    /** Create a bottom sheet fragment for a key (returns null if not registered) */
    fun create(key: String, vararg params: Pair<String, Any?>): BottomSheetDialogFragment? {
        // Calls without params pass the shared Bundle.EMPTY instead of a new Bundle.
        val bundle = if (params.isEmpty()) Bundle.EMPTY else bundleOf(*params)
        // Null when the key is unregistered or when the provider itself returns null.
        return providers[key]?.create(bundle)
    }

    /** Create a bottom sheet fragment with a Bundle (returns null if not registered) */
    fun createWithBundle(key: String, params: Bundle): BottomSheetDialogFragment? {
        return providers[key]?.create(params)
    }

    /** Check if a bottom sheet key is registered */
    fun isAvailable(key: String): Boolean = providers.containsKey(key)

    /** Clear all registrations */
    fun clearAll() {
        providers.clear()
        preChecks.clear()
    }
}
