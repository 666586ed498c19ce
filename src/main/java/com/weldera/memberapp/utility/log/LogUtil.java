package com.weldera.memberapp.utility.log;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Every logcat write and toast here passes through getMethodSwitch, which needs both
 * LogUtilConfig.globalSwitchOn and the caller's local switch. That constant is final false, so as
 * it stands the class never logs or shows a toast.
 */
@SuppressWarnings("WeakerAccess")
@Deprecated
public class LogUtil {

    /**
     * The tag used when logging to logcat.
     */
    private final static String DEFAULT_GLOBAL_TAG = "WeldeRaMember";

    /**
     * The string to be logged if the object being logged is null.
     */
    static final String NULL_STRING_SUBSTITUTE = "<null>";

    /**
     * Log identifiers for different type of events
     */
    public static final String EVENT_GCM = "event_gcm";
    public static final String EVENT_INFOSEC = "event_infosec";
    public static final String EVENT_ACCOUNT = "account monitoring";
    public static final String EVENT_ACC_SPECIFIC_TX = "account specific txs";
    public static final String EVENT_PIN_BEHAVIOR = "pin behavior";
    public static final String EVENT_DATA_PREFETCHING = "data_prefetching";

    /**
     * A method that returns the current global switch status.
     *
     * @return The global switch status.
     */
    public static boolean globalSwtich() {
        // This is a compile-time constant, so turning logging on means editing LogUtilConfig and
        // rebuilding.
        return LogUtilConfig.globalSwitchOn;
    }

    /**
     * A method that returns the tag to use when logging to logcat. If a null tag is passed in, the global tag is
     * returned instead.
     *
     * @param tag The logcat tag.
     * @return The processed tag.
     */
    private static String processTag(final String tag) {
        // Only null is replaced. An empty tag, such as the simple name of an anonymous class, is
        // passed through unchanged.
        return (tag == null) ? DEFAULT_GLOBAL_TAG : tag;
    }

    /**
     * A method that substitutes a placeholder for a null string being logged.
     *
     * @param object The string being logged.
     * @return The String to log.
     */
    static String filterNullString(final String object) {
        // error(boolean, String, Exception) uses the same placeholder text for a null exception.
        return (object == null) ? NULL_STRING_SUBSTITUTE : object;
    }

    private enum LogLevel { DEBUG, INFO, WARN, ERROR, WTF }

    /**
     * An internal method that handles the actual logging.
     * @param logLevel The log level of the message
     * @param localSwitch The local switch of the calling method.
     * @param logTag The tag used for logcat.
     * @param object The object to log.
     */
    private static void logWithLevel(final LogLevel logLevel, final boolean localSwitch, final String logTag,
                                     final String object) {
        // The switch is checked before any string work, so disabled calls never touch the tag or
        // message.
        if(!getMethodSwitch(localSwitch)) return;

        String message = filterNullString(object);
        String tag = processTag(logTag);

        switch (logLevel) {
            case DEBUG:
                Log.d(tag, message);
                break;
            case INFO:
                Log.i(tag, message);
                break;
            case WARN:
                Log.w(tag, message);
                break;
            case ERROR:
                Log.e(tag, message);
                break;
            case WTF:
                Log.wtf(tag, message);
                break;
        }
    }

    /*
     * TAGGED LOGGING
     */

    /**
     * A method to log the <code>Object</code> to the DEBUG log level.
     *
     * @param localSwitch The switch for this method.
     * @param tag        The tag for the logs.
     * @param object     The object to log.
     */
    @Deprecated
    public static void debug(final boolean localSwitch, final String tag, final String object) {
        // Tag overloads pass the tag as given, and a null tag falls back to the default tag in
        // processTag.
        logWithLevel(LogLevel.DEBUG, localSwitch, tag, object);
    }

    /**
     * A method to log the <code>Object</code> to the INFO log level.
     *
     * @param localSwitch The switch for this method.
     * @param tag        The tag for the logs.
     * @param object     The object to log.
     */
    @Deprecated
    public static void info(final boolean localSwitch, final String tag, final String object) {
        logWithLevel(LogLevel.INFO, localSwitch, tag, object);
    }

