/*
 * Encrypts metadata JSON under the active content key and decrypts stored metadata back into
 * MetaData, passing the cipher work to CryptoOperations and key lookup to KeyManager. The
 * ciphertext and IV are kept as Base64 strings inside StringMeta, together with the id of the key
 * used. Decryption uses that id to find the matching key among the supplied account keys.
 */
package com.torvovan.idvault.utils

import com.torvovan.idvault.api.models.StringMeta
import com.torvovan.idvault.crypto.models.EncryptionDetail
import com.torvovan.idvault.crypto.operations.CryptoOperations
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.init.KeyManager
import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64
import kotlinx.serialization.json.Json

class CryptoHelper(
    private val cryptoOperations: CryptoOperations,
    private val keyManager: KeyManager,
    private val json: Json
) : IsolatedKoinComponent() {

    @Throws(VaultBaseException::class)
    suspend fun getEncryptedMetaData(jsonString: String): StringMeta {
        val keySpec = keyManager.getActiveContentKeySpec()
            ?: throw Exception("Content key not found")

        // The key id is stored with the ciphertext so decryption can find the same key later.
        val (keyId, keyInfo) = keySpec
        val encrypted = jsonString.encodeToByteArray()
        val encryptionDetail = cryptoOperations.encryptSymmetric(encrypted, keyInfo)

        val encryptedString = encryptionDetail.encryptedContent?.encodeBase64() ?: ""
        val ivString = encryptionDetail.iv?.encodeBase64() ?: ""

        return StringMeta(keyId, encryptedString, ivString)
    }

    @Throws(VaultBaseException::class)
    suspend fun getDecryptedMetaData(metaData: StringMeta?, accountKeyItems: List<AccountKey>): MetaData? {
        // Returns null rather than throwing when the metadata, its key id, a matching key, the
        // ciphertext or the decrypted bytes are absent.
        if (metaData == null) return null

        val keyId = metaData.keyId ?: return null
        val keySpec = keyManager.getContentKeyByIdSpec(keyId, accountKeyItems)
        if (keySpec != null) {
            val encryptionDetail = EncryptionDetail(
                keySpec.cryptoSpec,
                keySpec,
                metaData.IV?.decodeBase64Bytes(),
                metaData.encrypted?.decodeBase64Bytes()
            )
            val encrypted = metaData.encrypted?.decodeBase64Bytes() ?: return null
            val decryptedString = cryptoOperations.decryptSymmetric(encrypted, encryptionDetail)
            // Decrypted bytes that are not valid MetaData JSON make decodeFromString throw instead
            // of returning null.
            return decryptedString?.let { json.decodeFromString<MetaData>(decryptedString.decodeToString()) }
        }

        return null
    }
}
