/*
 * Adapts one LicenseInfo record into the License interface, with a lazily loaded Properties set as
 * a fallback source for some fields. Each grouped view (user, partner, sku, product, device, seat,
 * state, paidState) is a lazily created anonymous object. Its getters call back into this model's
 * private computed properties, so each read queries licenseInfo, the properties or the clock
 * again; only the wrapper objects themselves are kept. Missing license fields mostly become empty
 * strings. productState turns the activation, kill, expiry and SAS status flags into one state,
 * checking them in a fixed order.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import com.lanretro.crypto.t8.Base16
import com.lanretro.drm.malt.license.LicenseInfo
import com.lanretro.drm.malt.license.LicenseUtil
import com.lanretro.drm.malt.protocol.Response
import com.lanretro.nlt.AutoBillingProvider
import com.lanretro.nlt.License
import com.lanretro.nlt.License.ProductState
import com.lanretro.propertymanager.PropertyManager
import java.util.Locale
import java.util.Properties
import java.util.concurrent.TimeUnit

/**
 * The primary constructor takes the LicenseInfo directly, while the secondary constructors get it
 * from ProductCoreData or from a new ProductCoreModel. The class is open, so subclasses can
 * override these License members.
 */
open class LicenseModel(private val context: Context, private val licenseInfo: LicenseInfo) : License {

    private companion object {
        @Suppress("unused")
        @Deprecated("Not used any more.")
        const val DEFAULT_PARTNER_ID = "0"
    }

    /**
     * Loaded only on the first read that needs a property fallback. NONE mode adds no locking, so
     * a first access from several threads at once is not coordinated.
     */
    private val properties: Properties by lazy(LazyThreadSafetyMode.NONE) {
        PropertyManager().properties
    }

    constructor(context: Context, productCoreData: ProductCoreData)
            : this(context, productCoreData.licenseInfo)

    /**
     * Builds a ProductCoreModel and reads its core data at once, during construction, not lazily.
     */
    constructor(context: Context) : this(context, ProductCoreModel(context).getProductCoreData())

    /**
     * The wrapper is created once, but accountGuid reads licenseInfo on every access and gives ""
     * when olpAccountID is null.
     */
    override val user: License.User by lazy(LazyThreadSafetyMode.NONE) {
        object : License.User {

            override val accountGuid: String
                get() = this@LicenseModel.licenseInfo.olpAccountID ?: ""

        }
    }

    /**
     * Four of these getters call private fields that prefer license data, and vendorId reads the
     * "vendor.id" property directly. partnerId itself reads partner.vendorId, so asking for the id
     * also creates this wrapper.
     */
    override val partner: License.Partner by lazy(LazyThreadSafetyMode.NONE) {
        object : License.Partner {

            override val id: String
                get() = this@LicenseModel.partnerId
            override val unitId: String
                get() = this@LicenseModel.partnerUnitId
            override val name: String
                get() = this@LicenseModel.partnerName

            override val displayName: String
                get() = this@LicenseModel.partnerDisplayName
            override val vendorId: String
                get() = this@LicenseModel.properties.getProperty("vendor.id")

        }
    }

    override val sku: License.Sku by lazy(LazyThreadSafetyMode.NONE) {
        object : License.Sku {
            override val psn: String
                get() = this@LicenseModel.psn
            override val m: String
                get() = this@LicenseModel.skuM
            override val x: String
                get() = this@LicenseModel.skuX
            override val xInProperty: String
                get() = this@LicenseModel.skuXInProperty
            override val p: String
                get() = this@LicenseModel.skuP
            override val f: String
                get() = this@LicenseModel.skuF
            override val licenseType: String
                get() = this@LicenseModel.licenseType
            override val featureSetId: Long
                get() = this@LicenseModel.featureSetId
            override val autoBillingProvider: AutoBillingProvider
                get() = this@LicenseModel.autoBillingProvider
        }
    }

