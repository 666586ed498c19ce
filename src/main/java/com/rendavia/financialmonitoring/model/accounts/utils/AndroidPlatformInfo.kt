/*
 * Supplies PlatformInfo values from the Android Context, the Build constants and the JVM default
 * locale and time zone. Every property is a getter with no backing field, so each read queries the
 * platform again and reflects any change in locale, zone or clock.
 */
package com.rendavia.financialmonitoring.model.accounts.utils

import android.content.Context
import android.os.Build
import com.rendavia.financialmonitoring.model.accounts.PlatformInfo
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class AndroidPlatformInfo(private val context: Context): PlatformInfo {
    override val applicationId: String
        get() = context.packageName
    /**
     * A null versionName from the package manager becomes an empty string.
     */
    override val versionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    /**
     * toInt keeps only the low 32 bits of the long version code.
     */
    override val versionCode: Int
        get() = context.packageManager.getPackageInfo(
            context.packageName, 0).longVersionCode.toInt()
    /**
     * Wall-clock time in the device's default zone at the moment of access.
     */
    override val currentDateTime: LocalDateTime
        get() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    override val currentDateTimeMillis: Long
        get() = System.currentTimeMillis()

    override val osVersion: String
        get() = "Android ${Build.VERSION.RELEASE}"

    /**
     * Manufacturer and model are joined with a single space.
     */
    override val deviceModel: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    override val language: String
        get() = Locale.getDefault().language

    override val country: String
        get() = Locale.getDefault().country

    override val timeZone: String
        get() = java.util.TimeZone.getDefault().id
}
