package com.lanretro.mynorton;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Utility class to enable easy logging.
 * If log level is VERBOSE, it logs all the tags with given log level
 * Otherwise it logs nothing
 */
public final class MyNortonLog {
    /**
     * Read once when the class loads; changing the "MyNorton" log property later has no effect
     * unless this field is reassigned.
     */
    public static boolean DEBUG = Log.isLoggable("MyNorton", Log.VERBOSE);

    private MyNortonLog() {
        // Prevent accidental construction
    }

    /**
     * Log a debug message
     *
     * @param tag     Log tag, defined the component.
     * @param message debug message
     */
    public static void d(String tag, String message) {
        // A null throwable logs the message without a stack trace.
        d(tag, message, null);
    }

    /**
     * To avoid expensive operations, evaluate debug log only when log is displayed
     *
     * @param tag             The log tag, define the component.
     * @param logMsgSupplier  message provider
     */
    public static void d(String tag, LogProvider logMsgSupplier) {
        // The supplier is only queried when DEBUG is set, so building the message costs nothing
        // otherwise.
        if (DEBUG) {
            Log.d(tag, logMsgSupplier.message(), logMsgSupplier.throwable());
        }
    }

    /**
     * Log a debug message
     *
     * @param tag       Log tag, defined the component.
     * @param message   Message body
     * @param throwable Exception info
     */
    public static void d(String tag, String message, Throwable throwable) {
        if (DEBUG) {
            Log.d(tag, message, throwable);
        }
    }

    /**
     * Helper class to provide log message
     */
    public static class LogProvider {
        /**
         * The defaults give an empty message and no throwable; callers override only what they
         * need.
         */
        public String message() {
            return "";
        }

        @Nullable
        public Throwable throwable() {
            return null;
        }
    }
}
