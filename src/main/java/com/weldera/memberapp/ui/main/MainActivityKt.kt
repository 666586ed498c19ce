/*
 * Sends the user from the current screen to secondary-auth setup: the picker screen if fingerprint
 * auth is available, otherwise PIN setup, then closes the current screen.
 */
package com.weldera.memberapp.ui.main

import android.app.Activity
import android.content.Intent

import com.weldera.memberapp.businesslogic.security.FingerprintManager
import com.weldera.memberapp.ui.login.SecondaryAuthPickerActivity
import com.weldera.memberapp.ui.pin.SetPinActivity

fun Activity.openSecondaryAuthSetupScreen(fingerprintManager: FingerprintManager) {
    val activity = this
    // Loaded with this activity before availability is queried.
    fingerprintManager.load(activity)
    val fingerprintAuthAvailable = fingerprintManager.isFingerprintAuthAvailable()

    val secondaryAuthSetupIntent = Intent()
    if (fingerprintAuthAvailable) {
        secondaryAuthSetupIntent.setClass(activity, SecondaryAuthPickerActivity::class.java)
    } else {
        secondaryAuthSetupIntent.setClass(activity, SetPinActivity::class.java)
    }

    activity.startActivity(secondaryAuthSetupIntent)
    activity.finish()
}
