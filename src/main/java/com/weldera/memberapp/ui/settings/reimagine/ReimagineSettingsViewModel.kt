/*
 * Builds the settings screen's menu sections from member and device state and turns menu taps into
 * one-off navigation actions. On creation it collects a flow of (delete-account visible, screen
 * lock set, member) triples. Each triple rebuilds the account and settings sections and publishes
 * them as Content on viewState. Click handlers emit SettingsAction values on actionsFlow, and some
 * of them read URLs from the current app config in memberManager.
 */
package com.weldera.memberapp.ui.settings.reimagine

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.avast.analytics.proto.blob.wininternal.ErrorData
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.OsUtil
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.extension.getSiteDirectorUrl
import com.weldera.memberapp.ui.reimagine.components.MenuItem
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

class ReimagineSettingsViewModel @Inject constructor(
    app: Application,
    private val memberManager: MemberManager,
) : AndroidViewModel(app) {

    /**
     * Set from each collected triple before the sections are rebuilt, because updateSettingsItems
     * reads this field rather than taking the member as a parameter.
     */
    private var memberInfo: MemberInfo? = null

    /**
     * Starts as Loading and becomes Content on the first emission of loadInitialState; the code
     * here never sets it back to Loading.
     */
    private val _viewState = MutableStateFlow<ViewState<SettingsUiModel, ErrorData>>(ViewState.Loading())
    val viewState = _viewState.asStateFlow()

    /**
     * With no replay, an action emitted while nothing collects is not kept. The single extra
     * buffer slot lets emit return without waiting on a slow collector.
     */
    private val _actionFlow =
        MutableSharedFlow<SettingsAction>(extraBufferCapacity = 1)
    val actionsFlow = _actionFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // The destructuring follows the Triple order built in loadInitialState: delete
            // visibility, screen lock, member.
            loadInitialState().collect { (isDeleteAccountVisible, isScreenLockSet, memberInfo) ->
                this@ReimagineSettingsViewModel.memberInfo = memberInfo
                val items = buildSettingsSections(
                    isDeleteAccountVisible = isDeleteAccountVisible,
                    isScreenLockSet = isScreenLockSet
                )
                updateSettingsItems(items)
            }
        }
    }

    /**
     * Delete-account visibility is computed once per collection. The screen-lock flag is re-read
     * on every member emission from loggedInMember_.
     */
    private fun loadInitialState(): Flow<Triple<Boolean, Boolean, MemberInfo>> = callbackFlow {
        // Without a known subscription country, fall back to the device locales.
        val isDeleteAccountVisible = if (memberManager.isSubscriptionCountryInitialized()) {
            // A known country always wins over the locales: a subscription country other than the
            // United States hides the entry even on a US-locale device.
            memberManager.subscriptionCountry == Country.UNITED_STATES
        } else {
            // Any matching locale is enough. For example, a list of en-GB then en-US makes the
            // entry visible.
            val locales = Resources.getSystem().configuration.locales
            (0 until locales.size()).any { i ->
                locales[i]?.country == "US"
            }
        }

        // Sends the current member at once, with the lock flag false, so the screen can leave
        // Loading before the observable emits.
        memberManager.loggedInMember_.value?.run {
            trySend(Triple(isDeleteAccountVisible, false, this))
        }

        // Each emission re-checks the device screen lock, so the reset-PIN entry follows the lock
        // state whenever the member value changes.
        memberManager.loggedInMember_.asFlow()
            .catch { }
            .collect {
                val isScreenLockSet = OsUtil.isScreenLockSet(getApplication<Application>())
                trySend(Triple(isDeleteAccountVisible, isScreenLockSet, it))
            }
        // Keeps the callback flow open until its collector is cancelled, which happens when
        // viewModelScope ends.
        awaitClose()
    }

    private fun buildSettingsSections(
        isDeleteAccountVisible: Boolean,
        isScreenLockSet: Boolean
    ): Map<SettingsSectionType, List<MenuItem>> {
        val context = getApplication<Application>()
        // mutableMapOf keeps insertion order, so ACCOUNT comes before SETTINGS when the map is
        // iterated.
        val sections = mutableMapOf<SettingsSectionType, List<MenuItem>>()
        val accountItems = buildList {
            add(
                MenuItem(
                    iconRes = R.drawable.ic_billing_reimagine,
                    title = context.getString(R.string.billing_details),
                    endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward
                ) { onBillingInformationClick() }
            )
            add(
                MenuItem(
                    iconRes = R.drawable.ic_plan_details,
                    title = context.getString(R.string.view_all_plan_details),
                    endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward
                ) { onPlanDetailsClick() }
            )
            // Only shown when loadInitialState decided the member is US-based, either by
            // subscription country or by device locale.
            if (isDeleteAccountVisible) {
                add(
                    MenuItem(
                        iconRes = R.drawable.ic_profile_delete,
                        title = context.getString(R.string.delete_account_reimagine),
                        endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward
                    ) { onDeleteAccountClick() }
                )
            }
        }
        sections[SettingsSectionType.ACCOUNT] = accountItems

        val settingsItems = buildList {
            add(
                MenuItem(
                    iconRes = R.drawable.ic_adjustments,
                    title = context.getString(R.string.preferences),
                    endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward
                ) { onContactPreferencesClick() }
            )

            // The reset-PIN entry appears only when the device has a screen lock set.
            if (isScreenLockSet) {
                add(
                    MenuItem(
                        iconRes = R.drawable.ic_sign_out,
                        title = context.getString(R.string.sign_in_options_reimagine),
                        endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward
                    ) { onResetPinClick() }
                )
            }
        }
        sections[SettingsSectionType.SETTINGS] = settingsItems
        return sections
    }

    private fun updateSettingsItems(sections: Map<SettingsSectionType, List<MenuItem>>) {
        // Copying the existing content keeps any other model fields; before the first Content, it
        // starts from the model defaults.
        val current = (_viewState.value as? ViewState.Content)?.content ?: SettingsUiModel()
        _viewState.value = ViewState.Content(
            current.copy(memberInfo = memberInfo, sections = sections)
        )
    }

    fun onBillingInformationClick() {
        viewModelScope.launch {
            // The billing URL may be null and is passed through as is, unlike the terms and
            // privacy URLs, which go through orEmpty.
            val url = memberManager.appConfig_.value
?.endPoints?.hppBillingSpaUrl
            _actionFlow.emit(SettingsAction.NavigateToBillingScreen(url))
        }
    }

    fun onPlanDetailsClick() {
        viewModelScope.launch {
            _actionFlow.emit(SettingsAction.NavigateToPlanDetails)
        }
    }

    fun onContactPreferencesClick() {
        viewModelScope.launch {
            _actionFlow.emit(SettingsAction.NavigateToContactPreferences)
        }
    }

    fun onResetPinClick() {
        viewModelScope.launch {
            _actionFlow.emit(SettingsAction.NavigateToResetPin)
        }
    }

    fun onTermsAndConditionsClick() {
        viewModelScope.launch {
            // A missing config or URL reaches the action as an empty string instead of null.
            val url = getTermsAndConditionsUrl().orEmpty()
            _actionFlow.emit(SettingsAction.OpenTermsAndConditions(url))
        }
    }

    fun onPrivacyPolicyClick() {
        viewModelScope.launch {
            val url = getPrivacyPolicyUrl().orEmpty()
            _actionFlow.emit(SettingsAction.OpenPrivacyPolicy(url))
        }
    }

    fun onDeleteAccountClick() {
        viewModelScope.launch {
            _actionFlow.emit(SettingsAction.OpenDeleteAccount)
        }
    }

    /**
     * The configured URL goes through the getSiteDirectorUrl extension with memberManager; a null
     * at any step yields null.
     */
    private fun getTermsAndConditionsUrl(): String? {
        return memberManager.appConfig_.value
?.endPoints?.termsAndConditionsUrl?.getSiteDirectorUrl(memberManager)?.toString()
    }

    private fun getPrivacyPolicyUrl(): String? {
        return memberManager.appConfig_.value
?.endPoints?.privacyPolicyUrl?.getSiteDirectorUrl(memberManager)?.toString()
    }

    /**
     * Returns the configured URL unchanged, without the getSiteDirectorUrl step that the terms and
     * privacy URLs go through.
     */
    fun getDeleteAccountUrl(): String? {
        return memberManager.appConfig_.value
?.endPoints?.deleteAccountUrl
    }

    /**
     * These are the map keys used in SettingsUiModel.sections.
     */
    enum class SettingsSectionType { ACCOUNT, SETTINGS }

    /**
     * This is the content carried by ViewState.Content; it is replaced as a whole on each update
     * rather than mutated.
     */
    data class SettingsUiModel(
        val memberInfo: MemberInfo? = null,
        val sections: Map<SettingsSectionType, List<MenuItem>> = emptyMap()
    )
}
