package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.rendavia.weldera.util.textColorResId
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlViewFilterBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.util.OptionHandler
import com.pritario.feature.identity.util.Predicate
import com.pritario.feature.identity.viewmodel.FilterViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Horizontally scrolling chip tray that builds filter predicates for items of type T and keeps
 * them in a FilterViewModel. Chips are created hidden and become visible only through showChip or
 * showBottomSheetChip. The view must be attached to a tree with a ViewModelStoreOwner before the
 * view model or its flows are first read.
 */
@StabilityInferred(parameters = 0)
class FilterView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttrs), ItpsSdkKoinComponent {
    /**
     * Must be set through setLifecycleOwner before showChip or showBottomSheetChip. Both call
     * observeResetVisibility, which reads this and throws if it is still unset.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Resolved on first access. ViewTreeViewModelStoreOwner.get returns null while the view has no
     * owner in its tree, and the !! then throws. The instance lives in that owner's store, so
     * views sharing the store receive the same FilterViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            FilterViewModelFactory<T>()
        )[FilterViewModel::class.java] as FilterViewModel<T>
    }

    /**
     * Lazy: reading this is what first resolves the view model, so collect it only after
     * attachment.
     */
    val filterFunctionFlow by lazy { viewModel.filterFunctionFlow }
    val isFilterActive by lazy { viewModel.showResetFilterFlow }

    private var job: Job? = null
    private var filterViewActionListener: FilterViewActionListener? = null

    private val binding: LlViewFilterBinding
    private val chipsContainer: ChipGroup

    /**
     * Stores Chip data:
     * - Map key: [String], the key to use when updating the chip.
     * - Map value: [Triple]
     *     - .first :[Chip] the actual chip view present in the layout
     *     - .second: [FilterChipType] the filter type the chip represent
     *     - .third: [Predicate] the core function to be applied to data filtering
     */
    private val filterChipMap: MutableMap<String, Triple<Chip, FilterChipType, Predicate<T>>> = mutableMapOf()

    /**
     * This is a DS between the Display Chip Text which can be updated during the sdk lifecycle and the real underlying data point the chip represents.
     * The chip text can be updated dynamically by the user.
     * This needs to be a one to one relation, key is display text, value is data point.
     */
    private val chipItemMap: MutableMap<String, BottomSheetSelectionItem> = mutableMapOf()

    /**
     * A DS that maps Chip Titles to the [BottomSheetSelectionItem] options they display.
     * This is needed to know which options display for every Chip (Label).
     * This is a one to many relation.
     */
    private val bottomListOptionsMap: MutableMap<String, Array<BottomSheetSelectionItem>> = mutableMapOf()

    /**
     * A DS that stores sets of chip titles representing chip groupings.
     * Each set contains the titles of chips that belong to a specific grouping.
     * This is a one to many relation, one Chip with multiple set of relations.
     */
    private val chipGroups: MutableList<Set<String>> = mutableListOf()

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
        val view = LayoutInflater.from(context)
        binding = LlViewFilterBinding.inflate(view, this)
        chipsContainer = binding.chipsContainer

