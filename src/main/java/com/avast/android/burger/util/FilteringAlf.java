/*
 * Wraps the Alf logger so that each message is forwarded only when its level passes a threshold.
 * Every verbose, debug, info, warning, error and wtf override, with or without a throwable, asks
 * isLogged with its own fixed level and calls the matching inherited method only when that returns
 * true. The threshold is the public mLogLevel field, which is shared by all calls on one instance
 * and read afresh on every call.
 */
package com.avast.android.burger.util;

import androidx.annotation.NonNull;

import com.avast.android.logging.Alf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class FilteringAlf extends Alf {

    /**
     * Lowest level that still gets logged. It starts at WARNING, so verbose, debug and info
     * messages are dropped until a caller lowers it. Setting it to NONE (100) blocks every defined
     * level.
     */
    @LogLevel
    public int mLogLevel = LogLevel.WARNING;

    public FilteringAlf() {
        super();
    }

    public FilteringAlf(@NonNull String tag) {
        super(tag);
    }

    public FilteringAlf(@NonNull Class<?> clazz) {
        super(clazz);
    }

    @Override
    public void v(String message, Object... args) {
        if (isLogged(LogLevel.VERBOSE)) {
            super.v(message, args);
        }
    }

    @Override
    public void v(Throwable throwable, String message, Object... args) {
        if (isLogged(LogLevel.VERBOSE)) {
            super.v(throwable, message, args);
        }
    }

    @Override
    public void d(String message, Object... args) {
        if (isLogged(LogLevel.DEBUG)) {
            super.d(message, args);
        }
    }

    @Override
    public void d(Throwable throwable, String message, Object... args) {
        if (isLogged(LogLevel.DEBUG)) {
            super.d(throwable, message, args);
        }
    }

    @Override
    public void i(String message, Object... args) {
        if (isLogged(LogLevel.INFO)) {
            super.i(message, args);
        }
    }

    @Override
    public void i(Throwable throwable, String message, Object... args) {
        if (isLogged(LogLevel.INFO)) {
            super.i(throwable, message, args);
        }
    }

    @Override
    public void w(String message, Object... args) {
        if (isLogged(LogLevel.WARNING)) {
            super.w(message, args);
        }
    }

    @Override
    public void w(Throwable throwable, String message, Object... args) {
        if (isLogged(LogLevel.WARNING)) {
            super.w(throwable, message, args);
        }
    }

    @Override
    public void e(String message, Object... args) {
        if (isLogged(LogLevel.ERROR)) {
            super.e(message, args);
        }
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        if (isLogged(LogLevel.ERROR)) {
            super.e(throwable, message, args);
        }
    }

    @Override
    public void wtf(String message, Object... args) {
        if (isLogged(LogLevel.WTF)) {
            super.wtf(message, args);
        }
    }

    @Override
    public void wtf(Throwable throwable, String message, Object... args) {
        if (isLogged(LogLevel.WTF)) {
            super.wtf(throwable, message, args);
        }
    }

    /**
     * Log level values.
     */
    @SuppressWarnings("WeakerAccess")
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
        /**
         * The values rise with severity, from VERBOSE at 2 to WTF at 7, and the comparison in
         * isLogged relies on that order. NONE sits far above them as a threshold that no message
         * level reaches.
         */
        int VERBOSE = 2;
        int DEBUG = 3;
        int INFO = 4;
        int WARNING = 5;
        int ERROR = 6;
        int WTF = 7;
        int NONE = 100;
    }

    /**
     * Find if logging is enabled for a given log level.
     *
     * @param logLevel The level at which to log
     * @return True if logging is enabled at this level, false otherwise.
     */
    public boolean isLogged(@LogLevel int logLevel) {
        // A message passes when its level is at or above the threshold. With mLogLevel at WARNING
        // (5), ERROR (6) gives 5 <= 6, which is true, while DEBUG (3) gives 5 <= 3, which is
        // false.
        return mLogLevel <= logLevel;
    }

    /**
     * Maps a level to the name of its constant for display. Any value outside the seven constants,
     * such as 0 or 8, returns UNDEFINED.
     */
    public static String logLevelToString(@LogLevel int logLevel) {
        switch (logLevel) {
            case LogLevel.VERBOSE: return "VERBOSE";
            case LogLevel.DEBUG: return "DEBUG";
            case LogLevel.INFO: return "INFO";
            case LogLevel.WARNING: return "WARNING";
            case LogLevel.ERROR: return "ERROR";
            case LogLevel.WTF: return "WTF";
            case LogLevel.NONE: return "NONE";
            default: return "UNDEFINED";
        }
    }
}