    /**
     * id and idInProperty pass the license productId or the "product.id" property through
     * Base16.btoi and render the result with toString. The remaining fields are license data
     * entries, with "" when an entry is absent.
     */
    override val product: License.Product by lazy(LazyThreadSafetyMode.NONE) {
        object : License.Product {
            override val id: String
                get() = Base16.btoi(this@LicenseModel.licenseInfo.productId).toString()
            override val idInProperty: String
                get() = Base16.btoi(this@LicenseModel.properties.getProperty("product.id")).toString()
            override val key: String
                get() = this@LicenseModel.licenseInfo.activationKey ?: ""
            override val lineId: String
                get() = this@LicenseModel.licenseInfo.getLicenseDataAsString("PLID") ?: ""
            override val lineGroupId: String
                get() = this@LicenseModel.licenseInfo.getLicenseDataAsString("PLGID") ?: ""
            override val displayName: String
                get() = this@LicenseModel.licenseInfo.getLicenseDataAsString("CONPLDISPNAME") ?: ""
            override val lineDisplayName: String
                get() = this@LicenseModel.licenseInfo.getLicenseDataAsString("PLDISPNAME") ?: ""
            override val language: String
                get() = this@LicenseModel.productLanguage
            override val manifestId: String
                get() = this@LicenseModel.licenseInfo.getLicenseDataAsString("CONTURL") ?: ""
        }
    }

    /**
     * daysSinceActivation and androidIdHash are worked out again on each read, so the day count
     * moves forward with the clock.
     */
    override val device: License.Device by lazy(LazyThreadSafetyMode.NONE) {
        object : License.Device {
            override val endpointId: String
                get() = this@LicenseModel.licenseInfo.endPointId ?: ""
            override val androidIdHash: String
                get() = LicenseUtil.getAndroidIdHash(this@LicenseModel.context) ?: ""
            override val daysSinceActivation: Int
                get() = this@LicenseModel.daysSinceActivation
        }
    }

    override val seat: License.Seat by lazy(LazyThreadSafetyMode.NONE) {
        object : License.Seat {
            override val total: Long
                get() = this@LicenseModel.seatCount
            override val remaining: Long
                get() = this@LicenseModel.remainingSeatCount
            override val transactionId: String
                get() = this@LicenseModel.transactionId
            override val cancelled: Boolean
                get() = this@LicenseModel.isSeatCancelled
        }
    }

    /**
     * Most flags come straight from licenseInfo or from the private fields below.
     * autoRenewBillingFailed uses the public hasAutoRenewBillingFailed.
     */
    override val state: License.State by lazy(LazyThreadSafetyMode.NONE) {
        object : License.State {
            override val freemium: Boolean
                get() = this@LicenseModel.isFreemium
            override val active: Boolean
                get() = this@LicenseModel.isLicenseActive
            override val activated: Boolean
                get() = this@LicenseModel.isLicenseActivated
            override val cancelled: Boolean
                get() = this@LicenseModel.isLicenseCanceled
            override val expired: Boolean
                get() = this@LicenseModel.isLicenseExpired
            override val provisional: Boolean
                get() = this@LicenseModel.isProvisionalLicense
            override val autoRenew: Boolean
                get() = this@LicenseModel.isAutoRenew
            override val autoRenewBillingFailed: Boolean
                get() = hasAutoRenewBillingFailed
            override val postActivationGrace: Boolean
                get() = this@LicenseModel.licenseInfo.isPostActivationGrace
            override val sasStatus: Int
                get() = this@LicenseModel.licenseInfo.sasStatus
            override val remainingDays: Int
                get() = this@LicenseModel.remainingDays
            override val shouldSuppressSubscriptionWarning: Boolean
                get() = this@LicenseModel.licenseInfo.shouldSuppressSubscriptionWarning()
            override val betterSubscriptionAvailable: Boolean
                get() = this@LicenseModel.isBetterSubscriptionAvailable
            override val subscriptionValidityEnabled: Boolean
                get() = this@LicenseModel.isSubscriptionValidityEnabled
            override val localCopyValid: Boolean
                get() = this@LicenseModel.isLicenseLocalCopyValid

        }
    }

    override val paidState: License.PaidState by lazy(LazyThreadSafetyMode.NONE) {
        object : License.PaidState {
            override val premium: Boolean
                get() = this@LicenseModel.isPremium
            override val trial: Boolean
                get() = this@LicenseModel.isTrial

        }
    }

