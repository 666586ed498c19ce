package com.evtevo.authenticator.oidctoken

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receiver to upgrade tokens for users in real time when a new app binary is updated
 */
class UpgradeReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // This will catch the upgrade event only
        if (Intent.ACTION_MY_PACKAGE_REPLACED != intent.action) return

        // This runs only after this app has been updated. Loading and upgrading happen on the main
        // thread inside onReceive.
        val tokens = OidcTokenProvider.instance().load(context)
        // The user is already logged out
        if (tokens.entries.isEmpty()) return
        // Proceed with token upgrade
        tokens.upgrade()
    }
}
