/*
 * Holds an account key, its public key, algorithm, creation time and protection flag.
 */
package com.torvovan.idvault.data

data class AccountKey(
    val id: String,
    val key: String,
    val publicKey: String,
    val algorithm: String,
    val createdTime: Long,
    val protected: Boolean
)
