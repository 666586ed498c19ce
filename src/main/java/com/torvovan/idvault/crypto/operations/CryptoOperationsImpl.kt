/*
 * Wraps symmetric key creation, AES and RSA encryption and decryption, and content and file
 * hashing behind CryptoOperations, delegating the actual work to providers from getKeyGenerator,
 * getAES, getRSA and getHash. Each method that takes or reads an algorithm rejects unsupported
 * ones before its try block, so those errors keep the UNSUPPORTED code and skip logging. Every
 * other failure is logged through ExceptionHelper and rethrown as a VaultBaseException with an
 * operation-specific MinorErrorCode. Encryption returns an EncryptionDetail whose keyInfo is later
 * handed back to the matching decrypt method. File hashing takes its algorithm and block size from
 * SettingsManager.
 */
package com.torvovan.idvault.crypto.operations

import com.torvovan.idvault.crypto.algorithms.JcaAesGcmKt.getAES
import com.torvovan.idvault.crypto.algorithms.getHash
import com.torvovan.idvault.crypto.algorithms.JcaKeyGeneratorKt.getKeyGenerator
import com.torvovan.idvault.crypto.algorithms.JcaRsaPkcs1Kt.getRSA
import com.torvovan.idvault.crypto.models.CryptoSpec
import com.torvovan.idvault.crypto.models.EncryptionDetail
import com.torvovan.idvault.crypto.models.HashAlgorithm
import com.torvovan.idvault.crypto.models.HashInfo
import com.torvovan.idvault.crypto.models.KeyInfo
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.fileManager.getFileIstream
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import kotlin.io.encoding.Base64
import kotlin.text.toHexString

/**
 * The injected SettingsManager is used only by calculateFullFileHash.
 */
