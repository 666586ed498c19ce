package com.rendavia.itps.kmp.core.events

/**
 * A structure that encapsulates a SharedFlow event and its payload.
 * 
 * This struct defines the contract for events used within the application to pass
 * specific data via Kotlin's Shared Flows. Each event consists of:
 * - The event name
 * - An optional data payload
 */
data class FlowEvent(
    val event: String,
    val data: Any? = null
)
