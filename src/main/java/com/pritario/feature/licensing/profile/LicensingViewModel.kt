/*
 * Builds the licensing screen's state as one stream by combining three inputs: the signed-in
 * account, the active subscription state and whether an upsell purchase screen is ready. Nothing
 * is collected until getUIState is called, and uiStateFlow holds Loading until the first combined
 * value arrives. Each combined value is turned into three sections: profile (sign-in visibility
 * and UK contract links), subscription (an ordered match on ActiveState predicates) and seats
 * (limited or unlimited). The URL helpers add partner, product and hashed account parameters to
 * portal URLs taken from the managed settings.
 */
package com.pritario.feature.licensing.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avast.android.campaigns.Campaigns
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.LicenseSubscriptionCard
import com.pritario.feature.licensing.OnboardOptions
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.Subscription
import com.pritario.feature.licensing.getHashedGuid
import com.pritario.feature.licensing.toIntent
import com.evtevo.authenticator.account.Account
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The ViewModel keeps the Context it was given for its whole life and uses it for Provider lookups
 * and the store client, so the lint warning about keeping a Context is suppressed.
 */
@SuppressLint("StaticFieldLeak")
class LicensingViewModel(private val context: Context) : ViewModel() {
    /**
     * Loaded carries all three sections together, so the screen always renders them from a single
     * combined snapshot.
     */
    sealed class UIState {
        object Loading : UIState()
        data class Loaded(
            val profileUIState: ProfileUIState,
            val subscriptionUIState: SubscriptionUIState,
            val seatsUIState: SeatsUIState,
        ) : UIState()
    }

    sealed class ProfileUIState {
        object None : ProfileUIState()
        object SignIn : ProfileUIState()
        data class User(
            val firstName: String = "",
            val lastName: String = "",
            val email: String = "",
            val myAccountUrl: String? = null,
            val howToCancelRenewalUrl: String? = null,
            val manageRenewalUrl: String? = null,
            val contractCancellationRefundUrl: String? = null
        ) : ProfileUIState()
    }

    /**
     * seatRegistered is open in the base and overridden by Limited and Unlimited; None keeps the
     * default false.
     */
    sealed class SeatsUIState(open val seatRegistered: Boolean = false) {
        object None : SeatsUIState()
        data class Limited(
            val seatTotal: Int,
            val seatUsed: Int,
            override val seatRegistered: Boolean = false
        ) : SeatsUIState(seatRegistered)
        data class Unlimited(
            val seatTotal: Int,
            val seatUsed: Int,
            override val seatRegistered: Boolean = false
        ) : SeatsUIState(seatRegistered)
    }

