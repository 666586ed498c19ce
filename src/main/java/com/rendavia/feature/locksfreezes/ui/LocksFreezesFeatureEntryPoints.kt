package com.rendavia.feature.locksfreezes.ui

import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.EntryPoints

/**
 * Call init before addLocksFreezesEntryPoints, or the lateinit entryPoints throws.
 */
class LocksFreezesFeatureEntryPoints {

    private lateinit var entryPoints: EntryPoints

    fun init(entryPoints: EntryPoints) {
        this.entryPoints = entryPoints
    }

    fun addLocksFreezesEntryPoints() {
        // All four cards share groupTag "feature-status" and type "Card". They are handed over in
        // this list order.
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

    companion object {
        private const val TAG_LOCKS_FREEZES_FEATURE = "locks_and_freezes_feature_entry_point"
        private const val TAG_FREEZES_ONLY_FEATURE = "freezes_only_feature_entry_point"
        private const val TAG_CREDIT_LOCK_ONBOARDING = "credit_lock_onboarding_entry_point"
        private const val TAG_UNLOCK_PROMPT = "unlock_prompt_entry_point"
        /**
         * className is the fragment's class name as a string, so it follows renames of the class.
         * Each entry point has its own tag.
         */
        val locksFreezesEntryPoint =
            EntryPoint(
                className = LocksFreezesEntryPointFragment::class.java.name,
                tag = TAG_LOCKS_FREEZES_FEATURE,
                groupTag = "feature-status",
                type = "Card",
            )

        val freezesOnlyEntryPoint =
            EntryPoint(
                className = FreezesEntryPointFragment::class.java.name,
                tag = TAG_FREEZES_ONLY_FEATURE,
                groupTag = "feature-status",
                type = "Card",
            )

        val creditLockOnboardingEntryPoint =
            EntryPoint(
                className = CreditLockOnboardingEntryPointFragment::class.java.name,
                tag = TAG_CREDIT_LOCK_ONBOARDING,
                groupTag = "feature-status",
                type = "Card",
            )

        val unlockPromptEntryPoint =
            EntryPoint(
                className = UnlockPromptEntryPointFragment::class.java.name,
                tag = TAG_UNLOCK_PROMPT,
                groupTag = "feature-status",
                type = "Card",
            )
    }
}
