/*
 * Builds the Licensing panel's display state by combining the current account with the active
 * subscription and publishing the result as a read-only StateFlow. Nothing loads until
 * reloadUiState is called; it launches a coroutine that maps each combined emission into three
 * parts: profile, subscription and seat states. The private extension functions do that mapping,
 * and each picks the first matching case in a when block. The state starts as Loading and is
 * replaced on every new emission from either source flow.
 */
package com.pritario.feature.licensing.sidepanel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.feature.licensing.License2
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.Subscription
import com.pritario.feature.licensing.accountParams
import com.evtevo.authenticator.account.Account
import com.lanretro.symlog.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Manages the ui state of the Licensing panel.
 */
class LicensingViewModel(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
) : ViewModel() {

    /**
     * Starts as LoadingState, which reloadUiState requires before it will start collecting.
     */
    private val uiState = MutableStateFlow<LoadState>(LoadState.LoadingState)
    private val uiStateFlow: StateFlow<LoadState> = uiState.asStateFlow()
    /**
     * Holds the running collection so that a later reload can cancel it before launching a
     * replacement.
     */
    private var reloadJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        Logger.log("licensing", "$this.onCleared")
    }

    /**
     * Evaluates Subscription state, Account state, License Type and License Expire state to choose proper UI.
     */
    fun reloadUiState() {
        // Only (re)starts collecting while the state is still loading
        if (uiState.value !is LoadState.LoadingState) {
            // Once any LoadedState has been published, further calls return here, and the existing
            // collection keeps updating the state instead.
            Logger.log("licensing", "$this.getUIState not reloading")
            return
        }
        uiState.value = LoadState.LoadingState
        // Cancelling first keeps a single collector writing to uiState, so an older collection
        // cannot overwrite newer results.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            // combine waits until both flows have emitted at least once, then recomputes from the
            // latest pair whenever either flow emits, so the state can stay Loading until an
            // account value and a subscription value both exist.
            combine(
                    Provider.repository().accountFlow(),
                    Provider.subscriptionFlow(context)
            ) { account, activeState ->
                LoadState.LoadedState(
                    computeProfileState(account, activeState),
                    computeSubscriptionState(activeState),
                    computeSeatsState(activeState.license)
                )
            }.collect {
                // Collection runs until reloadJob is cancelled or viewModelScope ends when the
                // ViewModel is cleared.
                uiState.value = it
            }
        }
    }

    private fun computeProfileState(
        account: Account?,
        activeState: Subscription.ActiveSubscription
    ): ProfileUIState {
        return activeState.toProfileState(account)
    }

    private fun computeSubscriptionState(activeState: Subscription.ActiveSubscription): SubscriptionUIState {
        return activeState.toSubscriptionState()
    }

    private fun computeSeatsState(license: License2): SeatsUIState {
        return license.toSeatsState()
    }

    private fun Subscription.ActiveSubscription.toProfileState(
        account: Account?
    ): ProfileUIState {
        return when {
            // Order matters: unavailable links give ProfileNone even for a signed-in account, and
            // only then does a null account give ProfileSignIn.
            !links.isAvailable -> ProfileUIState.ProfileNone
            account == null -> ProfileUIState.ProfileSignIn
            else -> ProfileUIState.ProfileUser(
                account.firstName,
                account.lastName,
                account.email,
                account.buildPortalUrl(links.accountUrl, license),

                if (this.isRenewable()) account.appendLicenseParams(links.cancelRenewalUrl, license)
                else null,

                if (this.isRenewable()) account.appendLicenseParams(links.manageUrl, license)
                else null,

                if (this.isRenewable()) account.appendLicenseParams(links.refundUrl, license)
                else null
            )
        }
    }

    /**
     * Returns null for an empty portalUrl, otherwise appends query pieces without checking for an
     * existing "?". For example, "u?a=1" with a null receiver becomes "u?a=1&nosignup=false&puid="
     * followed by the partner unit id.
     */
    private fun Account?.buildPortalUrl(portalUrl: String, license: License2): String? =
        portalUrl
            .takeIf { it.isNotEmpty() }?.run {
                buildString {
                    append(portalUrl)
                    append("&nosignup=" + (this@buildPortalUrl != null))
                    // The unit id is appended only when the URL lacks a "&puid=" parameter, which
                    // avoids a duplicate entry.
                    if (!portalUrl.contains("&puid=")) {
                        append("&puid=" + license.partner.unitId)
                    }
                    // accountParams is appended only for a non-null account, and it is added after
                    // the fixed parameters.
                    this@buildPortalUrl?.run { append(this.accountParams) }
                }
            }

    /**
     * An empty url yields null, which the profile state shows as a missing link. Otherwise
     * parameters are appended in a fixed order: partnerid, partunitid, os=android, spskup,
     * nosignup=true, then the account's own parameters.
     */
    private fun Account.appendLicenseParams(url: String, license: License2): String? =
        url
            .takeIf { it.isNotEmpty() }
            ?.let { "$url${"&partnerid=" + license.partner.id}${"&partunitid=" + license.partner.unitId}" }
            ?.let { "$it&os=android${"&spskup=" + license.sku.spsku}" }
            ?.let { "$it&nosignup=true${this.accountParams}" }

    private fun License2.toSeatsState(): SeatsUIState {
        return when {
            // A total of -1 marks no seat information and is checked before isUnlimited, so it
            // always maps to SeatsNone.
            seats.total == -1L -> SeatsUIState.SeatsNone
            // seatUsed is filled with total minus used. For example, a total of 10 with 3 used
            // gives seatUsed 7 in both the unlimited and limited states.
            isUnlimited() -> SeatsUIState.SeatsUnlimited(
                seatTotal =  seats.total,
                seatUsed =  seats.total - seats.used,
            )
            else -> SeatsUIState.SeatsLimited(
                seatTotal =  seats.total,
                seatUsed =  seats.total - seats.used,
            )
        }
    }

    private fun Subscription.ActiveSubscription.toSubscriptionState(): SubscriptionUIState {
        // The first true predicate wins, so, for example, a subscription that is both
        // auto-renewing and expiring shows as SubscriptionAutoRenew. Only the Expiring and
        // Subscribed states carry the license's remainingDays.
        return when {
            isReactivate() -> SubscriptionUIState.SubscriptionReactivate
            isAutoRenew() -> SubscriptionUIState.SubscriptionAutoRenew
            isExpiring() -> SubscriptionUIState.SubscriptionExpiring(
                remainingDays = license.remainingDays
            )
            isSubscribed() -> SubscriptionUIState.SubscriptionSubscribed(
                remainingDays = license.remainingDays
            )
            isGrace() -> SubscriptionUIState.SubscriptionGrace
            else -> SubscriptionUIState.SubscriptionNone
        }
    }

    /**
     * Exposes the read-only view so that only this class can change the state.
     */
    fun getUiState(): StateFlow<LoadState> = uiStateFlow

    /**
     * Either still loading, or loaded with all three panel parts computed together from one
     * account and subscription pair.
     */
    sealed class LoadState {
        data object LoadingState: LoadState() {
            override fun toString(): String = "Loading"
        }
        data class LoadedState(
            val profileUIState: ProfileUIState,
            val subscriptionUIState: SubscriptionUIState,
            val seatsUIState: SeatsUIState,
        ): LoadState() {
            override fun toString(): String =
                "Loaded(profileUIState=$profileUIState, subscriptionUIState=$subscriptionUIState, seatsUIState=$seatsUIState)"
        }
    }

    /**
     * The toString overrides give each state a short label that is readable in logs.
     */
    sealed class SubscriptionUIState {
        data object SubscriptionNone: SubscriptionUIState() {
            override fun toString(): String = "None"
        }
        data object SubscriptionGrace: SubscriptionUIState() {
            override fun toString(): String = "Grace"
        }
        data object SubscriptionReactivate: SubscriptionUIState() {
            override fun toString(): String = "Reactivate"
        }
        data object SubscriptionAutoRenew: SubscriptionUIState() {
            override fun toString(): String = "SubscribedAutoRenew"
        }
        data class SubscriptionExpiring(
            val remainingDays: Int
        ): SubscriptionUIState() {
            override fun toString(): String = "Expiring(remainingDays=$remainingDays)"
        }
        data class SubscriptionSubscribed(
            val remainingDays: Int
        ): SubscriptionUIState() {
            override fun toString(): String = "Subscribed(remainingDays=$remainingDays)"
        }
    }

    sealed class ProfileUIState {
        data object ProfileNone: ProfileUIState() {
            override fun toString(): String = "None"
        }
        data object ProfileSignIn: ProfileUIState() {
            override fun toString(): String = "SignIn"
        }

        /**
         * The three renewal URLs are null unless the subscription is renewable, and myAccountUrl
         * is null when the portal URL is empty.
         */
        data class ProfileUser(
            val firstName: String = "",
            val lastName: String = "",
            val email: String = "",
            val myAccountUrl: String? = null,
            val howToCancelRenewalUrl: String? = null,
            val manageRenewalUrl: String? = null,
            val contractCancellationRefundUrl: String? = null,
        ): ProfileUIState() {
            override fun toString(): String =
                "User(firstName=$firstName, lastName=$lastName, email=$email, myAccountUrl=$myAccountUrl" +
                    ", howToCancelRenewalUrl=$howToCancelRenewalUrl, manageRenewalUrl=$manageRenewalUrl" +
                    ", contractCancellationRefundUrl=$contractCancellationRefundUrl)"
        }
    }

    sealed class SeatsUIState {
        data object SeatsNone: SeatsUIState() {
            override fun toString(): String = "None"
        }
        data class SeatsUnlimited(
            val seatTotal: Long = -1,
            val seatUsed: Long = -1,
        ): SeatsUIState() {
            override fun toString(): String = "Unlimited(seatTotal=$seatTotal, seatUsed=$seatUsed)"
        }
        /**
         * These defaults apply only when the class is constructed without arguments. toSeatsState
         * always passes both values explicitly.
         */
        data class SeatsLimited(
            val seatTotal: Long = -1,
            val seatUsed: Long = 0, // No initial used seats if limited
        ): SeatsUIState() {
            override fun toString(): String = "Limited(seatTotal=$seatTotal, seatUsed=$seatUsed)"
        }
    }
}
