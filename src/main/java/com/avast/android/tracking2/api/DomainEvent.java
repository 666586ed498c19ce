package com.avast.android.tracking2.api;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Any tracking event consumer sees as an input.
 */
public interface DomainEvent {

    @NotNull
    String getId();

    @NotNull
    EventType getType();

    /**
     * When true, this event skips the proxy buffer.
     */
    boolean getBypassProxyBuffer();

    @NotNull
    Map<String, Object> toMap();

    /**
     * The default toMap returns an empty map, so an event carries no parameters unless it
     * overrides toMap.
     */
    final class DefaultImpls {
        @NotNull
        public static Map<String, Object> toMap(@NotNull DomainEvent event) {
            return MapsKt.emptyMap();
        }
    }
}
