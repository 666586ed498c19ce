package com.rendavia.locksfreezes.model.unlock

/**
 * Domain model for the unlock credit freeze prompt flow.
 */
sealed class UnlockPromptContent {
    /** The user dismissed the prompt. */
    object Dismissed : UnlockPromptContent()

    /**
     * Both bureau URLs come from app config as returned and may be null.
     */
    data class Prompt(
        val issuerName: String,
        val issuerUrl: String,
        val equifaxUrl: String?,
        val experianUrl: String?,
    ) : UnlockPromptContent()

    /**
     * Final state: once shown, lock updates no longer change the screen.
     */
    data class ProceedToIssuer(val issuerUrl: String) : UnlockPromptContent()
}
