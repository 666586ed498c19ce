/*
 * Logs a member out by having the shared authenticator instance clear its stored tokens for the
 * given context.
 */
package com.weldera.memberapp.businesslogic.domain.member

import android.content.Context

import com.rendavia.weldera.core.WeldeRaAuthenticator

internal suspend fun MemberManager.logout(appContext: Context) {
    clearLoggedOutTokens(appContext)
}

private suspend fun clearLoggedOutTokens(appContext: Context) {
    val auth = WeldeRaAuthenticator.instance
    auth.clearTokens(appContext)
}
