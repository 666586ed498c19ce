/*
 * Writes formatted log lines into a set of numbered files, moving to the next file when the
 * current one would pass a size limit and wrapping back to the first after a set count. open()
 * must run before log() writes anything, and it resumes appending to the file whose number is kept
 * in shared preferences, so a restarted process continues in the same file. When an entry would
 * not fit, log() calls rotateLog(), which closes the writer, stores the next number and reopens
 * that file truncated. The public methods are synchronized on the instance, so the writer and size
 * counter are used by one thread at a time.
 */
package com.lanretro.symlog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RotateFileLog {
    private static final String PREF_KEY_CURRENT_LOG_ID = "current_log_id";
    private static final String PREF_NAME = "symlog_pref";
    private static final String TAG = "RotateFileLog";

    private static final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    private BufferedWriter mLogWriter;
    private String mLogFilePathPrefix;
    /**
     * Characters counted in the current file: seeded from the file's length on open and raised
     * after each write, then checked against mMaxFileSize before every entry.
     */
    private long mCurrentLogSize;
    private long mMaxFileSize;
    private int mPid;
    private int mRotateCount;
    private Context mApplicationContext;

    public RotateFileLog() {
        mPid = -1;
        mCurrentLogSize = 0;
        // Read once here so that each line can carry the process id; it stays -1 if
        // /proc/self/stat cannot be read.
        mPid = getProcessId();
    }

    public synchronized void open(Context context, String filePathPrefix,
                                  long maxFileSize,
                                  int rotateCount) {
        mApplicationContext = context;
        mLogFilePathPrefix = filePathPrefix;
        mMaxFileSize = maxFileSize;
        mRotateCount = rotateCount;
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Starts at file 1 when no number has been stored yet; appending keeps what earlier runs
        // wrote to that file.
        int logFileId = sharedPreferences.getInt(PREF_KEY_CURRENT_LOG_ID, 1);

        openLogFile(filePathPrefix, logFileId, true);
    }

    private boolean openLogFile(String logFilePathPrefix, int seq, boolean append) {
        Log.v(TAG, "openLogFile(filePathPrefix=" + logFilePathPrefix +
                   ", seq=" + seq + ", append=" + append + ")");
        // Opening is refused while a writer is held, so close() or rotateLog() must clear
        // mLogWriter first.
        if (mLogWriter == null) {
            try {
                String logFileFullPath = getLogFileFullPath(logFilePathPrefix, seq);
                mLogWriter = new BufferedWriter(
                        new OutputStreamWriter(
                            new FileOutputStream(logFileFullPath, append), "UTF-8"));
                // When appending, the count starts from the existing file length, so the size
                // limit also covers content written before this open; a truncated file starts at
                // 0.
                if (append) {
                    File logFile = new File(logFileFullPath);
                    mCurrentLogSize = logFile.length();
                } else {
                    mCurrentLogSize = 0;
                }
                Log.v(TAG, "Current log file size: " + mCurrentLogSize);
                SymLog.i(TAG, "Opened log file successfully. seq: " + seq);
                flush();
                return true;
            } catch (IOException ex) {
                Log.e(TAG, "Open log file failed: " + ex.getMessage());
            }
        } else {
            Log.e(TAG, "Log already opened for seq " + seq);
        }
        return false;
    }

    public synchronized void flush() {
        if (mLogWriter == null)
            return;
        try {
            mLogWriter.flush();
        } catch (IOException ex) {
            Log.e(TAG, "Failed to flush log: " + ex.getMessage());
        }
    }

    public synchronized void close() {
        if (mLogWriter == null)
            return;
        try {
            mLogWriter.close();
            mLogWriter = null;
        } catch (IOException ex) {
            Log.e(TAG, "Failed to close log: " + ex.getMessage());
        }
    }

    public synchronized void log(String tag, int level, String msg, Throwable tr) {
        if (mLogWriter == null)
            return;
        // Each line holds the date and time in the MM-dd HH:mm:ss.SSS pattern, then the pid and
        // thread id each padded to five places, a one-letter level, and finally the tag and
        // message.
        Date date = new Date();
        StringBuilder logStringBuilder = new StringBuilder();
        logStringBuilder.append(format.format(date));
        logStringBuilder.append(' ');
        logStringBuilder.append(String.format(Locale.US, "%5d %5d", mPid, Thread.currentThread().getId()));
        logStringBuilder.append(' ');
        logStringBuilder.append(getLogLevelName(level));
        logStringBuilder.append(' ');
        logStringBuilder.append(tag);
        logStringBuilder.append(": ");
        logStringBuilder.append(msg);
        // An exception adds its message and stack trace on the following lines, and the closing
        // newline ends the entry.
        if (tr != null) {
            logStringBuilder.append("\nEXCEPTION: ");
            logStringBuilder.append(tr.getMessage());
            logStringBuilder.append("\n");
            logStringBuilder.append(SymLog.getStackTraceString(tr));
        }
        logStringBuilder.append('\n');
        String logString = logStringBuilder.toString();

        // Rotation is decided before the write, so an entry never spans two files. With a 1000
        // limit, 990 already written and a 20-character entry, 1010 > 1000 and the entry starts
        // the next file. If reopening fails, the entry is dropped.
        if (mCurrentLogSize + logString.length() > mMaxFileSize) {
            Log.v(TAG, "Current log file size: " + mCurrentLogSize + ", rotate to next log file");
            if (!rotateLog()) {
                Log.e(TAG, "Rotate log failed.");
                return;
            }
        }

        try {
            mLogWriter.write(logString);
            mCurrentLogSize += logString.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean rotateLog() {
        if (mLogWriter != null) {
            try {
                mLogWriter.close();
                mLogWriter = null;
            } catch (IOException e) {
                Log.e(TAG, "Close previous log file failed: " + e.getMessage());
            }
        }

        SharedPreferences sharedPreferences =
                mApplicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The next number is the stored one plus 1, wrapping to 1 past mRotateCount; with a count
        // of 3, files cycle 1, 2, 3, 1. It is stored before reopening, so a later open() resumes
        // in this file.
        int newLogId = sharedPreferences.getInt(PREF_KEY_CURRENT_LOG_ID, 1) + 1;
        if (newLogId > mRotateCount) {
            newLogId = 1;
        }
        sharedPreferences.edit()
                         .putInt(PREF_KEY_CURRENT_LOG_ID, newLogId)
                         .apply();

        Log.v(TAG, "Rotate log to " + newLogId);
        // append is false here, which truncates the reused file so that its oldest content is
        // overwritten.
        return openLogFile(mLogFilePathPrefix, newLogId, false);
    }

    private static String getLogFileFullPath(String logFilePathPrefix, int seq) {
        // For example, prefix "/logs/app" with seq 2 gives "/logs/app.2".
        return logFilePathPrefix + '.' + seq;
    }

    /**
     * Reads up to 12 characters of /proc/self/stat, whose first space-separated field is the
     * process id, and parses the text before the first space; it returns -1 when the file cannot
     * be opened or read.
     */
    private static int getProcessId() {
        Reader reader = null;
        int pid = -1;
        try {
            reader = new InputStreamReader(new FileInputStream("/proc/self/stat"), "UTF-8");
            char[] buffer = new char[12];
            if (reader.read(buffer) > 0) {
                String str = new String(buffer);
                int space = str.indexOf(' ');
                if (space != -1)
                    str = str.substring(0, space);
                pid = Integer.parseInt(str);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch(IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {

            }
        }
        return pid;
    }

    /**
     * Maps android.util.Log priority constants to a single letter; any other value gives '-'.
     */
    private static char getLogLevelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return 'V';
            case Log.DEBUG:
                return 'D';
            case Log.INFO:
                return 'I';
            case Log.WARN:
                return 'W';
            case Log.ERROR:
                return 'E';
            case Log.ASSERT:
                return 'A';
        }
        return '-';
    }
}
