/*
 * Manages the symmetric content keys of a vault: it creates, uploads, downloads, decrypts and
 * caches them, and tracks which key is this endpoint's own. init runs first on a session. It
 * either creates and uploads a new key or decrypts the keys already on the server for this
 * endpoint, then decrypts the keys from every listed endpoint. Decrypted keys go into
 * contentKeyStore, which acts as a cache that every lookup checks before any network call.
 * settingsManager holds the endpoint id and the chosen own key id, which the lookups and uploads
 * here read and write.
 */
package com.torvovan.idvault.service.init

import com.torvovan.idvault.api.ContentKeysAPI
import com.torvovan.idvault.api.EndpointAPI
import com.torvovan.idvault.api.NSLApi
import com.torvovan.idvault.api.models.ContentKey
import com.torvovan.idvault.api.models.ContentKeysListModel
import com.torvovan.idvault.api.models.ContentKeysRequest
import com.torvovan.idvault.api.models.DecryptedContentKey
import com.torvovan.idvault.api.models.Endpoint
import com.torvovan.idvault.api.models.Keys
import com.torvovan.idvault.crypto.models.CryptoSpec
import com.torvovan.idvault.crypto.models.EncryptionDetail
import com.torvovan.idvault.crypto.models.KeyFormat
import com.torvovan.idvault.crypto.models.KeyInfo
import com.torvovan.idvault.crypto.operations.CryptoOperationsImpl
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getUUID
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64
import kotlinx.datetime.Clock

/**
 * Coordinates the content-key APIs, the crypto operations and contentKeyStore. The own key id
 * lives in settingsManager rather than in this object.
 */
