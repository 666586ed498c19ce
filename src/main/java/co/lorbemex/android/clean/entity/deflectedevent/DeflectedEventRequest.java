/*
 * Wraps deflection events in one array serialized under "events".
 */
package co.lorbemex.android.clean.entity.deflectedevent;

import androidx.annotation.NonNull;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class DeflectedEventRequest {

    @SerializedName("events")
    @NonNull
    private DeflectedEventData[] deflectedEventData;

    /**
     * Slots start null until filled; ofEvents fills every one of them.
     */
    public DeflectedEventRequest(int size) {
        this.deflectedEventData = new DeflectedEventData[size];
    }

    /**
     * Copies each varargs event into a request sized to match; with no arguments the array is
     * empty, not null.
     */
    public static DeflectedEventRequest ofEvents(DeflectedEventData... events) {
        DeflectedEventRequest request = new DeflectedEventRequest(events.length);
        int i = 0;
        for (DeflectedEventData event : events) {
            request.deflectedEventData[i] = event;
            i++;
        }
        return request;
    }
}
