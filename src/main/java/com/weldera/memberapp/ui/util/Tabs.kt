/*
 * Builds or reuses a row of tab TextViews in a GridLayout, and swaps the list an adapter shows
 * when a tab is tapped. Tab i maps to tabTextList[i], listOfList[i] and trackerList[i], so these
 * lists must line up. createTabs inflates the tabs on first use. On later calls it resets the
 * existing children and rebinds their click handlers, then activates the chosen tab. switchTab
 * restyles the old and new tabs, stores the index, reports it through updateActiveIndex, and only
 * then runs the data update it was given.
 */
package com.weldera.memberapp.ui.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView

import androidx.core.view.forEachIndexed
import androidx.core.view.get

import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.TabItemBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class Tabs(
    private val tabTextList: List<String>,
    private val tabs: GridLayout,
    private val colorSurface: Int,
    private val colorOnSurface: Int,
    private val listOfList: List<List<MultiTypeListItem>>,
    private val trackerList: List<String>,
    private val updateActiveIndex: (Int) -> Unit
) {

    /**
     * Index of the highlighted tab; switchTab reads it to find the tab to un-highlight before
     * overwriting it.
     */
    private var active = 0

    /**
     * Create specific tabs with list of tag names.
     *
     * @param adapter we update adapter inside this function.
     * @param active defines which tab is active initially.
     * @param shouldUseAccountSummaryErrorListData if true and only the first tab's list starts
     * with an item of type 13, the second tab is made active instead
     */
    fun createTabs(
        context: Context,
        adapter: UpdatableData,
        active: Int,
        shouldUseAccountSummaryErrorListData: Boolean
    ) {
        this.active = active

        // Reads [0][0] and [1][0] unconditionally, so at least two non-empty lists are required.
        // Example: active=0, the first list starts with type 13, the second starts with type 5,
        // and the flag is true, so the tab at index 1 is selected.
        if (listOfList[0][0].type == 13 &&
            listOfList[1][0].type != 13 &&
            shouldUseAccountSummaryErrorListData
        ) {
            this.active = 1
        }

        val createTabItemsInActive: (Int, String) -> Unit =
            { index: Int, text: String ->
                val tabItemBinding = TabItemBinding.inflate(
                    LayoutInflater.from(context)
                ).apply {
                    root.text = text
                }
                tabItemBinding.root.apply {
                    contentDescription = text

                    layoutParams =
                        GridLayout.LayoutParams().apply {
                            // Weight 1f on both specs gives each tab an equal share of the grid's
                            // space.
                            rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                        }
                    setOnClickListener {
                        AnalyticsTracker.trackEventGA(
                            context, "Financial Monitoring",
                            "Tap", trackerList[index]
                        )
                        switchTab(index, tabs) {
                            adapter.updateData(listOfList[index])
                        }
                    }
                    tabs.addView(this)
                }
            }

        // On first use one tab is inflated per text. When the grid already holds tabs, they are
        // restyled as inactive and their listeners are rebound so taps reach the adapter passed in
        // now.
        if (tabs.childCount <= 0) {
            tabTextList.forEachIndexed(createTabItemsInActive)
        } else {
            tabs.forEachIndexed { _, child ->
                val tab = child as TextView
                tab.setBackgroundResource(0)
                tab.setTextColor(colorSurface)
                tab.setOnClickListener {
                    AnalyticsTracker.trackEventGA(
                        context, "Financial Monitoring", "Tap",
                        trackerList[tabTextList.indexOf(tab.text)]
                    )
                    // The index is recovered by matching the tab's current text against
                    // tabTextList, which relies on that text matching its tabTextList entry.
                    switchTab(tabTextList.indexOf(tab.text), tabs) {
                        adapter.updateData(listOfList[tabTextList.indexOf(tab.text)])
                    }
                }
            }
        }
        // Applies the initial selection: highlights this.active and loads its list into the
        // adapter.
        switchTab(this.active, tabs) { adapter.updateData(listOfList[this.active]) }
    }

    val isEmpty: Boolean
        get() = tabs.childCount == 0

    /**
     * Simple function to inactive the previously active TextView and make active desired TextView.
     */
    private fun switchTab(newActive: Int, layout: GridLayout, function: () -> Unit) {
        val childCount = layout.childCount

        (layout[newActive] as TextView).let { newActiveTab ->
            (layout[active] as TextView).let { oldActiveTab ->
                oldActiveTab.setBackgroundResource(0)
                // The new tab's style is applied after the old tab's. So when newActive equals
                // active, the single view involved ends up highlighted.
                newActiveTab.setBackgroundResource(R.drawable.bg_segment_active)
                oldActiveTab.setTextColor(colorSurface)
                newActiveTab.setTextColor(colorOnSurface)
            }
            active = newActive
            // The callback runs after active is updated and before the adapter data changes.
            updateActiveIndex(newActive)
            function.invoke()
        }
    }
}