class KeyManager(
    private val settingsManager: SettingsManager,
    private val contentKeysAPI: ContentKeysAPI,
    private val endpointAPI: EndpointAPI,
    private val nslApi: NSLApi,
    private val cryptoOperations: CryptoOperationsImpl,
    private val contentKeyStore: ContentKeyStore
) : IsolatedKoinComponent() {

    /**
     * Spec for newly generated content keys only; downloaded keys are decrypted with the spec
     * named in each key's own fields.
     */
    private val symmetricSpec = CryptoSpec.AES256_GCM_PKCS7

    /**
     * Any exception inside, including the VaultExceptions thrown here, goes to
     * ExceptionHelper.throwVaultException with INIT_KEY and UNSPECIFIED as defaults.
     */
    suspend fun init(accountKeys: List<AccountKey>, fdNortonAuthToken: String) {
        try {
            val currentEndpointContentK = contentKeysAPI.getContentKeys(
                endpointId = settingsManager.endPointId, nspToken = fdNortonAuthToken
            )

            // isNew is also true when an own key id is stored but cannot be resolved.
            // Only a key already in contentKeyStore resolves here, and no request is made for it.
            val isNew = settingsManager.ownContentKeyId.isEmpty() ||
                contentKeyStore.getContentKey(settingsManager.ownContentKeyId) == null
            // only set when the keys of this endpoint get decrypted below
            var skipOwnEndpoint = false

            // A new key is generated only when this endpoint has no keys on the server. Otherwise
            // a server key is decrypted and adopted, so an existing endpoint does not get a second
            // key.
            if (isNew) {
                if (currentEndpointContentK.contentKeys.isEmpty()) {
                    generateAndStoreContentKey(fdNortonAuthToken = fdNortonAuthToken)
                } else {
                    // Decrypting the server keys needs at least one account key, so this fails
                    // early rather than running a loop that cannot succeed.
                    if (accountKeys.isEmpty()) {
                        throw VaultException(
                            majorErrorCode = MajorErrorCode.INIT_KEY,
                            minorErrorCode = MinorErrorCode.NO_ACCOUNT_KEYS,
                            errorMessage = "account key required to decrypt content keys"
                        )
                    }
                    // The next pass skips this endpoint, because its keys are decrypted and stored
                    // right here.
                    skipOwnEndpoint = true
                    // Cleared so that the emptiness check below tells whether any key was adopted
                    // in this pass.
                    settingsManager.ownContentKeyId = ""
                    // set your own key id
                    currentEndpointContentK.contentKeys.forEach {
                        // Every non-expired key that decrypts overwrites the id, so the last one
                        // wins. With keys A (expired), B and C, the id ends as C's. A key that
                        // fails is skipped and does not stop the loop.
                        try {
                            val decryptedCK = decryptContentKey(it, accountKeys)
                            if (!decryptedCK.expired) {
                                settingsManager.ownContentKeyId = decryptedCK.id
                            }
                        } catch (e: Exception) {
                            // ignore, move ahead
                        }
                    }
                    // Reached when every key was expired or failed to decrypt.
                    if (settingsManager.ownContentKeyId.isEmpty()) {
                        throw VaultException(
                            majorErrorCode = MajorErrorCode.INIT_CONTENT_KEYS_ERROR,
                            minorErrorCode = MinorErrorCode.CONTENT_KEYS_INIT_FAILED,
                            errorMessage = "failed to set content keys"
                        )
                    }
                    Napier.d("own content key id set to ${settingsManager.ownContentKeyId}", tag = TAG)
                }
            }

            // Runs for both new and existing endpoints. Its failures are logged and swallowed
            // inside decryptAllContentKeys, so init does not fail because of another endpoint's
            // keys.
            downloadAndDecryptContentKeys(
                accountKeys = accountKeys,
                fdNortonAuthToken = fdNortonAuthToken,
                skipOwnEndpoint = skipOwnEndpoint
            )
            Napier.d("own content key id is ${settingsManager.ownContentKeyId}", tag = TAG)
        } catch (e: Exception) {
            ExceptionHelper.throwVaultException(
                e,
                defaultMajorErrorCode = MajorErrorCode.INIT_KEY,
                defaultMinorErrorCode = MinorErrorCode.UNSPECIFIED,
                defaultErrorMessage = "Init key failed"
            )
        }
    }

    /**
     * Checks the store first. On a miss it lists every endpoint's keys and confirms that the id is
     * among them. It then decrypts all of them and reads the store again, so the result is
     * whatever the decrypt pass stored for that id.
     */
    private suspend fun getContentKeyById(id: String, accountKeys: List<AccountKey>): DecryptedContentKey? {
        val ck = contentKeyStore.getContentKey(id)
        if (ck != null) return ck

        val contentKeys = getContentKeysByEndpoint(token = "")
        // An id absent from every endpoint's list throws CONTENT_KEY_NOT_FOUND before any
        // decryption is tried.
        val ok = contentKeys.flatMap { it.second.contentKeys }.any { c -> c.contentKeyId == id }
        if (!ok) {
            throw VaultBaseException(
                errorCode = MinorErrorCode.CONTENT_KEY_NOT_FOUND, errorMessage = "content key not found"
            )
        }
        // With an empty accountKeys list, decryptAllContentKeys returns without decrypting, so the
        // second lookup finds only what the store already held.
        decryptAllContentKeys(contentKeys, accountKeys, token = "", skipOwn = false)

        return contentKeyStore.getContentKey(id)
    }

    private suspend fun getActiveContentKey(): DecryptedContentKey? {
        return getContentKeyById(
            id = settingsManager.ownContentKeyId, accountKeys = emptyList()
        )
    }

    suspend fun getActiveContentKeySpec(): Pair<String, KeyInfo> {
        val ck = settingsManager.ownContentKeyId
        val keyInfo = getContentKeyByIdSpec(ck, emptyList())

        return Pair(settingsManager.ownContentKeyId, keyInfo!!)
    }

    /**
     * Returns null when the id's key cannot be obtained. Otherwise it converts the decrypted key
     * into a KeyInfo usable by the crypto operations.
     */
    suspend fun getContentKeyByIdSpec(id: String, accountKeys: List<AccountKey>): KeyInfo? {
        return getContentKeyById(id, accountKeys)?.let {
            getContentKeySpec(it)
        }
    }

    /**
     * Builds the spec from the key's stored algorithm, mode and padding. An unsupported
     * combination throws through getCryptoSpec.
     */
    private fun getContentKeySpec(decryptedContentKey: DecryptedContentKey): KeyInfo {
        val spec = getCryptoSpec(
            decryptedContentKey.algorithm, decryptedContentKey.mode, decryptedContentKey.padding
        )
        return KeyInfo(
            cryptoSpec = spec, key = decryptedContentKey.key, keyFormat = KeyFormat.BASE64_ENCODED, keyLength = 0
        )
    }

    /**
     * Removes all locally cached decrypted keys. After this, lookups must download and decrypt
     * again.
     */
    suspend fun cleanData() {
        contentKeyStore.cleanData()
    }

    private suspend fun downloadAndDecryptContentKeys(
        accountKeys: List<AccountKey>, fdNortonAuthToken: String, skipOwnEndpoint: Boolean
    ) {
        // get all endpoints that shared content with this guid
        val contentKeys = getContentKeysByEndpoint(token = fdNortonAuthToken)
        decryptAllContentKeys(
            contentKeys, accountKeys, token = fdNortonAuthToken, skipOwn = skipOwnEndpoint
        )
    }

    /**
     * Makes one content-key request per endpoint, in sequence, and pairs each endpoint with its
     * list. Any single request failure propagates to the caller.
     */
    private suspend fun getContentKeysByEndpoint(token: String): List<Pair<Endpoint, ContentKeysListModel>> {
        val endpoints = endpointAPI.getEndpointList(token).endpoints
        return endpoints.map {
            it to contentKeysAPI.getContentKeys(endpointId = it.endpointId, nspToken = token)
        }.toList()
    }

    /**
     * Logs and swallows every exception. Within one endpoint, decryptContentKeys already isolates
     * per-key failures, so one bad key does not block the others.
     */
    private suspend fun decryptAllContentKeys(
        contentKeys: List<Pair<Endpoint, ContentKeysListModel>>,
        accountKeys: List<AccountKey>,
        token: String,
        skipOwn: Boolean
    ) {
        Napier.d { "downloadAndDecryptContentKeys" }
        try {
            // No account key means nothing can be decrypted, so the method returns before
            // filtering.
            if (accountKeys.isEmpty()) {
                return
            }
            Napier.d("starting sync content keys", tag = TAG)
            contentKeys.filter {
                // Only this endpoint's entries are dropped, and only when the caller has already
                // handled them.
                if (skipOwn && it.first.endpointId == settingsManager.endPointId) {
                    return@filter false
                } else {
                    return@filter true
                }
            }.forEach {
                decryptContentKeys(it.second, accountKeys)
            }
        } catch (e: Exception) {
            ExceptionHelper.logException(e = e, message = "Err-decryptAllContentKeys")
            Napier.e(
                "exception during sync content keys ${e.message}, neglected and moving forward",
                tag = TAG
            )
        }
    }

    /**
     * Uploads before storing locally and setting the id. If the upload fails, nothing is cached
     * and the own key id keeps its prior value.
     */
    private suspend fun generateAndStoreContentKey(fdNortonAuthToken: String) {
        try {
            val contentKey = createContentKey()
            uploadContentKeyToBackend(
                contentKey, fdNortonAuthToken = fdNortonAuthToken
            )
            contentKeyStore.storeContentKey(contentKey)
            settingsManager.ownContentKeyId = contentKey.id
            Napier.i("new content key created ${settingsManager.ownContentKeyId}", tag = TAG)
        } catch (e: Exception) {
            // The minor code is taken from the original failure, while the major code always marks
            // generation, so callers can tell which step failed.
            val minorCode = ExceptionHelper.getMinorCode(e)
            val majorErrorCode = MajorErrorCode.INIT_CONTENT_KEY_GENERATION_ERROR
            ExceptionHelper.logException(
                e = e,
                message = "Err-generateAndStoreContentKey",
                majorErrorCode = majorErrorCode,
                minorErrorCode = minorCode
            )
            throw VaultException(
                majorErrorCode = majorErrorCode,
                minorErrorCode = minorCode,
                errorMessage = "failed to generate content keys"
            )
        }
    }

    /**
     * Each call yields a fresh key with a new UUID and not expired. Its creation date is the
     * current epoch seconds as a decimal string.
     */
    private fun createContentKey(): DecryptedContentKey {
        val keyInfo = cryptoOperations.generateSymmetricKey(cryptoSpec = symmetricSpec)
        return DecryptedContentKey(
            id = getUUID(),
            key = keyInfo.key,
            algorithm = keyInfo.cryptoSpec.algorithm,
            mode = keyInfo.cryptoSpec.mode,
            padding = keyInfo.cryptoSpec.padding,
            expired = false,
            creationDate = Clock.System.now().epochSeconds.toString()
        )
    }

    /**
     * Wraps the content key for storage on the server. The key is serialized to JSON and encrypted
     * with the account's public key. The result is then posted together with the spec needed to
     * decrypt it later.
     */
    private suspend fun uploadContentKeyToBackend(contentKey: DecryptedContentKey, fdNortonAuthToken: String) {
        val accountKey = getAccountKey(fdNortonAuthToken)
        // The spec is chosen from the account key's algorithm alone; getCryptoSpec throws if it is
        // unsupported.
        val accIvSpec = getCryptoSpec(accountKey.algorithm, "", "")
        val ck = contentKeyStore.toJsonFromDecryptedContentKey(decryptedContentKey = contentKey)
        val encryptedCkRes = cryptoOperations.encryptAsymmetric(
            plainTextInput = ck.encodeToByteArray(),
            encryptionKeyInfo = KeyInfo(
                cryptoSpec = accIvSpec, key = accountKey.publicKey, keyFormat = KeyFormat.BASE64_ENCODED, keyLength = 0
            )
        )
        // Binary fields are Base64 encoded. When the encryption returns no IV, the IV field
        // carries the Base64 of a fixed literal instead.
        val contentKeys = ContentKeysRequest(
            accountKeyId = accountKey.guid,
            contentKeyId = contentKey.id,
            algorithm = accIvSpec.algorithm,
            encryptedContentKey = encryptedCkRes.encryptedContent!!.encodeBase64(),
            initialVector = encryptedCkRes.iv?.let { it.encodeBase64() } ?: "dummy".encodeBase64(),
            mode = accIvSpec.mode,
            padding = accIvSpec.padding
        )
        contentKeysAPI.createContentKeys(
            endpointId = settingsManager.endPointId, request = contentKeys, nspToken = fdNortonAuthToken
        )
    }

    /**
     * Uses only the first key in the response. An empty key list throws here, which
     * generateAndStoreContentKey turns into a generation error.
     */
    private suspend fun getAccountKey(fdNortonAuthToken: String): Keys {
        val keysResponse = nslApi.getEncryptionKey(
            accountId = settingsManager.nortonGuid,
            sessionId = fdNortonAuthToken,
        )

        return keysResponse.keys[0]
    }

    /**
     * Decrypts each key independently. A failing key is logged by id and skipped, so the rest are
     * still processed and cached.
     */
    private suspend fun decryptContentKeys(contentKeysListModel: ContentKeysListModel, accountKeys: List<AccountKey>) {
        Napier.d { "decryptContentKeys method called. Content Keys list size: ${contentKeysListModel.contentKeys.size}" }
        contentKeysListModel.contentKeys.forEach { ckn ->
            try {
                decryptContentKey(ckn, accountKeys)
            } catch (e: Exception) {
                Napier.e(
                    "caught exception during decryptContentKeys ${ckn.contentKeyId}, neglected and moving forward",
                    tag = TAG
                )
            }
        }
    }

    /**
     * Maps the three names to a CryptoSpec. A lookup that yields NONE becomes
     * UNSUPPORTED_CRYPTO_ALGORITHM, so callers never receive NONE.
     */
    private fun getCryptoSpec(algorithm: String?, mode: String, padding: String): CryptoSpec {
        val cryptoSpec = CryptoSpec.getSpec(algorithm ?: "", mode, padding)

        if (CryptoSpec.NONE == cryptoSpec) {
            throw VaultBaseException(
                errorCode = MinorErrorCode.UNSUPPORTED_CRYPTO_ALGORITHM, "Unsupported account key algorithm=$algorithm"
            )
        }
        return cryptoSpec
    }

    /**
     * Returns a cached key without any crypto work. Otherwise it picks the account key whose id
     * matches the content key's accountKeyId. It then decrypts the Base64 ciphertext and IV with
     * the spec stored on the content key. Finally it parses the resulting JSON and caches the
     * decrypted key before returning it.
     */
    private suspend fun decryptContentKey(
        encryptedContentKey: ContentKey,
        accountKeys: List<AccountKey>
    ): DecryptedContentKey {
        Napier.d {
            "decryptContentKey method called. Content Key ID: ${encryptedContentKey.contentKeyId}"
        }
        val existingContentK = contentKeyStore.getContentKey(id = encryptedContentKey.contentKeyId)
        if (existingContentK != null) { //already downloaded earlier
            Napier.d { "Content key already present in settings ${encryptedContentKey.contentKeyId}" }
            return existingContentK
        }

        Napier.d { "Content key not present in settings ${encryptedContentKey.contentKeyId}" }

        // The account key is matched by id only. If several entries share that id, the first one
        // in the list is used.
        val accountKey = accountKeys.firstOrNull { it.id == encryptedContentKey.accountKeyId }

        if (accountKey == null) {
            Napier.e { "The Account Key GUID doesn't match" }
            // throw exception here which would be thrown during init.
            throw VaultBaseException(
                errorCode = MinorErrorCode.ACCOUNT_KEY_MISSING,
                errorMessage = "required account key is missing ${encryptedContentKey.accountKeyId}"
            )
        } else {
            Napier.d { "Account key found ${accountKey.id}" }
        }

        // decrypt content keys
        val aesSpec = getCryptoSpec(
            encryptedContentKey.algorithm, encryptedContentKey.mode, encryptedContentKey.padding
        )

        Napier.d { "Decrypting content key ${encryptedContentKey.contentKeyId}" }
        Napier.d { "Encrypted content key ${encryptedContentKey.encryptedContentKey}" }
        val decryptedContentKeyJson = cryptoOperations.decryptAsymmetric(
            cipherTextInput = encryptedContentKey.encryptedContentKey.decodeBase64Bytes(),
            encryptionDetail = EncryptionDetail(
                cryptoSpec = aesSpec, keyInfo = KeyInfo(
                    cryptoSpec = aesSpec,
                    key = accountKey.key,
                    keyFormat = KeyFormat.BASE64_ENCODED,
                    keyLength = aesSpec.keySize
                ), iv = encryptedContentKey.initialVector.decodeBase64Bytes(),
                encryptedContent = null
            )
        ).decodeToString()
        // Storing here means later calls for the same id hit the cache at the top of this method.
        val ck = contentKeyStore.fromJsonToDecryptedContentKey(decryptedContentKeyJson)
        contentKeyStore.storeContentKey(key = ck)
        Napier.d { "Decrypted content key persisted ${ck.id}" }
        return ck
    }

    private companion object {
        private const val TAG = "ITPS-KMP ID VAULT SDK"
    }
}
