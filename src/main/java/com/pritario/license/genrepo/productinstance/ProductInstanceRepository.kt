/*
 * Keeps one signed product instance token in secure preferences and turns it into the app config
 * state the caller acts on. applyProductInstance wipes old state, checks the new token, stores it
 * and then downloads config. getData and refreshAppConfig each re-read the stored token through
 * getProductInstance on every call, so they see whatever the last apply or clear left behind.
 */
package com.pritario.license.genrepo.productinstance

import com.pritario.license.genclient.model.ProductInstance
import com.pritario.license.genrepo.DispatcherProvider
import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.data.SecurePreferences
import com.pritario.license.genrepo.getAppConfigUrls
import com.pritario.license.genrepo.getResourceUrls
import com.pritario.license.logger.LH
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class ProductInstanceRepository {

    private val dispatcherProvider: DispatcherProvider by lazy { com.pritario.license.genrepo.Provider.getDispatcherProvider() }
    private val securePreferences: SecurePreferences by lazy { com.pritario.license.genrepo.Provider.getSecurePreferences() }
    private val appConfig: AppConfig by lazy { com.pritario.license.genrepo.Provider.getAppConfig() }

    /**
     * None means no usable product instance. Applied and NotApplied say whether a feature setting
     * was found for it.
     */
    sealed class Data {
        data class Applied(val manifestId: String, val featureSettingJsonObject: JsonObject) : Data()
        data class NotApplied(val manifestId: String) : Data()
        object None : Data()
    }

    /**
     * The feature setting depends on both the stored instance and the given entitlement state. The
     * same instance can give Applied for one state and NotApplied for another.
     */
    suspend fun getData(premiumEntitlementState: String): Data {
        val productInstance = getProductInstance()
        if (productInstance == null) {
            LH.pi.d("getData: Data.None")
            return Data.None
        }

        return withContext(dispatcherProvider.io()) {
            val featureSettingJsonObject = appConfig.getFeatureSetting(productInstance, premiumEntitlementState)
            if (featureSettingJsonObject != null) {
                LH.pi.d("getData: Data.Applied ${productInstance.manifestId}")
                Data.Applied(productInstance.manifestId, featureSettingJsonObject)
            } else {
                LH.pi.d("getData: Data.NotApplied ${productInstance.manifestId}")
                Data.NotApplied(productInstance.manifestId)
            }
        }
    }

    /**
     * clear runs before verification, so a rejected token still leaves no product instance or
     * config files behind.
     */
    suspend fun applyProductInstance(jwsProductInstance: String): Result<Int> {
        clear()

        // A verification failure is logged, then reported as IllegalArgumentException rather than
        // passed on.
        Provider.getJwsVerifier().verifyProductInstance(jwsProductInstance).onFailure {
            LH.pi.e("applyProductInstance failed $it")
        }.getOrNull() ?: return Result.failure(IllegalArgumentException("invalid product instance"))

        securePreferences.saveProductInstance(jwsProductInstance)
        // The returned Int comes straight from appConfig.download.
        return refreshAppConfig()
    }

    suspend fun refreshAppConfig(): Result<Int> {
        val productInstance = getProductInstance()
            ?: return Result.failure(IllegalStateException("no product instance"))
        return appConfig.download(productInstance)
    }

    /**
     * Both removals run together on the io dispatcher, so stored token and downloaded files are
     * cleared as one step.
     */
    suspend fun clear() {
        withContext(dispatcherProvider.io()) {
            securePreferences.clearProductInstance()
            appConfig.deleteAllFiles()
        }
    }

    private suspend fun getProductInstance(): ProductInstance? {
        // A missing token reaches the verifier as an empty string, not null.
        val jwsProductInstance = securePreferences.getProductInstance().orEmpty()
        LH.pi.d("getProductInstance: jwsProductInstance=$jwsProductInstance")

        val productInstance = Provider.getJwsVerifier().getProductInstance(jwsProductInstance) ?: return null

        // The URLs from the token are replaced with the ones for the current environment before
        // anyone uses the instance.
        val environment = com.pritario.license.genrepo.Provider.getStaticProperties().environment
        return productInstance.copy(
            data = productInstance.data.copy(
                appConfigUrls = productInstance.getAppConfigUrls(environment),
                resourcesUrls = productInstance.getResourceUrls(environment),
            )
        )
    }
}
