package com.pritario.license.genrepo.productinstance

import com.pritario.license.genclient.api.AppConfigApi
import com.pritario.license.genclient.model.ProductInstance
import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.readAllZipFiles
import com.pritario.license.genrepo.traverse
import com.pritario.license.genrepo.verifyAllZipFiles
import com.pritario.license.logger.LH
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.FileSystem
import okio.IOException
import okio.Path
import okio.Path.Companion.toPath

/**
 * Class responsible for managing application configuration files.
 * This includes features that need to be downloaded, stored, verified and queried.
 */
class AppConfig(
    private val filesPath: String = Provider.getPlatform().filesPath,
) {
    companion object {
        private const val IMAGES_PREFIX = "images"
        private const val IMAGES_JSON = "$IMAGES_PREFIX.json"
        private const val VALUES_JSON = "values_strings.json"
        private const val SETTINGS_JSON = "settings.json"
        private const val APP_CONFIG_FOLDER = "app_config"
        private const val REF_IMAGE = "@image"
        private const val REF_STRING = "@string"
        private const val REF_ENTITLEMENT = "@state"

        const val FEATURE_DISABLED = "disabled"
        const val FEATURE_HIDDEN = "hidden"
        const val FEATURE_ENABLED = "enabled"
    }

    private val dispatcherProvider by lazy { Provider.getDispatcherProvider() }
    private val fileSystem by lazy { Provider.getFileSystem() }

    /**
     * Downloads the application configuration.
     *
     * @param productInstance The product instance to download the configuration for.
     * @return A Result containing the Int returned by the API, 0 meaning nothing to verify,
     * on success, or an Exception on failure.
     */
    suspend fun download(
        productInstance: ProductInstance,
        appConfigApi: AppConfigApi = Provider.getAppConfigApi(),
    ): Result<Int> = withContext(dispatcherProvider.io()) {
        val rootPath = getRootPath()
        // A zero version is returned without checking files. Any other version is returned only
        // after every zip under the root path verifies.
        return@withContext appConfigApi.get(productInstance, rootPath).fold(
            onSuccess = { newVersion ->
                if (newVersion == 0) {
                    Result.success(0)
                } else if (fileSystem.verifyAllZipFiles(rootPath)) {
                    Result.success(newVersion)
                } else {
                    LH.pi.e("app config verification failed")
                    // The folder is removed whenever verification fails, so unverified config is
                    // never kept.
                    deleteAllFiles()
                    Result.failure(Exception("app config verification failed"))
                }
            },
            onFailure = {
                LH.pi.e("app config download failed")
                Result.failure(Exception("app config download failed"))
            },
        )
    }

    /**
     * Retrieves and processes the settings JSON object from the stored configuration zip.
     * This method resolves references in the settings:
     * 1. Feature states (@state/...) by using the premium entitlement state.
     * 2. Strings (@string/...) by using the values_strings.json file.
     * 3. Image URLs (@image/...) by using the images.json file and the scale factor.
     *
     * @param productInstance The product instance whose first resource URL is the base for image URLs.
     * @param premiumEntitlementState The state used for features referenced as premium.
     * @param screenScaleFactor The scale factor of the screen, used for image resolution; defaults to the
     * platform's value.
     * @return The processed and resolved settings JSON object, or null if not found/valid.
     */
    suspend fun getFeatureSetting(
        productInstance: ProductInstance,
        premiumEntitlementState: String,
        screenScaleFactor: Int = Provider.getPlatform().screenScaleFactor,
    ): JsonObject? = withContext(dispatcherProvider.io()) {
        val rootPath = getRootPath()
        // Verification runs on every read, not just after download, so files altered since then
        // yield null.
        if (!fileSystem.verifyAllZipFiles(rootPath)) {
            LH.pi.e("app config verification failed")
            return@withContext null
        }
        val fileContentMap = fileSystem.readAllZipFiles(getRootPath()) ?: run {
            LH.pi.d("no app config")
            return@withContext null
        }
        val settingsJsonObject = fileContentMap[SETTINGS_JSON] ?: run {
            LH.pi.e("SETTINGS_JSON missing")
            return@withContext null
        }
        // The base is the first resource URL without its last segment. For example, "a/b/c" gives
        // "a/b".
        val imagesBasePath =
            productInstance.data.resourcesUrls.firstOrNull()?.substringBeforeLast('/')
        val valuesStringObject = fileContentMap[VALUES_JSON]
        val imagesObject = fileContentMap[IMAGES_JSON]
        LH.pi.d("settingsJsonObject=$settingsJsonObject")
        val resolvedSettingsJsonObject = settingsJsonObject.traverse { primitive ->
            val resolvedValue = primitive.content.substringAfter('/', "")
            if (resolvedValue.isEmpty()) return@traverse primitive
            // An unrecognised state name resolves to hidden.
            if (primitive.content.startsWith(REF_ENTITLEMENT)) {
                val featureState = when (resolvedValue) {
                    "premium" -> premiumEntitlementState
                    "free" -> FEATURE_ENABLED
                    "disabled" -> FEATURE_DISABLED
                    else -> FEATURE_HIDDEN
                }
                return@traverse JsonPrimitive(featureState)
            }
            if (primitive.content.startsWith(REF_STRING)) {
                val stringValueElement = valuesStringObject?.get(resolvedValue)
                // If the string key is missing, the original reference text is kept.
                stringValueElement?.jsonPrimitive ?: primitive
            } else if (primitive.content.startsWith(REF_IMAGE)) {
                val resolvedImageUrl = imagesObject?.get(resolvedValue)?.jsonPrimitive?.content
                if (resolvedImageUrl != null) {
                    // This picks the largest scale, from the device factor down to 1, whose folder
                    // name appears in the URL. With factor 3 and a URL containing "images_2x", it
                    // picks 2. It falls back to 1.
                    val closestInfo = (screenScaleFactor downTo 1)
                        .find { resolvedImageUrl.contains(getImageUrlPathSegment(it)) }
                    "$imagesBasePath/${getImageUrlPathSegment(closestInfo ?: 1)}/$resolvedValue"
                } else {
                    ""
                }.let {
                    JsonPrimitive(it)
                }
            } else {
                primitive
            }
        }
        LH.pi.d("resolvedSettingsJsonObject=$resolvedSettingsJsonObject")
        resolvedSettingsJsonObject.jsonObject
    }

    fun deleteAllFiles() {
        // Errors are swallowed, including a missing folder, and deletion may stop partway.
        runCatching { deleteFiles(getRootPath()) }
    }

    private fun getRootPath(): Path = "$filesPath/${APP_CONFIG_FOLDER}".toPath()

    @Throws(IOException::class)
    private fun deleteFiles(path: Path) {
        // Children go first, because okio refuses to delete a non-empty directory.
        if (fileSystem.metadata(path).isDirectory) {
            fileSystem.list(path).forEach { fileOrDirectory ->
                deleteFiles(fileOrDirectory)
            }
        }
        fileSystem.delete(path)
    }

    private fun getImageUrlPathSegment(
        scaleFactor: Int,
    ): String = if (scaleFactor == 1) IMAGES_PREFIX else "${IMAGES_PREFIX}_${scaleFactor}x"
}
