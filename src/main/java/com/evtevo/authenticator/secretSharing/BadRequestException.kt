/*
 * Raised for HTTP 400 replies, with the response text as message.
 */
package com.evtevo.authenticator.secretSharing

class BadRequestException(message: String) : SecretSharingException(message)
