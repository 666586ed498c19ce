/*
 * Encrypts and decrypts strings with a key kept in the Android keystore under one alias, and
 * exchanges them as Base64 text without line wraps. The constructor loads the config for the given
 * version and a KeyStoreHelper. Each call builds a fresh Cipher through CipherBuilder. It takes
 * the algorithm, mode, padding and IV spec from the config and the key from the helper, which
 * creates the key on first use.
 */
package com.evtevo.securecache.internal.keystore

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import com.lanretro.symlog.SymLog

import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException

class DataCipher(
    context: Context?,
    keyStoreAlias: String,
    version: Int
) {

    //region Private fields
    private val mConfig: SymmetricCipherConfig
    private val mKeyStoreHelper: KeyStoreHelper
    private val mKeyStoreAlias: String
    //endregion

    //region Public methods
    /**
     * Encrypts value by symmetric cipher.
     * @param value
     * @return encrypted value
     * @throws GeneralSecurityException;
     */
    @Throws(UnsupportedEncodingException::class, GeneralSecurityException::class)
    fun encrypt(value: String?): String {
        var value: String? = value
        // A null value is encrypted as the empty string, so decrypting the result gives "" rather
        // than null.
        if (value == null) {
            value = ""
        }
        val cipher = CipherBuilder()
            .setAlgorithm(mConfig.algorithm)
            .setBlockMode(mConfig.blockMode)
            .setPadding(mConfig.padding)
            .setSpec(mConfig.getSpec(null))
            .setKey(mKeyStoreHelper.getSecretKey(mKeyStoreAlias))
            .toEncrypt()
        // For versions above 0 the bytes are a 4-byte big-endian IV length, then the IV, then the
        // ciphertext of HEADER plus value; with a 12-byte GCM IV that is 4 + 12 + ciphertext
        // bytes.
        return if (mConfig.version > 0) {
            val plainTextWithHeader = HEADER + value
            var bs = plainTextWithHeader.toByteArray(Charset.forName("UTF-8"))
            bs = cipher.doFinal(bs)
            // The IV is read back from the cipher because getSpec(null) generated a random one,
            // and decryption needs it.
            val ivs = cipher.iv
            val buff = ByteBuffer.allocate(4 + ivs.size + bs.size)
            buff.putInt(ivs.size)
            buff.put(ivs)
            buff.put(bs)
            Base64.encodeToString(buff.array(), Base64.NO_WRAP)
        } else {
            var bs = value.toByteArray(Charset.forName("UTF-8"))
            bs = cipher.doFinal(bs)
            Base64.encodeToString(bs, Base64.NO_WRAP)
        }
    }

    /**
     * Decrypts encrypted value and converts to string.
     * @param encryptedValue
     * @return decrypted string
     * @throws GeneralSecurityException
     */
    @Throws(GeneralSecurityException::class, UnsupportedEncodingException::class)
    fun decrypt(encryptedValue: String?): String? {
        // Null and empty input come back unchanged, without touching the key.
        if (TextUtils.isEmpty(encryptedValue)) {
            return encryptedValue
        }
        val builder = CipherBuilder()
            .setAlgorithm(mConfig.algorithm)
            .setBlockMode(mConfig.blockMode)
            .setPadding(mConfig.padding)
            .setKey(mKeyStoreHelper.getSecretKey(mKeyStoreAlias))
        if (mConfig.version > 0) {
            val buff = ByteBuffer.wrap(Base64.decode(encryptedValue, Base64.NO_WRAP))
            // getSpec reads the length and IV and advances the buffer, so it must run before the
            // remaining bytes are copied as ciphertext.
            builder.setSpec(mConfig.getSpec(buff))
            val data = ByteArray(buff.remaining())
            buff[data]
            var outArray = builder.toDecrypt().doFinal(data)
            val headerAndValue = String(outArray, Charset.forName("UTF-8"))
            // A missing header after a successful decrypt counts as a failure instead of returning
            // the text.
            if (!headerAndValue.startsWith(HEADER)) {
                throw GeneralSecurityException("header not found")
            }
            return headerAndValue.substring(HEADER.length)
        }
        // Version 0 stores no IV; getSpec(null) gives the same fixed IV that encrypt used.
        builder.setSpec(mConfig.getSpec(null))
        val bytes = Base64.decode(encryptedValue, Base64.NO_WRAP)
        val outArray = builder.toDecrypt().doFinal(bytes)
        return String(outArray, Charset.forName("UTF-8"))
    }

    fun clearKey() {
        try {
            // A failed delete is only logged, so callers get no signal that the key remains.
            mKeyStoreHelper.deleteAlias(mKeyStoreAlias)
        } catch (e: GeneralSecurityException) {
            SymLog.d(TAG, "failed to clear keys.")
        }

    }
    //endregion

    companion object {

        //region Private constants
        private const val TAG = "sso.DataCipher"
        private const val HEADER = "com.lanretro.crossappsso-1|"
        //endregion
    }

    init {
        // Throws if context is null or if no config entry matches version.
        mConfig = SymmetricCipherConfig.loadConfig(context!!, version)
        mKeyStoreHelper = KeyStoreHelper(context, mConfig)
        mKeyStoreAlias = keyStoreAlias
    }
}
