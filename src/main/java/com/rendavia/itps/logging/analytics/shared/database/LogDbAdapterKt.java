/*
 * Holds a private date pattern for log timestamps with milliseconds and zone.
 */
package com.rendavia.itps.logging.analytics.shared.database;

import org.jetbrains.annotations.NotNull;

public final class LogDbAdapterKt {
    @NotNull
    private static final String DATE_FORMAT_LOGGING = "yyyy MMM dd HH:mm:ss.SSS zzz";
}
