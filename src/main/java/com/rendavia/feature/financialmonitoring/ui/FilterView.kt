package com.rendavia.feature.financialmonitoring.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.plusAssign
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmViewFilterBinding
import com.rendavia.financialmonitoring.model.Predicate
import com.rendavia.financialmonitoring.model.transactions.viewmodel.FilterViewModel
import com.rendavia.weldera.util.textColorResId
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FilterView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private lateinit var lifecycleOwner: LifecycleOwner
    private var job: Job? = null
    /**
     * Keyed by chip title (the localized clear-all text for that chip). Holds the chip, its type
     * and its predicate.
     */
    private val filterChipMap = mutableMapOf<String, Triple<Chip, FilterChipType, Predicate<T>>>()
    /**
     * Keyed by the label currently shown on a bottom sheet chip.
     */
    private val chipItemMap = mutableMapOf<String, BottomSheetSelectionItem>()
    private val bottomListOptionsMap = mutableMapOf<String, Array<BottomSheetSelectionItem>>()
    private val chipGroups = mutableListOf<Set<String>>()
    private var filterViewActionListener: FilterViewActionListener? = null
    /**
     * Resolved on first use from the view tree, so it must not be touched before the view is
     * attached; otherwise the lookup returns null and this throws. The key is the FilterViewModel
     * class alone, so every FilterView under the same store owner shares one instance whatever T
     * is.
     */
    private val viewModel: FilterViewModel<T> by lazy {
        (this.findViewTreeViewModelStoreOwner()
            ?: throw IllegalStateException("")).let {
            ViewModelProvider(it, FilterViewModelFactory<T>()).get(FilterViewModel::class.java)
                as FilterViewModel<T>
        }
    }
    val filterFunctionFlow by lazy {
        viewModel.filterFunctionFlow
    }
    val isFilterActive: StateFlow<Boolean> by lazy {
        viewModel.showResetFilterFlow
    }
    private val binding: FmViewFilterBinding =
        FmViewFilterBinding.inflate(LayoutInflater.from(context), this)

    private val chipsContainer: ChipGroup = binding.chipsContainer

    @ColorRes
    private var colorSurface: Int = 0

    @ColorRes
    private var colorOnPrimary: Int = 0

    @StyleRes
    private var textAppearanceBody2: Int = 0

    @ColorRes
    private var colorAccent: Int = 0

    @ColorRes
    private var colorBackground: Int = 0

    @StyleRes
    private var textAppearanceBody1: Int = 0

    @ColorRes
    private var colorOnSurfaceLight: Int = 0


    init {
        // Each index passed to getResourceId below must match the position in this array. Index 4
        // reads colorOnExtraBrandLight into colorBackground. A missing attribute yields 0.
        val theme = context.obtainStyledAttributes(
            null, intArrayOf(
                com.avast.android.ui.R.attr.colorSurface,
                com.avast.android.ui.R.attr.colorOnPrimary,
                com.avast.android.ui.R.attr.textAppearanceBody2,
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorOnExtraBrandLight,
                com.avast.android.ui.R.attr.textAppearanceBody1,
                com.avast.android.ui.R.attr.colorOnSurfaceLight
            ), 0, 0
        )
        try {
            colorSurface = theme.getResourceId(0, 0)
            colorOnPrimary = theme.getResourceId(1, 0)
            textAppearanceBody2 = theme.getResourceId(2, 0)
            colorAccent = theme.getResourceId(3, 0)
            colorBackground = theme.getResourceId(4, 0)
            textAppearanceBody1 = theme.getResourceId(5, 0)
            colorOnSurfaceLight = theme.getResourceId(6, 0)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            theme.recycle()
        }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    /**
     * Observes the clear all button visibility and applies required changes to the button
     */
    private fun observeResetVisibility() {
        // Cancel the previous collector first, because showChip and showBottomSheetChip call this
        // each time; without it the collectors would stack. setLifecycleOwner must have been
        // called before, or lifecycleOwner is uninitialised and throws.
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch {
            viewModel.showResetFilterFlow.collect {
                // addClear returns early once the chip exists, so calling it on every emission
                // only creates the clear-all chip the first time and guarantees toggleClearAll
                // finds it.
                addClear(context.getString(R.string.fm_clear_all))
                toggleClearAll(it)
            }
        }
    }

    /**
     * Hide the filter chip with the provided [chipTitle]
     * @param chipTitle The title of the chip which needs to be hidden
     */
    fun hideChip(chipTitle: String) {
        // The filter is cleared even when no chip with this title exists.
        filterChipMap[chipTitle]?.first?.isVisible = false
        viewModel.clearFilter(chipTitle)
    }

    /**
     * Listens to the filter events used to invoke any external UI changes
     * @param listener FilterViewActionListener
     */
    fun setFilterViewListener(listener: FilterViewActionListener) {
        this.filterViewActionListener = listener
    }

    /**
     * Showing of chip view to end user
     * @param chipTitle The title to be shown on the chip
     * @param preFilled If dynamic filter i.e. preselecting the filtering should be applied
     * @param predicate Custom harness for filtering logic
     */
    fun showChip(
        chipTitle: String, preFilled: Boolean, predicate: Predicate<T>
    ) {
        // Only titles already created by createChips are acted on; an unknown title is ignored.
        if (filterChipMap.containsKey(chipTitle)) {
            this.isVisible = true
            val chip = filterChipMap[chipTitle]?.first ?: return
            chip.isVisible = true
            if (preFilled) {
                chip.isChecked = true
                proceedChipChecked(chip, chipTitle, predicate)
            }
            // The listener is set again on each call so that it captures the latest predicate.
            chip.setOnClickListener {
                if (chip.isChecked) {
                    proceedChipChecked(chip, chipTitle, predicate)
                } else {
                    viewModel.clearFilter(chipTitle)
                    chip.typeface = Typeface.DEFAULT
                    chip.textColorResId(colorOnPrimary)
                    chip.setChipBackgroundColor(chip.context.getColorStateList(colorSurface))
                }
            }
            // Replaces the match-all predicate stored by createSingleChip.
            filterChipMap[chipTitle] = Triple(chip, FilterChipType.Single, predicate)
            observeResetVisibility()
        }
    }

    private fun proceedChipChecked(chip: Chip, chipTitle: String, predicate: Predicate<T>) {
        // Groups are matched against chip.text, which for single chips equals the title. Only the
        // first group containing the chip is used. Its other members are unchecked and swapped out
        // in one replaceFilter call, so at most one chip per group filters at a time.
        chipGroups.firstOrNull {
            chip.text in it
        }?.let { jointChip ->
            val jointChipSet = jointChip.filterNot {
                it == chip.text
            }.toList()
            clearFilterSubset(*jointChipSet.toTypedArray())
            viewModel.replaceFilter(
                chipTitle,
                predicate, jointChipSet
            )
        } ?: run {
            viewModel.updateFilter(chipTitle, predicate)
        }
        chip.typeface = Typeface.DEFAULT_BOLD
        chip.textColorResId(colorSurface)
        chip.setChipBackgroundColor(chip.context.getColorStateList(colorAccent))
        filterViewActionListener?.onChipTapped(chipTitle)
    }

    /**
     * Creating and showing the bottom sheet chip on the UI
     * @param fragmentActivity The activity which this view is attached to
     * @param chipTitle The title to be shown on the chip
     * @param bottomSheetTitle The title to be shown on the bottom sheet
     * @param bottomSheetOptions The accepted values on the bottom sheet
     * @param valuesToTimeStampConvertor Optional handlers for the options, passed along to the bottom sheet
     * @param allCategoryPreselected If not empty, it is set on the "All categories" chip and applied as its filter value
     * @param predicate Custom harness for filtering logic
     */
    fun showBottomSheetChip(
        fragmentActivity: FragmentActivity,
        chipTitle: String,
        bottomSheetTitle: String,
        bottomSheetOptions: Array<BottomSheetSelectionItem>,
        valuesToTimeStampConvertor: Map<String, OptionHandler<BottomSheetSelectionItem>>? = null,
        allCategoryPreselected: String = "",
        predicate: Predicate<T>
    ) {
        this.isVisible = true
        // Does nothing if the title was not created by createChips, although this view is still
        // made visible.
        filterChipMap[chipTitle]?.let { chip ->
            chip.first.apply {
                this.isVisible = true
                this.setOnClickListener {
                    val chipText = this.text.toString()
                    // The chip's text is the current selection label, so chipItemMap is looked up
                    // by that label. Before any selection the text is the title, and an item is
                    // built from it.
                    SelectListItemBottomSheetFragment.getInstance(
                        title = bottomSheetTitle,
                        options = bottomSheetOptions,
                        selectedItem = chipItemMap[chipText] ?: BottomSheetSelectionItem(chipText),
                        lambdas = valuesToTimeStampConvertor,
                        callback = { value, option ->
                            filterViewActionListener?.onTimeSelected(value)
                            updateChip(chipTitle, option)
                            if (bottomSheetOptions.map { it.value }.indexOf(option.value) > 0 ||
                                (bottomSheetOptions.map { it.value }.indexOf(value) > 0)
                            ) {
                                viewModel.updateFilter(chipTitle, predicate, listOf(value))
                            } else {
                                viewModel.clearFilter(chipTitle)
                            }
                        }).also {
                        it.show(fragmentActivity.supportFragmentManager, it.tag)
                    }
                    filterViewActionListener?.onBottomSheetTapped(chipTitle)
                }
            }
            filterChipMap[chipTitle] = Triple(chip.first, FilterChipType.BottomSheet, predicate)
            bottomListOptionsMap[chipTitle] = bottomSheetOptions
            observeResetVisibility()

            // pre-select the list item
            if (allCategoryPreselected.isNotEmpty()) {
                val allCategoriesString =
                    fragmentActivity.getString(R.string.fm_filter_all_categories)
                if (filterChipMap.containsKey(allCategoriesString)) {
                    updateChip(allCategoriesString, BottomSheetSelectionItem(allCategoryPreselected))
                    // clear passed category because we will apply categories as part of "All categories"
                    viewModel.clearFilter(chipTitle)
                    // re-apply the categories
                    viewModel.updateFilter(chipTitle, predicate, listOf(allCategoryPreselected))
                }
            }
        }
    }

    enum class FilterChipType {
        Single, BottomSheet, ClearAll
    }

    /**
     * Checking the chip selectivity
     * @param title The title of the chip which needs to be checked
     */
    fun isChipSelectedText(title: String) = filterChipMap[title]?.first?.let {
        // True only when the chip exists and its label still equals its title, i.e. no selection
        // label has been applied. An unknown title gives false.
        it.text == title
    } ?: false

    /**
     * Enables/disables the clear all button based on the [isEnabled] flag
     * @param isEnabled Toggle flag boolean to enable/disable the button
     */
    internal fun toggleClearAll(isEnabled: Boolean) {
        // The clear-all chip is keyed by the localized string, so lookups must use the same string
        // resource as addClear.
        filterChipMap[context.getString(R.string.fm_clear_all)]?.first?.apply {
            this.isEnabled = isEnabled
            alpha = if (isEnabled) 1f else 0.5f
        }
    }

    /**
     * Adds the clear all button in disabled state, if it is not added yet
     * @param title The title of the button
     */
    internal fun addClear(title: String) {
        // Idempotent: a second call adds no second chip.
        if (filterChipMap.containsKey(context.getString(R.string.fm_clear_all))) {
            return
        }
        val clear = Chip(context).apply {
            text = title
            setTextAppearance(textAppearanceBody1)
            typeface = Typeface.DEFAULT_BOLD
            setChipBackgroundColorResource(colorBackground)
            textColorResId(colorAccent)
            setEnsureMinTouchTargetSize(false)
            chipStrokeWidth = 0.0f
            isEnabled = false
            alpha = 0.5f
            setOnClickListener {
                clearFilter()
                filterViewActionListener?.onChipTapped(title)
            }
        }
        // The predicate never matches. ClearAll entries are skipped by createChips and by both
        // loops in clearFilter.
        filterChipMap[context.getString(R.string.fm_clear_all)] =
            Triple(clear, FilterChipType.ClearAll, Predicate { _, _ -> false })
        chipsContainer += clear
    }

    /**
     * Creates the chips of a filter from the given [chipInfo] list
     * @param chipInfo List of filter entries (chipTitle, FilterChipType)
     *                 FilterChipType distinguishes if the creating chip should be a single chip or bottom sheet chip
     * @see FilterChipType
     */
    fun createChips(chipInfo: List<Pair<String, FilterChipType>>) {
        // ClearAll entries are ignored here; that chip is only created by addClear.
        chipInfo.forEach { (title, chipType) ->
            when (chipType) {
                FilterChipType.Single -> createSingleChip(title)
                FilterChipType.BottomSheet -> createBottomSheetChip(title)
                else -> Unit
            }
        }
    }

    private fun createSingleChip(title: String) {
        val singleFilterChip = Chip(context)
        val chipDrawable =
            ChipDrawable.createFromAttributes(singleFilterChip.context, null, 0, R.style.FM_FilterChip)
        singleFilterChip.apply {
            text = title
            setChipDrawable(chipDrawable)
            setTextAppearance(textAppearanceBody1)
            chipStrokeColor = ContextCompat.getColorStateList(context, colorOnSurfaceLight)
            textColorResId(colorOnPrimary)
            setEnsureMinTouchTargetSize(false)
            // Stays hidden until showChip or showBottomSheetChip makes it visible.
            isVisible = false
        }
        // Until showChip supplies a real predicate, this placeholder matches everything. Reusing a
        // title overwrites the map entry, but the old chip stays in the container.
        filterChipMap[title] =
            Triple(singleFilterChip, FilterChipType.Single,  Predicate { _, _ ->
                true
            })
        chipsContainer += singleFilterChip
    }

    private fun createBottomSheetChip(chipTitle: String) {
        val bottomFilterChip = Chip(context)
        bottomFilterChip.apply {
            setChipDrawable(
                ChipDrawable.createFromAttributes(context, null, 0, R.style.FM_FilterChip_BottomSheet)
            )
            text = chipTitle
            setTextAppearance(textAppearanceBody1)
            chipStrokeColor = ContextCompat.getColorStateList(context, colorOnSurfaceLight)
            textColorResId(colorOnPrimary)
            setEnsureMinTouchTargetSize(false)
            isVisible = false
        }
        filterChipMap[chipTitle] =
            Triple(bottomFilterChip, FilterChipType.BottomSheet,  Predicate { _, _ ->
                true
            })
        chipsContainer += bottomFilterChip
    }

    /**
     * Adds chip grouping which enable to filter only one chip at a time in the joint group
     * e.g. Group(Positive | Nutral | Negative)
     * @param group The set of chip titles which should be only selected one at a time
     */
    fun addChipGrouping(group: Set<String>) {
        chipGroups.add(group)
    }

    /**
     * Removes the joint chips e.g. the [group] is Group(Positive | Nutral | Negative)
     * it will remove the said group of chips from filtering
     */
    fun removeChipGrouping(group: Set<String>) {
        // Removal uses set equality, so the group's members must match exactly.
        chipGroups.remove(group)
    }

    /**
     * Updates the bottomsheet chip with the new value/option
     * @param key The title of the chip to be updated for given option
     * @param selection The new value of the chip
     */
    fun updateChip(key: String, selection: BottomSheetSelectionItem) {
        filterChipMap[key]?.let { chip ->
            chip.first.apply {
                // The old label is removed before relabelling, so chipItemMap only holds the label
                // currently shown.
                chipItemMap.remove(this.text)
                val label = selection.toString()
                this.text = label
                chipItemMap[label] = selection
                // Must run after the text is set, because the style depends on whether the new
                // label equals the key.
                setChipBottomSheetStyle(key)
            }
        }
    }

    /**
     * Updates the filter of the chip with the value of the given selection
     * @param chipTitle The title of the chip whose filter is updated
     * @param predicate Custom harness for filtering logic
     * @param selection The selected item whose value is applied
     */
    fun updateFilter(
        chipTitle: String, predicate: Predicate<T>, selection: BottomSheetSelectionItem
    ) {
        viewModel.updateFilter(chipTitle, predicate, listOf(selection.value))
    }

    /**
     * Clears all the filters and resets the chips to their default look
     */
    fun clearFilter() {
        // Unchecks the checkable chips; the styles are reset by hand below.
        chipsContainer.clearCheck()
        toggleClearAll(false)
        filterChipMap.filter { it.value.second == FilterChipType.BottomSheet }.forEach {
            it.value.first.apply {
                this.chipBackgroundColor = ContextCompat.getColorStateList(context, colorSurface)
                this.chipStrokeColor = ContextCompat.getColorStateList(context, colorOnSurfaceLight)
                this.typeface = Typeface.DEFAULT
                this.setTextColor(ContextCompat.getColor(context, colorOnPrimary))
                this.closeIconTint =
                    ContextCompat.getColorStateList(context, colorOnPrimary)
                // Restores the title as the label, which makes isChipSelectedText true again.
                this.text = it.key
            }
        }
        filterChipMap.filter { it.value.second == FilterChipType.Single }.forEach {
            it.value.first.apply {
                typeface = Typeface.DEFAULT
                textColorResId(colorOnPrimary)
                chipBackgroundColor = ContextCompat.getColorStateList(context, colorSurface)
            }
        }
        viewModel.clearFilter("", true)
    }

    /**
     * Unchecks the single chips with the given [titles] and resets their look
     * @param titles The titles of the chips to be cleared
     */
    fun clearFilterSubset(vararg titles: String) {
        // Only Single chips are affected, and titles of other chip types are ignored. The view
        // model is not touched here; proceedChipChecked updates the filters itself.
        val singleChipSubset =
            filterChipMap.filter { it.value.second == FilterChipType.Single && titles.contains(it.key) }
        singleChipSubset.forEach {
            it.value.first.apply {
                isChecked = false
                typeface = Typeface.DEFAULT
                textColorResId(colorOnPrimary)
                this.chipBackgroundColor = ContextCompat.getColorStateList(context, colorSurface)
            }
        }
    }

    private fun setChipBottomSheetStyle(chipTitle: String) {
        val chip = filterChipMap[chipTitle]?.first
        // The label equals the title only when there is no active selection. That gets the neutral
        // look, while any other label gets the accent look.
        val contains = chip?.text == chipTitle
        chip?.apply {
            chipBackgroundColor = ContextCompat.getColorStateList(
                context,
                if (contains) colorSurface else colorAccent
            )
            chipStrokeColor = ContextCompat.getColorStateList(
                context,
                if (contains) colorOnSurfaceLight else R.color.fm_full_transparent
            )
            chip.typeface = if (contains) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            chip.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (contains) colorOnPrimary else colorSurface
                )
            )
            chip.closeIconTint =
                ContextCompat.getColorStateList(context, if (contains) colorOnPrimary else colorSurface)
        }
    }

    /**
     * ViewModelProvider Factory for FilterView
     * @param S The type of object to be filtered by FilterView
     * @see FilterViewModel
     */
    class FilterViewModelFactory<S> : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            // Always builds a FilterViewModel, whatever modelClass asks for. S is erased at
            // runtime, so neither cast is checked.
            return FilterViewModel<S>() as VM
        }
    }
}
