package com.avast.android.burger.event;

/**
 * Event for tracking when configuration changes.
 * <p>
 * Group: Lifecycle
 * Event type: 12
 */
public class LifecycleConfigurationChangedEvent extends TemplateBurgerEvent {

    private static final int[] EVENT_TYPE = new int[]{EventUtils.LIFECYCLE_EVENT_APP_UNKNOWN, 0x00, 0x0C};

    /**
     * The prefix replaces the first template element, so prefix 5 gives 5.0.12. No af_id param is
     * added here.
     */
    public LifecycleConfigurationChangedEvent(int eventTypePrefix) {
        super(TemplateBurgerEvent.newBuilder()
                .setEventType(EventUtils.prepareEventType(eventTypePrefix, EVENT_TYPE, 0)));
    }
}
