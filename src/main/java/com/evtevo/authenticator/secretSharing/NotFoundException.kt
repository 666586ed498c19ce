/*
 * Raised for HTTP 404 replies, with the response text as message.
 */
package com.evtevo.authenticator.secretSharing

class NotFoundException(message: String) : SecretSharingException(message)
