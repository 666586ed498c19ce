/*
 * Records a launch of the application UI as an event whose type path is the caller's prefix
 * followed by 0 and 11. The path can be extended by an InteractionSource value that tells where
 * the launch came from. The four constructors cover two choices: with or without a source, and
 * with or without a threshold passed to the threshold-gated base class. Every variant passes its
 * builder through EventUtils.setAppsFlyerId before handing it to the base class.
 */
package com.avast.android.burger.event;

import androidx.annotation.IntDef;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * Event for tracking when the application is launched.
 * <p>
 * Group: Lifecycle
 * Subgroup: Application
 * Event type: 11
 */
public class LifecycleApplicationUIStartedEvent extends TemplateTimeBaseThresholdEvent {
    private static final int SUB_TOPIC_L1 = 0x00;
    private static final int SUB_TOPIC_L2 = 0x0B;

    /**
     * Used only by the constructors without a source, where prepareEventType replaces the first
     * element with the prefix.
     */
    private static final int[] EVENT_TYPE = new int[]{EventUtils.LIFECYCLE_EVENT_APP_UNKNOWN, SUB_TOPIC_L1, SUB_TOPIC_L2};

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({InteractionSource.ICON, InteractionSource.NOTIFICATION, InteractionSource.WIDGET, InteractionSource.POPUP, InteractionSource.APP, InteractionSource.POWER_PLUG, InteractionSource.LAUNCHER})
    public @interface InteractionSource {
        int ICON = 0x01;
        int NOTIFICATION = 0x03;
        int WIDGET = 0x04;
        int POPUP = 0x05;
        int APP = 0x06;
        int POWER_PLUG = 0x07;
        int LAUNCHER = 0x08;
    }

    /**
     * The source becomes a fourth type element, so prefix 3 with NOTIFICATION gives the path
     * 3.0.11.3. The source constructors build this list directly instead of copying the template.
     */
    public LifecycleApplicationUIStartedEvent(int eventTypePrefix, long threshold, @InteractionSource int source) {
        super(
                EventUtils.setAppsFlyerId(
                        TemplateBurgerEvent.newBuilder()
                                .setEventType(Arrays.asList(
                                        eventTypePrefix,
                                        SUB_TOPIC_L1,
                                        SUB_TOPIC_L2,
                                        source))),
                threshold);

    }

    public LifecycleApplicationUIStartedEvent(int eventTypePrefix, @InteractionSource int source) {
        super(
                EventUtils.setAppsFlyerId(
                        TemplateBurgerEvent.newBuilder()
                                .setEventType(Arrays.asList(
                                        eventTypePrefix,
                                        SUB_TOPIC_L1,
                                        SUB_TOPIC_L2,
                                        source))));

    }

    /**
     * Without a source the path has three elements, so prefix 3 gives 3.0.11.
     */
    public LifecycleApplicationUIStartedEvent(int eventTypePrefix, long threshold) {
        super(
                EventUtils.setAppsFlyerId(
                        TemplateBurgerEvent.newBuilder()
                                .setEventType(EventUtils.prepareEventType(eventTypePrefix, EVENT_TYPE, 0))),
                threshold);

    }

    public LifecycleApplicationUIStartedEvent(int eventTypePrefix) {
        super(EventUtils.setAppsFlyerId(
                TemplateBurgerEvent.newBuilder()
                .setEventType(EventUtils.prepareEventType(eventTypePrefix, EVENT_TYPE, 0))));

    }
}
