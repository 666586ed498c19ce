package com.avast.android.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.avast.android.utils.LH;
import com.avast.android.utils.io.StreamUtils;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utils for the root detection.
 */
@Deprecated
public final class RootDetectionUtils {

    private static final String CMD_SU_V = "su -V";
    private static final String CMD_BUSYBOX_DF = "busybox df";
    private static final String CMD_WHICH_SU = "/system/xbin/which su";
    private static final String TEST_KEYS = "test-keys";
    private static final String[] COMMON_SU_PATHS = new String[]{"/system/app/Superuser.apk",
            "/sbin/su",
            "/system/su",
            "/system/bin/su",
            "/system/bin/.ext/.su",
            "/system/bin/failsafe/su",
            "/system/sd/xbin/su",
            "/system/usr/we-need-root/su-backup",
            "/system/xbin/mu",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/data/local/su"};
    private static final String[] SU_APKS = new String[]{"com.noshufou.android.su",
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.kingouser.com",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "com.devadvance.rootcloakplus",
            "com.devadvance.rootcloak2",
            "com.devadvance.rootcloak",
            "stericson.busybox",
            "stericson.busybox.donate",
            "ru.meefik.busybox"};
    /**
     * If any of these paths exists and is writable, checkRootMethod5 reports the device as rooted.
     */
    private static final String[] SYSTEM_PATHS = new String[]{"/data",
            "/",
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sys",
            "/sbin",
            "/etc",
            "/proc",
            "/dev"};

    private RootDetectionUtils() {
        // no instance
    }

    /**
     * Tests several places the device might be rooted.
     *
     * @return Root detection result.
     */
    @WorkerThread
    @NonNull
    public static RootInfo getRootInfo(Context context) {
        return getRootInfo(context, false);
    }

    /**
     * @param includeExtendedChecks Some checks require Shell access, which should be avoided on the main thread.
     */
    @WorkerThread
    @NonNull
    public static RootInfo getRootInfo(Context context, boolean includeExtendedChecks) {
        // Checks run in order and stop at the first positive one. The returned RootInfo names only
        // that check's evidence.
        RootInfo result = checkRootMethod1();
        if (result == null) {
            result = checkRootMethod2();
        }
        if (result == null) {
            result = checkRootMethod3();
        }
        if (result == null) {
            result = checkRootMethod4(context);
        }
        if (result == null) {
            result = checkRootMethod5();
        }
        // Checks 6 and 7 start shell processes and wait for them, so they run only on request.
        if (includeExtendedChecks) {
            if (result == null) {
                result = checkRootMethod6();
            }
            if (result == null) {
                result = checkRootMethod7();
            }
        }
        // When no check is positive, the result is not rooted with null info.
        return (result == null) ? new RootInfo(false, null) : result;
    }

    /**
     * Checks for test-keys that are signaling compilation with specialized keychain. Doesn't need root access.
     */
    @Nullable
    private static RootInfo checkRootMethod1() {
        String buildTags = android.os.Build.TAGS;
        // Build.TAGS contains "test-keys" on builds signed with test keys instead of release keys.
        if (buildTags != null && buildTags.contains(TEST_KEYS)) {
            return new RootInfo(true, "android.os.Build.TAGS");
        }
        return null;
    }

    /**
     * The app checks the existence of some files. Doesn't need root access.
     */
    @Nullable
    @WorkerThread
    private static RootInfo checkRootMethod2() {
        File file = null;
        for (String path : COMMON_SU_PATHS) {
            file = new File(path);
            // A single existing path is enough for a positive result.
            if (file.exists()) {
                return new RootInfo(true, "Path: " + file.getPath());
            }
        }
        return null;
    }

    /**
     * The only root apps work also in standard Java root checks. A terminal command is run and it returns the output.
     * The output can vary from rooted to unrooted device in various Android versions and vendors. Usually much more
     * checks are needed than is in this function. Proceed with the caution because running such a command might cause
     * ANR. Consider running this check in separate thread.
     */
    @Nullable
    @WorkerThread
    private static RootInfo checkRootMethod3() {
        Process process = null;
        try {
            // which prints a path only when su is found, so any non-empty output counts as
            // positive. Failures, such as a missing which binary, count as negative.
            process = Runtime.getRuntime().exec(CMD_WHICH_SU);
            String output = StreamUtils.streamToString(process.getInputStream());
            if (!TextUtils.isEmpty(output)) {
                return new RootInfo(true, "Path: " + output);
            }
        } catch (Throwable t) {
            // Exception can be safely ignored
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    /**
     * The app checks whether some known root-related packages are installed. Doesn't need root access.
     */
    @Nullable
    private static RootInfo checkRootMethod4(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String app : SU_APKS) {
            try {
                // GET_UNINSTALLED_PACKAGES also matches packages that were removed but still have
                // data. An absent package throws NameNotFoundException, which is treated as
                // negative.
                if (pm.getPackageInfo(app, PackageManager.GET_UNINSTALLED_PACKAGES) != null) {
                    return new RootInfo(true, "Found " + app);
                }
            } catch (Exception e) {
                // Exception can be safely ignored
            }
        }
        return null;
    }

    /**
     * Tries to run a shell command. The shell command might block for long time or indefinitely,
     * because no real root access is given, so this method should be ran from a different thread other than main,
     * so we can stop waiting for it after a specified timeout.
     *
     * @param cmd shell command
     * @return result code of the shell command, -1 in case of unexpected exception
     * @throws Exception in case of timeout or unexpected exception
     */
    @WorkerThread
    private static int runBlockingCmd(final String cmd) throws Exception {
        // Yields the command's exit code, or -1 if starting it or reading its output fails.
        final AtomicReference<Process> processRef = new AtomicReference<>();
        Callable<Integer> call = new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Process subProcess = null;
                try {
                    subProcess = Runtime.getRuntime().exec(cmd);
                    processRef.set(subProcess);
                    // Output is read to the end before waitFor, so the process cannot stall on a
                    // full output pipe.
                    String output = StreamUtils.streamToString(subProcess.getInputStream());
                    LH.utils.v("Shell cmd: %s, output: %s", cmd, output);
                    return subProcess.waitFor();
                } catch (Throwable e) {
                    LH.utils.v(e, "Failed to run cmd: " + cmd);
                } finally {
                    if (subProcess != null) {
                        subProcess.destroy();
                    }
                }
                return -1;
            }
        };

        // The command runs on a separate thread so the caller can stop waiting without waiting for
        // the process itself.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Integer> future = executor.submit(call);
        // Waits at most 100 ms. A slower command surfaces as a TimeoutException, which
        // checkRootMethod6 treats as not rooted.
        try {
            return future.get(100, TimeUnit.MILLISECONDS);
        } finally {
            future.cancel(true);
            executor.shutdownNow();
            Process process = processRef.get();
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * The command returns result code 0 if it is indeed a rooted device. The command might not be available and stop
     * the execution of the application due to permissions.
     */
    @Nullable
    @WorkerThread
    private static RootInfo checkRootMethod6() {
        try {
            int code = runBlockingCmd(CMD_SU_V);
            LH.utils.v("Run su exit code: " + code);
            // Only exit code 0 is positive. -1 from a failed start and any other nonzero code are
            // negative.
            if (code == 0) {
                return new RootInfo(true, "Executed shell cmd: " + CMD_SU_V);
            }
        } catch (Exception e) {
            LH.utils.v(e, "Unable to run su command");
        }
        return null;
    }

    /**
     * When the app can write to system folders, phone is likely rooted. Other apps don't have the same permissions.
     */
    @Nullable
    @WorkerThread
    private static RootInfo checkRootMethod5() {
        for (String path : SYSTEM_PATHS) {
            File f = new File(path);
            // Checks the paths in array order and reports only the first writable one.
            if (f.exists() && f.canWrite()) {
                return new RootInfo(true, "Writable " + path);
            }
        }
        return null;
    }

    /**
     * The command returns some valid output only on rooted devices.
     */
    @Nullable
    @WorkerThread
    private static RootInfo checkRootMethod7() {
        Process subProcess = null;
        try {
            ProcessBuilder pb = new ProcessBuilder(CMD_BUSYBOX_DF.split(" "));
            // Error output is merged into the stream read below, so text printed on either stream
            // counts as a positive result.
            pb.redirectErrorStream(true);
            subProcess = pb.start();
            String output = StreamUtils.streamToString(subProcess.getInputStream());
            if (!TextUtils.isEmpty(output)) {
                return new RootInfo(true, "BusyBox found");
            }
        } catch (Throwable t) {
            // Exception can be ignored
        } finally {
            if (subProcess != null) {
                subProcess.destroy();
            }
        }
        return null;
    }

    /**
     * Root detection result is boolean value, whether the device is rooted or not, and optional root info used by
     * <code>{@link #getRootInfo(Context)}</code>
     */
    public static final class RootInfo {
        public final boolean mIsRooted;
        /**
         * Null when the device is not rooted. Otherwise it holds a short description of the
         * evidence that was found.
         */
        public final String mRootInfo;

        public RootInfo(boolean isRooted, @Nullable String rootInfo) {
            mIsRooted = isRooted;
            mRootInfo = rootInfo;
        }
    }
}
