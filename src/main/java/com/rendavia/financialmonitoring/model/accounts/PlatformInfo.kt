package com.rendavia.financialmonitoring.model.accounts

import android.content.pm.PackageManager
import kotlinx.datetime.LocalDateTime

/**
 * Device, locale and build facts. Every String is non-null; the version values can throw
 * NameNotFoundException, which callers must handle.
 */
interface PlatformInfo {
    val country: String
    val language: String
    val timeZone: String
    val osVersion: String
    val deviceModel: String

    /** Never null; gives the current time as a local date-time. */
    val currentDateTime: LocalDateTime

    /** The current date time, in milliseconds. */
    val currentDateTimeMillis: Long
    val applicationId: String

    /** The version name of the current build. */
    @get:Throws(PackageManager.NameNotFoundException::class)
    val versionName: String

    /** The version code of the current build. */
    @get:Throws(PackageManager.NameNotFoundException::class)
    val versionCode: Int
}
