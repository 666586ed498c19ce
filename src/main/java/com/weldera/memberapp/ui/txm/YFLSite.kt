/*
 * Holds one site's provider, request, status and account identifiers; every field is a nullable
 * String, including isAlreadyVerified.
 */
package com.weldera.memberapp.ui.txm

import kotlinx.serialization.Serializable

@Serializable
data class YFLSite(
    val providerId: String?,
    val providerName: String?,
    val requestId: String?,
    val status: String?,
    val additionalStatus: String?,
    val accountId: String?,
    val providerAccountId: String?,
    val isAlreadyVerified: String?
)
