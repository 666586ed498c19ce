/*
 * Creates a random symmetric key of the algorithm and size given in a CryptoSpec and returns it
 * Base64-encoded inside a KeyInfo, in the form JcaAesGcm.decodeSecretKey reads back.
 */
package com.torvovan.idvault.crypto.algorithms

import android.util.Base64
import com.torvovan.idvault.crypto.models.CryptoSpec
import com.torvovan.idvault.crypto.models.KeyFormat
import com.torvovan.idvault.crypto.models.KeyInfo
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import java.security.GeneralSecurityException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class JcaKeyGenerator : SymmetricKeyGenerator {
    override fun createSymmetricKey(cryptoSpec: CryptoSpec) : KeyInfo {
        val secretKey = generateAesGcmKey(cryptoSpec.algorithm, cryptoSpec.keySize)
        // NO_WRAP keeps the encoded key free of line breaks.
        return KeyInfo(cryptoSpec, Base64.encodeToString(secretKey.encoded, Base64.NO_WRAP), KeyFormat.BASE64_ENCODED, cryptoSpec.keySize)
    }

    private fun generateAesGcmKey(algorithm: String, keySize: Int): SecretKey {
        return try {
            val keyGenerator = KeyGenerator.getInstance(algorithm)
            keyGenerator.init(keySize)
            keyGenerator.generateKey()
        } catch (e: GeneralSecurityException) {
            ExceptionHelper.logException("Err-GenerateAESKey", e)
            Napier.d("AES: Failed to generate key", tag = "ITPS-KMP ID VAULT SDK")
            // An unknown algorithm name is logged and wrapped in a RuntimeException. Other
            // exceptions, such as an invalid key size rejected by init, pass through unlogged.
            throw RuntimeException("AES: Failed to generate KeyInfo.", e)
        }
    }
}
