/*
 * Holds the EVENT_LOG_OUT constant, whose value is the same as its name.
 */
package com.rendavia.weldera.util;

import org.jetbrains.annotations.NotNull;

public final class EventBusKt {

    @NotNull
    public static final String EVENT_LOG_OUT = "EVENT_LOG_OUT";
}
