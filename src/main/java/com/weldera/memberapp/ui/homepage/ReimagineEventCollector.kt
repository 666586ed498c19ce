/*
 * Handles reimagine events carrying a Boolean: true opts the dashboard in, sets the app theme, and
 * recreates the activity on the main thread; false does nothing.
 */
package com.weldera.memberapp.ui.homepage

import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.util.FlowEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ReimagineEventCollector(val fragment: HomePageFragment) : FlowCollector<FlowEvent> {
    override suspend fun emit(value: FlowEvent) {
        // A non-Boolean or null payload makes this cast throw.
        val launchReimagine = value.data as Boolean
        if (!launchReimagine) {
            return
        } else {
            fragment.reImagineDashboardPrefs.setDashboardOptIn(true);
            ThemeManager.setTheme(fragment.context, ThemeManager.AppTheme.WELDERA)
            // Recreate the activity so the new theme takes effect
            withContext(Dispatchers.Main) { fragment.requireActivity().recreate() }

        }
    }
}