class CryptoOperationsImpl(private val settingManager: SettingsManager) : IsolatedKoinComponent(),
    CryptoOperations {

    override fun generateSymmetricKey(cryptoSpec: CryptoSpec): KeyInfo {
        try {
            Napier.d { "Generating symmetric key with algorithm: ${cryptoSpec.algorithm}, key size: ${cryptoSpec.keySize}" }
            return getKeyGenerator().createSymmetricKey(cryptoSpec)
        } catch (e: Exception) {
            ExceptionHelper.logException(
                "Err-GenerateSymmKey", e,
                minorErrorCode = MinorErrorCode.SYMMETRIC_KEY_CREATION_FAILURE
            )
            // If the cause has no message, e.message.toString() yields the text "null" rather than
            // failing.
            throw VaultBaseException(MinorErrorCode.SYMMETRIC_KEY_CREATION_FAILURE, e.message.toString())
        }
    }

    override fun encryptSymmetric(
        plainTextInput: ByteArray,
        encryptionKeyInfo: KeyInfo
    ): EncryptionDetail {
        val cryptoSpec = encryptionKeyInfo.cryptoSpec
        // The check is an exact, case-sensitive string match, so "aes" would be rejected here.
        if (cryptoSpec.algorithm != "AES") {
            throw VaultBaseException(
                MinorErrorCode.UNSUPPORTED_CRYPTO_ALGORITHM,
                "${cryptoSpec.algorithm} algorithm not supported for symmetric encryption"
            )
        }
        try {
            val output = getAES().encrypt(plainTextInput, null, encryptionKeyInfo)
            // The IV is read from the front of the provider output, so that output must start with
            // the IV; with ivLength 12, bytes 0 through 11 become the IV. A shorter output makes
            // copyOfRange throw, which surfaces as SYMMETRIC_ENCRYPTION_FAILURE.
            val iv = output.copyOfRange(0, cryptoSpec.ivLength)
            val ivString = Base64.encode(iv, 0, cryptoSpec.ivLength)

            // The whole output, IV prefix included, is stored as the ciphertext, so callers hand
            // that complete buffer back to decryptSymmetric.
            return EncryptionDetail(cryptoSpec, encryptionKeyInfo, iv, output)

        } catch (e: Exception) {
            ExceptionHelper.logException("Err-EncryptSymm", e)
            throw VaultBaseException(
                MinorErrorCode.SYMMETRIC_ENCRYPTION_FAILURE,
                "${cryptoSpec.algorithm} encryption error. ${e.message}"
            )
        }
    }

    override fun decryptSymmetric(
        cipherTextInput: ByteArray,
        encryptionDetail: EncryptionDetail
    ): ByteArray {
        try {
            // Only keyInfo is taken from the detail; its stored IV is not passed, so the IV must
            // travel inside cipherTextInput.
            return getAES().decrypt(cipherTextInput, null, encryptionDetail.keyInfo)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DecryptSymm", e)
            throw VaultBaseException(
                MinorErrorCode.SYMMETRIC_DECRYPTION_FAILURE,
                "${encryptionDetail.cryptoSpec.algorithm} decryption error. ${e.message}"
            )
        }
    }

    override fun encryptAsymmetric(
        plainTextInput: ByteArray,
        encryptionKeyInfo: KeyInfo
    ): EncryptionDetail {
        val cryptoSpec = encryptionKeyInfo.cryptoSpec
        // Mirrors the AES check: anything other than the exact string "RSA" is rejected before
        // encryption is attempted.
        if (cryptoSpec.algorithm != "RSA") {
            throw VaultBaseException(
                MinorErrorCode.UNSUPPORTED_CRYPTO_ALGORITHM,
                "${cryptoSpec.algorithm} algorithm not supported for asymmetric encryption"
            )
        }
        try {
            return EncryptionDetail(
                cryptoSpec,
                encryptionKeyInfo,
                null,
                getRSA().encrypt(plainTextInput, encryptionKeyInfo)
            )
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-EncryptAsymm", e)
            throw VaultBaseException(
                MinorErrorCode.ASYMMETRIC_ENCRYPTION_FAILURE,
                "${cryptoSpec.algorithm} encryption error. ${e.message}"
            )
        }
    }

    override fun decryptAsymmetric(
        cipherTextInput: ByteArray,
        encryptionDetail: EncryptionDetail
    ): ByteArray {
        try {
            // Decryption relies solely on the key held in keyInfo, which must be the matching
            // private key.
            return getRSA().decrypt(cipherTextInput, encryptionDetail.keyInfo)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DecryptAsymm", e)
            throw VaultBaseException(
                MinorErrorCode.ASYMMETRIC_DECRYPTION_FAILURE,
                "${encryptionDetail.cryptoSpec.algorithm} decryption error. ${e.message}"
            )
        }
    }

    override fun calculateContentHash(
        inputContent: ByteArray,
        algorithm: HashAlgorithm
    ): HashInfo {

        // Only SHA256 and MD5 are accepted; any other enum value fails here without being logged.
        if (algorithm != HashAlgorithm.SHA256 && algorithm != HashAlgorithm.MD5) {
            throw VaultBaseException(MinorErrorCode.UNSUPPORTED_HASHING_ALGORITHM, "$algorithm not supported")
        }

        try {
            // The enum's toString form selects the digest; a SHA256 digest of 32 bytes becomes 64
            // hex characters.
            val dataHash = getHash(algorithm.toString()).generateHash(inputContent)
            val hex = dataHash.toHexString()
            return HashInfo(algorithm, hex)

        } catch (e: Exception) {
            ExceptionHelper.logException("Err-CalculateContentHash", e)
            throw VaultBaseException(
                MinorErrorCode.CONTENT_HASH_FAILURE,
                "$algorithm: Error calculating content hash. ${e.message}"
            )
        }
    }

    override suspend fun calculateFullFileHash(path: String): HashInfo {

        // The algorithm comes from settings, not the caller, and is validated the same way as in
        // calculateContentHash.
        val hashAlgorithm = settingManager.fileHashAlgorithm
        if (hashAlgorithm != HashAlgorithm.SHA256 && hashAlgorithm != HashAlgorithm.MD5) {
            throw VaultBaseException(
                MinorErrorCode.UNSUPPORTED_HASHING_ALGORITHM,
                "$hashAlgorithm not supported"
            )
        }
        try {
            val sha256 = getHash(settingManager.fileHashAlgorithm.toString())
            val blockSize = settingManager.bufferSizeForHashing
            // The digest starts empty and is filled in only after the whole file has been read.
            val hashInfo = HashInfo(settingManager.fileHashAlgorithm, "")
            val inputStream = getFileIstream(path)
            var offset: Long = 0
            // The finally block closes the stream even when a read throws, before the outer catch
            // wraps the error.
            try {

            // Hash the file block by block to avoid loading it fully into memory
            while (inputStream.hasBytesAvailable() == true) {
                // Offsets advance by blockSize on every pass regardless of how many bytes came
                // back; with blockSize 4096 the reads start at 0, 4096, 8192 and so on.
                val resBytes = inputStream.read(offset, blockSize)
                // Empty reads are skipped so they add nothing to the digest.
                if (resBytes.isNotEmpty()) {
                    sha256.updateHash(resBytes, 0, resBytes.size)
                }
                offset += blockSize
            }
            } finally {
                inputStream.closeInputStream()
            }

            // The digest is finalized once, after all blocks have been fed in.
            val dataHash = sha256.finalizeUpdatedHash().toHexString()
            hashInfo.digest = dataHash

            return hashInfo

        } catch (e: Exception) {
            ExceptionHelper.logException("Err-CalculateFullFileHash", e)
            throw VaultBaseException(
                MinorErrorCode.FILE_HASH_FAILURE,
                "$hashAlgorithm: Error calculating File hash. ${e.message}"
            )
        }
    }

}
