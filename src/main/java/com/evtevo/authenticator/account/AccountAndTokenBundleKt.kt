/*
 * Holds the validity rules used by AccountAndTokenBundle.isValid. An account passes when its GUID
 * is non-empty and its idp appears in the comma-separated shared-IdP property; a token set passes
 * when its refresh token is non-empty.
 */
@file:JvmName("AccountAndTokenBundleKt")

package com.evtevo.authenticator.account

import androidx.annotation.VisibleForTesting
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.lanretro.propertymanager.PropertyManager

@VisibleForTesting
internal const val KEY_SHARED_IDP_LIST = "crossappsso.shared_idps"

@VisibleForTesting
internal fun Account.isValid(propertyManager: PropertyManager): Boolean {
    val propertyValue = propertyManager.getProperty(KEY_SHARED_IDP_LIST)
    val typeList = propertyValue?.split(",")
    // A missing property leaves the list null, so the account fails. Items are compared untrimmed
    // and case-insensitively: with "norton,acme", idp "ACME" passes.
    val idpAcceptable = typeList?.any { it.equals(idp, true) } ?: false
    LH.accountManager.d("valid account: ${accountGuid.isNotEmpty()}, idpAcceptable: $idpAcceptable")
    return (accountGuid.isNotEmpty() && idpAcceptable)
}

@VisibleForTesting
internal fun OidcTokenInfo.isValid(): Boolean {
    return refreshToken?.isNotEmpty() == true
}
