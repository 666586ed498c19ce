/*
 * Provides a screen-logging shortcut that builds a screen_view event, plus the filter helpers that
 * collectors use to gate and rewrite events.
 */
@file:JvmName("AnalyticsDispatcherKt")

package com.pritario.analytics

fun AnalyticsCollector.logScreen(
    screenName: String, screenClass: String = "", hashTags: String = "",
    params: Map<String, String> = emptyMap()
) {
    // Caller params come last in the map sum, so they override the reserved keys.
    val trackParams = mapOf(
                    AnalyticsCollector.KEY_SCREEN_NAME to screenName,
                    AnalyticsCollector.KEY_SCREEN_CLASS to screenClass,
                    AnalyticsCollector.KEY_HASHTAGS to hashTags) + params

    // Drops empty values, so the default "" screenClass and hashTags are never sent.
    logEvent(AnalyticsCollector.EVENT_SCREEN_VIEW, trackParams.filterValues { it.isNotEmpty() })
}

/**
 * Does event match, if so, we analyticsTrack it otherwise, ignore.
 */
internal fun matchEvent(list: List<CompiledFilterPatterns>, analyticsEvent: String): Boolean {
    // An event passes only if every pattern matches it.
    return if (list.isEmpty()) {
        true
    } else list.all { it.matches(analyticsEvent) }
}

internal fun replaceEvent(list: List<CompiledFilterPatterns>, event: String): CompiledFilterPatterns.ReplaceResult? {
    // The sequence stops at the first pattern whose replace returns non-null.
    return list.asSequence().mapNotNull { it.replace(event) }.firstOrNull()
}
