/*
 * Carries credentials and a trace ID for listing vault files; forceFetch defaults to false.
 */
package com.torvovan.idvault.data

data class VaultListRequest(
    val accessToken: String,
    val accountKeys: List<AccountKey>,
    val traceID: String,
    val forceFetch: Boolean = false
)
