/*
 * Pairs an optional account with its optional OIDC tokens. The bundle is valid only when both are
 * present and each passes its own isValid check, so a null member yields false.
 */
package com.evtevo.authenticator.account

import com.google.gson.annotations.SerializedName
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.lanretro.propertymanager.PropertyManager

data class AccountAndTokenBundle(
    @SerializedName("account") val account: Account?,
    @SerializedName("oidc_token_info") val oidcTokenInfo: OidcTokenInfo?
) {
    fun isValid(propertyManager: PropertyManager): Boolean {
        return (account?.isValid(propertyManager) == true &&
                oidcTokenInfo?.isValid() == true)
    }
}
