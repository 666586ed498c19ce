/*
 * Adapts a possibly null GenLicense and its raw JSON string to the License interface, so callers
 * read one shape whatever backs the license. Each grouped property, such as user, sku, state or
 * device, returns a new anonymous object on every read. Its members read the subscription fields
 * on each access and fall back to "", 0 or false when the license or a field is null. Some SKU and
 * product ids come from a lazily loaded Properties set, manifestId is parsed from licenseStr, and
 * the time-based values read the system clock on every access.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import com.pritario.license.provider.model.InactiveSubscriptionState
import com.pritario.license.provider.model.License as GenLicense
import com.pritario.license.provider.model.Subscription.BillingProvider
import com.pritario.license.provider.model.Subscription.LicenseType
import com.pritario.license.provider.model.active
import com.pritario.license.provider.model.expired
import com.pritario.license.provider.model.grace
import com.lanretro.nlt.AutoBillingProvider
import com.lanretro.nlt.License
import com.lanretro.nlt.License.ProductState
import com.lanretro.propertymanager.PropertyManager
import java.util.Locale
import java.util.Properties
import kotlin.math.ceil
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * GenLicense Model to comply with the legacy ngl license model.
 */
class GenLicenseModel(
    private val context: Context,
    private val genLicense: GenLicense?,
    private val licenseStr: String
) : License {

    /**
     * Built on first use rather than at construction; only the sku and product getters read it.
     */
    private val properties: Properties by lazy(LazyThreadSafetyMode.NONE) {
        PropertyManager().properties
    }

    companion object {
        /**
         * A Double, so the division in getDaysSinceActivation keeps its fraction for ceil to round
         * up.
         */
        private const val SECONDS_PER_DAY = 86400.0
    }

    /**
     * Recomputed on every read, so it follows the current time and the lifecycle state.
     */
    override val productState: License.ProductState get() {
        return getLegacyProductState(genLicense)
    }

    override val user: License.User
        get() = object : License.User {
            override val accountGuid: String get() = genLicense?.subscription?.userAccountId ?: ""
        }
    override val partner: License.Partner
        get() = object : License.Partner {
            override val id: String get() = genLicense?.subscription?.partnerId?.toString() ?: ""
            override val unitId: String get() =
                genLicense?.subscription?.partnerUnitId?.toString() ?: ""

            override val name: String get() = genLicense?.subscription?.partnerName ?: ""
            // The license carries only partnerName, so name and displayName return the same value.
            override val displayName: String get() = genLicense?.subscription?.partnerName ?: ""

            override val vendorId: String get() = ""
        }
    override val sku: License.Sku
        get() = object : License.Sku {
            override val psn: String get() = genLicense?.subscription?.psn ?: ""
            // These come from the properties file, not the license; x and xInProperty read the
            // same key.
            override val m: String get() = properties.getProperty("gen.license.skum")
            override val x: String get() = properties.getProperty("gen.license.skux")
            override val xInProperty: String get() = properties.getProperty("gen.license.skux")
            override val p: String get() = genLicense?.subscription?.productSku ?: ""

            override val f: String get() = ""
            override val licenseType: String get() =
                genLicense?.subscription?.licenseType?.toString() ?: ""

            override val featureSetId: Long get() =
                genLicense?.subscription?.featureSetting?.featureSetId?.toLong()
                    ?: 0

            // The when is exhaustive over BillingProvider plus null, so adding an enum constant
            // stops compilation until it is mapped here; a missing subscription or provider gives
            // UNKNOWN.
            override val autoBillingProvider: AutoBillingProvider get() {
                return when (genLicense?.subscription?.billingProvider) {
                    BillingProvider.E_STORE -> AutoBillingProvider.ESTORE_SERVICE
                    BillingProvider.SBT -> AutoBillingProvider.SBT
                    BillingProvider.PLAY_STORE -> AutoBillingProvider.PLAY_STORE
                    BillingProvider.APP_STORE -> AutoBillingProvider.APP_STORE
                    BillingProvider.MS_STORE -> AutoBillingProvider.MS_STORE
                    BillingProvider.RECURLY -> AutoBillingProvider.RECURLY
                    BillingProvider.AMAZON_STORE -> AutoBillingProvider.AMAZON_STORE
                    BillingProvider.BITPAY -> AutoBillingProvider.BITPAY
                    BillingProvider.UNKNOWN -> AutoBillingProvider.UNKNOWN
                    null -> AutoBillingProvider.UNKNOWN
                }
            }
        }
    override val product: License.Product
        get() = object : License.Product {
            override val displayName: String get() = genLicense?.subscription?.productName ?: ""
            override val lineDisplayName: String get() = genLicense?.subscription?.productName ?: ""
            override val key: String get() = ""
            override val lineId: String get() = genLicense?.subscription?.productId?.toString() ?: ""
            override val lineGroupId: String get() =
                genLicense?.subscription?.productFamilyId?.toString() ?: ""

            // id and idInProperty read the same property key.
            override val id: String get() =
                properties.getProperty("gen.license.application_major_version_id")

            override val idInProperty: String get() =
                properties.getProperty("gen.license.application_major_version_id")

            // Takes the device's first configured locale and upper-cases it with Locale.US, so the
            // result does not depend on the device's default locale casing rules.
            override val language: String get() =
                context.resources.configuration.locales[0].language.uppercase(Locale.US)

            // Re-parses licenseStr on every read. A JSON string value prints with its quotes,
            // which is why removeSurrounding is applied; a missing key gives "", and any parse
            // error or non-object root is caught and also gives "".
            override val manifestId: String get() {
                return try {
                    Json.parseToJsonElement(licenseStr)
                        .jsonObject["manifestId"]
                        ?.toString()
                        ?.removeSurrounding("\"") ?: ""
                } catch (e: Exception) {
                    ""
                }
            }
        }

    override val device: License.Device
        get() = object : License.Device {
            override val endpointId: String get() = genLicense?.endpointId ?: ""
            override val androidIdHash: String get() = genLicense?.fingerprint ?: ""
            // Qualified with the outer class so the anonymous object can call the private helper.
            override val daysSinceActivation: Int get() =
                this@GenLicenseModel.getDaysSinceActivation(genLicense)
        }
    override val seat: License.Seat
        get() = object : License.Seat {
            override val total: Long get() = genLicense?.subscription?.seatLimit?.toLong() ?: 0
            // Limit minus used, each defaulting to 0; for example, a limit of 5 with 2 used gives
            // 3, and the result is negative if used exceeds the limit.
            override val remaining: Long get() =
                (genLicense?.subscription?.seatLimit ?: 0).toLong() - (genLicense?.subscription?.seatUsed
                    ?: 0)

            override val transactionId: String get() = ""
            override val cancelled: Boolean get() = false
        }
    override val state: License.State
        get() = object : License.State {
            override val freemium: Boolean get() =
                genLicense?.subscription?.licenseType == LicenseType.FREEMIUM

            override val active: Boolean get() =
                (genLicense?.subscription?.lifecycle?.state).active ?: false

            // True whenever a license object exists, whatever its state.
            override val activated: Boolean get() = (genLicense != null)

            // Same test as the Canceled branch of getLegacyProductState: inactive but not yet
            // expired.
            override val cancelled: Boolean get() =
                genLicense?.subscription?.lifecycle?.state is InactiveSubscriptionState &&
                        !genLicense?.subscription?.lifecycle?.state.expired

            override val expired: Boolean get() =
                genLicense?.subscription?.lifecycle?.state.expired

            override val betterSubscriptionAvailable: Boolean get() = false

            override val localCopyValid: Boolean get() = false
            override val provisional: Boolean get() =
                genLicense?.subscription?.licenseType == LicenseType.PROVISIONAL
            override val autoRenew: Boolean get() = genLicense?.subscription?.autoRenew ?: false
            override val autoRenewBillingFailed: Boolean get() =
                genLicense?.subscription?.hasAutoRenewBillingFailure ?: false

            override val postActivationGrace: Boolean get() =
                (genLicense?.subscription?.lifecycle?.state).grace
            // Computed against the current clock, so it shrinks as time passes; 0 when the
            // license, subscription or lifecycle is missing.
            override val remainingDays: Int get() {
                return genLicense?.subscription?.lifecycle?.remainingDays(clockUtc) ?: 0
            }

            override val sasStatus: Int get() = 0
            override val shouldSuppressSubscriptionWarning: Boolean get() =
                genLicense?.suppressWarnings ?: false

            // True only for an active state that also has an end time.
            override val subscriptionValidityEnabled: Boolean get() {
                return genLicense?.subscription?.lifecycle?.state.active &&
                        genLicense?.subscription?.lifecycle?.endTime != null
            }
        }
    override val paidState: License.PaidState
        get() = object : License.PaidState {
            // Anything other than FREEMIUM counts as premium, including a missing license or
            // license type, since null differs from FREEMIUM.
            override val premium: Boolean get() =
                genLicense?.subscription?.licenseType != LicenseType.FREEMIUM

            override val trial: Boolean get() = genLicense?.subscription?.trial ?: false
        }

    /**
     * Fetches the days count the product is activated, rounded up, from the subscription start time.
     * @param license GLM
     * Returns 0 when there is no start time.
     */
    private fun getDaysSinceActivation(license: GenLicense?): Int {
        // A null license, subscription, lifecycle or start time returns 0.
        val startTime = license?.subscription?.lifecycle?.startTime ?: return 0
        // Example: 129600 seconds elapsed gives 1.5 days, and ceil turns that into 2. A start half
        // a day in the future gives -0.5, which rounds up to 0.
        val difference = (clockUtc.epochSeconds - startTime.epochSeconds) / SECONDS_PER_DAY
        return ceil(difference).toInt()
    }

    /**
     * Read anew on each access, never cached, so two reads in one computation can differ slightly.
     */
    private val clockUtc: Instant get() = Clock.System.now()

    /**
     * Maps gen license to legacy equivalent state.
     * FreshInstalled - when no license, no state, or no other state applies
     * Canceled - inactive and not expired
     * Expired - expired, or in post activation grace
     * Freemium / Trial - by license type and trial flag
     * Premium - active otherwise
     *
     * @param license GLM
     * @return   gen license state in legacy format
     */
    private fun getLegacyProductState(license: GenLicense?): ProductState {

        // Both a missing license and a missing lifecycle state map to FreshInstalled.
        val lc = license ?: return ProductState.FreshInstalled
        val state = lc.subscription?.lifecycle?.state ?: return ProductState.FreshInstalled

        val expired = state.expired
        val post_active_grace = state.grace

        // Branch order decides the result. Canceled and Expired are checked before the license
        // type, so an expired trial or freemium license reports Expired. Freemium wins over Trial,
        // and grace is reached only when none of these apply; for example, an active non-trial,
        // non-freemium license gives Premium.
        return when {
            state is InactiveSubscriptionState && !expired -> {
                ProductState.Canceled
            }
            expired -> {
                ProductState.Expired
            }
            license.subscription?.licenseType == LicenseType.FREEMIUM -> ProductState.Freemium

            license.subscription?.trial == true ->
                ProductState.Trial
            // Because this comes after the Freemium and Trial checks, a trial license in grace
            // still reports Trial.
            post_active_grace ->
                // grace is reported as expired
                ProductState.Expired
            state.active -> // Active but not trial or freemium
                ProductState.Premium
            else ->
                ProductState.FreshInstalled

        }
    }

}
