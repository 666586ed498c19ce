/*
 * Logcat logger whose level is either VERBOSE or NONE, chosen by a constructor flag and by whether
 * a marker file exists. The two shorter constructors lead into the File constructor. It picks the
 * marker file, sets the starting level, then watches the file's parent directory so that creating
 * the file turns logging on and deleting it turns logging off again. If the parent directory is
 * missing, no watcher is started and the level set at construction stays fixed.
 */
package com.avast.android.utils.common.logging;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import androidx.annotation.Nullable;

import com.avast.android.logging.logcat.LogcatAlfLogger;

import java.io.File;

/**
 * Logcat logger which is only active when enhanced debug session is active.
 */
@Deprecated
public class DebugLogcatLogger extends LogcatAlfLogger {
    private static final String LOG_TAG = "Debug logging";
    /**
     * Create avast-debug file in the external storage directory to enable debug logging regardless of the build type.
     */
    static final String AVAST_DEBUG_FILENAME = "avast-debug";
    private final File mDebugFile;
    private final FileObserver mForceDebugLoggingFileObserver;
    private final boolean mDebugLoggingEnabled;

    public DebugLogcatLogger(boolean debugLoggingEnabled) throws PackageManager.NameNotFoundException {
        // The cast picks the File overload over the String overload, since a bare null would match
        // both; null means the default marker file.
        this(debugLoggingEnabled, (File)null);
    }

    public DebugLogcatLogger(boolean debugLoggingEnabled, @Nullable String debugFilename)
            throws PackageManager.NameNotFoundException {
        // A null name also ends up as a null File, so it falls back to the default marker in the
        // external storage root.
        this(debugLoggingEnabled, debugFilename != null
                ? new File(Environment.getExternalStorageDirectory(), debugFilename)
                : null);
    }

    public DebugLogcatLogger(boolean debugLoggingEnabled, @Nullable File debugFile)
            throws PackageManager.NameNotFoundException {


        mDebugLoggingEnabled = debugLoggingEnabled;

        // Example: passing no file resolves to a file named avast-debug directly under the
        // external storage directory.
        if (debugFile != null) {
            mDebugFile = debugFile;
        } else {
            mDebugFile = new File(Environment.getExternalStorageDirectory(), AVAST_DEBUG_FILENAME);
        }

        // NONE only when both the flag is false and the marker is absent; either one alone gives
        // VERBOSE.
        if (!debugLoggingEnabled && !isDebugLoggingForced()) {
            setLoggingLevel(Level.NONE);
        } else {
            setLoggingLevel(Level.VERBOSE);
        }

        File parentDirectory = mDebugFile.getParentFile();
        // FileObserver watches a directory, so the directory must exist now; a directory created
        // later is never watched.
        if (parentDirectory != null && parentDirectory.exists()) {
            mForceDebugLoggingFileObserver = new FileObserver(parentDirectory.getAbsolutePath(),
                    FileObserver.CREATE | FileObserver.DELETE) {
                @Override
                public void onEvent(int event, String path) {
                    // Event paths are names relative to the watched directory, so the file name is
                    // compared and events for other files there are ignored.
                    if (mDebugFile.getName().equals(path)) {
                        if (FileObserver.CREATE == event) {
                            Log.i(LOG_TAG, "Forced debug logging.");
                            setLoggingLevel(Level.VERBOSE);
                        } else if (FileObserver.DELETE == event && !mDebugLoggingEnabled) {
                            Log.i(LOG_TAG, "Disabled debug logging.");
                            setLoggingLevel(Level.NONE);
                        }
                    }
                }
            };
            // The observer is kept in a field, so it stays reachable for as long as the logger is.
            mForceDebugLoggingFileObserver.startWatching();
        } else {
            mForceDebugLoggingFileObserver = null;
            Log.w(LOG_TAG, "Debug logging detection failed.");
        }
    }

    /**
     * Any exception from the existence check is logged and counted as "not forced", so the
     * constructor never fails here.
     */
    private boolean isDebugLoggingForced() {
        try {
            return mDebugFile.exists();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Can't check '" + mDebugFile.getName() + "' file presence.", e);
            return false;
        }
    }
}
