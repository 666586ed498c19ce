/*
 * Describes one candidate configuration by name, the minimum Android API level and the minimum
 * target-app version code it needs. readConfig returns the first candidate in a collection that is
 * complete and that the device and the installed package both satisfy. isValid only checks that
 * name, versionCode and apiLevel are present; versionName is never checked.
 */
package com.lanretro.accessibilityhelper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretro.symlog.Logger;

import java.util.Collection;

public class JsonSelectConfig {
   private static final String TAG = "JsonSelectConfig";

   // mandatory
   private String name;
   private Integer versionCode;
   private Integer apiLevel;

   // optional
   private String versionName;

   /**
    * Checks if config is valid
    *
    * @param config JsonSelectConfig
    * @return true if config is valid
    */
   public static boolean isValid(@NonNull JsonSelectConfig config) {
      if (TextUtils.isEmpty(config.name)) {
         return false;
      }
      if (config.versionCode == null) {
         return false;
      } else if (config.apiLevel == null) {
         return false;
      }
      return true;
   }

   /**
    * Read config from configs
    *
    * @param context     context
    * @param configs     list of JsonSelectConfig
    * @param packageName target application's package name
    * @return first valid config that fits the SDK level and the package's version code
    */
   @Nullable
   public static JsonSelectConfig readConfig(@NonNull Context context,
       @NonNull Collection<JsonSelectConfig> configs, @NonNull String packageName) {
      // The collection's iteration order decides which candidate wins when several qualify.
      for (JsonSelectConfig config : configs) {
         Logger.info(TAG, "readConfig: name=" + config.name);
         if (!isValid(config)) {
            Logger.warn(TAG, "readConfig: invalid name=" + config.name);
            continue;
         }

         // Example: apiLevel 28 passes on a device with SDK_INT 30, while apiLevel 31 is skipped.
         if (config.apiLevel > Build.VERSION.SDK_INT) {
            Logger.warn(TAG, "readConfig: SDK_INT=" + Build.VERSION.SDK_INT);
            continue;
         }
         // Looked up for each candidate; a config with versionCode 100 passes when the installed
         // package reports 120.
         int packageVersionCode = Utils.getPackageVersionCode(context, packageName);
         if (config.versionCode > packageVersionCode) {
            Logger.warn(TAG, "readConfig: versionCode=" + packageVersionCode);
            continue;
         }

         Logger.info(TAG, "readConfig: system SDK_INT=" + Build.VERSION.SDK_INT
             + " versionCode=" + packageVersionCode);
         Logger.info(TAG, "readConfig: json name=" + config.name
             + " apiLevel=" + config.apiLevel
             + " versionCode=" + config.versionCode);

         return config;
      }
      // Null when the collection is empty or no candidate qualifies.
      return null;
   }

   @Nullable
   public Integer getApiLevel() {
      return apiLevel;
   }

   @Nullable
   public String getName() {
      return name;
   }

   @Nullable
   public Integer getVersionCode() {
      return versionCode;
   }

   @Nullable
   public String getVersionName() {
      return versionName;
   }
}
