package com.avast.android.utils.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.utils.LH;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Set of utility methods manipulating packages.
 */
public class PackageUtils {

  private PackageUtils() {
  }

  /**
   * Returns a set of package names of all launchable apps installed on device.
   *
   * @param context Application context
   * @return A set of package names of all launchable apps installed on device
   */
  @NonNull
  public static Set<String> getLaunchableApps(@NonNull Context context) {
    // A set, so a package with several launcher activities is listed once.
    Set<String> launchablePackages = new HashSet<>();

    Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

    // Look for launcher apps
    List<ResolveInfo> pkgAppsList = context.getPackageManager().queryIntentActivities(mainIntent, 0);
    // Null is treated as no results, giving an empty set.
    if (pkgAppsList == null) {
      pkgAppsList = Collections.emptyList();
    }

    for (ResolveInfo resolveInfo : pkgAppsList) {
      launchablePackages.add(resolveInfo.activityInfo.packageName);
    }

    return launchablePackages;
  }

  /**
   * Returns true if application with given package name is an app launcher.
   *
   * @param context     application context
   * @param packageName package name of application to check
   * @return True if application with given package name is an app launcher, otherwise false.
   */
  public static boolean isAppLauncher(@NonNull Context context, @NonNull String packageName) {
    // Restricting a HOME intent to one package matches only if that package declares a home screen
    // activity. resolveActivity returns null when nothing matches.
    Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
    launcherIntent.setPackage(packageName);
    launcherIntent.addCategory(Intent.CATEGORY_HOME);

    return context.getPackageManager().resolveActivity(launcherIntent, PackageManager.GET_META_DATA) != null;
  }

  /**
   * Returns an application name for given package name.
   *
   * @param context     application context
   * @param packageName package name
   * @return Name of application with given package name or null if there isn't or there is problem fetching it
   */
  @Nullable
  public static String getAppLabel(@NonNull Context context, @NonNull String packageName) {
    PackageManager pm = context.getPackageManager();
    try {
      // Throws NameNotFoundException when the package is not installed or not visible to this app.
      // The method then returns null instead of propagating it.
      ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
      // loadLabel falls back to the package name when the app declares no label, so a found
      // package never yields null here.
      return appInfo.loadLabel(pm).toString();
    } catch (PackageManager.NameNotFoundException e) {
      LH.utils.e(e, "Can't get name of app with package name " + packageName);
      return null;
    }
  }

  /**
   * Checks if package is installed on device.
   *
   * @param context     application context
   * @param packageName package name
   * @return true if package is installed on device, false otherwise
   */
  public static boolean isAppInstalled(@NonNull Context context, @NonNull String packageName) {
    PackageManager pm = context.getPackageManager();
    try {
      // Only the absence of the exception matters. The returned info is discarded.
      pm.getApplicationInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      // A package hidden from this app by package visibility also reports as not installed.
      return false;
    }
  }

  /**
   * Checks if package is System App
   *
   * @param context     application context
   * @param packageName package name
   * @return true if package is System App, false otherwise
   */
  public static boolean isAppSystem(@NonNull Context context, @NonNull String packageName) {
    PackageManager pm = context.getPackageManager();
    ApplicationInfo appInfo;
    try {
      appInfo = pm.getApplicationInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      LH.utils.d(e, "Can't find app with package name " + packageName);
      return false;
    }
    // Set for apps shipped in the system image, including ones later updated by the user.
    return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0 ;
  }

  /**
   * Returns package first installation timestamp for a given package name
   *
   * @param context     application context
   * @param packageName package name
   * @return Timestamp of first package installation
   */
  public static long getAppInstallTimestamp(@NonNull Context context, @NonNull String packageName) {
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
      // Milliseconds since the epoch.
      return packageInfo.firstInstallTime;
    } catch (PackageManager.NameNotFoundException e) {
      LH.utils.d(e, "Can't find app with package name " + packageName);
      // 0 means the package was not found. Callers cannot tell this apart from a real value.
      return 0;
    }
  }
}