    /**
     * The base holds the fields every variant shares; None, SubscribedPerpetual and Free have no
     * store flag of their own and pass false for boughtOnGooglePlay.
     */
    sealed class SubscriptionUIState(
        open val productName: String,
        open val boughtOnGooglePlay: Boolean,
        open val licenseSubscriptionCard: LicenseSubscriptionCard
    ) {
        object None : SubscriptionUIState("", false, LicenseSubscriptionCard())
        data class SubscribedPerpetual(
            override val productName: String,
            override val licenseSubscriptionCard: LicenseSubscriptionCard
        ) : SubscriptionUIState(productName, false, licenseSubscriptionCard)
        data class Free(
            override val productName: String,
            override val licenseSubscriptionCard: LicenseSubscriptionCard,
            val onboardingOptions: OnboardOptions
        ) : SubscriptionUIState(productName, false, licenseSubscriptionCard)
        data class Reactivate(
            override val productName: String,
            override val boughtOnGooglePlay: Boolean,
            override val licenseSubscriptionCard: LicenseSubscriptionCard
        ) : SubscriptionUIState(productName, boughtOnGooglePlay, licenseSubscriptionCard)
        data class AutoRenewBillingFailed(
            override val productName: String,
            override val boughtOnGooglePlay: Boolean,
            override val licenseSubscriptionCard: LicenseSubscriptionCard,
            val manageSubscriptionIntent: Intent?
        ) : SubscriptionUIState(productName, boughtOnGooglePlay, licenseSubscriptionCard)
        data class SubscribedAutoRenew(
            override val productName: String,
            override val boughtOnGooglePlay: Boolean,
            override val licenseSubscriptionCard: LicenseSubscriptionCard,
            val upgradable: Boolean,
            val manageSubscriptionIntent: Intent?,
        ) : SubscriptionUIState(productName, boughtOnGooglePlay, licenseSubscriptionCard)
        data class Expiring(
            override val productName: String,
            override val boughtOnGooglePlay: Boolean,
            override val licenseSubscriptionCard: LicenseSubscriptionCard,
            val remainingDays: Int,
            val manageSubscriptionIntent: Intent?
        ) : SubscriptionUIState(productName, boughtOnGooglePlay, licenseSubscriptionCard)
        data class Grace(
            override val productName: String,
            override val boughtOnGooglePlay: Boolean,
            override val licenseSubscriptionCard: LicenseSubscriptionCard,
        ) : SubscriptionUIState(productName, boughtOnGooglePlay, licenseSubscriptionCard)
        data class Subscribed(
            override val productName: String,
            override val boughtOnGooglePlay: Boolean,
            override val licenseSubscriptionCard: LicenseSubscriptionCard,
            val remainingDays: Int,
            val manageSubscriptionIntent: Intent?
        ) : SubscriptionUIState(productName, boughtOnGooglePlay, licenseSubscriptionCard)
    }

    /**
     * Only the collector started in getUIState writes this; callers see it through the read-only
     * uiStateFlow.
     */
    private val _uiStateFlow = MutableStateFlow<UIState>(UIState.Loading)
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * Kept so that a repeated getUIState call while still Loading cancels the older collector
     * instead of running two writers at once.
     */
    private var uiStateJob: Job? = null

    /**
     * Resolved on the first Free state and then reused for the ViewModel's life, so later changes
     * to the effective onboard options are not picked up.
     */
    private val onboardOptions: OnboardOptions by lazy {
        Provider.getEffectiveOnboardOptions(context)
    }

    fun getUIState() {
        // After the first Loaded value, calls return here; the running collector keeps pushing
        // updates, so no reload is needed.
        if (_uiStateFlow.value !is UIState.Loading) {
            LH.lf.d("$this.getUIState not reloading")
            return
        }

        _uiStateFlow.value = UIState.Loading

        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch {
            // combine waits until each of the three flows has emitted once, then emits again
            // whenever any of them changes; every emission rebuilds all three sections.
            combine(
                Provider.accountManager.accountFlow,
                Provider.getActiveStateFlow(context),
                getUpsellScreenReadyFlow()
            ) { account, activeState, upsellScreenReady ->
                UIState.Loaded(
                    getProfileUIState(account, activeState),
                    getSubscriptionUIState(activeState, upsellScreenReady),
                    getSeatsUIState(activeState),
                )
            }.collect { _uiStateFlow.value = it }
        }
    }

    private fun getProfileUIState(
        account: Account?,
        activeState: Subscription.ActiveState
    ): ProfileUIState {
        // With sign-in visibility off, the profile section is None even when an account exists.
        return if (!activeState.managedSettings.signinVisibility) {
            ProfileUIState.None
        } else {
            // A null account falls through to SignIn. The three contract links are built only for
            // the UK region; contractUrl needs a non-null account, which holds inside this run
            // block.
            account?.run {
                ProfileUIState.User(
                    firstName, lastName, userName,
                    myAccountUrl(activeState.managedSettings.portalUrl, account, activeState),
                    if (activeState.isRegionUK) contractUrl(
                        activeState.managedSettings.howToCancelRenewalUrl,
                        account,
                        activeState
                    ) else null,
                    if (activeState.isRegionUK) contractUrl(
                        activeState.managedSettings.manageRenewalUrl,
                        account,
                        activeState
                    ) else null,
                    if (activeState.isRegionUK) contractUrl(
                        activeState.managedSettings.contractCancellationRefundUrl,
                        account,
                        activeState
                    ) else null
                )
            } ?: ProfileUIState.SignIn
        }
    }

