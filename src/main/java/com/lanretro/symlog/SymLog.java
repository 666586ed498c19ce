package com.lanretro.symlog;

import android.content.Context;
import android.util.Log;

import com.avast.android.logging.Alf;
import com.lanretro.symlog.internal.alf.AlfAdapter;

/**
 * Custom debug log utility.
 * SymLog is a logging facade that forwards to ALF.
 *
 * @deprecated Use ALF instead
 */

@Deprecated
@SuppressWarnings({"unused", "WeakerAccess"})
public class SymLog {

    // SymLog shared preferences name
    static final String SYMLOG_PREF_NAME = "symlog_pref";
    //Preference key to save debug log state.
    private static final String PREF_KEY_DEBUG_LOG_ENABLED = "debug_log_enabled";

    // The SymLog's debug flag.
    private static boolean sDebugEnabled;

    // SymLog tag log level key
    private static final String SYMLOG_LEVEL = "SymantecLog";

    private static Context sApplicationContext; // Application context

    // Only AlfAdapter.open() runs, and none of the arguments are passed on.
    public static void open(Context context, String baseFolderPath, long maxFileSize, int maxBackupCount) {
        AlfAdapter.open();
    }

    /**
     * Flush the log buffer.
     *
     * @throws InterruptedException if the flush is interrupted.
     */
    public static void flush() throws InterruptedException {
        AlfAdapter.flush();
    }

    /**
     * Close the SymLog.
     *
     * @throws InterruptedException if the close is interrupted.
     */
    public static void close() throws InterruptedException {
        AlfAdapter.close();
    }

    /**
     * Send a {@link android.util.Log#DEBUG} log message.
     *
     * @param tag  Used to identify the source of a log message.
     * @param text The message you would like logged.
     */
    public static void d(String tag, String text) {
        // None of the level methods filter anything here. Every call goes straight to ALF.
        Alf.Companion.d(tag, text);
    }

    /**
     * Send a {@link android.util.Log#DEBUG} log message and log the exception.
     *
     * @param tag       Used to identify the source of a log message.
     * @param text      The message you would like logged.
     * @param throwable An exception to log
     */
    public static void d(String tag, String text, Throwable throwable) {
        Alf.Companion.d(tag, text, throwable);
    }

    /**
     * Send a {@link android.util.Log#ERROR} log message.
     *
     * @param tag  Used to identify the source of a log message.
     * @param text The message you would like logged.
     */
    public static void e(String tag, String text) {
        Alf.Companion.e(tag, text);
    }

    /**
     * Send a {@link android.util.Log#ERROR} log message and log the exception.
     *
     * @param tag       Used to identify the source of a log message.
     * @param text      The message you would like logged.
     * @param throwable An exception to log
     */
    public static void e(String tag, String text, Throwable throwable) {
        Alf.Companion.e(tag, text, throwable);
    }

    /**
     * Send a {@link android.util.Log#INFO} log message.
     *
     * @param tag  Used to identify the source of a log message.
     * @param text The message you would like logged.
     */
    public static void i(String tag, String text) {
        Alf.Companion.i(tag, text);
    }

    /**
     * Send a {@link android.util.Log#INFO} log message and log the exception.
     *
     * @param tag       Used to identify the source of a log message.
     * @param text      The message you would like logged.
     * @param throwable An exception to log.
     */
    public static void i(String tag, String text, Throwable throwable) {
        Alf.Companion.i(tag, text, throwable);
    }

    /**
     * Send a {@link android.util.Log#VERBOSE} log message.
     *
     * @param tag  Used to identify the source of a log message.
     * @param text The message you would like logged.
     */
    public static void v(String tag, String text) {
        Alf.Companion.v(tag, text);
    }

    /**
     * Send a {@link android.util.Log#VERBOSE} log message and log the exception.
     *
     * @param tag       Used to identify the source of a log message.
     * @param text      The message you would like logged.
     * @param throwable An exception to log
     */
    public static void v(String tag, String text, Throwable throwable) {
        Alf.Companion.v(tag, text, throwable);
    }

    /**
     * Send a {@link android.util.Log#WARN} log message.
     *
     * @param tag       Used to identify the source of a log message.
     * @param throwable An exception to log
     */
    public static void w(String tag, Throwable throwable) {
        // Logs only the throwable, with no message text.
        Alf.Companion.w(tag, throwable);
    }

    /**
     * Send a {@link android.util.Log#WARN} log message.
     *
     * @param tag       Used to identify the source of a log message.
     * @param text      The message you would like logged.
     * @param throwable An exception to log
     */
    public static void w(String tag, String text, Throwable throwable) {
        Alf.Companion.w(tag, text, throwable);
    }

    /**
     * Send a {@link android.util.Log#WARN} log message.
     *
     * @param tag  Used to identify the source of a log message.
     * @param text The message you would like logged.
     */
    public static void w(String tag, String text) {
        Alf.Companion.w(tag, text);
    }

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     *
     * @param tag       Used to identify the source of a log message.
     * @param throwable Log the exception
     */
    public static void wtf(String tag, Throwable throwable) {
        Alf.Companion.wtf(tag, throwable);
    }

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     *
     * @param tag  Used to identify the source of a log message.
     * @param text The message you would like logged.
     */
    public static void wtf(String tag, String text) {
        Alf.Companion.wtf(tag, text);
    }

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     *
     * @param tag       Used to identify the source of a log message.
     * @param text      The message you would like logged.
     * @param throwable An exception to log
     */
    public static void wtf(String tag, String text, Throwable throwable) {
        Alf.Companion.wtf(tag, text, throwable);
    }

    /**
     * Low-level logging call.
     *
     * @param priority The priority/type of this log message
     * @param tag      Used to identify the source of a log message.  It usually identifies
     *                 the class or activity where the log call occurs.
     * @param message  The message you would like logged.
     */
    public static void println(int priority, String tag, String message) {
        // Maps android.util.Log priority constants onto the matching level method. ASSERT goes to
        // wtf.
        String logMessage = message;
        switch (priority) {
            case Log.VERBOSE:
                v(tag, logMessage);
                break;

            case Log.DEBUG:
                d(tag, logMessage);
                break;

            case Log.INFO:
                i(tag, logMessage);
                break;

            case Log.WARN:
                w(tag, logMessage);
                break;

            case Log.ERROR:
                e(tag, logMessage);
                break;

            case Log.ASSERT:
                wtf(tag, logMessage);
                break;

            default:
                // An unrecognised priority is still logged, at wtf level with a prefix, rather
                // than dropped.
                wtf(tag, "Unknown priority, " + logMessage);
        }
    }

    /**
     * Utility method for logging the Throwable.
     *
     * @param throwable An exception to log.
     */
    public static String getStackTraceString(Throwable throwable) {
        // Returns an empty string for a null throwable.
        return Log.getStackTraceString(throwable);
    }

    public static boolean isLoggable (String tag, int level) {
        // The tag is not used. Only the level is checked.
        return AlfAdapter.isLoggable(level);
    }

    public static boolean isOn(int level) {
        return AlfAdapter.isOn(level);
    }

    /**
     * Enable or disable debug log output.
     *
     * @param debugEnabled true to enable SymLog output and debug logs, false
     *                     to disable.
     */
    public static void setDebugEnabled(boolean debugEnabled) {
        // The flag is stored by AlfAdapter, and getDebugEnabled reads it back from there.
        AlfAdapter.setDebugEnabled(debugEnabled);
    }

    public static boolean getDebugEnabled () {
        return AlfAdapter.getDebugEnabled();
    }

}
