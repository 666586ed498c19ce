package com.evtevo.authenticator.oidctoken

/**
 * A token request's failure: the token request failed for another reason.
 */
class OidcTokensRequestFailedException : Exception()
