package com.rendavia.idvault.compose.screen

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * Takes the member back to the dashboard once the vault's screens are closed: the host app's start
 * activity is brought to the front, and this one finishes at once.
 */
class ContentActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
        finish()
    }
}
