/*
 * Records an application install as an event with type path {prefix, 0, 4}, with the install
 * referrer stored as a custom parameter under the key referrer. installationEventToShortString
 * reads such an event back into a compact string of time, time zone and referrer.
 */
package com.avast.android.burger.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Event;

/**
 * Event for tracking installation of the application.
 * <p>
 * Group: Lifecycle
 * Subgroup: Application
 * Event type: 4
 */
public class LifecycleApplicationInstalledEvent extends TemplateBurgerEvent {

    private static final int[] EVENT_TYPE = new int[]{EventUtils.LIFECYCLE_EVENT_APP_UNKNOWN, 0x00, 0x04};
    private static final String REFERRER_KEY = "referrer";

    public LifecycleApplicationInstalledEvent(int eventTypePrefix, @NonNull String referrer) {
        super(
                TemplateBurgerEvent.newBuilder()
                        .setEventType(EventUtils.prepareEventType(eventTypePrefix, EVENT_TYPE, 0))
                        .addCustomParam(REFERRER_KEY, referrer));
    }

    /**
     * Returns null when hasSameEventType rejects the event. Otherwise it joins time and time_zone
     * with a colon, plus the first referrer parameter if any. For example, time 1000, zone 60 and
     * referrer x give 1000:60:x, and without a referrer the result is 1000:60.
     */
    @Nullable
    public String installationEventToShortString(Event event) {
        if (!hasSameEventType(event)) {
            return null;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(event.time);
        sb.append(':');
        sb.append(event.time_zone);

        if (event.params.size() > 0) {
            for (CustomParam param : event.params) {
                if (REFERRER_KEY.equals(param.key)) {
                    sb.append(':');
                    sb.append(param.value);
                    break;
                }
            }
        }

        return sb.toString();
    }
}
