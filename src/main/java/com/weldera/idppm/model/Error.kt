/*
 * Mutable holder for an optional message and three flags, all defaulting false.
 */
package com.weldera.idppm.model

data class Error(
    var errorMessage: String? = null,
    var isNetworkError: Boolean = false,
    var subscriptionAlreadyExits: Boolean = false,
    var showRetryUI: Boolean = false
)
