/*
 * Asks MemberManager to fetch plan details when created, then mirrors its planDetailResponse_ flow
 * into a read-only StateFlow for the screen. Each emission becomes a whole new
 * PlanDetailsViewState: Left maps to Error, Right to Content carrying both lists, anything else to
 * Initial. The collection runs in viewModelScope, so it lasts until the ViewModel is cleared.
 */
package com.pritario.feature.identity.screens.plandetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.util.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PlanDetailsListViewModel(app: Application) : AndroidViewModel(app), ItpsSdkKoinComponent {
    private val memberManager: MemberManager by inject()
    /**
     * Holds a default state until the first emission arrives.
     */
    private val _planDetailsData = MutableStateFlow(PlanDetailsViewState())
    val planDetailsData: StateFlow<PlanDetailsViewState> = _planDetailsData.asStateFlow()

    init {
        AvastLog.app.d("PlanDetailsListViewModel: created")
        memberManager.getPlanDetails()
        // Started from init so a single collector lives for the ViewModel's lifetime.
        getDetailsContentList()
    }

    private fun getDetailsContentList() {
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older value when a new one arrives.
            memberManager.planDetailResponse_.collectLatest {
                // The state is replaced, not merged, so an Error drops any lists shown before.
                _planDetailsData.value = when (it) {
                    is Either.Left -> {
                        PlanDetailsViewState(
                            viewState = ViewState.Error
                        )
                    }
                    is Either.Right -> {
                        PlanDetailsViewState(
                            viewState = ViewState.Content,
                            featureList = it.value.featureList,
                            featureDetails = it.value.featureDetails
                        )
                    }
                    else -> {
                        // Covers any value that is neither Left nor Right.
                        PlanDetailsViewState(
                            viewState = ViewState.Initial
                        )
                    }
                }
            }
        }
    }
}
