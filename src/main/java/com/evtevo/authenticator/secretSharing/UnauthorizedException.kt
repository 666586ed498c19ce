/*
 * Raised for HTTP 401 replies, with the response text as message.
 */
package com.evtevo.authenticator.secretSharing

class UnauthorizedException(message: String) : SecretSharingException(message)
