package com.weldera.memberapp.ui.homepage

/**
 * Comparator for sorting [HomePageViewModel.DashboardWidget] objects by their rank value.
 *
 * Dashboard widgets are sorted in ascending order (lowest rank first), which determines
 * the order in which widgets are displayed on the dashboard.
 *
 * @see HomePageViewModel.DashboardWidget
 * @see HomePageViewModel.updateWidgetsList
 */
internal class DashboardWidgetRankComparator : Comparator<HomePageViewModel.DashboardWidget> {
    /**
     * Ranks compare ascending; widgets sharing a rank, including duplicates, keep whatever order
     * the sort gives equal elements.
     */
    override fun compare(
        o1: HomePageViewModel.DashboardWidget,
        o2: HomePageViewModel.DashboardWidget
    ): Int = compareValues(o1.rank, o2.rank)
}
