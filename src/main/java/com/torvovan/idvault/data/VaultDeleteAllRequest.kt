/*
 * Holds an access token, account keys and trace ID for a delete request that, unlike the per-file
 * one, names no files.
 */
package com.torvovan.idvault.data

data class VaultDeleteAllRequest (val accessToken: String, val accountKeys: List<AccountKey>, val traceID: String)
