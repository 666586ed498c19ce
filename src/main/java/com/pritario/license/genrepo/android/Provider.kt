/*
 * Central accessors for the Android services the licence code uses. Each property getter runs on
 * every read. PropertyManager and SingularAnalytics are built anew each time, while the others
 * call the libraries' instance accessors.
 */
package com.pritario.license.genrepo.android

import android.content.Context
import androidx.work.WorkManager
import com.pritario.analytics.singular.SingularAnalytics
import com.pritario.oxygenclient.OxygenClient
import com.pritario.regionlocator.RegionLocator
import com.pritario.remotelog.RemoteLog
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.securecache.SecureSharedPreference
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.spoc.SPOC
import java.time.Clock

object Provider {
    /**
     * Reads the context stored by setApplicationContext; if that has not run yet, the lateinit
     * field throws UninitializedPropertyAccessException.
     */
    val context: Context
        get() = getApplicationContext()
    /**
     * Depends on context, so it needs the same initialization first.
     */
    val workManager: WorkManager
        get() = WorkManager.getInstance(context)
    val clockUtc: Clock
        get() = Clock.systemUTC()

    fun getRegionLocator(context: Context): RegionLocator {
        return RegionLocator(context)
    }

    val propertyManager: PropertyManager
        get() = PropertyManager()
    val accountManager: AccountManager
        get() = AccountManager.instance
    val singularAnalytics: SingularAnalytics
        get() = SingularAnalytics()
    val oxygenClient: OxygenClient
        get() = OxygenClient.instance
    val spoc: SPOC
        get() = SPOC.getInstance()

    /**
     * Each call opens a new SecureSharedPreference with the names "licenseStorage" and
     * "licenseKeyStoreAlias".
     */
    fun getSecureSharedPreferences(context: Context): SecureSharedPreference {
        return SecureSharedPreference(
            context,
            "licenseStorage",
            "licenseKeyStoreAlias"
        )
    }

    val remoteLog: RemoteLog
        get() = RemoteLog.getInstance()
}
