package com.avast.android.campaigns.events

/**
 * Base class of app events, identified by [eventName] and carrying an optional category and parameter.
 */
abstract class AppEvent @JvmOverloads constructor(
    open val category: String?,
    open val param: String?,

    /**
     * Time To Live - the expiration interval of the event.
     */
    open val ttl: Long,

    /**
     * Timestamp of the event in milliseconds. Defaults to current timestamp.
     */
    open val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Each subclass returns its companion EVENT_NAME constant, which identifies the event kind
     * apart from category and param.
     */
    abstract val eventName: String
}
