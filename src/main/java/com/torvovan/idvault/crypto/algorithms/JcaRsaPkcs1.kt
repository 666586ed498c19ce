/*
 * Encrypts with an RSA public key and decrypts with an RSA private key; both keys arrive as Base64
 * text inside a KeyInfo. Each public entry point first decodes the key, then builds a JCA
 * transformation string from the KeyInfo's CryptoSpec and passes it to a private helper. That
 * helper creates a fresh Cipher on every call, and nothing is kept between calls. Failures are
 * logged and rethrown unchanged.
 */
package com.torvovan.idvault.crypto.algorithms

import com.torvovan.idvault.crypto.models.CryptoSpec
import com.torvovan.idvault.crypto.models.KeyInfo
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.io.encoding.Base64

//RSA/ECB/PKCS1Padding
class JcaRsaPkcs1: RSA {
    override fun encrypt(plainTextInput: ByteArray,keyInfo: KeyInfo): ByteArray {
        val cryptoSpec = keyInfo.cryptoSpec
        // Key decoding sits outside the try, so a bad key is logged only by decodePublicKey and
        // not by the encrypt message below.
        val key = decodePublicKey(keyInfo.key, cryptoSpec.algorithm)
        try {
            val transformation = "${cryptoSpec.algorithm}/${cryptoSpec.mode}/${cryptoSpec.padding}"
            return encrypt(plainTextInput,transformation,key)
        } catch (e: Exception) {
            Napier.d(tag = "EXAMPLE-CORE LOG", message = "RSA: Failed to encrypt data. ${e.message}")
            throw e
        }
    }

    override fun decrypt(cipherTextInput: ByteArray, keyInfo: KeyInfo): ByteArray {
        val cryptoSpec = keyInfo.cryptoSpec
        // As in encrypt, key decoding failures are logged by decodePrivateKey, outside this try.
        val key = decodePrivateKey(keyInfo.key, cryptoSpec.algorithm)
        try {
            val transformation = "${cryptoSpec.algorithm}/${cryptoSpec.mode}/${cryptoSpec.padding}"
            return decrypt(cipherTextInput,transformation,key)
        } catch (e: Exception) {
            Napier.d(tag = "EXAMPLE-CORE LOG", message = "RSA: Failed to decrypt data. ${e.message}")
            throw e
        }
    }

    /**
     * Expects standard-alphabet Base64 of an X.509 SubjectPublicKeyInfo encoding; malformed Base64
     * or key bytes throw after being logged.
     */
    fun decodePublicKey(key: String, algorithm: String) : PublicKey{
        try {
            val keyFactory = KeyFactory.getInstance(algorithm)
            val keyInBytes = key.encodeToByteArray()
            val decodedKey = Base64.Default.decode(keyInBytes)
            val x509KeySpec = X509EncodedKeySpec(decodedKey)
            return keyFactory.generatePublic(x509KeySpec)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DecodePublicKey",e)
            Napier.d(tag = "EXAMPLE-CORE LOG", message = "RSA: Failed to decode public key. ${e.message}")
            throw e
        }
    }

    /**
     * Same steps as decodePublicKey, but the decoded bytes must be a PKCS#8 PrivateKeyInfo
     * encoding.
     */
    fun decodePrivateKey(base64EncodedPrivateKey: String, algorithm: String): PrivateKey {
        try {
            val keyFactory = KeyFactory.getInstance(algorithm)
            val keyInBytes = base64EncodedPrivateKey.encodeToByteArray()
            val decodedKey = Base64.Default.decode(keyInBytes)
            val spec = PKCS8EncodedKeySpec(decodedKey)
            return keyFactory.generatePrivate(spec)
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DecodePrivateKey",e)
            Napier.d(tag = "EXAMPLE-CORE LOG", message = "RSA: Failed to decode private key. ${e.message}")
            throw e
        }
    }

    private fun encrypt(plainText: ByteArray, transformation: String, key: PublicKey): ByteArray {
        val cipher = Cipher.getInstance(transformation)
        // The random source supplies the padding bytes, so encrypting the same input twice gives
        // different ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, key,SecureRandom())
        // PKCS#1 v1.5 padding limits input to the modulus length minus 11 bytes, e.g. 256 - 11 =
        // 245 bytes for a 2048-bit key; longer input makes doFinal throw.
        return cipher.doFinal(plainText)
    }

    private fun decrypt(cipherText: ByteArray,transformation: String, key: PrivateKey): ByteArray {
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, key, SecureRandom())
        return cipher.doFinal(cipherText)
    }
}
