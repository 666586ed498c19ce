package com.avast.android.notifications.safeguard;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class SafeguardKt {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DEFAULT_SAFEGUARD_PERIOD = TimeUnit.DAYS.toMillis(1L);

    /**
     * A safeguard period key used in parameters provider.
     */
    @NotNull
    public static final String KEY_SAFEGUARD_PERIOD = "notifications_safeguard_period";

    /**
     * A safeguard limit key used in parameters provider.
     */
    @NotNull
    public static final String KEY_SAFEGUARD_LIMIT = "notification_safeguard_limit";

    /**
     * Default maximum value for safeguard limit.
     */
    public static final int DEFAULT_SAFEGUARD_LIMIT = 1;

    /**
     * Getter for the private period default. The limit default is exposed directly as a constant.
     */
    public static final long getDEFAULT_SAFEGUARD_PERIOD() {
        return DEFAULT_SAFEGUARD_PERIOD;
    }
}
