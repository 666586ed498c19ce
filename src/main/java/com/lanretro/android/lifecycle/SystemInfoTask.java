/*
 * Collects device facts into a string map and hands it to a listener. As an AsyncTask, it runs the
 * root checks, which touch the file system and start a process, in doInBackground. onPostExecute
 * then adds the locale, Build fields and values read from system services, the package manager and
 * /proc/meminfo, and passes the whole map to SystemInfoListener.onDataReceived. Each fact is
 * stored through LifeCycleHelper.setFactSuccess, or setFactError when a lookup fails, under one of
 * the key constants declared here. The first execute argument is a signature string that feeds
 * into the rooted status.
 */
package com.lanretro.android.lifecycle;

import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanretro.symlog.SymLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SystemInfoTask extends AsyncTask<String, Void, Map<String, String>> {
    static final String OSCOUNTRY_KEY = "sSiLocCtr";
    static final String OSLANGUAGE_KEY = "sSiLocLng";
    static final String OS_KEY = "sSiBldVerRel";
    static final String OS_ROOTED_KEY = "sSiDgstRtd";
    static final String ANDROID_MARKET_KEY = "sSiDgstAMVer";
    static final String DEVICEPRODUCTNAME_KEY = "sSiBldPrd";
    static final String DEVICEDISPLAYNAME_KEY = "sSiBldDis";
    static final String DEVICENAME_KEY = "sSiBldDev";
    static final String DEVICEHOSTNAME_KEY = "sSiBldHst";
    static final String DEVICEMANUFACTURER_KEY = "sSiBldMfr";
    static final String DEVICEMODEL_KEY = "sSiBldMdl";
    static final String DEVICECPUTYPE_KEY = "sSiBldCpuAbi";
    static final String DEVICESDKVERSION_KEY = "sSiBldVerSdk";
    static final String DEVICEMEMSIZE_KEY = "sSiDgstMem";
    static final String DEVICENETTYPE_KEY = "sSiDgstNetTyp";
    static final String DEVICEPHONETYPE_KEY = "sSiCtxSvcTelPhnTyp";
    static final String DEVICEENCRYPTIONSTATUS_KEY = "sSiCtxSvcDevPolSes";
    /**
     * Reason codes; getDeviceRootedStatus joins the ones that fired with commas, always in the
     * order s, t, p, b.
     */
    static final String OS_ROOTING_DETECTED_BY_STAPLERPLUS = "s";

    private static final String OS_ROOTING_DETECTED_BY_TAGS = "t";
    private static final String OS_ROOTING_DETECTED_BY_PATH = "p";
    private static final String OS_ROOTING_DETECTED_BY_BINARY = "b";

    private static final String MARKET_PACKAGE_NAME = "com.android.vending";
    private static final String PROC_MEMORY_INFO = "/proc/meminfo";
    private static final String TAG = "SystemInfoTask";
    private static final String[] ROOT_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
    };
    /**
     * Used for system services and the package manager in onPostExecute; the lint warning about a
     * context held by the task is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context mContext;
    private final SystemInfoListener mSystemInfoDataListener;

    SystemInfoTask(@NonNull Context context, @NonNull SystemInfoListener systemInfoDataListener) {
        mContext = context;
        mSystemInfoDataListener = systemInfoDataListener;
    }

    /**
     * Runs on a background thread and computes only the rooted status. params[0] is read directly,
     * so execute must be given at least one argument, though that argument may be null or empty.
     */
    @Override
    protected Map<String, String> doInBackground(String... params) {
        Map<String, String> map = new HashMap<>();
        LifeCycleHelper.setFactSuccess(map, OS_ROOTED_KEY, getDeviceRootedStatus(params[0]));
        return map;
    }

    /**
     * Runs on the main thread with the map from doInBackground, adds the remaining facts and only
     * then calls the listener, so the listener gets every key in a single map.
     */
    @Override
    protected void onPostExecute(Map<String, String> map) {
        LifeCycleHelper.setFactSuccess(map, OSCOUNTRY_KEY, Locale.getDefault().getCountry());
        LifeCycleHelper.setFactSuccess(map, OSLANGUAGE_KEY, Locale.getDefault().getLanguage());
        LifeCycleHelper.setFactSuccess(map, OS_KEY, Build.VERSION.RELEASE);
        LifeCycleHelper.setFactSuccess(map, DEVICEDISPLAYNAME_KEY, Build.DISPLAY);
        LifeCycleHelper.setFactSuccess(map, DEVICENAME_KEY, Build.DEVICE);
        LifeCycleHelper.setFactSuccess(map, DEVICEHOSTNAME_KEY, Build.HOST);
        LifeCycleHelper.setFactSuccess(map, DEVICEMANUFACTURER_KEY, Build.MANUFACTURER);
        LifeCycleHelper.setFactSuccess(map, DEVICEMODEL_KEY, Build.MODEL);
        LifeCycleHelper.setFactSuccess(map, DEVICEPRODUCTNAME_KEY, Build.PRODUCT);
        LifeCycleHelper.setFactSuccess(map, DEVICECPUTYPE_KEY, Build.CPU_ABI);
        LifeCycleHelper.setFactSuccess(map, DEVICESDKVERSION_KEY, String.valueOf(Build.VERSION.SDK));
        updateAndroidMarketVersion(map, ANDROID_MARKET_KEY);
        updatePhoneType(map, DEVICEPHONETYPE_KEY);
        updateDeviceMemorySize(map, DEVICEMEMSIZE_KEY);
        updateCurrentNetworkType(map, DEVICENETTYPE_KEY);
        updateDeviceEncryptionStatus(map, DEVICEENCRYPTIONSTATUS_KEY);
        mSystemInfoDataListener.onDataReceived(map);
    }

    /**
     * Stores the numeric storage encryption status as a string; when no DevicePolicyManager is
     * returned, it records an error carrying ENCRYPTION_STATUS_UNSUPPORTED.
     */
    private void updateDeviceEncryptionStatus(Map<String, String> map, String key) {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (devicePolicyManager != null) {
            LifeCycleHelper.setFactSuccess(map, key, String.valueOf(devicePolicyManager.getStorageEncryptionStatus()));
        } else {
            LifeCycleHelper.setFactError(map, key, Integer.toString(DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED));
        }
    }

    /**
     * Wi-Fi is checked first, so a device connected to both Wi-Fi and mobile reports WIFI.
     * Otherwise a connected mobile network gives ROAMING or MOBILE, and anything else gives
     * DISCONNECTED. A SecurityException, thrown when the app lacks network-state permission, is
     * saved as an error fact.
     */
    protected void updateCurrentNetworkType(Map<String, String> map, String key) {
        ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            String networkType;
            if (mWifi != null && mWifi.isConnected()) {
                networkType = "WIFI";
            }
            else {
                NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if  (mMobile != null && mMobile.isConnected()) {
                    networkType = mMobile.isRoaming() ? "ROAMING" : "MOBILE";
                }
                else {
                    networkType = "DISCONNECTED";
                }
            }
            LifeCycleHelper.setFactSuccess(map, key, networkType);
        } catch (SecurityException e) {
            LifeCycleHelper.setFactError(map, key, e);
            SymLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Stores the TelephonyManager phone type constant as its integer string, or an error carrying
     * PHONE_TYPE_NONE when no service is returned.
     */
    private void updatePhoneType(Map<String, String> map, String key) {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            LifeCycleHelper.setFactSuccess(map, key, Integer.toString(telephonyManager.getPhoneType()));
        } else {
            LifeCycleHelper.setFactError(map, key, Integer.toString(TelephonyManager.PHONE_TYPE_NONE));
        }
    }

    /**
     * Builds a comma-separated list of detection codes, which is empty when no check fires. For
     * example, a non-empty signature, build tags holding test-keys and output from which su give
     * "s,t,p". Every check runs; a hit in one does not skip the others.
     */
    private String getDeviceRootedStatus(String staplerPlusSignature) {
        String reason = "";
        if (!TextUtils.isEmpty(staplerPlusSignature)) {
            reason = OS_ROOTING_DETECTED_BY_STAPLERPLUS;
        }
        if (checkDeviceRootedByTag()) {
            reason = reason.isEmpty() ? OS_ROOTING_DETECTED_BY_TAGS
                    : reason.concat("," + OS_ROOTING_DETECTED_BY_TAGS);
        }
        if (checkDeviceRootedByPath()) {
            reason = reason.isEmpty() ? OS_ROOTING_DETECTED_BY_PATH
                    : reason.concat("," + OS_ROOTING_DETECTED_BY_PATH);
        }
        if (checkDeviceRootedByBinary()) {
            reason = reason.isEmpty() ? OS_ROOTING_DETECTED_BY_BINARY
                    : reason.concat("," + OS_ROOTING_DETECTED_BY_BINARY);
        }
        return reason;
    }

    /**
     * Looks for the test-keys marker in the build tags; null tags count as not rooted.
     */
    private static boolean checkDeviceRootedByTag() {
        String buildTags = android.os.Build.TAGS;
        return (buildTags != null && buildTags.contains("test-keys"));
    }

    /**
     * Returns true as soon as one listed path exists, without checking the rest.
     */
    private static boolean checkDeviceRootedByBinary() {
        for (String path : ROOT_PATHS) {
            if ((new File(path)).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs which su and counts any output line as a hit. Any failure, including a missing which
     * binary, gives false, and the process is destroyed in every case.
     */
    private static boolean checkDeviceRootedByPath() {
        boolean bRooted;
        Process suProcess = null;
        try {
            suProcess = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(suProcess.getInputStream()));
            bRooted = in.readLine() != null;
            in.close();
        } catch (Throwable t) {
            bRooted = false;
        } finally {
            if (suProcess != null) {
                suProcess.destroy();
            }
        }
        return bRooted;
    }

    /**
     * Records the installed version name of com.android.vending; when that package is not
     * installed, the NameNotFoundException is stored as an error fact.
     */
    private void updateAndroidMarketVersion(Map<String, String> map, String key) {
        String marketVersion;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(
                    MARKET_PACKAGE_NAME, 0);
            marketVersion = info.versionName;
            LifeCycleHelper.setFactSuccess(map, key, marketVersion);
        } catch (PackageManager.NameNotFoundException e) {
            LifeCycleHelper.setFactError(map, key, e);
            SymLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Reports total memory in bytes, taken from the first line of /proc/meminfo.
     */
    private void updateDeviceMemorySize(Map<String, String> map, String key) {
        long bytesMemory;
        BufferedReader br = null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(PROC_MEMORY_INFO),
                    Charset.forName("UTF-8"));
            br = new BufferedReader(inputStreamReader, 8192);
            // The first line of meminfo holds the total memory in kB
            String firstLine = br.readLine();
            // Splitting on whitespace puts the number at index 1: "MemTotal: 2048000 kB" gives
            // 2048000, and 2048000 × 1024 = 2097152000 bytes.
            String parts[] = firstLine.split("\\s+");
            bytesMemory = Long.parseLong(parts[1]) * 1024;
            LifeCycleHelper.setFactSuccess(map, key, bytesMemory);
        } catch (IOException e) {
            LifeCycleHelper.setFactError(map, key, e);
            SymLog.e(TAG, e.getMessage());
        } finally {
            // Only the outer reader is closed, which also closes the streams it wraps; a failure
            // on close is only logged.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    SymLog.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Receives the finished fact map once, on the main thread, from onPostExecute.
     */
    interface SystemInfoListener {
        void onDataReceived(Map<String, String> systemInfoFacts);
    }
}
