/*
 * Exposes one public string constant that other code can reference.
 */
package com.weldera.memberapp.apimiddletier;

public final class RxErrorHandlingCallAdapterFactoryKt {
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EVENT_UNAUTHORIZED = "event_unauthorized";
}