    private fun getSeatsUIState(activeState: Subscription.ActiveState): SeatsUIState {
        return if (activeState.manageSeats()) {
            // The !! operators throw NullPointerException inside the collector if manageSeats() is
            // true while either count is null.
            val seatLimit = activeState.seatLimit!!
            val seatUsed = activeState.seatUsed!!
            // A seat counts as registered when userAccountId is neither null nor empty.
            val seatRegistered =
                !activeState.userAccountId.isNullOrEmpty()
            // A seat limit of 40 or more is shown as unlimited
            if (seatLimit >= 40) {
                SeatsUIState.Unlimited(seatLimit, seatUsed, seatRegistered)
            } else {
                // Both variants carry the same numbers; only the type tells the UI which
                // presentation to use, e.g. 39 gives Limited and 40 gives Unlimited.
                SeatsUIState.Limited(seatLimit, seatUsed, seatRegistered)
            }
        } else {
            SeatsUIState.None
        }
    }

    private fun getSubscriptionUIState(
        activeState: Subscription.ActiveState,
        upsellScreenReady: Boolean
    ): SubscriptionUIState {
        val productName = activeState.productName
        val remainingDays = activeState.remainingDays()
        val boughtOnGooglePlay = activeState.storeBilling
        // Static settings are read again on every emission, so each variant gets the current card.
        val licenseSubscriptionCard = Provider.getStaticSettings(context).licenseSubscriptionCard

        // The first matching predicate wins, so order decides overlaps: a state that is both
        // provisional and expiring yields Reactivate, and a pending update yields None before
        // anything else is checked.
        return when {
            (activeState.updatePending()) -> {
                SubscriptionUIState.None
            }

            activeState.provisional() -> {
                SubscriptionUIState.Reactivate(
                    productName,
                    boughtOnGooglePlay,
                    licenseSubscriptionCard
                )
            }

            activeState.sos() -> {
                SubscriptionUIState.SubscribedPerpetual(productName, licenseSubscriptionCard)
            }

            activeState.freemium() -> {
                SubscriptionUIState.Free(productName, licenseSubscriptionCard, onboardOptions)
            }

            activeState.hasAutoRenewBillingFailure() -> {
                SubscriptionUIState.AutoRenewBillingFailed(
                    productName,
                    boughtOnGooglePlay,
                    licenseSubscriptionCard,
                    getManageSubscriptionIntent(activeState),
                )
            }

            // upsellScreenReady is used only here, as upgradable; the other variants ignore it.
            activeState.subscribedAutoRenew() -> {
                SubscriptionUIState.SubscribedAutoRenew(
                    productName,
                    boughtOnGooglePlay,
                    licenseSubscriptionCard,
                    upsellScreenReady,
                    getManageSubscriptionIntent(activeState),
                )
            }

            (activeState.expiring()) -> {
                SubscriptionUIState.Expiring(
                    productName,
                    boughtOnGooglePlay,
                    licenseSubscriptionCard,
                    remainingDays,
                    getManageSubscriptionIntent(activeState)
                )
            }

            (activeState.grace()) -> {
                SubscriptionUIState.Grace(productName, boughtOnGooglePlay, licenseSubscriptionCard)
            }

            else -> {
                // Reached only when none of the special states matched; a state that is not
                // subscribed yields None.
                if (activeState.subscribed()) {
                    SubscriptionUIState.Subscribed(
                        productName,
                        boughtOnGooglePlay,
                        licenseSubscriptionCard,
                        remainingDays,
                        getManageSubscriptionIntent(activeState)
                    )
                } else {
                    SubscriptionUIState.None
                }
            }
        }
    }

