/*
 * Holds an event name that filterForEvent matches exactly, plus an optional untyped payload.
 */
package com.rendavia.weldera.util

data class FlowEvent(
    val event: String,
    val data: Any? = null
)
