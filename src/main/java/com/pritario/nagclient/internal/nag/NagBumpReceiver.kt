package com.pritario.nagclient.internal.nag

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanretro.symlog.SymLog

/**
 * Receives the SPOC bump for the nag entity that NagLicenseMonitor registers: the server's data
 * changed, so every stored section is synced again (an empty id list means all stored sections).
 */
class NagBumpReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SymLog.d("NagClientLifecycle", "SPOC bump broadcast received")
        ProviderImp.instance.getWorkManager(context).addSyncSectionWorker(emptyList(), "spoc")
    }
}