    /**
     * A method to log the <code>Object</code> to the WARN log level.
     *
     * @param localSwitch The switch for this method.
     * @param tag        The tag for the logs.
     * @param object     The object to log.
     */
    private static void warn(final boolean localSwitch, final String tag, final String object) {
        logWithLevel(LogLevel.WARN, localSwitch, tag, object);
    }

    /**
     * A method to log the <code>String</code> to the ERROR log level.
     *
     * @param localSwitch The switch for this method.
     * @param tag        The tag for the logs.
     * @param object     The object to log.
     */
    @Deprecated
    public static void error(final boolean localSwitch, final String tag, final String object) {
        logWithLevel(LogLevel.ERROR, localSwitch, tag, object);
    }

    /**
     * A method to log the stack trace from an exception to the ERROR log level.
     *
     * @param localSwitch The switch for this method.
     * @param tag        The tag used for logging.
     * @param exception  The exception to log.
     */
    @Deprecated
    public static void error(final boolean localSwitch, final String tag, final Exception exception) {
        // The stack trace is built even when logging is off, since the switch is checked only
        // later in logWithLevel.
        final String string = (exception == null) ? "<null>" : ExceptionUtils.getStackTrace(exception);

        error(localSwitch, tag, string);
    }

    /**
     * A method to log the <code>Object</code> to the WTF log level.
     *
     * @param localSwitch The switch for this method.
     * @param tag        The tag for the logs.
     * @param object     The object to log.
     */
    private static void wtf(final boolean localSwitch, final String tag, final String object) {
        logWithLevel(LogLevel.WTF, localSwitch, tag, object);
    }

    /**
     * A method to log the <code>Object</code> to the DEBUG log level.
     *
     * @param localSwitch The switch for this method.
     * @param clazz        The class of the class where this method was called.
     * @param object     The object to log.
     */
    @Deprecated
    public static void debug(final boolean localSwitch, final Class<?> clazz, final String object) {
        // A null clazz throws NullPointerException in getClassName before the switch is checked.
        debug(localSwitch, getClassName(clazz), object);
    }

    /**
     * A method to log the <code>Object</code> to the INFO log level.
     *
     * @param localSwitch The switch for this method.
     * @param clazz        The class of the class where this method was called.
     * @param object     The object to log.
     */
    @Deprecated
    public static void info(final boolean localSwitch, final Class<?> clazz, final String object) {
        info(localSwitch, getClassName(clazz), object);
    }

    /**
     * A method to log the <code>Object</code> to the WARN log level.
     *
     * @param localSwitch The switch for this method.
     * @param clazz        The class of the class where this method was called.
     * @param object     The object to log.
     */
    @Deprecated
    public static void warn(final boolean localSwitch, final Class<?> clazz, final String object) {
        // This is the public WARN entry with a class tag, since the String-tag warn is private.
        warn(localSwitch, getClassName(clazz), object);
    }

    /**
     * A method to log the <code>String</code> to the ERROR log level.
     *
     * @param localSwitch The switch for this method.
     * @param clazz        The class of the class where this method was called.
     * @param object     The object to log.
     */
    @Deprecated
    public static void error(final boolean localSwitch, final Class<?> clazz, final String object) {
        error(localSwitch, getClassName(clazz), object);
    }

    /**
     * A method to log the stack trace from an exception to the ERROR log level.
     *
     * @param localSwitch The switch for this method.
     * @param clazz        The class of the class where this method was called.
     * @param exception  The exception to log.
     */
    @Deprecated
    public static void error(final boolean localSwitch, final Class<?> clazz, final Exception exception) {
        // Null handling is left to ExceptionUtils.getStackTrace, and the trace is built whether or
        // not logging is on.
        error(localSwitch, getClassName(clazz), ExceptionUtils.getStackTrace(exception));
    }

