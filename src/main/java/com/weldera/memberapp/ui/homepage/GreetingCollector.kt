/*
 * Applies each emitted greeting to the home page binding, choosing between the named greeting row
 * and a no-name fallback view.
 */
package com.weldera.memberapp.ui.homepage

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class GreetingCollector(private val homePageFragment: HomePageFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // An empty string means no name, so the greeting row is hidden and the fallback shown; the
        // old greeting text is left as it was.
        if (value.isEmpty()) {
            homePageFragment.binding.welcomeGreeting.visibility = View.GONE
            homePageFragment.binding.homePageMonitoringNoNameTv.visibility = View.VISIBLE
        } else {
            homePageFragment.binding.welcomeGreeting.visibility = View.VISIBLE
            homePageFragment.binding.homePageMonitoringNoNameTv.visibility = View.GONE
            homePageFragment.binding.homePageGreetingTv.text = value
        }
    }
}
