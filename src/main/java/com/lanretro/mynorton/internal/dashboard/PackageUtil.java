package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The installed apps, as the package manager knows them, and the intents that open them (or
 * their store page).
 */
public class PackageUtil implements AppLauncher {
    private final Context mContext;

    public PackageUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public boolean isPackageInstalled(String pkgName) {
        try {
            mContext.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The app's launcher intent, or null when it has none (or is not installed). */
    public Intent getLauncherIntent(String pkgName) {
        return mContext.getPackageManager().getLaunchIntentForPackage(pkgName);
    }

    @Override
    public boolean isInstalled(String pkgName) {
        return isPackageInstalled(pkgName);
    }

    @Override
    public Intent getLaunchIntent(String pkgName) {
        return getLauncherIntent(pkgName);
    }

    @Override
    public Intent getStoreIntent(String pkgName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
    }
}
