/*
 * Drives the onboarding screen by turning the saved setup state, the device license state, the
 * last license action result, a referrer cckey and the user's consents into one UIState stream
 * exposed as uiStateFlow. getUIState starts the collection. A first stage either ends onboarding
 * with None or yields null. On null, a second stage chooses between the referrer, store plan,
 * refresh-subscription and closing states. The screen feeds results back through
 * updateUserSetupPending and onLicenseActionResult, which write to the SavedStateHandle so that
 * both stages re-evaluate. Restore offers are kept in a field between collections.
 */
package com.pritario.feature.licensing.paywall

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritario.appsdk.combineFlatMapLatest
import com.pritario.feature.licensing.ExitConfirmation
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.ValueProposition
import com.pritario.feature.licensing.authOnly
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.isLsaAccepted
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.StoreLicenseProvider
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Onboarding view model: combines the user setup state, the last license action
 * result, the referrer cckey and the user's consents into a [UIState] flow the
 * onboarding screen renders from.
 */
class OnboardingViewModel(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val plansLayout: PlansLayout = PlansLayout(),
    private val campaign: Campaign? = null
) : ViewModel() {

    /**
     * Holds the collection started by getUIState, so that a relaunch can cancel the previous
     * collector before starting a new one.
     */
    private var uiStateJob: Job? = null
    /**
     * These Provider lookups are lazy, so they run on first use rather than when the view model is
     * built.
     */
    private val campaigns by lazy { Provider.campaigns }
    private val staticSettings by lazy { Provider.getStaticSettings(context) }
    private val onboardOptions by lazy {
        val options = Provider.getEffectiveOnboardOptions(context)
        // Because the property is lazy, this log runs once, when the options are first read.
        LH.lf.d("${this@OnboardingViewModel}: onboardOptions=$options")
        options
    }
    private val consentRepository by lazy { Provider.getConsentRepository(context) }

    /**
     * State lives in the SavedStateHandle so that it survives recreation of the view model. A
     * missing setup value defaults to READY.
     */
    private val userSetupFlow = savedStateHandle.getStateFlow(KEY_USER_SETUP, UserSetup.READY)
    private val licenseActionResultStateFlow =
        savedStateHandle.getStateFlow<LicenseActionResult?>(KEY_LICENSE_ACTION_RESULT, null)
    /**
     * When no cckey is saved yet, the value read from the referrer params is used. An empty string
     * later means there is no referrer key.
     */
    private val ccKeyFlow = savedStateHandle.getStateFlow(KEY_CC_KEY, Provider
        .getReferrerParams(context).getKey("cckey"))

    @Suppress("PropertyName")
    private val _uiStateFlow = MutableStateFlow<UIState>(UIState.Loading)
    /**
     * A read-only view for the screen. Only this class writes _uiStateFlow.
     */
    val uiStateFlow: StateFlow<UIState> = _uiStateFlow.asStateFlow()

    /**
     * Shared between collections of the store-offer flow: it is written after each restore catalog
     * load and cleared by updateUserSetupPending. A later ChoosePlan can therefore start with the
     * restore offers from an earlier load.
     */
    private var restoreOffers: StoreCatalogResult? = null

    /**
     * Starts collecting the onboarding UI state into [uiStateFlow] while it is still loading.
     */
    fun getUIState() {
        // Only the Loading state starts a collection. Once any other state has been set, later
        // calls do nothing.
        if (_uiStateFlow.value !is UIState.Loading) {
            LH.lf.d("$this.getUIState not reloading")
            return
        }

        _uiStateFlow.value = UIState.Loading
        // Cancelling before relaunching keeps a single collector writing to _uiStateFlow.
        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch {
            getUserSetupUIStateFlow()
                .transformLatest { userSetupUIState ->
                    LH.lf.d("getUIState: userSetupUIState=$userSetupUIState")
                    // A non-null user setup state is emitted as is. Null switches to the settings
                    // flow. transformLatest cancels the inner flow whenever the user setup flow
                    // emits again, so an old settings flow cannot overwrite a newer state.
                    emitAll(userSetupUIState?.let { flowOf(it) } ?: getSettingUIStateFlow())
                }
                .collect { state -> _uiStateFlow.value = state }
        }
    }

    fun updateUserSetupPending() {
        LH.lf.d("$this.updateUserSetupPending")
        // Writing PENDING makes getUserSetupUIStateFlow emit null, so the settings flow is
        // evaluated again.
        savedStateHandle[KEY_USER_SETUP] = UserSetup.PENDING
        // Dropped so that the next ChoosePlan does not show restore offers from an earlier load.
        restoreOffers = null
    }

    /**
      * @param licenseActionResult result of a license update.
      */
    fun onLicenseActionResult(licenseActionResult: LicenseActionResult) {
        LH.lf.d("$this.onLicenseActionResult: licenseActionResult=$licenseActionResult")
        // Both writes go to the SavedStateHandle, so the user setup flow sees the new result
        // together with setup READY and re-evaluates.
        savedStateHandle[KEY_LICENSE_ACTION_RESULT] = licenseActionResult
        savedStateHandle[KEY_USER_SETUP] = UserSetup.READY

        when (licenseActionResult.licenseAction) {
            LicenseAction.GET_CC_KEY_LICENSE -> {
                // clear the cckey
                Provider.getReferrerParams(context).clearKey("cckey")
                // An empty key makes the ccKey.isNotEmpty check in getSettingUIStateFlow fail, so
                // the Referrer state is not chosen again after a cckey license action.
                savedStateHandle[KEY_CC_KEY] = ""
            }
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        LH.lf.d("$this.onCleared")
    }

    /**
     * The lambda builds a Flow<UIState> from the current cckey and the current consents. The
     * branch order decides which screen wins.
     */
    private fun getSettingUIStateFlow(): Flow<UIState> = combineFlatMapLatest(ccKeyFlow, consentRepository
        .getConsentFlow()) { ccKey, consents ->
        LH.lf.d("$this.getSettingUIStateFlow: ccKey=$ccKey consents=$consents")
        // The Referrer state needs both a non-empty cckey and a web license provider. The key
        // reaches the state as "cckey=<value>", and all three header hints are false.
        if (ccKey.isNotEmpty() && Provider.webLicenseProvider != null) {
            flowOf(
                UIState.Referrer(
                    OnboardingHeaderHints(staticSettings.onboardingHeader, false, false, false),
                    eulaAccepted = consents.isLsaAccepted(), ccKey = "cckey=$ccKey"
                )
            )
        } else if (onboardOptions.purchase.not()) {
            // When purchase is turned off in the onboard options, no store catalog is loaded.
            getUIState(consents.isLsaAccepted())
        } else {
            // With no store license provider, the screen falls back to the same no-offer state as
            // when purchase is off.
            if (Provider.storeLicenseProvider == null) {
                getUIState(consents.isLsaAccepted())
            } else {
                getUIState(Provider.storeLicenseProvider!!, consents.isLsaAccepted())
            }
        }
    }

    /**
     * Emit the user setup state.
     * Emits null if user setup is pending or no successful license result is known.
     * Emits None if onboarding is not required, or if a purchase or login succeeded.
     */
    private fun getUserSetupUIStateFlow() = combineFlatMapLatest(
        userSetupFlow, Provider.getActiveStateFlow(context),
        licenseActionResultStateFlow
    ) { userSetup, deviceLicense, licenseActionResult ->
        LH.lf.d(
            "${this@OnboardingViewModel}.getUserSetupUIStateFlow: userSetup=$userSetup" +
                " licenseActionResult=$licenseActionResult"
        )
        // Branch order matters. PENDING returns null even when the device no longer needs
        // onboarding. A license that needs no onboarding ends setup before any action result is
        // looked at.
        when {
            userSetup == UserSetup.PENDING -> flowOf(null)
            !deviceLicense.onboardingRequired() -> flowOf(UIState.None(UserSetupResult(true)))
            // A successful PurchaseSuccess ends setup and reports the simple class name of its
            // store catalog action in the result.
            licenseActionResult is LicenseActionResult.PurchaseSuccess
                && licenseActionResult.licenseResult == LicenseResult.Success
                -> flowOf(
                UIState.None(
                    UserSetupResult(true, licenseActionResult.storeCatalogAction.javaClass
                        .simpleName)
                )
            )
            licenseActionResult is LicenseActionResult.PurchaseSingleton
                && licenseActionResult.licenseResult == LicenseResult.Success
                -> flowOf(
                UIState.None(UserSetupResult(true, licenseActionResult.storeCatalogAction
                    .javaClass.simpleName))
            )

            // With a campaign exit overlay, any Purchase result closes onboarding. The success
            // flag only records whether the license result was Success.
            licenseActionResult is LicenseActionResult.Purchase
                && campaign?.exitOverlay == true
                -> flowOf(
                UIState.None(
                    UserSetupResult(licenseActionResult.licenseResult == LicenseResult.Success)
                )
            )
            // Only a successful LOGIN activation ends setup here. Any other activation falls
            // through to null.
            licenseActionResult is LicenseActionResult.Activate &&
                licenseActionResult.licenseAction == LicenseAction.LOGIN &&
                licenseActionResult.licenseResult == LicenseResult.Success -> flowOf(
                    UIState.None(
                        UserSetupResult(
                            licenseActionResult.licenseResult == LicenseResult.Success
                        )
                    )
                )
            else -> {
                // Null hands control to the settings flow in getUIState.
                flowOf(null)
            }
        }
    }

    /**
     * Loads the purchase offers and returns a flow that emits ChoosePlan, then again
     * with the restore offers when any are found.
     * @param provider StoreLicenseProvider used to load the store catalogs.
     */
    private suspend fun getUIState(
        provider: StoreLicenseProvider,
        eulaAccepted: Boolean
    ): Flow<UIState> = run {
        // The remote-config purchase catalog is tried first. If remote config returns no action,
        // or the load is not a Success, StoreCatalogAction.Purchase is loaded instead.
        val storeClient = Provider.getStoreClient(context)
        val purchaseOffers =
            Provider.remoteConfig.getStorePurchaseCatalog()?.let { provider.getStoreCatalog(
                storeClient, it) }
                ?.takeIf { it is StoreCatalogResult.Success }
                ?: provider.getStoreCatalog(
                storeClient,
                StoreCatalogAction.Purchase
            )

        // ChoosePlan is shown unless the load succeeded with an empty catalog, so a failed load
        // still reaches ChoosePlan. Only a successful empty catalog falls back to the no-offer
        // state.
        if (!(purchaseOffers is StoreCatalogResult.Success) || !purchaseOffers
            .storeCatalog.isEmpty()
        ) {
            val omphints = OnboardingHeaderHints(staticSettings.onboardingHeader, true, true
                , true)
            val valueProposition = getValueProposition()
            // A cold flow. Each collection first emits ChoosePlan with whatever restore offers are
            // already cached, then loads the restore catalog.
            flow {
                emit(
                    UIState.ChoosePlan(
                        omphints,
                        plansLayout,
                        campaign,
                        restoreOffers as? StoreCatalogResult.Success,
                        Provider.propertyManager.authOnly(),
                        eulaAccepted,
                        onboardOptions.productKey,
                        onboardOptions.walletKey,
                        onboardOptions.partnerCode,
                        onboardOptions.serviceProvider,
                        onboardOptions.signIn,
                        valueProposition
                    )
                )
                // The result is stored in the shared field even when it is a failure or an empty
                // catalog.
                restoreOffers = provider
                    .getStoreCatalog(storeClient, StoreCatalogAction.Restore)
                LH.lf.d(
                    "${this@OnboardingViewModel}" +
                        ".getUserSetupUIStateFlow: restoreOffers=$restoreOffers"
                )
                // A second ChoosePlan, with the same hints and value proposition, is emitted only
                // for a successful, non-empty restore catalog.
                if (restoreOffers is
                        StoreCatalogResult.Success && (restoreOffers
                            as StoreCatalogResult.Success).storeCatalog.isNotEmpty()) {
                    emit(
                        UIState.ChoosePlan(
                            omphints, plansLayout, campaign, restoreOffers as
                            StoreCatalogResult.Success, Provider.propertyManager.authOnly(),
                            eulaAccepted, onboardOptions.productKey, onboardOptions.walletKey,
                            onboardOptions.partnerCode, onboardOptions.serviceProvider,
                            onboardOptions.signIn, valueProposition
                        )
                    )
                }
            }
        } else {
            getUIState(eulaAccepted)
        }
    }

    // Return the ui state when no offers from the store are shown.
    private fun getUIState(eulaAccepted: Boolean): Flow<UIState> = run {
        // When sign-in is offered, the refresh screen is shown with its third header hint false.
        // Without sign-in, onboarding ends with an unsuccessful result.
        if (onboardOptions.signIn) {
            val omphints = OnboardingHeaderHints(staticSettings.onboardingHeader, true, true
                , false)
            flowOf(
                UIState.RefreshSubscription(
                    omphints,
                    Provider.propertyManager.authOnly(),
                    eulaAccepted,
                    onboardOptions.productKey,
                    onboardOptions.walletKey,
                    onboardOptions.partnerCode,
                    onboardOptions.serviceProvider,
                    onboardOptions.signIn
                )
            )
        } else {
            flowOf(UIState.None(UserSetupResult(false)))
        }
    }

    // Returns ValuePropositionSource.Campaign if the campaign category has a value
    // proposition, otherwise ValuePropositionSource.Fallback if the static settings
    // list benefits. Campaign VP takes precedence. Returns null if the value
    // proposition was already shown or is disabled.
    private fun getValueProposition(): ValuePropositionSource? {
        // The value proposition is left out when it was already shown or is turned off in remote
        // config.
        val shouldIncludeVp =
            Provider.getPreferences(context).isValuePropositionShown().not() &&
                Provider.remoteConfig.isValuePropositionEnabled()
        val category = campaign?.category
        return if (shouldIncludeVp.not()) {
            null
        } else if (!category.isNullOrEmpty() && campaigns.hasValueProposition(category))
            ValuePropositionSource.Campaign
        else {
            // The fallback is used only when the static value proposition lists at least one
            // benefit. Otherwise the result is null.
            staticSettings.valueProposition?.takeIf { it.benefits.isNullOrEmpty().not() }?.let {
                ValuePropositionSource.Fallback(it)
            }
        }
    }

    /**
     * Taken directly from the static settings and may be null.
     */
    fun getExitConfirmation(): ExitConfirmation? = staticSettings.exitConfirmation

    /**
     * The states the screen renders. Loading is the initial value and the only one that lets
     * getUIState start a collection.
     */
    sealed class UIState {
        data object Loading : UIState()
        data class Referrer(
            val onboardingHeaderHints: OnboardingHeaderHints,
            val eulaAccepted: Boolean,
            val ccKey: String
        ) : UIState()

        /**
         * restoreOffers holds only a successful restore load and is null until one arrives.
         */
        data class ChoosePlan(
            val onboardingHeaderHints: OnboardingHeaderHints,
            val plansLayout: PlansLayout,
            val campaign: Campaign? = null,
            val restoreOffers: StoreCatalogResult.Success? = null,
            val authOnly: Boolean,
            val eulaAccepted: Boolean,
            val productKey: Boolean,
            val walletKey: Boolean,
            val partnerCode: Boolean,
            val serviceProvider: Boolean,
            val signIn: Boolean,
            val valuePropositionSource: ValuePropositionSource? = null
        ) : UIState()

        data class RefreshSubscription(
            val onboardingHeaderHints: OnboardingHeaderHints,
            val authOnly: Boolean,
            val eulaAccepted: Boolean,
            val productKey: Boolean,
            val walletKey: Boolean,
            val partnerCode: Boolean,
            val serviceProvider: Boolean,
            val account: Boolean
        ) : UIState()

        /**
         * Tells the screen that onboarding is over. The UserSetupResult records whether setup
         * succeeded.
         */
        data class None(val userSetupResult: UserSetupResult) : UIState()
    }

    /**
     * Tells the screen where the value proposition content comes from: the campaign, or the static
     * settings data wrapped in Fallback.
     */
    interface ValuePropositionSource {
        data object Campaign : ValuePropositionSource
        data class Fallback(val data: ValueProposition) : ValuePropositionSource
    }

    /** Analytics **/

    fun trackScreenView() = Provider.analytics.logScreenView("L0_onboarding_eula")

    /**
     * Logged against the same screen name as trackScreenView.
     */
    fun trackEulaAccepted() = Provider.analytics.logClick("eula_accepted", "L0_onboarding_eula")

    /**
     * Also logged against the onboarding EULA screen, under the restore_action click name.
     */
    fun trackRedeemSubscriptionClick() = Provider.analytics.logClick("restore_action", "L0_onboarding_eula")

    /** Companion **/
    companion object {

        // Keys into the SavedStateHandle. The setup, license action result and cckey flows read
        // them, and updateUserSetupPending and onLicenseActionResult write them.
        const val KEY_USER_SETUP = "onboarding_fragment_user_setup"
        const val KEY_LICENSE_ACTION_RESULT = "onboarding_fragment_license_action_result"
        const val KEY_CC_KEY = "onboarding_fragment_cc_key"
    }
}
