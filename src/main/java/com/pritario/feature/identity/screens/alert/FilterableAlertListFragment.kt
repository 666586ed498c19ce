/*
 * Provides a base fragment that shows a list of alerts with a row of filter chips,
 * swipe-to-refresh and a zero state, and leaves loading and observing the data to subclasses.
 * onCreateView inflates the layout, then onViewCreated builds the FilterView, creates the
 * subscriptions container, reads theme colours and calls the subclass's observeData. Subclasses
 * are expected to call updateFilterChips with their alerts, which fills the category, member and
 * date chips, and showZeroFilterResults or showZeroAlerts when nothing is shown. Chip taps come
 * back through a FilterViewActionListener and are turned into analytics events by matching the
 * tapped chip's localized title. onDestroyView disposes the subscriptions created for that view.
 */
package com.pritario.feature.identity.screens.alert

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.weldera.util.DateUtil
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.databinding.LlFragmentAlertBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.customview.BottomSheetSelectionItem
import com.pritario.feature.identity.screens.customview.FilterView
import com.pritario.feature.identity.screens.customview.FilterViewActionListener
import com.pritario.feature.identity.util.DateLambda
import com.pritario.feature.identity.util.FilterUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import org.koin.core.component.inject

/**
 * Base class for alert list fragments with filter capabilities.
 */
