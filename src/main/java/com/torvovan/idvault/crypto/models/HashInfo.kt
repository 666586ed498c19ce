/*
 * Pairs a hash algorithm with a digest string that can be reassigned.
 */
package com.torvovan.idvault.crypto.models

data class HashInfo(val algorithm: HashAlgorithm, var digest: String)
