package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;

/**
 * Makes the launcher that opens the other apps of the dashboard's "more" section.
 */
class LauncherFactory {
    private static final LauncherFactory sInstance = new LauncherFactory();

    static LauncherFactory getInstance() {
        return sInstance;
    }

    AppLauncher createLauncher(Context context) {
        return Provider.get().getPackageUtil(context);
    }
}
