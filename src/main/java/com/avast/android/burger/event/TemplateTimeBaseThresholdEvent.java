package com.avast.android.burger.event;

import androidx.annotation.NonNull;

/**
 * Base class for events that carry a time-based threshold.
 */

public class TemplateTimeBaseThresholdEvent extends TemplateBurgerEvent {

    // Marks that no own time-based threshold is set.
    public static final long IGNORE_TIME_BASED_THRESHOLD = -1L;

    /**
     * IGNORE_TIME_BASED_THRESHOLD (-1) when no threshold was given.
     */
    protected final long mTimeBaseThreshold;

    protected TemplateTimeBaseThresholdEvent(@NonNull Builder builder) {
        // Events created through this constructor carry IGNORE_TIME_BASED_THRESHOLD.
        this(builder, IGNORE_TIME_BASED_THRESHOLD);
    }

    /**
     * Initializes event with given time base threshold.
     * @param builder Instance of {@link Builder}.
     * @param timeBaseThreshold time base threshold value
     */
    protected TemplateTimeBaseThresholdEvent(@NonNull Builder builder, long timeBaseThreshold) {
        // Builds the Event first; this can throw before the threshold is stored.
        super(builder);
        this.mTimeBaseThreshold = timeBaseThreshold;
    }

    public long getTimeBaseThreshold() {
        return mTimeBaseThreshold;
    }
}
