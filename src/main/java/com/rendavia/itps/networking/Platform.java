/*
 * Describes the Android platform this code runs on by reading the OS API level once, at
 * construction. The getters only return strings fixed then, so each instance keeps its values.
 */
package com.rendavia.itps.networking;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class Platform {

    @NotNull
    private final String platform;

    @NotNull
    private final String platformName;

    @NotNull
    private final String platformVersion;

    public Platform() {
        // SDK_INT is read once; at API level 34 this gives "Android 34", "Android" and "34".
        int getSDKInt = Build.VERSION.SDK_INT;
        this.platform = "Android " + getSDKInt;
        this.platformName = "Android";
        this.platformVersion = String.valueOf(getSDKInt);
    }

    @NotNull
    public final String getPlatform() {
        return this.platform;
    }

    @NotNull
    public final String getPlatformName() {
        return this.platformName;
    }

    @NotNull
    public final String getPlatformVersion() {
        return this.platformVersion;
    }
}
