/*
 * Suspends to collect the view model's pop-up events, each handled by PopUpEventCollector.
 */
package com.weldera.memberapp.ui.homepage

internal suspend fun HomePageFragment.collectPopUpEvents() {
    homePageViewModel.popUpEvent.collect(PopUpEventCollector(this))
}