        // With a null AttributeSet the values come from the theme. The position of each attribute
        // here is the index read below, so reorder both together. An attribute that is not a
        // resource reference yields 0.
        val ta = context.obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorSurface,
                com.avast.android.ui.R.attr.colorOnPrimary,
                com.avast.android.ui.R.attr.textAppearanceBody2,
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorOnSurfaceLight,
                com.avast.android.ui.R.attr.textAppearanceBody1,
                com.avast.android.ui.R.attr.colorOnSurfaceLight
            ),
            0,
            0
        )
        colorSurface = ta.getResourceId(0, 0)
        colorOnPrimary = ta.getResourceId(1, 0)
        textAppearanceBody2 = ta.getResourceId(2, 0)
        colorAccent = ta.getResourceId(3, 0)
        colorBackground = ta.getResourceId(4, 0)
        textAppearanceBody1 = ta.getResourceId(5, 0)
        colorOnSurfaceLight = ta.getResourceId(6, 0)
        // The TypedArray must not be read after recycle.
        ta.recycle()
    }

    /**
     * Chips are created GONE with a placeholder predicate that accepts everything. ClearAll
     * entries are ignored here, because that chip is built by addClear. A repeated text replaces
     * the map entry while the earlier chip stays in the container.
     */
    fun createChips(vararg chipInfo: Pair<String, FilterChipType>) {
        chipInfo.forEach { (text, type) ->
            when (type) {
                FilterChipType.Single -> {
                    createSingleChip(text)
                }

                FilterChipType.BottomSheet -> {
                    createBottomSheetChip(text)
                }

                else -> {

                }
            }
        }
    }

    private fun createSingleChip(text: String) {
        val chip = Chip(context)
        val chipDrawable = ChipDrawable.createFromAttributes(
            chip.context,
            null,
            0,
            R.style.LL_FilterChip
        )
        chip.text = text
        chip.setChipDrawable(chipDrawable)
        with(chip) {
            setEnsureMinTouchTargetSize(false)
            setTextAppearance(textAppearanceBody1)
            chipStrokeColor = ContextCompat.getColorStateList(context, colorOnSurfaceLight)
            textColorResId(colorOnPrimary)
            visibility = View.GONE
        }

        // The map key stays the original text, i.e. the chip title, even after updateChip changes
        // the displayed text.
        filterChipMap[text] = Triple(chip, FilterChipType.Single, Predicate<T> { _, _ -> true })
        chipsContainer.addView(chip)
    }

    private fun createBottomSheetChip(text: String) {
        val chip = Chip(context)
        val chipDrawable = ChipDrawable.createFromAttributes(
            chip.context,
            null,
            0,
            R.style.LL_FilterChip_BottomSheet
        )
        chip.setChipDrawable(chipDrawable)
        with(chip) {
            this.text = text
            setTextAppearance(textAppearanceBody1)
            chipStrokeColor = ContextCompat.getColorStateList(context, colorOnSurfaceLight)
            textColorResId(colorOnPrimary)
            setEnsureMinTouchTargetSize(false)
            visibility = View.GONE
        }

        filterChipMap[text] = Triple(chip, FilterChipType.BottomSheet, Predicate<T> { _, _ -> true })
        chipsContainer.addView(chip)
    }

    /**
     * key is the chip title; an unknown key does nothing. chipItemMap is keyed by display text,
     * and the old text is removed first so each display text maps to one selection. The chip is
     * then styled as active whenever its new text differs from its title.
     */
    fun updateChip(key: String, selection: BottomSheetSelectionItem) {
        filterChipMap[key]?.let { (chip, _, _) ->
            chipItemMap.remove(chip.text)
            val newDisplayText = selection.toString()
            chip.text = newDisplayText
            chipItemMap[newDisplayText] = selection
            setChipBottomSheetStyle(key)
        }
    }

    /**
     * Updates the filter for [chipTitle] with the [predicate] and the value of [selection] to filter on.
     */
    fun updateFilter(chipTitle: String, predicate: Predicate<T>, selection: BottomSheetSelectionItem) {
        // Only selection.value is passed, as a one-element list.
        viewModel.updateFilter(chipTitle, predicate, listOf(selection.value))
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    /**
     * Cancelling the previous job leaves at most one collector however many chips are shown.
     * addClear returns early once the clear-all chip exists, so repeated emissions add no
     * duplicates. That chip is created on the first emission, so it always sits after the chips
     * already added.
     */
    private fun observeResetVisibility() {
        job?.cancel()
        job = lifecycleOwner.lifecycleScope.launch {
            viewModel.showResetFilterFlow.collect { isVisible ->
                addClear(context.getString(R.string.ll_clear_all))
                toggleClearAll(isVisible)
            }
        }
    }

    /**
     * Hides a chip based on [chipTitle] and clears any filter associated with that chip.
     * This function performs the following actions:
     * - Hides the chip associated with the given [chipTitle].
     * - Clear any saved filter to the [FilterViewModel] its associated with.
     *
     * @param chipTitle The title of the chip that needs to be hidden.
     */
    fun hideChip(
        chipTitle: String
    ) {
        filterChipMap[chipTitle]?.first?.visibility = View.GONE
        viewModel.clearFilter(chipTitle)
    }

    fun setFilterViewListener(listener: FilterViewActionListener) {
        filterViewActionListener = listener
    }

    /**
     * Shows a chip based on [chipTitle] and configures it with the provided [predicate].
     * The function ensures that actions are added by adding new or updating
     * existing filters and managing grouped chips. This function performs the following actions:
     * - Makes the chip visible.
     * - Preselects the chip if the [preselect] is true.
     * - Modifies [FilterViewModel] state based on click and any mutually exclusive chips.
     * - Observable Flows on [FilterViewModel] will be triggered.
     *
     * @param chipTitle The title of the chip to be added.
     * @param predicate [Predicate] is the actual function that is tied to the Filter UI
     * @param preselect [Boolean] whether or not the chip should be selected
     */
    fun showChip(
        chipTitle: String,
        preselect: Boolean,
        predicate: Predicate<T>
    ) {
        // Unknown titles return before the tray is made visible.
        if (!filterChipMap.containsKey(chipTitle)) {
            return
        }
        this@FilterView.visibility = View.VISIBLE
        val chip = filterChipMap[chipTitle]!!.first
        chip.visibility = View.VISIBLE

        // Preselection runs before the click listener is set, and it notifies the listener through
        // onChipTapped just as a tap would.
        if (preselect) {
            chip.isChecked = true
            proceedChipChecked(chip, chipTitle, predicate)
        }

        chip.setOnClickListener {
            // The chip is checkable, so its checked state is already toggled when this listener
            // runs. Unchecked here means the user just deselected it.
            if (!chip.isChecked) {
                // Reset chip visuals
                viewModel.clearFilter(chipTitle)
                with(chip) {
                    typeface = Typeface.DEFAULT
                    textColorResId(colorOnPrimary)
                    chipBackgroundColor = context.getColorStateList(colorSurface)
                }
                return@setOnClickListener
            }
            // Updates FilterViewModel state and maintains mutually exclusive chips
            proceedChipChecked(chip, chipTitle, predicate)
        }

        // Replaces the placeholder predicate from creation and forces the type to Single.
        filterChipMap[chipTitle] = Triple(chip, FilterChipType.Single, predicate)

        observeResetVisibility()
    }

    private fun proceedChipChecked(
        chip: Chip,
        chipTitle: String,
        predicate: Predicate<T>
    ) {
        // Stays null unless the chip belongs to a grouping.
        var singleListOption: List<String>? = null

        // Only the first grouping that contains the chip is applied
        for (group in chipGroups) {
            // The group is matched on chip.text, which for single chips equals the title. Example:
            // with group {A, B, C}, tapping B unchecks and restyles A and C and calls
            // replaceFilter(B, predicate, [A, C]), keeping the group mutually exclusive.
            if (group.contains(chip.text)) {
                val filteredGroup = group.filter { it != chip.text }
                singleListOption = filteredGroup
                clearFilterSubset(*filteredGroup.toTypedArray())
                viewModel.replaceFilter(chipTitle, predicate, filteredGroup)
                break
            }
        }

        // Without a grouping the filter is simply added or updated.
        if (singleListOption == null) {
            // Updates FilterViewModel state
            viewModel.updateFilter(chipTitle, predicate)
        }
        // Visual tap happens regardless of ViewModel logic
        with(chip) {
            typeface = Typeface.DEFAULT_BOLD
            textColorResId(colorSurface)
            chipBackgroundColor = context.getColorStateList(colorAccent)
        }
        filterViewActionListener?.onChipTapped(chipTitle)
    }

    fun showBottomSheetChip(
        fragmentActivity: FragmentActivity,
        chipTitle: String,
        bottomSheetTitle: String,
        bottomSheetOptions: Array<BottomSheetSelectionItem>,
        groupOptionHandler: Map<String, OptionHandler<BottomSheetSelectionItem>>? = null,
        allCategoryPreselected: String = "",
        dateRangePreselected: String = "",
        predicate: Predicate<T>
    ) {
        this@FilterView.visibility = View.VISIBLE

        // The title must have been created through createChips. Otherwise this block is skipped
        // and the !! below throws.
        filterChipMap[chipTitle]?.first?.run {
            this.visibility = View.VISIBLE

            setOnClickListener { view ->
                view as Chip
                // While the chip still shows its title, chipItemMap has no entry, and a new item
                // is built from that text.
                val selectedContextValue = chipItemMap[view.text.toString()] ?: BottomSheetSelectionItem(view.text.toString())

                val bottomSheetFragment = SelectListItemBottomSheetFragment.getInstance(
                    title = bottomSheetTitle,
                    options = bottomSheetOptions,
                    selectedItem = selectedContextValue,
                    lambdas = groupOptionHandler,
                    callback = { selection, updatedContext ->
                        filterViewActionListener?.onTimeSelected(selection)

                        updateChip(chipTitle, updatedContext)
                        if ((bottomSheetOptions.map { it.value }.indexOf(updatedContext.value) > 0) || (bottomSheetOptions.map { it.value }.indexOf(selection) > 0)) {
                            viewModel.updateFilter(chipTitle, predicate, listOf(selection))
                        } else {
                            viewModel.clearFilter(chipTitle)
                            // Only leaves the selection callback.
                            return@getInstance
                        }
                    }
                )

                bottomSheetFragment.show(fragmentActivity.supportFragmentManager, bottomSheetFragment.tag)
                filterViewActionListener?.onBottomSheetTapped(chipTitle)
            }
        }

        // Keeps the existing chip but forces the type to BottomSheet and installs the real
        // predicate.
        filterChipMap[chipTitle] = Triple(filterChipMap[chipTitle]!!.first, FilterChipType.BottomSheet, predicate)
        bottomListOptionsMap[chipTitle] = bottomSheetOptions

        observeResetVisibility()

        // The displayed selection goes to the chip keyed by the all-categories label. The filter,
        // though, is reset and stored under chipTitle. Nothing happens unless a chip with that
        // label exists.
        if (allCategoryPreselected.isNotEmpty()) {
            val chipLabel = fragmentActivity.getString(R.string.ll_alert_filter_all_categories)
            if (filterChipMap.containsKey(chipLabel)) {
                updateChip(chipLabel, BottomSheetSelectionItem(allCategoryPreselected))
                viewModel.clearFilter(chipTitle)
                viewModel.updateFilter(chipTitle, predicate, listOf(allCategoryPreselected))
            }
        }

        // Same as the category preselection, keyed by the all-time label.
        if (dateRangePreselected.isNotEmpty()) {
            val chipLabel = fragmentActivity.getString(R.string.ll_alert_filter_all_time)
            if (filterChipMap.containsKey(chipLabel)) {
                updateChip(chipLabel, BottomSheetSelectionItem(dateRangePreselected))
                viewModel.clearFilter(chipTitle)
                viewModel.updateFilter(chipTitle, predicate, listOf(dateRangePreselected))
            }
        }
    }

    /**
     * True when the chip still shows its own title, meaning no bottom-sheet selection is
     * displayed. An unknown title gives false.
     */
    fun isChipSelectedText(
        title: String
    ): Boolean {
        return filterChipMap[title]?.first.run {
            this?.text == title
        }
    }

    /**
     * Enables or disables the "Clear All" chip in the filter chip tray.
     *
     * This function manages the state of the "Clear All" chip, which should
     * only be enabled when there are active filters applied. If no filters are active,
     * this chip is disabled and shown semi-transparent.
     *
     * @param enabled Whether the chip is enabled or not
     */
    internal fun toggleClearAll(
        enabled: Boolean
    ) {
        val clearAllText = context.getString(R.string.ll_clear_all)
        // Does nothing until addClear has created the chip.
        filterChipMap[clearAllText]?.first?.run {
            this.isEnabled = enabled
            // 0.5 alpha matches the disabled look set in addClear.
            this.alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * Adds a clear-all chip to the filter chip tray.
     *
     * Creates a "Clear All" chip with the specified [text] and applies its styling.
     * The chip starts in a disabled state and is toggled based on the [FilterViewModel] state
     * when active filters are present. The chip is visually styled with bold text, accent color,
     * and disabled appearance (semi-transparent) until activated.
     *
     * Sets the data structure mapping to redirect to [filterChipMap]
     *
     * @param text The text to be displayed on the clear-all chip.
     */
    internal fun addClear(text: String) {
        // Check if clear-all chip already exists
        if (filterChipMap.containsKey(context.getString(R.string.ll_clear_all))) {
            // The check uses the string resource, not the text argument, as the key.
            return
        }

        val chip = Chip(context)
        with(chip) {
            this.text = text
            setTextAppearance(textAppearanceBody1)
            typeface = Typeface.DEFAULT_BOLD
            setChipBackgroundColorResource(colorSurface)
            textColorResId(colorAccent)
            setEnsureMinTouchTargetSize(false)
            chipStrokeWidth = 0f
            isEnabled = false // Start disabled
            alpha = 0.5f // Visual indication of disabled state

            setOnClickListener {
                // Always perform the action - the ViewModel will handle state management
                clearFilter()
                // Notify the listener about the action, not the state
                filterViewActionListener?.onChipTapped(text)
            }
        }

        // The ClearAll type keeps this chip out of the Single and BottomSheet passes in
        // clearFilter and clearFilterSubset. Its predicate rejects everything.
        filterChipMap[context.getString(R.string.ll_clear_all)] = Triple(chip, FilterChipType.ClearAll, Predicate<T> {
            _,
            _
            -> false
        })
        chipsContainer.addView(chip)
    }

    fun addChipGrouping(group: Set<String>) {
        // Groupings may overlap or repeat. proceedChipChecked applies only the first that contains
        // the tapped chip.
        chipGroups.add(group)
    }

    fun removeChipGrouping(group: Set<String>) {
        // Removes the first grouping equal to the given set, matched by set equality rather than
        // identity.
        chipGroups.remove(group)
    }

    /**
     * Resets a subset of single-selection chips to their unselected appearance.
     *
     * ## Implementation Details:
     * - The function filters the map of chips to isolate only those that are:
     *   1. Of type [FilterChipType.Single] (i.e., single-selection chips).
     *   2. Included in the provided list of chip titles.
     * - Each matching chip is set back to an unselected (unchecked) state.
     * - The text style of each cleared chip is reset to its default appearance.
     * - The chip's background color is reset to match the surface color, again removing active styling.
     *
     * @param titles Varargs of chip titles representing the chips to be reset.
     */
    fun clearFilterSubset(vararg titles: String) {
        // Only Single chips are reset. Titles with no entry and chips of other types are skipped.
        val filteredActiveChips = filterChipMap
            .filter { (title, chipData) ->
                val (_, type, _) = chipData
                type == FilterChipType.Single && titles.contains(title)
            }

        filteredActiveChips.forEach { (_, chipData) ->
            val (chip, _, _) = chipData
            with(chip) {
                isChecked = false
                typeface = Typeface.DEFAULT
                textColorResId(colorOnPrimary)
                chipBackgroundColor = ContextCompat.getColorStateList(context, colorSurface)
            }
        }
    }

    /**
     * Clears all active filters from the filter chip tray.
     *
     * This method performs the following actions:
     * 1. Clears check state of all chips in the ChipGroup
     * 2. Disables the "Clear All" chip
     * 3. Resets BottomSheet chips to their default inactive state:
     *    - Resets background color to surface color
     *    - Resets stroke color to light on-surface color
     *    - Removes bold styling
     *    - Resets text color to primary on-surface color
     *    - Resets close icon tint
     *    - Resets text to the chip title
     * 4. Resets Single chips to their default inactive state
     * 5. Notifies the [FilterViewModel] to clear all active filters
     *
     * The function handles both single-selection chips and bottom sheet chips separately,
     * applying appropriate styling to each chip type.
     */
    fun clearFilter() {
        // Clears the checked state first, so no chip still looks selected while the styles below
        // are reset.
        chipsContainer.clearCheck()
        toggleClearAll(false)

        filterChipMap
            .filterValues { it.second == FilterChipType.BottomSheet }
            .forEach { (chipName, chipData) ->
                with(chipData.first) {
                    chipBackgroundColor = ContextCompat.getColorStateList(context, colorSurface)
                    chipStrokeColor = ContextCompat.getColorStateList(context, colorOnSurfaceLight)
                    typeface = Typeface.DEFAULT
                    setTextColor(ContextCompat.getColor(context, colorOnPrimary))
                    closeIconTint = ContextCompat.getColorStateList(context, colorOnPrimary)
                    // Restoring the title makes setChipBottomSheetStyle treat the chip as inactive
                    // again.
                    text = chipName
                }
            }

        // Cleans the Single Selection Chips
        filterChipMap
            .filterValues { it.second == FilterChipType.Single }
            .forEach { (_, chipData) ->
                with(chipData.first) {
                    typeface = Typeface.DEFAULT
                    textColorResId(colorOnPrimary)
                    chipBackgroundColor = ContextCompat.getColorStateList(context, colorSurface)
                }
            }
        // Runs after every chip's visuals have been reset.
        viewModel.clearFilter("", true)
    }

    /**
     * Sets the visual styling for a BottomSheet chip based on its selection state.
     *
     * This function configures the chip's appearance in two states:
     * 1. Default state (chip text equals its title):
     *    - Background: Surface color
     *    - Border: Light on-surface color
     *    - Font: Regular (non-bold)
     *    - Text: Primary on-surface color
     *    - Close icon: Primary on-surface color
     *
     * 2. Active state (chip text differs from its title):
     *    - Background: Accent color
     *    - Border: Transparent
     *    - Font: Bold
     *    - Text: Surface color (inverted)
     *    - Close icon: Surface color
     *
     * @param chipTitle The title of the chip to style, used to look up the chip in [filterChipMap]
     */
    private fun setChipBottomSheetStyle(chipTitle: String) {
        val chip = filterChipMap[chipTitle]?.first
        // Display text equal to the title means no selection is shown, so the default style
        // applies.
        val isText = chip?.text == chipTitle

        chip?.run {
            chipBackgroundColor = ContextCompat.getColorStateList(
                context,
                if (isText) colorSurface else colorAccent
            )
            chipStrokeColor = ContextCompat.getColorStateList(
                context,
                if (isText) colorOnSurfaceLight else R.color.ll_full_transparent
            )
            typeface = if (isText) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            this.setTextColor(ContextCompat.getColor(context, if (isText) colorOnPrimary else colorSurface))
            closeIconTint = ContextCompat.getColorStateList(context, if (isText) colorOnPrimary else colorSurface)
        }
    }

    enum class FilterChipType {
        Single,
        BottomSheet,
        ClearAll
    }

    @StabilityInferred(parameters = 2)
    class FilterViewModelFactory<S> : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and FilterViewModel<S> is always returned. The unchecked cast
         * holds only when FilterViewModel is the class requested.
         */
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            return FilterViewModel<S>() as VM
        }
    }
}
