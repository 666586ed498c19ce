package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.core.api.models.MemberInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the user's greeting information (first name) for the dashboard header.
 *
 * This collector retrieves the user's first name from [MemberInfo] and passes it to
 * [HomePageViewModel.setGreeting].
 *
 * @param viewModel The [HomePageViewModel] instance used to update the header greeting
 */
internal class GreetingsCollector(
    private val viewModel: HomePageViewModel
) : FlowCollector<MemberInfo> {
    override suspend fun emit(value: MemberInfo) {
        // Unlike the credit bottom sheet, no orEmpty() fallback is applied here, so a null first
        // name reaches setGreeting unchanged.
        viewModel.setGreeting(value.firstName)
    }
}
