package com.rendavia.financialmonitoring.model.accounts;

import android.content.pm.PackageManager;

import kotlinx.datetime.LocalDateTime;

import org.jetbrains.annotations.NotNull;

/**
 * Device, locale and build facts. Every String getter is non-null; the version getters can throw
 * NameNotFoundException, which callers must handle.
 */
public interface PlatformInfo {

    @NotNull
    String getCountry();

    @NotNull
    String getLanguage();

    @NotNull
    String getTimeZone();

    @NotNull
    String getOsVersion();

    @NotNull
    String getDeviceModel();

    /**
     * Never null; gives the current time as a local date-time.
     */
    @NotNull
    LocalDateTime getCurrentDateTime();

    /**
     * @return long, returns current date time
     */
    long getCurrentDateTimeMillis();

    @NotNull
    String getApplicationId();

    /**
     * @return String, returns version name of the current build.
     */
    @NotNull
    String getVersionName() throws PackageManager.NameNotFoundException;

    /**
     * @return int, returns version code of the current build.
     */
    int getVersionCode() throws PackageManager.NameNotFoundException;
}
