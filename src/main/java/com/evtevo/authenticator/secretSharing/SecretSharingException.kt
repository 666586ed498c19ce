/*
 * Base type for Secret Sharing errors, with an optional underlying cause.
 */
package com.evtevo.authenticator.secretSharing

open class SecretSharingException(message: String, cause: Throwable? = null) : Exception(message, cause)
