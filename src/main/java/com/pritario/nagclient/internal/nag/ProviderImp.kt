/*
 * Central factory through which the nag package obtains its collaborators. Some methods build a
 * new object on every call, while others hand back an existing shared instance or singleton.
 * Callers reach it through the mutable companion instance, and every method is open, so assigning
 * a subclass there changes what later lookups return.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import androidx.work.WorkManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.pritario.nagclient.NagRepository
import com.pritario.nagclient.internal.nag.db.NagDatabase
import com.pritario.oxygenclient.OxygenClient
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.nlt.NortonLicensing
import com.lanretro.spoc.SPOC
import kotlinx.coroutines.Dispatchers

internal open class ProviderImp {
    companion object {
        /**
         * Replacing this affects every later ProviderImp.instance lookup. Objects already handed
         * out keep the collaborators they were built with.
         */
        var instance: ProviderImp = ProviderImp()

        /**
         * Without the rename, this function would clash on the JVM with the getter generated for
         * the instance property, since both would be getInstance.
         */
        @JvmName("get")
        fun getInstance(): ProviderImp = instance
    }

    open fun getBasicNetwork(): BasicNetwork {
        return BasicNetwork(
            HurlStack()
        )
    }

    open fun getRequestQueue(): RequestQueue {
        // Each call builds a new queue with no response cache and one network dispatcher thread,
        // so its requests run one at a time. Volley queues only dispatch once start() is called on
        // them.
        return RequestQueue(NoCache(), getBasicNetwork(), 1)
    }

    open fun getNagConnection(): NagConnection {
        return NagConnection()
    }

    open fun getNortonLicensing(context: Context): NortonLicensing {
        return NortonLicensing(context)
    }

    open fun getNagStateStorage(context: Context): NagStateStorage {
        return NagStateStorage(context = context, ioDispatcher = Dispatchers.IO)
    }

    open fun getNagDatabase(context: Context): NagDatabase {
        return NagDatabase.getInstance(context)
    }

    open fun getNagTokenHelper(context: Context): NagTokenHelper {
        return NagTokenHelper(context)
    }

    open fun getNagClient(context: Context): NagClient {
        return NagClient(context)
    }

    open fun getOidcTokens(context: Context): OidcTokens {
        return OidcTokens(context)
    }

    /**
     * Builds a new monitor each call, giving it the application context so it does not hold on to
     * a shorter-lived context. getNagLicenseMonitor instead returns the one held by NagRepository.
     */
    open fun createNagLicenseMonitor(context: Context): NagLicenseMonitor {
        return NagLicenseMonitor(context.applicationContext)
    }

    open fun getWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    open fun getAccountManager(): AccountManager {
        return AccountManager.instance
    }

    open fun getOxygenClient(): OxygenClient {
        return OxygenClient.instance
    }

    open fun getSpoc(): SPOC {
        return SPOC.getInstance()
    }

    /**
     * Nullable: callers must handle the case where NagRepository holds no monitor.
     */
    open fun getNagLicenseMonitor(): NagLicenseMonitor? {
        return NagRepository.nagLicenseMonitor
    }

}
