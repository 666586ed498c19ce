/*
 * Builds client telemetry events whose type path has three integers: the fixed type constant, the
 * error subtype constant and a caller-chosen EventType value. The constructor is private, so every
 * instance comes from create, which assembles the array and passes it to the shared
 * TemplateBurgerEvent builder.
 */
package com.avast.android.burger.event;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Event for passing events data from Burger for collect purposes.
 *
 * Group: Telemetry
 * Subgroup: Client
 * Event type: 1
 */
public class ClientTelemetryEvent extends TemplateBurgerEvent {

    private static final int EVENT_TYPE = 42;
    private static final int EVENT_ERROR_SUBTYPE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EventType.UNKNOWN, EventType.NO_CONNECTIVITY, EventType.DISCARD_DATA, EventType.FFL_ERROR, EventType.FFL_ERROR, EventType.SERVER_ERROR, EventType.SERVER_RESPONSE_ERROR, EventType.NETWORK_ERROR, EventType.CONVERSION_ERROR, EventType.UNEXPECTED_ERROR})
    public @interface EventType {
        int UNKNOWN = 0;
        int NO_CONNECTIVITY = 1;
        int DISCARD_DATA = 2;
        int FFL_ERROR = 3;
        int SERVER_ERROR = 4;
        int SERVER_RESPONSE_ERROR = 5;
        int NETWORK_ERROR = 6;
        int CONVERSION_ERROR = 7;
        int UNEXPECTED_ERROR = 8;
    }

    private ClientTelemetryEvent(@NonNull int[] eventType) {
        super(TemplateBurgerEvent.newBuilder().setEventType(eventType));
    }

    /**
     * For example, create(EventType.NETWORK_ERROR) gives the type array {42, 1, 6}. The IntDef
     * only constrains callers at compile time, so any int is accepted at run time and lands as the
     * third element.
     */
    public static ClientTelemetryEvent create(@EventType int type) {
        return new ClientTelemetryEvent(new int[]{
                EVENT_TYPE,
                EVENT_ERROR_SUBTYPE,
                type
        });
    }
}
