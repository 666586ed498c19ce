package com.lanretro.android.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.lanretro.symlog.SymLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class Utils {

  private static final String TAG = "Utils";

  static final String LAST_SUCCESSFUL_CALL_TIME = "last_successful_call_time";

  /**
   * This method converts map to JSONObject string.
   *
   * @param map map that needs to be converted to string
   * @return String of Json object
   */
  static String mapToString(Map map) {
    // Only the map's key and value objects are serialised. The result is the compact JSON text.
    JSONObject jsonObject = new JSONObject(map);
    return jsonObject.toString();
  }

  /**
   * This method converts String (JSON Object) to hashMap.
   *
   * @param jsonString String that needs to be converted to Map
   * @return HashMap from Json string
   */
  static Map<String, String> stringToMap(String jsonString) {
    Map<String, String> hashMap = new HashMap<>();
    try {
      // On invalid JSON the map returned holds only the keys read before the exception, and may be
      // empty. It is never null.
      JSONObject jsonObject = new JSONObject(jsonString);
      Iterator<String> iter = jsonObject.keys();
      while (iter.hasNext()) {
        String key = iter.next();
        hashMap.put(key, jsonObject.getString(key));
      }
    } catch (JSONException e) {
      SymLog.e(TAG, "Unable to covert facts Json to hashmap");
    }
    return hashMap;
  }

  /**
   * This API is to check whether the device battery is being charged or not.
   *
   * @param context application context
   * @return true if the device battery level is being charged
   */
  static boolean isBatteryCharging(Context context) {
    IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // A null receiver registers nothing and returns the last sticky ACTION_BATTERY_CHANGED intent.
    Intent batteryStatus = context.registerReceiver(null, ifilter);
    if (null == batteryStatus) {
      SymLog.e(TAG, "fail to get battery charging state. return false.");
      return false;
    } else {
      // A missing status extra counts as not charging. Only BATTERY_STATUS_CHARGING returns true,
      // so a full battery reports false.
      int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_NOT_CHARGING);
      return (BatteryManager.BATTERY_STATUS_CHARGING == status);
    }
  }

  /**
   * To run a block of code on main thread.
   *
   * @param runnable A block of code
   */
  static void runOnMainThread(Runnable runnable) {
    // The runnable is always queued and runs later, even when called on the main thread.
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  static boolean isDebugBuild() {
    return Provider.get().getBuildConfig();
  }

  /** It will check if the device runs on emulator. */
  static boolean isEmulator() {
    Provider provider = Provider.get();
    // Any single match counts as an emulator. Only brand and device must both start with
    // "generic".
    return provider.getBuildFingerPrint().startsWith("generic")
        || provider.getBuildModel().contains("google_sdk")
        || provider.getBuildModel().contains("Emulator")
        || provider.getBuildModel().contains("Android SDK built for x86")
        || provider.getBuildManufacturer().contains("Genymotion")
        || provider.getBuildProduct().equals("sdk")
        || provider.getBuildProduct().equals("google_sdk")
        || provider.getBuildProduct().equals("sdk_x86")
        || (provider.getBuildBrand().startsWith("generic")
            && provider.getDeviceBuild().startsWith("generic"));
  }

  /**
   * Returns null when the package lookup throws NameNotFoundException.
   */
  @Nullable
  static String getVersionName(Context context) {
    try {
      return Provider.get().getPackageInfo(context).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      SymLog.e(TAG, e.getMessage());
    }
    return null;
  }
}
