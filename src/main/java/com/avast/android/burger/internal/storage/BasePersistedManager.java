package com.avast.android.burger.internal.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.burger.util.LH;
import com.avast.android.utils.io.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for persisting {@link com.squareup.wire.Message}s to disk.
 */
public abstract class BasePersistedManager {

    /**
     * Output directory.
     */
    private static final String OUTPUT_DIR = "BurgerMessages";

    /**
     * Divisor of the stored file count giving how many files are deleted when the queue is full.
     */
    private static final int DELETED_FILES_RATIO = 2;

    protected static final String TYPE_RECORD = "Records";

    protected static final String TYPE_EVENT = "Events";

    /**
     * Queue type we're working with.
     */
    protected final String mType;

    /**
     * Name of the last saved file.
     */
    protected volatile String mLastSavedFilename;

    /**
     * Starts true, and getAndSet in migrateLegacyData clears it on the first call, so migration
     * runs at most once per instance, even when that attempt fails.
     */
    private final AtomicBoolean migrateLegacyData = new AtomicBoolean(true);

    protected BasePersistedManager(String type) {
        mType = type;
    }

    /**
     * Get max count of files we keep on disk.
     *
     * @return max supported count of files on disk
     */
    protected abstract int getMaxOldFiles();

    /**
     * Persist the specified byte array.
     *
     * @param context a context to use.
     * @param toSave the byte array to save.
     * @return true if successful.
     */
    protected boolean saveBytes(@NonNull Context context, @NonNull byte[] toSave) {
        // The file count checked in deleteOldFiles and the file added here must not interleave
        // with another save, or concurrent saves could pass the size check together and exceed the
        // limit.
        synchronized (this) { // every {@link #saveBytes()} must block other calls because of checking number of
            // already saved files
            deleteOldFiles(context);
            // The name is a millisecond timestamp followed by a random UUID, so two saves in the
            // same millisecond still get different files.
            String filename = System.currentTimeMillis() + UUID.randomUUID().toString();
            try {
                if (saveBytesToFile(context, toSave, filename)) {
                    // Set only after a successful write, because appendEventToLastRecord later
                    // rewrites this exact file.
                    mLastSavedFilename = filename;
                    return true;
                }

            } catch (FileNotFoundException e) {
                LH.burger.e(e, "Unable to locate file for persisting of " + mType);
            } catch (IOException e) {
                LH.burger.e(e, "Unable to save " + mType);
            }

            // Reached when the directory is unusable or the write fails; errors are logged, never
            // thrown.
            return false;
        }
    }

    /**
     * Writes under the no-backup directory and replaces any existing file of that name. Returns
     * false if the directory could not be made; an IOException goes to the caller.
     */
    protected boolean saveBytesToFile(@NonNull Context context, @NonNull byte[] toSave, String location)
            throws IOException {
        synchronized (this) {
            File path = getDir(context, true, true);

            if (path.isDirectory()) {
                File file = new File(path, location);
                FileUtils.writeBinaryFile(file, toSave);
                return true;
            }
        }

        return false;
    }

    /**
     * Load all previously persisted records from the current folder.
     *
     * @param context a context to use.
     * @return An {@link java.util.ArrayList} of byte arrays.
     */
    @NonNull
    protected synchronized ArrayList<byte[]> loadBytes(@NonNull Context context) {
        return loadBytes(context, true);
    }

    /**
     * Load all previously persisted records from the current folder.
     *
     * @param context a context to use.
     * @param noBackup to specify to use noBackup directory
     * @return An {@link ArrayList} of byte arrays.
     */
    @NonNull
    protected synchronized ArrayList<byte[]> loadBytes(@NonNull Context context, boolean noBackup) {
        ArrayList<byte[]> output = new ArrayList<>();
        File path = getDir(context, noBackup, true);
        // listFiles gives null when the path is not a directory or cannot be read; that case
        // yields an empty list.
        File[] files = path.listFiles();

        if (files == null) {
            return output;
        }

        // A file that cannot be read is logged and skipped, and the rest still load; the order is
        // whatever listFiles returns.
        for (File file : files) {
            try {
                byte[] bytes = FileUtils.readFileToByteArray(file);

                // Zero-length files are skipped, so no empty message is ever handed back.
                if (bytes.length == 0) {
                    continue;
                }

                output.add(bytes);
            } catch (FileNotFoundException e) {
                LH.burger.e(e, "Unable to locate persisted " + mType);
            } catch (IOException e) {
                LH.burger.e(e, "Unable to load persisted " + mType);
            }
        }

        return output;
    }

