/*
 * Hands each widgets state from the view model to a WidgetsCollector for this fragment.
 */
package com.weldera.memberapp.ui.homepage

suspend fun HomePageFragment.collectWidgets() {
    homePageViewModel.widgets.collect(WidgetsCollector(this))
}
