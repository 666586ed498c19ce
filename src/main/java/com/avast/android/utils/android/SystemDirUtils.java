package com.avast.android.utils.android;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * A util to work with system cache and files dir. It automatically decides if use external or
 * internal (primary) memory for cache and files based on the storage state and internal storage size.
 */
public class SystemDirUtils {

    private SystemDirUtils() {
        // do nothing
    }

    /**
     * Returns a files directory on internal or external memory based on the situation.
     *
     * @param context Context
     * @return Files directory on internal or external memory based on the situation.
     */
    @Nullable
    public static File getAutoFilesDir(@NonNull Context context) {
        // Storage state and size are re-read on every call, so two calls can land on different
        // storage if a card is mounted or removed in between.
        if (isInternalMemoryBetter(context)) {
            return context.getFilesDir();
        } else {
            // Can be null when shared storage becomes unavailable after the check above, hence
            // @Nullable.
            return context.getExternalFilesDir(null);
        }
    }

    /**
     * Returns a cache directory on internal or external memory based on the situation.
     *
     * @param context Context
     * @return Cache directory on internal or external memory based on the situation.
     */
    @Nullable
    public static File getAutoCacheDir(@NonNull Context context) {
        if (isInternalMemoryBetter(context)) {
            return context.getCacheDir();
        } else {
            return context.getExternalCacheDir();
        }
    }

    /**
     * Decides if internal memory is better to use. External memory is considered better if and only if following conditions are satisfied:
     *
     * <ul>
     *  <li>External memory is mounted and is not emulated.</li>
     *  <li>Total internal memory space is not above 4GB.</li>
     * </ul>
     *
     * @param context Context
     * @return true if internal memory should be used, false for external.
     */
    private static boolean isInternalMemoryBetter(@NonNull Context context) {
        // Internal storage wins when external storage is not mounted, is emulated (backed by
        // internal storage anyway), or internal total space exceeds 4 GiB. The 4L keeps the
        // product a long, because 4 * 1024 * 1024 * 1024 = 4,294,967,296 overflows int.
        return !isExternalStorageAvailable() || isExternalStorageEmulated() || (getInternalStorageSpaceInBytes(context) > 4L * 1024 * 1024 * 1024);
    }

    /**
     * Checks if external storage has emulated status.
     *
     * @return True if the external storage is emulated, false otherwise.
     */
    public static boolean isExternalStorageEmulated() {
        return Environment.isExternalStorageEmulated();
    }

    /**
     * Checks if external storage is available.
     *
     * @return True if the external storage is available, false otherwise.
     */
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Returns a current external storage stats.
     *
     * @return A current external storage stats.
     */
    public static StatFs getExternalStorageStats() {
        // Measures the external storage root whether or not it is mounted, so check
        // isExternalStorageAvailable first if that matters.
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    /**
     * Returns a current internal storage stats.
     *
     * @param context Context
     * @return A current internal storage stats.
     */
    @NonNull
    public static StatFs getInternalStorageStats(@NonNull Context context) {
        // Uses the parent of the files dir, the app's data directory, so the stats describe the
        // partition that holds internal app data.
        return new StatFs(context.getFilesDir().getParentFile().getPath());
    }

    /**
     * Returns amount of free storage space in bytes. Uses {@link StatFs#getAvailableBytes()}.
     *
     * @param first A stats object.
     * @return Amount of free storage space in bytes.
     */
    private static long getStorageFreeSpaceInBytes(@NonNull StatFs first) {
        return getStorageFreeSpaceInBytesV18(first);
    }

    /**
     * The V18 suffix marks the API level 18 requirement of getAvailableBytes.
     */
    private static long getStorageFreeSpaceInBytesV18(@NonNull StatFs statFs) {
        // Available bytes exclude blocks reserved for the system, so this can be lower than the
        // raw free space.
        return statFs.getAvailableBytes();
    }

    public static long getInternalStorageFreeSpaceInBytes(@NonNull Context context) {
        return getStorageFreeSpaceInBytes(getInternalStorageStats(context));
    }

    public static long getExternalStorageFreeSpaceInBytes() {
        return getStorageFreeSpaceInBytes(getExternalStorageStats());
    }

    ///////////////////////
    // Total size (storage space)

    /**
     * Returns a total amount of storage space in bytes. Uses {@link StatFs#getTotalBytes()}.
     *
     * @param statFs A stats object.
     * @return Amount of total storage space space in bytes.
     */
    private static long getStorageSpaceInBytes(@NonNull StatFs statFs) {
        return getStorageSpaceInBytesV18(statFs);
    }

    private static long getStorageSpaceInBytesV18(@NonNull StatFs statFs) {
        // Size of the whole filesystem, not the part this app may use.
        return statFs.getTotalBytes();
    }

    public static long getInternalStorageSpaceInBytes(@NonNull Context context) {
        return getStorageSpaceInBytes(getInternalStorageStats(context));
    }

    public static long getExternalStorageSpaceInBytes() {
        return getStorageSpaceInBytes(getExternalStorageStats());
    }
}