    /**
     * A method to log the stack trace from a throwable to the ERROR log level.
     *
     * @param localSwitch The switch for this method.
     * @param clazz        The class of the class where this method was called.
     * @param throwable  The throwable to log.
     */
    @Deprecated
    public static void error(final boolean localSwitch, final Class<?> clazz, final Throwable throwable) {
        error(localSwitch, getClassName(clazz), ExceptionUtils.getStackTrace(throwable));
    }

    /**
     * A method to log the <code>Object</code> to the WTF log level.
     *
     * @param localSwitch The switch for this method.
     * @param clazz        The class of the class where this method was called.
     * @param object     The object to log.
     */
    @Deprecated
    public static void wtf(final boolean localSwitch, final Class<?> clazz, final String object) {
        wtf(localSwitch, getClassName(clazz), object);
    }

    /*
     * STRING MESSAGE LOGGING
     */

    /**
     * A method to log the message to the DEBUG log level.
     *
     * @param localSwitch The switch for this method.
     * @param message    The message to log.
     */
    @Deprecated
    public static void debug(final boolean localSwitch, final String message) {
        // Message-only overloads always tag with "WeldeRaMember".
        logWithLevel(LogLevel.DEBUG, localSwitch, DEFAULT_GLOBAL_TAG, message);
    }

    /**
     * A method to log the message to the INFO log level.
     *
     * @param localSwitch The switch for this method.
     * @param message    The message to log.
     */
    @Deprecated
    public static void info(final boolean localSwitch, final String message) {
        logWithLevel(LogLevel.INFO, localSwitch, DEFAULT_GLOBAL_TAG, message);
    }

    /**
     * A method to log the message to the WARN log level.
     *
     * @param localSwitch The switch for this method.
     * @param message    The message to log.
     */
    @Deprecated
    public static void warn(final boolean localSwitch, final String message) {
        logWithLevel(LogLevel.WARN, localSwitch, DEFAULT_GLOBAL_TAG, message);
    }

    /**
     * A method to log the message to the ERROR log level.
     *
     * @param localSwitch The switch for this method.
     * @param message    The message to log.
     */
    @Deprecated
    public static void error(final boolean localSwitch, final String message) {
        logWithLevel(LogLevel.ERROR, localSwitch, DEFAULT_GLOBAL_TAG, message);
    }

    /**
     * A method to log the message to the WTF log level.
     *
     * @param localSwitch The switch for this method.
     * @param message    The message to log.
     */
    @Deprecated
    public static void wtf(final boolean localSwitch, final String message) {
        logWithLevel(LogLevel.WTF, localSwitch, DEFAULT_GLOBAL_TAG, message);
    }

    /*
     * TOAST LOGGING
     */

    /**
     * A method that shows a short Android Toast.
     *
     * @param context The application context.
     * @param message The string message to show
     * @param localSwitch The local switch used for the calling method.
     */
    @Deprecated
    public static void shortToast(final Context context, final boolean localSwitch, final String message) {
        // Toasts obey the same two switches as logcat. Call from a thread with a Looper, normally
        // the main thread, or Toast.makeText throws.
        if(!getMethodSwitch(localSwitch)) return;

        Toast.makeText(context, filterNullString(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * A method that dictates how logging is done. It returns whether the local switch and global switch to allow
     * logging.
     *
     * @param localSwitch The local switch for the method.
     * @return True to enable logging, false otherwise.
     */
    private static boolean getMethodSwitch(final boolean localSwitch) {
        // Both switches must be true. The global one is final false, so this always returns false.
        return globalSwtich() && localSwitch;
    }

    /**
     * A method that gets the class name from a class object. It is used by the many static variations of the logging
     * methods.
     *
     * @param clazz The class of the class calling the tag.
     * @return The name of this class.
     */
    private static String getClassName(final Class<?> clazz) {
        // Only the simple name is used, so classes with the same name in different packages share
        // a tag.
        return clazz.getSimpleName();
    }
}