    /**
     * Returns null when no store license provider is set or the license was not billed through the
     * store. Otherwise it asks the provider for the manage-subscription URL of this product and
     * turns it into an Intent through toIntent.
     */
    private fun getManageSubscriptionIntent(activeState: Subscription.ActiveState): Intent? {
        return Provider.storeLicenseProvider?.let { slp ->
            if (activeState.storeBilling) {
                Uri.parse(
                    slp.getManageSubscriptionUrl(
                        Provider.getStoreClient(context),
                        activeState.storeProductId
                    )
                ).toIntent()
            } else {
                null
            }
        }
    }

    private fun getUpsellScreenReadyFlow(): Flow<Boolean> {
        val campaigns = Provider.campaigns
        // A single false lets combine still emit instead of waiting on this input. The check runs
        // only when getUIState builds the flow, so later initialization is not seen by the running
        // collection.
        if (!campaigns.isInitialized()) {
            LH.lf.d("$this.getUpsellScreenReadyFlow campaigns not initialized")
            return flowOf(false)
        }
        // The result is true only for an Active upsell category whose purchase screen is ready;
        // any other status maps to false.
        return campaigns.getCampaignCategoryStatus(UPSELL_CATEGORY).map { status ->
            status is Campaigns.CampaignCategoryStatus.Active &&
                    status.isPurchaseScreenReady
        }
    }

    /**
     * Only logs here; viewModelScope cancels the collection job when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        LH.lf.d("$this.onCleared")
    }

    /**
     * An empty base yields null. Parameters are added with Uri.Builder, which encodes them.
     * Example: for a base with no query, a signed-in account and partnerUnitId 7, the result ends
     * with ?nosignup=true&puid=7&huid= followed by the hashed GUID.
     */
    private fun myAccountUrl(
        baseUrl: String,
        account: Account?,
        activeState: Subscription.ActiveState
    ): String? {
        if (baseUrl.isEmpty()) {
            return null
        }

        val uri = Uri.parse(baseUrl)
        val builder = uri.buildUpon()

        // The only caller reaches this inside account?.run, so nosignup is true there; false can
        // only come from a null account.
        builder.appendQueryParameter("nosignup", (account != null).toString())

        // Append partner unit id if it's not embedded in the base URL.
        if (!baseUrl.contains("&puid=")) {
            // The base string is checked only for the literal "&puid=", and puid is added only
            // when that text is absent.
            builder.appendQueryParameter("puid", activeState.partnerUnitId)
        }

        // Append hashed id if logged in
        if (account != null) {
            val hashedId = account.getHashedGuid()
            builder.appendQueryParameter("huid", hashedId)
        }

        return builder.build().toString()
    }

    /**
     * Unlike myAccountUrl, this joins parameters by plain string concatenation, each starting with
     * "&", with no Uri encoding of the values; an empty base yields null.
     */
    private fun contractUrl(baseUrl: String, account: Account?, activeState: Subscription.ActiveState) : String? {
        if (baseUrl.isEmpty()) {
            return null
        }

        // Append partner id and partner unit id
        val partnerIdParam = "&partnerid=" + activeState.partnerId
        val partnerUnitIdParam = "&partunitid=" + activeState.partnerUnitId

        val osParam = "&os=android"

        val skuParam = "&spskup=" + activeState.productSku

        val noSignupParam = "&nosignup=" + "true"

        // account!! throws if account is null; the only caller passes a non-null account from
        // inside account?.run.
        val huidParam = "&huid=" + account!!.getHashedGuid()

        // The parameters come out in a fixed order, e.g.
        // base&partnerid=P&partunitid=U&os=android&spskup=S&nosignup=true&huid=H.
        return "$baseUrl$partnerIdParam$partnerUnitIdParam$osParam$skuParam$noSignupParam$huidParam"
    }

    companion object {
        /**
         * The campaign category whose status decides whether the upsell purchase screen is ready.
         */
        const val UPSELL_CATEGORY = "upsell"
    }
}
