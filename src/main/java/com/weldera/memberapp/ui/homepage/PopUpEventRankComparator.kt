package com.weldera.memberapp.ui.homepage

/**
 * Comparator for sorting [HomePageViewModel.PopUpEvent] objects by their rank value.
 *
 * Pop-up events are sorted in ascending order (lowest rank first), which determines
 * the order in which popups are posted on the dashboard.
 *
 * @see HomePageViewModel.PopUpEvent
 * @see HomePageViewModel.postEvent
 */
internal class PopUpEventRankComparator : Comparator<HomePageViewModel.PopUpEvent> {
    /**
     * Equal ranks compare as 0, so the relative order of those events is left to the sort used.
     */
    override fun compare(
        o1: HomePageViewModel.PopUpEvent,
        o2: HomePageViewModel.PopUpEvent
    ): Int = compareValues(o1.rank, o2.rank)
}
