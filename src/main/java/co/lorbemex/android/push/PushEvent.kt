/*
 * Wraps the raw string key-value payload of one received push message.
 */
package co.lorbemex.android.push

data class PushEvent(val eventData: Map<String, String>)
