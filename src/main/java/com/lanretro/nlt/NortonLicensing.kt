/*
 * Bridges an older licensing surface onto the newer LicenseProvider flow and the ProductCoreModel
 * LiveData. Product instance data is read from ProductCoreModel's shared LiveData, while license
 * and feature-setting data come from LicenseProvider's licenseFlow, converted to LiveData. Handler
 * factories go into the shared HandlerFactories registry. The companion object maps product core
 * data to an onboarding state.
 */
package com.lanretro.nlt

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pritario.license.provider.LicenseProvider
import com.lanretro.drm.malt.license.LicenseManager
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity
import com.lanretro.nlt.internal.cloudconnect.HandlerFactories
import com.lanretro.nlt.internal.cloudconnect.UpgradeChecker
import com.lanretro.nlt.internal.productinstance.GenLicenseModel
import com.lanretro.nlt.internal.productinstance.ProductCoreData
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import com.lanretro.nlt.internal.productinstance.ProductInstanceState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Deprecated APIs. DO NOT USE.
 */
@Deprecated(message = "Use LicenseProvider APIs instead")
class NortonLicensing(
    private val context: Context
) {
    /**
     * Created only on first use, which is the feature-settings mapping. The NONE mode skips
     * synchronization, so the first creation is not guarded across threads.
     */
    private val gson: Gson by lazy(LazyThreadSafetyMode.NONE) {
        Gson()
    }

    @Deprecated(message = "User LicenseProvider.instance.getLicenseFlow() instead")
    val productInstanceLiveData: LiveData<ProductInstance>
        get() {
            // Every read of this property builds a new MediatorLiveData, so callers should keep
            // the instance they get rather than reading it again.
            val result = MediatorLiveData<ProductInstance>()
            val data = ProductCoreModel.productCoreLiveData.value
            // Seeds the result with the current value so an observer gets it at once, before the
            // source emits again.
            if (data != null) {
                result.value = data.productInstance
            }
            result.addSource(ProductCoreModel.productCoreLiveData) { productCoreData: ProductCoreData ->
                if (result.value != productCoreData.productInstance) {
                    // The inequality check uses equals, so an emission carrying an equal product
                    // instance does not notify observers again.
                    result.value = productCoreData.productInstance
                }
            }
            return result
        }

    @Deprecated(message = "User LicenseProvider.instance.getLicenseFlow() instead")
    val licenseLiveData: LiveData<License>
        get() = liveData {
            val liveData: LiveData<License> =
                LicenseProvider.instance.licenseFlow.map { license: com.pritario.license.provider.model.License? ->
                    val licenseDump =
                        LicenseProvider.instance.dumpLicenseForSupport()
                    // Runs for every emission, including a null license, and takes a fresh support
                    // dump each time so the wrapped model matches that emission.
                    GenLicenseModel(context, license, licenseDump)
                }
                    .asLiveData()

            // Forwards the converted flow through this liveData builder, so the flow is collected
            // only while the result is observed.
            emitSource(liveData)
        }

    /**
     * The getter returns a new MutableLiveData with no value on each access, so observers never
     * receive a state from it.
     */
    @Deprecated(message = "User LicenseProvider.instance.getLicenseFlow() instead")
    val onboardingStateLiveData: LiveData<OnboardingState>
        get() = MutableLiveData()

    @Deprecated(message = "Not supported anymore. It will be removed in LicenseProvider")
    val lastCloudConnectResult: CCActionResult
        get() = CloudConnectActivity.getLastCCActionResult(context)

    @Deprecated(message = "User LicenseProvider.instance.getLicenseFlow() instead")
    val featureSettingsLiveData: LiveData<JsonObject>
        get() = liveData {
            // filterNotNull means nothing is emitted until a non-null license arrives. Each
            // license's configJson is then parsed into a JsonObject with the lazily created Gson.
            val liveData =
                LicenseProvider.instance.licenseFlow
                    .filterNotNull()
                    .map { license: com.pritario.license.provider.model.License ->
                        gson.fromJson(
                            license.subscription.featureSetting.configJson,
                            JsonObject::class.java
                        )
                    }
                    .asLiveData()
            emitSource(liveData)
        }

    @Deprecated("Use LicenseProvider Callback API instead")
    interface Handler {
        /**
         * Get supported action identifiers.
         */
        val supportedActions: List<String>

        /**
         * The outcome is reported through onComplete as a Boolean, a String and an optional
         * Exception rather than as a return value.
         */
        fun process(action: String, payload: String, onComplete: (Boolean, String, Exception?) -> Unit)
    }

    interface HandlerFactory {
        /**
         * Create and return API Handler instance.
         */
        fun create(): List<Handler>
    }

    /**
     * Clear all local licenses.
     */
    fun clear() {
        // Resets the license manager's local license first, then clears the data held by
        // ProductCoreModel.
        LicenseManager.getInstance().resetLocalLicense()
        ProductCoreModel(context).clear()
    }

    /**
     * Registers a handler factory. There is no unregister API.
     */
    fun registerHandlerFactory(factory: HandlerFactory) {
        // Adds the factory to the shared HandlerFactories registry, so registering the same
        // factory twice adds it twice.
        HandlerFactories.add(factory)
    }

    companion object {
        private const val SECONDS_PER_DAY = 86400.0

        /**
         * As const values, these strings are inlined into calling code at compile time.
         */
        const val NLT_HANDLE_VPN_PASSAGE = "nlt-handle-vpn-passage"
        const val NLT_BIND_OXYGEN = "nlt-bind-oxygen"
        const val NLT_SET_IDENTITY = "nlt-set-identity"
        const val NLT_GET_MINE_DATA = "nlt-get-mine-data"
        const val NLT_MINE_DATA_APPSFLYER_ID = "appsflyerId"
        const val NLT_MINE_DATA_SINGULAR_INFO = "singularInfo"
        const val NLT_XLS_OPAQUE_USE_SNAPDE = "useSNAPDEFromAccount"
        const val NLT_CUSTOM_HEADER_DATA_REQUIRED_PROFILE = "requiredprofile"

        internal fun populateOnboardingState(
            context: Context,
            productCoreData: ProductCoreData
        ): OnboardingState {
            // An inactive license wins over every other check, even when an upgrade is pending.
            if (productCoreData.licenseInfo.isNotActivated) {
                return OnboardingState.ONBOARDING_REQUIRED
            }
            // A new UpgradeChecker is built on each call, and it is consulted only once the
            // license is activated.
            if (UpgradeChecker(context).isUpgradeRequired()) {
                return OnboardingState.UPGRADE_REQUIRED
            }
            if (productCoreData.productInstanceState == ProductInstanceState.EMPTY) {
                return OnboardingState.ONBOARDING_REQUIRED
            }
            // For example, with an activated license, no upgrade needed and a PENDING state, the
            // result is ONBOARDING_PENDING. Any state other than EMPTY or PENDING gives
            // ONBOARDING_READY.
            return if (productCoreData.productInstanceState == ProductInstanceState.PENDING) {
                OnboardingState.ONBOARDING_PENDING
            } else OnboardingState.ONBOARDING_READY
        }

        /**
         * No-op
         */
        @JvmStatic
        @Deprecated(message = "Use LicenseProvider instead")
        fun init(context: Context) {
            // no-op
        }
    }
}
