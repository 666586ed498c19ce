package com.evtevo.authenticator

import com.avast.android.logging.Alf

/**
 * Holds one logger per authenticator area, each created once when the object loads and tagged
 * with an "auth." prefix.
 */
object LH {
    val accountManager = Alf("auth.AccountManager")

    val oidcAccountProvisioner = Alf("auth.OidcAccountProvisioner")

    val oidcTokens = Alf("auth.OidcTokens")

    val authentication = Alf("auth.Authentication")

    val secretSharing = Alf("auth.SecretSharing")
}
