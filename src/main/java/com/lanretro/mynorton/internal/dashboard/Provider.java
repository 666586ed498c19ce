package com.lanretro.mynorton.internal.dashboard;

import android.content.Context;

/**
 * Provider: it serves as a single place to provide dependency to one or more classes
 */
public class Provider {
    private static Provider sInstance;

    /**
     * Builds the shared instance lazily on first use.
     */
    public static Provider get() {
        if(sInstance == null) {
            sInstance = new Provider();
        }
        return sInstance;
    }

    /**
     * Replaces the shared instance. Passing null makes the next get() build a new one.
     */
    static void set(Provider provider) {
        sInstance = provider;
    }

    /**
     * Returns a new PackageUtil on every call.
     */
    public PackageUtil getPackageUtil(Context context) {
        return new PackageUtil(context);
    }
}
