/*
 * Contract for a logger that takes messages, with an optional immediate flag, and flushes.
 */
package com.rendavia.itps.logging.analytics.shared;

import org.jetbrains.annotations.NotNull;

public interface Logging {

    void flush();

    void log(@NotNull String message);

    void log(@NotNull String message, boolean immediate);
}
