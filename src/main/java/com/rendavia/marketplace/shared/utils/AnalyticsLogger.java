/*
 * Single-method sink that takes one non-null message string per log call.
 */
package com.rendavia.marketplace.shared.utils;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsLogger {
    void log(@NotNull String message);
}
