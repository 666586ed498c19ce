package com.torvovan.idvault.crypto.algorithms

/**
 * Creates a JCA implementation of [Hash].
 */
fun getHash(algorithm: String): Hash = JcaHash(algorithm)
