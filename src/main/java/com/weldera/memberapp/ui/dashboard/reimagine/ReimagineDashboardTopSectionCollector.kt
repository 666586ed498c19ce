/*
 * Handles dashboard UI events from a flow: a recreate request saves a fixed app theme and restarts
 * the hosting activity; opt-in changes and other events do nothing.
 */
package com.weldera.memberapp.ui.dashboard.reimagine

import android.app.Activity
import android.content.Context

import com.rendavia.itps.ui.theme.ThemeManager
import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardViewModel.UiEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ReimagineDashboardTopSectionCollector(private val context: Context) : FlowCollector<ReimagineDashboardViewModel.UiEvent> {
    override suspend fun emit(value: ReimagineDashboardViewModel.UiEvent) {
        when(value) {
            is UiEvent.OptInChanged -> {}
            is UiEvent.RequestRecreate -> {
                // Switch to the Norton theme, then recreate the hosting activity on the main thread
                ThemeManager.setTheme(context, ThemeManager.AppTheme.NORTON)
                // The main dispatcher is needed since emit may run off the UI thread; a
                // non-Activity context keeps the saved theme without restarting.
                withContext(Dispatchers.Main) {
                    (context as? Activity)?.recreate()
                }
            }
            else -> Unit
        }
    }
}
