package com.evtevo.authenticator.oidctoken

/**
 * A token request's failure: the refresh token has expired or was revoked.
 */
class OidcTokensExpiredException : Exception()
