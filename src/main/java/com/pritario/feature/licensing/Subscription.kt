/*
 * Merges the license stream and the managed-settings stream into one stream of ActiveState
 * snapshots, which callers query for subscription status flags. Each time either input changes,
 * the settings JSON is parsed with Gson and paired with the current license and region locator
 * country. ActiveState is an immutable snapshot: its flags are plain functions that read the
 * license fields, the parsed settings and a fixed instant. Later flags build on earlier ones, so
 * changing a basic check such as subscribed() or remainingDays() changes the composite results
 * too.
 */
package com.pritario.feature.licensing

import com.google.gson.Gson

import android.content.Context
import com.pritario.license.provider.model.InactiveSubscriptionState
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.Subscription.BillingProvider
import com.pritario.license.provider.model.Subscription.LicenseType
import com.pritario.license.provider.model.active
import com.pritario.license.provider.model.expired
import com.pritario.license.provider.model.grace
import com.pritario.license.provider.model.inactive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class Subscription(val context: Context) {
    
    /**
     * The getter builds a new combined flow on every access. The distinctUntilChanged calls on
     * each input stop identical repeated emissions from rebuilding and logging the snapshot.
     */
    val activeStateFlow: Flow<ActiveState> get() {
        return combine(Provider.licenseFlow.distinctUntilChanged(), Provider.getManagedSettingsFlow(context).distinctUntilChanged()) { license,  managedSettings ->
            val activeState = ActiveState(
                license = license,
                managedSettings = Gson().fromJson(managedSettings, ManagedSettings::class.java) ?: ManagedSettings(),
                region = Provider.getRegionLocatorCountry(context)
            )
            LH.lf.d("getActiveStateFlow: $license")
            LH.lf.d("getActiveStateFlow: $managedSettings")
            LH.lf.d("setupRequired: ${activeState.setupRequired()}")
            LH.lf.d("onboardingRequired: ${activeState.onboardingRequired()}")
            LH.lf.d("updatePending: ${activeState.updatePending()}")
            LH.lf.d("subscribed: ${activeState.subscribed()}")
            LH.lf.d("subscribedAutoRenew: ${activeState.subscribedAutoRenew()}")
            LH.lf.d("grace: ${activeState.grace()}")
            LH.lf.d("expired: ${activeState.expired()}")
            LH.lf.d("canceled: ${activeState.canceled()}")
            LH.lf.d("seatCanceled: ${activeState.seatCanceled()}")
            LH.lf.d("expiring: ${activeState.expiring()}")
            LH.lf.d("expiringNotifyDay: ${activeState.expiringNotifyDay()}")
            LH.lf.d("provisional: ${activeState.provisional()}")
            LH.lf.d("sos: ${activeState.sos()}")
            LH.lf.d("trial: ${activeState.trial()}")
            LH.lf.d("freemium: ${activeState.freemium()}")
            LH.lf.d("remainingDays: ${activeState.remainingDays()}")
            LH.lf.d("hasAutoRenewBillingFailure: ${activeState.hasAutoRenewBillingFailure()}")
            return@combine activeState
        }.distinctUntilChanged()
    }
    
    /**
     * now is taken once, when the snapshot is built. remainingDays() and every flag derived from
     * it reflect that instant, not the moment the flag is called.
     */
    data class ActiveState(val license: License? = null, val managedSettings: ManagedSettings = ManagedSettings(), val region: String = "US", private val now: Instant = Clock.System.now()) {

        fun setupRequired(): Boolean = updatePending() || !subscribed()

        /**
         * Onboarding depends only on whether any license exists, whatever its subscription state.
         */
        fun onboardingRequired(): Boolean = if (license != null) false else true

        fun updatePending(): Boolean = license?.updatePending ?: false

        fun subscribed(): Boolean = license?.subscription?.lifecycle?.state.active

        /**
         * Elvis binds tighter than &&, so a missing autoRenew counts as false.
         */
        fun subscribedAutoRenew(): Boolean = subscribed() && license?.subscription?.autoRenew ?: false

        fun grace(): Boolean = license?.subscription?.lifecycle?.state.grace

        fun expired(): Boolean = license?.subscription?.lifecycle?.state.expired

        fun seatCanceled(): Boolean {
            val disableCodes = listOf(InactiveSubscriptionState.Disabled.SEAT)
            // The safe cast gives null for any other state type, and null is not in the list, so
            // such states report false.
            return (license?.subscription?.lifecycle?.state as? InactiveSubscriptionState)?.code in disableCodes
        }

        fun canceled(): Boolean = license?.subscription?.lifecycle?.state.inactive && !expired()

        fun expiredOrCanceled(): Boolean = expired() || canceled()

        fun expiredOrCanceledOrGrace(): Boolean = expiredOrCanceled() || grace()

        /**
         * Example: with a threshold of 7, a remaining value of 3 is expiring. Zero is not, and
         * neither is Int.MAX_VALUE, which is what remainingDays() returns when there is no
         * lifecycle.
         */
        fun expiring(): Boolean {
            val suppressExpiringNotifications = license?.suppressWarnings ?: false
            val expiringThreshold = managedSettings.expiringThreshold
            val remainingDays = remainingDays()
            val expiring = remainingDays in 1..expiringThreshold
            return subscribed() && !suppressExpiringNotifications && expiring
        }
        
        /**
         * A billing failure is reported only while the subscription counts as subscribed.
         */
        fun hasAutoRenewBillingFailure(): Boolean = if(subscribed() || subscribedAutoRenew()) license?.subscription?.hasAutoRenewBillingFailure ?: false else false

        fun expiringNotifyDay(): Boolean = expiring() && remainingDays() in managedSettings.expiringNotifyDays

        /**
         * This uses the same notify-day set as expiringNotifyDay(), but applies it to expired
         * subscriptions.
         */
        fun expiredNotifyDay(): Boolean = expired() && remainingDays() in managedSettings.expiringNotifyDays

        fun provisional(): Boolean = license?.subscription?.licenseType == LicenseType.PROVISIONAL

        fun sos(): Boolean = license?.subscription?.licenseType == LicenseType.SOS
        
        /**
         * The match is exact against two- and three-letter codes in all upper or all lower case.
         * Mixed-case values do not match.
         */
        val isRegionUK: Boolean
            get() = region in listOf("GB", "GBR", "gb", "gbr")

        val storeBilling: Boolean
            get() = license?.subscription?.billingProvider == BillingProvider.PLAY_STORE

        val storeProductId: String?
            get() = license?.subscription?.storeProductId
        
        /**
         * If the license, subscription or lifecycle is missing, the result is Int.MAX_VALUE. This
         * keeps all day-range checks false.
         */
        fun remainingDays(): Int = license?.subscription?.lifecycle?.remainingDays(now) ?: Int.MAX_VALUE

        /**
         * toString() on a null value gives the text "null", whereas psn and the product fields
         * below fall back to an empty string.
         */
        val partnerId: String
            get() = license?.subscription?.partnerId.toString()

        val partnerUnitId: String
            get() = license?.subscription?.partnerUnitId.toString()

        val psn: String
            get() = license?.subscription?.psn ?: ""

        val productSku: String
            get() = license?.subscription?.productSku ?: ""

        val productName: String
            get() = license?.subscription?.productName ?: ""

        val seatLimit: Int?
            get() = license?.subscription?.seatLimit

        val seatUsed: Int?
            get() = license?.subscription?.seatUsed

        /**
         * Seats can be managed only when sign-in is visible and both seat counts are present.
         */
        fun manageSeats(): Boolean = managedSettings.signinVisibility && seatLimit != null && seatUsed != null

        val userAccountId: String?
            get() = license?.subscription?.userAccountId

        val legacyProductState: String
            get() {
                // The order of checks decides overlaps: cancellation wins over expiry, and
                // freemium wins over trial. Any license that matches none of these checks reports
                // Premium.
                if (license == null) {
                    return "FreshInstalled"
                } else if (canceled()) {
                    return "Canceled"
                } else if (expired()) {
                    return "Expired"
                } else if (freemium()) {
                    return "Freemium"
                } else if (trial()) {
                    return "Trial"
                }
                return "Premium"
            }

        /**
         * Trial requires the flag to be exactly true, so a null flag counts as false.
         */
        fun trial(): Boolean = subscribed() && license?.subscription?.trial == true
        
        fun freemium(): Boolean = subscribed() && license?.subscription?.licenseType == LicenseType.FREEMIUM
        
    }
}
