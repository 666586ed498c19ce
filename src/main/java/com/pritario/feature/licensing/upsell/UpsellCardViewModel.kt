/*
 * Builds the state of an upsell card from navigation arguments and from a stream of campaign
 * category status. getUiState first checks that the category, origin and card resource arguments
 * are present. It then collects the status flow for that category in viewModelScope and writes
 * each emission to uiState as a Card or None. Only an Active status with a ready purchase screen
 * produces a Card. A repeated call cancels the earlier collection first, so at most one collector
 * writes to the state.
 */
package com.pritario.feature.licensing.upsell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.avast.android.campaigns.Campaigns
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class UpsellCardViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Lazy, so Provider.campaigns is first read when getUiState starts collecting, not when the
     * ViewModel is built.
     */
    private val campaigns: Campaigns by lazy { Provider.campaigns }

    private val _uiState = MutableStateFlow<UiState>(UiState.None)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Holds the running collection so that the next getUiState call can cancel it.
     */
    private var job: Job? = null

    fun getUiState() {
        // Cancelling before validation means an older collector cannot overwrite the None set just
        // below when the arguments are no longer valid.
        job?.cancel()

        if (!areArgumentsValid()) {
            LH.lf.d("Invalid arguments to show upsell")
            _uiState.value = UiState.None
            return
        }

        // The non-null assertion relies on areArgumentsValid having just confirmed that this key
        // is present.
        val entryPointCampaignCategory = savedStateHandle.get<String>("entry_point_campaign_category")!!
        job = viewModelScope.launch {
            LH.lf.d("Getting upsell campaign for category: $entryPointCampaignCategory")

            // collect suspends for as long as the flow emits. The job therefore stays active until
            // it is cancelled or viewModelScope ends, and each new status replaces the state.
            campaigns.getCampaignCategoryStatus(entryPointCampaignCategory).collect { campaignStatus ->
                LH.lf.d("Upsell campaign status: $campaignStatus")
                _uiState.value = when {
                    // Both conditions must hold. An Active status whose purchase screen is not
                    // ready falls through to None, the same as any other status.
                    campaignStatus is Campaigns.CampaignCategoryStatus.Active && campaignStatus.isPurchaseScreenReady -> {
                        LH.lf.d("Upsell campaign available")
                        getCardUiState() ?: run {
                            LH.lf.d("No upsell campaign available")
                            UiState.None
                        }
                    }

                    else -> {
                        LH.lf.d("No upsell campaign available")
                        UiState.None
                    }
                }
            }
        }
    }

    /**
     * The origin key is only checked for presence here and is not read anywhere in this class.
     */
    private fun areArgumentsValid(): Boolean {
        return savedStateHandle.contains("entry_point_campaign_category") &&
            savedStateHandle.contains("entry_point_campaign_origin") &&
            areCardArgumentsValid()
    }

    /**
     * The action id is left out because Card accepts a null action.
     */
    private fun areCardArgumentsValid(): Boolean {
        val titleResId = savedStateHandle.get<Int>("entry_point_campaign_card_title_res_id")
        val subtitleResId = savedStateHandle.get<Int>("entry_point_campaign_card_subtitle_res_id")
        val imageResId = savedStateHandle.get<Int>("entry_point_campaign_card_image_res_id")
        return titleResId != null && subtitleResId != null && imageResId != null
    }

    /**
     * These assertions hold because getUiState only reaches this point after areCardArgumentsValid
     * returned true. A missing action id becomes a null actionResId.
     */
    private fun getCardUiState(): UiState.Card? {
        val titleResId = savedStateHandle.get<Int>("entry_point_campaign_card_title_res_id")!!
        val subtitleResId = savedStateHandle.get<Int>("entry_point_campaign_card_subtitle_res_id")!!
        val imageResId = savedStateHandle.get<Int>("entry_point_campaign_card_image_res_id")!!
        val actionInfoResId = savedStateHandle.get<Int>("entry_point_campaign_card_action_res_id")
        return UiState.Card(titleResId, subtitleResId, imageResId, actionInfoResId)
    }

    /**
     * None serves both as the initial state and as the result of every path that shows no card.
     */
    internal sealed class UiState {
        data class Card(
            @StringRes val titleResId: Int,
            @StringRes val subtitleResId: Int,
            @DrawableRes val imageResId: Int,
            @StringRes val actionResId: Int? = null
        ) : UiState()

        data object None : UiState()
    }
}
