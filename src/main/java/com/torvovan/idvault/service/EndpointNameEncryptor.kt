/*
 * Encrypts an endpoint name and packs the key id, IV and ciphertext into a single string.
 */
package com.torvovan.idvault.service

import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.utils.CryptoHelper
import org.koin.core.component.inject

class EndpointNameEncryptor : IsolatedKoinComponent() {
    private val cryptoHelper: CryptoHelper by inject()

    companion object {
        // For example, key id "k1", IV "iv" and ciphertext "ct" combine into "k1 iv ct".
        private const val SEPARATOR = " "
    }

    /**
     * Returned endpoint name is in the format {keyId} {IV} {encrypted}
     */
    @Throws(VaultBaseException::class)
    suspend fun getEncryptedEndpointName(endpointName: String): String {
        val cryptoMeta = cryptoHelper.getEncryptedMetaData(jsonString = endpointName)
        val buffer = StringBuffer()
        buffer.append(cryptoMeta.keyId).append(SEPARATOR)
            .append(cryptoMeta.IV).append(SEPARATOR)
            .append(cryptoMeta.encrypted)
        return buffer.toString()
    }

}
