/*
 * Filters Android log calls by a minimum priority per tag, kept in a static map. A message is
 * written when its tag has no entry or when the entry is at or below the message's priority. Each
 * method returns what android.util.Log returns, or -1 when the message is dropped.
 */
package com.fenvarel.plu.cloudconnectkit;

import android.util.Log;

import java.util.HashMap;

class CloudConnectKitLogger {

    /**
     * Each constant holds the matching android.util.Log priority, which is the number the filters
     * compare.
     */
    public enum LogLevels {

        VERBOSE(Log.VERBOSE),

        DEBUG(Log.DEBUG),

        INFO(Log.INFO),

        WARN(Log.WARN),

        ERROR(Log.ERROR);

        int level;

        LogLevels(int level) {
            this.level = level;
        }

        public int getLevel() {
            return this.level;
        }
    }

    /**
     * Maps a tag to its minimum priority; calling setLogLevel again for a tag replaces the entry.
     */
    private static HashMap<String, Integer> logLevels =  new HashMap<String, Integer>();

    public static void setLogLevel(String classname, LogLevels logLevel) {
        logLevels.put(classname, logLevel.getLevel());
    }

    public static int v(String tag, String msg) {
        return v(tag, msg, null);
    }

    public static int v(String tag, String msg, Throwable tr) {
        if(!logLevels.containsKey(tag) || logLevels.get(tag) <= Log.VERBOSE)
            return Log.v(tag, msg, tr);
        return -1;
    }

    public static int d(String tag, String msg) {
        return d(tag, msg, null);
    }

    public static int d(String tag, String msg, Throwable tr) {
        // Example: after setLogLevel(tag, INFO) the stored value 4 is not <= DEBUG (3), so d
        // returns -1, while e still logs because 4 <= ERROR (6).
        if(!logLevels.containsKey(tag) || logLevels.get(tag) <= Log.DEBUG)
            return Log.d(tag, msg, tr);
        return -1;
    }

    public static int i(String tag, String msg) {
        return i(tag, msg, null);
    }

    public static int i(String tag, String msg, Throwable tr) {
        if(!logLevels.containsKey(tag) || logLevels.get(tag) <= Log.INFO)
            return Log.i(tag, msg, tr);
        return -1;
    }

    public static int w(String tag, String msg) {
        return w(tag, msg, null);
    }

    public static int w(String tag, String msg, Throwable tr) {
        if(!logLevels.containsKey(tag) || logLevels.get(tag) <= Log.WARN)
            return Log.w(tag, msg, tr);
        return -1;
    }

    public static int e(String tag, String msg) {
        return e(tag, msg, null);
    }

    public static int e(String tag, String msg, Throwable tr) {
        if(!logLevels.containsKey(tag) || logLevels.get(tag) <= Log.ERROR)
            return Log.e(tag, msg, tr);
        return -1;
    }
}
