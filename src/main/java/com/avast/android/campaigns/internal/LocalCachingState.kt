package com.avast.android.campaigns.internal

// every local CachingState keeps the reference to the global one
class LocalCachingState(cachingState: CachingState) : CachingState() {

    /**
     * Nested local states always resolve to the outermost non-local state.
     */
    val globalCachingState = cachingState.globalCachingState

}

val CachingState.globalCachingState: CachingState
    get() = if (this is LocalCachingState) {
        globalCachingState
    } else {
        this
    }
