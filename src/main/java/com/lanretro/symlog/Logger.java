/*
 * Static logging calls that pass their tag, text and any throwable unchanged to the SymLog call of
 * the matching level. Several names share one level: v and verbose both reach SymLog.v, and d,
 * debug and log all reach SymLog.d. No state is kept, and calls can come in any order.
 */
package com.lanretro.symlog;

/**
 * Level-named logging calls that go through {@link SymLog}. "log" writes at debug level,
 * "critical" at the wtf level.
 */
public final class Logger {

    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private Logger() {
    }

    public static void v(String tag, String text) {
        SymLog.v(tag, text);
    }

    public static void verbose(String tag, String text) {
        SymLog.v(tag, text);
    }

    public static void d(String tag, String text) {
        SymLog.d(tag, text);
    }

    /**
     * Debug, warn, error and critical take a throwable here; v, verbose, i, info and w have only
     * the two-argument form.
     */
    public static void d(String tag, String text, Throwable throwable) {
        SymLog.d(tag, text, throwable);
    }

    public static void debug(String tag, String text) {
        SymLog.d(tag, text);
    }

    public static void log(String tag, String text) {
        SymLog.d(tag, text);
    }

    public static void i(String tag, String text) {
        SymLog.i(tag, text);
    }

    public static void info(String tag, String text) {
        SymLog.i(tag, text);
    }

    public static void w(String tag, String text) {
        SymLog.w(tag, text);
    }

    public static void warn(String tag, String text) {
        SymLog.w(tag, text);
    }

    public static void warn(String tag, String text, Throwable throwable) {
        SymLog.w(tag, text, throwable);
    }

    public static void e(String tag, String text) {
        SymLog.e(tag, text);
    }

    public static void e(String tag, String text, Throwable throwable) {
        SymLog.e(tag, text, throwable);
    }

    public static void error(String tag, String text) {
        SymLog.e(tag, text);
    }

    public static void error(String tag, String text, Throwable throwable) {
        SymLog.e(tag, text, throwable);
    }

    /**
     * Makes the same SymLog.e call as the three-argument e and error.
     */
    public static void errorWithException(String tag, String text, Throwable throwable) {
        SymLog.e(tag, text, throwable);
    }

    public static void critical(String tag, String text, Throwable throwable) {
        SymLog.wtf(tag, text, throwable);
    }
}