    /**
     * The order of the checks matters: an install that is not activated is FreshInstalled whatever
     * its other flags are. A killed license counts as Canceled before expiry is looked at. An
     * sasStatus that is neither 0 nor 1 falls through to FreshInstalled.
     */
    override val productState: License.ProductState
        get() = when {
            !licenseInfo.isActivated -> ProductState.FreshInstalled
            licenseInfo.isKilled -> ProductState.Canceled
            licenseInfo.isExpired -> ProductState.Expired
            // Both freemium and trial need sasStatus 1; the FREEMIUM bits of skupLicenseType
            // decide between them.
            isFreemium -> ProductState.Freemium
            isTrial -> ProductState.Trial
            isPremium -> when {
                // A premium license (sasStatus 0) that is in post-activation grace is reported as
                // Expired, not Premium.
                licenseInfo.isPostActivationGrace -> ProductState.Expired
                else -> ProductState.Premium
            }
            else -> ProductState.FreshInstalled
        }

    private val psn: String
        get() {
            return licenseInfo.getLicenseDataAsString("PRODUCTSERIAL") ?: ""
        }
    private val partnerId: String
        get() {
            // Uses the license VENDORID first and the "vendor.id" property second, taking the
            // first value that is not empty. For example, VENDORID "" with property "42" gives
            // "42", and no usable value gives "".
            return (listOf(licenseInfo.getLicenseDataAsString("VENDORID"), partner.vendorId)
                    .firstOrNull { !it.isNullOrEmpty() } ?: "").let {
                        // An id of "0" is normalised to "", so VENDORID "0" gives "" and does not
                        // fall back to the property.
                        if (it == "0") "" else it
                    }
        }
    private val partnerUnitId: String
        get() {
            val unitId = licenseInfo.getLicenseDataAsString("PUID")
            // Falls back to the "puid" property only when PUID is null or empty, and to "" when
            // that property is also missing.
            return (if (unitId.isNullOrEmpty()) properties.getProperty("puid") else unitId) ?: ""
        }
    private val partnerName: String
        get() {
            return licenseInfo.getLicenseDataAsString("VENDORNAME") ?: ""
        }
    private val partnerDisplayName: String
        get() {
            return licenseInfo.getLicenseDataAsString("LO.18") ?: ""
        }
    private val skuM: String
        get() {
            return properties.getProperty("sku.m") ?: ""
        }
    private val skuX: String
        get() {
            // A null skuX is passed to Base16.btoi as "", not skipped.
            return Base16.btoi(licenseInfo.skuX ?: "").toString()
        }
    private val skuXInProperty: String
        get() {
            return Base16.btoi(properties.getProperty("sku.x") ?: "").toString()
        }
    private val skuP: String
        get() {
            val skuP = licenseInfo.getLicenseDataAsString("VSKUp")
            // Uses the same fallback as partnerUnitId: VSKUp first, then the "skup" property, then
            // "".
            return (if (skuP.isNullOrEmpty()) properties.getProperty("skup") else skuP) ?: ""
        }
    private val skuF: String
        get() {
            return licenseInfo.getLicenseDataAsString("VSKUF") ?: ""
        }
    private val featureSetId: Long
        get() {
            return licenseInfo.getLicenseDataAsLong("FEATURESETID")
        }
    private val transactionId: String
        get() {
            return licenseInfo.transactionId ?: ""
        }
    private val licenseType: String
        get() {
            // Gives the numeric skupLicenseType as a decimal string, not a name.
            return licenseInfo.skupLicenseType.toString()
        }
    private val seatCount: Long
        get() {
            return licenseInfo.getLicenseDataAsLong("SEATCOUNT")
        }
    private val remainingSeatCount: Long
        get() {
            return licenseInfo.getLicenseDataAsLong("REMSEATCOUNT")
        }

    /**
     * Public, and the reverse of isValidityExpired. It reports whether the stored copy is still
     * within its validity window, which is separate from subscription expiry.
     */
    val isLicenseLocalCopyValid: Boolean
        get() {
            return !licenseInfo.isValidityExpired
        }

    private val isLicenseActivated: Boolean
        get() {
            return licenseInfo.isActivated
        }

    private val isLicenseActive: Boolean
        get() {
            return licenseInfo.isActive
        }

    private val isLicenseCanceled: Boolean
        get() {
            return licenseInfo.isKilled
        }

    private val isSubscriptionValidityEnabled: Boolean
        get() {
            return licenseInfo.isSubscriptionValidityEnabled
        }

    private val isLicenseExpired: Boolean
        get() {
            return licenseInfo.isExpired
        }

