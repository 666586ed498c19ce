/*
 * Writes ALF log messages to rotating files on a background thread. Logging calls from any thread
 * filter by the configured level, build one line with time, level, tag and message (plus any stack
 * trace), and offer it to a bounded queue. The WriterThread takes lines off that queue and
 * publishes them through a java.util.logging FileHandler. start() must be called before anything
 * is queued, and stop() ends the thread and discards lines still waiting.
 */
package com.avast.android.utils.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.logging.AlfLogger;
import com.avast.android.utils.LH;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * This is a simple implementation of a file logger for ALF. The log messages are saved into a file source in a
 * separate thread after calling {@link #start()}, log files rotate after some size is reached. Every log line
 * contains the time, the log level, the tag and the message.
 */

@Deprecated
public class FileAlfLogger implements AlfLogger {

    /**
     * Appended after the line that takes the last free queue slot, so the file shows where later
     * messages began to be dropped.
     */
    private static final String FULL_QUEUE_MESSAGE_PREFIX = "QUEUE FULL: ";

    /**
     * SimpleDateFormat is not thread-safe, so logMessage formats timestamps while holding a lock
     * on this instance.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Created in start(); each entry is one fully formatted line ending in a newline, ready to be
     * written as is.
     */
    private BlockingQueue<String> mLogsQueue;

    /**
     * Non-null only between start() and stop(); logMessage drops every message while it is null.
     */
    @Nullable
    private WriterThread mWriterThread;

    private final FileAlfLoggerConfig mConfig;

    public FileAlfLogger(@NonNull FileAlfLoggerConfig config) {
        mConfig = config;
    }

    /**
     * Starts the writer thread and starts listening to logging calls.
     */
    public synchronized void start() {
        // Capacity 1000; once it is full, new messages are skipped instead of blocking the calling
        // thread.
        mLogsQueue = new ArrayBlockingQueue<>(1000);
        // A second start() without a stop() in between throws.
        if (mWriterThread != null) {
            throw new IllegalStateException("Already initialised.");
        }
        mWriterThread = new WriterThread();
        mWriterThread.start();
    }

    /**
     * Stops the writer thread and clears the logging queue.
     */
    public synchronized void stop() {
        if (mWriterThread != null) {
            // The flag is cleared before the interrupt so that, once take() is interrupted, the
            // loop exits and the file handler is closed.
            mWriterThread.shouldRun = false;
            mWriterThread.interrupt();
            mWriterThread = null;
        }
        if (mLogsQueue != null) {
            // Lines the writer has not taken yet are discarded rather than written.
            mLogsQueue.clear();
        }
    }

    @Override
    public boolean isDebugFlagEnabled() {
        return false;
    }

    @Override
    public void setDebugFlagEnabled(boolean debugFlagEnabled) {
        // The debug flag is ignored, only the log level is used
    }

    @Override
    public boolean isGoingToLogMessage(@NonNull Level level, @NonNull String tag, @Nullable Throwable tr) {
        // The tag and throwable play no part in filtering; only the level is compared.
        return isGoingToLogMessage(level);
    }

    @Override
    public void v(@NonNull String tag, @Nullable String message) {
        logMessage(Level.VERBOSE, tag, message, null);
    }

    @Override
    public void v(@NonNull String tag, @Nullable Throwable tr, @Nullable String message) {
        logMessage(Level.VERBOSE, tag, message, tr);
    }

    @Override
    public void d(@NonNull String tag, @Nullable String message) {
        logMessage(Level.DEBUG, tag, message, null);
    }

    @Override
    public void d(@NonNull String tag, @Nullable Throwable tr, @Nullable String message) {
        logMessage(Level.DEBUG, tag, message, tr);
    }

    @Override
    public void i(@NonNull String tag, @Nullable String message) {
        logMessage(Level.INFO, tag, message, null);
    }

    @Override
    public void i(@NonNull String tag, @Nullable Throwable tr, @Nullable String message) {
        logMessage(Level.INFO, tag, message, tr);
    }

    @Override
    public void w(@NonNull String tag, @Nullable String message) {
        logMessage(Level.WARN, tag, message, null);
    }

    @Override
    public void w(@NonNull String tag, @Nullable Throwable tr, @Nullable String message) {
        logMessage(Level.WARN, tag, message, tr);
    }

    @Override
    public void e(@NonNull String tag, @Nullable String message) {
        logMessage(Level.ERROR, tag, message, null);
    }

    @Override
    public void e(@NonNull String tag, @Nullable Throwable tr, @Nullable String message) {
        logMessage(Level.ERROR, tag, message, tr);
    }

    @Override
    public void wtf(@NonNull String tag, @Nullable String message) {
        logMessage(Level.ASSERT, tag, message, null);
    }

    @Override
    public void wtf(@NonNull String tag, @Nullable Throwable tr, @Nullable String message) {
        logMessage(Level.ASSERT, tag, message, tr);
    }

    private void logMessage(@NonNull Level level, @NonNull String tag, @Nullable String message, @Nullable Throwable t) {
        if (!isGoingToLogMessage(level)) {
            return;
        }
        if (mWriterThread == null) {
            // writer thread has not been initialised yet
            return;
        }

        final String finalMessage;

        // A null or empty message with a throwable logs only the stack trace, a message with a
        // throwable logs both, e.g. "Sync failed" plus an IOException gives "Sync failed\n"
        // followed by the trace; with neither, nothing is queued.
        if (message == null || message.length() == 0) {
            if (t != null) {
                finalMessage = Log.getStackTraceString(t);
            } else {
                // No point in logging if nothing is present
                return;
            }
        } else if (t != null) {
            finalMessage = message + "\n" + Log.getStackTraceString(t);
        } else {
            finalMessage = message;
        }

        int remainingCapacity = mLogsQueue.remainingCapacity();
        if (remainingCapacity > 0) {
            try {
                // With a remaining capacity of 1 this add fills the queue, so the entry carries an
                // extra "QUEUE FULL: " line; at a capacity of 0 the message is skipped silently.
                String queueFull = remainingCapacity == 1 ? FULL_QUEUE_MESSAGE_PREFIX + "\n" : "";
                String time;
                synchronized (mDateFormat) {
                    time = mDateFormat.format(new Date());
                }
                mLogsQueue.add(time + " " + level.name() + "/" + tag + ": " + finalMessage + "\n" + queueFull);
            } catch (IllegalArgumentException | IllegalStateException e) {
                // add throws IllegalStateException if other threads filled the queue after the
                // capacity check; it is reported through LH instead of reaching the caller.
                LH.utils.e(e, "Problem in log writer queue.");
            }
        }
    }

    private boolean isGoingToLogMessage(@NonNull Level level) {
        // Compares enum ordinals, so a level passes when it is declared at the same position as,
        // or after, the configured level in AlfLogger.Level.
        return level.ordinal() >= mConfig.logLevel.ordinal();
    }

    private class WriterThread extends Thread {
        private static final String NAME = "ALF_FILE_WRITER";

        private FileHandler mFileHandler;
        /**
         * volatile because stop() writes it from another thread while run() reads it on every pass
         * of the loop.
         */
        volatile boolean shouldRun = true;

        WriterThread() {
            super(NAME);
            // One step above the lowest priority, so the scheduler favours the app's other threads
            // over file writing.
            setPriority(Thread.MIN_PRIORITY + 1);
        }

        @Override
        public void run() {
            try {
                // If the FileHandler cannot be created, the thread ends here without ever draining
                // the queue.
                initWriter();
            } catch (IOException e) {
                LH.utils.e(e, "Problem in creating FileHandler");
                return;
            }

            while (shouldRun) {
                try {
                    // Blocks until a line is available; the interrupt from stop() wakes it.
                    String logMessage = mLogsQueue.take();

                    LogRecord logRecord = new LogRecord(java.util.logging.Level.ALL, logMessage);
                    mFileHandler.publish(logRecord);
                    // Avoid flush on every log item, but just do it when the mLogsQueue was flushed with all the items.
                    if (mLogsQueue.isEmpty()) {
                        mFileHandler.flush();
                    }
                } catch (InterruptedException e) {
                    // After an interrupt the loop checks shouldRun again; if it is still true, the
                    // thread goes back to waiting.
                    LH.utils.i(e, "Log writer thread interrupted");
                }
            }
            // Reached only after the loop ends, releasing the log file.
            mFileHandler.close();
        }

        private void initWriter() throws IOException {
            String path = String.format("%s/%s", mConfig.logFolderAbsolutePath, mConfig.logFileBaseName);
            // fileSize is the byte limit per file and fileCount the number of files in the
            // rotation; true makes the handler append to existing files instead of truncating
            // them.
            mFileHandler = new FileHandler(path, mConfig.fileSize, mConfig.fileCount, true);
            // The formatter returns the message unchanged because logMessage already built the
            // full line with its newline; a default java.util.logging formatter would add its own
            // header.
            mFileHandler.setFormatter(new Formatter() {
                @Override
                public String format(LogRecord logRecord) {
                    return logRecord.getMessage();
                }
            });
        }
    }
}
