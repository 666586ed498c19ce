package com.avast.android.campaigns.internal

import android.content.Context
import android.content.pm.PackageInfo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

/**
 * Returns the number of days since the first installation; the install time is read lazily.
 */
class InstallationAgeSource @Inject constructor(private val context: Context) : () -> Long {

    private fun getCurrentPackageInfo(): PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    private val installTime: Long by lazy(getCurrentPackageInfo()::firstInstallTime)

    /**
     * abs keeps the age non-negative if the clock is behind the install time; toDays truncates, so
     * 36 hours gives 1.
     */
    override fun invoke(): Long = TimeUnit.MILLISECONDS.toDays(abs(System.currentTimeMillis() - installTime))
}