    private val isSeatCancelled: Boolean
        get() {
            // Only these two sasStatus codes count as a cancelled seat. The codes 0 and 1, which
            // isPremium and isTrial test for, never do.
            return licenseInfo.sasStatus == 12330 || licenseInfo.sasStatus == 12331
        }

    private val productLanguage: String
        get() {
            // Takes the first locale of the current configuration and upper-cases its language
            // code with Locale.US, so the result does not depend on the device's own casing rules.
            // For example, "en" becomes "EN".
            return context.resources.configuration.locales[0].language.uppercase(Locale.US)
        }
    private val daysSinceActivation: Int
        get() {
            // TimeUnit.convert truncates, so 36 hours after activation gives 1. An activationTime
            // later than the current clock gives a negative count.
            return TimeUnit.DAYS.convert(
                System.currentTimeMillis() -
                        licenseInfo.activationTime, TimeUnit.MILLISECONDS
            )
                .toInt()
        }

    private val autoBillingProvider: AutoBillingProvider
        get() {
            val value = licenseInfo.getLicenseDataAsString("AUTORENEWALPROVIDER") ?: ""
            // Matches the license value against the enum constant names exactly and with case. A
            // missing or unknown value gives UNKNOWN.
            return AutoBillingProvider.values().filter {
                it.name == value
            }.firstOrNull() ?: AutoBillingProvider.UNKNOWN
        }

    val hasAutoRenewBillingFailed: Boolean
        get() = (licenseInfo.sasFlags and Response.SasFlags.CCAUTH_FAIL.value) != 0.toLong()

    private val isTrial: Boolean
        get() = licenseInfo.sasStatus == 1 &&
                (licenseInfo.skupLicenseType and LicenseInfo.SasSkupLicenseType.FREEMIUM.value) != LicenseInfo.SasSkupLicenseType.FREEMIUM.value

    private val isFreemium: Boolean
        get() = licenseInfo.sasStatus == 1 &&
                (licenseInfo.skupLicenseType and LicenseInfo.SasSkupLicenseType.FREEMIUM.value) == LicenseInfo.SasSkupLicenseType.FREEMIUM.value

    private val isTrialLicense: Boolean
        get() {
            return licenseInfo.sasStatus == 1
        }

    private val isFreemiumSkupLicenseType: Boolean
        get() {
            return (licenseInfo.skupLicenseType and LicenseInfo.SasSkupLicenseType.FREEMIUM.value) == LicenseInfo.SasSkupLicenseType.FREEMIUM.value
        }

    private val isProvisionalLicense: Boolean
        get() {
            // Compares the whole skupLicenseType with PROVISIONAL using equality, not a bit mask,
            // so any extra bit makes this false.
            return licenseInfo.skupLicenseType ==
                    LicenseInfo.SasSkupLicenseType.PROVISIONAL.getValue()
        }

    private val isBetterSubscriptionAvailable: Boolean
        get() {
            return licenseInfo.lcFlags.contains(LicenseInfo.LcFlag.BETTER_PRODUCT_EXISTS)
        }


    private val isPremium: Boolean
        get() {
            return licenseInfo.sasStatus == 0
        }


    private val isAutoRenew: Boolean
        get() {
            // Needs every AUTO_RENEW bit to be set in sasFlags; setting only some of them is not
            // enough.
            return (licenseInfo.sasFlags and
                    Response.SasFlags.AUTO_RENEW.value.toLong()) ==
                    Response.SasFlags.AUTO_RENEW.value.toLong()
        }

    /**
     * Internal method to identify remaining days in subscription
     */
    private val remainingDays: Int
        get() {
            val remainingDays = licenseInfo.subscriptionRemainingDaysInSec
            val days: Long
            // Rounds a positive remainder up to whole days and truncates a negative one toward
            // zero. For example, 1 s gives 1, 86400 s gives 1, 86401 s gives 2, 0 gives 0, -1 s
            // gives 0 and -86401 s gives -1.
            days = if (remainingDays >= 0) {
                (remainingDays + TimeUnit.DAYS.toSeconds(1) - 1) /
                        TimeUnit.DAYS.toSeconds(1)
            } else remainingDays / TimeUnit.DAYS.toSeconds(1)
            return days.toInt()
        }
}
