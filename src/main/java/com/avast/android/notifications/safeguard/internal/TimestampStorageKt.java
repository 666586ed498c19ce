package com.avast.android.notifications.safeguard.internal;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class TimestampStorageKt {
    @NotNull
    private static final String TIMESTAMPS_FILE_NAME = "timestamp_storage";

    @NotNull
    private static final String PREFS_TIMESTAMPS_DELIMITER = ";";
    
    /**
     * 30 days is 30 * 86,400,000 = 2,592,000,000 ms. That exceeds the int range, so it must stay
     * long.
     */
    static final long MAXIMUM_TIMESTAMP_LIFESPAN = TimeUnit.DAYS.toMillis(30);
}
