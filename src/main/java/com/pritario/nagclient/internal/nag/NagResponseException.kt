package com.pritario.nagclient.internal.nag

/**
 * Thrown when the nag server answers a query with a failed status.
 */
class NagResponseException(message: String) : Exception(message)
