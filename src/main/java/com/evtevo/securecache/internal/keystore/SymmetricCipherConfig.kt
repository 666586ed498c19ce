/*
 * Holds one symmetric cipher setting read from a raw JSON resource and builds the IV parameter
 * spec that encryption and decryption need. loadConfig parses the resource array with Gson and
 * returns the entry for the requested version. DataCipher then reads the fields and calls getSpec
 * with null to encrypt, or with the decoded buffer to decrypt. Version 0 uses a fixed IV, GCM a
 * 12-byte IV with a 128-bit tag, and other modes a 16-byte IV.
 */
package com.evtevo.securecache.internal.keystore

import android.content.Context

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.evtevo.securecache.R

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

import kotlin.jvm.JvmStatic

@Keep
class SymmetricCipherConfig {

    companion object {

        private const val IV_LENGTH = 16
        private const val GCM_IV_LENGTH = 12
        private const val GCM_BLOCK_MODE_TAG_LENGTH = 128

        @JvmStatic
        fun loadConfig(ctx: Context, version: Int): SymmetricCipherConfig {
            var input: InputStream? = null
            try {
                val res = ctx.resources
                input = res.openRawResource(R.raw.symmetric_cipher_config)
                val gson = Gson()
                // Gson fills the fields through reflection despite their private setters, matching
                // JSON keys to the SerializedName values.
                val array = gson.fromJson<Array<SymmetricCipherConfig>>(JsonReader(InputStreamReader(input)), Array<SymmetricCipherConfig>::class.java)
                // The first entry with a matching version wins; if none matches, a
                // RuntimeException is thrown.
                for (config in array) {
                    if (config.version == version) {
                        return config
                    }
                }
                throw RuntimeException("version not found: $version")
            } finally {
                // Close errors are ignored so they do not hide the result or an earlier exception.
                if (input != null) {
                    try {
                        input.close()
                    } catch (e: IOException) {
                    }

                }
            }
        }
    }

    //region Public fields
    @SerializedName("algorithm")
    var algorithm: String? = null
        private set
    @SerializedName("keysize")
    var keySize: Int = 0
        private set
    @SerializedName("blockmode")
    var blockMode: String? = null
        private set
    @SerializedName("padding")
    var padding: String? = null
        private set
    @SerializedName("version")
    var version: Int = 0
        private set
    //endregion

    //region Public methods
    /**
     * Gets algorithm parameter spec.
     * @param buffer
     * @return spec
     */
    @Throws(GeneralSecurityException::class)
    fun getSpec(buffer: ByteBuffer?): AlgorithmParameterSpec {
        // Version 0 ignores the buffer and returns a zero-filled 16-byte IV, the same on every
        // call.
        if (version == 0) {
            return IvParameterSpec(ByteArray(IV_LENGTH))
        }
        if ("GCM".equals(blockMode, ignoreCase = true)) {
            // A random IV is made only when buffer is null; otherwise the parsed spec is used,
            // because the parser never returns null.
            val spec = if (buffer != null) getGcmParameterSpec(buffer) else null
            return if (spec != null) {
                spec
            } else GCMParameterSpec(GCM_BLOCK_MODE_TAG_LENGTH, getRandomIV(GCM_IV_LENGTH))
        }
        val spec = if (buffer != null) getIvParameterSpec(buffer) else null
        return if (spec != null) {
            spec
        } else IvParameterSpec(getRandomIV(IV_LENGTH))
    }
    //endregion

    //region Private methods
    @Throws(GeneralSecurityException::class)
    private fun getIvParameterSpec(buffer: ByteBuffer): AlgorithmParameterSpec {
        // Reads a 4-byte length and then the IV, advancing the buffer; a stored length of 12
        // throws here because 16 is expected, and too few bytes raise BufferUnderflowException
        // instead.
        val ivLen = buffer.int
        if (ivLen != IV_LENGTH) {
            throw GeneralSecurityException("getSpec: invalid iv length $IV_LENGTH != $ivLen")
        }
        val data = ByteArray(IV_LENGTH)
        buffer[data]
        return IvParameterSpec(data)
    }

    @Throws(GeneralSecurityException::class)
    private fun getGcmParameterSpec(buffer: ByteBuffer): AlgorithmParameterSpec {
        val ivLen = buffer.int
        if (ivLen != GCM_IV_LENGTH) {
            throw GeneralSecurityException("getSpec: invalid iv length $GCM_IV_LENGTH != $ivLen")
        }
        val data = ByteArray(GCM_IV_LENGTH)
        buffer[data]
        return GCMParameterSpec(GCM_BLOCK_MODE_TAG_LENGTH, data)
    }

    fun getRandomIV(length: Int): ByteArray {
        // A new SecureRandom is created on every call.
        val rand = SecureRandom()
        val res = ByteArray(length)
        rand.nextBytes(res)
        return res
    }
    //endregion
}
