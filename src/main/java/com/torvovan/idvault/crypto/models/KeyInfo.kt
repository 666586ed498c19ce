/*
 * Carries key text with its spec, format and length; JcaRsaPkcs1 reads cryptoSpec and key.
 */
package com.torvovan.idvault.crypto.models

data class KeyInfo(
    val cryptoSpec: CryptoSpec,
    val key: String,
    val keyFormat: KeyFormat,
    val keyLength: Int
    )
