/*
 * Adds widgets to the fragment only for emitted home page states marked Content.
 */
package com.weldera.memberapp.ui.homepage

import com.weldera.memberapp.ui.util.ViewState
import kotlinx.coroutines.flow.FlowCollector

class WidgetsCollector(private val homePageFragment: HomePageFragment) : FlowCollector<HomePageViewModel.HomePageViewState> {
    override suspend fun emit(value: HomePageViewModel.HomePageViewState) {
        // Any other view state is ignored, so this collector leaves the screen unchanged.
        if (value.viewState == ViewState.Content) {
            homePageFragment.addWidget(value.widgets)
        }
    }
}
