/*
 * Feeds each greeting the view model emits into a GreetingCollector for this fragment.
 */
package com.weldera.memberapp.ui.homepage

suspend fun HomePageFragment.collectGreeting() {
    homePageViewModel.greeting.collect(GreetingCollector(this))
}
