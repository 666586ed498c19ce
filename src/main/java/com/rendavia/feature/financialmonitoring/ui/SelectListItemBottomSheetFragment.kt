/*
 * Shows a bottom sheet dialog that lists options, marks the preselected one and reports the user's
 * choice to a listener. getInstance puts the title, options, preselected item and optional
 * per-option handlers into the arguments bundle and sets the listener. onCreate turns the
 * preselected item into a list index, onViewCreated styles the views and wires up clicks, and
 * onResume applies that index to both the ListView and the adapter. The listener is lateinit, so
 * it must be assigned before any row is tapped.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmBottomsheetListFragmentBinding
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectListItemBottomSheetFragment : BottomSheetDialogFragment() {
    private val binding by viewBinding(FmBottomsheetListFragmentBinding::bind)
    /**
     * Every entry is cast to BottomSheetSelectionItem, so the options array must be in the
     * arguments, as getInstance puts it there. A missing bundle or array makes the cast to Array
     * fail.
     */
    private val options: Array<BottomSheetSelectionItem> by lazy {
        (arguments?.getParcelableArray(EXTRA_OPTIONS) as Array<*>).map { it as BottomSheetSelectionItem }.toTypedArray()
    }
    private var selectedItem: BottomSheetSelectionItem? = null
    /**
     * Handlers are keyed by option text. The value is null when the extra is absent or is not a
     * Map.
     */
    private val lambdas: Map<String, OptionHandler<BottomSheetSelectionItem>>? by lazy {
        arguments?.getSerializable(EXTRA_LAMBDAS).takeIf { it is Map<*, *> }?.let { serializable ->
            serializable as Map<String, OptionHandler<BottomSheetSelectionItem>>
        }
    }
    /**
     * The adapter is created lazily on first use because requireContext needs an attached
     * fragment. An empty map stands in when there are no handlers.
     */
    private val adapter: SelectListItemBottomSheetAdapter by lazy {
        SelectListItemBottomSheetAdapter(
            requireContext(),
            R.layout.fm_filter_list_item_single_choice,
            options.toList(),
            lambdas ?: emptyMap()
        )
    }
    private var behavior: BottomSheetBehavior<View>? = null

    @ColorRes
    private var colorSurface: Int = 0

    @ColorRes
    private var textColorSecondary: Int = 0

    /**
     * Resolved from the theme in onViewCreated. It stays 0 when the attribute does not resolve.
     */
    @StyleRes
    var textAppearanceHeadline4: Int = 0
    /**
     * -1 means nothing is preselected. onCreate and the click handler update it, and onResume
     * reads it.
     */
    private var selectedItemPosition: Int = -1

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_OPTIONS = "extra_options"
        private const val EXTRA_SELECTED_ITEM = "extra_selected_item"
        private const val EXTRA_LAMBDAS = "extra_lambdas"

        fun getInstance(
            title: String,
            options: Array<BottomSheetSelectionItem>,
            selectedItem: BottomSheetSelectionItem? = null,
            lambdas: Map<String, OptionHandler<BottomSheetSelectionItem>>? = null,
            callback: ItemSelectedListener
        ) = SelectListItemBottomSheetFragment().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_OPTIONS to options,
                EXTRA_SELECTED_ITEM to selectedItem,
                EXTRA_LAMBDAS to lambdas
            )
            listener = callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedItem = arguments?.getParcelable(EXTRA_SELECTED_ITEM)

        selectedItemPosition = -1

        // A match needs both text and header to be equal, not the whole object. For options with
        // texts A, B, C (same header) and a selected item with text B, the index is 1. When
        // several options match, indexOfFirst picks the first; when none match, the index stays
        // -1.
        selectedItem?.let { item ->
            selectedItemPosition = options.indexOfFirst { optionItem ->
                optionItem.text == item.text && optionItem.header == item.header
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fm_bottomsheet_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Indices 0, 1 and 2 in getResourceId follow the order of the attribute array. The
        // TypedArray is recycled only after all three are read.
        requireContext().obtainStyledAttributes(
            null, intArrayOf(
                com.avast.android.ui.R.attr.colorSurface,
                com.avast.android.ui.R.attr.colorOnExtraBrandSecondary,
                com.avast.android.ui.R.attr.textAppearanceHeadline4
            ), 0, 0
        ).apply {
            colorSurface = getResourceId(0, 0)
            textColorSecondary = getResourceId(1, 0)
            textAppearanceHeadline4 = getResourceId(2, 0)
        }.recycle()

        binding.fmBottomsheetItemSeparator.visibility = View.GONE
        binding.fmBottomsheetCloseButton.visibility = View.VISIBLE
        binding.fmBottomsheetCloseButton.setOnClickListener {
            this.dialog?.cancel()
        }
        binding.fmBottomsheetCloseButton.setPadding(
            0,
            context?.resources?.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4) ?: 0,
            0,
            0
        )
        binding.fmBottomsheetTitleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.fmBottomsheetTitleTv.setPadding(
            context?.resources?.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4) ?: 0,
            context?.resources?.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4) ?: 0,
            0,
            0
        )
        binding.fmBottomsheetTitleTv.setTextAppearance(textAppearanceHeadline4)
        binding.fmBottomsheetTitleTv.text = arguments?.getString(EXTRA_TITLE)
        binding.fmBottomsheetTitleTv.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.fm_bg_white_top_rounded_edges
            )
        binding.fmBottomsheetListView.adapter = adapter
        binding.fmBottomsheetListView.choiceMode =
            AbsListView.CHOICE_MODE_SINGLE
        binding.fmBottomsheetListView.divider = null
        // Tapping the row that is already selected only cancels the dialog and does not notify the
        // listener.
        binding.fmBottomsheetListView.setOnItemClickListener { parent, view, position, id ->
            if (selectedItemPosition == position) {
                this.dialog?.cancel()
            } else {
                // Options with a handler let it supply the item that gets reported
                if (lambdas?.containsKey(options[position].text) == true) {
                    // The lookup is by text, so options that share a text also share a handler.
                    val lambda = lambdas?.get(options[position].text)
                    // The block runs only if the handler calls it, with it as the item to report.
                    // Until then nothing is selected, logged or reported, and the dialog stays
                    // open.
                    lambda?.invokeLambda {
                        selectedItemPosition = position
                        LH.financialMonitoring.d("SelectListItemBottomSheetFragment: Selected item: ${adapter.getItem(selectedItemPosition) as? BottomSheetSelectionItem}, position: $position")
                        // Sends the option's value together with the handler's item, which may
                        // differ from options[position].
                        listener.onItemSelected(options[position].value, it)
                        this.dialog?.cancel()
                    }
                } else {
                    // Without a handler, the option itself is the reported item.
                    selectedItemPosition = position
                    LH.financialMonitoring.d("SelectListItemBottomSheetFragment: Selected item: ${adapter.getItem(selectedItemPosition) as? BottomSheetSelectionItem}, position: $position")
                    listener.onItemSelected(options[position].value, options[position])
                    this.dialog?.cancel()
                }
            }
        }
        binding.fmBottomsheetListView.setPadding(
            0,
            0,
            0,
            context?.resources?.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_4) ?: 0
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume so that the checked row and the adapter's highlight are applied again
        // each time the fragment resumes.
        binding.fmBottomsheetListView.setItemChecked(selectedItemPosition, true)
        adapter.selectedItemPosition(selectedItemPosition)
    }

    lateinit var listener: ItemSelectedListener

    /**
     * The behavior can only be captured when the dialog is shown, because the design_bottom_sheet
     * container is found through the dialog at that point.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.FM_ThemeBottomSheetDialog).apply {
            setOnShowListener {
                (it as BottomSheetDialog).let { bsd ->
                    bsd.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                        this@SelectListItemBottomSheetFragment.behavior = BottomSheetBehavior.from(it)
                    }
                }
                // The toolbar's navigation button hides the sheet through its behavior rather than
                // cancelling the dialog. If the container was not found, behavior stays null and
                // the tap does nothing.
                binding.fmBottomsheetToolbar.setNavigationOnClickListener {
                    this@SelectListItemBottomSheetFragment.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
}

private const val LOG_TAG: String = "SelectListItemBottomSheetFragment"
private const val DEFAULT_POSITION: Int = -1
