/*
 * Sets up the Shepherd2 remote config client at app startup through androidx.startup and keeps its
 * parameters in step with the user's license. create calls initShepherd, which starts the client
 * with an HTTP client, install and profile identifiers and the URL from getBackendUrl, then starts
 * a coroutine in the app lifecycle scope. Each distinct license value is turned into a Bundle by
 * toShepherdBundle, joined with the region country, pushed to Shepherd2 and followed by a forced
 * config refresh.
 */
package com.weldera.memberapp.initializer

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.startup.Initializer

import com.avast.android.shepherd2.Shepherd2
import com.torvovan.analytics.shared.WeldeRaAnalytics
import com.weldera.memberapp.Provider
import com.weldera.memberapp.utility.AvastLog
import com.pritario.license.provider.model.License

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ShepherdInitializer : Initializer<Unit> {

    private val shepherdServerUrlTest: String = "https://shepherd-test-mobile.avcdn.net"
    private val shepherdServerUrlProd: String = "https://shepherd.avcdn.net"

    /**
     * androidx.startup calls this once and ignores the Unit result, since no caller reads it.
     */
    override fun create(context: Context) {
        initShepherd(
            context = context,
        )
    }

    private fun initShepherd(
        context: Context,
    ) {
        val provider = Provider

        Shepherd2.init(
            provider.getOkHttpClient(context),
            Shepherd2.App.WELDERA_ANDROID,
            context,
            bundleOf(
                "intent.extra.common.INSTALLATION_GUID" to provider.getInstallUuid(context),
                "intent.extra.common.PROFILE_ID" to provider.getProfileId(context),
                "intent.extra.internal.SHEPHERD2_SERVER" to getBackendUrl(),
            ),
            true
        )

        // Push license and region parameters to Shepherd whenever the license changes
        provider.getAppLifecycleCoroutineScope(context).launch {
            // distinctUntilChanged drops a license equal to the one before, so an unchanged
            // license does not trigger another push and forced refresh.
            provider.getLicenseFlow(context).distinctUntilChanged().collect {
                // A new Bundle is built on each emission, and the region country is read again
                // each time, so every push sends the current region along with the license values.
                Shepherd2.updateParams(bundleOf().apply {
                    putAll(it.toShepherdBundle())
                    putString("intent.extra.common.REGION_LOCATOR_COUNTRY", provider.getRegionLocatorCountry(context))
                })
                // This runs after updateParams, so the forced fetch uses the parameters just set.
                Shepherd2.forceUpdateShepherdConfig()
            }
        }
    }

    /**
     * A null license or subscription still gives a full bundle: counts become 0, ids -1, strings
     * empty and flags false. LICENSES_LEFT is seatLimit minus seatUsed, with null treated as 0.
     * For example, a limit of 5 and 3 used gives 2.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun License?.toShepherdBundle() = bundleOf(
        "intent.extra.common.ACTIVE_PRODUCTS" to this?.subscription?.productSku?.let { arrayListOf(it) },
        "intent.extra.common.LICENSES_COUNT" to (this?.subscription?.seatLimit?.toLong() ?: 0L),
        "intent.extra.common.LICENSES_LEFT" to (this?.subscription?.let { ((it.seatLimit ?: 0) - (it.seatUsed ?: 0)).toLong() }
            ?: 0L),
        "intent.extra.common.OLP_ACCOUNT_ID" to (
                this?.subscription?.userAccountId ?: ""),
        "intent.extra.common.OLP_ACCOUNT_OWNER" to (this?.subscription?.userAccountOwner == true),
        "intent.extra.common.OLP_LICENSE_IS_TRIAL" to (this?.subscription?.trial == true),
        "intent.extra.common.OLP_LICENSE_TYPE" to this?.subscription?.licenseType?.toString(),
        "intent.extra.common.OLP_PARTNER_ID" to (this?.subscription?.partnerId ?: -1L),
        "intent.extra.common.OLP_PARTNER_UNIT_ID" to (this?.subscription?.partnerUnitId ?: -1L),
        "intent.extra.common.OLP_PRODUCT_FAMILY_ID" to (this?.subscription?.productFamilyId ?: -1L),
        "intent.extra.common.OLP_PRODUCT_ID" to (this?.subscription?.productId ?: -1L),
        "intent.extra.common.OLP_SKU" to (this?.subscription?.productSku ?: ""),
        "intent.extra.common.PRODUCT_SERIAL_NUMBER" to (this?.subscription?.psn ?: ""),
        "intent.extra.common.OLP_HAS_AUTO_RENEW_PAYMENT_FAILURE" to (this?.subscription?.hasAutoRenewBillingFailure)
    ).apply {
        // The three timestamp keys are added only for a non-null license. A missing start or end
        // time is stored as -1.
        this@toShepherdBundle?.let {
            putLong(
                "intent.extra.common.OLP_LICENSE_START_TIMESTAMP",
                it.subscription.lifecycle.startTime?.toEpochMilliseconds() ?: -1
            )
            putLong("intent.extra.common.OLP_LICENSE_END_TIMESTAMP", it.subscription.lifecycle.endTime?.toEpochMilliseconds() ?: -1)
            // The end time is written under both this key and the one above.
            putLong("intent.extra.common.LICENSE_EXPIRATION_TIMESTAMP", it.subscription.lifecycle.endTime?.toEpochMilliseconds() ?: -1)
        }
    }

    /**
     * Returns the configured Shepherd URL if set; otherwise logs the missing value and
     * returns the test endpoint for non-prod flavors or the production endpoint for prod.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getBackendUrl(): String {
        // A property value that is present and non-empty is returned as it is, with no logging.
        val url = Provider.getPropertyManager().getProperty("shepherd.url")

        return if (url.isNullOrEmpty()) {
            // runCatching stops a failure in either log call from escaping, so a fallback URL is
            // still returned.
            runCatching {
                WeldeRaAnalytics.log("Shepherd2 URL is empty null or empty")
                AvastLog.app.e("WeldeRaAnalytics", "Logs send to memx")
            }.onFailure {
                AvastLog.app.e("WeldeRaAnalytics", "Sending logs to memx failed")
            }

            // This compares against getBuildFlavor, so the URL chosen depends only on what that
            // method returns.
            return if (getBuildFlavor() != "prod") shepherdServerUrlTest else shepherdServerUrlProd
        } else {
            url
        }
    }

    /**
     * androidx.startup runs the listed initializer's create before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            NortonSDKInitializer::class.java
        )
    }

    /**
     * Returns the build flavor, which is "prod".
     */
    internal fun getBuildFlavor(): String {
        return "prod"
    }
}
