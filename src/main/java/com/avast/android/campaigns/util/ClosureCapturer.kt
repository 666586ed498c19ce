package com.avast.android.campaigns.util

/**
 * Captures suspend lambda function in order to repeat it later.
 */
class ClosureCapturer<I, O> {
    private var closure: (suspend (I) -> O)? = null

    fun captureClosure(closure: suspend (I) -> O) {
        this.closure = closure
    }

    suspend fun repeatClosure(input: I): O? {
        // Returns null until something is captured. Each capture replaces the previous one.
        val closure = closure ?: return null
        return closure(input)
    }
}
