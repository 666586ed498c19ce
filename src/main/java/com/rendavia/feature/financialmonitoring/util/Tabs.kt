/*
 * Builds a row of selectable text tabs inside a GridLayout, one per label, and keeps the selected
 * tab highlighted. createTabs clears the grid, inflates one tab per label, gives each an equal
 * share of the grid and wires its click handler. A click on a tab that is not active stores the
 * new index, restyles every tab, reports the index through updateActiveIndex, reloads the adapter
 * with that tab's data and then runs onTabSwitched. The active index is the only state shared by
 * createTabs, the click handlers and updateTabStyle.
 */
package com.rendavia.feature.financialmonitoring.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.get

import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmTabItemBinding
import com.rendavia.feature.financialmonitoring.ui.adapters.UpdatableData
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityUiState

@StabilityInferred(parameters = 0)
class Tabs(private val tabTextList: List<String>, private val tabs: GridLayout, private val colorSurface: Int, private val colorOnSurface: Int, private val listOfList: RecentActivityUiState, private val updateActiveIndex: (Int) -> Unit) {
    /**
     * Index of the highlighted tab; it starts at 0 and is overwritten by every createTabs call and
     * every tab switch.
     */
    private var active = 0


    fun createTabs(
        context: Context,
        adapter: UpdatableData,
        active: Int,
        onTabSwitched: () -> Unit = {}
    ) {
        // Stored before the views are built so the final updateTabStyle call highlights the
        // caller's choice; an index outside the label range leaves every tab unstyled.
        this.active = active
        // Clears tabs from any earlier call so that calling createTabs again does not add a second
        // set.
        tabs.removeAllViews()
        for((index, item) in tabTextList.withIndex()) {
            val tabBinding =  FmTabItemBinding.inflate(LayoutInflater.from(context))
            val tab = tabBinding.root
            tab.text = item
            tab.contentDescription = item

            // A weight of 1f on both specs makes the tabs share the grid's space evenly.
            val layoutParams = GridLayout.LayoutParams().apply {
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }
            tab.layoutParams = layoutParams

            tab.setOnClickListener {
                // A click on the tab that is already active does nothing, so the adapter is not
                // reloaded needlessly.
                if(this.active != index) {
                    this.active = index
                    updateTabStyle(tabs)
                    updateActiveIndex(index)
                    // The adapter receives the whole UI state together with the tab index and uses
                    // the index to pick the data to show.
                    adapter.updateData(listOfList, index)
                    onTabSwitched()
                }

            }
            tabs.addView(tab)
        }
        updateTabStyle(tabs)
    }

    /**
     * Returns true before createTabs has run, or after it has run with an empty label list.
     */
    fun isEmpty() = tabs.childCount == 0

    private fun updateTabStyle(layout: GridLayout) {
        if (layout.childCount == 0) {
            return
        }
        // Range guard: with 3 tabs, an active value of 3 or -1 skips styling entirely, so no tab
        // is shown as selected.
        if (active < layout.childCount && active >= 0) {
            for (i in 0 until layout.childCount) {
                // Relies on every child being a TextView, which holds for the tabs that createTabs
                // adds.
                val tab = layout[i] as TextView

                if (i == active) {
                    tab.setBackgroundResource(R.drawable.fm_bg_segment_active)
                    tab.setTextColor(colorOnSurface)
                } else {
                    // Resource id 0 removes the background, so only the active tab keeps the
                    // segment drawable.
                    tab.setBackgroundResource(0)
                    tab.setTextColor(colorSurface)
                }
            }
        }
    }
}