    /**
     * Get byte array representation of the last saved object.
     *
     * @param context a context to use
     * @return byte array representing the last saved object
     * @throws IOException if an error occurred while reading a file
     */
    @Nullable
    protected byte[] loadLast(@NonNull Context context) throws IOException {
        // Null when nothing was saved since construction or since deleteAllFiles. Throws if the
        // file is gone, for example after deleteOldFiles trimmed it.
        synchronized (this) {
            if (mLastSavedFilename != null) {
                File file = new File(getDir(context, true, true), mLastSavedFilename);
                return FileUtils.readFileToByteArray(file);
            }

            return null;
        }
    }

    /**
     * Delete all data from the current cache directory.
     *
     * @param context a context to use.
     */
    protected synchronized void deleteAllFiles(@NonNull Context context) {
        // Cleared first so that loadLast and appends cannot target a file about to be deleted.
        mLastSavedFilename = null;
        File path = getDir(context, true, true);
        File[] files = path.listFiles();

        if (files == null) {
            return;
        }

        for (File file : files) {
            if (!file.delete()) {
                LH.burger.e("Failed to delete file " + file.getAbsolutePath());
            }
        }
    }

    /**
     * Copies every file from the legacy context.getDir location into the no-backup directory, then
     * removes the legacy files. Failures are logged only and are not retried, since the flag is
     * already cleared.
     */
    protected void migrateLegacyData(@NonNull Context context) {
        if (migrateLegacyData.getAndSet(false)) {
            try {
                if (legacyDirExist(context)) {
                    ArrayList<byte[]> bytes = loadBytes(context, false);
                    for (byte[] byteArray : bytes) {
                        // Each copy goes through saveBytes, so it gets a new name and may trigger
                        // queue trimming.
                        saveBytes(context, byteArray);
                    }

                    deleteAllLegacyFiles(context);
                }
            } catch (Exception e) {
                LH.burger.d(e, "Failed to migrate legacy data");
            }
        }
    }

    protected synchronized void deleteAllLegacyFiles(@NonNull Context context) {
        try {
            File path = getDir(context, false, false);
            if (path.exists()) {
                FileUtils.cleanDirectory(path);

                if (!path.delete()) {
                    LH.burger.w("Failed to delete legacy folder");
                }
            }

            // The parent is the shared root, which context.getDir creates on lookup; it is removed
            // only once no type folder remains in it.
            File parent = path.getParentFile();
            if (parent != null && parent.exists()) {
                File[] files = parent.listFiles();
                if (files != null && files.length == 0) {
                    parent.delete();
                }
            }

        } catch (IOException | SecurityException e) {
            LH.burger.e(e, "Failed to delete legacy files");
        }
    }

    protected boolean legacyDirExist(@NonNull Context context) {
        File path = getDir(context, false, false);
        return path.isDirectory();
    }

    /**
     * With noBackup it resolves to the no-backup files dir, then OUTPUT_DIR, then the type;
     * otherwise to context.getDir(OUTPUT_DIR), then the type. create affects only the type folder.
     * Failures are logged, so the returned File may not be a directory.
     */
    @NonNull
    protected File getDir(@NonNull Context context, boolean noBackup, boolean create) {
        File root;
        if (noBackup) {
            root = new File(context.getNoBackupFilesDir(), OUTPUT_DIR);
            if (!root.exists()) {
                if (!root.mkdir()) {
                    LH.burger.w("Unable to create directory for Burger " + root.getAbsolutePath());
                }
            }
        } else {
            root = context.getDir(OUTPUT_DIR, Context.MODE_PRIVATE);
        }
        File dir = new File(root, mType);
        if (create) {
            if (!dir.exists()) {
                if (!dir.mkdir()) {
                    LH.burger.w("Unable to create directory for Burger " + dir.getAbsolutePath());
                }
            }

            if (!dir.isDirectory()) {
                LH.burger.w("Invalid directory specified for persistence.");
            }
        }

        return dir;
    }

    /**
     * Delete half of stored files if there are too many.
     *
     * @param context a context to use.
     */
    private void deleteOldFiles(@NonNull Context context) {
        File path = getDir(context, true, true);
        File[] files = path.listFiles();

        if (files == null) {
            return;
        }

        final int maxOldFiles = getMaxOldFiles();

        // Queue is full - delete half of the stored events;
        if (files.length >= maxOldFiles) {
            // For example, 500 files with a ratio of 2 gives 250 deletions, taken as the first
            // entries in listFiles order, before the new file is written.
            int toDeleteCount = files.length / DELETED_FILES_RATIO;
            LH.burger.w("Queue full, discarding records");

            for (int i = 0; i < toDeleteCount; i++) {
                if (!files[i].delete()) {
                    LH.burger.e("Failed to delete old file " + files[i].getAbsolutePath());
                }
            }
        }
    }
}
