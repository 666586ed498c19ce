/*
 * Holds a single private constant: a log capacity of 5.
 */
package com.rendavia.itps.logging.analytics.shared;

public final class RemoteLoggerKt {
    private static final int LOG_CAPACITY = 5;
}
