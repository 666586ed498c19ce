/*
 * Declares the ways to report app events, each letting the caller choose whether campaigns are
 * re-evaluated afterwards.
 */
package com.avast.android.campaigns.internal.event.reporter

import com.avast.android.campaigns.events.AppEvent

interface EventReporter {

    fun reportApplicationEvent(appEvent: AppEvent, evaluate: Boolean = true)

    /**
     * Unlike the other methods, this variant has no default for evaluate, so callers must pass it
     * explicitly.
     */
    fun reportApplicationEvent(
        eventName: String,
        category: String?,
        timestamp: Long?,
        ttl: Long,
        param: String?,
        evaluate: Boolean
    )

    fun reportApplicationEventIfNotExists(appEvent: AppEvent, evaluate: Boolean = true)

    fun reportApplicationEventIfDiffers(appEvent: AppEvent, evaluate: Boolean = true)

    fun reportApplicationEvents(appEvents: List<AppEvent>, evaluate: Boolean = true)
}
