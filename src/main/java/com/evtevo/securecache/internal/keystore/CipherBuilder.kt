/*
 * Collects the parts of a symmetric cipher through chained setters that return the same builder,
 * then creates a Cipher set up to encrypt or decrypt. The transformation string is joined from
 * algorithm, block mode and padding, and the spec goes to init only when one was set.
 */
package com.evtevo.securecache.internal.keystore

import java.security.GeneralSecurityException
import java.security.Key
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher

class CipherBuilder {

    //region Private fields
    private var key: Key? = null
    private var spec: AlgorithmParameterSpec? = null
    private var algorithm: String? = null
    private var blockMode: String? = null
    private var padding: String? = null
    //endregion

    // region Public methods
    fun setAlgorithm(algorithm: String?): CipherBuilder {
        this.algorithm = algorithm
        return this
    }

    fun setBlockMode(blockMode: String?): CipherBuilder {
        this.blockMode = blockMode
        return this
    }

    fun setPadding(padding: String?): CipherBuilder {
        this.padding = padding
        return this
    }

    fun setKey(key: Key?): CipherBuilder {
        this.key = key
        return this
    }

    fun setSpec(spec: AlgorithmParameterSpec?): CipherBuilder {
        this.spec = spec
        return this
    }

    @Throws(GeneralSecurityException::class)
    fun toEncrypt(): Cipher {
        // An unset part becomes the text null in the transformation, so set algorithm, block mode
        // and padding first; for example AES, GCM and NoPadding give AES/GCM/NoPadding.
        val cipher = Cipher.getInstance(algorithm + "/" + blockMode + "/" + padding)
        if (spec != null) {
            cipher.init(Cipher.ENCRYPT_MODE, key, spec)
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        }
        return cipher
    }

    @Throws(GeneralSecurityException::class)
    fun toDecrypt(): Cipher {
        // Mirrors toEncrypt; for decryption the spec must carry the IV that was used to encrypt.
        val cipher = Cipher.getInstance(algorithm + "/" + blockMode + "/" + padding)
        if (spec != null) {
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key)
        }
        return cipher
    }
    // endregion
}
