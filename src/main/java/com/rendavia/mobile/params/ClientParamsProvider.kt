/*
 * Builds a ClientParamsProvider from an Android Context plus static and dynamic parameter sets by
 * handing them to ClientParamsInstanceBuilder. init collects version data and device details from
 * the package and Build constants, then runs the inherited suspending init on the calling thread.
 * Language, regional settings and mobile carrier are stored as lambdas, so they are read each time
 * they are invoked rather than fixed at init.
 */
package com.rendavia.mobile.params

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.avast.android.utils.android.PackageUtils
import com.avast.android.utils.common.ClientParamsUtils
import com.avast.android.utils.device.DeviceUtils
import kotlinx.coroutines.runBlocking

class ClientParamsProvider : ClientParamsBuilder() {

    companion object {
        /**
         * dynamicParameters defaults to a fresh DynamicParameters, so callers may pass only the
         * context and static parameters.
         */
        fun build(
            context: Context,
            androidStaticParameters: AndroidStaticParameters,
            dynamicParameters: DynamicParameters = DynamicParameters()
        ): ClientParamsProvider {
            return ClientParamsInstanceBuilder.build(
                InitParameters(
                    context,
                    androidStaticParameters,
                    dynamicParameters
                )
            )
        }
    }

    internal fun init(initParameters: InitParameters) {
        val context = initParameters.context
        val initAndroidStaticParameters = initParameters.androidStaticParameters
        val initDynamicParameters = initParameters.dynamicParameters

        val internalParameters = InternalParameters(
            versionParameters = generateVersionParameters(context),
            deviceInfo = generateDeviceInfo(context)
        )

        // runBlocking blocks the calling thread until the inherited suspending init completes, so
        // this method returns only after initialization finishes.
        runBlocking {
            init(
                internalParameters = internalParameters,
                initAndroidStaticParameters = initAndroidStaticParameters,
                initDynamicParameters = initDynamicParameters
            )
        }
    }

    private fun generateDeviceInfo(context: Context): DeviceInfo {
        // The raw package name goes to the install-timestamp lookup; only the reported
        // applicationId has the debug suffix removed.
        val applicationId = context.packageName
        return DeviceInfo(
            language = { ClientParamsUtils.getIpmLanguage() },
            platform = Platform.ANDROID,
            regionalInfo = { ClientParamsUtils.getIpmOsRegionalSettings() },
            installationTimestamp = PackageUtils.getAppInstallTimestamp(context, applicationId),
            mobileCarrier = { (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperatorName },
            deviceModel = Build.MODEL,
            deviceManufacturer = Build.MANUFACTURER,
            deviceOsVersion = Build.VERSION.RELEASE,
            applicationId = applicationId.withoutDebugSuffix(),
            androidBuildApiLevel = Build.VERSION.SDK_INT,
            androidBuildBrand = Build.BRAND,
            androidBuildNumber = Build.ID
        )
    }

    private fun generateVersionParameters(context: Context): VersionParameters {
        val versionCode = DeviceUtils.getVersionCode(context)
        val versionName = DeviceUtils.getVersionName(context)
        // An unparseable version name yields an empty array, so VersionParameters never receives
        // null.
        val baseVersion = DeviceUtils.parseAppVersion(versionName) ?: intArrayOf()

        return VersionParameters(versionCode.toLong(), versionName, baseVersion)
    }

    private fun String.withoutDebugSuffix(): String {
        return if (this.endsWith(".debug")) {
            // Six is the length of ".debug": "com.example.app.debug" becomes "com.example.app";
            // other names are returned unchanged.
            this.substring(0, this.length - 6)
        } else {
            this
        }
    }
}
