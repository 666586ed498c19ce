/*
 * Computes message digests with one MessageDigest created for the named algorithm, either in a
 * single call or incrementally. generateHash resets the digest first, which discards any pending
 * updateHash input. Incremental use is a run of updateHash calls ended by finalizeUpdatedHash,
 * whose digest call also resets the digest for the next run. Errors are logged and rethrown.
 */
package com.torvovan.idvault.crypto.algorithms

import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import java.security.MessageDigest

/**
 * An unknown algorithm name makes the constructor throw NoSuchAlgorithmException.
 */
class JcaHash(algorithm: String) : Hash {
    private val messageDigest: MessageDigest
    init {
        messageDigest =  MessageDigest.getInstance(algorithm)
    }

    override fun generateHash(dataInput: ByteArray): ByteArray {
        val hash: ByteArray
        try {
            messageDigest.reset()
            hash = messageDigest.digest(dataInput)
            return hash
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-GenerateHash", e)
            Napier.d("${messageDigest.algorithm}: Failed to generate Hash. ${e.message}", tag
            ="ITPS-KMP ID VAULT SDK")
            throw e
        }
    }

    override fun updateHash(dataInput: ByteArray, offset: Int, length: Int) {
        try {
            // offset and length must lie within dataInput, or the digest throws.
            messageDigest.update(dataInput, offset, length)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UpdateHash", e)
            Napier.d("${messageDigest.algorithm}: Failed to update Hash. ${e.message}", tag
            ="ITPS-KMP ID VAULT SDK")
            throw e
        }
    }

    override fun finalizeUpdatedHash(): ByteArray {
        val hash: ByteArray
        try {
            hash = messageDigest.digest()
            return hash
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-FinalizeHash", e)
            Napier.d("${messageDigest.algorithm}: Failed to finalize Hash. ${e.message}", tag
            ="ITPS-KMP ID VAULT SDK")
            throw e
        }
    }
}
