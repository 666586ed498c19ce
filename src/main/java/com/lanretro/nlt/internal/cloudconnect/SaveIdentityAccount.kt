/*
 * Builds an Account from identity fields and saves it, with its OIDC tokens, through
 * AccountManager. The save outcome becomes a job result for jobCmd.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import java.util.Date
import org.json.JSONObject

internal suspend fun CloudConnectActivity.saveIdentityAccount(
    userName: String?,
    guid: String?,
    firstName: String?,
    lastName: String?,
    idp: String?,
    date: Date?,
    artifactId: String,
    oidcTokens: OidcTokenInfo,
    jsProcessor: CloudConnectActivity.JSJobProcessor,
    jobCmd: String
): JSONObject {
    // Null text fields become empty strings, but date must be non-null, or the !! throws a
    // NullPointerException.
    val account = Account(
        userName ?: "",
        guid ?: "",
        firstName ?: "",
        lastName ?: "",
        idp ?: "",
        date!!,
        artifactId
    )
    return AccountManager.instance.saveAccount(account, oidcTokens).let {
        jsProcessor.toJobResult(JSONObject(), jobCmd, it, "")
    }
}
