/*
 * A ViewModel that picks which licensing screen to show and keeps both the user-setup stage and
 * the chosen UI state in SavedStateHandle, so a recreated instance resumes where it was. Calling
 * initializeUIState runs the lazy initJob once per instance. initJob starts the analytics session,
 * passes the setup stage to the licensing feature and, only while setup is READY, maps the first
 * active subscription state through getUIState into the saved UI state. The setup callbacks then
 * write PENDING, COMPLETE or a final None state through the same saved-state keys, and the screen
 * observes the result via getUiStateFlow.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.LicensingFeature
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.PolicyType
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.StaticSettings
import com.pritario.feature.licensing.Subscription
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.PlansSpec
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.StoreCatalogAction
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * A null deepLink is a case of its own in getUIState, with a separate branch for each subscription
 * status.
 */
internal class MainViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val deepLink: DeepLink? = null
) : ViewModel() {
    /**
     * Both settings objects are resolved from Provider on first use, not when the ViewModel is
     * built.
     */
    private val licensingFeature: LicensingFeature by lazy {
        Provider.getLicensingFeature(context)
    }

    private val staticSettings: StaticSettings by lazy {
        Provider.getStaticSettings(context)
    }

    /**
     * Starts at READY on a fresh instance; after onUserSetupPending or onUserSetupComplete the
     * written value is restored with the saved state, which changes what initJob does.
     */
    private val userSetupFlow: StateFlow<UserSetup> =
        savedStateHandle.getStateFlow(KEY_USER_SETUP, UserSetup.READY)

    /**
     * The lazy block runs on first access only and keeps the launched Job as its value, so the
     * session setup and state computation happen once per ViewModel instance. The purchase-screen
     * reason is FORCED when the deep link has no campaign and DEFAULT when it has one.
     */
    private val initJob by lazy {
        LH.lf.d("$this.initJob: deepLink=$deepLink userSetup=${userSetupFlow.value}")
        Provider.analyticsSession.setSessionId(
            viewModelScope, savedStateHandle,
            deepLink?.campaignAnalyticsSessionId,
            deepLink?.campaign?.category ?: CAMPAIGN_CATEGORY_UNDEFINED,
            deepLink?.campaign?.origin ?: CAMPAIGN_ORIGIN_UNDEFINED,
            deepLink?.campaign?.originType ?: OriginType.UNDEFINED,
            if (deepLink?.campaign == null) PurchaseScreenReason.FORCED else PurchaseScreenReason.DEFAULT
        )
        licensingFeature.updateUserSetup(userSetupFlow.value)
        viewModelScope.launch {
            // Once setup is PENDING or COMPLETE, no new state is computed and whatever UI state
            // saved state already holds stays in place.
            if (userSetupFlow.value != UserSetup.READY)
                return@launch
            // first() takes a single emission, so later subscription changes do not recompute the
            // UI state.
            val activeState = Provider.getActiveStateFlow(context).first()
            val uiState = getUIState(activeState)
            LH.lf.d("${this@MainViewModel}.initJob: uiState=$uiState")
            // Writing under KEY_UI_STATE is what makes uiStateFlow emit the new state.
            savedStateHandle[KEY_UI_STATE] = uiState
        }
    }

    /**
     * Shows Loading until initJob or a setup callback writes a state.
     */
    private val uiStateFlow: StateFlow<UIState> =
        savedStateHandle.getStateFlow(KEY_UI_STATE, UIState.Loading)

    fun getUiStateFlow(): StateFlow<UIState> {
        return uiStateFlow
    }

    /**
     * Only touches the lazy property, so repeated calls have no further effect.
     */
    fun initializeUIState() {
        initJob
    }

    /**
     * Ends the flow with a None state that carries the setup outcome and the return URL, extended
     * with the store catalog action when the result has one.
     */
    fun onUserSetupResult(userSetupResult: UserSetupResult) {
        LH.lf.d("$this.onUserSetupResult: $userSetupResult")
        savedStateHandle[KEY_UI_STATE] =
            UIState.None(userSetupResult.success, getReturnUrlWithCatalogAction(deepLink, userSetupResult))
    }

    /**
     * The stage is saved before the feature is told, so a recreated instance sees PENDING and
     * initJob skips recomputing, leaving the Loading state set here.
     */
    fun onUserSetupPending() {
        LH.lf.d("$this.updateUserSetupPending")
        savedStateHandle[KEY_USER_SETUP] = UserSetup.PENDING
        licensingFeature.updateUserSetup(UserSetup.PENDING)
        savedStateHandle[KEY_UI_STATE] = UIState.Loading
    }

    /**
     * Leaves the UI state unchanged; the final state arrives through onUserSetupResult.
     */
    fun onUserSetupComplete() {
        LH.lf.d("$this.updateUserSetupComplete")
        savedStateHandle[KEY_USER_SETUP] = UserSetup.COMPLETE
        licensingFeature.updateUserSetup(UserSetup.COMPLETE)
    }

    private fun getOnboardingSpec(): String {
        return Provider.remoteConfig.getOnboardingSpec()
    }

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }

    /**
     * The first matching branch wins. updatePending beats everything, then onboardingRequired,
     * expiredOrCanceledOrGrace and subscribed are tested in that order, each split by link type. A
     * link type with no branch for the status falls through to the status-free checks and finally
     * to None. For example, a state where only subscribed() is true plus a PLANS link reaches
     * None(!setupRequired(), returnUrl).
     */
    private fun getUIState(state: Subscription.ActiveState): UIState {
        return if (state.updatePending()) {
            UIState.UpdateLicense
        } else if (state.onboardingRequired() && deepLink?.type == DeepLink.Type.ONBOARD) {
            UIState.Onboarding(getPlansLayoutWithFallback(), deepLink.campaign, onboardingSpec = getOnboardingSpec())
        } else if (state.onboardingRequired() && deepLink?.type == DeepLink.Type.PLANS) {
            UIState.Onboarding(getPlansLayoutWithFallback(), deepLink.campaign, action = "plans",
                onboardingSpec = getOnboardingSpec())
        } else if (state.onboardingRequired() && deepLink?.type == DeepLink.Type.DIRECT_PLANS) {
            UIState.Purchase(plansLayout = getPlansLayoutWithFallback(), campaign = deepLink.campaign)
        } else if (state.onboardingRequired() && deepLink?.type == DeepLink.Type.PRODUCT_KEY) {
            UIState.Onboarding(getPlansLayoutWithFallback(), deepLink.campaign, action = "product_key")
        } else if (state.onboardingRequired() && deepLink?.type == DeepLink.Type.PARTNER_CODE) {
            UIState.Onboarding(getPlansLayoutWithFallback(), deepLink.campaign, action = "partner_code")
        } else if (state.onboardingRequired() && deepLink == null) {
            UIState.Onboarding(getPlansLayoutWithFallback())
        } else if (state.expiredOrCanceledOrGrace() && deepLink?.type == DeepLink.Type.ONBOARD) {
            UIState.Expired(getPlansLayoutWithFallback(), deepLink.campaign)
        } else if (state.expiredOrCanceledOrGrace() && deepLink?.type == DeepLink.Type.PLANS) {
            UIState.Expired(getPlansLayoutWithFallback(), deepLink.campaign, action = "plans")
        } else if (state.expiredOrCanceledOrGrace() && deepLink?.type == DeepLink.Type.DIRECT_PLANS) {
            // Renew only for a truly expired state; canceled or grace states, where expired() is
            // false, get Purchase.
            val storeCatalogAction = if (state.expired()) StoreCatalogAction.Renew else StoreCatalogAction.Purchase
            UIState.Purchase(storeCatalogAction, getPlansLayoutWithFallback(), deepLink.campaign)
        } else if (state.expiredOrCanceledOrGrace() && deepLink?.type == DeepLink.Type.PRODUCT_KEY) {
            UIState.Expired(getPlansLayoutWithFallback(), deepLink.campaign, action = "product_key")
        } else if (state.expiredOrCanceledOrGrace() && deepLink?.type == DeepLink.Type.PARTNER_CODE) {
            UIState.Expired(getPlansLayoutWithFallback(), deepLink.campaign, action = "partner_code")
        } else if (state.expiredOrCanceledOrGrace() && deepLink == null) {
            UIState.Expired(getPlansLayoutWithFallback())
        } else if (state.subscribed() && deepLink?.type == DeepLink.Type.ONBOARD) {
            // A subscribed user with an ONBOARD link gets the same Expiring state as one with no
            // link.
            UIState.Expiring
        } else if (state.subscribed() && deepLink?.type == DeepLink.Type.UPSELL) {
            UIState.Upsell(getPlansLayoutWithoutFallback(), deepLink.campaign)
        } else if (state.subscribed() && deepLink?.type == DeepLink.Type.CROSS_SELL) {
            UIState.CrossSell(getPlansLayoutWithoutFallback(), deepLink.campaign)
        } else if (state.subscribed() && deepLink?.type == DeepLink.Type.ADD_DEVICE) {
            UIState.AddDevice
        } else if (state.subscribed() && deepLink == null) {
            UIState.Expiring
        } else if (deepLink?.type == DeepLink.Type.REGISTER_LICENSE) {
            UIState.RegisterLicense
        } else if (deepLink?.type == DeepLink.Type.LOGIN) {
            UIState.Login(deepLink.authPage)
        } else if (deepLink?.type == DeepLink.Type.POLICY && deepLink.policyType != null) {
            UIState.Policy(deepLink.policyType)
        } else if (deepLink?.type == DeepLink.Type.WALLET_KEY) {
            UIState.WalletKey
        } else if (deepLink?.type == DeepLink.Type.GET_REGISTERED_LICENSE) {
            UIState.GetRegisteredLicense
        } else {
            // Setup has succeeded when none is required; the deep link's return URL is passed
            // through unchanged.
            UIState.None(!state.setupRequired(), deepLink?.returnUrl)
        }
    }

    /**
     * With an action, it is appended as a store_catalog_action query parameter, and existing
     * parameters are kept. With no action or no return URL, the deep link's return URL is returned
     * as is, possibly null.
     */
    private fun getReturnUrlWithCatalogAction(deepLink: DeepLink?, userSetupResult: UserSetupResult?): Uri? {
        val storeCatalogAction = userSetupResult?.storeCatalogAction
        return if (storeCatalogAction != null)
            deepLink?.returnUrl?.buildUpon()
                ?.appendQueryParameter("store_catalog_action", storeCatalogAction)
                ?.build()
                ?: deepLink?.returnUrl
        else
            deepLink?.returnUrl
    }

    /**
     * Falls back to the static settings whenever the deep link has no layout, including when there
     * is no deep link.
     */
    private fun getPlansLayoutWithFallback(): PlansLayout {
        return deepLink?.plansLayout ?: staticSettings.plansLayout
    }

    /**
     * Used only for Upsell and CrossSell. It differs from getPlansLayoutWithFallback only when the
     * link has a campaign but no layout.
     */
    private fun getPlansLayoutWithoutFallback(): PlansLayout {
        // Without a layout in the deep link, campaigns use PLANS_SPEC4.
        return deepLink?.plansLayout ?: if (deepLink?.campaign != null) {
            PlansLayout(PlansSpec.PLANS_SPEC4.value)
        } else {
            staticSettings.plansLayout
        }
    }

    /**
     * Parcelable so each state can be stored in and restored from SavedStateHandle under
     * KEY_UI_STATE.
     */
    sealed class UIState: Parcelable {
        @Parcelize
        data object Loading : UIState()

        @Parcelize
        data class None(val userSetupSuccess: Boolean, val returnUrl: Uri?) : UIState()

        @Parcelize
        data object UpdateLicense : UIState()

        @Parcelize
        data class Onboarding(
            val plansLayout: PlansLayout,
            val campaign: Campaign? = null,
            val action: String? = null,
            val onboardingSpec: String? = null
        ) : UIState()

        @Parcelize
        data class Expired(
            val plansLayout: PlansLayout,
            val campaign: Campaign? = null,
            val action: String? = null
        ) : UIState()

        /**
         * getUIState never passes hashtags, so states built there keep the empty default.
         */
        @Parcelize
        data class Purchase(
            val storeCatalogAction: StoreCatalogAction = StoreCatalogAction.Purchase,
            val plansLayout: PlansLayout,
            val campaign: Campaign? = null,
            val hashtags: String = ""
        ) : UIState()

        @Parcelize
        data object Expiring : UIState()

        @Parcelize
        data class Upsell(
            val plansLayout: PlansLayout,
            val campaign: Campaign? = null,
            val hashtags: String = ""
        ) : UIState()

        @Parcelize
        data class CrossSell(
            val plansLayout: PlansLayout,
            val campaign: Campaign? = null,
            val hashtags: String = ""
        ) : UIState()

        @Parcelize
        data object AddDevice : UIState()

        @Parcelize
        data object RegisterLicense : UIState()

        @Parcelize
        data object WalletKey : UIState()

        @Parcelize
        data object GetRegisteredLicense : UIState()

        @Parcelize
        data class Login(
            val authPage: AuthPage? = null
        ) : UIState()

        @Parcelize
        data class Policy(
            val policyType: PolicyType
        ) : UIState()
    }

    companion object {
        /**
         * Saved-state keys read by the flows above and written by initJob and the setup callbacks.
         */
        const val KEY_USER_SETUP: String = "user_setup"
        const val KEY_UI_STATE: String = "ui_state"
        /**
         * Sent to the analytics session when the deep link or its campaign is absent.
         */
        const val CAMPAIGN_CATEGORY_UNDEFINED: String = "undefined_category"
        const val CAMPAIGN_ORIGIN_UNDEFINED: String = "undefined_origin"
    }
}
