/*
 * Tagged counterpart of Logging: each message carries a nullable tag, but flush needs a non-null
 * tag.
 */
package com.rendavia.itps.logging.analytics.shared;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RemoteLogging {

    void flush(@NotNull String tag);

    void log(@Nullable String tag, @NotNull String message);

    void log(@Nullable String tag, @NotNull String message, boolean immediate);
}
