package com.lanretro.mynorton.internal.dashboard;

import android.content.Intent;

/**
 * Opens another app: the app itself when it is installed, else its page in the store.
 */
interface AppLauncher {
    boolean isInstalled(String pkgName);

    Intent getLaunchIntent(String pkgName);

    Intent getStoreIntent(String pkgName);
}
