/*
 * Holds debug flags as in-memory properties that start at false or empty. Both dialog methods
 * return lambdas that do nothing, and both mode getters always return true.
 */
package com.weldera.memberapp.utility

import android.content.Context

import javax.inject.Inject

class DebugPreferences @Inject constructor(context: Context) {
    var shouldUseMockey = false
    var isAlertsApiSetToFail = false
    var isIDRestorationApiSetToFail = false
    val isAnyOfApisToggled = false
    var mockeyIP = ""
    var oidcDebugToken:String? = ""

    var shouldLoginViaOIDC = false

    fun enableRateMeDialog(): () -> Unit = {} // Do nothing
    fun enableAlertDiscoveryDialog(enable: Boolean): () -> Unit = {} // Do nothing
    val isAlertDiscoveryDialogEnabledInThisMode get() = true
    val isRateMeEnabledInThisMode get() = true
}
