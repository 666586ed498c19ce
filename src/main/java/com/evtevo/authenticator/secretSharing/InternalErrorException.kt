/*
 * Raised for HTTP 500 replies, with the response text as message.
 */
package com.evtevo.authenticator.secretSharing

class InternalErrorException(message: String) : SecretSharingException(message)
