/*
 * Runs an upgrade check when the system reports that this app's own package was replaced. Any
 * other intent, or a null context, is ignored.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanretro.symlog.SymLog

class MyPackageReplacedReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action && context != null) {
            SymLog.i("nlt", "Received ${intent.action}, do upgrade check.")
            UpgradeChecker(context).check()
        }
    }
}
