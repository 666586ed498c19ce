/*
 * Bundles a spec and key with an optional IV and ciphertext.
 */
package com.torvovan.idvault.crypto.models

data class EncryptionDetail(val cryptoSpec: CryptoSpec, val keyInfo: KeyInfo,val iv: ByteArray?, val encryptedContent: ByteArray?)
