package com.avast.android.tracking2.api

/**
 * Any tracking event consumer sees as an input.
 */
public interface DomainEvent {

    public val id: String

    public val type: EventType

    /**
     * When true, this event skips the proxy buffer.
     */
    public val bypassProxyBuffer: Boolean

    /**
     * The default toMap returns an empty map, so an event carries no parameters unless it
     * overrides toMap.
     */
    public fun toMap(): Map<String, Any> = emptyMap()
}
