/*
 * Encrypts and decrypts byte arrays with a JCA cipher whose algorithm, mode, padding, IV length
 * and tag size come from the key's CryptoSpec. The key is a Base64 string held in KeyInfo. The
 * public methods decode the key, build the transformation string and delegate to private helpers.
 * Encryption prepends a fresh random IV to its output and decryption reads it back from the same
 * position, so both sides must use the same ivLength. Failures are logged and rethrown unchanged.
 */
package com.torvovan.idvault.crypto.algorithms

import com.torvovan.idvault.crypto.models.CryptoSpec
import com.torvovan.idvault.crypto.models.KeyInfo
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class JcaAesGcm : AES {

    /**
     * Output is the IV followed by the cipher output. The same aad must later be passed to
     * decrypt, or GCM tag verification fails there.
     */
    override fun encrypt(plainTextInput: ByteArray, aad: ByteArray?, keyInfo: KeyInfo):
            ByteArray {
        val cryptoSpec: CryptoSpec = keyInfo.cryptoSpec
        val key = decodeSecretKey(cryptoSpec.algorithm, keyInfo.key)
        val transformation = "${cryptoSpec.algorithm}/${cryptoSpec.mode}/${cryptoSpec.padding}"

        val encryptedData: ByteArray
        try {
            encryptedData = encrypt(plainTextInput, transformation, aad, key, cryptoSpec.ivLength,
                cryptoSpec.tagSize)
            return encryptedData
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-Encrypt", e)
            Napier.d("AES: Error encrypting content. ${e.message}", tag =
                "ITPS-KMP ID VAULT SDK")
            throw e
        }
    }

    override fun decrypt(cipherTextInput: ByteArray, aad: ByteArray?, keyInfo: KeyInfo): ByteArray {
        val cryptoSpec: CryptoSpec = keyInfo.cryptoSpec
        val key = decodeSecretKey(cryptoSpec.algorithm, keyInfo.key)
        val transformation = "${cryptoSpec.algorithm}/${cryptoSpec.mode}/${cryptoSpec.padding}"

        val decryptedData: ByteArray
        try {
            decryptedData = decrypt(cipherTextInput, transformation, aad, key, cryptoSpec.ivLength,
                cryptoSpec.tagSize)
            return decryptedData
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-Decrypt", e)
            Napier.d("AES: Error decrypting content. ${e.message}", tag =
                "ITPS-KMP ID VAULT SDK")
            throw e
        }
    }

    @OptIn(ExperimentalEncodingApi::class)
    fun decodeSecretKey(algorithm: String, base64EncodedSecretKey: String): SecretKey {
        val decodedKey: ByteArray
        try {
             decodedKey =
                 Base64.Default.decode(base64EncodedSecretKey.toByteArray(Charsets.UTF_8))
            return SecretKeySpec(decodedKey, 0, decodedKey.size, algorithm)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DecodeSecretKey", e)
            Napier.d("AES: Error decoding secret key. ${e.message}", tag =
                "ITPS-KMP ID VAULT SDK")
            throw e
        }
    }

    private fun encrypt(
        plainText: ByteArray,
        transformation: String,
        aad: ByteArray?,
        key: SecretKey,
        ivLength: Int,
        tagSize: Int
    ): ByteArray {
        val cipher = Cipher.getInstance(transformation)
        // A new IV is drawn on every call, because reusing an IV with the same key under GCM
        // breaks both its confidentiality and its integrity.
        val iv = ByteArray(ivLength)
        val random = SecureRandom()
        random.nextBytes(iv)
        // tagSize is given in bytes and GCMParameterSpec takes bits, so 16 becomes 128.
        val parameterSpec = GCMParameterSpec(tagSize * 8, iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec, SecureRandom())
        if (aad != null) {
            cipher.updateAAD(aad)
        }
        val encryptedData =
            ByteArray(cipher.getOutputSize(plainText.size))
        cipher.doFinal(plainText, 0, plainText.size, encryptedData)
        // Example: with ivLength 12, 20 plaintext bytes and a 16-byte tag, the result is 12 + 36 =
        // 48 bytes.
        return iv + encryptedData
    }

    private fun decrypt(
        cipherText: ByteArray,
        transformation: String,
        aad: ByteArray?,
        key: SecretKey,
        ivLength: Int,
        tagSize: Int
    ): ByteArray {
        val cipher = Cipher.getInstance(transformation)
        // The IV is read from the first ivLength bytes of the input.
        val parameterSpec = GCMParameterSpec(tagSize * 8, cipherText, 0, ivLength)
        cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec, SecureRandom())
        if (aad != null) {
            cipher.updateAAD(aad)
        }
        // Only the bytes after the IV are decrypted. For 48 input bytes with ivLength 12, 36 bytes
        // go to doFinal, which checks the tag and returns the 20-byte plaintext, or throws if the
        // tag or aad does not match.
        return cipher.doFinal(cipherText, ivLength, cipherText.size - ivLength)
    }

}