abstract class FilterableAlertListFragment :
    Fragment(),
    ItpsSdkKoinComponent {

    /**
     * Resolved lazily through Koin via ItpsSdkKoinComponent, and used only by the three track
     * methods to send the event chosen by the label mappers.
     */
    private val analyticsTracker: AnalyticsTracker by inject()
    /**
     * Filter view instance to be used for creating the filter UI and chips
     */
    lateinit var filterView: FilterView<Alert>

    /**
     * Reads the current value held by filterView, so reading it before onViewCreated has run
     * throws because filterView is lateinit.
     */
    val isFilterActive: Boolean
        get() = filterView.isFilterActive.value

    /**
     * Replaced with a new instance in every onViewCreated and disposed in onDestroyView, so
     * subclasses should add disposables only while the view exists.
     */
    lateinit var subscriptions: CompositeDisposable
    /**
     * Wraps the view returned by onCreateView through LlFragmentAlertBinding::bind; the whole
     * class reaches the swipe layout, list, toolbar and zero state only through this.
     */
    protected val binding: LlFragmentAlertBinding by viewBinding(LlFragmentAlertBinding::bind)

    /**
     * Theme colours and the button text style stay 0 until onViewCreated reads them; they feed the
     * swipe-refresh spinner and the zero-state text.
     */
    @ColorInt
    private var colorSuccess = 0

    @ColorInt
    private var colorAccent = 0

    @ColorInt
    private var colorCritical = 0

    @StyleRes
    private var textAppearanceButton: Int = 0

    @ColorInt
    private var textColorPrimary: Int = 0

    /**
     * Function to be implemented by classes inheriting this class, so that on Swipe down to refresh
     * callback to the implementing class will take place
     */
    abstract fun refreshData()

    /**
     * Function to be implemented by classes inheriting this class, so that expected
     * changes in LiveData will be handled by the implementing class
     */
    abstract fun observeData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ll_fragment_alert, container, false)
    }

    /**
     * Sets up the filter view, the list and the swipe-to-refresh colors.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter view is built first because setLifecycleOwner below, observeData and
        // isFilterActive all use the lateinit filterView.
        createFilterView(binding.llAlertToolbarView.filterContainer)
        // Created before observeData so that a subclass can add subscriptions while setting up its
        // observers.
        subscriptions = CompositeDisposable()
        // Ties the filter view to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        filterView.setLifecycleOwner(viewLifecycleOwner)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Runs after the list has a layout manager and the filter view exists, so data arriving
        // from the subclass can be shown at once.
        observeData()

        // With no AttributeSet and no default style, the values come from the context theme; each
        // index in the getters below is the position of the attribute in this array, and 0 is
        // returned when the theme lacks it.
        requireContext().obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorSuccess,
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorCritical,
                com.avast.android.ui.R.attr.textAppearanceButton,
                com.avast.android.ui.R.attr.colorOnBackground
            ),
            0,
            0
        ).apply {
            colorSuccess = getColor(0, 0)
            colorAccent = getColor(1, 0)
            colorCritical = getColor(2, 0)
            textAppearanceButton = getResourceId(3, 0)
            textColorPrimary = getColor(4, 0)
            // The TypedArray must be recycled once read; every value has already been copied into
            // a field.
            recycle()
        }

        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(colorSuccess, colorAccent, colorCritical)
            // A pull-to-refresh gesture calls the subclass's refreshData directly.
            setOnRefreshListener(this@FilterableAlertListFragment::refreshData)
        }
    }

    /**
     * Create 4 FilterChips
     * 1. Unread toggle
     * 2. Category bottom sheet dialog
     * 3. Date-Range bottom sheet dialog
     * 4. Member bottom sheet dialog
     *
     * You can listen to different type of chip callback using [FilterViewActionListener]
     * Current FilterViewActionListener implemented are:
     * [FilterViewActionListener.onChipTapped]
     * [FilterViewActionListener.onBottomSheetTapped]
     * [FilterViewActionListener.onTimeSelected]
     */
    private fun createFilterView(parent: ViewGroup) {
        // The chip titles double as keys: hideChip, showBottomSheetChip, isChipSelectedText and
        // filterAnalyticsLabel all find a chip by these same localized strings.
        filterView = FilterView<Alert>(requireContext()).apply {
            createChips(
                Pair(
                    getString(R.string.ll_alert_filter_unread),
                    FilterView.FilterChipType.Single
                ),
                Pair(
                    getString(R.string.ll_alert_filter_all_categories),
                    FilterView.FilterChipType.BottomSheet
                ),
                Pair(
                    getString(R.string.ll_alert_filter_all_time),
                    FilterView.FilterChipType.BottomSheet
                ),
                Pair(
                    getString(R.string.ll_alert_filter_all_members),
                    FilterView.FilterChipType.BottomSheet
                )
            )
            // Add this to your view hierarchy
            parent.addView(this)
        }

        // Each callback only forwards the chip title or chosen option to the analytics helpers
        // below.
        filterView.setFilterViewListener(object : FilterViewActionListener {
            override fun onChipTapped(chipTitle: String) = trackChip(chipTitle)
            override fun onBottomSheetTapped(chipTitle: String) = trackBottomSheetChip(chipTitle)
            override fun onTimeSelected(selection: String) = trackTimeSelected(selection)
        })
    }

    /**
     * Sends the event that filterAnalyticsLabel maps the tapped chip title to.
     */
    private fun trackChip(title: String) {
        val name = filterAnalyticsLabel(title)
        analyticsTracker.trackEvent(name)
    }

    /**
     * Uses the same title-to-event mapping as trackChip, applied to bottom-sheet chips.
     */
    private fun trackBottomSheetChip(title: String) {
        val name = filterAnalyticsLabel(title)
        analyticsTracker.trackEvent(name)
    }

    /**
     * Maps the chosen date option text, not a chip title, through timeAnalyticsEvent.
     */
    private fun trackTimeSelected(title: String) {
        val name = timeAnalyticsEvent(title)
        analyticsTracker.trackEvent(name)
    }

    /**
     * Builds the category, member and date-range chips from [items].
     * Chips that offer nothing to choose from are hidden.
     */
    fun updateFilterChips(
        items: List<Alert>,
        allCategoryPreselected: String = "",
        dateRangePreselected: String = ""
    ) {
        // Categories are kept deduplicated in the order set by BottomSheetSelectionItem's
        // comparison, while members keep first-seen order and are deduplicated by equality.
        val categoryItems = sortedSetOf<BottomSheetSelectionItem>()
        val memberItems = LinkedHashSet<BottomSheetSelectionItem>()

        items.forEach { alert ->
            alert.category?.let { categoryItems.add(BottomSheetSelectionItem(it)) }

            // The same name with and without showOwnerName gives two member entries, e.g. "Ann
            // Lee" and "Ann Lee (" + minor text + ")".
            val member = if (alert.showOwnerName) {
                "${alert.ownerFirstName} ${alert.ownerLastName}" +
                    " (${getString(R.string.ll_alert_filter_minor_text)})"
            } else {
                "${alert.ownerFirstName} ${alert.ownerLastName}"
            }

            memberItems.add(BottomSheetSelectionItem(member))
        }

        // Category chip logic
        if (categoryItems.size > 1) {
            // Reached only with two or more distinct categories; an entry for all categories is
            // placed at index 0 ahead of the sorted ones.
            val allCategoriesTitle = getString(R.string.ll_alert_filter_all_categories)
            val extendedCategories = arrayOf(BottomSheetSelectionItem(allCategoriesTitle)) +
                categoryItems.toTypedArray()
            // The predicate tests each alert against the text of the first selected item only, and
            // the caller's preselection is passed through.
            filterView.showBottomSheetChip(
                requireActivity(),
                allCategoriesTitle,
                getString(R.string.ll_alert_filter_categories_title),
                extendedCategories,
                allCategoryPreselected = allCategoryPreselected,
                predicate = { item, selectedItems ->
                    FilterUtil.alertCategoryPredicate(item, selectedItems?.first().toString())
                }
            )
        } else {
            // With zero or one category there is nothing to choose, so the chip is hidden.
            filterView.hideChip(getString(R.string.ll_alert_filter_all_categories))
        }

        // Member chip logic
        if (memberItems.size > 1) {
            // Same rule as categories: two or more distinct members are needed, and the entry for
            // all members is inserted at position 0; no preselection is passed for this chip.
            val allMembersTitle = getString(R.string.ll_alert_filter_all_members)
            val extendedMembers = memberItems.toMutableList()
                .apply { add(0, BottomSheetSelectionItem(allMembersTitle)) }
            filterView.showBottomSheetChip(
                requireActivity(),
                allMembersTitle,
                getString(R.string.ll_alert_filter_members_title),
                extendedMembers.toTypedArray(),
                predicate = { item, selectedItems ->
                    FilterUtil.alertMemberPredicate(item, selectedItems?.first().toString())
                }
            )
        } else {
            filterView.hideChip(getString(R.string.ll_alert_filter_all_members))
        }

        // Date time chip logic
        if (items.isEmpty()) {
            // The date chip is hidden only for an empty list; a single alert still gets it.
            filterView.hideChip(getString(R.string.ll_alert_filter_all_time))
        } else {
            // The last option is the custom range: groupOptionHandler maps its text to the
            // DateLambda that opens the date picker.
            val dateRangeFilter = FilterUtil.dateRangeFilterList(requireContext())
                .map { BottomSheetSelectionItem(it) }.toTypedArray()
            // Day counts matched by position to the options from dateRangeFilterList inside the
            // predicate.
            val datePickerFilter = requireContext().resources.getIntArray(R.array.ll_filter_days_count)
            // These locals are captured by both lambdas below and persist between their calls, so
            // the picker and the predicate share the current range for this updateFilterChips
            // call.
            var secondDate: Pair<Date, Date>? = null
            // Captured once per updateFilterChips call, so preset ranges end at this moment, not
            // when the filter is applied.
            val currentDate = Calendar.getInstance().time
            // True after a custom range is confirmed and reset when a preset is chosen; it decides
            // whether the picker reopens showing the last custom range.
            var setFieldWithDateRange = false

            filterView.showBottomSheetChip(
                requireActivity(),
                getString(R.string.ll_alert_filter_all_time),
                getString(R.string.ll_alert_filter_date_range_title),
                dateRangeFilter,
                groupOptionHandler = mapOf(
                    dateRangeFilter.last().text to DateLambda {
                        // it is the callback that hands the chosen item back to the chip once the
                        // user confirms a range.
                        val datePickerString = requireActivity().resources.getString(
                            R.string.ll_alert_filter_select_date
                        )
                        val constraintsBuilder = MaterialDatePicker.Builder.dateRangePicker()
                            .setTitleText(datePickerString)
                            .setTheme(R.style.LL_DatePicker_Theme)

                        // Set previous selection if exists
                        secondDate?.let {
                            // The earlier range is restored only if the last choice was a custom
                            // range and the chip no longer shows its all-time title.
                            if (setFieldWithDateRange && !filterView.isChipSelectedText(
                                    getString(R.string.ll_alert_filter_all_time)
                                )
                            ) {
                                constraintsBuilder.setSelection(
                                    androidx.core.util.Pair(
                                        it.first.time,
                                        it.second.time
                                    )
                                )
                            }
                        }

                        val datePicker = constraintsBuilder.build()
                        datePicker.show(requireActivity().supportFragmentManager, datePickerString)
                        // it1 holds the selection's start and end as epoch milliseconds, which
                        // become the two Dates stored in secondDate.
                        datePicker.addOnPositiveButtonClickListener { it1 ->
                            setFieldWithDateRange = true
                            val firstDate = Pair(Date(it1.first), Date(it1.second))
                            secondDate = firstDate
                            // The chip label becomes "start - end" in DateUtil's medium date
                            // format and is passed back as the selected item.
                            val translatedDate =
                                "${DateUtil.createMediumFormatDate(secondDate!!.first)} - ${
                                    DateUtil.createMediumFormatDate(secondDate!!.second)
                                }"
                            it(BottomSheetSelectionItem(translatedDate))
                        }
                    }
                ),
                dateRangePreselected = dateRangePreselected,
                predicate = { item, selectedItems ->
                    val selectedIndex = FilterUtil.dateRangeFilterList(requireContext())
                        .indexOf(selectedItems?.first().toString())
                    if (datePickerFilter.size > selectedIndex) {
                        // A selected index inside the day-count array makes a preset range: e.g.
                        // index 1 with a stored count of 30 gives currentDate minus 30 days to
                        // currentDate. An index equal to or past the array's size leaves
                        // secondDate as set by the picker.
                        setFieldWithDateRange = false
                        val daysToSub = datePickerFilter[selectedIndex]
                        secondDate = DateUtil.subDaysFromDate(currentDate, daysToSub) to currentDate
                    }
                    FilterUtil.alertDatePredicate(item, secondDate!!.first, secondDate!!.second)
                }
            )
        }
    }

    /**
     * Shows the zero state for a filter without results, with an option to clear the filter.
     */
    fun showZeroFilterResults() {
        // Shares the zero-state view with showZeroAlerts; this variant turns the subtitle into a
        // clear-filter action styled with the theme's button appearance and accent colour.
        binding.viewZeroState.visibility = View.VISIBLE
        binding.viewZeroState.icon = (
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ll_ic_magnifying_glass
            )
        )
        binding.viewZeroState.title = (
            getString(
                R.string.ll_alert_filter_zero_results
            )
        )
        binding.viewZeroState.subTitle = getString(R.string.ll_alert_filter_clear_filter)
        // Padding values are pixel sizes read from dimension resources: 30dp on both sides and
        // 16dp below the title.
        binding.viewZeroState.binding.llZeroStateTitle.setPadding(
            resources.getDimensionPixelSize(R.dimen.ll_dp_30),
            0,
            resources.getDimensionPixelSize(R.dimen.ll_dp_30),
            resources.getDimensionPixelSize(R.dimen.ll_dp_16)
        )

        binding.viewZeroState.binding.llZeroStateTitle.setTextColor(textColorPrimary)
        binding.viewZeroState.binding.llZeroStateSubTitle.setTextAppearance(textAppearanceButton)

        binding.viewZeroState.binding.llZeroStateSubTitle.setTextColor(colorAccent)
        // Tapping the subtitle clears every chip selection through filterView.
        binding.viewZeroState.binding.llZeroStateSubTitle.setOnClickListener {
            // option to clear filter now
            filterView.clearFilter()
        }
    }

    /**
     * Shows the zero state with the given icon and text when there are no alerts.
     */
    fun showZeroAlerts(
        drawable: Drawable?,
        zeroAlertsText: String
    ) {
        // Sets only the icon and title and hides the subtitle, so the clear-filter action from
        // showZeroFilterResults does not show here.
        binding.viewZeroState.visibility = View.VISIBLE
        binding.viewZeroState.icon = (
            drawable
        )
        binding.viewZeroState.title = (
            zeroAlertsText
        )
        binding.viewZeroState.binding.llZeroStateSubTitle.visibility = View.GONE
    }

    /**
     * Disposes the subscriptions if not yet [CompositeDisposable.isDisposed], then clears them
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // dispose is called only while the container is still live.
        if (!subscriptions.isDisposed) {
            subscriptions.dispose()
        }
        subscriptions.clear()
    }

    /**
     * Matches against localized strings, so a title counts only if it equals the current resource
     * text; any other title falls back to the unknown event.
     */
    private fun filterAnalyticsLabel(title: String): EventName {
        return when (title) {
            requireContext().getString(R.string.ll_alert_filter_unread) ->
                EventName.ALERTS_LIST_FILTERS_CHIP_UNREAD
            requireContext().getString(R.string.ll_alert_filter_all_categories) ->
                EventName.ALERTS_LIST_FILTERS_CATEGORY
            requireContext().getString(R.string.ll_alert_filter_all_members) ->
                EventName.ALERTS_LIST_FILTERS_MEMBERS
            requireContext().getString(R.string.ll_alert_filter_all_time) ->
                EventName.ALERTS_LIST_FILTERS_TIME
            requireContext().getString(R.string.ll_clear_all) ->
                EventName.ALERTS_LIST_FILTERS_RESET_FILTER
            else -> EventName.ALERTS_LIST_FILTERS_UNKNOWN
        }
    }

    /**
     * Branches are checked in order against positions 0 to 4 of the options array, so that array
     * needs at least five entries for the else branch to be reached.
     */
    private fun timeAnalyticsEvent(title: String): EventName {
        val stringArray: Array<String> =
            resources.getStringArray(R.array.ll_filter_date_picker_options)

        return when (title) {
            stringArray[0] -> EventName.ALERTS_LIST_FILTERS_TIME_ALL_TIME
            stringArray[1] -> EventName.ALERTS_LIST_FILTERS_TIME_30_DAYS
            stringArray[2] -> EventName.ALERTS_LIST_FILTERS_TIME_90_DAYS
            stringArray[3] -> EventName.ALERTS_LIST_FILTERS_TIME_180_DAYS
            stringArray[4] -> EventName.ALERTS_LIST_FILTERS_TIME_CUSTOM_RANGE
            else -> EventName.ALERTS_LIST_FILTERS_TIME_UNKNOWN
        }
    }
}
