package com.avast.android.burger.event;

/**
 * Event for tracking that the application is running.
 * <p>
 * Group: Lifecycle
 * Subgroup: Application
 * Event type: 6
 */
public class LifecycleApplicationHeartBeatEvent extends TemplateTimeBaseThresholdEvent {

    private static final int[] EVENT_TYPE = new int[]{EventUtils.LIFECYCLE_EVENT_APP_UNKNOWN, 0x00, 0x06};

    /**
     * The prefix replaces the first template element, so prefix 5 gives 5.0.6. The af_id param is
     * synced from the config.
     */
    public LifecycleApplicationHeartBeatEvent(int eventTypePrefix, long threshold) {
        super(
                EventUtils.setAppsFlyerId(
                        TemplateBurgerEvent.newBuilder()
                                .setEventType(EventUtils.prepareEventType(eventTypePrefix, EVENT_TYPE, 0))),
                threshold);
    }
}
