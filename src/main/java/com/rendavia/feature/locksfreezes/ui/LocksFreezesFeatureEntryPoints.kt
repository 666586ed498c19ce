/*
 * Holds four card entry points for the locks and freezes feature and adds them to an EntryPoints
 * registry, then registers UnlockPromptContract. init must be called before
 * addLocksFreezesEntryPoints, because entryPoints is lateinit and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package com.rendavia.feature.locksfreezes.ui

import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.EntryPoints

class LocksFreezesFeatureEntryPoints {

    private lateinit var entryPoints: EntryPoints

    fun init(entryPoints: EntryPoints) {
        this.entryPoints = entryPoints
    }

    /**
     * Adds the four entry points in one call, then registers the contract. Calling this twice
     * repeats both steps.
     */
    fun addLocksFreezesEntryPoints() {
        entryPoints.addEntryPoints(
            listOf(
                creditLockOnboardingEntryPoint,
                locksFreezesEntryPoint,
                freezesOnlyEntryPoint,
                unlockPromptEntryPoint,
            ),
        )

        // Register UnlockPromptContract with the AppSDK registry.
        UnlockPromptContract.registerWithRegistry()
    }

    /**
     * Each EntryPoint names the fragment class to create and its own tag. All four share the same
     * purpose and spec values, so each is described as a feature-status card.
     */
    companion object {
        private const val TAG_LOCKS_FREEZES_FEATURE = "locks_and_freezes_feature_entry_point"
        private const val TAG_FREEZES_ONLY_FEATURE = "freezes_only_feature_entry_point"
        private const val TAG_CREDIT_LOCK_ONBOARDING = "credit_lock_onboarding_entry_point"
        private const val TAG_UNLOCK_PROMPT = "unlock_prompt_entry_point"
        val locksFreezesEntryPoint =
            EntryPoint(
                fragmentName = LocksFreezesEntryPointFragment::class.java.name,
                fragmentTag = TAG_LOCKS_FREEZES_FEATURE,
                purpose = "feature-status",
                spec = "Card",
            )

        val freezesOnlyEntryPoint =
            EntryPoint(
                fragmentName = FreezesEntryPointFragment::class.java.name,
                fragmentTag = TAG_FREEZES_ONLY_FEATURE,
                purpose = "feature-status",
                spec = "Card",
            )

        val creditLockOnboardingEntryPoint =
            EntryPoint(
                fragmentName = CreditLockOnboardingEntryPointFragment::class.java.name,
                fragmentTag = TAG_CREDIT_LOCK_ONBOARDING,
                purpose = "feature-status",
                spec = "Card",
            )

        val unlockPromptEntryPoint =
            EntryPoint(
                fragmentName = UnlockPromptEntryPointFragment::class.java.name,
                fragmentTag = TAG_UNLOCK_PROMPT,
                purpose = "feature-status",
                spec = "Card",
            )
    }
}
