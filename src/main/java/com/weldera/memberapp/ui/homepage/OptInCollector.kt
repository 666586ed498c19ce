package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.core.api.models.MemberInfo
import com.weldera.memberapp.R

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for user info changes to handle dashboard re-imagination opt-in display logic.
 *
 * Listens for changes in [MemberInfo] and adds the opt-in widget when the user is marked
 * as eligible for the re-imagined dashboard experience and hasn't been presented the opt-in yet,
 * as reported by the view model's re-imagine dashboard preferences.
 *
 * @param viewModel The [HomePageViewModel] instance used to check opt-in status and update widgets
 */
internal class OptInCollector(
    private val viewModel: HomePageViewModel
) : FlowCollector<MemberInfo> {
    override suspend fun emit(value: MemberInfo) {
        // Comparing with true treats a null showReimaginedExperience as not eligible. The
        // presented flag is only read here, never set.
        if (!viewModel.reImagineDashboardPrefs.isDashboardOptInPresented && value.showReimaginedExperience == true) {
            // Each qualifying emission adds one more entry; rank 0 sorts it ahead of any
            // higher-ranked widget.
            viewModel.widgetList.add(HomePageViewModel.DashboardWidget(R.id.opt_in_widget_id, 0))
        }
    }
}
